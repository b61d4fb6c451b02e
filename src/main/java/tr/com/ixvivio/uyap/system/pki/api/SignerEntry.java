package tr.com.ixvivio.uyap.system.pki.api;

/**
 * One signer asked for in a SelectionRequest: its flags, and the certificate and password it names
 * (null when it names none).
 */
public class SignerEntry {

	public int flags;
	public PkiCertificate certificate;
	public String password;
}
