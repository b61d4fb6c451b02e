/*
 * Renders each certificate tree row as a label. A node holding a CertificateStatusEntry shows the
 * certificate's common name plus an icon and status line chosen by its validation status. Any
 * other node shows a fixed root caption. A single instance is returned for all rows, so each call
 * sets colours, icon and text again before returning itself.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.signature;

import java.awt.Color;
import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeCellRenderer;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.gov.norverix.uekae.esya.api.certificate.validation.CertificateStatus;
import tr.gov.norverix.uekae.esya.api.certificate.validation.check.certificate.CertificateStatusInfo;
import tr.gov.zenrozo.system.logging.ErrorLogger;

class CertificateCellRenderer extends tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyLabel implements TreeCellRenderer
{

    public CertificateCellRenderer()
    {
        super("");
        tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger.getLogger().info("constructing new cell");
    }


    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus)
    {
        // value must be a DefaultMutableTreeNode; any other node type makes this cast throw
        // ClassCastException.
        DefaultMutableTreeNode treeNode = (DefaultMutableTreeNode)value;
        Object userObj = treeNode.getUserObject();

        Object certificate = null;
        if(userObj instanceof tr.com.ixvivio.uyap.system.editor.common.pki.CertificateStatusEntry)
        {
            // Colours are set for every entry first; the failure statuses below then switch the
            // foreground to red.
            if(sel)
            {
                setBackground(SignatureColors.selectedBackground);
                setForeground(Color.BLACK);
            }
            else
            {
                setBackground(SignatureColors.background);
                setForeground(Color.BLACK);
            }

            tr.com.ixvivio.uyap.system.editor.common.pki.CertificateStatusEntry ce = (tr.com.ixvivio.uyap.system.editor.common.pki.CertificateStatusEntry)userObj;
            // The label starts with the common name, and the status message is appended after a
            // newline.
            String labelStr = new tr.com.ixvivio.uyap.system.pki.signature.CertificateItem(ce.getCertificate()).getCommonName();
           CertificateStatusInfo csInfo = ce.getStatusInfo();
            // VALID keeps black text with validIcon. Revocation, self-check and trusted-cert
            // failures use invalidIcon, while path-validation failure and NOT_CHECKED use
            // questionIcon.
            if(csInfo.getCertificateStatus() == CertificateStatus.VALID)
            {
                setIcon(validIcon);
                labelStr += "\n" + "Sertifika ge\u00e7erli";
            }
            else if(csInfo.getCertificateStatus() == CertificateStatus.REVOCATION_CHECK_FAILURE)
            {
                setForeground(Color.RED);
                setIcon(invalidIcon);
                labelStr += "\n" + "Sertifika ge\u00e7ersiz!";
            }
            else if(csInfo.getCertificateStatus() == CertificateStatus.CERTIFICATE_SELF_CHECK_FAILURE)
            {
                setForeground(Color.RED);
                setIcon(invalidIcon);
                labelStr += "\n" + "Sertifika bozuk \u00fcretilmi\u015f!";
            }
            else if(csInfo.getCertificateStatus() == CertificateStatus.NO_TRUSTED_CERT_FOUND)
            {
                setForeground(Color.RED);
                setIcon(invalidIcon);
                labelStr += "\n" + "Do\u011frulama adresine ba\u011flan\u0131lamad\u0131!";
            }
            else if(csInfo.getCertificateStatus() == CertificateStatus.PATH_VALIDATION_FAILURE)
            {
                setForeground(Color.RED);
                setIcon(questionIcon);
                labelStr += "\n" + "G\u00fcvenilir k\u00f6k sertifika bulunamad\u0131!";
            }
            else if(csInfo.getCertificateStatus() == CertificateStatus.NOT_CHECKED)
            {
                setForeground(Color.RED);
                setIcon(questionIcon);
                labelStr += "\n" + "Sertifika iptal kontrol\u00fc yap\u0131lamad\u0131.!";
            }

            setText(labelStr);
        }
        else
        {
            // Non-entry nodes set every visual property, since the same label was just used for
            // other rows.
            setForeground(Color.BLACK);
            setBackground(Color.WHITE);
            setIcon(null);
            try
            {
                setText("Sertifikalar");
            }
            catch(Exception e)
            {
                ErrorLogger.report(e);
            }
        }

        // Opaque, so the background colours chosen above are actually painted.
        setOpaque(true);

        return this;
    }

    /**
     * Icons are loaded once when the class initialises and shared by all instances.
     */
    protected static final ImageIcon questionIcon = Utils.loadIcon("/resources/certificateQuestion.png");
    protected static final ImageIcon invalidIcon = Utils.loadIcon("/resources/certificateInvalid.png");
    protected static final ImageIcon validIcon = Utils.loadIcon("/resources/certificateValid.png");
    protected static final ImageIcon timeStampIcon = Utils.loadIcon("/resources/timeStamp.png");
}
