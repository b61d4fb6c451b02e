package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import tr.com.ixvivio.uyap.system.editor.common.gui.CardWaitDialog;

/**
 * On closing, the dialog is closed first and then the action's thread is stopped.
 */
class CloseWindowListener extends WindowAdapter {
	final CertificateValidateAction outer;
	private final CardWaitDialog dialog;

	CloseWindowListener(CertificateValidateAction action, CardWaitDialog dialog) {
		this.outer = action;
		this.dialog=dialog;
	}

	public void windowClosing(WindowEvent e) {
		dialog.finish(true);
		outer.thread.stop();
	}
}
