/*
 * Opens a certificate viewer when a row of a CertificateListDialog is double-clicked. It reads the
 * dialog's package-visible certificates, certificateList and owner fields directly, so those
 * fields are the state it shares with the dialog. The clicked point becomes a list row index,
 * which picks an entry from the array. That entry's encoded bytes are parsed into an X509CertImpl
 * and handed to the viewer, which is centred on the owner window.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.security.cert.CertificateException;

import sun.security.x509.X509CertImpl;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.pki.certificateinfo.CertificateDialog;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * Sertifika List'inde Cift tiklama destegi saglayan class..
 */
class CertificateDoubleClickAdapter extends MouseAdapter {
    final CertificateListDialog parent;

    /**
     * ILK VE TEK CONSTRUCTOR
     * @param parent CertificateListDialog
     */
    CertificateDoubleClickAdapter(CertificateListDialog parent) {
        super();
        this.parent = parent;
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        // Single clicks are ignored here.
        if (e.getClickCount() == 2) {
            X509CertImpl x509cert = null;
            // Returns before any lookup when the dialog was built without a certificate array.
            if (parent.certificates == null) return;
            int index = parent.certificateList.locationToIndex(e.getPoint());
            ECertificate cert = parent.certificates[index];
            try {
                x509cert = new X509CertImpl(cert.getEncoded());
            } catch (CertificateException e1) {
                MessageDialog.showDialog(parent.owner,
                                         2,
                                         5,
                                         "Elektronik imza sertifikas\u0131n\u0131 okumada hata olu\u015ftu!",
                                         e1.getLocalizedMessage(),
                                         false);
                ErrorLogger.log(e1);
            }
            CertificateDialog viewer =
                    CertificateDialog.newDialog(x509cert, parent.owner, "Sertifika G\u00f6r\u00fcnt\u00fcleyici");
            Utils.centerComponent(parent.owner, viewer, 0);
            // The viewer is disposed as soon as show returns, releasing its window resources.
            viewer.show();
            viewer.dispose();
        }
    }
}
