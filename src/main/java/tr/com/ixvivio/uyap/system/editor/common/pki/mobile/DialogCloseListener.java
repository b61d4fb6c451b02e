package tr.com.ixvivio.uyap.system.editor.common.pki.mobile;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Closing the mobile signature dialog from its title bar disposes of it; showDialog builds a new
 * one each time.
 */
class DialogCloseListener extends WindowAdapter {

	final MobileSignPanel owner;

	DialogCloseListener(MobileSignPanel panel) {
		owner = panel;
	}

	public void windowClosing(WindowEvent event) {
		owner.getDialog().dispose();
	}
}
