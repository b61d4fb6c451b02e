package tr.com.ixvivio.uyap.system.editor.common.pki.certificates;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import tr.com.ixvivio.uyap.system.editor.common.pki.SignerEntry;
import tr.com.ixvivio.uyap.system.pki.certificateinfo.CertificateDialog;

/**
 * Opens a modal certificate viewer for the signer node under the pointer.
 */
class SignerTreeClickListener extends MouseAdapter
{

 final SignatureDialog dialog;
 private final JTree tree;
 
 SignerTreeClickListener(SignatureDialog signatureDialog, JTree jtree)
    {
        super();
        dialog = signatureDialog;
        tree = jtree;
    }

 public void mouseClicked(MouseEvent mouseevent)
    {
        // Only double-clicks act; single clicks are left to the tree's other listeners.
        if(mouseevent.getClickCount() == 2)
        {
            TreePath treepath = tree.getPathForLocation(mouseevent.getX(), mouseevent.getY());
            if(treepath == null)
                return;
            DefaultMutableTreeNode defaultmutabletreenode = (DefaultMutableTreeNode)treepath.getLastPathComponent();
            Object obj = defaultmutabletreenode.getUserObject();
            SignerEntry signerentry = (SignerEntry)obj;
            // The viewer is parented to the SignatureDialog itself through dialogOwner.
            CertificateDialog certificatedialog = new CertificateDialog(dialog.dialogOwner, "Sertifika Görüntüleyici", true, signerentry.getSigner().getSignerCertificate().asX509Certificate());
            certificatedialog.setVisible(true);
        }
    }
}
