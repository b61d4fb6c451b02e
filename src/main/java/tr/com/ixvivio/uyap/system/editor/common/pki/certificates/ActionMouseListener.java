/*
 * Turns a multi-click on the tree into a call of the given action, passing the click's source and
 * event ID and the command "mouse-doubleClicked".
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.certificates;

import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.AbstractAction;

/**
 * Runs the given action on a double click in the certificate tree.
 */
class ActionMouseListener extends MouseAdapter {
	final CertificateListDialog2 dialog;
	private final AbstractAction action;

	ActionMouseListener(CertificateListDialog2 dialog, AbstractAction action) {
		this.dialog = dialog;
		this.action = action;
	}

	public void mouseClicked(MouseEvent event) {
		// Any click count of 2 or more fires, so a triple click fires again; events another
		// listener already consumed are skipped.
		if (event.getClickCount() >= 2 && !event.isConsumed()) {
			action.actionPerformed(new ActionEvent(event.getSource(), event.getID(), "mouse-doubleClicked"));
		}
	}
}
