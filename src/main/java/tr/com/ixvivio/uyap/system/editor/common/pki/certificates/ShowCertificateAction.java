/*
 * Opens a certificate viewer for the Signer found on the tree's selected path. The signer's
 * ECertificate is encoded and parsed into a JDK X509CertImpl for CertificateDialog. The viewer is
 * centred on the window that owns the list dialog. Failures are logged and reported in a message
 * dialog.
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
import tr.alverio.log.LoggedException;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.Signer;

class ShowCertificateAction extends TextAction
{
    final CertificateListDialog2 owner;
    private final JTree tree;

    ShowCertificateAction(CertificateListDialog2 owner, String name, JTree tree)
    {
        super(name);
        this.owner = owner;
        this.tree = tree;
    }

    @Override
    public void actionPerformed(ActionEvent ev)
    {
        // When no Signer is found on the selection path, signer is null and the action does
        // nothing.
        Signer signer = (Signer) Utils.findUserObjectOfType(tree.getSelectionPath(), Signer.class);
        // The parent is the window owning the list dialog, not the list dialog itself, so the
        // viewer and the error box are placed over that outer window.
        Window parent = owner.getOwner();
        if (signer != null) {
            try {
                ECertificate cert = signer.getSignerCertificate();
                CertificateDialog dialog = CertificateDialog.newDialog(new X509CertImpl(cert.getEncoded()), parent, "Sertifika Görüntüleyici");
                TextUtils.centerOn(parent, dialog, 0);
                dialog.show();
            } catch (Exception ex) {
                LoggedException lex = new LoggedException(ex);
                MessageDialog.showDialog(parent, 2, 5, "Sertifika penceresi açılamadı!", ex, true);
            }
        }
    }
}
