package tr.com.ixvivio.uyap.system.editor.common;

/**
 * Constants of the older editor frames: the bit of the document's "PKI" flags that marks it
 * signed (PkiFlags.SIGNED, under the names the older code reads) and the name in window titles.
 */
public interface AppConstants {

	public static final long PKI_FLAG = PkiFlags.SIGNED;

	public static final long SIGNED_FLAG = PkiFlags.SIGNED;

	public static final long SIGNATURE_FLAG = PkiFlags.SIGNED;

	public static final String APP_NAME = "Editör";
}
