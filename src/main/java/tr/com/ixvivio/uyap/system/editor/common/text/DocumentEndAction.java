/*
 * Moves the caret to the end of the document, or extends the selection there when built with
 * select set.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.text.Document;
import javax.swing.text.JTextComponent;

public class DocumentEndAction extends WPTextAction
{
    private boolean select;

    DocumentEndAction(String nm, boolean select)
    {
        super(nm);
        this.select = select;
    }

    @Override
    public void doAction(ActionEvent e)
    {
        JTextComponent t = getTextComponent(e);

        if (t != null) {
            Document doc = t.getDocument();
            // The length is the last valid caret offset: 10 for a ten-character document.
            int dot = doc.getLength();

            if (select) {
                t.moveCaretPosition(dot);
            } else {
                t.setCaretPosition(dot);
            }
        }
    }
}
