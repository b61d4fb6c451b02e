/*
 * Applies the field properties dialog: copies its form values into the field settings, hands them
 * to the editor, then hides the template contextual ribbon group and the dialog itself.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tr.com.ixvivio.uyap.system.editor.common.text.BlockTag;
import tr.gov.zenrozo.system.ribbon.FieldRibbonGroup;

class PropertyApplyListener implements ActionListener
{
	final FieldPropertiesPanel owner;
	
	PropertyApplyListener(FieldPropertiesPanel owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void actionPerformed(ActionEvent e)
	{
		// Surrounding whitespace is trimmed from the entered name.
		owner.fieldSettings.setLabel(owner.fieldNameField.getText().trim());
		// The parameter radio selects TYPE_PARAMETER; anything else gives TYPE_LABEL.
		owner.fieldSettings.setType(owner.parameterRadio.isSelected() ? BlockTag.TYPE_PARAMETER : BlockTag.TYPE_LABEL);
		owner.fieldSettings.setListed(owner.listCheckBox.isSelected());
		owner.fieldSettings.setRemovable(owner.deletableYesRadio.isSelected());
		// Marks the dialog as applied before the editor is updated.
		owner.updated = true;
		((FieldHost)owner.editorWindow.getEditor()).updateField(owner.fieldSettings);
		FieldRibbonGroup ribbonState = owner.editorWindow.ribbonMenuBuilder.templateBands;
		owner.editorWindow.getRibbon().setVisible(ribbonState.getContextualGroup(), false);
		owner.setVisible(false);
	}
}
