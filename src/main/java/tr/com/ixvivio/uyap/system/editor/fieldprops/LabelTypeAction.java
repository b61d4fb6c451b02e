/*
 * Action behind the "Etiket" radio button: it switches the dialog to label type (2), then unchecks
 * and disables the list box, since label fields carry no list flag.
 */
package tr.com.ixvivio.uyap.system.editor.fieldprops;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class LabelTypeAction extends AbstractAction {

    final FieldPropertiesDialog owner;

    LabelTypeAction(FieldPropertiesDialog dialog, String name) {
        super(name);
        this.owner = dialog;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        owner.fieldType = 2;
        // Unchecking as well as disabling makes the box show the same state that isListChecked
        // reports for label fields.
        owner.listCheckBox.setSelected(false);
        owner.listCheckBox.setEnabled(false);
    }
}
