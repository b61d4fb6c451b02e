/*
 * Reads a signed data file from a fixed path, removes signers whose certificate occurs more than
 * once among all signers, and writes the re-encoded signed data to a second fixed path. main fills
 * the shared static lists, then collectCertificates builds the certificate list from signers, and
 * removeDuplicateSigners reads and changes both lists and the signed data, so the calls must
 * follow that order.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import java.io.FileOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import tr.com.ixvivio.uyap.system.editor.common.pki.SmartCardManager;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.BaseSignedData;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.Signer;
import tr.gov.norverix.uekae.esya.asn.util.AsnIO;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Class to check signers of a signed Data.
 *  
 */
public class SignatureChecker {
	
	//all signers in the original signedData
	private static List signers = new ArrayList();
	//second list of all signers in the signedData
	private static List signerSnapshot = new ArrayList();
	//all certificates of signers
	private static List certificates;
	/**
	 * Set by main; removeDuplicateSigners reads it to log how many signers remain in the signed
	 * data.
	 */
	static BaseSignedData signedData;
	
	/**
	 * @param args
	 */
	public static void main(String[] args) {	
		SmartCardManager.getInstance();	
		try {
			// Any failure in reading, parsing, removal or writing is only logged.
			signedData = new BaseSignedData(AsnIO.dosyadanOKU("C:\\sign.sgn"));
			
			signers = signedData.getAllSigners();		
			signerSnapshot = signedData.getAllSigners();		
			certificates = collectCertificates();	
			
			EditorLogger.getLogger().info("start : " + signers.size());		
			EditorLogger.getLogger().info("cert list start : " + certificates.size());
			EditorLogger.getLogger().info("start bsd.getAllSigners() size " + signedData.getAllSigners().size());
			   	
			new SignatureChecker().removeDuplicateSigners();
			FileOutputStream fos;
			fos = new FileOutputStream("C:\\sign2.sgn");
		    // The output reflects the signer removals made through Signer.remove on this signed
		    // data.
		    fos.write(signedData.getEncoded());	
							
		} catch (Exception e) {
			ErrorLogger.logException(e);
		}
		
	}
	
	/**
	 * Logs timestamp.
	 */
	public void logTimestamp(){		
		DateFormat df = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
		Date dt = new Date();
		EditorLogger.getLogger().info(df.format(dt));
	}
	
	/**
	 *  Collects the certificates from the signers into a list. 
	 */
	public static List collectCertificates(){
		certificates = new ArrayList();
		
		 // One certificate per signer, in the same order, so before any removal both lists line up
		 // by index.
		 for(int j=0;j<signers.size();j++){
		        Signer s = (Signer)signers.get(j);		        		        
		        ECertificate ec = s.getSignerCertificate();
		        certificates.add(ec);	      		      
		  }	
		 return certificates;
	}
	
	/**
	 * Checks the certificate list. Remove duplicated.
	 * @return Signers after removing all duplicate entries.
	 */
	public List removeDuplicateSigners(){
		logTimestamp();
		
		for(int i=0;i<signers.size();i++){
			Signer s = (Signer)signers.get(i);
			
			// Certificates are compared with equals; for signers with certificates A, B, A, the
			// first A signer is removed, leaving B, A, and the remaining A then counts once and is
			// kept.
			if(Collections.frequency(certificates, s.getSignerCertificate())>1){				
				EditorLogger.getLogger().info(i + " Removing " + s.getSignerCertificate().getSubject().getCommonNameAttribute() + " list size " + signers.size());
								
				certificates.remove(certificates.indexOf(s.getSignerCertificate())); //remove from cert list										
				// Removes by position, so later signers shift down one place.
				signers.remove(i); //remove from signer list
				//removes signer from signedData
				s.remove(); 
				i=0;		        	
		        
			}
		}			
		   		
		  logTimestamp();
		
		  EditorLogger.getLogger().info("certlist : " + certificates.size());
			
		 EditorLogger.getLogger().info("bsd.getAllSigners() size " + signedData.getAllSigners().size());
		  
			for (int k = 0; k < signers.size(); k++){ 	
				Signer s = (Signer)signers.get(k);	 	
				EditorLogger.getLogger().info(s.getSignerCertificate().getSubject().getCommonNameAttribute());
		    }
					
			return signers;						
	}
}
