/*
 * Supplies the popup for the accept-changes button in ViewOptionsRibbonTab. The ribbon calls
 * getPopupPanel each time the popup opens, and each call builds a new AcceptAllPopupMenu for the
 * same owner tab.
 */
package tr.zenrozo.editor.ribbon.attach;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.common.popup.JPopupPanel;
import org.pushingpixels.flamingo.api.common.popup.PopupPanelCallback;

class AcceptPopupCallback implements PopupPanelCallback {
	final ViewOptionsRibbonTab owner;
	
	AcceptPopupCallback(ViewOptionsRibbonTab owner) {
		this.owner = owner;
	}
	
	@Override
	public JPopupPanel getPopupPanel(JCommandButton commandButton) {
		
		return new AcceptAllPopupMenu(owner);
	}
}
