/*
 * Builds the popup shown under the reject-changes button. It holds a single menu button that the
 * editor's ribbon factory makes from the owner's "reject-all-changes" action.
 */
package tr.zenrozo.editor.ribbon.attach;

import org.pushingpixels.flamingo.api.common.JCommandMenuButton;
import org.pushingpixels.flamingo.api.common.popup.JCommandPopupMenu;

class RejectAllPopupMenu extends JCommandPopupMenu
{
	final ViewOptionsRibbonTab owner;
	public  RejectAllPopupMenu(final ViewOptionsRibbonTab owner)
	{
		super();
		this.owner = owner;
		JCommandMenuButton typeButton = owner.editor.getRibbonFactory().createMenuButton(owner.actions.get("reject-all-changes"),true);
		this.addMenuButton(typeButton);
	}// end constructor
	
}
