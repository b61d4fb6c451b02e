/*
 * Tells the user in a short message whether the signature chosen in a signatures tree is valid,
 * incomplete or invalid. On each firing it reads the tree's selection, takes the SignerEntry user
 * object from that path and reads its validation result. It then picks one of three dialogs by
 * status, each opened over the window that holds the event source. Any NullPointerException
 * becomes a prompt to choose a signature.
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
import tr.gov.norverix.uekae.esya.api.cmssignature.validation.SignatureValidationResult;
import tr.gov.norverix.uekae.esya.api.cmssignature.validation.Types;
import tr.alverio.log.LoggedException;

class ValidationStatusAction extends TextAction {
    final SignatureDialog owner;
    private final JTree tree;

    /**
     * The tree is stored, not its selection, so each firing sees the tree's current selection.
     */
    ValidationStatusAction(SignatureDialog dialog, String name, JTree tree) {
        super(name);
        owner = dialog;
        this.tree = tree;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        try {
            // Looks up the signer entry on the selected tree path and reports its status. A status
            // outside VALID, INCOMPLETE and INVALID shows nothing.
            SignatureValidationResult result = ((SignerEntry) Utils.findUserObjectOfType(tree.getSelectionPath(), SignerEntry.class)).getResult();
            // The three checks compare against distinct constants, so at most one dialog opens per
            // firing.
            if (result.getSignatureStatus() == Types.Signature_Status.VALID) {
                MessageDialog.showDialog((Window) Utils.findParentWindow((Component) e.getSource()), 5, 2, "İmza geçerli", (String) null, false);
            } else if (result.getSignatureStatus() == Types.Signature_Status.INCOMPLETE) {
                // INCOMPLETE and INVALID both pass the codes 3 and 2. Only the VALID dialog passes
                // 5 as its first code.
                MessageDialog.showDialog((Window) Utils.findParentWindow((Component) e.getSource()), 3, 2,
                        "Sertifika geçerliliği tamamlanamadı! \n Bağlantı ayarlarınızı kontrol ediniz!", (String) null, false);
            } else if (result.getSignatureStatus() == Types.Signature_Status.INVALID) {
                MessageDialog.showDialog((Window) Utils.findParentWindow((Component) e.getSource()), 3, 2, "İmza geçersiz!", (String) null, false);
            }
        }
        catch (NullPointerException ne) {
            // Any NullPointerException in the block above is taken to mean no signature is
            // selected. The user is asked to pick one.
            new LoggedException(ne);
            MessageDialog.showDialog((Window) Utils.findParentWindow((Component) e.getSource()), 3, 2,
                    "Detaylandırılacak imzayı seçiniz!", (String) null, false);
        }
    }
}
