/*
 * Popup for the accept-changes button: it makes one menu button from the owner's
 * "accept-all-changes" action through the editor's ribbon factory and adds it.
 */
package tr.gov.zenrozo.system.ribbon.home;

import org.pushingpixels.flamingo.api.common.JCommandMenuButton;
import org.pushingpixels.flamingo.api.common.popup.JCommandPopupMenu;

class AcceptAllMenu extends JCommandPopupMenu{
	
	private static final long serialVersionUID = 1L;
	final MainRibbonBands owner;

	public AcceptAllMenu(MainRibbonBands ribbon) {
		
		super();
		owner = ribbon;
		JCommandMenuButton acceptAll = ribbon.editor.getRibbonFactory().createMenuButton(ribbon.actions.get("accept-all-changes"), true);
		
		addMenuButton(acceptAll);
		
	}
}
