/*
 * Removes a file row when its remove button is pressed. It marks the document QUIT, takes the
 * panel out of its container and revalidates the view, then notifies observers.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JViewport;

class RemoveAction2 implements ActionListener {

    final FileEntryPanel owner;

    RemoveAction2(FileEntryPanel owner) {
	this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
	owner.document.setState(DocumentState.QUIT);
	Container container = owner.getParent();
	container.remove(owner);
	container.repaint();

	// The container's parent must be a JViewport, or this cast throws ClassCastException.
	JViewport viewPort = (JViewport) container.getParent();
	viewPort.validate();

	// Quit after all refreshing is done
	owner.document.quit(owner.document.page);
    }

}
