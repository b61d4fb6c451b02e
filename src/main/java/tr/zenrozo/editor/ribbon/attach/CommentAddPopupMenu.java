/*
 * Popup holding two menu buttons, in the order they are added. The editor's ribbon factory builds
 * them from the owner's "comment-add-type1" and "comment-add-type2" actions.
 */
package tr.zenrozo.editor.ribbon.attach;

import org.pushingpixels.flamingo.api.common.JCommandMenuButton;
import org.pushingpixels.flamingo.api.common.popup.JCommandPopupMenu;

/**
 * Popup  for comment type
 *
 */
class CommentAddPopupMenu extends JCommandPopupMenu
{
	final ToolsRibbonBands owner;
	public  CommentAddPopupMenu(final ToolsRibbonBands owner)
	{
		super();
		this.owner = owner;
		JCommandMenuButton typeButton = owner.editor.getRibbonFactory().createMenuButton(owner.actionMap.get("comment-add-type1"),true);
		JCommandMenuButton type2Button = owner.editor.getRibbonFactory().createMenuButton(owner.actionMap.get("comment-add-type2"),true);
		this.addMenuButton(typeButton);
		this.addMenuButton(type2Button);
    }
}
