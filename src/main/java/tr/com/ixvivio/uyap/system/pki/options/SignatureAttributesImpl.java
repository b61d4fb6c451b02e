/*
 * Implements the attributes on the OptionsBase table. The algorithm is stored as an Integer, and
 * each of the four strings is stored only when not null, so getAttribute returns null for an
 * omitted one.
 */
package tr.com.ixvivio.uyap.system.pki.options;

public class SignatureAttributesImpl
extends OptionsBase
implements SignatureAttributes
{
	public static final Object SIGN_ALGO_KEY = "signAlgo";
	
	public SignatureAttributesImpl(int signAlgo,
			String commitmentTypeIndication, 
			String signerLocation, 
			String contentIdentifier, 
			String contentReference, boolean enable)
	{
		super(enable);
		
		setAttribute(SIGN_ALGO_KEY, new Integer(signAlgo));
		
		if (commitmentTypeIndication != null)
			setAttribute(COMMITMENT_TYPE_KEY, commitmentTypeIndication);
		
		if (signerLocation != null)
			setAttribute(SIGNER_LOCATION_KEY, signerLocation);
		
		if (contentIdentifier != null)
			setAttribute(CONTENT_ID_KEY, contentIdentifier);
		
		if (contentReference != null)
			setAttribute(CONTENT_REFERENCE_KEY, contentReference);
		
	}
	
	@Override
	public int getSignAlgo()
	{
		return ((Integer)getAttribute(SIGN_ALGO_KEY)).intValue();
	}

	/**
	 * Casts the stored value to String, so it is not for SIGN_ALGO_KEY, whose value is an Integer.
	 */
	@Override
	public String getAttribute(String key)
	{
		return (String)super.getAttribute(key);
	}
}
