/*
 * Updates a status label and the cursor as the mouse moves over the page components of a layout
 * panel.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

class PageHoverListener implements MouseMotionListener {


	private LayoutPanel pageView;
	private IconLabel statusLabel;
	private int pageCount;

	public PageHoverListener(LayoutPanel pageView, IconLabel statusLabel, int pageCount) {
		this.pageView = pageView;
		this.statusLabel = statusLabel;
		this.pageCount = pageCount;
	}

	public void mouseDragged(MouseEvent e) {
	}

	public void mouseMoved(MouseEvent e) {
		Component  comp = pageView.getComponentAt(new Point(e.getX(), e.getY()));
		// Component names are read as zero-based page indexes, so name "2" with pageCount 5 shows
		// "Page3 / 5"; a non-numeric name throws NumberFormatException, and unnamed components get
		// the default cursor.
		if(comp != null && comp.getName() != null) {
			statusLabel.setText( "Page" + String.valueOf((Integer.parseInt(comp.getName()) + 1)) + " / " + pageCount);
			comp.setCursor(new Cursor(Cursor.HAND_CURSOR) );
		} else if (comp != null) {
			comp.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		}
	}
}
