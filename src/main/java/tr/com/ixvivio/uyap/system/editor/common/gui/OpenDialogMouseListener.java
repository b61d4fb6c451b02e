/*
 * Mouse handler for a label in the numbering dialog. Hover highlighting happens only while the
 * dialog's attributes are numbered and openOnClick is set. A click with openOnClick set closes the
 * dialog and shows a PropertyDialog for the same editor, element and attributes.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JFrame;
import javax.swing.JLabel;

import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;

/**
 * Diyolog açan kompanentler için mouse Dinleyicisi
 *
 */
class OpenDialogMouseListener extends MouseAdapter {

	final NumberingDialog owner;
	/**
	 * When false, entering and clicking do nothing, while exiting can still reset the background.
	 */
	private final boolean openOnClick;

	/**
	 * Agrümanlı kurucu
	 * 
	 * @param numberingDialog
	 * @param openOnClickVal
	 */
	OpenDialogMouseListener(final NumberingDialog numberingDialog, final boolean openOnClickVal) {
		owner = numberingDialog;
        openOnClick = openOnClickVal;
	}

	/* @see java.awt.event.MouseAdapter#mouseEntered(java.awt.event.MouseEvent) */
	public void mouseEntered(MouseEvent e) {
		if (ParagraphAttributes.isNumbered(owner.attributes) && openOnClick) {
			JLabel label = (JLabel) e.getSource();
			label.setBackground(owner.borderLight);
		}
	}

	/* @see java.awt.event.MouseAdapter#mouseExited(java.awt.event.MouseEvent) */
	public void mouseExited(MouseEvent e) {
		// Exits through the right edge keep the highlight.
		if (ParagraphAttributes.isNumbered(owner.attributes) && e.getX() < e.getComponent().getWidth()) {
			JLabel label = (JLabel) e.getSource();
			label.setBackground(Color.white);
		}
	}

	/* @see java.awt.event.MouseAdapter#mouseClicked(java.awt.event.MouseEvent) */
	public void mouseClicked(MouseEvent e) {
		if (openOnClick) {
			// The owner's parent must be a JFrame, or this cast throws ClassCastException.
			PropertyDialog dialog = new PropertyDialog((JFrame)owner.getParent(), owner.editor, owner.element, owner.attributes);
			owner.dispose();
			dialog.show();
		}
	}
}
