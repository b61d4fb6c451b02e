/*
 * Mouse handling for the signature tree: a double-click runs the given action, and a popup trigger
 * on release shows the given menu when the selected path carries a signer.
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

class CertificatePopupListener implements MouseListener {
    final SignatureDialog owner;
    private final AbstractAction doubleClickAction;
    private final JTree tree;
    private final EditorMenu menuHolder;

    CertificatePopupListener(SignatureDialog anOwner, AbstractAction aDoubleClickAction, JTree aTree, EditorMenu aMenuHolder) {
        this.owner = anOwner;
        this.doubleClickAction = aDoubleClickAction;
        this.tree = aTree;
        this.menuHolder = aMenuHolder;
    }

    public void mouseClicked(MouseEvent e) {
        if (e.getClickCount() >= 2) {
            // The synthetic event keeps the mouse event's source and id, with the command
            // "mouse-doubleClicked", and the click is consumed once handled.
            doubleClickAction.actionPerformed(new ActionEvent(e.getSource(), e.getID(), "mouse-doubleClicked"));
            e.consume();
        }
    }

    public void mouseEntered(MouseEvent e) {
    }

    public void mouseExited(MouseEvent e) {
    }

    public void mousePressed(MouseEvent e) {
    }

    public void mouseReleased(MouseEvent e) {
        if (!e.isConsumed() && e.isPopupTrigger()) {
            // Decides from the tree's current selection path, not from the point clicked; no
            // selection, or a path without a Signer user object, shows nothing.
            TreePath treePath = this.tree.getSelectionPath();
            if (treePath != null && Utils.findUserObjectOfType(treePath, Signer.class) != null) {
                EditorLogger.getLogger().info("Displaying certificate:");
                // The menu opens at the pointer, in the coordinates of the component that got the
                // event.
                this.menuHolder.getPopupMenu().show((Component) e.getSource(), e.getX(), e.getY());
            }
        }
    }
}
