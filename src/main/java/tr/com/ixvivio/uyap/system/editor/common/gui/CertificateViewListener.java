/*
 * Opens a modal certificate viewer, centred on the parent frame, for the signer selected in the
 * panel's signature view.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextUtils;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.swing.WindowConstants;

import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.pki.certificateinfo.CertificateDialog;
import tr.com.ixvivio.uyap.system.pki.certificateinfo.CertificateDialog;
import tr.gov.norverix.uekae.esya.api.cmssignature.CMSSignatureException;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.Signer;

class CertificateViewListener implements ActionListener {
    final AbstractWPPanel abstractWPPanel;

    CertificateViewListener(AbstractWPPanel abstractWPPanel) {
        this.abstractWPPanel = abstractWPPanel;
    }

    public void actionPerformed(ActionEvent e) {
        try {
            CertificateDialog dialog = null;
            // The view's selected index is used directly as the position in the signed data's
            // signer list, so both must list signers in the same order.
            Signer signer = this.abstractWPPanel.signaturesHolder.getSignedData().getSignerList().get(this.abstractWPPanel.signatureView.getSelectedIndex());
            dialog = new CertificateDialog(this.abstractWPPanel.getParentFrame(), "Sertifika Görüntüleyici", true,
                    signer.getSignerCertificate().asX509Certificate());
            // DISPOSE_ON_CLOSE releases the dialog when it closes, since a new one is built on
            // every click.
            dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
            TextUtils.centerOn(this.abstractWPPanel.getParentFrame(), dialog, 0);
            dialog.setVisible(true);

        } catch (CMSSignatureException ex) {
            MessageDialog.showDialog(this.abstractWPPanel.getParentFrame(), 2, 5, "Sertifika penceresi açılamadı!", ex, true);
            ErrorLogger.log(ex);
        } catch (java.io.UncheckedIOException ex) {
            ErrorLogger.log(ex);
        }
    }
}
