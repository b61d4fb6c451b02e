/*
 * Supplies the popup for TableRibbonTab's delete-table button. It builds a new TablePopupPanel
 * bound to that tab every time the ribbon requests one.
 */
package tr.zenrozo.editor.ribbon.attach;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.common.popup.JPopupPanel;
import org.pushingpixels.flamingo.api.common.popup.PopupPanelCallback;

class CommentPopupCallback implements PopupPanelCallback {
	
	final TableRibbonTab owner;
	
	CommentPopupCallback(TableRibbonTab owner) {
		this.owner = owner;
	}
	
	public JPopupPanel getPopupPanel(JCommandButton commandButton) {
		
		return new TablePopupPanel(owner);
	}
}
