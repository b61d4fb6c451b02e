/*
 * Replaces the owner frame's menu bar with one built for its first menu id, then revalidates the
 * frame to lay out the new bar.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuBar;

class FirstMenuBarAction implements ActionListener {
	final MainFrame owner;

	FirstMenuBarAction(MainFrame owner_) {
		owner = owner_;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		JMenuBar menuBar = owner.createMenuBar(owner.firstMenuId);
		owner.setJMenuBar(menuBar);
		owner.validate();
	}
}
