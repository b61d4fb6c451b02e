/*
 * Shows a message box describing the status of the certificate entry selected in the tree, built
 * from the entry's text plus a Turkish status phrase. The message level is 5 for VALID, 2 for
 * revocation or self-check failures, and 3 for the other statuses handled. With no usable
 * selection it shows a prompt to select a certificate instead. The box is parented on the window
 * containing the event's source component.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.certificates;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.ActionEvent;

import javax.swing.JTree;
import javax.swing.text.TextAction;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialogs;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;
import tr.com.ixvivio.uyap.system.editor.common.pki.CertificateStatusEntry;
import tr.alverio.log.LoggedException;
import tr.gov.norverix.uekae.esya.api.certificate.validation.CertificateStatus;
import tr.gov.norverix.uekae.esya.api.certificate.validation.check.certificate.CertificateStatusInfo;

/**
 * Reports the status already stored on the selected CertificateStatusEntry. No new validation is run, so
 * the result reflects the moment the tree was built.
 */
class ValidateAllCertificatesAction extends TextAction
{
    final ProxyDialog owner;
    private final JTree tree;

    ValidateAllCertificatesAction(ProxyDialog owner, String name, JTree tree)
    {
        super(name);
        this.owner = owner;
        this.tree = tree;
    }

    @Override
    public void actionPerformed(ActionEvent ev)
    {
        CertificateStatusEntry node=null;
        String message="";
        // level stays 2 for any status not matched below and in the prompt path. Example:
        // NOT_CHECKED gives level 3 and the message "entry - Sertifika iptal kontrolü
        // yapılamadı.!".
        int level=2;
        try
        {
            node = (CertificateStatusEntry)Utils.findUserObjectOfType(tree.getSelectionPath(),CertificateStatusEntry.class);
            // With no CertificateStatusEntry selected, node is null and this line throws the
            // NullPointerException handled below.
            CertificateStatusInfo info = node.getStatusInfo();
            // The message starts from the entry's toString, and the status phrase is appended to
            // it.
            message = node.toString();
            if (info.getCertificateStatus() == CertificateStatus.VALID) {
                message += " - " + "Sertifika geçerli";
                level = 5;
            }
            else if (info.getCertificateStatus() == CertificateStatus.REVOCATION_CHECK_FAILURE) {
                message += " - " + "Sertifika geçersiz!";
                level = 2;
            }
            else if (info.getCertificateStatus() == CertificateStatus.CERTIFICATE_SELF_CHECK_FAILURE) {
                message += " - " + "Sertifika bozuk üretilmiş!";
                level = 2;
            }
            else if(info.getCertificateStatus() == CertificateStatus.NO_TRUSTED_CERT_FOUND) {
                message += " - " + "Doğrulama adresine bağlanılamadı!";
                level = 3;
            }
            else if(info.getCertificateStatus() == CertificateStatus.PATH_VALIDATION_FAILURE) {
                message += " - " + "Doğrulama adresine bağlanılamadı!";
                level = 3;
            }
            else if(info.getCertificateStatus() == CertificateStatus.NOT_CHECKED) {
                message += " - " + "Sertifika iptal kontrolü yapılamadı.!";
                level = 3;

            }    
            // ev.getSource() must be a Component; a ClassCastException from this cast is not
            // caught here.
            MessageDialogs.showMessage((Window) Utils.findParentWindow((Component)ev.getSource()),level,
                                        2, message ,(String)null,false);
        } catch(NullPointerException ne) {
            LoggedException le = new LoggedException(ne);
            message = "Detaylandırılacak sertifikayı seçiniz!";
            MessageDialogs.showMessage((Window) Utils.findParentWindow((Component)ev.getSource()),level,
                                        2, message ,(String)null,false);
        }
    }             

}
