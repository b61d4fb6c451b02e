package tr.zenrozo.editor.ribbon.attach;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.common.popup.JPopupPanel;
import org.pushingpixels.flamingo.api.common.popup.PopupPanelCallback;

/**
 * Popup callback for the colour of the background around the pages (colour type 4) of the colour
 * band.
 */
class PageBackgroundPopupCallback implements PopupPanelCallback {
    final EditorRibbonBands owner;

    PageBackgroundPopupCallback(EditorRibbonBands parent) {
        owner = parent;
    }

    public JPopupPanel getPopupPanel(JCommandButton commandButton) {
        return owner.colorPopups.createPopup(4);
    }
}
