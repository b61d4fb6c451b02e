/*
 * Builds a popup with a single entry, made by the editor's settings factory from the owner's
 * "reject-all-changes" action, with the flag set to true.
 */
package tr.gov.zenrozo.system.ribbon.menu;

import org.pushingpixels.flamingo.api.common.JCommandMenuButton;
import org.pushingpixels.flamingo.api.common.popup.JCommandPopupMenu;

/**
 * Popup of the reject-changes button: holds only the reject-all entry.
 */
class ClassicPopupPanel extends JCommandPopupMenu {

    final ViewTask owner;

    public ClassicPopupPanel(ViewTask owner) {
        this.owner = owner;
        JCommandMenuButton rejectAll = owner.editor.getSettings().createMenuButton(owner.actionMap.get("reject-all-changes"), true);
        this.addMenuButton(rejectAll);
    }
}
