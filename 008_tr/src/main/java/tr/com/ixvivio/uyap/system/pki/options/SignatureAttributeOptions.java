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

        // Null attributes are skipped, so getAttribute returns null for them.
        if (commitmentTypeIndication != null)
            set(KEY_COMMITMENT_TYPE_INDICATION, commitmentTypeIndication);

        if (signerLocation != null)
            set(KEY_SIGNER_LOCATION, signerLocation);

        if (contentIdentifier != null)
            set(KEY_CONTENT_IDENTIFIER, contentIdentifier);

        if (contentReference != null)
            set(KEY_CONTENT_REFERENCE, contentReference);
    }

    @Override
    public int getSignAlgo() {
        // Always set in the constructor, so the unboxing does not see null unless the key is
        // removed.
        return ((Integer) get(KEY_SIGN_ALGO)).intValue();
    }


    @Override
    public String getAttribute(String key) {
        // Casts to String, so passing KEY_SIGN_ALGO, whose value is an Integer, throws
        // ClassCastException.
        return (String) get(key);
    }

    public static final Object KEY_SIGN_ALGO = "signAlgo";
}
