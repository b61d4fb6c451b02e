/*
 * While the paragraph is a list, hovering the list-level row highlights it and opens a newly built
 * level picker at its right edge, and leaving closes it.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;

import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;

class LevelButtonMouseListener extends MouseAdapter {
	final ListTypePopup owner;

	LevelButtonMouseListener(ListTypePopup owner) {
		super();
		this.owner= owner;
	}

	@Override
	public void mouseEntered(MouseEvent e) {
		if (ParagraphAttributes.isList(owner.attributes)) {
			((JLabel) e.getSource()).setBackground(owner.selectedColor);
			owner.getPopupMenu().show(e.getComponent(), e.getComponent().getWidth(), 0);
		}
	}

	@Override
	public void mouseExited(MouseEvent event) {
		// On a 200-wide row, leaving at x = 200 keeps the picker open, because the picker starts
		// exactly at x = width; leaving at x = -1 hides it.
		if (ParagraphAttributes.isList(owner.attributes) && (event.getX() < event.getComponent().getWidth())) {/* If right region, don't close yet. */
			owner.popupMenu.setVisible(false);
			((JLabel) event.getSource()).setBackground(Color.white);
		}
	}
}
