/*
 * Popup menu with a single menu button, made by the editor's ribbon factory from the
 * "accept-all-changes" action in the owner's action map. AcceptChangesPopupCallback creates a new
 * one each time the popup opens.
 */
package tr.gov.zenrozo.system.ribbon;

import org.pushingpixels.flamingo.api.common.JCommandMenuButton;
import org.pushingpixels.flamingo.api.common.popup.JCommandPopupMenu;

class AcceptAllChangesPopupMenu extends JCommandPopupMenu
{
	private static final long serialVersionUID = 1L;
	final MainRibbonBands2 owner;

    public AcceptAllChangesPopupMenu( MainRibbonBands2 bands )
    {
        owner = bands;

        JCommandMenuButton acceptAllBtn = owner.editor.getRibbonFactory().createMenuButton(owner.actionMap.get("accept-all-changes"), true);

        this.addMenuButton(acceptAllBtn);
    }
}
