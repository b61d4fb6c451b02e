package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;
import javax.swing.JTextPane;

/**
 * The add button of SignMarkHandler's sign dialog: stores the typed text as the sign value, then
 * closes the dialog so that showSignDialog returns it.
 */
class AddSignActionListener implements ActionListener {
    final SignMarkHandler owner;
    private final JTextPane text;
    private final JDialog dialog;

    AddSignActionListener(SignMarkHandler owner, JTextPane text, JDialog dialog) {
        this.owner = owner;
        this.text = text;
        this.dialog = dialog;
    }

    public void actionPerformed(ActionEvent e) {
        owner.signValue = text.getText();
        dialog.dispose();
    }
}
