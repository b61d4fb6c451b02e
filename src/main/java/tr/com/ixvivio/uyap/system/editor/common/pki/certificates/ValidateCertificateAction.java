/*
 * When the tree's selected path holds a Signer, passes its signer certificate to
 * ValidityDialogs.showCertificateValidity, using the list dialog's owner window as parent. With no
 * Signer on the path it does nothing. Unlike ValidateAllCertificatesAction, it hands the
 * certificate itself to ValidityDialogs rather than reading a status already stored in the tree.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.certificates;

import java.awt.event.ActionEvent;

import javax.swing.JTree;
import javax.swing.text.TextAction;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.ValidityDialogs;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.Signer;

class ValidateCertificateAction extends TextAction
{
    
    final CertificateListDialog2 owner;
    private final JTree tree;

    ValidateCertificateAction(CertificateListDialog2 owner, String name, JTree tree)
    {
        super(name);
        this.owner = owner;
        this.tree = tree;
    }

    @Override
    public void actionPerformed(ActionEvent ev)
    {
        Signer signer = (Signer) Utils.findUserObjectOfType(tree.getSelectionPath(), Signer.class);
        if (signer != null) {
            ECertificate cert = signer.getSignerCertificate();
            ValidityDialogs.showCertificateValidity(this.owner.getOwner(), cert);
        }
    }             
}
