package tr.com.ixvivio.uyap.system.editor.common.pki.mobile;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Handles the close button: the mobile signature dialog is closed without signing.
 */
class CloseListener implements ActionListener {

	final MobileSignPanel owner;

	CloseListener(MobileSignPanel panel) {
		owner = panel;
	}

	public void actionPerformed(ActionEvent event) {
		owner.getDialog().dispose();
	}
}
