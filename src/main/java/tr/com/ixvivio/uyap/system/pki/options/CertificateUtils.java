/*
 * Static certificate helpers. The two verify methods check a certificate's signature against a
 * public key and return an int: 1 when verified, -1 when rejected, and 0 when an exception was
 * reported.
 */
package tr.com.ixvivio.uyap.system.pki.options;

import java.security.PublicKey;
import java.security.Signature;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import tr.gov.zenrozo.system.logging.ErrorLogger;

public class CertificateUtils {
	
	public static int checkCertificate(X509Certificate cert, Object tester) {
		return 0;
	}
	
	public static List createList( ) {
		return new ArrayList( );
	}
	
	/**
	 * Uses the public key of otherCert, such as an issuer certificate; an exception here also
	 * leaves the result 0.
	 */
	public static int verifyWithCertificate(X509Certificate cert, X509Certificate otherCert) {
		
		int sonuc = 0;
		try{
			PublicKey publicKey = otherCert.getPublicKey();
			sonuc = verifySignature(cert, publicKey);
		}
		catch (Exception e) {
			ErrorLogger.report(e);
		}
		
		return sonuc;
	}
	
	public static int verifySignature(X509Certificate cert, PublicKey publicKey) {
		
		int sonuc = 0;
		try {
			// The signature covers the to-be-signed part, and the algorithm name comes from the
			// certificate itself, e.g. SHA256withRSA is looked up under that name.
			byte[] message = cert.getTBSCertificate();
			String sigAlgName = cert.getSigAlgName();
			byte[] signature = cert.getSignature();
			
			Signature sig = Signature.getInstance(sigAlgName);
			
			sig.initVerify(publicKey);
			sig.update(message);
			
			sonuc = sig.verify(signature) ? 1 : -1;
		}
		catch(Exception ex) {
			ErrorLogger.report(ex);
		}
		
		return sonuc;
	}
}
