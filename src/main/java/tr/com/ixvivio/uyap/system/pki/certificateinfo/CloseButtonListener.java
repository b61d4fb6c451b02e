/*
 * Disposes the CertificateDialog it was given when its button fires.
 */
package tr.com.ixvivio.uyap.system.pki.certificateinfo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CloseButtonListener implements ActionListener {

    final CertificateDialog dialog;

    CloseButtonListener(CertificateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        dialog.dispose();
    }
}
