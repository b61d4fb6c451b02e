/*
 * Shows the certificate of the signer selected in a SignatureDialog's tree. It looks up a Signer
 * user object on the tree's selection path, converts that signer's certificate, and opens a
 * CertificateDialog centred on the SignatureDialog's owner window. When no Signer is found,
 * nothing happens.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.certificates;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextUtils;
import java.awt.Window;
import java.awt.event.ActionEvent;

import javax.swing.JTree;
import javax.swing.text.TextAction;

import sun.security.x509.X509CertImpl;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialogs;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialog;
import tr.com.ixvivio.uyap.system.pki.certificateinfo.CertificateDialog;
import tr.com.ixvivio.uyap.system.pki.certificateinfo.CertificateDialog;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.Signer;
import tr.alverio.log.LoggedException;

class ShowCertificateAction2 extends TextAction
{

 final SignatureDialog dialog;
 private final JTree tree;
 
 ShowCertificateAction2(SignatureDialog signatureDialog, String name, JTree tree)
    {
        super(name);
        dialog = signatureDialog;
        this.tree = tree;
        
    }
 
 public void actionPerformed(ActionEvent e)
    {
        Signer signer = (Signer)Utils.findUserObjectOfType(tree.getSelectionPath(), tr.gov.norverix.uekae.esya.api.cmssignature.signature.Signer.class);
        // The owner window is the parent for both the certificate viewer and the error message,
        // and it may be null.
        Window window = dialog.getOwner();
        if(signer != null)
        {
            try
            {
                ECertificate certificate = signer.getSignerCertificate();
                // The ECertificate is turned into its encoded bytes and parsed again as
                // X509CertImpl, the type that CertificateDialog.newDialog takes.
                CertificateDialog viewer = CertificateDialog.newDialog(new X509CertImpl(certificate.getEncoded()), window, "Sertifika Görüntüleyici");
                TextUtils.centerOn(window, viewer, 0);
                viewer.show();
            }
            catch(Exception ex)
            {
                new LoggedException(ex);
                // Any failure while parsing, building or showing the viewer is logged and also
                // reported to the user in a message dialog that includes the exception.
                MessageDialog.showDialog(window, 2, 5, "Sertifika penceresi açılamadı!", ex, true);
            }
        }
    }
}
