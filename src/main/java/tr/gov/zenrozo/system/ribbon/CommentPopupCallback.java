/*
 * Supplies a command button's popup: each time Flamingo asks for it, a new CommentAddPopupMenu is
 * built for the MainRibbonBands given at construction.
 */
package tr.gov.zenrozo.system.ribbon;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.common.popup.JPopupPanel;
import org.pushingpixels.flamingo.api.common.popup.PopupPanelCallback;

/**
 * Açıklama ekleme menusu
 * 
 */
/* package */class CommentPopupCallback implements PopupPanelCallback {
    final MainRibbonBands owner;

    CommentPopupCallback(MainRibbonBands owner) {
        this.owner = owner;
    }

    @Override
    public JPopupPanel getPopupPanel(JCommandButton commandButton) {
        return new CommentAddPopupMenu(this.owner);
    }
}
