/*
 * Handles the diamond tile. Hover and press draw ringed borders, and a click selects type 6 and
 * applies it. While listType is already 6, the tile keeps its selected outer ring on hover and
 * exit.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JLabel;

class TypeLabelMouseListener extends MouseAdapter {
	final ListTypePopup owner;

	TypeLabelMouseListener(ListTypePopup owner) {
		super();
		this.owner= owner;
	}

	@Override
	public void mousePressed(MouseEvent e) {
		((JLabel) e.getSource()).setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(owner.accentBorderColor, 1),
				BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(owner.selectedColor, 2), BorderFactory
						.createLineBorder(Color.LIGHT_GRAY, 1))));
		((JLabel) e.getSource()).setBackground(owner.selectedColor);
	}

	@Override
	public void mouseExited(MouseEvent e) {
		// Leaving goes back to the plain white rings unless the diamond is the paragraph's current
		// style. In that case the selected border stays so the current style remains marked.
		if (owner.listType!= 6)
			((JLabel) e.getSource()).setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.white, 1),
					BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.white, 2),
							BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
		else
			((JLabel) e.getSource()).setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(owner.accentBorderColor, 1),
					BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(owner.selectedColor, 2), BorderFactory
							.createLineBorder(Color.LIGHT_GRAY, 1))));
		((JLabel) e.getSource()).setBackground(Color.white);
	}

	@Override
	public void mouseEntered(MouseEvent e) {
		// Hovering shows the hover ring. A tile that is already current keeps its accent outer
		// ring and takes the light inner ring.
		if (owner.listType!= 6)
			((JLabel) e.getSource()).setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(owner.hoverBorderColor, 1),
					BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(owner.lightColor, 2), BorderFactory
							.createLineBorder(Color.LIGHT_GRAY, 1))));
		else
			((JLabel) e.getSource()).setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(owner.accentBorderColor, 1),
					BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(owner.lightColor, 2), BorderFactory
							.createLineBorder(Color.LIGHT_GRAY, 1))));
	}

	@Override
	public void mouseClicked(MouseEvent event) {
		// Clicking the tile when listType is already 6 reapplies the current attributes unchanged.
		owner.selectedType= 6;
		owner.applySelection();
	}
}
