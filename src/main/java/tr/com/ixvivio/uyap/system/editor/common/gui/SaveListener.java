/*
 * Listener for the dialog's OK button: calls saveBackground and passes any exception to a new
 * LoggedException instead of letting it reach the event thread.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tr.alverio.log.LoggedException;

class SaveListener implements ActionListener {
	final BackgroundImageDialog dialog;
	SaveListener (BackgroundImageDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		try {
			dialog.saveBackground ();
		}catch (Exception ex) {
			new LoggedException (ex);
		}
	}

}
