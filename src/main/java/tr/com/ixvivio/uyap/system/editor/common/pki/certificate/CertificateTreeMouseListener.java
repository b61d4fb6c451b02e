/*
 * Double-clicking a certificate node opens a modal viewer for that node's certificate. The node is
 * taken from the click position, so a click on empty space or on a node without a
 * CertificateHolder does nothing.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.certificate;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import tr.com.ixvivio.uyap.system.editor.common.pki.CertificateHolder;
import tr.com.ixvivio.uyap.system.pki.certificateinfo.CertificateDialog;

/**
 * Opens a modal certificate viewer for the certificate node under the pointer on a double click.
 */
class CertificateTreeMouseListener extends MouseAdapter {
	final CertificateSelectionDialog dialog;
	private final JTree tree;

	CertificateTreeMouseListener(CertificateSelectionDialog dialog, JTree tree) {
		this.dialog = dialog;
		this.tree = tree;
	}

	public void mouseClicked(MouseEvent event) {
		if (event.getClickCount() == 2) {
			// Null when the click lands outside any row.
			TreePath path = tree.getPathForLocation(event.getX(), event.getY());
			if (path == null)
				return;
			Object userObject = ((DefaultMutableTreeNode) path.getLastPathComponent()).getUserObject();
			// The root and other nodes carry no certificate.
			if (userObject instanceof CertificateHolder) {
				CertificateHolder holder = (CertificateHolder) userObject;
				// The viewer is modal and parented on the selection dialog, so setVisible blocks
				// until it is closed.
				CertificateDialog viewer = new CertificateDialog(dialog, "Sertifika Görüntüleyici", true,
						holder.getCertificate().asX509Certificate());
				viewer.setVisible(true);
				// The event is consumed so that a later listener which skips consumed events, such
				// as ShowCertificateMouseListener, does not act on the same double click.
				event.consume();
			}
		}
	}
}
