/*
 * Moves the caret to the end of the visual row that contains it, as laid out on screen rather than
 * to the end of the paragraph. When select is set, it extends the selection there instead.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.UIManager;
import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;
import javax.swing.text.Utilities;

public class RowEndAction extends WPTextAction
{
    private boolean select;

    RowEndAction(String nm, boolean select)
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
                int end = Utilities.getRowEnd(t, t.getCaretPosition());

                if (select) {
                    t.moveCaretPosition(end);
                } else {
                    t.setCaretPosition(end);
                }
            } catch (BadLocationException bl) {
                // Reached when the caret offset has no valid row. The caret stays put and the user
                // gets the look-and-feel's error feedback.
                UIManager.getLookAndFeel().provideErrorFeedback(t);
            }
        }
    }
}
