/*
 * Reports the validation status of the certificate entry selected in the tree. It reads the
 * CertificateStatusInfo already stored in that entry and runs no new check. The message is the
 * entry's text plus one status line, passed with an icon type chosen per status to
 * MessageDialog.showMessage.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.certificates;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.JTree;
import javax.swing.text.TextAction;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialog;
import tr.com.ixvivio.uyap.system.editor.common.pki.CertificateStatusEntry;
import tr.gov.norverix.uekae.esya.api.certificate.validation.CertificateStatus;
import tr.gov.norverix.uekae.esya.api.certificate.validation.check.certificate.CertificateStatusInfo;
import tr.gov.zenrozo.system.logging.ErrorLogger;

class ValidateAllCertificatesAction extends TextAction
{
	final CertificateListDialog2 dialog;
	private final JTree tree;

	ValidateAllCertificatesAction(CertificateListDialog2 dialog, String action, JTree tree)
	{
		super(action);
		this.dialog = dialog;
		this.tree = tree;
	}

	public void actionPerformed(ActionEvent e)
	{
		CertificateStatusInfo csi=null;
		CertificateStatusEntry signData = null;
		String statusText = null;
		// Starts at 2, which is kept when the status matches none of the branches below and is
		// also used for the no-selection message.
		int iconType = 2;
		
		try {
			signData = (CertificateStatusEntry)Utils.findUserObject(tree.getSelectionPath(), CertificateStatusEntry.class);
			csi = signData.getStatusInfo();
			String area = signData.toString();
			
			// The message starts with the entry's toString, and each matching branch appends a
			// newline and one status sentence; an unmatched status leaves only the entry text.
			statusText = area;
			//Sertifika durumu
			if (csi.getCertificateStatus() == CertificateStatus.VALID) {
				statusText += "\n" + "Sertifika geçerli";
				iconType = 5;
			}
			else if (csi.getCertificateStatus() == CertificateStatus.REVOCATION_CHECK_FAILURE) {
				statusText += "\n" + "Sertifika geçersiz!";
				iconType = 2;
			}
			else if (csi.getCertificateStatus() == CertificateStatus.CERTIFICATE_SELF_CHECK_FAILURE) {
				statusText += "\n" + "Sertifika bozuk üretilmiş!";
				iconType = 2;
			}
			else if (csi.getCertificateStatus() == CertificateStatus.NO_TRUSTED_CERT_FOUND) {
				// NO_TRUSTED_CERT_FOUND and PATH_VALIDATION_FAILURE give the same text here; for
				// example either produces "<entry text>\nDoğrulama adresine bağlanılamadı!" with
				// icon type 3.
				statusText += "\n" + "Doğrulama adresine bağlanılamadı!";
				iconType = 3;
			}
			else if (csi.getCertificateStatus() == CertificateStatus.PATH_VALIDATION_FAILURE) {
				statusText += "\n" + "Doğrulama adresine bağlanılamadı!";
				iconType = 3;
			}
			else if (csi.getCertificateStatus() == CertificateStatus.NOT_CHECKED) {
				statusText += "\n" + "Sertifika iptal kontrolü yapılamadı.!";
				iconType = 3;
			}

			Component c = Utils.findWindow((Component)e.getSource());
			MessageDialog.showMessage(c,
					iconType,
					2,
					statusText,
					(String)null,
					false);
		}
		catch (NullPointerException ex){
			// Reached when the selected entry or its status info is null, since either leads to a
			// NullPointerException in the try block.
			ErrorLogger.report(ex);
			MessageDialog.showMessage(Utils.findWindow((Component)e.getSource()),
					iconType,
					2,
					"Detaylandırılacak sertifikayı seçiniz!",
					(String)null,
					false);
		}
		
	}
}
