/*
 * Routes certificate details into a CertificateValidationPanel instead of a grid. The overridden
 * addRow sends every label and value pair to that panel's info list. createDetailsPanel adds two
 * status entries, starts validation and returns a panel that wraps only the validation panel. The
 * ECertificate form of the certificate and the validation panel are both created lazily and cached
 * in fields, so every method here shares one instance of each. setValidityStatus later rewrites
 * the VALIDITY_KEY status, and populateDetailTable adds extra rows to the table model.
 */
package tr.com.ixvivio.uyap.system.pki.certview;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.security.PublicKey;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.table.DefaultTableModel;

import tr.com.ixvivio.uyap.system.pki.certificateinfo.CertificateInfoPanel;
import tr.com.ixvivio.uyap.system.pki.certificateinfo.CertificateValidationPanel;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.common.ESYAException;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class CertificateDetailPanel extends CertificateInfoPanel
{
	/**
	 * Parsed form of the inherited certificate, filled on the first getECertificate call; it stays
	 * null when encoding or parsing fails, so a later call tries again.
	 */
	protected ECertificate eCertificate;
	/**
	 * Created on the first getValidationPanel call and then reused, so rows, statuses and
	 * validation all go to the same panel.
	 */
	protected CertificateValidationPanel validationPanel;
	
	/**
	 * Status key shared by createDetailsPanel, which adds the entry, and setValidityStatus, which
	 * replaces its text.
	 */
	protected static final String VALIDITY_KEY = "gecerlilik";

	public CertificateDetailPanel(X509Certificate x509Certificate) {super(x509Certificate);}
	
	/**
	 * Encodes the inherited certificate and parses the bytes once; on either exception the error
	 * is only reported and null is returned.
	 */
	protected ECertificate getECertificate() {
		if (eCertificate == null) {
			try {
				byte[] certBytes = certificate.getEncoded();
				eCertificate = new ECertificate(certBytes);
			} catch (CertificateEncodingException e) {
				ErrorLogger.report(e);
			} catch (ESYAException e) {
				ErrorLogger.report(e);
			}
		}
		return eCertificate;
	}
	
	/**
	 * Builds the panel with this panel as its owner; addRow also goes through here, so rows added
	 * before createDetailsPanel registers statuses still land in the same instance.
	 */
	protected CertificateValidationPanel getValidationPanel() {
		if (validationPanel == null) {
			validationPanel = new CertificateValidationPanel(this);
		}
		return validationPanel;
	}
	
	/**
	 * Keeps the superclass handling, then picks a text by sign: negative gives the not-valid text,
	 * positive the valid text, and zero keeps the initial incomplete text.
	 */
	@Override
	protected void setValidityStatus(int status) {
		super.setValidityStatus(status);
		
		String mesaj = "Tamamlanamad\u0131.";
		if (status < 0)
			mesaj = "Ge\u00e7erli de\u011fil!";
		else if (status > 0)
			mesaj = "Ge\u00e7erli";
		
		getValidationPanel().setStatus(VALIDITY_KEY, mesaj);
	}
	
	/**
	 * Lets the superclass build its rows through the overridden addRow, adds the qualification and
	 * masked identity number rows, registers two statuses, starts validation and returns a new
	 * panel in place of mainPanel.
	 */
	@Override
	protected JPanel createDetailsPanel(GridBagConstraints conts) {

		JPanel mainPanel = super.createDetailsPanel(conts);

		ECertificate cert = getECertificate();
		addRow(mainPanel, conts, "Nitelikli mi?", cert.isQualifiedCertificate() ? "Evet" : "Hay\u0131r");
		
		//Kimlik numarası
		String serialNumber = getECertificate().getSubject().getSerialNumberAttribute();
		// Keeps the first two and last two characters around seven asterisks, e.g. 12345678901
		// becomes 12*******01; the value needs at least two characters.
		String serialNumberComplier = null;
		if(serialNumber != null){
			serialNumberComplier = serialNumber.subSequence(0, 2).toString() + "*******" + serialNumber.subSequence(serialNumber.length() - 2, serialNumber.length()).toString();
		}
		
		addRow(mainPanel, conts, "Kimlik no", serialNumber == null ? "[BO\u015e]" : serialNumberComplier);

		String ustKok = "ESHS sertifikas\u0131 " + "g\u00fcvenilir, imzas\u0131 do\u011fruland\u0131.";
		
		// Both statuses are added before startValidation is called; the VALIDITY_KEY entry starts
		// with a not-started text that setValidityStatus later replaces.
		getValidationPanel().addStatus("ust_kok", ustKok);
		getValidationPanel().addStatus(VALIDITY_KEY, "Ba\u015flat\u0131lmad\u0131.");
		
		// A failure to start validation is only reported, so the panel is still returned.
		try {
			getValidationPanel().startValidation();
		}
		catch (Exception e) {
			ErrorLogger.report(e);
		}
		
		JPanel panel = new JPanel(new BorderLayout());
		panel.add(getValidationPanel(), BorderLayout.CENTER);
		
		return panel;
	}
	
	/**
	 * Ignores the component and constraints and turns each row into an info entry of the
	 * validation panel.
	 */
	@Override
	protected void addRow(JComponent comp, java.awt.GridBagConstraints gbConstraints, String etiket, String deger) {
		getValidationPanel().addInfo(etiket, deger);
	}

	
	@Override
	protected void populateDetailTable(DefaultTableModel model) {
		super.populateDetailTable(model);
		
		ECertificate cert = getECertificate();
		addTableRow(model, "Nitelik", cert.isQualifiedCertificate() ? "Nitelikli" : "Nitelikli de\u011fil");

		PublicKey pk = cert.asX509Certificate().getPublicKey();
		// Stays 0 for keys that are not RSA, and then no key-length row is added.
		int keyLength = 0;
		if (pk instanceof RSAPublicKey) {
			RSAPublicKey rsapk = (RSAPublicKey)pk;
			// Key size is the modulus bit length rounded up to whole bytes, e.g. 2048.
			keyLength = (rsapk.getModulus().bitLength() + 7) / 8 * 8;
		}
		
		if (keyLength != 0)
			addTableRow(model, "Anahtar uzunlu\u011fu", keyLength + "");
		addTableRow(model, "ESHS DNS", cert.getIssuer().getCommonNameAttribute());
		addTableRow(model, "Uzant\u0131lar", cert.getExtensions());
	}
	
	@Override
	protected void initTabs() {

		super.initTabs();
		// Fixed size is applied after the superclass has built the tabs.
		setSize(350, 450);
	}

}
