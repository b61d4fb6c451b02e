/*
 * Enables the sign button exactly when the pending model holds at least one path, rechecked on
 * every add or remove; contentsChanged does nothing, which suffices since replacing an element
 * leaves the size unchanged.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

class SignButtonToggler implements ListDataListener {
	final BatchSignDialog dialog;
	private final JButton signButton;

	SignButtonToggler(BatchSignDialog dialog, JButton signButton) {
		this.dialog = dialog;
		this.signButton = signButton;
	}
	
	public void intervalRemoved(ListDataEvent e) {
		signButton.setEnabled(((DefaultListModel<?>) e.getSource()).size() > 0);
	}

	public void intervalAdded(ListDataEvent e) {
		signButton.setEnabled(((DefaultListModel<?>) e.getSource()).size() > 0);
	} 
	
	public void contentsChanged(ListDataEvent e) {}
}
