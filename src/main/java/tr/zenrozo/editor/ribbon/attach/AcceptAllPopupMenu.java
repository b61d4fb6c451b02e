/*
 * Builds the popup shown under the accept-changes button. It holds a single menu button that the
 * editor's ribbon factory makes from the owner's "accept-all-changes" action.
 */
package tr.zenrozo.editor.ribbon.attach;

import org.pushingpixels.flamingo.api.common.JCommandMenuButton;
import org.pushingpixels.flamingo.api.common.popup.JCommandPopupMenu;

class AcceptAllPopupMenu extends JCommandPopupMenu
{
	final ViewOptionsRibbonTab owner;
	public  AcceptAllPopupMenu(final ViewOptionsRibbonTab owner)
	{
		super();
		this.owner = owner;
		JCommandMenuButton typeButton = owner.editor.getRibbonFactory().createMenuButton(owner.actions.get("accept-all-changes"),true);
		this.addMenuButton(typeButton);
	}// end constructor
}
