package tr.com.ixvivio.uyap.system.editor.common;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags64;

/**
 * Bits of the document's "PKI" property (a Flags64).
 */
public interface PkiFlags {

    /** The document carries an e-signature. */
    public static final long SIGNED = Flags64.bit(1);

    /** The document content is encrypted. */
    public static final long ENCRYPTED = Flags64.bit(2);

    /** The signature holds certificates that can be shown. */
    public static final long CERTIFICATE = Flags64.bit(3);

    /** The document must be signed before it is saved to the system. */
    public static final long PKI_REQUIRED = Flags64.bit(4);

    /** The signed state has changes that are not saved yet. */
    public static final long UNSAVED = Flags64.bit(5);
}
