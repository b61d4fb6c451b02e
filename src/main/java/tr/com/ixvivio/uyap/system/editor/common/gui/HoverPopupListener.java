package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/**
 * Shows the popup while the pointer is over the component and hides it on exit; clicks, presses
 * and releases do nothing.
 */
class HoverPopupListener implements MouseListener {
    final InputStatusBar statusBar;
    private final InfoPopup popup;

    HoverPopupListener(InputStatusBar statusBar, InfoPopup popup) {
        this.statusBar = statusBar;
        this.popup = popup;
    }

    /**
     * The older status bar (004 PageInfoPanel) whose warning panel shows the popup; null when the
     * listener belongs to an InputStatusBar.
     */
    PageInfoPanel pageInfoPanel;

    /**
     * The certificate notice of the older status bar (004 PageInfoPanel): shown while the pointer
     * is over its warning panel, like InputStatusBar's.
     */
    HoverPopupListener(PageInfoPanel pageInfoPanel, InfoPopup popup) {
        this((InputStatusBar) null, popup);
        this.pageInfoPanel = pageInfoPanel;
    }

    @Override
    public void mouseClicked(MouseEvent e) {
    }

    @Override
    public void mousePressed(MouseEvent e) {
    }

    @Override
    public void mouseReleased(MouseEvent e) {
    }

    @Override
    public void mouseEntered(MouseEvent e) {
        popup.setVisible(true);
    }

    @Override
    public void mouseExited(MouseEvent e) {
        popup.setVisible(false);
    }
}
