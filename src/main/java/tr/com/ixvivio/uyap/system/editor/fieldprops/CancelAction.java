/*
 * Listener the dialog attaches to its " Ekle" button: it stores JOptionPane.OK_OPTION as the
 * dialog's result and hides the dialog, leaving every entered value in place.
 */
package tr.com.ixvivio.uyap.system.editor.fieldprops;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

class CancelAction implements ActionListener {

    final FieldPropertiesDialog owner;

    CancelAction(FieldPropertiesDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public void actionPerformed(ActionEvent arg0) {
        // Callers read this through getResult once the dialog is hidden.
        owner.result = JOptionPane.OK_OPTION;
        owner.setVisible(false);
    }
}
