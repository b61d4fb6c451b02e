/*
 * Cancel button handler: records RESULT_CANCEL and hides the dialog without calling the panel's
 * reload.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConfirmDialogCancelListener implements ActionListener{

	final ConfirmDialog dialog;

	ConfirmDialogCancelListener(ConfirmDialog dialog){
		this.dialog = dialog;
	}

	@Override
	public void actionPerformed(ActionEvent e){
		dialog.result = ConfirmDialog.RESULT_CANCEL;
		dialog.setVisible(false);
	}
}
