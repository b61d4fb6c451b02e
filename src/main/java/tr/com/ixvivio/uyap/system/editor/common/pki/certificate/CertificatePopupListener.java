/*
 * Handles mouse input on the signer tree of a SignatureDialog. A double click is forwarded to the
 * show action as a new ActionEvent with the same source and id, and the click is then consumed. A
 * popup-trigger release on a selection whose path holds a Signer opens the AcceleratorMenu's popup
 * menu at the mouse position.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.certificate;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.AbstractAction;
import javax.swing.JTree;
import javax.swing.tree.TreePath;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.AcceleratorMenu;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.Signer;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Opens the certificate on double click and shows the popup menu for a selected signer.
 */
class CertificatePopupListener implements MouseListener{
	private final JTree tree;
	final SignatureDialog owner;
	private final AcceleratorMenu popupHolder;
	private final AbstractAction showAction;

	CertificatePopupListener(SignatureDialog owner, AbstractAction actionShow,JTree tree, AcceleratorMenu popupHolder){
		this.owner = owner;
		this.showAction = actionShow;
		this.tree = tree;
		this.popupHolder = popupHolder;
	}
	
	/* (non-Javadoc)
	 * @see java.awt.event.MouseListener#mouseClicked(java.awt.event.MouseEvent)
	 */
	public void mouseClicked(MouseEvent event) {
		if(event.getClickCount() >= 2){
			showAction.actionPerformed(new ActionEvent(event.getSource(), event.getID(), "mouse-doubleClicked"));
			// Consuming the click stops other listeners that check isConsumed from handling the
			// same double click.
			event.consume();
		}
	}

	public void mouseEntered(MouseEvent e) {
	}

	public void mouseExited(MouseEvent e) {
		
	}

	public void mousePressed(MouseEvent e) {
		
	}

	public void mouseReleased(MouseEvent event) {
		// A release event already consumed by another listener never opens the menu.
		if(!event.isConsumed()){
			if (event.isPopupTrigger()) {
				TreePath path = tree.getSelectionPath();
				if(path != null){
					// The popup appears only when some node on the selection path carries a
					// Signer; a selection without one, or no selection at all, shows nothing.
					Signer signer = (Signer)Utils.findUserObjectOfType(path, Signer.class);
					if (signer != null){
						EditorLogger.getLogger().info("Displaying certificate:");
						popupHolder.getPopupMenu().show((Component) event.getSource(), event.getX(), event.getY());
					}
				}
			}
		}
	}
}
