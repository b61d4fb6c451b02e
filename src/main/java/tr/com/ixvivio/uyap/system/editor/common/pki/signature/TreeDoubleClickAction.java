/*
 * Mouse adapter for the signer tree of a SignatureDialog that passes gestures to an action and a
 * menu given by the caller. The popup check uses the tree's current selection, not the row under
 * the pointer, so the menu acts on what is already selected.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.signature;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.AbstractAction;
import javax.swing.JTree;
import javax.swing.tree.TreePath;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorMenu;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.Signer;

/**
 * Runs the show action on a double click and, on the popup trigger, shows the signature menu for
 * a selected signer.
 */
class TreeDoubleClickAction extends MouseAdapter {
    final SignatureDialog dialog;
    private final AbstractAction showAction;
    private final JTree tree;
    private final EditorMenu menu;

    TreeDoubleClickAction(SignatureDialog dialog, AbstractAction showAction, JTree tree, EditorMenu menu) {
        this.dialog = dialog;
        this.showAction = showAction;
        this.tree = tree;
        this.menu = menu;
    }

    public void mouseClicked(MouseEvent e) {
        // Any count of two or more passes, so a triple click runs the action on its second click
        // and again on its third.
        if (e.getClickCount() >= 2) {
            showAction.actionPerformed(new ActionEvent(e.getSource(), e.getID(), "mouse-doubleClicked"));
        }
    }

    public void mouseReleased(MouseEvent e) {
        if (e.isPopupTrigger()) {
            TreePath path = tree.getSelectionPath();
            // The menu opens only when Utils finds a Signer user object for the selected path;
            // with no selection nothing is shown.
            if (path != null && Utils.findUserObjectOfType(path, Signer.class) != null) {
                menu.getPopupMenu().show((Component) e.getSource(), e.getX(), e.getY());
            }
        }
    }
}
