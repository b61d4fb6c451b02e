/*
 * Popup for the reject-changes button: it builds one menu button from the owner's
 * "reject-all-changes" action through the editor's ribbon factory. MainRibbonBands creates a new
 * instance each time the popup is requested.
 */
package tr.gov.zenrozo.system.ribbon.home;

import org.pushingpixels.flamingo.api.common.JCommandMenuButton;
import org.pushingpixels.flamingo.api.common.popup.JCommandPopupMenu;

/**
 * Popup menu offering to reject all changes.
 */
class RejectAllMenu extends JCommandPopupMenu{

	private static final long serialVersionUID = 1L;
	
	final MainRibbonBands owner;

	public RejectAllMenu(MainRibbonBands ribbon) {
		
		super();
		owner = ribbon;

		JCommandMenuButton rejectAll = ribbon.editor.getRibbonFactory().createMenuButton(ribbon.actions.get("reject-all-changes"), true);
		
		addMenuButton(rejectAll);
		
	}

}
