/*
 * Tree cell renderer for the signature tree that uses one label for every row. A node holding a
 * SignerEntry shows the text from EISignature.describe, an icon chosen by validation status, and
 * selection colours. Any other node, such as the root, shows the total signer count of signedData.
 * Because the label is reused, each branch sets its own colours and icon before returning.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.certificates;

import java.awt.Color;
import java.awt.Component;
import java.util.Hashtable;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeCellRenderer;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyLabel;
import tr.com.ixvivio.uyap.system.editor.common.pki.SignerEntry;
import tr.com.ixvivio.uyap.system.pki.EI.EISignature;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.BaseSignedData;
import tr.gov.norverix.uekae.esya.api.cmssignature.validation.SignatureValidationResult;
import tr.gov.norverix.uekae.esya.api.cmssignature.validation.Types;
import tr.alverio.log.LoggedException;

class SignatureCellRenderer extends ProxyLabel implements TreeCellRenderer {
    // -----------------------------------------------------------------
    // ----- Imza durum simgeleri ----------------------------------
    // -----------------------------------------------------------------
    protected final static Color selectedColor = new Color(155, 125, 250, 255);
    protected final static Color unselectedColor = Color.WHITE;

    /**
     * Status icons are loaded once per class and shared by all instances.
     */
    protected final static ImageIcon questionIcon = Utils.loadIcon("/resources/certificateQuestion.png");
    
    protected final static ImageIcon invalidIcon = Utils.loadIcon("/resources/certificateInvalid.png");
    protected final static ImageIcon validIcon = Utils.loadIcon("/resources/certificateValid.png");
    protected final static ImageIcon timeStampIcon = Utils.loadIcon("/resources/timeStamp.png");

    protected Hashtable cache = null;
    protected BaseSignedData signedData;
    protected byte[] content;

    public SignatureCellRenderer(Hashtable cache, BaseSignedData signedData, byte[] content) {
        super("");
        System.out.println("constructing new cell");
        this.cache = cache;
        this.signedData = signedData;
        this.content = content;
    }

    @Override
    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus) {
        // Every node must be a DefaultMutableTreeNode, or the cast throws.
        Object nodeData = ((DefaultMutableTreeNode) value).getUserObject();
        if (nodeData instanceof SignerEntry) {
            if (selected) {
                setBackground(selectedColor);
                setForeground(Color.BLACK);
            } else {
                setBackground(unselectedColor);
                setForeground(Color.BLACK);
            }
            SignerEntry signer = (SignerEntry) nodeData;
            String name = EISignature.describe(signer.getSigner());
            SignatureValidationResult result = signer.getResult();
            // INVALID paints red text on light gray with the invalid icon. INCOMPLETE gets the
            // question icon and VALID the valid icon, and both keep the selection colours.
            if (result.getSignatureStatus() == Types.Signature_Status.INVALID) {
                setForeground(Color.RED);
                setBackground(Color.LIGHT_GRAY);
                setIcon(invalidIcon);
                setText(name + "Sertifika geçersiz!");
            }
            else
            if (result.getSignatureStatus() == Types.Signature_Status.INCOMPLETE) {
                setIcon(questionIcon);

            }else
            if (result.getSignatureStatus() == Types.Signature_Status.VALID) {
                setIcon(validIcon);
            }
            setText(name);

        } else {
            setForeground(Color.BLACK);
            setBackground(Color.WHITE);
            // The count row drops any icon left over from a signer row.
            setIcon(null);
            try {
	            // With three signers the text is İmzalar[3], and a null signedData gives
	            // İmzalar[0]. If counting throws, the exception is logged and the label keeps its
	            // previous text.
	            setText("İmzalar[" + (signedData == null? "0" : Integer.toString(signedData.getAllSigners().size())) + "]" );
            }
            catch (Exception e) {
                new LoggedException(e);
            }
        }
        // Opaque so the background colour set above is actually painted.
        setOpaque(true);
        return this;
    }
}
