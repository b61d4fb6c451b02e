/*
 * An action bound to one signature tree. It passes each event to SignatureDialog.showCertificate,
 * which opens the selected signer's certificate.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.certificate;

import java.awt.event.ActionEvent;

import javax.swing.JTree;
import javax.swing.text.TextAction;

/**
 * Shows the certificate of the selected signer.
 */
class ShowCertificateAction2 extends TextAction {
    final SignatureDialog dialog;
    private final JTree tree;

    ShowCertificateAction2(SignatureDialog dialog, String name, JTree tree) {
        super(name);
        this.dialog = dialog;
        this.tree = tree;
    }

    public void actionPerformed(ActionEvent e) {
        // showCertificate does nothing when the selection holds no SignerNode. Viewer failures are
        // logged and reported in a message dialog.
        dialog.showCertificate(e, tree);
    }
}
