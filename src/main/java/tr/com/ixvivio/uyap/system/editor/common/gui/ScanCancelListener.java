/*
 * Cancel button handler for the scan progress dialog: disposes the CheckAllDialog that the thread
 * built its UI into.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ScanCancelListener implements ActionListener{

	final ScanProgressThread thread;

	ScanCancelListener(ScanProgressThread thread){
		this.thread = thread;
	}

	@Override
	public void actionPerformed(ActionEvent e){
		thread.dialog.dispose();
	}
}
