package tr.gov.zenrozo.system.ribbon;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.common.popup.JPopupPanel;
import org.pushingpixels.flamingo.api.common.popup.PopupPanelCallback;

/** Opens the colour palette for the background around the pages (colour type 4) of the colour band. */
class PageBackgroundPopupCallback implements PopupPanelCallback {

    final FormatBandFactory owner;

    PageBackgroundPopupCallback(FormatBandFactory owner) {
        this.owner = owner;
    }

    public JPopupPanel getPopupPanel(JCommandButton commandButton) {
        return owner.colorPalette.createColorPopup(4);
    }
}
