/*
 * Mouse handler for a label in the numbering dialog. Entering the label while the dialog's
 * attributes are numbered highlights it and opens the dialog's popup menu beside it. Leaving it by
 * the left side hides that popup and clears the highlight.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;

import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;

/**
 * Popup menuyü açar
 *
 */
class MenuHoverListener4 extends MouseAdapter {

	final NumberingDialog owner;

	/**
	 * Kurucu
	 * 
	 * @param numberingDialog
	 */
	MenuHoverListener4(NumberingDialog numberingDialog) {
		owner = numberingDialog;
	}

	/* @see java.awt.event.MouseAdapter#mouseEntered(java.awt.event.MouseEvent) */
	public void mouseEntered(MouseEvent mouseevent) {
		if (ParagraphAttributes.isNumbered(owner.attributes)) {
			JLabel jlabel = (JLabel) mouseevent.getSource();
			jlabel.setBackground(owner.borderLight);
			// Showing at x equal to the component width and y = 0 puts the popup's top-left corner
			// at the label's right edge.
			owner.createPopupMenu().show(
					mouseevent.getComponent(),
					mouseevent.getComponent().getWidth(), 0);
		}
	}

	/* @see java.awt.event.MouseAdapter#mouseExited(java.awt.event.MouseEvent) */
	public void mouseExited(MouseEvent mouseevent) {
		if (ParagraphAttributes.isNumbered(owner.attributes)
				&& mouseevent.getX() < mouseevent.getComponent().getWidth()) {
			owner.popupMenu.setVisible(false);
			JLabel jlabel = (JLabel) mouseevent.getSource();
			jlabel.setBackground(Color.white);
		}
	}
}
