package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Cancel button of the palette dialog: resets every template color and closes the dialog.
 */
class PaletteCancelListener implements ActionListener {
	final ColorPaletteDialog	dialog;

	PaletteCancelListener(ColorPaletteDialog dialog) {
		this.dialog = dialog;
	}

	public void actionPerformed(ActionEvent e) {
		dialog.resetColors();
		dialog.setVisible(false);
	}
}
