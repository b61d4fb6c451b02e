/*
 * Popup holding two menu buttons, in the order they are added. The editor's ribbon factory builds
 * them from the owner's "comment-delete" and then "comment-delete-all" actions.
 */
package tr.zenrozo.editor.ribbon.attach;

import org.pushingpixels.flamingo.api.common.JCommandMenuButton;
import org.pushingpixels.flamingo.api.common.popup.JCommandPopupMenu;

/**
 * Popup  for comment delete
 *
 */
class CommentDeletePopupMenu extends JCommandPopupMenu
{
	final ToolsRibbonBands owner;
	public  CommentDeletePopupMenu(final ToolsRibbonBands owner)
	{
		super();
		this.owner = owner;
		JCommandMenuButton typeButton = owner.editor.getRibbonFactory().createMenuButton(owner.actionMap.get("comment-delete"),true);
		JCommandMenuButton type2Button = owner.editor.getRibbonFactory().createMenuButton(owner.actionMap.get("comment-delete-all"),true);
		this.addMenuButton(typeButton);
		this.addMenuButton(type2Button);
	}
	
}
