/*
 * Supplies a command button's popup: each time Flamingo asks for it, a new KeyBindingsPopupMenu is
 * built for the MainRibbonBands given at construction.
 */
package tr.gov.zenrozo.system.ribbon;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.common.popup.JPopupPanel;
import org.pushingpixels.flamingo.api.common.popup.PopupPanelCallback;

/**
 * Shortcut atama için açılacak popup menu
 * 
 */

class InsertShortcutPopupCallback implements PopupPanelCallback {
    final MainRibbonBands owner;

    InsertShortcutPopupCallback(MainRibbonBands owner) {

        this.owner = owner;

    }

    @Override
    public JPopupPanel getPopupPanel(JCommandButton commandButton) {

        return new KeyBindingsPopupMenu(this.owner);

    }
}
