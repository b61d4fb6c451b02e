/*
 * On a double-click on a row of the signer tree, opens a modal certificate viewer for that row's
 * signer, parented to the SignatureDialog.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.certificates;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import tr.com.ixvivio.uyap.system.editor.common.pki.SignerEntry;
import tr.com.ixvivio.uyap.system.pki.certificateinfo.CertificateDialog;

class SignerTreeClickListener extends MouseAdapter
{

 final SignatureDialog dialog;
 private final JTree tree;
 
 SignerTreeClickListener(SignatureDialog signatureDialog, JTree tree)
    {
        super();
        dialog = signatureDialog;
        this.tree = tree;
    }

 public void mouseClicked(MouseEvent e)
    {
        // Only a click count of exactly 2 acts, so single and triple clicks are ignored.
        if(e.getClickCount() == 2)
        {
            TreePath path = tree.getPathForLocation(e.getX(), e.getY());
            // A click below the last row or outside every row gives a null path.
            if(path == null)
                return;
            DefaultMutableTreeNode node = (DefaultMutableTreeNode)path.getLastPathComponent();
            Object userObject = node.getUserObject();
            // The signer nodes built by buildSignerTree hold SignerEntry objects.
            SignerEntry entry = (SignerEntry)userObject;
            CertificateDialog viewer = new CertificateDialog(dialog.dialogOwner, "Sertifika Görüntüleyici", true, entry.getSigner().getSignerCertificate().asX509Certificate());
            // The viewer is modal, so this call blocks until it is closed.
            viewer.setVisible(true);
        }
    }
}
