/*
 * Removes itself from Flamingo's default PopupPanelManager the first time any popup is hidden.
 * This stops the listener that ContextMenuListener adds for each popup it shows from staying
 * registered.
 */
package tr.gov.zenrozo.system.ribbon.menu;

import org.pushingpixels.flamingo.api.common.popup.PopupPanelManager;

class PopupCleanupListener implements PopupPanelManager.PopupListener {
    final ContextMenuListener owner;

    PopupCleanupListener(ContextMenuListener listener) {
        this.owner = listener;
    }

    public void popupShown(PopupPanelManager.PopupEvent event) {
        // No action required when popup is shown
    }

    public void popupHidden(PopupPanelManager.PopupEvent event) {
        PopupPanelManager.defaultManager().removePopupListener(this);
    }
}
