package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Numbered list butonu seçiliyken dialog kapanırsa buda seçili duruma sokacak pencere dinleyicisi
 *
 */
class CheckBoxWindowListener extends WindowAdapter {

	final NumberingDialog owner;

	private final TrackingButton checkBox;

	/**
	 * Argümanlı kurucu
	 * 
	 * @param numberingDialog
	 * @param jcheckbox
	 */
	CheckBoxWindowListener(NumberingDialog numberingDialog, TrackingButton jcheckbox) {
		owner = numberingDialog;
		checkBox = jcheckbox;
	}

	/* @see java.awt.event.WindowAdapter#windowDeactivated(java.awt.event.WindowEvent) */
	public void windowDeactivated(WindowEvent windowevent) {
		// Any loss of focus syncs the check box with the owner's numbered flag and closes the
		// dialog, so clicking elsewhere dismisses it.
		if (owner.numbered)
			checkBox.setSelected(true);
		else
			checkBox.setSelected(false);
		owner.dispose();
	}
}
