/*
 * Shows or hides the popup's list area as the mouse moves over it: moving over the icon label
 * reveals the scroll pane, and leaving the popup's area hides it.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

class HoverVisibilityAdapter extends MouseAdapter {

	final CertificateListPopup owner;

	HoverVisibilityAdapter(CertificateListPopup owner) {
		this.owner = owner;
	}

	/**
	 * The exit point is converted to the parent's coordinates and tested against the popup's
	 * bounds, so an exit reported while the pointer is still inside the popup leaves the list
	 * shown.
	 */
	public void mouseExited(MouseEvent e) {
		Point p = SwingUtilities.convertPoint(owner, e.getPoint(), owner.getParent());
		if (!owner.getBounds().contains(p))
			owner.scrollPane.setVisible(false);
	}

	public void mouseMoved(MouseEvent e) {
		if (owner.iconLabel.getBounds().contains(e.getPoint()))
			owner.scrollPane.setVisible(true);
	}
	

}
