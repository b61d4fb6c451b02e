/*
 * Draws each certificate row in a tree as a single reused label whose colours, icon and text are
 * chosen from the status stored in the node's CertificateHolder. Rows carrying any other user
 * object are drawn as the plain root. Because one label serves every row, each call resets
 * foreground, background, icon and text before returning it.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.certificate;

import java.awt.Color;
import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeCellRenderer;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyLabel;
import tr.com.ixvivio.uyap.system.editor.common.pki.CertificateHolder;
import tr.gov.norverix.uekae.esya.api.certificate.validation.CertificateStatus;

/**
 * Paints a certificate node with its name, an icon and a text for the status found when the tree
 * was built; every failure is drawn red. One label paints every row, so each call sets every
 * property the row depends on.
 */
class CertificateTreeCellRenderer extends ProxyLabel implements TreeCellRenderer {

	/**
	 * Icons are loaded once per class and shared by all renderer instances and rows.
	 */
	protected static final ImageIcon questionIcon = Utils.loadIcon("/resources/certificateQuestion.png");
	protected static final ImageIcon invalidIcon = Utils.loadIcon("/resources/certificateInvalid.png");
	protected static final ImageIcon validIcon = Utils.loadIcon("/resources/certificateValid.png");

	CertificateTreeCellRenderer() {
		super("");
	}

	public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded,
			boolean leaf, int row, boolean hasFocus) {
		// Every tree value must be a DefaultMutableTreeNode, or this cast throws.
		Object userObject = ((DefaultMutableTreeNode) value).getUserObject();
		if (userObject instanceof CertificateHolder) {
			CertificateHolder holder = (CertificateHolder) userObject;
			setBackground(selected ? CertificateSelectionDialog.HEADER_COLOR : CertificateSelectionDialog.BACKGROUND_COLOR);
			// Reset to black on every call, because a red failure row drawn earlier would
			// otherwise leave its colour on the shared label.
			setForeground(Color.BLACK);
			String name = holder.toString();
			// Missing status info counts as NOT_CHECKED, which falls through to the last branch.
			// For example, a holder with null status info is drawn red with the question icon.
			CertificateStatus status = holder.getStatusInfo() == null ? CertificateStatus.NOT_CHECKED
					: holder.getStatusInfo().getCertificateStatus();
			if (status == CertificateStatus.VALID) {
				setIcon(validIcon);
				name += " - " + "Sertifika geçerli";
			} else {
				setForeground(Color.RED);
				// The first three failure statuses get the invalid icon, while
				// PATH_VALIDATION_FAILURE and every unlisted status get the question icon.
				if (status == CertificateStatus.REVOCATION_CHECK_FAILURE) {
					setIcon(invalidIcon);
					name += " - " + "Sertifika geçersiz!";
				} else if (status == CertificateStatus.CERTIFICATE_SELF_CHECK_FAILURE) {
					setIcon(invalidIcon);
					name += " - " + "Sertifika bozuk üretilmiş!";
				} else if (status == CertificateStatus.NO_TRUSTED_CERT_FOUND) {
					setIcon(invalidIcon);
					name += " - " + "Doğrulama adresine bağlanılamadı!";
				} else if (status == CertificateStatus.PATH_VALIDATION_FAILURE) {
					setIcon(questionIcon);
					name += " - " + "Güvenilir kök sertifika bulunamadı!";
				} else {
					setIcon(questionIcon);
					name += " - " + "Sertifika iptal kontrolü yapılamadı.!";
				}
			}
			setText(name);
		} else {
			// The root is drawn black on white with no icon.
			setForeground(Color.BLACK);
			setBackground(Color.WHITE);
			setIcon(null);
			setText("Sertifikalar");
		}
		// Opaque so the background colour chosen above is actually painted.
		setOpaque(true);
		return this;
	}
}
