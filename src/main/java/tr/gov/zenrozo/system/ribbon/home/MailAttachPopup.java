/*
 * Popup menu for the send button of MainRibbonBands2, listing three mail attachment commands taken
 * from that object's action map and built with the editor's button factory.
 */
package tr.gov.zenrozo.system.ribbon.home;

import org.pushingpixels.flamingo.api.common.JCommandMenuButton;
import org.pushingpixels.flamingo.api.common.popup.JCommandPopupMenu;

class MailAttachPopup extends JCommandPopupMenu {
	final MainRibbonBands2 owner;
	
	public MailAttachPopup(final MainRibbonBands2 mainBands) {
		super();
		this.owner = mainBands;
		
		// Only this first entry forces the action's small icon.
		JCommandMenuButton kaydet = owner.editor.getButtonFactory().createMenuButton(mainBands.actions.get("attachto-mail"), true);	
		JCommandMenuButton odt = owner.editor.getButtonFactory().createMenuButton(mainBands.actions.get("attachto-mail-odt"));
		JCommandMenuButton pdf = owner.editor.getButtonFactory().createMenuButton(mainBands.actions.get("attachto-mail-pdf"));

		addMenuButton(kaydet);
		addMenuButton(odt);
		addMenuButton(pdf);
	}
	
}
