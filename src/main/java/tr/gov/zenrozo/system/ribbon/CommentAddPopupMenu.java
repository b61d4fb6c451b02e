/*
 * Popup menu with two comment-insertion entries, added in this order. Each is a ribbon-factory
 * menu button built from the owner's "comment-add-type1" or "comment-add-type2" action.
 */
package tr.gov.zenrozo.system.ribbon;

import org.pushingpixels.flamingo.api.common.JCommandMenuButton;
import org.pushingpixels.flamingo.api.common.popup.JCommandPopupMenu;

/*
* The popup
*
*/
class CommentAddPopupMenu extends JCommandPopupMenu
{
    final MainRibbonBands owner;

    public CommentAddPopupMenu( MainRibbonBands bands )
    {
        owner = bands;

        JCommandMenuButton commentAdd1 = owner.editor.getRibbonFactory().createMenuButton(owner.actions.get("comment-add-type1"), true);
        JCommandMenuButton commentAdd2 = owner.editor.getRibbonFactory().createMenuButton(owner.actions.get("comment-add-type2"), true);

        this.addMenuButton(commentAdd1);
        this.addMenuButton(commentAdd2);
    }
}
