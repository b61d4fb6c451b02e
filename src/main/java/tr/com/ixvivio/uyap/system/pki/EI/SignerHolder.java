package tr.com.ixvivio.uyap.system.pki.EI;

/**
 * The signer of the signing in progress; EISignedDocument.sign clears it before a new signing.
 */
class SignerHolder {

	static Object instance;
}
