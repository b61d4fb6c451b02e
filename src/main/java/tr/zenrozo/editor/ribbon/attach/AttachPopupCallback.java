/*
 * Supplies a new AttachPopupMenu for the owning save group each time a command button asks for its
 * popup, so the menu is built afresh on every opening.
 */
package tr.zenrozo.editor.ribbon.attach;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.common.popup.JPopupPanel;
import org.pushingpixels.flamingo.api.common.popup.PopupPanelCallback;

/**
 * Popup callback for creating current form attachment popup.
 *
 */
class AttachPopupCallback implements PopupPanelCallback {

    final SaveRibbonGroup owner;

    AttachPopupCallback(SaveRibbonGroup parent) {
        this.owner = parent;
    }

    public JPopupPanel getPopupPanel(JCommandButton commandButton) {
        return new AttachPopupMenu(owner);
    }
}
