/*
 * Hides and then disposes of the signature dialog. buildUi makes this action's button the dialog's
 * default button, so pressing Enter runs it too.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.signature;

import java.awt.event.ActionEvent;

import javax.swing.text.TextAction;

/**
 * Closes the signature dialog.
 */
class CloseAction extends TextAction {
    final SignatureDialog dialog;

    CloseAction(SignatureDialog dialog, String name) {
        super(name);
        this.dialog = dialog;
    }

    public void actionPerformed(ActionEvent e) {
        // Hiding comes before dispose, which frees the window's native resources.
        dialog.setVisible(false);
        dialog.dispose();
    }
}
