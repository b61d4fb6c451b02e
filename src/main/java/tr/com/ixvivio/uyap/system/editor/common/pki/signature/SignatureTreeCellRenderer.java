/*
 * Draws each row of a signature tree with one label that is reused for every cell. When a node's
 * user object is a SignerNode, the row shows the signer's text, and its icon and colours follow
 * the node's validation status and the row's selection. Any other node is drawn as the root,
 * labelled with the number of signers in the signed data.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.signature;

import java.awt.Color;
import java.awt.Component;
import java.util.Hashtable;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeCellRenderer;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyLabel;
import tr.com.ixvivio.uyap.system.editor.common.pki.SignerNode;
import tr.com.ixvivio.uyap.system.editor.common.pki.SignaturesHolder;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.BaseSignedData;
import tr.gov.norverix.uekae.esya.api.cmssignature.validation.SignatureValidationResult;
import tr.gov.norverix.uekae.esya.api.cmssignature.validation.Types.Signature_Status;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class SignatureTreeCellRenderer extends ProxyLabel implements TreeCellRenderer {

	protected static final Color selectedBackground = Color.decode("#d1d2d1");

	protected static final Color unselectedBackground = Color.WHITE;

	/**
	 * The icons are static, so they load once when the class initialises and every renderer
	 * instance shares them.
	 */
	protected static final ImageIcon questionIcon = Utils
			.loadIcon2("/resources/certificateQuestion.png");

	protected static final ImageIcon invalidIcon = Utils
			.loadIcon2("/resources/certificateInvalid.png");

	protected static final ImageIcon validIcon = Utils
			.loadIcon2("/resources/certificateValid.png");

	protected static final ImageIcon timeStampIcon = Utils
			.loadIcon2("/resources/timeStamp.png");

	protected Hashtable results = null;

	protected BaseSignedData signedData;

	protected byte[] data;
	
	public SignatureTreeCellRenderer(Hashtable results,
			BaseSignedData signedData, byte[] data) {
		super("");
		EditorLogger.getInstance().info("constructing new cell");
		this.results = results;
		this.signedData = signedData;
		this.data = data;
	}

	@Override
	public Component getTreeCellRendererComponent(JTree tree, Object value,
			boolean selected, boolean expanded, boolean leaf, int row,
			boolean hasFocus) {

		// The tree must hold DefaultMutableTreeNode values, because any other node type makes this
		// cast throw ClassCastException.
		DefaultMutableTreeNode dnode = (DefaultMutableTreeNode) value;
		Object nodeObject = dnode.getUserObject();

		if (nodeObject instanceof SignerNode) {

			// The selection colours are set before the status check, so an INVALID status can
			// replace them with red on light grey.
			if (selected) {
				this.setBackground(selectedBackground);
				this.setForeground(Color.BLACK);
			} else {
				this.setBackground(unselectedBackground);
				this.setForeground(Color.BLACK);

			}

			SignerNode node = (SignerNode) nodeObject;
			String text = SignaturesHolder.getSignatureString(node.getSigner());

			// Every SignerNode needs a validation result, since its status is read directly.
			SignatureValidationResult ret = node.getValidationResult();

			// INVALID gets the invalid icon, INCOMPLETE the question icon and VALID the valid
			// icon. Any other status keeps whatever icon the reused label showed last.
			if (ret.getSignatureStatus() == Signature_Status.INVALID) {
				this.setForeground(Color.RED);
				this.setBackground(Color.LIGHT_GRAY);
				this.setIcon(invalidIcon);
				setText(text + "Sertifika geçersiz!");
			} else if (ret.getSignatureStatus() == Signature_Status.INCOMPLETE) {
				this.setIcon(questionIcon);
			} else if (ret.getSignatureStatus() == Signature_Status.VALID) {
				this.setIcon(validIcon);
			}

			this.setText(text);
		} else {

			// root level
			this.setForeground(Color.BLACK);
			this.setBackground(Color.WHITE);
			// Clearing the icon keeps a signer's status icon from showing on the root row, since
			// the same label draws every cell.
			this.setIcon(null);

			try {
				// Any node that does not hold a SignerNode is treated as the root and shows the
				// signer count, which is 0 when there is no signed data. If counting fails, the
				// error is logged and the label keeps its previous text.
				int count = this.signedData == null ? 0 : this.signedData.getAllSigners().size();
				this.setText("İmzalar[" + count + "]");
			} catch (Exception e) {
				ErrorLogger.log(e);
			}

		}

		// Making the label opaque lets Swing paint the background colours set above. The returned
		// label is the same object for every cell.
		this.setOpaque(true);
		return this;
	}

}
