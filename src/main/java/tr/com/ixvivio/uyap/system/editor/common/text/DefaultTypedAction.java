/*
 * Inserts typed text into a writable, enabled pane by replacing the selection. Command strings
 * that are empty or start with a control character are skipped.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

public class DefaultTypedAction extends WPTextAction
{
    public DefaultTypedAction()
    {
        super("default-typed");
        setImmediate(true);
    }

    @Override
    public void doAction(ActionEvent e)
    {
        EditorPane2 editor = (EditorPane2) getTextComponent(e);

        if ((editor != null) && (e != null)) {
            if ((!editor.isEditable()) || (!editor.isEnabled())) {
                return;
            }

            String content = e.getActionCommand();
            int mod = e.getModifiers();

            if ((content != null) && (content.length() > 0) &&
                    ((mod & ActionEvent.ALT_MASK) == (mod & ActionEvent.CTRL_MASK))) {
                char c = content.charAt(0);

                // Characters below space, and 0x7F, are dropped.
                if (((c >= 0x20) && (c != 0x7F))) {
                    editor.replaceSelection(content);
                }
            }
        }
    }
}
