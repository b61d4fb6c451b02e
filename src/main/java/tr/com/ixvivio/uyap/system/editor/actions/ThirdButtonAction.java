package tr.com.ixvivio.uyap.system.editor.actions;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;

/**
 * This is action for third button/menu item.
 */
public class ThirdButtonAction extends AbstractAction {
    final ActionHandler target;

    /**
     * Same construction as the other two actions. The tooltip and mnemonic are stored under the
     * standard action keys.
     */
    public ThirdButtonAction(ActionHandler target, String text, ImageIcon icon, String shortDesc, Integer keyCode) {
        super(text, icon);

        this.target = target;

        // You may be use one or two of the following properties for this button/menu item
        putValue(AbstractAction.SHORT_DESCRIPTION, shortDesc);
        putValue(AbstractAction.MNEMONIC_KEY, keyCode);
    }

    public void actionPerformed(ActionEvent e) {
        // Sends its own fixed message to the shared handler, so the handler can tell which button
        // fired.
        target.handle("Action for third button/menu item", e);
    }
}
