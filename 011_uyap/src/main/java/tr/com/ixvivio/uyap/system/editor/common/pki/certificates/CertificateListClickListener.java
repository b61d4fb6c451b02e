/*
 * Opens a certificate viewer when a certificate in the dialog's list is double-clicked. The
 * listener reads the selection from the owning dialog and takes the element at that index from the
 * list's model. It re-encodes that element into an X509CertImpl and shows it in a dialog sized and
 * positioned relative to the owner window. A failed conversion is logged and reported in a message
 * box.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.certificates;

import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.security.cert.CertificateException;

import javax.swing.DefaultListModel;
import javax.swing.JList;

import sun.security.x509.X509CertImpl;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageBox;
import tr.com.ixvivio.uyap.system.pki.certview.CertificateViewerFactory;
import tr.com.ixvivio.uyap.system.pki.gui.dialog.CertificateDialog;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.zenrozo.system.logging.ErrorLogger;

class CertificateListClickListener implements MouseListener {
    final CertificateListDialog dialog;
    private final JList list;

    CertificateListClickListener(CertificateListDialog aDialog, JList aList) {
        this.dialog = aDialog;
        this.list = aList;
    }

    public void mouseClicked(MouseEvent e) {
        // Single clicks are ignored; any click count of two or more opens the viewer.
        if (e.getClickCount() >= 2) {
            DefaultListModel model = (DefaultListModel) this.list.getModel();
            int index = dialog.getSelectedIndex();
            // Guards against no selection (-1) and against an index past the model's end, so an
            // empty list never opens a viewer.
            if (index > -1 && index < model.getSize()) {
                Window frame = dialog.getOwner();
                try {
                    ECertificate cert1 = (ECertificate) model.getElementAt(index);
                    X509CertImpl x509CertImpl = new X509CertImpl(cert1.getEncoded());
                    CertificateDialog dialog1 = CertificateViewerFactory.createDialog(x509CertImpl, frame, "Sertifika Görüntüleyici");
                    dialog1.setSize(500, 550);
                    Utils.positionWindow(frame, dialog1, 0);
                    dialog1.show();
                    // Disposed once show returns, so each double-click builds a fresh viewer.
                    dialog1.dispose();
                } catch (CertificateException e1) {
                    ErrorLogger.report(e1);
                    MessageBox.showMessage(frame, 2, 5, "X509 sertifika oluşturulamadı!", e1.getLocalizedMessage(), false);
                }
            }
        }
    }

    public void mouseEntered(MouseEvent e) {
    }

    public void mouseExited(MouseEvent e) {
    }

    public void mousePressed(MouseEvent e) {
    }

    public void mouseReleased(MouseEvent e) {
    }
}
