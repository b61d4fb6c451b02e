package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tr.gov.zenrozo.system.ribbon.RibbonGroupState;

class PropertyApplyListener implements ActionListener
{
	final PropertyDialog owner;
	
	PropertyApplyListener(PropertyDialog owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void actionPerformed(ActionEvent e)
	{
		// Leading and trailing spaces are dropped from the stored name.
		owner.properties.setName(owner.nameField.getText().trim());
		// The first option maps to page mode 1, and any other choice maps to 2.
		owner.properties.setPageMode(owner.firstOption.isSelected() ? 1 : 2);
		owner.properties.setFlagOne(owner.flagOne.isSelected());
		owner.properties.setFlagTwo(owner.flagTwo.isSelected());
		owner.applied = true;
		((EditorWindow)owner.editorWindow.getTemplateEditor()).applyProperties(owner.properties);
		RibbonGroupState ribbonState = owner.editorWindow.ribbonContext.groupState;
		owner.editorWindow.getRibbon().setVisible(ribbonState.isVisible(), false);
		// The dialog is hidden only after the editor and the ribbon have been updated.
		owner.setVisible(false);
	}
}
