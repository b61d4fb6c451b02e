/*
 * Handles mouse events on the label for numbering option 5. Each border is a compound of an outer
 * 1-pixel line, a 2-pixel middle line and an inner 1-pixel light-gray line, coloured from the
 * owner's border colours. Pressing draws the dark border on a light background. Hover and exit
 * choose their border by comparing the owner's currentType with 5. A click records 5 as the
 * owner's selectedType and calls applySelection.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.event.MouseAdapter;

import javax.swing.BorderFactory;
import javax.swing.JLabel;

/**
 * beş numaralı seçeneğin mouse dinleyicisi
 *
 */
class Option5MouseListener extends MouseAdapter {

	/**
	 * Source of the border colours and of the currentType and selectedType fields used here.
	 */
	final NumberingDialog owner;

	/**
	 * kurucu
	 * 
	 * @param numberingDialog
	 */
	Option5MouseListener(NumberingDialog numberingDialog) {
		owner = numberingDialog;
	}

	/* @see java.awt.event.MouseAdapter#mousePressed(java.awt.event.MouseEvent) */
	public void mousePressed(java.awt.event.MouseEvent mouseevent) {
		((JLabel) mouseevent.getSource()).setBorder(
		BorderFactory.createCompoundBorder(
				BorderFactory.createLineBorder(owner.borderDark, 1),
				BorderFactory.createCompoundBorder(
						BorderFactory.createLineBorder(owner.borderLight, 2),
						BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
		((JLabel) mouseevent.getSource()).setBackground(owner.borderLight);
	}

	/* @see java.awt.event.MouseAdapter#mouseExited(java.awt.event.MouseEvent) */
	public void mouseExited(java.awt.event.MouseEvent mouseevent) {
		// When the option is not current, the outer and middle rings turn white and only the gray
		// inner line is left. When it is current, the dark and light border stays. Either way the
		// background returns to white, undoing the press.
		if(owner.currentType!= 5)
			((JLabel) mouseevent.getSource()).setBorder(
			BorderFactory.createCompoundBorder(
					BorderFactory.createLineBorder(Color.white, 1),
					BorderFactory.createCompoundBorder(
							BorderFactory.createLineBorder(Color.white, 2),
							BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
		else
			((JLabel) mouseevent.getSource()).setBorder(
			BorderFactory.createCompoundBorder(
					BorderFactory.createLineBorder(owner.borderDark, 1),
					BorderFactory.createCompoundBorder(
							BorderFactory.createLineBorder(owner.borderLight, 2),
							BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
		((JLabel) mouseevent.getSource()).setBackground(Color.white);
	}

	/* @see java.awt.event.MouseAdapter#mouseEntered(java.awt.event.MouseEvent) */
	public void mouseEntered(java.awt.event.MouseEvent mouseevent) {
		// An option that is not current hovers with borderMid and borderPale, while the current
		// one keeps its borderDark outer ring.
		if (owner.currentType != 5)
			((JLabel) mouseevent.getSource()).setBorder(
			BorderFactory.createCompoundBorder(
					BorderFactory.createLineBorder(owner.borderMid, 1),
					BorderFactory.createCompoundBorder(
							BorderFactory.createLineBorder(owner.borderPale, 2),
							BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
		else
			((JLabel) mouseevent.getSource()).setBorder(
			BorderFactory.createCompoundBorder(
					BorderFactory.createLineBorder(owner.borderDark, 1),
					BorderFactory.createCompoundBorder(
							BorderFactory.createLineBorder(owner.borderPale, 2),
							BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
	}

	/* @see java.awt.event.MouseAdapter#mouseClicked(java.awt.event.MouseEvent) */
	public void mouseClicked(java.awt.event.MouseEvent mouseevent) {
		// Only selectedType is written here. currentType, which the border checks read, is left to
		// the owner.
		owner.selectedType = 5;
		owner.applySelection();
	}
}
