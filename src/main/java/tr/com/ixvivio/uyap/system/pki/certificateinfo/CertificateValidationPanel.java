package tr.com.ixvivio.uyap.system.pki.certificateinfo;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingWorker;

import tr.com.ixvivio.uyap.system.pki.signature.Ma3SignValidation;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * Validation view of a certificate panel: title/value rows, status lines kept by key, and the
 * validity check of the owner's certificate, whose outcome goes to the owner's validity status.
 */
public class CertificateValidationPanel extends JPanel
{
	protected final CertificateInfoPanel owner;

	protected final Map statusLabels = new HashMap();

	protected final GridBagConstraints constraints = new GridBagConstraints();

	public CertificateValidationPanel(CertificateInfoPanel owner)
	{
		super(new GridBagLayout());
		this.owner = owner;
		constraints.anchor = GridBagConstraints.LINE_START;
		constraints.gridy = 0;
	}

	/** Adds a row with a title and its value. */
	public void addInfo(String title, String value)
	{
		constraints.gridx = 0;
		constraints.gridwidth = 1;
		add(new JLabel(title + ": "), constraints);
		constraints.gridx = 1;
		add(new JLabel(value), constraints);
		constraints.gridy++;
	}

	/** Adds a status line that setStatus can later change through the same key. */
	public void addStatus(String key, String text)
	{
		JLabel label = new JLabel(text);
		statusLabels.put(key, label);
		constraints.gridx = 0;
		constraints.gridwidth = 2;
		add(label, constraints);
		constraints.gridy++;
	}

	/** Changes the text of the status line with this key; an unknown key adds a new line. */
	public void setStatus(String key, String text)
	{
		JLabel label = (JLabel) statusLabels.get(key);
		if (label == null)
		{
			addStatus(key, text);
		}
		else
		{
			label.setText(text);
		}
		revalidate();
	}

	/**
	 * Checks the owner's certificate off the event thread. A valid certificate gives STATUS_OK, an
	 * invalid one STATUS_ERROR; a failed check gives STATUS_UNKNOWN.
	 */
	public void startValidation()
	{
		new SwingWorker<Integer, Void>()
		{
			@Override
			protected Integer doInBackground() throws Exception
			{
				ECertificate certificate = new ECertificate(owner.certificate.getEncoded());
				return Ma3SignValidation.getInstance().isCertificateValid(certificate)
						? CertificateInfoPanel.STATUS_OK : CertificateInfoPanel.STATUS_ERROR;
			}

			@Override
			protected void done()
			{
				int status = CertificateInfoPanel.STATUS_UNKNOWN;
				try
				{
					status = get();
				}
				catch (Exception e)
				{
					ErrorLogger.report(e);
				}
				owner.setValidityStatus(status);
			}
		}.execute();
	}
}
