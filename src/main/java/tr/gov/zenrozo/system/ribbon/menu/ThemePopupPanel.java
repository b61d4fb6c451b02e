/*
 * Builds a popup menu with one entry, made by the owner's editor settings from the owner's
 * accept-all-changes action.
 */
package tr.gov.zenrozo.system.ribbon.menu;

import org.pushingpixels.flamingo.api.common.JCommandMenuButton;
import org.pushingpixels.flamingo.api.common.popup.JCommandPopupMenu;

/**
 * Popup of the accept-changes button: holds only the accept-all entry.
 */
class ThemePopupPanel extends JCommandPopupMenu {

    final ViewTask owner;

    public ThemePopupPanel(ViewTask owner) {
        this.owner = owner;
        // The action is read from the owner's action map at the moment this popup is constructed.
        JCommandMenuButton acceptAll = owner.editor.getSettings().createMenuButton(owner.actionMap.get("accept-all-changes"), true);
        this.addMenuButton(acceptAll);
    }
}
