/*
 * Popup callback set on the accept-changes split button. Every request builds a fresh
 * AcceptAllChangesPopupMenu for the same MainRibbonBands2, whichever command button asked.
 */
package tr.gov.zenrozo.system.ribbon;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.common.popup.JPopupPanel;
import org.pushingpixels.flamingo.api.common.popup.PopupPanelCallback;

class AcceptChangesPopupCallback implements PopupPanelCallback
{
    final MainRibbonBands2 owner;

    AcceptChangesPopupCallback(MainRibbonBands2 bands2)
    {
        owner = bands2;
    }

    @Override
    public JPopupPanel getPopupPanel(JCommandButton commandButton)
    {
        return new AcceptAllChangesPopupMenu(owner);
    }

}
