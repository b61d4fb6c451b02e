package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Syncs the toggle's selection with the owner's bullet state and disposes
 * the owner when its window loses focus.
 */
class ActionToggleWindowListener extends WindowAdapter {

    final BulletPopup owner;

    private final ToggleCommandButton toggle;

    ActionToggleWindowListener(BulletPopup parent, ToggleCommandButton toggle) {
        this.owner = parent;
        this.toggle = toggle;
    }

    /* (non-Javadoc)
     * @see java.awt.event.WindowAdapter#windowDeactivated(java.awt.event.WindowEvent)
     */
    @Override
    public void windowDeactivated(WindowEvent ev) {
        // The toggle mirrors the owner's bulleted flag before the owner is disposed. Losing focus
        // therefore closes the popup and keeps the button in step with it.
        if (owner.bulleted) {
            toggle.getActionModel().setSelected(true);
        } else {
            toggle.getActionModel().setSelected(false);
        }

        owner.dispose();
    }
}
