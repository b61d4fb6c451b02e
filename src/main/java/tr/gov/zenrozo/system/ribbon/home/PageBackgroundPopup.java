package tr.gov.zenrozo.system.ribbon.home;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.common.popup.JPopupPanel;
import org.pushingpixels.flamingo.api.common.popup.PopupPanelCallback;

/** Opens the colour palette for the work area around the pages (colour type 4) of the colour band. */
class PageBackgroundPopup implements PopupPanelCallback {

	final FormatRibbonBands owner;

	PageBackgroundPopup(FormatRibbonBands owner) {
		this.owner = owner;
	}

	public JPopupPanel getPopupPanel(JCommandButton commandButton) {
		return owner.styleHelper.createColorMenu(4);
	}
}
