/*
 * Signature attribute options: a signing algorithm number and string attributes looked up by key,
 * with four key constants for commitment type, signer location, content identifier and content
 * reference.
 */
package tr.com.ixvivio.uyap.system.pki.options;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.BitSet32;

public interface SignatureAttributes extends ToggleOptions
{
	
	public static final int OPTION_SIX_ATTR = BitSet32.maskOf(6);
	
	public static final int OPTION_NINE_ATTR = BitSet32.maskOf(9);
	
	public static final int OPTION_TEN_ATTR = BitSet32.maskOf(10);

	
	/**
	 * Each key comes from a static interface method that returns a fixed string, so every
	 * implementation uses the same keys.
	 */
	public static final Object COMMITMENT_TYPE_KEY = initCommitmentTypeKey();
	
	public static final Object SIGNER_LOCATION_KEY = initSignerLocationKey();
	
	public static final Object CONTENT_ID_KEY = initContentIdKey();
	
	public static final Object CONTENT_REFERENCE_KEY = initContentReferenceKey();
	
	
	public int getSignAlgo();
	
	public String getAttribute(String key);
	

	static Object initCommitmentTypeKey() {return "commitmentTypeIndication";}
	
	static Object initSignerLocationKey() {return "signerLocation";}
	
	static Object initContentIdKey() {return "contentIdentifier";}
	
	static Object initContentReferenceKey() {return "contentReference";}

}
