/*
 * Confirm handler for InputFieldPropertiesDialog: copies the widget states into the dialog's
 * BlockTag, sets confirmed, then hides the dialog so the caller's blocked show returns.
 */
package tr.com.ixvivio.uyap.system.editor.color.picker;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tr.com.ixvivio.uyap.system.editor.common.text.BlockTag;

class InputFieldOkListener implements ActionListener {
	
	final InputFieldPropertiesDialog dialog;

	InputFieldOkListener(final InputFieldPropertiesDialog dialog) {
		this.dialog = dialog;
	}

	public void actionPerformed(final ActionEvent event) {
		// Trimmed, so "  abc " is stored as "abc".
		this.dialog.settings.setLabel(this.dialog.nameField.getText().trim());
		// Any state other than the parameter radio being selected, including neither radio
		// selected, is saved as TYPE_LABEL.
		this.dialog.settings.setType(this.dialog.parameterRadio.isSelected() ? BlockTag.TYPE_PARAMETER
				: BlockTag.TYPE_LABEL);
		this.dialog.settings.setListed(this.dialog.listCheckBox.isSelected());
		// Only yesRadio is read; the two radios share a ButtonGroup, so the no radio counts as its
		// inverse.
		this.dialog.settings.setRemovable(this.dialog.yesRadio.isSelected());
		this.dialog.confirmed = true;
		this.dialog.setVisible(false);
	}
}
