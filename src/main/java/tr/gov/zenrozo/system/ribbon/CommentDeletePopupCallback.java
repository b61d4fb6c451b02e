/*
 * Answers every popup request from its command button with a new CommentDeletePopupMenu for the
 * same MainRibbonBands. The menu's buttons are therefore rebuilt on each opening.
 */
package tr.gov.zenrozo.system.ribbon;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.common.popup.JPopupPanel;
import org.pushingpixels.flamingo.api.common.popup.PopupPanelCallback;

/*
*
controls the popup's show
*
*/
class CommentDeletePopupCallback implements PopupPanelCallback
{
    final MainRibbonBands owner;

    CommentDeletePopupCallback( MainRibbonBands bands )
    {
        owner = bands;
    }

    @Override
    public JPopupPanel getPopupPanel( JCommandButton commandButton )
    {
        return new CommentDeletePopupMenu(owner);
    }
}
