package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

/**
 * Notification that the horizontal layout has changed. This action is not
 * performable from the menu or toolbar. It is purely for the purposes of
 * notification. The action containers can identify the type of action and
 * update their state appropriately.
 * 
 */
public class HorizontalLayoutChangedAction extends WPTextAction {

    /**
     * Constructor that sets the name of this action and assign it type to be a
     * notification only action.
     */
    public HorizontalLayoutChangedAction() {
        super("layoutChanged-horizontal");
        // Being immediate and typed as a notification lets containers react to it as a state
        // change. doAction deliberately does nothing.
        this.setImmediate(true);
        this.putValue("key_type", "type_notification");
    }

    /**
     * This will get called if someone tries to execute this action. We just
     * ignore it.
     */
    @Override
    public void doAction(ActionEvent e) {
    }
}
