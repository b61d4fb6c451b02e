/*
 * Popup with two menu buttons built from the tools tab's "comment-delete" and "comment-delete-all"
 * actions; the single delete is added first, so it appears above delete-all.
 */
package tr.gov.zenrozo.system.ribbon.home;

import org.pushingpixels.flamingo.api.common.JCommandMenuButton;
import org.pushingpixels.flamingo.api.common.popup.JCommandPopupMenu;

class CommentDeleteMenu extends JCommandPopupMenu{
	
	final ToolsRibbonTab owner;
	
	public CommentDeleteMenu(ToolsRibbonTab toolsRibbon) {
		
		super();
		owner = toolsRibbon;
		JCommandMenuButton commentDelete = toolsRibbon.editor.getRibbonFactory().createMenuButton(toolsRibbon.actions.get("comment-delete"), true);
		JCommandMenuButton commentDeleteAll = toolsRibbon.editor.getRibbonFactory().createMenuButton(toolsRibbon.actions.get("comment-delete-all"), true);
		addMenuButton(commentDelete);
		addMenuButton(commentDeleteAll);
		
	}
}
