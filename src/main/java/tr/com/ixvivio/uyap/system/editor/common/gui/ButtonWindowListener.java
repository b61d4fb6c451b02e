/*
 * When the numbering dialog loses activation, copies its numbered flag onto the toggle button's
 * selected state and then disposes the dialog, so the button shows the dialog's last choice.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Numbered list butonu için pencere dinleyicisi
 *
 */
class ButtonWindowListener extends WindowAdapter {

	final NumberingDialog owner;

	private final ToggleCommandButton button;

	/**
	 * Kurucu
	 * 
	 * @param numberingDialog
	 * @param toggleCommandButton
	 */
	ButtonWindowListener(NumberingDialog numberingDialog, ToggleCommandButton toggleCommandButton) {
		owner = numberingDialog;
		button = toggleCommandButton;
	}

	/* @see java.awt.event.WindowAdapter#windowDeactivated(java.awt.event.WindowEvent) */
	public void windowDeactivated(WindowEvent windowevent) {
		// The selection mirrors owner.numbered, true or false.
		if (owner.numbered)
			button.getActionModel().setSelected(true);
		else
			button.getActionModel().setSelected(false);
		owner.dispose();
	}
}
