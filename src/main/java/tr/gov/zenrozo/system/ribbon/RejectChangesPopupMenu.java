package tr.gov.zenrozo.system.ribbon;

import org.pushingpixels.flamingo.api.common.JCommandMenuButton;
import org.pushingpixels.flamingo.api.common.popup.JCommandPopupMenu;

class RejectChangesPopupMenu extends JCommandPopupMenu
{
	private static final long serialVersionUID = 1L;
	final MainRibbonBands2 owner;

    /**
     * Holds only the reject-all entry. It is looked up in the owner's action map each time the
     * popup is built.
     */
    public RejectChangesPopupMenu( MainRibbonBands2 bands )
    {
        owner = bands;

        JCommandMenuButton rejectAllBtn = owner.editor.getRibbonFactory().createMenuButton(owner.actionMap.get("reject-all-changes"), true);

        this.addMenuButton(rejectAllBtn);
    }
}
