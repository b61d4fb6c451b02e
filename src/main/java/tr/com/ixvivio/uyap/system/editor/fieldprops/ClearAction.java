/*
 * Listener the dialog attaches to its "Vazgeç" button. It stores JOptionPane.CANCEL_OPTION as the
 * result, resets the entry to an empty, unlisted parameter field and hides the dialog.
 */
package tr.com.ixvivio.uyap.system.editor.fieldprops;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

class ClearAction implements ActionListener {

    final FieldPropertiesDialog owner;

    ClearAction(FieldPropertiesDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public void actionPerformed(ActionEvent arg0) {
        owner.result = JOptionPane.CANCEL_OPTION;
        // Value 1 means parameter, so after this the dialog reports an unlisted parameter with an
        // empty name; the deletable box is left as it was.
        owner.fieldType = 1;
        owner.listCheckBox.setSelected(false);
        owner.nameField.setText("");
        owner.setVisible(false);
    }
}
