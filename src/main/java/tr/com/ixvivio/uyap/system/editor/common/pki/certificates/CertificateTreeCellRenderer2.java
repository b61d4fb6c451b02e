/*
 * Draws each row of the certificate tree with one label that is reused for every cell. The root
 * row shows the fixed text "Sertifikalar". Each CertificateStatusEntry row shows the certificate's
 * common name, a status line and a status icon. Because the same label is returned for every row,
 * each call resets the background and foreground before a status branch may change them.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.certificates;

import java.awt.Color;
import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeCellRenderer;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorLabel;
import tr.com.ixvivio.uyap.system.editor.common.pki.CertificateStatusEntry;
import tr.com.ixvivio.uyap.system.pki.signature.CertificateItem;
import tr.gov.norverix.uekae.esya.api.certificate.validation.CertificateStatus;
import tr.gov.norverix.uekae.esya.api.certificate.validation.check.certificate.CertificateStatusInfo;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Sertifika Görüntüleyici
 *
 */
class CertificateTreeCellRenderer2 extends EditorLabel implements TreeCellRenderer {
	
	/**
	 * Used for representing semi icon
	 */
	protected static final ImageIcon questionIcon = Utils.loadIcon("/resources/certificateQuestion.png");
	
	/**
	 * Used for representing invalid icon
	 */
	protected static final ImageIcon invalidIcon = Utils.loadIcon("/resources/certificateInvalid.png");
	
	/**
	 * Used for representing valid icon
	 */
	protected static final ImageIcon validIcon = Utils.loadIcon("/resources/certificateValid.png");
	
	/**
	 * Used for representing timestamp icon
	 */
	protected static final ImageIcon timeStampIcon = Utils.loadIcon("/resources/timeStamp.png");
	
	public CertificateTreeCellRenderer2() {
		super("");
		// Logs one info line for each renderer instance created.
		EditorLogger.getInstance().info("constructing new cell");
	}
	
	public Component getTreeCellRendererComponent(final JTree tree, final Object value, final boolean sel, final boolean expanded,	final boolean leaf, final int row, final boolean hasFocus) {
		
		CertificateStatusEntry signData = null;
		// value is cast without a check, so the tree must hold DefaultMutableTreeNode nodes, as
		// CertificateListDialog2.createTree builds.
		DefaultMutableTreeNode dmtn = (DefaultMutableTreeNode)value;
		Object userObject = dmtn.getUserObject();
		if(userObject instanceof CertificateStatusEntry) {
			// Selection changes only the background; text starts black here and the status
			// branches below may turn it red.
			if(sel) {
				setBackground(CertificateListDialog2.SELECTED_BACKGROUND);
				setForeground(Color.BLACK);
			} else {
				setBackground(CertificateListDialog2.BACKGROUND);
				setForeground(Color.BLACK);
			}
			signData = (CertificateStatusEntry)userObject;
		}
		else {
			// Nodes without an entry, which in CertificateListDialog2 is only the root, get a
			// plain white row with no icon and return early.
			setForeground(Color.BLACK);
			setBackground(Color.WHITE);
			setIcon(null);
				try{
					setText("Sertifikalar");
					}catch (Exception e) {
						ErrorLogger.report(e);
					}
			
			setOpaque(true);
			return this;
				
		}
		
		// For example, a VALID certificate renders as "<common name>\nSertifika geçerli" in black
		// with the valid icon.
		String areaText    = new CertificateItem(signData.getCertificate()).getCommonName();
		
		CertificateStatusInfo csi = signData.getStatusInfo();
		// The status comes from the info stored in the entry, so repainting never triggers a new
		// check.
		CertificateStatus certStatus = csi.getCertificateStatus();

		//Sertifika durumu
		if (certStatus == CertificateStatus.VALID) {
			setIcon(validIcon);
			areaText += "\n" + "Sertifika geçerli";
		}
		else if (certStatus == CertificateStatus.REVOCATION_CHECK_FAILURE) {
			// Each matched status other than VALID turns the text red; revocation, self-check and
			// trusted-certificate failures use the invalid icon, while PATH_VALIDATION_FAILURE and
			// NOT_CHECKED use the question icon.
			setForeground(Color.RED);
			setIcon(invalidIcon);
			areaText += "\n" + "Sertifika geçersiz!";
		}
		else if (certStatus == CertificateStatus.CERTIFICATE_SELF_CHECK_FAILURE) {
			setForeground(Color.RED);
			setIcon(invalidIcon);
			areaText += "\n" + "Sertifika bozuk üretilmiş!";
		}
		else if (certStatus == CertificateStatus.NO_TRUSTED_CERT_FOUND) {
			setForeground(Color.RED);
			setIcon(invalidIcon);
			areaText += "\n" + "Doğrulama adresine bağlanılamadı!";
		}
		else if (certStatus == CertificateStatus.PATH_VALIDATION_FAILURE) {
			setForeground(Color.RED);
			setIcon(questionIcon);
			areaText += "\n" + "Güvenilir kök sertifika bulunamadı!";
		}
		else if (certStatus == CertificateStatus.NOT_CHECKED) {
			setForeground(Color.RED);
			setIcon(questionIcon);
			areaText += "\n" + "Sertifika iptal kontrolü yapılamadı.!";
		}
		setText(areaText);
		
		// Opaque is needed so the label paints the background colours chosen above.
		setOpaque(true);
		return this;
	}
}
