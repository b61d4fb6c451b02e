package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;

import tr.com.ixvivio.uyap.system.editor.common.gui.base.BaseFrame;

/**
 * The "Tamam" button of the certificate list of EditorBaseFrame.showCertificates (and of the older
 * EditorBase.showCertificates): closes the dialog.
 */
class CloseCertificatesListener implements ActionListener {
	final BaseFrame frame;
	final JDialog dialog;

	CloseCertificatesListener(BaseFrame frame, JDialog dialog) {
		this.frame = frame;
		this.dialog = dialog;
	}

	public void actionPerformed(ActionEvent e) {
		dialog.setVisible(false);
		dialog.dispose();
	}
}
