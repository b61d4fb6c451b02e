/*
 * Item listener on the parameter-type radio that enables the list box when the radio becomes
 * selected and disables it when the radio loses selection; clearing the box's check is left to
 * LabelTypeListener.
 */
package tr.com.ixvivio.uyap.system.editor.color.picker;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ParameterTypeListener implements ItemListener {
	
	final InputFieldPropertiesDialog dialog;

	ParameterTypeListener(final InputFieldPropertiesDialog dialog) {
		this.dialog = dialog;
	}

	public void itemStateChanged(final ItemEvent event) {
		dialog.listCheckBox.setEnabled(event.getStateChange() == ItemEvent.SELECTED);
	}
}
