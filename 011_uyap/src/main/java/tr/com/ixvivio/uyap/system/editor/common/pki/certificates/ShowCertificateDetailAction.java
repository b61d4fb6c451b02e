/*
 * Shows the details of the certificate held by the CertificateStatusEntry selected in the tree,
 * using the same viewer and placement as ShowCertificateAction. Both failure paths log the
 * exception and show a message over the window that contains the event source, not over the dialog
 * owner.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.certificates;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.security.cert.CertificateException;

import javax.swing.JTree;
import javax.swing.SwingConstants;
import javax.swing.text.TextAction;

import sun.security.x509.X509CertImpl;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialog;
import tr.com.ixvivio.uyap.system.editor.common.pki.CertificateStatusEntry;
import tr.com.ixvivio.uyap.system.pki.certificateinfo.CertificateDialog;
import tr.com.ixvivio.uyap.system.pki.view.dialog.CertificateViewerDialog;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.zenrozo.system.logging.ErrorLogger;

class ShowCertificateDetailAction extends TextAction {
	
	/**
	 * the dialog which is holds the certificate list
	 */
	final CertificateListDialog2 dialog;
	private final JTree tree;
	
	ShowCertificateDetailAction(final CertificateListDialog2 dialog, String action, JTree tree) {
		super(action);
		this.dialog = dialog;
		this.tree = tree;
	}

	public void actionPerformed(ActionEvent evt) {
		final CertificateStatusEntry signData;
		try {
		// If findUserObject returns null, the call on signData below throws NullPointerException,
		// and the first catch turns it into a prompt to select a certificate.
		signData = (CertificateStatusEntry) Utils.findUserObject(tree.getSelectionPath(), CertificateStatusEntry.class);
		Window parentWindow = dialog.getOwner();
		ECertificate cert = signData.getCertificate();
		// X509CertImpl parses the encoded bytes and throws CertificateException when they cannot
		// be read, which the second catch reports.
		CertificateViewerDialog cd;
		//imzalayan kişinin sertifikasını göster
			cd = CertificateDialog.create(new X509CertImpl(cert.getEncoded()), parentWindow, "Sertifika Görüntüleyici");
			Utils.placeWindow(parentWindow, cd, SwingConstants.CENTER);
			cd.show();
		}catch (NullPointerException ex){
			ErrorLogger.report(ex);
			MessageDialog.showMessage(Utils.findWindow((Component)evt.getSource()),
					3,
					2,
					"Detaylandırılacak sertifikayı seçiniz!",
					(String)null,
					false);
		} catch (CertificateException e) {
			// Only NullPointerException and CertificateException are handled here; any other
			// exception leaves actionPerformed unhandled.
			ErrorLogger.report(e);
			MessageDialog.showMessage(Utils.findWindow((Component)evt.getSource()),
					3,
					2,
					"Sertifika dosyası oluşturulamadı!",
					(String)null,
					false);
		}
	}
}
