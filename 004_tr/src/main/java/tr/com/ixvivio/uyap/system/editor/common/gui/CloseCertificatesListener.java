package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;

/**
 * The "Tamam" button of the certificate list of EditorBaseFrame.showCertificates: closes the
 * dialog.
 */
class CloseCertificatesListener implements ActionListener {
	final EditorBaseFrame frame;
	final JDialog dialog;

	CloseCertificatesListener(EditorBaseFrame frame, JDialog dialog) {
		this.frame = frame;
		this.dialog = dialog;
	}

	public void actionPerformed(ActionEvent e) {
		dialog.setVisible(false);
		dialog.dispose();
	}
}
