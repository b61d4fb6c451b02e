/*
 * Closes the signature view's dialog when its OK button fires, through the dialog handed in at
 * construction.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;

/**
 * The OK button of SignViewHandler's signature view: closes the dialog.
 */
class CloseSignViewListener implements ActionListener {

    final SignViewHandler owner;
    private final JDialog dialog;

    CloseSignViewListener(SignViewHandler owner, JDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    public void actionPerformed(ActionEvent e) {
        // dispose both hides the dialog and frees its native window resources.
        dialog.dispose();
    }
}
