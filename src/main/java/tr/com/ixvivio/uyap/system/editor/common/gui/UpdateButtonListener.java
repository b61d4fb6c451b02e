/*
 * When the update button fires, copies the panel's name, type radio, list checkbox and deletable
 * choice into its BlockTag, sets the panel's updated flag, passes that same tag to the editor,
 * then hides the field contextual ribbon group and the panel.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tr.com.ixvivio.uyap.system.editor.common.text.BlockTag;
import tr.gov.zenrozo.system.ribbon.FieldRibbonGroup;

class UpdateButtonListener implements ActionListener {
	
	final FieldPropertiesPanel panel;
	
	UpdateButtonListener(FieldPropertiesPanel panel) {
		this.panel = panel;
	}
	
	@Override
	public void actionPerformed(ActionEvent event) {
		// Trimmed so surrounding spaces never reach the stored label.
		panel.fieldSettings.setLabel(panel.fieldNameField.getText().trim());
		// 1 = parameter, 2 = label
		panel.fieldSettings.setType(panel.parameterRadio.isSelected() ? BlockTag.TYPE_PARAMETER : BlockTag.TYPE_LABEL);
		panel.fieldSettings.setListed(panel.listCheckBox.isSelected());
		panel.fieldSettings.setRemovable(panel.deletableYesRadio.isSelected());
		panel.updated = true;
		((FieldHost) panel.editorWindow.getEditor()).updateField(panel.fieldSettings);
		FieldRibbonGroup fieldGroup = panel.editorWindow.ribbonMenuBuilder.templateBands;
		panel.editorWindow.getRibbon().setVisible(fieldGroup.getContextualGroup(), false);
		panel.setVisible(false);
	}
	
}
