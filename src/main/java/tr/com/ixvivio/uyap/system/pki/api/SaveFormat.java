package tr.com.ixvivio.uyap.system.pki.api;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags32;

/**
 * How a {@link SignedContent} is serialised, as a set of flags.
 */
public interface SaveFormat {

	/** ASN.1 BER encoded signed data; the older pki.common.SaveOptions calls this bit SAVE_FLAG_3. */
	public static final int ASN1_BER = Flags32.bit(8);

	public int getFlags();
}
