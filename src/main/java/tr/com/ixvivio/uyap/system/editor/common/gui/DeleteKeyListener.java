/*
 * Removes the selected pending path when Delete is pressed on the pending list, unless a signing
 * run is under way. With several rows selected, getSelectedIndex gives the lowest, so one row goes
 * per key press.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.DefaultListModel;
import javax.swing.JList;

class DeleteKeyListener extends KeyAdapter {
	final BatchSignDialog dialog;
	private final JList pendingList;
	private final DefaultListModel<?> pendingModel;

	DeleteKeyListener(BatchSignDialog dialog, JList pendingList, DefaultListModel<?> pendingModel) {
		this.dialog = dialog;
		this.pendingList = pendingList;
		this.pendingModel = pendingModel;
	}

	@Override
	public void keyPressed(KeyEvent e) {
		
		if ( e.getKeyCode() == KeyEvent.VK_DELETE && pendingList.getSelectedIndex() >= 0 && ! BatchSignDialog.isSigning()) {
			pendingModel.remove(pendingList.getSelectedIndex());
		}
		
	}
}
