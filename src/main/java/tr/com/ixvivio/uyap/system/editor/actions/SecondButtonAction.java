package tr.com.ixvivio.uyap.system.editor.actions;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;

/**
 * This is action for second button/menu item.
 */
public class SecondButtonAction extends AbstractAction {
    final ActionHandler target;

    /**
     * Built the same way as the first action. The description becomes the tooltip and keyCode
     * becomes the mnemonic value.
     */
    public SecondButtonAction(ActionHandler target, String text, ImageIcon icon, String shortDesc, Integer keyCode) {
        super(text, icon);

        this.target = target;

        // You may be use one or two of the following properties for this button/menu item
        putValue(AbstractAction.SHORT_DESCRIPTION, shortDesc);
        putValue(AbstractAction.MNEMONIC_KEY, keyCode);
    }

    public void actionPerformed(ActionEvent e) {
        // Same handler as the other button actions. Only the message string identifies this second
        // action.
        target.handle("Action for second button/menu item", e);
    }
}
