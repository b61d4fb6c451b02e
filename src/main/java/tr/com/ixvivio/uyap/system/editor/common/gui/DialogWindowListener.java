package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Closing the "save all" dialog from its window frame does what its VAZGEÇ button does: the
 * conversion is cancelled and the dialog disposed (as BatchSaveDialog's own listener does).
 */
class DialogWindowListener extends WindowAdapter {
	final SaveAllDialog dialog;

	DialogWindowListener(SaveAllDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void windowClosing(WindowEvent e) {
		new CancelListener(dialog).actionPerformed(null);
	}
}
