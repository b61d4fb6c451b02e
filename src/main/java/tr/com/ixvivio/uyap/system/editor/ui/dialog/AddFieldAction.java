package tr.com.ixvivio.uyap.system.editor.ui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tr.com.ixvivio.uyap.system.editor.common.text.BlockTag;

/**
 * "Ekle": copies the name, the type, the list flag and the deletable flag into the dialog's field
 * spec, marks the dialog confirmed and closes it.
 */
class AddFieldAction implements ActionListener
{
	final FieldPropertiesDialog owner;

	AddFieldAction(FieldPropertiesDialog dialog)
	{
		this.owner = dialog;
	}

	public void actionPerformed(ActionEvent e)
	{
		owner.fieldSpec.setLabel(owner.nameField.getText());
		owner.fieldSpec.setType(owner.parameterRadio.isSelected() ? BlockTag.TYPE_PARAMETER : BlockTag.TYPE_LABEL);
		owner.fieldSpec.setListed(owner.listCheckBox.isSelected());
		owner.fieldSpec.setRemovable(owner.yesRadio.isSelected());
		owner.confirmed = true;
		owner.setVisible(false);
	}
}
