/*
 * Removes a row when its remove button is pressed: marks the model QUIT, detaches the panel,
 * revalidates the parent's parent, which must be a JViewport for the cast to hold, then notifies
 * observers.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JViewport;

class RemoveAction implements ActionListener {

	final DocumentRowPanel panel;

	RemoveAction(DocumentRowPanel owner) {
		panel = owner;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		panel.model.setState(DocumentState.QUIT);
		Container parent = panel.getParent();
		parent.remove(panel);
		parent.repaint();
		JViewport view = ((JViewport) parent.getParent());
		view.validate();
		panel.model.quitTask(panel.model.index);

	}
}
