package tr.gov.zenrozo.system.ribbon.menu;

import org.pushingpixels.flamingo.api.common.JCommandMenuButton;
import org.pushingpixels.flamingo.api.common.popup.JCommandPopupMenu;

/**
 * Popup of the add-comment button: a comment of the first type above one of the second type.
 */
class CommentTypePopupMenu extends JCommandPopupMenu {

    final ToolsTask owner;

    public CommentTypePopupMenu(ToolsTask owner) {
        this.owner = owner;
        JCommandMenuButton commentAdd1 = owner.editor.getSettings().createMenuButton(owner.actionMap.get("comment-add-type1"), true);
        JCommandMenuButton commentAdd2 = owner.editor.getSettings().createMenuButton(owner.actionMap.get("comment-add-type2"), true);
        this.addMenuButton(commentAdd1);
        this.addMenuButton(commentAdd2);
    }
}
