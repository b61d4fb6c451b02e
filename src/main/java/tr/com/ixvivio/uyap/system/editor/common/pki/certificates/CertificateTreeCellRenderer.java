/*
 * Draws each node of the signature tree with one reused label. Nodes holding a SignerNode show the
 * signer's description, with an icon chosen by the signature status and a background that follows
 * selection. Any other node shows a count of the signers in the signed data. The icons and colors
 * are static and shared by every renderer.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.certificates;

import java.awt.Color;
import java.awt.Component;
import java.util.Hashtable;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeCellRenderer;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorLabel;
import tr.com.ixvivio.uyap.system.editor.common.pki.SignerNode;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.pki.EI.EISignature;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.BaseSignedData;
import tr.gov.norverix.uekae.esya.api.cmssignature.validation.SignatureValidationResult;
import tr.gov.norverix.uekae.esya.api.cmssignature.validation.Types.Signature_Status;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

class CertificateTreeCellRenderer extends EditorLabel implements TreeCellRenderer {
    protected static final Color selectedBackground;
    protected static final Color defaultBackground;

    protected static final ImageIcon questionIcon;
    protected static final ImageIcon invalidIcon;
    protected static final ImageIcon validIcon;
    protected static final ImageIcon timeStampIcon;

    static {
        selectedBackground = Color.decode("#d1d2d1");
        defaultBackground = Color.WHITE;

        questionIcon = Utils.loadIcon("/resources/certificateQuestion.png");
        invalidIcon = Utils.loadIcon("/resources/certificateInvalid.png");
        validIcon = Utils.loadIcon("/resources/certificateValid.png");
        timeStampIcon = Utils.loadIcon("/resources/timeStamp.png");
    }

    protected Hashtable signatures = null;
    protected BaseSignedData signedData;
    protected byte[] content;


    public CertificateTreeCellRenderer(Hashtable hashtable, BaseSignedData theSignedData, byte[] theContent) {
        super("");
        EditorLogger.getLogger().info("constructing new cell");
        this.signatures = hashtable;
        this.signedData = theSignedData;
        this.content = theContent;
    }

    /**
     * Swing calls this for every visible cell and paints the returned component, which is always
     * this label, so each call must set colors, icon and text again rather than rely on the
     * previous cell.
     */
    public Component getTreeCellRendererComponent(JTree jTree, Object obj, boolean isSelected, boolean expanded, boolean leaf, int row, boolean hasFocus) {
        String label = "";
        // Every node in the tree must be a DefaultMutableTreeNode, otherwise this cast throws
        // ClassCastException.
        Object value = ((DefaultMutableTreeNode) obj).getUserObject();

        if (value instanceof SignerNode) {
            if (isSelected) {
                setBackground(selectedBackground);
                setForeground(Color.BLACK);
            } else {
                setBackground(defaultBackground);
                setForeground(Color.BLACK);
            }

            SignerNode signer = ((SignerNode) value);

            String signerName = EISignature.describe(signer.getSigner());

            SignatureValidationResult result = signer.getValidationResult();
            // Only INVALID also changes colors; INCOMPLETE and VALID change just the icon.
            if (result.getSignatureStatus() == Signature_Status.INVALID) {
                setForeground(Color.RED);
                setBackground(Color.LIGHT_GRAY);
                setIcon(invalidIcon);
                setText(signerName + "Sertifika geçersiz!");
            } else if (result.getSignatureStatus() == Signature_Status.INCOMPLETE) {
                setIcon(questionIcon);
            } else if (result.getSignatureStatus() == Signature_Status.VALID) {
                setIcon(validIcon);
            }

            label = signerName;
            setText(label);

        } else {
            setForeground(Color.BLACK);
            setBackground(Color.WHITE);
            setIcon(null);
            try {
                // Root or other non-signer nodes: with three signers this reads İmzalar[3], and
                // with no signed data İmzalar[0]; if counting throws, the error is logged and the
                // label keeps its previous text.
                label = "İmzalar[" + (signedData == null ? "0" : signedData.getAllSigners().size()) + "]";
                setText(label);
            } catch (Exception anException) {
                ErrorLogger.report(anException);
            }
        }
        // Opaque so the background colors chosen above are actually painted.
        setOpaque(true);
        return this;
    }
}
