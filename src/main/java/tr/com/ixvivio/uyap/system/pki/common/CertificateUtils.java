/*
 * Static helpers that check an X.509 certificate's signature against a signer's key, reporting the
 * outcome as an int instead of throwing.
 */
package tr.com.ixvivio.uyap.system.pki.common;

import java.security.PublicKey;
import java.security.Signature;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

public class CertificateUtils {

	public CertificateUtils() {
	    super();
	    
	}

	public static int checkAgainstObject(X509Certificate cert, Object o) {
		int ret=0;
		
		return ret;
	}

	public static List newList() {
	    return new ArrayList();
	}

	/**
	 * Takes the signer's public key and delegates; for a self-signed certificate pass the same
	 * certificate twice. Any failure, including a null signer, gives 0.
	 */
	public static int verifyWithCertificate(
		X509Certificate toCheck,
		X509Certificate signer) {
	    int ret=0;
	    try {
		    ret=verifyWithPublicKey(toCheck,signer.getPublicKey());
		} catch (Exception e) {
			e.printStackTrace();
		}	
	    
	    return ret;
	}
	
	/**
	 * @return 1 if the signature verifies, -1 if it does not, 0 on error
	 */
	public static int verifyWithPublicKey(X509Certificate toCheck,
		PublicKey signingKey) {
	    int ret=0;
	    try {
			// Checks the certificate's to-be-signed part against its signature value using the
			// algorithm the certificate names, so a key of another type throws and yields 0.
			byte[] tbsCert=toCheck.getTBSCertificate();
			String signing=toCheck.getSigAlgName();
			byte[] signature=toCheck.getSignature();
			Signature sign=Signature.getInstance(signing);
			sign.initVerify(signingKey);
			sign.update(tbsCert);
			ret= sign.verify(signature)?1:-1;
		} catch (Exception e) {
			e.printStackTrace();			
		}	
	    return ret;
	}

	public static void main(String[] args) {

	}

}
