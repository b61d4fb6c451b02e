/*
 * Opens a certificate viewer for the signer selected in the dialog's tree. The action reads the
 * Signer user object from the tree's selection path and re-encodes the signer certificate as an
 * X509CertImpl. It then shows the viewer centered on the owner of the selection dialog. If the
 * selection holds no Signer, the action does nothing; any exception is logged and reported in an
 * error dialog.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.certificates;

import java.awt.Window;
import java.awt.event.ActionEvent;

import javax.swing.JTree;
import javax.swing.text.TextAction;

import sun.security.x509.X509CertImpl;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialogs;
import tr.com.ixvivio.uyap.system.pki.gui.dialogs.CertificateDialog;
import tr.com.ixvivio.uyap.system.pki.esign.CertificateViewerDialog;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.Signer;
import tr.gov.zenrozo.system.logging.ErrorLogger;

class ShowCertificateAction extends TextAction {
	final CertificateSelectionDialog dialog;
	private final JTree tree;

	ShowCertificateAction(CertificateSelectionDialog dialog, String name, JTree tree) {
		super(name);
		this.dialog = dialog;
		this.tree = tree;
	}

	public void actionPerformed(ActionEvent event) {
		Signer signer = (Signer) Utils.getUserObject(tree.getSelectionPath(), Signer.class);
		// The owner window is read before the try block so the error dialog in the catch can use
		// it as well.
		Window window = dialog.getOwner();
		if (signer != null) {
			try {
				ECertificate cer = signer.getSignerCertificate();
				// This local dialog hides the field of the same name, so from here on dialog means
				// the viewer and not the selection dialog.
				CertificateDialog dialog =
					CertificateViewerDialog.createDialog(
						new X509CertImpl(cer.getEncoded()),
						window, "Sertifika Görüntüleyici");
				Utils.centerOn(window, dialog, 0);
				dialog.show();
			}
			catch (Exception e) {
				ErrorLogger.logError(e);
				MessageDialogs.showExceptionMessage(
					window, 2, 5,
					"Sertifika penceresi açılamadı!", e, true);
			}
		}
	}
}
