/*
 * Moves the certificate popup when the user drags from its icon label. mouseMoved stores the last
 * hover point in the popup's coordinates, and mouseDragged shifts the popup's location by the
 * difference between that point and the current drag point.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

class DragMoveListener implements MouseMotionListener {

	private Point lastPoint;

	final CertificateListPopup owner;

	DragMoveListener(CertificateListPopup owner) {
		this.owner = owner;
	}

	public void mouseMoved(MouseEvent e) {
		lastPoint = e.getPoint();
	}

	/**
	 * lastPoint changes only on plain moves, so during a drag it stays as the anchor; for an
	 * anchor (10,20) and a drag event at (15,22), the delta is (-5,-2), and the popup moves 5
	 * right and 2 down.
	 */
	public void mouseDragged(MouseEvent e) {
		if (owner.iconLabel.getBounds().contains(lastPoint)) {
			int deltax = (int) (lastPoint.getX() - e.getX());
			int deltay = (int) (lastPoint.getY() - e.getY());
			Point location = owner.getLocation();
			owner.setLocation((int) location.getX() - deltax, (int) location.getY() - deltay);
		}
	}

}
