/*
 * Supplies the popup of the comment-delete button, building a fresh CommentDeletePopupMenu for the
 * owning ToolsTask every time the panel is requested.
 */
package tr.gov.zenrozo.system.ribbon.menu;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.common.popup.JPopupPanel;
import org.pushingpixels.flamingo.api.common.popup.PopupPanelCallback;

class CommentDeletePopupCallback implements PopupPanelCallback {

    final ToolsTask owner;

    CommentDeletePopupCallback(ToolsTask owner) {
        this.owner = owner;
    }

    @Override
    public JPopupPanel getPopupPanel(JCommandButton jcb) {
        return new CommentDeletePopupMenu(owner);

    }
}
