/*
 * Clears the selection without moving the caret: setting the caret to its own position collapses
 * the mark onto the dot.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.text.JTextComponent;

public class UnselectAction extends WPTextAction
{
    UnselectAction()
    {
        super("unselect");
    }

    @Override
    public void doAction(ActionEvent e)
    {
        JTextComponent t = getTextComponent(e);

        if (t != null) {
            t.setCaretPosition(t.getCaretPosition());
        }
    }
}
