/*
 * Handles the OK button of FieldGroupDialog by storing result code 0 and then hiding the dialog.
 */
package tr.com.ixvivio.uyap.system.editor.color.picker;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DialogOkListener implements ActionListener
{
	final FieldGroupDialog dialog;

	DialogOkListener(FieldGroupDialog dialog)
	{
		this.dialog = dialog;
	}

	public void actionPerformed(ActionEvent ae)
	{
		dialog.result = 0;
		dialog.setVisible(false);
	}
}
