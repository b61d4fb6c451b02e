/*
 * Popup callback that builds a new ClassicPopupPanel for the stored ViewTask on every request, so
 * each opening gets a fresh panel; the button argument is ignored.
 */
package tr.gov.zenrozo.system.ribbon.menu;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.common.popup.JPopupPanel;
import org.pushingpixels.flamingo.api.common.popup.PopupPanelCallback;

class ClassicMenuPopupCallback implements PopupPanelCallback {
	final ViewTask host;
	
	ClassicMenuPopupCallback(ViewTask host) {
		this.host = host;
	}

	@Override
	public JPopupPanel getPopupPanel(JCommandButton arg0) {
		return new ClassicPopupPanel(host);
	};
}
