package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * OK button of the palette dialog: writes the settings file and closes the dialog.
 */
class PaletteOkListener implements ActionListener {
	final ColorPaletteDialog	dialog;

	PaletteOkListener(ColorPaletteDialog dialog) {
		this.dialog = dialog;
	}

	public void actionPerformed(ActionEvent e) {
		dialog.saveColors();
		dialog.setVisible(false);
	}
}
