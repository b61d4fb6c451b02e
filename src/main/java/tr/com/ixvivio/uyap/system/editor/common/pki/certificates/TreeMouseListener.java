/*
 * Mouse handling for the signature tree. A double-click is forwarded to the given action as an
 * ActionEvent with command mouse-doubleClicked and then consumed. A popup-trigger press or release
 * shows the holder's popup menu at the pointer, but only when the selected path contains a Signer
 * user object.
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

class TreeMouseListener implements MouseListener {
    final SignatureDialog owner;
    private final AbstractAction doubleClickAction;
    private final JTree tree;
    private final EditorMenu popupMenuHolder;

    TreeMouseListener(SignatureDialog owner, AbstractAction doubleClickAction, JTree tree, EditorMenu popupMenuHolder) {
        this.owner = owner;
        this.doubleClickAction = doubleClickAction;
        this.tree = tree;
        this.popupMenuHolder = popupMenuHolder;
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        if (e.getClickCount() >= 2) {
            // The action receives the mouse event's source and id.
            ActionEvent userEvent = new ActionEvent(e.getSource(), e.getID(), "mouse-doubleClicked");    // $NON-NLS-1$
            doubleClickAction.actionPerformed(userEvent);
            e.consume();
        }
    }

    @Override
    public void mousePressed(MouseEvent e) {
        // Both press and release are checked because platforms differ in which of them is the
        // popup trigger.
        mouseReleased(e);
    }

    @Override
    public void mouseReleased(MouseEvent e) {
        if (!e.isConsumed() && e.isPopupTrigger()) {
            TreePath path = tree.getSelectionPath();
            if (path != null) {
                // Looks at the current selection, not the row under the pointer.
                Signer certificate = (Signer) Utils.findUserObjectOfType(path, Signer.class);
                if (certificate != null) {
                    System.out.println("Displaying certificate:");
                    popupMenuHolder.getPopupMenu().show((Component) e.getSource(), e.getX(), e.getY());
                }
            }
        }
    }

    @Override
    public void mouseEntered(MouseEvent e) {
    }

    @Override
    public void mouseExited(MouseEvent e) {
    }
}
