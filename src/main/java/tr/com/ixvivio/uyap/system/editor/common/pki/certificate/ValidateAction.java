/*
 * Forwards each action event, with the tree it was built with, to the dialog's validateSignature;
 * this class does no checking of its own.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.certificate;

import java.awt.event.ActionEvent;

import javax.swing.JTree;
import javax.swing.text.TextAction;

/**
 * Shows the validation status of the selected signature.
 */
class ValidateAction extends TextAction {
    final SignatureDialog dialog;
    private final JTree tree;

    ValidateAction(SignatureDialog dialog, String name, JTree tree) {
        super(name);
        this.dialog = dialog;
        this.tree = tree;
    }

    public void actionPerformed(ActionEvent e) {
        dialog.validateSignature(e, tree);
    }
}
