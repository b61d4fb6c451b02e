package tr.zenrozo.editor.ribbon.attach;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.common.popup.JPopupPanel;
import org.pushingpixels.flamingo.api.common.popup.PopupPanelCallback;

/**
 * Builds a fresh TextTypePopupMenu each time the popup opens. The button argument is not used.
 */
class ShortcutPopupCallback implements PopupPanelCallback {

    final ToolsRibbonBands owner;

    ShortcutPopupCallback(ToolsRibbonBands bands) {
        owner = bands;
    }

    public JPopupPanel getPopupPanel(JCommandButton commandButton) {
        return new TextTypePopupMenu(owner);
    }
}
