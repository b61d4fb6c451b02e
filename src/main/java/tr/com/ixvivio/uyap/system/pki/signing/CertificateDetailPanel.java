/*
 * Certificate detail view that sends the inherited detail rows into a CertificateValidationPanel,
 * adds the qualified flag, a masked identity number and validation statuses, then starts
 * validation while building the details panel. The certificate is parsed into an ECertificate on
 * first use, and one validation panel, created lazily, is shared by addRow, setValidityStatus and
 * createDetailsPanel. setValidityStatus maps the sign of the validity code to one of three status
 * texts under VALIDITY_KEY, which createDetailsPanel registers.
 */
package tr.com.ixvivio.uyap.system.pki.signing;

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

	protected ECertificate eCertificate;
	protected CertificateValidationPanel validationPanel;

	protected static final String VALIDITY_KEY = "gecerlilik";

	public CertificateDetailPanel(X509Certificate pCert)
	{
		super(pCert);
	}

	protected ECertificate getECertificate()
	{
		// On an encoding or parse error the error is reported and null is returned; the field
		// stays null, so the next call tries again.
		if (eCertificate == null)
		{
			try
			{
				eCertificate = new ECertificate(certificate.getEncoded());
			}
			catch (CertificateEncodingException e)
			{
				ErrorLogger.report(e);
			}
			catch (ESYAException e)
			{
				ErrorLogger.report(e);
			}
		}

		return eCertificate;
	}

	protected CertificateValidationPanel getValidationPanel()
	{
		if (validationPanel == null)
		{
			validationPanel = new CertificateValidationPanel(this);
		}

		return validationPanel;
	}

	@Override
	protected void setValidityStatus(int validity)
	{
		super.setValidityStatus(validity);
		
		// Zero keeps the default text; negative and positive codes pick the other two.
		String status = "Tamamlanamadı.";
		if (validity < 0)
		    status = "Geçerli değil!";
		else if (validity > 0)
		    status = "Geçerli";

		getValidationPanel().setStatus(VALIDITY_KEY, status);
	}

	@Override
	protected JPanel createDetailsPanel(GridBagConstraints gbc)
	{
		// The superclass panel is passed to addRow, which ignores it; the panel returned wraps
		// only the validation panel.
		final JPanel panel = super.createDetailsPanel(gbc);

		final ECertificate eCert = getECertificate();
		
		addRow(panel, gbc, "Nitelikli mi?", eCert.isQualifiedCertificate() ? "Evet" : "Hayır");
		
		// The identity number is shown masked, only its first and last two characters remain visible
		String serialNumber = eCert.getSubject().getSerialNumberAttribute();
		// Keeps the first two and last two characters, e.g. 12345678901 becomes 12*******01; a
		// value shorter than two characters makes subSequence throw.
		serialNumber = ((serialNumber != null) ? serialNumber.subSequence(0, 2).toString() + "*******" + serialNumber.subSequence(serialNumber.length()-2, serialNumber.length()).toString() : null);
		addRow(panel, gbc, "Kimlik no", serialNumber == null ? "[BOŞ]" : serialNumber);

		String valMsg = "ESHS sertifikası ";
		valMsg += "güvenilir, imzası doğrulandı.";
		
		getValidationPanel().addStatus("ust_kok", valMsg);
		
		getValidationPanel().addStatus(VALIDITY_KEY, "Başlatılmadı.");
		
		// Any exception from starting validation is reported and the panel is still returned.
		try 
		{
			getValidationPanel().startValidation();
		} 
		catch (Exception e) 
		{
			ErrorLogger.report(e);
		}

		final JPanel entirePanel = new JPanel(new BorderLayout());
		entirePanel.add(getValidationPanel(), BorderLayout.CENTER);
		
		return entirePanel;
	}

	@Override
	protected void addRow(final JComponent parent, final GridBagConstraints gbc, final String title, final String value)
	{
		// Parent and constraints are ignored; each row becomes an info line in the validation
		// panel.
		getValidationPanel().addInfo(title, value);	
	}

	@Override
	protected void populateDetailTable(DefaultTableModel dtm)
	{
		super.populateDetailTable(dtm);
		
		ECertificate eCert = getECertificate();

		addTableRow(dtm, "Nitelik", eCert.isQualifiedCertificate() ? "Nitelikli" : "Nitelikli değil");
		int keyLength =0;
		X509Certificate x509Cert = eCert.asX509Certificate();
		PublicKey  pKey = x509Cert.getPublicKey();
		if (pKey instanceof RSAPublicKey )
		{
            // Rounded up to whole bytes, e.g. 2047 bits becomes 2048; non-RSA keys leave 0 and the
            // row is omitted.
            int tmp = ((RSAPublicKey) pKey).getModulus().bitLength(); 
            if ( tmp % 8 != 0)
            	tmp += 8 - tmp % 8;
            keyLength = tmp;
		}
		if(keyLength != 0)
		    addTableRow(dtm, "Anahtar uzunluğu", new StringBuilder().append(keyLength).toString());
		

		addTableRow(dtm, "ESHS DNS", eCert.getIssuer().getCommonNameAttribute());
		addTableRow(dtm, "Uzantılar", eCert.getExtensions());
	}

	@Override
	protected void initTabs()
	{
		super.initTabs();
		// Applied after the superclass sets up its tabs.
		setSize(350, 450);
	}
	
	
}
