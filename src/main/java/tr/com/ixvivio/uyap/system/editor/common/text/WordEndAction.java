/*
 * Moves the caret to the end of the word at the caret, using the pane's word breaks. When select
 * is set, it extends the selection there instead.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.UIManager;
import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;
import javax.swing.text.Utilities;

public class WordEndAction extends WPTextAction
{
    private boolean select;

    WordEndAction(String nm, boolean select)
    {
        super(nm);
        this.select = select;
    }

    @Override
    public void doAction(ActionEvent e)
    {
        JTextComponent t = getTextComponent(e);

        if (t != null) {
            try {
                int end = Utilities.getWordEnd(t, t.getCaretPosition());

                if (select) {
                    t.moveCaretPosition(end);
                } else {
                    t.setCaretPosition(end);
                }
            } catch (BadLocationException bl) {
                // Reached when the caret offset is not valid. The caret stays where it is and the
                // look-and-feel gives its error feedback.
                UIManager.getLookAndFeel().provideErrorFeedback(t);
            }
        }
    }
}
