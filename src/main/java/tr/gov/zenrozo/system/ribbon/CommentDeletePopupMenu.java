/*
 * Popup menu with two entries, one for deleting a single comment and one for deleting all
 * comments. Both are built by the ribbon factory from the owner's "comment-delete" and
 * "comment-delete-all" actions.
 */
package tr.gov.zenrozo.system.ribbon;

import org.pushingpixels.flamingo.api.common.JCommandMenuButton;
import org.pushingpixels.flamingo.api.common.popup.JCommandPopupMenu;

/*
*
The popup
*
*/
class CommentDeletePopupMenu extends JCommandPopupMenu
{
    final MainRibbonBands owner;

    public CommentDeletePopupMenu( MainRibbonBands bands )
    {

        owner = bands;

        JCommandMenuButton commentDelete = owner.editor.getRibbonFactory().createMenuButton(owner.actions.get("comment-delete"), true);
        JCommandMenuButton commentDeleteAll = owner.editor.getRibbonFactory().createMenuButton(owner.actions.get("comment-delete-all"), true);

        this.addMenuButton(commentDelete);
        this.addMenuButton(commentDeleteAll);
    }
}
