/*
 * Supplies the popup for the reject-changes button in ViewOptionsRibbonTab. Each time the ribbon
 * opens the popup, this callback builds a new RejectAllPopupMenu for the same owner tab.
 */
package tr.zenrozo.editor.ribbon.attach;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.common.popup.JPopupPanel;
import org.pushingpixels.flamingo.api.common.popup.PopupPanelCallback;

class RejectPopupCallback implements PopupPanelCallback {
    final ViewOptionsRibbonTab owner;
	RejectPopupCallback(ViewOptionsRibbonTab owner) {
		this.owner = owner;
	}
	
	@Override
	public JPopupPanel getPopupPanel(JCommandButton commandButton) {
		
		return new RejectAllPopupMenu(owner);
	}
}
