/*
 * An action bound to one signature tree. It hands each event to SignatureDialog.showDetail, which
 * reads the tree's current selection.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.certificate;

import java.awt.event.ActionEvent;

import javax.swing.JTree;
import javax.swing.text.TextAction;

/**
 * Shows the validation details of the selected signature.
 */
class DetailAction extends TextAction {
    final SignatureDialog dialog;
    private final JTree tree;

    DetailAction(SignatureDialog dialog, String name, JTree tree) {
        super(name);
        this.dialog = dialog;
        this.tree = tree;
    }

    public void actionPerformed(ActionEvent e) {
        // When nothing suitable is selected, showDetail prompts the user to pick a signature
        // instead.
        dialog.showDetail(e, tree);
    }
}
