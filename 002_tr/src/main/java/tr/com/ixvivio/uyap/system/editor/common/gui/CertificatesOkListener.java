package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;

/**
 * The "Tamam" button of the certificate list of EditorBase.showCertificates: closes the dialog (as
 * CloseCertificatesListener does for EditorBaseFrame).
 */
class CertificatesOkListener implements ActionListener {
	final EditorBase editor;
	final JDialog dialog;

	CertificatesOkListener(EditorBase editor, JDialog dialog) {
		this.editor = editor;
		this.dialog = dialog;
	}

	public void actionPerformed(ActionEvent e) {
		dialog.setVisible(false);
		dialog.dispose();
	}
}
