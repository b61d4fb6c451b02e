/*
 * Mouse handling for a signature tree. A double click runs the given action and consumes the
 * event. A popup trigger shows the holder's popup menu at the pointer, but only when the selected
 * path holds a Signer. Press and release share one handler, so the popup works whichever of the
 * two the platform treats as the trigger.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.certificates;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.AbstractAction;
import javax.swing.JTree;
import javax.swing.tree.TreePath;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorMenu;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.Signer;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

class CertificateTreeMouseListener implements MouseListener {
	final SignatureDialog owner;
	private final AbstractAction doubleClickAction;
	private final JTree tree;
	private final EditorMenu popupMenuHolder;

	CertificateTreeMouseListener(
		SignatureDialog owner, AbstractAction doubleClickAction, JTree tree, EditorMenu popupMenuHolder) {
		this.owner = owner;
		this.doubleClickAction = doubleClickAction;
		this.tree = tree;
		this.popupMenuHolder = popupMenuHolder;
	}

	public void mouseClicked(MouseEvent event) {
		if (event.getClickCount() >= 2) {
			// The action receives a fresh ActionEvent with the same source and id, and
			// "mouse-doubleClicked" as its command.
			doubleClickAction.actionPerformed(
				new ActionEvent(event.getSource(), event.getID(), "mouse-doubleClicked"));
			// Consuming the event lets later handlers of this same click ignore it.
			event.consume();
		}
	}

	public void mouseEntered(MouseEvent event) {
	}

	public void mouseExited(MouseEvent event) {
	}

	/**
	 * Some platforms report the popup trigger on press and others on release, so press is routed
	 * to the release handler.
	 */
	public void mousePressed(MouseEvent event) {
		mouseReleased(event);
	}

	public void mouseReleased(MouseEvent event) {
		// A consumed event or one that is not a popup trigger is skipped.
		if (!event.isConsumed() && event.isPopupTrigger()) {
			// Show the popup only when a signer node is selected
			TreePath treePath = tree.getSelectionPath();
			if (treePath != null) {
				// The menu appears only when a Signer is on the selected path; with no selection
				// or another node type, nothing is shown.
				if (Utils.findUserObjectOfType(treePath, Signer.class) != null) {
					EditorLogger.getLogger().info("Displaying certificate:");
					popupMenuHolder.getPopupMenu().show(
						(Component) event.getSource(), event.getX(), event.getY());
				}
			}
		}
	}
}
