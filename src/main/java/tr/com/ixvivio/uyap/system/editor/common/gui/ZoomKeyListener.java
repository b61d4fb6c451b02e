package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Enter in the percentage field of the zoom dialog acts as "Tamam".
 */
class ZoomKeyListener extends KeyAdapter {
	final ZoomDialog dialog;

	ZoomKeyListener(ZoomDialog dialog) {
		this.dialog = dialog;
	}

	public void keyPressed(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_ENTER) {
			new ZoomOkListener(dialog).actionPerformed(null);
		}
	}
}
