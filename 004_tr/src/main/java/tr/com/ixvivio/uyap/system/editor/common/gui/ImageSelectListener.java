/*
 * Handles a thumbnail click: clears the highlight from every button in the dialog's background
 * panel, outlines the clicked one in red, stores its action command (the full-size image path) as
 * selectedImage and calls refreshPreview.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;

class ImageSelectListener implements ActionListener { 
	final BackgroundImageDialog dialog;
	
	ImageSelectListener(BackgroundImageDialog backgroundImageDialog) {
		dialog = backgroundImageDialog;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		Component [] components = dialog.backgroundPanel.getComponents ();
		if (components != null) {
			// Every child is cast to JButton, so the panel must hold only buttons.
			for (Component component : components) {
				((JButton)component).setBorder (BorderFactory.createEmptyBorder ());
				((JButton)component).setBorderPainted (true);
				((JButton)component).setFocusPainted (false);
				((JButton)component).setContentAreaFilled (false);
			}
		}

		JButton b = (JButton) e.getSource ();
		b.setBorderPainted (true);
		b.setBorder (BorderFactory.createLineBorder (Color.RED));
		b.repaint ();
		dialog.selectedImage = b.getActionCommand ();
		dialog.backgroundImage=null;
		dialog.refreshPreview ();
	}
}
