/*
 * Renders each certificate tree row with one reused label. For a CertificateStatusEntry node it
 * shows the certificate's common name and a Turkish status phrase, with an icon and text colour
 * chosen from the stored CertificateStatus. Any other node, such as the root, is drawn as
 * "Sertifikalar" in black on white with no icon. The same instance is configured and returned on
 * every call.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.certificates;

import java.awt.Color;
import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeCellRenderer;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyLabel;
import tr.com.ixvivio.uyap.system.editor.common.pki.CertificateStatusEntry;
import tr.com.ixvivio.uyap.system.pki.EI.EICertificateAdapter;
import tr.alverio.log.LoggedException;
import tr.gov.norverix.uekae.esya.api.certificate.validation.CertificateStatus;
import tr.gov.norverix.uekae.esya.api.certificate.validation.check.certificate.CertificateStatusInfo;

class CertificateCellRenderer extends ProxyLabel
    implements TreeCellRenderer
{
    /**
     * The icons are loaded once per class and shared by every renderer instance.
     */
    protected static final ImageIcon questionIcon = Utils.loadIcon("/resources/certificateQuestion.png");
    protected static final ImageIcon invalidIcon = Utils.loadIcon("/resources/certificateInvalid.png");
    protected static final ImageIcon validIcon = Utils.loadIcon("/resources/certificateValid.png");
    protected static final ImageIcon timeStampIcon = Utils.loadIcon("/resources/timeStamp.png");


    public CertificateCellRenderer()
    {
        super("");
        System.out.println("constructing new cell");
    }

    @Override
    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected,
        boolean expanded, boolean leaf, int row, boolean hasFocus)
    {
        // The tree model must be built from DefaultMutableTreeNode nodes; any other node type
        // fails this cast.
        Object userObject = ((DefaultMutableTreeNode) value).getUserObject();
        CertificateStatusInfo certStatusInfo = null;
        if (userObject instanceof CertificateStatusEntry) {
            if (selected) {
                this.setBackground(CertificateListDialog2.SELECTED_BACKGROUND);
                this.setForeground(Color.BLACK);
            }
            else {
                this.setBackground(CertificateListDialog2.BACKGROUND);
                this.setForeground(Color.BLACK);
            }
            CertificateStatusEntry tsn = (CertificateStatusEntry) userObject;
            String name = new EICertificateAdapter(tsn.getCertificate()).getCommonName();

            CertificateStatusInfo info = tsn.getStatusInfo();
            // Example: a VALID entry whose common name is Test shows "Test - Sertifika geçerli" in
            // black, with validIcon.
            if (info.getCertificateStatus() == CertificateStatus.VALID) {
                setIcon(validIcon);
                name += " - " + "Sertifika geçerli";
            }

            else if (info.getCertificateStatus() == CertificateStatus.REVOCATION_CHECK_FAILURE) {
                setForeground(Color.RED);
                setIcon(invalidIcon);
                name += " - " + "Sertifika geçersiz!";
            }
            else if (info.getCertificateStatus() == CertificateStatus.CERTIFICATE_SELF_CHECK_FAILURE) {
                setForeground(Color.RED);
                setIcon(invalidIcon);
                name += " - " + "Sertifika bozuk üretilmiş!";
            }
            else if(info.getCertificateStatus() == CertificateStatus.NO_TRUSTED_CERT_FOUND) {
                setForeground(Color.RED);
                setIcon(invalidIcon);
                name += " - " + "Doğrulama adresine bağlanılamadı!";
            }
            else if(info.getCertificateStatus() == CertificateStatus.PATH_VALIDATION_FAILURE) {
                setForeground(Color.RED);
                setIcon(questionIcon);
                name += " - " + "Güvenilir kök sertifika bulunamadı!";
            }
            else if(info.getCertificateStatus() == CertificateStatus.NOT_CHECKED) {
                setForeground(Color.RED);
                setIcon(questionIcon);
                name += " - " + "Sertifika iptal kontrolü yapılamadı.!";
            }    
            setText(name);
        }
        else {
            // Non-entry rows clear the icon so an icon set for an earlier row is not drawn here.
            setForeground(Color.BLACK);
            setBackground(Color.WHITE);
            setIcon(null);
            try {
                setText("Sertifikalar");
            }
            catch (Exception eex) {
                LoggedException lex = new LoggedException(eex);
            }
        }
        // A JLabel is non-opaque by default, so without this the background colours set above
        // would not be painted.
        this.setOpaque(true);
        return this;
    }
}
