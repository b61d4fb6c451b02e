/*
 * Popup callback on the reject-changes split button. Each request builds a new
 * RejectChangesPopupMenu for the same MainRibbonBands2, whichever command button asked.
 */
package tr.gov.zenrozo.system.ribbon;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.common.popup.JPopupPanel;
import org.pushingpixels.flamingo.api.common.popup.PopupPanelCallback;

class RejectChangesPopupCallback implements PopupPanelCallback
{
    final MainRibbonBands2 owner;

    RejectChangesPopupCallback(MainRibbonBands2 bands2)
    {
        owner = bands2;
    }

    @Override
    public JPopupPanel getPopupPanel(JCommandButton commandButton)
    {
        return new RejectChangesPopupMenu(owner);
    }

}
