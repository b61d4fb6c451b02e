/*
 * Shows the stored validity status of the certificate selected in the tree. The action finds the
 * CertificateHolder on the selection path and takes the holder's text. It adds a status line and
 * picks a message type from the CertificateStatus, then shows both in a message dialog over the
 * window holding the event source. No fresh check is made here; the status is the one computed
 * when the tree was built.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.certificates;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.JTree;
import javax.swing.text.TextAction;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialogs;
import tr.com.ixvivio.uyap.system.editor.common.pki.CertificateHolder;
import tr.gov.norverix.uekae.esya.api.certificate.validation.CertificateStatus;
import tr.gov.norverix.uekae.esya.api.certificate.validation.check.certificate.CertificateStatusInfo;
import tr.gov.zenrozo.system.logging.ErrorLogger;

class CertificateStatusAction extends TextAction {
	final CertificateSelectionDialog dialog;
	private final JTree tree;

	CertificateStatusAction(CertificateSelectionDialog dialog, String name, JTree tree) {
		super(name);
		this.dialog = dialog;
		this.tree = tree;
	}

	public void actionPerformed(ActionEvent event) {
		// Starts at 2 so that a status with no matching branch, and the error path, use type 2.
		int messageType = 2;
		try {
			// With no holder selected, node or its status info is null, and the resulting
			// NullPointerException goes to the catch, which asks the user to select a certificate.
			CertificateHolder node =
				(CertificateHolder)Utils.findUserObjectOfType(tree.getSelectionPath(), CertificateHolder.class);
			CertificateStatusInfo statusInfo = node.getStatusInfo();
			String certStr = node.toString();

			// Mapping: VALID gives type 5; REVOCATION_CHECK_FAILURE and
			// CERTIFICATE_SELF_CHECK_FAILURE give 2; NO_TRUSTED_CERT_FOUND,
			// PATH_VALIDATION_FAILURE and NOT_CHECKED give 3. Any other status adds no line and
			// keeps 2. For example, a VALID holder shows its text plus "Sertifika geçerli" with
			// type 5.
			if (statusInfo.getCertificateStatus() == CertificateStatus.VALID) {
				certStr += "\nSertifika geçerli";
				messageType = 5;
			}
			else if (statusInfo.getCertificateStatus() == CertificateStatus.REVOCATION_CHECK_FAILURE) {
				certStr += "\nSertifika geçersiz!";
				messageType = 2;
			}
			else if (statusInfo.getCertificateStatus() == CertificateStatus.CERTIFICATE_SELF_CHECK_FAILURE) {
				certStr += "\nSertifika bozuk üretilmiş!";
				messageType = 2;
			}
			else if (statusInfo.getCertificateStatus() == CertificateStatus.NO_TRUSTED_CERT_FOUND) {
				certStr += "\nDoğrulama adresine bağlanılamadı!";
				messageType = 3;
			}
			else if (statusInfo.getCertificateStatus() == CertificateStatus.PATH_VALIDATION_FAILURE) {
				certStr += "\nDoğrulama adresine bağlanılamadı!";
				messageType = 3;
			}
			else if (statusInfo.getCertificateStatus() == CertificateStatus.NOT_CHECKED) {
				certStr += "\nSertifika iptal kontrolü yapılamadı.!";
				messageType = 3;
			}
			// The event source must be a Component; the message dialog is placed over that
			// component's window.
			MessageDialogs
				.showMessage(
					Utils.getWindowAncestor((Component) event.getSource()),
					messageType, 2, certStr,(String) null, false);
		}
		catch (NullPointerException exnull) {
			ErrorLogger.logError(exnull);
			MessageDialogs
				.showMessage(
					Utils.getWindowAncestor((Component) event.getSource()),
					messageType, 2,
					"Detaylandırılacak sertifikayı seçiniz!", (String) null, false);
		}
	}
}
