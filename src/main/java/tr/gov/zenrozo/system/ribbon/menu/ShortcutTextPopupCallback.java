package tr.gov.zenrozo.system.ribbon.menu;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.common.popup.JPopupPanel;
import org.pushingpixels.flamingo.api.common.popup.PopupPanelCallback;

/**
 * Supplies the key-bindings popup. A new KeyBindingsPopupMenu is built on every request.
 */
class ShortcutTextPopupCallback implements PopupPanelCallback {

    final ToolsTask owner;

    ShortcutTextPopupCallback(ToolsTask owner) {
        this.owner = owner;
    }

    @Override
    public JPopupPanel getPopupPanel(JCommandButton jcb) {
        return new KeyBindingsPopupMenu(owner);

    }
}
