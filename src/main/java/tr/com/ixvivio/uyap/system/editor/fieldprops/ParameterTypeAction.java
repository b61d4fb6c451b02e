/*
 * Action behind the "Parametre" radio button: it switches the dialog to parameter type (1) and
 * enables the list box again, without restoring any earlier check.
 */
package tr.com.ixvivio.uyap.system.editor.fieldprops;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ParameterTypeAction extends AbstractAction {

    final FieldPropertiesDialog owner;

    ParameterTypeAction(FieldPropertiesDialog dialog, String name) {
        super(name);
        this.owner = dialog;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        owner.fieldType = 1;
        owner.listCheckBox.setEnabled(true);
    }

}
