/*
 * Item listener on the label-type radio that unchecks the list box whenever the radio becomes
 * selected and ignores deselection, so a label-type field is saved as not listed.
 */
package tr.com.ixvivio.uyap.system.editor.color.picker;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class LabelTypeListener implements ItemListener {
	
	final InputFieldPropertiesDialog dialog;

	LabelTypeListener(final InputFieldPropertiesDialog dialog) {
		this.dialog = dialog;
	}

	public void itemStateChanged(final ItemEvent event) {
		if (event.getStateChange() == ItemEvent.SELECTED) {
			dialog.listCheckBox.setSelected(false);
		}
	}
}
