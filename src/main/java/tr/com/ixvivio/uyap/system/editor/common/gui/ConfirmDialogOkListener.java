package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConfirmDialogOkListener implements ActionListener{

	final ConfirmDialog dialog;

	ConfirmDialogOkListener(ConfirmDialog dialog){
		this.dialog = dialog;
	}

	@Override
	public void actionPerformed(ActionEvent e){
		// result is set before reload runs, so the context already sees RESULT_OK.
		dialog.result = ConfirmDialog.RESULT_OK;
		dialog.context.reload();
		dialog.setVisible(false);
	}
}
