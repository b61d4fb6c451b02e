package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;

/**
 * The cancel button of SignMarkHandler's sign dialog: leaves no sign value and closes the dialog,
 * so the document stays unchanged.
 */
class CancelSignActionListener implements ActionListener {
    final SignMarkHandler owner;
    private final JDialog dialog;

    CancelSignActionListener(SignMarkHandler owner, JDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    public void actionPerformed(ActionEvent e) {
        owner.signValue = null;
        dialog.dispose();
    }
}
