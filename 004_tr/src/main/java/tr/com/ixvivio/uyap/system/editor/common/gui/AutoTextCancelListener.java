/*
 * Closes the autotext dialog without saving: it sets dialogResult to 2, hides the dialog, then has
 * the editor end the edit through commitEdit(false).
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AutoTextCancelListener implements ActionListener {
	final AutoTextDialog autoTextDialog;

	AutoTextCancelListener(final AutoTextDialog autotextdialog) {
		autoTextDialog = autotextdialog;
	}

	@Override
	public void actionPerformed(ActionEvent actionevent) {
		autoTextDialog.dialogResult = 2;
		autoTextDialog.hide();
		autoTextDialog.panel.editor.commitEdit(false);
	}
}
