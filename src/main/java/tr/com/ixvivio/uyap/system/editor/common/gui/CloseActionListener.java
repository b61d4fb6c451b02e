/*
 * Disposes the auto-text panel's dialog when its OK button is pressed; the panel instance itself
 * is kept.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CloseActionListener implements ActionListener {

	final AutoTextPanel2 panel;

	CloseActionListener(AutoTextPanel2 autotextpanel) {
		//Creates the CloseActionListener
		panel = autotextpanel;
	}

	public void actionPerformed(ActionEvent e) {
		//OK button pressed
		panel.dialog.dispose();
	}
}
