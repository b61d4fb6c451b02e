/*
 * Opens a modal certificate viewer when a tree row holding a CertificateStatusEntry is
 * double-clicked. The row is found from the click coordinates rather than from the selection. The
 * X509 certificate comes from the entry's stored status info, and the list dialog's selfDialog is
 * the parent.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.certificates;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import tr.com.ixvivio.uyap.system.editor.common.pki.CertificateStatusEntry;
import tr.com.ixvivio.uyap.system.pki.certificateinfo.CertificateDialog;

class CertificateDoubleClickListener extends MouseAdapter
{
	final CertificateListDialog2 dialog;
	private final JTree tree;

	CertificateDoubleClickListener(CertificateListDialog2 dialog, JTree tree)
	{
		this.dialog = dialog;
		this.tree = tree;
	}

	public void mouseClicked(MouseEvent e)
	{
		if (e.getClickCount() == 2) {
			TreePath tp = tree.getPathForLocation(e.getX(),e.getY());
			// clicks on empty space or on the root node show nothing
			if (tp == null) {
				return;
			}
			DefaultMutableTreeNode node = (DefaultMutableTreeNode)tp.getLastPathComponent();
			// Any node whose user object is not a CertificateStatusEntry is skipped, so the cast
			// below cannot fail.
			if (!(node.getUserObject() instanceof CertificateStatusEntry)) {
				return;
			}
			final CertificateStatusEntry signData = (CertificateStatusEntry)node.getUserObject();

			new CertificateDialog (dialog.selfDialog, "Sertifika Görüntüleyici", true, signData.getStatusInfo().getCertificate().asX509Certificate()).setVisible(true);
		}
	}
}
