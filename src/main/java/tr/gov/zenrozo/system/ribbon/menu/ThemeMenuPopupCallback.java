/*
 * Popup callback that returns a newly built ThemePopupPanel for the stored ViewTask on every
 * request, ignoring which command button asked for it.
 */
package tr.gov.zenrozo.system.ribbon.menu;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.common.popup.JPopupPanel;
import org.pushingpixels.flamingo.api.common.popup.PopupPanelCallback;

class ThemeMenuPopupCallback implements PopupPanelCallback {
	final ViewTask host;
	
	ThemeMenuPopupCallback(ViewTask host) {
		this.host = host;
	}

	@Override
	public JPopupPanel getPopupPanel(JCommandButton commandButton) {
		return new ThemePopupPanel(host);
	}
}
