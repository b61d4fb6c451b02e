package tr.gov.zenrozo.system.ribbon.home;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.common.popup.JPopupPanel;
import org.pushingpixels.flamingo.api.common.popup.PopupPanelCallback;

/** Opens the colour palette for the page colour (colour type 3) of the colour band. */
class PageColorPopup implements PopupPanelCallback {

	final FormatRibbonBands owner;

	PageColorPopup(FormatRibbonBands owner) {
		this.owner = owner;
	}

	public JPopupPanel getPopupPanel(JCommandButton commandButton) {
		return owner.styleHelper.createColorMenu(3);
	}
}
