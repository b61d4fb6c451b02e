/*
 * Runs a mobile signing round trip from the command line. It asks the signer for a hash of a fixed
 * text and prints its fingerprint. It then requests the signature using the returned transaction
 * id and checks the signer's identity number against tcNo. A nonzero result code at either step
 * prints the service message and stops.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.mobile;

import tr.gov.zenrozo.mimza.client.main.MobilImzaSigner;
import tr.gov.zenrozo.system.mimza.dvo.HashResult;
import tr.gov.zenrozo.system.mimza.dvo.SignatureResult;

public class MobileSignDemo {

	public static void main(String[] args) {
		 String text = "UYAP Bilgi Sistemine giris yapmak istiyorum";
		 String tcNo = "11111111110";
		 
		MobilImzaSigner signer = new MobilImzaSigner();
		
		try {
			//Mobil imza cihazina imzalama isteğinin gönderilmesi.
			HashResult hashResult = signer.getHash(text.getBytes(), "05000000000", 2);
			
			if (hashResult.getResultCode() != 0) {
				
				System.out.println(hashResult.getMessage());
				
			} else {
				
				System.out.println("Parmak izi: " + hashResult.getFingerPrint());
				
				
				//Imzalama isleminin baslatilmasi.
				SignatureResult sigResult = signer.getSignature(text, hashResult.getApTransId());
				
				if (sigResult.getResultCode() != 0) {
					
					System.out.println(sigResult.getMessage());
					
				} else if (!tcNo.equals(sigResult.getIdentityNo())) {
					
					// Reached only when signing succeeded but the identity numbers differ; a null
					// identity number also lands here.
					System.out.println("TC Kimlik numralar uyusmuyor!");
					
				} else {
					
					System.out.println("islem basarili!");
					
				}
			}
			
		} catch (Exception e) {
			 e.printStackTrace();
		}
		 
	}

}
