package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import tr.com.ixvivio.uyap.system.editor.common.gui.CloseableDialog;

/**
 * On closing, the dialog is closed first and then the action's thread is stopped.
 */
class CloseWindowListener extends WindowAdapter {
	final CertificateValidateAction outer;
	private final CloseableDialog dialog;

	CloseWindowListener(CertificateValidateAction action, CloseableDialog dialog) {
		this.outer = action;
		this.dialog=dialog;
	}

	public void windowClosing(WindowEvent e) {
		dialog.close(true);
		outer.thread.stop();
	}
}
