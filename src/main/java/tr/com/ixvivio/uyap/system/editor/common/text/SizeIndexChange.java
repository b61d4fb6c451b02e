package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

/**
 * Notification that the insertion mode has changed. This action is not
 * performable from the menu or toolbar. It is purely for the purposes of
 * notification. The action containers can identify the type of action and
 * update their state appropriately.
 */
public class SizeIndexChange extends WPTextAction {

    public static final int MODE_INSERT 	= 2;
    public static final int MODE_OVERTYPE	= 3;

    /**
     * Constructor that sets the name of this action and assign it type to be a
     * notification only action.
     */
    public SizeIndexChange() {
        // A notification-only action: containers read its type and update their state. Executing
        // it has no effect.
        super("insertionMode-changed");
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
