/*
 * Cancel handler for InputFieldPropertiesDialog that only hides the dialog. It leaves confirmed
 * and settings untouched, so the caller can tell a cancel from a confirm through isConfirmed.
 */
package tr.com.ixvivio.uyap.system.editor.color.picker;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class InputFieldCancelListener implements ActionListener {
	
	final InputFieldPropertiesDialog dialog;

	InputFieldCancelListener(final InputFieldPropertiesDialog dialog) {
		this.dialog = dialog;
	}

	public void actionPerformed(final ActionEvent event) {
		dialog.setVisible(false);
	}
}
