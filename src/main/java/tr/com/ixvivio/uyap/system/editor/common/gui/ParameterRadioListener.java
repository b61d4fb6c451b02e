/*
 * Enables the panel's list checkbox while the parameter radio is selected and disables it on
 * deselection, matching the enabled state set when the panel is built.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ParameterRadioListener implements ItemListener {
	
	final FieldPropertiesPanel panel;
	
	ParameterRadioListener(FieldPropertiesPanel panel) {
		this.panel = panel;
	}
	
	@Override
	public void itemStateChanged(ItemEvent event) {
		panel.listCheckBox.setEnabled(event.getStateChange() == ItemEvent.SELECTED);
	}
	
}
