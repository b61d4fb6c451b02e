package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.JPopupMenu;

/**
 * Popup of one recovered file. It remembers the button that opened it, so save and delete remove
 * that button from the panel.
 */
class RecoveryPopupMenu extends JPopupMenu {

	private RecoveryLinkButton recoveryLink;

	RecoveryLinkButton getRecoveryLink() {
		return recoveryLink;
	}

	void setRecoveryLink(RecoveryLinkButton recoveryLink) {
		this.recoveryLink = recoveryLink;
	}
}
