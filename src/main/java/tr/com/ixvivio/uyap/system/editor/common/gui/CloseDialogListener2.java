/*
 * Closes the dialog it was built with by disposing of it on any action event, such as a press of
 * the button it is attached to.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;

class CloseDialogListener2 implements ActionListener {

    private final JDialog dialog;

    CloseDialogListener2(JDialog it) {
        dialog = it;
    }

    public void actionPerformed(ActionEvent e) {
        dialog.dispose();
    }

}
