/*
 * Unticks the panel's list checkbox whenever the label radio becomes selected, so the update
 * button then records the field as not listed.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class LabelRadioListener implements ItemListener {
	
	final FieldPropertiesPanel panel;
	
	LabelRadioListener(FieldPropertiesPanel panel) {
		this.panel = panel;
	}
	
	@Override
	public void itemStateChanged(ItemEvent event) {
		if (event.getStateChange() == ItemEvent.SELECTED) {
			panel.listCheckBox.setSelected(false);
		}
	}
	
}
