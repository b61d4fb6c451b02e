/*
 * Namespace strings that the PKCS11 classes' type names end with.
 */
package tr.com.ixvivio.uyap.system.pki.common;

public interface PkiConstants {
	String
	CERTIFICATE_NAMESPACE="pki.certificate",
	SIGNATURE_NAMESPACE="pki.signature",
	DOCUMENT_NAMESPACE="pki.document";
}
