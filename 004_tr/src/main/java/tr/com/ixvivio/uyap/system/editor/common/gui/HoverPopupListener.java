/*
 * Shows the certificate tooltip popup while the pointer is over the component this listener is
 * attached to, and hides it again on exit. PageInfoPanel attaches it to its warning panel; clicks,
 * presses and releases do nothing.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

class HoverPopupListener implements MouseListener {
    final PageInfoPanel panel;
    private final CertificateTooltip certificateTooltipPopup;

    HoverPopupListener(PageInfoPanel panel, CertificateTooltip certificateTooltipPopup) {
        super();
        this.panel = panel;
        this.certificateTooltipPopup = certificateTooltipPopup;
    }

    @Override
	public void mouseClicked(MouseEvent event) {
    }

    @Override
	public void mouseEntered(MouseEvent event) {
        // The popup is created hidden, so nothing appears until the first enter event.
        certificateTooltipPopup.setVisible(true);

    }

    @Override
	public void mouseExited(MouseEvent event) {
        certificateTooltipPopup.setVisible(false);
    }

    @Override
	public void mousePressed(MouseEvent event) {
    }

    @Override
	public void mouseReleased(MouseEvent event) {
    }
}
