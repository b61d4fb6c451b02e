/*
 * Signature attribute options: the algorithm code is always stored as an Integer. Each non-null
 * string attribute is stored under its own key, and null ones are left absent, so getAttribute
 * returns null for them.
 */
package tr.com.ixvivio.uyap.system.pki.options;

public class SignatureAttributeOptions
        extends BaseOptions
        implements SignatureAttributes {
    public SignatureAttributeOptions(int signAlgo,
                                     String commitmentTypeIndication,
                                     String signerLocation,
                                     String contentIdentifier,
                                     String contentReference,
                                     boolean showGui) {
        super(showGui);

        set(KEY_SIGN_ALGO, new Integer(signAlgo));

        if (commitmentTypeIndication != null)
            set(COMMITMENT_TYPE_KEY, commitmentTypeIndication);

        if (signerLocation != null)
            set(SIGNER_LOCATION_KEY, signerLocation);

        if (contentIdentifier != null)
            set(CONTENT_ID_KEY, contentIdentifier);

        if (contentReference != null)
            set(CONTENT_REFERENCE_KEY, contentReference);
    }

    @Override
    public int getSignAlgo() {
        return ((Integer) get(KEY_SIGN_ALGO)).intValue();
    }


    @Override
    public String getAttribute(String key) {
        // The cast throws ClassCastException for a key that holds a non-String, such as the
        // Integer under KEY_SIGN_ALGO.
        return (String) get(key);
    }

    public static final Object KEY_SIGN_ALGO = "signAlgo";
}
