package tr.com.ixvivio.uyap.system.editor.actions;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;

/**
 * This is action for first button/menu item.
 */
public class FirstButtonAction extends AbstractAction {
    final ActionHandler target;

    /**
     * The text and icon go to the superclass. The tooltip and mnemonic are stored as action
     * values, and keyCode is stored as given.
     */
    public FirstButtonAction(ActionHandler target, String text, ImageIcon icon, String shortDesc, Integer keyCode) {
        super(text, icon);
        this.target = target;

        // You may be use one or two of the following properties for this button/menu item
        putValue(AbstractAction.SHORT_DESCRIPTION, shortDesc);
        putValue(AbstractAction.MNEMONIC_KEY, keyCode);
    }

    public void actionPerformed(ActionEvent e) {
        // Forwards to the shared handler with a fixed message. Only that message tells this action
        // apart from the other two.
        target.handle("Action for first button/menu item", e);
    }
}
