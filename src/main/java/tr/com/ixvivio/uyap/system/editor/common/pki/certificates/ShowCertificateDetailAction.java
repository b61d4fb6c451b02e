/*
 * Turns the tree's current selection into a certificate viewer window. The selected path is
 * searched for a CertificateStatusEntry, and its certificate's encoded bytes are re-parsed into an
 * X509CertImpl. A CertificateDialog is then built over that certificate, centered on the list
 * dialog's owner window and shown. Any NullPointerException in that block, such as the one from an
 * empty selection, becomes a "select a certificate" message instead of propagating. A parse
 * failure gets its own message.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.certificates;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextUtils;
import java.awt.Component;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.security.cert.CertificateException;

import javax.swing.JTree;
import javax.swing.text.TextAction;

import sun.security.x509.X509CertImpl;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialogs;
import tr.com.ixvivio.uyap.system.editor.common.pki.CertificateStatusEntry;
import tr.com.ixvivio.uyap.system.pki.certificateinfo.CertificateDialog;
import tr.com.ixvivio.uyap.system.pki.certificateinfo.CertificateDialog;
import tr.alverio.log.LoggedException;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;

/**
 * Opens the certificate viewer for the selected CertificateStatusEntry, parented to the list dialog's
 * owner.
 */
class ShowCertificateDetailAction extends TextAction
{
    /**
     * Read on every action, so the viewer is parented to the list dialog's owner at that moment
     * rather than one captured at construction.
     */
    final CertificateListDialog2 owner;
    private final JTree tree;

    ShowCertificateDetailAction(CertificateListDialog2 owner, String name, JTree tree)
    {
        super(name);
        this.owner = owner;
        this.tree = tree;
    }

    @Override
    public void actionPerformed(ActionEvent ev)
    {
        try {
            // A missing selection leaves node null, and node.getCertificate() throws the
            // NullPointerException caught below.
            CertificateStatusEntry node = (CertificateStatusEntry) Utils.findUserObjectOfType(tree.getSelectionPath(), CertificateStatusEntry.class);
            // Fetched before the certificate so the same window is both the dialog's parent and
            // the window it is centered on.
            Window parent = owner.getOwner();
            ECertificate cert = node.getCertificate();
            // X509CertImpl throws CertificateException when the encoded bytes cannot be parsed;
            // the second catch handles it.
            CertificateDialog dialog = CertificateDialog.newDialog(new X509CertImpl(cert.getEncoded()), parent, "Sertifika Görüntüleyici");
            TextUtils.centerOn(parent, dialog, 0);
            dialog.show();
        } catch (NullPointerException ne) {
            LoggedException le = new LoggedException(ne);
            String message = "Detaylandırılacak sertifikayı seçiniz!";
            // Error dialogs take their parent from the component that fired the event, so they do
            // not depend on the list dialog's owner.
            MessageDialogs.showMessage((Window) Utils.findParentWindow((Component) ev.getSource()),
                                        3, 2, message,
                                        (String) null, false);
        } catch (CertificateException ex) {
            LoggedException le = new LoggedException(ex);
            String message = "Sertifika dosyası oluşturulamadı!";
            MessageDialogs.showMessage((Window) Utils.findParentWindow((Component) ev.getSource()),
                                        3, 2, message,
                                        (String) null, false);
        }
    }
}
