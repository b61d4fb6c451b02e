/*
 * Popup with two comment-adding choices, each a menu button built by the ribbon factory from the
 * tools tab's "comment-add-type1" and "comment-add-type2" actions and added in that order.
 */
package tr.gov.zenrozo.system.ribbon.home;

import org.pushingpixels.flamingo.api.common.JCommandMenuButton;
import org.pushingpixels.flamingo.api.common.popup.JCommandPopupMenu;

class CommentAddMenu extends JCommandPopupMenu{
	
	final ToolsRibbonTab owner;
	
	public CommentAddMenu(ToolsRibbonTab toolsRibbon) {
		
		super();
		owner = toolsRibbon;
		JCommandMenuButton commentTypeOne = toolsRibbon.editor.getRibbonFactory().createMenuButton(toolsRibbon.actions.get("comment-add-type1"), true);
		JCommandMenuButton commentTypeTwo = toolsRibbon.editor.getRibbonFactory().createMenuButton(toolsRibbon.actions.get("comment-add-type2"), true);
		addMenuButton(commentTypeOne);
		addMenuButton(commentTypeTwo);
		
	}
}
