/*
 * Hides its BackgroundImageDialog on any action without saving; the dialog is not disposed and can
 * be shown again.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CancelListener2 implements ActionListener {
	final BackgroundImageDialog dialog;
	
	CancelListener2(BackgroundImageDialog backgroundImageDialog) {
		dialog = backgroundImageDialog;
	}

	@Override
	public void actionPerformed(ActionEvent arg0) {
		dialog.setVisible(false);
	}

}
