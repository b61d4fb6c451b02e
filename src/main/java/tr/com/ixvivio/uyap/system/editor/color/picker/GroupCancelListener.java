/*
 * Cancel handler for InputFieldGroupDialog: sets result to 2, empties the name field so getName
 * returns "", and hides the modal dialog, which lets the blocked show call return.
 */
package tr.com.ixvivio.uyap.system.editor.color.picker;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class GroupCancelListener implements ActionListener {
	
	final InputFieldGroupDialog dialog;

	GroupCancelListener(final InputFieldGroupDialog dialog) {
		this.dialog = dialog;
	}

	public void actionPerformed(final ActionEvent event) {
		dialog.result = 2;
		dialog.nameField.setText("");
		dialog.setVisible(false);
	}
}
