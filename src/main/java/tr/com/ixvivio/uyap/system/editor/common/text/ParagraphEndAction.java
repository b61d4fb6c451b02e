/*
 * Moves the caret to the end of the paragraph that contains it, or extends the selection there
 * when select is set.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.text.Element;
import javax.swing.text.JTextComponent;
import javax.swing.text.Utilities;

public class ParagraphEndAction extends WPTextAction
{
    private boolean select;

    ParagraphEndAction(String nm, boolean select)
    {
        super(nm);
        this.select = select;
    }

    @Override
    public void doAction(ActionEvent e)
    {
        JTextComponent t = getTextComponent(e);

        if (t != null) {
            Element curPara = Utilities.getParagraphElement(t,
                    t.getCaretPosition());
            // The last paragraph's end offset can be one past the document length; clamping keeps
            // the caret in range, so 11 becomes 10 in a ten-character document.
            int end = Math.min(t.getDocument().getLength(), curPara.getEndOffset());

            if (select) {
                t.moveCaretPosition(end);
            } else {
                t.setCaretPosition(end);
            }
        }
    }
}
