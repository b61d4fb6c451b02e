/*
 * Supplies the popup panel for the comment-delete split button in ToolsRibbonBands; each request
 * from Flamingo builds a fresh CommentDeletePopupMenu bound to the same owner, so no panel is
 * reused between openings.
 */
package tr.zenrozo.editor.ribbon.attach;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.common.popup.JPopupPanel;
import org.pushingpixels.flamingo.api.common.popup.PopupPanelCallback;

class CommentDeletePopupCallback implements PopupPanelCallback {

    final ToolsRibbonBands owner;

    CommentDeletePopupCallback(ToolsRibbonBands bands) {
        owner = bands;
    }

    public JPopupPanel getPopupPanel(JCommandButton commandButton) {
        return new CommentDeletePopupMenu(owner);
    }
}
