/*
 * Shows the validity of the certificate that belongs to the signer selected in a SignatureDialog's
 * tree. It passes that certificate to ValidityDialogs, parented to the SignatureDialog's owner.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.certificates;

import java.awt.event.ActionEvent;

import javax.swing.JTree;
import javax.swing.text.TextAction;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.ValidityDialogs;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.Signer;

class ValidateCertificateAction2 extends TextAction
{

 final SignatureDialog dialog;
 private final JTree tree;
 
 ValidateCertificateAction2(SignatureDialog signatureDialog, String name, JTree tree)
    {
        super(name);
        dialog = signatureDialog;
        this.tree = tree;
        
    }

 public void actionPerformed(ActionEvent e)
    {
        Signer signer = (Signer)Utils.findUserObjectOfType(tree.getSelectionPath(), tr.gov.norverix.uekae.esya.api.cmssignature.signature.Signer.class);
        // A null result from the lookup makes the action do nothing.
        if(signer != null)
        {
            // There is no try/catch here, so exceptions from getting the certificate or showing
            // its validity reach the action's caller.
            ECertificate certificate = signer.getSignerCertificate();
            ValidityDialogs.showCertificateValidity(dialog.getOwner(), certificate);
        }
    }
}
