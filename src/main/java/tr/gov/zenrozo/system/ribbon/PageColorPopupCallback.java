package tr.gov.zenrozo.system.ribbon;

import java.awt.Color;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.common.popup.JPopupPanel;
import org.pushingpixels.flamingo.api.common.popup.PopupPanelCallback;

/** Opens the colour palette for the page colour (colour type 3) of the colour band. */
class PageColorPopupCallback implements PopupPanelCallback {

    final FormatBandFactory owner;

    PageColorPopupCallback(FormatBandFactory owner) {
        this.owner = owner;
    }

    /**
     * White is set as the default before each popup, so a default set earlier does not carry
     * over.
     */
    public JPopupPanel getPopupPanel(JCommandButton commandButton) {
        owner.colorPalette.setDefaultColor(Color.white);
        return owner.colorPalette.createColorPopup(3);
    }
}
