/*
 * When the palette dialog's combo selection changes, loads that entry's new value into the palette
 * as a decimal ARGB integer with alpha kept.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

class ColorComboListener implements ActionListener {
	final ColorPaletteDialog	dialog;

	ColorComboListener(ColorPaletteDialog dialog) {
		this.dialog = dialog;
	}

	public void actionPerformed(ActionEvent ae) {
		tr.com.ixvivio.uyap.system.editor.common.text.ChangeProperty val = (tr.com.ixvivio.uyap.system.editor.common.text.ChangeProperty) dialog.colorCombo
				.getSelectedItem();
		String newValue = val.getNewValue();
		if (newValue != null) {
			// Example: "-16777216" gives opaque black. A non-numeric value throws
			// NumberFormatException, and a null value only logs and leaves the palette unchanged.
			int newVal = Integer.parseInt(newValue);
			dialog.palette.setColor(new Color(newVal, true));
		} else {
			EditorLogger.getLogger().info("--null new Value....");
		}
	}

}
