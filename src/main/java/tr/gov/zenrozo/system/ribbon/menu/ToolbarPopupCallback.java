/*
 * Popup callback that returns a newly built ToolbarPopupPanel for the stored ToolbarMenuHost on
 * every request; the requesting command button is not used.
 */
package tr.gov.zenrozo.system.ribbon.menu;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.common.popup.JPopupPanel;
import org.pushingpixels.flamingo.api.common.popup.PopupPanelCallback;

class ToolbarPopupCallback implements PopupPanelCallback {

	final ToolbarMenuHost menu;
	
	ToolbarPopupCallback(ToolbarMenuHost menu) {
		this.menu = menu;
	}

	@Override
	public JPopupPanel getPopupPanel(JCommandButton commandButton) {
		return new ToolbarPopupPanel(menu);
	}

}
