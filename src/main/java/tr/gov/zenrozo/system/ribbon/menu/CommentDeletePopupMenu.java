package tr.gov.zenrozo.system.ribbon.menu;

import org.pushingpixels.flamingo.api.common.JCommandMenuButton;
import org.pushingpixels.flamingo.api.common.popup.JCommandPopupMenu;

/**
 * Popup of the comment delete button: delete this comment, then delete all comments. The actions
 * are looked up in the owner's action map each time the menu is built.
 */
class CommentDeletePopupMenu extends JCommandPopupMenu {

    final ToolsTask owner;

    public CommentDeletePopupMenu(ToolsTask owner) {
        this.owner = owner;
        JCommandMenuButton commentDelete = owner.editor.getSettings().createMenuButton(owner.actionMap.get("comment-delete"), true);
        JCommandMenuButton commentDeleteAll = owner.editor.getSettings().createMenuButton(owner.actionMap.get("comment-delete-all"), true);
        this.addMenuButton(commentDelete);
        this.addMenuButton(commentDeleteAll);
    }
}
