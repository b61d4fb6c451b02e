package tr.gov.zenrozo.system.ribbon.menu;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.common.popup.JPopupPanel;
import org.pushingpixels.flamingo.api.common.popup.PopupPanelCallback;

/**
 * Supplies the auto-text popup. A new AutoTextPopupMenu is built on every request.
 */
class ShortcutPopupCallback implements PopupPanelCallback {

    final ToolsTask owner;

    ShortcutPopupCallback(ToolsTask owner) {
        this.owner = owner;
    }

    @Override
    public JPopupPanel getPopupPanel(JCommandButton jcb) {
        return new AutoTextPopupMenu(owner);

    }
}
