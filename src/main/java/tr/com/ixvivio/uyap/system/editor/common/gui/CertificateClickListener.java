/*
 * Opens a certificate viewer when a row of the certificate list dialog is double-clicked. The
 * clicked row's index picks a certificate from the dialog's array, and its encoded bytes are
 * parsed into an X.509 certificate object. That object is shown in a viewer centred on the
 * dialog's owner. If parsing fails, an error message is shown and the exception is logged instead.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextUtils;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.security.cert.CertificateException;

import sun.security.x509.X509CertImpl;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.pki.certificateinfo.CertificateDialog;
import tr.com.ixvivio.uyap.system.pki.certificateinfo.CertificateDialog;
import tr.alverio.log.LoggedException;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;

class CertificateClickListener extends MouseAdapter {
   final ListDialogBase dialog;

   CertificateClickListener(ListDialogBase dialog) {
      this.dialog = dialog;
   }

   public void mouseClicked(MouseEvent event) {
      if (event.getClickCount() == 2) {
         if (this.dialog.certificates == null) {
            return;
         }

         // The list row index is used directly as the array index, so the list must hold its rows
         // in the same order as the certificates array.
         int index = this.dialog.certificateList.locationToIndex(event.getPoint());
         ECertificate certificate = this.dialog.certificates[index];
         X509CertImpl certImpl = null;

         try {
            certImpl = new X509CertImpl(certificate.getEncoded());
         } catch (CertificateException e) {
            MessageDialogs.showMessage(this.dialog.owner, 2, 5, "Elektronik imza sertifikasını okumada hata oluştu!", e.getLocalizedMessage(), false);
            new LoggedException(e);
            return;
         }

         CertificateDialog viewer = CertificateDialog.newDialog(certImpl, this.dialog.owner, "Sertifika Görüntüleyici");
         TextUtils.centerOn(this.dialog.owner, viewer, 0);
         viewer.show();
         viewer.dispose();
      }

   }
}
