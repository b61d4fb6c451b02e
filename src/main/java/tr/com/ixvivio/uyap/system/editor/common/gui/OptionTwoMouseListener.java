/*
 * Gives the second option label its pressed, hover and exit looks; a click marks option 2 as last
 * clicked and refreshes the option panel. Every state uses the same three nested line borders of
 * 1, 2 and 1 pixels, so the label's insets stay at 4 pixels and its content does not shift; only
 * the colours change. Exit and hover check whether selectedOption is 2, so the selected label
 * keeps its borderColor outer line.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JLabel;

class OptionTwoMouseListener extends MouseAdapter {
	final OptionPanel optionPanel;

	OptionTwoMouseListener(final OptionPanel optionPanel) {
		this.optionPanel = optionPanel;
	}

	/**
	 * Pressing shows the selected look at once, before the click completes.
	 */
	@Override
	public void mousePressed(MouseEvent e) {
		((JLabel) e.getSource()).setBorder(BorderFactory.createCompoundBorder(
				BorderFactory.createLineBorder(optionPanel.borderColor), BorderFactory
						.createCompoundBorder(BorderFactory.createLineBorder(
								optionPanel.selectedColor, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY))));
		((JLabel) e.getSource()).setBackground(optionPanel.selectedColor);
	}

	/**
	 * Exit always resets the background to white, even for the selected label.
	 */
	@Override
	public void mouseExited(MouseEvent e) {
		// An unselected label returns to plain white borders, while the selected one returns to
		// the pressed colours.
		if (optionPanel.selectedOption != 2) {
			((JLabel) e.getSource()).setBorder(BorderFactory.createCompoundBorder(
					BorderFactory.createLineBorder(Color.white), BorderFactory
							.createCompoundBorder(BorderFactory.createLineBorder(
									Color.white, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY))));
		} else {
			((JLabel) e.getSource()).setBorder(BorderFactory.createCompoundBorder(
					BorderFactory.createLineBorder(optionPanel.borderColor), BorderFactory
							.createCompoundBorder(BorderFactory.createLineBorder(
									optionPanel.selectedColor, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY))));
		}
		((JLabel) e.getSource()).setBackground(Color.white);
	}

	@Override
	public void mouseEntered(MouseEvent e) {
		// Hover turns the middle ring hoverInnerColor; the outer line is hoverColor unless this is
		// the selected option.
		if (optionPanel.selectedOption != 2) {
			((JLabel) e.getSource()).setBorder(BorderFactory.createCompoundBorder(
					BorderFactory.createLineBorder(optionPanel.hoverColor), BorderFactory
							.createCompoundBorder(BorderFactory.createLineBorder(
									optionPanel.hoverInnerColor, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY))));
		} else {
			((JLabel) e.getSource()).setBorder(BorderFactory.createCompoundBorder(
					BorderFactory.createLineBorder(optionPanel.borderColor), BorderFactory
							.createCompoundBorder(BorderFactory.createLineBorder(
									optionPanel.hoverInnerColor, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY))));
		}
	}

	@Override
	public void mouseClicked(MouseEvent e) {
		// Only lastClicked is written here; selectedOption, which the hover and exit handlers
		// read, is left unchanged.
		optionPanel.lastClicked = 2;
		optionPanel.refresh();
	}
}
