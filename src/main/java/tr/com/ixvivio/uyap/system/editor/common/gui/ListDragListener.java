package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

/**
 * The certificate under the pointer is selected while the pointer moves or drags over the list, so
 * a click picks the highlighted one.
 */
class ListDragListener implements MouseMotionListener {

	final CertificateListPopup owner;

	ListDragListener(CertificateListPopup owner) {
		this.owner = owner;
	}

	public void mouseMoved(MouseEvent e) {
		select(e);
	}

	public void mouseDragged(MouseEvent e) {
		select(e);
	}

	private void select(MouseEvent e) {
		int index = owner.list.locationToIndex(e.getPoint());
		if (index >= 0)
			owner.list.setSelectedIndex(index);
	}
}
