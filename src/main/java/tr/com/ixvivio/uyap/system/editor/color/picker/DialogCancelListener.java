/*
 * Handles the cancel button of FieldGroupDialog by storing result code 2 and then hiding the
 * dialog.
 */
package tr.com.ixvivio.uyap.system.editor.color.picker;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DialogCancelListener implements ActionListener
{
	final FieldGroupDialog dialog;

	DialogCancelListener(FieldGroupDialog dialog)
	{
		this.dialog = dialog;
	}

	public void actionPerformed(ActionEvent ae)
	{
		dialog.result = 2;
		dialog.setVisible(false);
	}
}
