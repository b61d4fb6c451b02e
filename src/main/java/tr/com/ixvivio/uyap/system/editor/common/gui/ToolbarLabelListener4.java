/*
 * A mouse listener for the BulletPopup label that stands for bullet type 4. On press, hover and
 * exit it sets a three-layer border coloured from the popup's accent fields, so the label matching
 * the popup's current bulletType keeps an accented outline while the others fall back to white. A
 * click stores 4 as the selected type and applies it. Each handler casts the event source to
 * JLabel, so this listener must only be added to labels.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JLabel;

class ToolbarLabelListener4 extends MouseAdapter {
	
	final BulletPopup toolbarPanel;
	
	ToolbarLabelListener4(BulletPopup toolbarPanel) {
		super();
		this.toolbarPanel = toolbarPanel;
	}

	/**
	 * The pressed look has an accent outer line, a light accent middle band and a light gray inner
	 * line, with a light accent background that the exit handler resets to white.
	 */
	@Override
	public void mousePressed(MouseEvent event) {
		((JLabel) (event.getSource())).setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(toolbarPanel.accentColor,
						1), BorderFactory.createCompoundBorder(BorderFactory
								.createLineBorder(toolbarPanel.lightAccentColor, 2), BorderFactory
								.createLineBorder(Color.LIGHT_GRAY, 1))));
		((JLabel) (event.getSource())).setBackground(toolbarPanel.lightAccentColor);
	}

	@Override
	public void mouseExited(MouseEvent event) {
		// When the current bulletType is not 4 the outline goes back to white; otherwise the label
		// keeps the same accented border as when pressed.
		if (toolbarPanel.bulletType != 4) {
			((JLabel) (event.getSource()))
					.setBorder(BorderFactory.createCompoundBorder(BorderFactory
							.createLineBorder(Color.white, 1),
							BorderFactory.createCompoundBorder(BorderFactory
									.createLineBorder(Color.white, 2),
									BorderFactory.createLineBorder(
											Color.LIGHT_GRAY, 1))));
		} else {
			((JLabel) (event.getSource()))
					.setBorder(BorderFactory.createCompoundBorder(BorderFactory
							.createLineBorder(toolbarPanel.accentColor, 1),
							BorderFactory.createCompoundBorder(BorderFactory
									.createLineBorder(toolbarPanel.lightAccentColor, 2),
									BorderFactory.createLineBorder(
											Color.LIGHT_GRAY, 1))));
		}
		((JLabel) (event.getSource())).setBackground(Color.white);
	}

	@Override
	public void mouseEntered(MouseEvent event) {
		// Hover uses a pale accent middle band, with a mid accent outer line, or a full accent one
		// when this label is the current type; the background is left as it is.
		if (toolbarPanel.bulletType != 4) {
			((JLabel) (event.getSource()))
					.setBorder(BorderFactory.createCompoundBorder(BorderFactory
							.createLineBorder(toolbarPanel.midAccentColor, 1),
							BorderFactory.createCompoundBorder(BorderFactory
									.createLineBorder(toolbarPanel.paleAccentColor, 2),
									BorderFactory.createLineBorder(
											Color.LIGHT_GRAY, 1))));
		} else {
			((JLabel) (event.getSource()))
					.setBorder(BorderFactory.createCompoundBorder(BorderFactory
							.createLineBorder(toolbarPanel.accentColor, 1),
							BorderFactory.createCompoundBorder(BorderFactory
									.createLineBorder(toolbarPanel.paleAccentColor, 2),
									BorderFactory.createLineBorder(
											Color.LIGHT_GRAY, 1))));
		}
	}

	@Override
	public void mouseClicked(MouseEvent event) {
		// The index is stored before apply is called.
		toolbarPanel.selectedType = 4;
		toolbarPanel.apply();
	}
}
