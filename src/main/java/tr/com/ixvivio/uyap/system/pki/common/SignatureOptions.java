/*
 * Options for creating a signature: an algorithm number plus optional text attributes for
 * commitment type, signer location and content identifier and reference. Each key is a string
 * returned by a static interface method, and SignatureOptionsImpl stores values under these keys
 * in its BaseCellImpl store.
 */
package tr.com.ixvivio.uyap.system.pki.common;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags32;

public interface SignatureOptions extends BaseCell {
	/**
	 * Distinct Flags32 bits, combinable with OR.
	 */
	int ALGORITHM_FLAG=Flags32.bit(6);
	int TIMESTAMP_FLAG=Flags32.bit(7);
	int CERTIFICATE_FLAG=Flags32.bit(9);
	int DATA_FLAG=Flags32.bit(10);
	int POLICY_FLAG=Flags32.bit(11);
	
	/**
	 * The keys are plain strings, for example "signerLocation", so any string key such as these
	 * works with getStringOption.
	 */
	Object COMMITMENT_TYPE_KEY=initCommitmentType();
	Object SIGNER_LOCATION_KEY=initSignerLocation();
	Object CONTENT_IDENTIFIER_KEY=initContentIdentifier();
	Object CONTENT_REFERENCE_KEY=initContentReference();
	
	public static Object initCommitmentType(){
		return "commitmentTypeIndication";
	}
	
	public static Object initSignerLocation(){
		return "signerLocation";
	}

	public static Object initContentIdentifier(){
		return "contentIdentifier";
	}
	
	public static Object initContentReference(){
		return "contentReference";
	}
	
	int getSignAlgorithm();
	
	String getStringOption(String key);
	
	public static class SignatureOptionsImpl extends BaseCell.BaseCellImpl implements SignatureOptions{
		public static final Object SIGN_ALGO_KEY="signAlgo";
	
		public SignatureOptionsImpl(int signAlgo,
									String commitmentTypeIndication,
									String signerLocation,
									String contentIdentifier,
									String contentReference,
									boolean clientMode){
			
			super(clientMode);
			// The algorithm is always stored, so getSignAlgorithm can unbox without a null check.
			put(SIGN_ALGO_KEY, new Integer(signAlgo));
			// Null attributes are skipped, leaving their keys absent.
			if(commitmentTypeIndication!=null)
				put(COMMITMENT_TYPE_KEY,commitmentTypeIndication);
			if(signerLocation!=null)
				put(SIGNER_LOCATION_KEY,signerLocation);
			if(contentIdentifier!=null)
				put(CONTENT_IDENTIFIER_KEY,contentIdentifier);

			if(contentReference!=null)
				put(CONTENT_REFERENCE_KEY,contentReference);
			
		}

		public int getSignAlgorithm() {
			Integer algo=(Integer)get(SIGN_ALGO_KEY);
		
			return algo.intValue();
		}

		public String getStringOption(String key) {
			
			// Returns null for an absent key; a non-string value, such as the Integer under
			// SIGN_ALGO_KEY, throws ClassCastException.
			return (String)get(key);
		}
		
	}
}
