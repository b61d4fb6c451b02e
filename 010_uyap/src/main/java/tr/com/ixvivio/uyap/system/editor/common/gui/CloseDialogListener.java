/*
 * Action listener that disposes the dialog it was given each time its action fires, for example
 * from a close button.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;

class CloseDialogListener implements ActionListener {

	CloseDialogListener(JDialog owner) {
		dialog = owner;
	}

	public void actionPerformed(ActionEvent event) {
		dialog.dispose();
	}

	private final JDialog dialog;
}
