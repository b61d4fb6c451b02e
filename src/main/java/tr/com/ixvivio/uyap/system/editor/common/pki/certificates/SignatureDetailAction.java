/*
 * Shows the validation result of the signer picked in a signatures tree. On each firing it reads
 * the tree's selection, takes the SignerEntry user object from that path and opens a dialog over
 * the event source's window with the result's text. A NullPointerException instead becomes a
 * prompt to choose a signature.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.certificates;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.ActionEvent;

import javax.swing.JTree;
import javax.swing.text.TextAction;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialogs;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialog;
import tr.com.ixvivio.uyap.system.editor.common.pki.SignerEntry;
import tr.alverio.log.LoggedException;

class SignatureDetailAction extends TextAction {
    final SignatureDialog owner;
    private final JTree tree;

    /**
     * The tree is stored, not its selection, so the selection is read each time the action fires.
     */
    SignatureDetailAction(SignatureDialog dialog, String name, JTree tree) {
        super(name);
        owner = dialog;
        this.tree = tree;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        try {
            // Shows the full text of the selected signer's validation result.
            SignerEntry entry = (SignerEntry) Utils.findUserObjectOfType(tree.getSelectionPath(), SignerEntry.class);
            // A null lookup result throws here, before any dialog opens, and goes to the catch
            // below.
            MessageDialog.showDialog((Window) Utils.findParentWindow((Component) e.getSource()), 4, 2, "Imza Detay Bilgisi",
                    entry.getResult().toString(), true);
        }
        catch (NullPointerException ne) {
            // A NullPointerException, such as from a missing selection, gets the same "select a
            // signature" prompt as the status action.
            new LoggedException(ne);
            MessageDialog.showDialog((Window) Utils.findParentWindow((Component) e.getSource()), 3, 2,
                    "Detaylandırılacak imzayı seçiniz!", (String) null, false);
        }
    }
}
