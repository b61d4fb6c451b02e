/*
 * Opens a viewer for the certificate held by the CertificateHolder on the tree's selection path.
 * The viewer is centered on the selection dialog's owner. A missing selection or a certificate
 * that cannot be parsed as X.509 is logged and reported in a message dialog. Both errors are shown
 * with type 3 over the window holding the event source.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.certificates;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.security.cert.CertificateException;

import javax.swing.JTree;
import javax.swing.text.TextAction;

import sun.security.x509.X509CertImpl;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialogs;
import tr.com.ixvivio.uyap.system.editor.common.pki.CertificateHolder;
import tr.com.ixvivio.uyap.system.pki.certificateinfo.CertificateDialog;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * Opens a viewer for the certificate of the selected CertificateHolder.
 */
class ShowDetailAction extends TextAction {
	final CertificateSelectionDialog dialog;
	private final JTree tree;

	ShowDetailAction(CertificateSelectionDialog dialog, String name, JTree tree) {
		super(name);
		this.dialog = dialog;
		this.tree = tree;
	}

	public void actionPerformed(ActionEvent event) {
		try {
			CertificateHolder node =
				(CertificateHolder)Utils.findUserObjectOfType(tree.getSelectionPath(), CertificateHolder.class);

			// The owner is read from the field before the local variable named dialog below hides
			// it.
			Window window = dialog.getOwner();
			// With no holder selected, node is null and this line throws the NullPointerException
			// handled below.
			ECertificate cert = node.getCertificate();
			CertificateDialog dialog =
				CertificateDialog.newDialog(
					new X509CertImpl(cert.getEncoded()),
					window, "Sertifika Görüntüleyici");
			Utils.centerComponent(window, dialog, 0);
			// Unlike CertificateListMouseListener, no fixed size is set and dispose is not called
			// after show.
			dialog.show();
		}
		catch (NullPointerException exnull) {
			ErrorLogger.logError(exnull);
			MessageDialogs
				.showMessage(
					Utils.getWindowAncestor((Component) event.getSource()),
					3, 2,
					"Detaylandırılacak sertifikayı seçiniz!", (String) null, false);
		}
		catch (CertificateException e) {
			ErrorLogger.logError(e);
			MessageDialogs
				.showMessage(
					Utils.getWindowAncestor((Component) event.getSource()),
					3, 2,
					"Sertifika dosyası oluşturulamadı!", (String) null, false);
		}
	}
}
