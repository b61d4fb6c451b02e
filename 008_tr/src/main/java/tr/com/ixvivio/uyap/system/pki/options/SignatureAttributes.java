/*
 * Extends the GUI options with a signing algorithm code and string attributes looked up by key.
 * The four key constants are filled once, when the interface initializes, from static methods that
 * each return a fixed string. The three flag constants are taken from BitFlags.bit.
 */
package tr.com.ixvivio.uyap.system.pki.options;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.BitFlags;

public interface SignatureAttributes
        extends GuiOptions {
    public static final int FLAG_6 = BitFlags.bit(6);
    public static final int FLAG_9 = BitFlags.bit(9);
    public static final int FLAG_10 = BitFlags.bit(10);

    /**
     * Each constant holds the value its method returns, so a caller gets an equal key either way.
     */
    public static final Object KEY_COMMITMENT_TYPE_INDICATION = commitmentTypeIndicationKey();
    public static final Object KEY_SIGNER_LOCATION = signerLocationKey();
    public static final Object KEY_CONTENT_IDENTIFIER = contentIdentifierKey();
    public static final Object KEY_CONTENT_REFERENCE = contentReferenceKey();

    public static Object commitmentTypeIndicationKey() {
        return "commitmentTypeIndication";
    }

    public static Object signerLocationKey() {
        return "signerLocation";
    }

    public static Object contentIdentifierKey() {
        return "contentIdentifier";
    }

    public static Object contentReferenceKey() {
        return "contentReference";
    }

    public int getSignAlgo();

    public String getAttribute(String key);
}
