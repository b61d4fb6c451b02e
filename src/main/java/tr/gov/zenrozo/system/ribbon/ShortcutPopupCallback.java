/*
 * Supplies a command button's popup: each time Flamingo asks for it, a new TextTypePopupMenu is
 * built for the MainRibbonBands given at construction.
 */
package tr.gov.zenrozo.system.ribbon;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.common.popup.JPopupPanel;
import org.pushingpixels.flamingo.api.common.popup.PopupPanelCallback;

/**
 * Shortcut popup menu callback class
 * 
 */
/* package */class ShortcutPopupCallback implements PopupPanelCallback {
    final MainRibbonBands owner;

    ShortcutPopupCallback(MainRibbonBands owner) {

        this.owner = owner;

    }

    @Override
    public JPopupPanel getPopupPanel(JCommandButton commandButton) {

        return new TextTypePopupMenu(this.owner);

    }
}
