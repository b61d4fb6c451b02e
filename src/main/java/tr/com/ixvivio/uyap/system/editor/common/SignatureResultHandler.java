/*
 * Supplies a signature validation result and turns a signature status into a code, showing a
 * dialog for each failure. getResult returns the stored result while holding SmartCardManager's
 * certificate lock. validateSignature first requires a qualified signer certificate, then gives 0
 * for VALID and -1 for anything else.
 */
package tr.com.ixvivio.uyap.system.editor.common;

import java.awt.Window;

import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialogs;
import tr.com.ixvivio.uyap.system.editor.common.pki.SmartCardManager;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.cmssignature.validation.SignatureValidationResult;
import tr.gov.norverix.uekae.esya.api.cmssignature.validation.Types;

public class SignatureResultHandler implements ResultProvider
{
	protected Window parent;
	protected SignatureValidationResult validationResult;
	protected ECertificate certificate;

	public SignatureResultHandler(Window parent, SignatureValidationResult result)
	{
		this.parent = parent;
		validationResult = result;
	}

	/**
	 * This constructor leaves validationResult null; validateSignature checks this certificate
	 * instead, but an INVALID status still reads the description from validationResult.
	 */
	public SignatureResultHandler(Window parent, ECertificate cert)
	{
		this.parent = parent;
		certificate = cert;
	}

	@Override
	public Object getResult(Object arg)
	{
		SignatureValidationResult result;
		// arg is ignored. With the certificate constructor, validationResult stays null, so null
		// is returned.
		synchronized (SmartCardManager.certificateLock)
		{
			result = validationResult;
		}
		return result;
	}

	@Override
	public int validateSignature(Object arg, Object result)
	{
		// A certificate passed to the constructor takes precedence over the signer stored in the
		// validation result.
		ECertificate signer = certificate != null ? certificate : validationResult.getSignerCertificate();
		if (!signer.isQualifiedCertificate())
		{
			MessageDialogs.showMessage(this.parent, 2, 5, "Sertifika nitelikli değil!",
			                           "İmzalama işlemi başarısız oldu!Kullanılan sertifika nitelikli değil!", false);
			return -1;
		}

		// The status is compared by identity with the Signature_Status constants. Any other value,
		// including null, falls through to -1 without a dialog.
		if (result == Types.Signature_Status.VALID)
		{
			return 0;
		}
		else if (result == Types.Signature_Status.INVALID)
		{
			String description = validationResult.getDescription();
			MessageDialogs.showMessage(this.parent, 3, 2, "Sertifika geçersiz!", description, true);
			return -1;
		}
		else if (result == Types.Signature_Status.INCOMPLETE)
		{
			MessageDialogs.showMessage(this.parent, 2, 2,
			                           "Sertifika geçerliliği tamamlanamadı!",
			                           "Sertifika geçerliliği tamamlanamadı! \n Bağlantı ayarlarınızı kontrol ediniz!", true);
			return -1;
		}
		return -1;
	}
}
