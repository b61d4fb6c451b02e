package tr.com.ixvivio.uyap.system.editor.common.pki.certificate;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Closes the certificate update message shown last.
 */
class OkListener implements ActionListener {
    public void actionPerformed(ActionEvent event) {
        CertUpdateDialog.dialog.dispose();
    }
}
