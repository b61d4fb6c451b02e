package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Undo button of the palette dialog: puts back the selected setting's old color.
 */
class PaletteUndoListener implements ActionListener {
	final ColorPaletteDialog	dialog;

	PaletteUndoListener(ColorPaletteDialog dialog) {
		this.dialog = dialog;
	}

	public void actionPerformed(ActionEvent e) {
		dialog.reloadColor();
	}
}
