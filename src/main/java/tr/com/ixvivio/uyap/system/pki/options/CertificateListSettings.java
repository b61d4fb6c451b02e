/*
 * Stores the id list in the inherited attribute table under CERT_IDS_KEY; a null list is never
 * stored, so getCertIds then returns null.
 */
package tr.com.ixvivio.uyap.system.pki.options;

import java.util.List;

public class CertificateListSettings extends OptionsBase implements CertificateListOptions
{	
	public static final Object CERT_IDS_KEY = "certIDs";
	
	public CertificateListSettings(List idList, boolean enable)
	{
		super(enable);
		if (idList != null)
			setAttribute(CERT_IDS_KEY, idList);
	}
	
	
	@Override
	public List getCertIds()
	{
		return (List)getAttribute(CERT_IDS_KEY);
	}
}
