package tr.com.ixvivio.uyap.system.editor.common.pki.signature;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTree;

/**
 * Hands clicks on the signer tree to the dialog, which opens the certificate of a double-clicked
 * signer.
 */
class TreeMouseListener extends MouseAdapter {
    final SignatureDialog dialog;
    private final JTree tree;

    TreeMouseListener(SignatureDialog dialog, JTree tree) {
        this.dialog = dialog;
        this.tree = tree;
    }

    public void mouseClicked(MouseEvent e) {
        dialog.onTreeDoubleClick(e, tree);
    }
}
