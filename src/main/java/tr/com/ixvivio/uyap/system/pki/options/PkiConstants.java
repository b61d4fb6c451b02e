/*
 * String keys inherited by the signer, result and dialog host interfaces that extend this one.
 */
package tr.com.ixvivio.uyap.system.pki.options;

public interface PkiConstants
{

	public static final String CERTIFICATE_KEY = "pki.certificate";
	
	public static final String SIGNATURE_KEY = "pki.signature";
	
	public static final String DOCUMENT_KEY = "pki.document";

}
