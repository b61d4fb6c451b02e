/*
 * Walks the whole signer tree in preorder and writes one line per SignerNode as "node - status".
 * The message type comes from the worst status seen.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.signature;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.Enumeration;

import javax.swing.JTree;
import javax.swing.text.TextAction;
import javax.swing.tree.DefaultMutableTreeNode;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialogs;
import tr.com.ixvivio.uyap.system.editor.common.pki.SignerNode;
import tr.gov.norverix.uekae.esya.api.cmssignature.validation.Types;

/**
 * Lists the validation status of every signature in the tree, counter signatures included, in one
 * message; the message is a warning unless all of them are valid.
 */
class ValidateAllAction extends TextAction {
    final SignatureDialog dialog;
    private final JTree tree;

    ValidateAllAction(SignatureDialog dialog, String name, JTree tree) {
        super(name);
        this.dialog = dialog;
        this.tree = tree;
    }

    public void actionPerformed(ActionEvent e) {
        StringBuffer message = new StringBuffer();
        // Type stays 5 while every status is valid. Any other status sets it to 3, and finding no
        // signer sets it to 4. These codes go straight to MessageDialogs.showMessage.
        int type = 5;
        // Preorder visits each node before its children, so the lines follow the tree from top to
        // bottom.
        Enumeration nodes = ((DefaultMutableTreeNode) tree.getModel().getRoot()).preorderEnumeration();
        while (nodes.hasMoreElements()) {
            Object userObject = ((DefaultMutableTreeNode) nodes.nextElement()).getUserObject();
            if (!(userObject instanceof SignerNode)) {
                continue;
            }
            SignerNode signerNode = (SignerNode) userObject;
            message.append(signerNode).append(" - ");
            // Every status other than VALID and INCOMPLETE falls into the invalid branch below.
            if (signerNode.getValidationResult().getSignatureStatus() == Types.Signature_Status.VALID) {
                message.append("\u0130mza ge\u00e7erli");
            } else if (signerNode.getValidationResult().getSignatureStatus() == Types.Signature_Status.INCOMPLETE) {
                message.append("Sertifika ge\u00e7erlili\u011fi tamamlanamad\u0131!");
                // Type is never reset to 5, so one bad signature sets the type of the whole
                // message; for example, VALID, INCOMPLETE, VALID ends with 3.
                type = 3;
            } else {
                message.append("\u0130mza ge\u00e7ersiz!");
                type = 3;
            }
            message.append("\n");
        }
        // The buffer stays empty only when no SignerNode was found, because each signer adds at
        // least its separator.
        if (message.length() == 0) {
            message.append("imza yok.");
            type = 4;
        }
        MessageDialogs.showMessage(Utils.getWindowAncestor((Component) e.getSource()), type, 2, message.toString(), (String) null, false);
    }
}
