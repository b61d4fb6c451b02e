/*
 * Mouse listener for the certificate list dialog that opens a certificate viewer on double-click.
 * It takes the dialog's selected index and reads the ECertificate at that position from the list
 * model. It re-parses the certificate's encoded bytes as an X509CertImpl for CertificateDialog and
 * shows that dialog centred on the list dialog's owner. A parse failure is logged and reported in
 * an error dialog.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.certificates;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextUtils;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.security.cert.CertificateException;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.SwingConstants;

import sun.security.x509.X509CertImpl;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialogs;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialog;
import tr.com.ixvivio.uyap.system.pki.certificateinfo.CertificateDialog;
import tr.com.ixvivio.uyap.system.pki.certificateinfo.CertificateDialog;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.alverio.log.LoggedException;

class CertificateListClickListener implements MouseListener {
    final CertificateListDialog dialog;
    private final JList list;

    CertificateListClickListener(CertificateListDialog dialog, JList list) {
        this.dialog = dialog;
        this.list = list;
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        // ikinci click ile sertifikanın detayını göster
        if (e.getClickCount() >= 2) {
            DefaultListModel model = (DefaultListModel)list.getModel();
            // Uses the dialog's selection, not the row under the pointer; -1 means nothing is
            // selected and fails the check below.
            int index = dialog.getSelectedIndex();
            if (index>-1 && index<model.getSize()) {
                Window parent = dialog.getOwner();
                ECertificate certificate = null;
                try {
                    certificate = (ECertificate) model.getElementAt(index);
                    CertificateDialog dlg = CertificateDialog.newDialog(new X509CertImpl(certificate.getEncoded()), parent, "Sertifika Görüntüleyici");
					dlg.setSize(500,550);
                    TextUtils.centerOn(parent, dlg, SwingConstants.CENTER);
                    // dispose follows show directly, so the viewer's window resources are released
                    // as soon as show returns.
                    dlg.show();
					dlg.dispose();
                } catch (CertificateException e1) {
                    new LoggedException(e1);
                    MessageDialog.showDialog(parent, 2, 5, "X509 sertifika oluşturulamadı!", e1.getLocalizedMessage(), false);
                }
            }
        }
    }

    @Override
    public void mousePressed(MouseEvent e) {
    }

    @Override
    public void mouseReleased(MouseEvent e) {
    }

    @Override
    public void mouseEntered(MouseEvent e) {
    }

    @Override
    public void mouseExited(MouseEvent e) {
    }
}
