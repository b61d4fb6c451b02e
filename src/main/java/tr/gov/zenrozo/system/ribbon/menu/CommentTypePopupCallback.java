/*
 * Supplies the popup of the add-comment button, building a fresh CommentTypePopupMenu for the
 * owning ToolsTask every time the panel is requested.
 */
package tr.gov.zenrozo.system.ribbon.menu;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.common.popup.JPopupPanel;
import org.pushingpixels.flamingo.api.common.popup.PopupPanelCallback;

class CommentTypePopupCallback implements PopupPanelCallback {

    final ToolsTask owner;

    CommentTypePopupCallback(ToolsTask owner) {
        this.owner = owner;
    }

    @Override
    public JPopupPanel getPopupPanel(JCommandButton jcb) {
        return new CommentTypePopupMenu(owner);

    }
}
