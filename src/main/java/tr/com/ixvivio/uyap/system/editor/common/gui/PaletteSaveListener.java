package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Save button of the palette dialog: stores the picked color in the selected setting.
 */
class PaletteSaveListener implements ActionListener {
	final ColorPaletteDialog	dialog;

	PaletteSaveListener(ColorPaletteDialog dialog) {
		this.dialog = dialog;
	}

	public void actionPerformed(ActionEvent e) {
		dialog.updateColor();
	}
}
