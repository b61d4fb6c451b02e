/*
 * Builds CMS-style signing attributes from an X.509 certificate read from disk and either sends
 * their SHA-1 digest to a remote mobile signature service or combines a signature value read from
 * a file with those attributes into a signed output file. process does both jobs: the shared steps
 * run on every call, and the stage string picks the branch. It leaves its results in static fields
 * that verifySignature later reads, so process must run first in the same JVM. The remaining
 * static helpers hash bytes and move Base64 text to and from files.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.mobile;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.math.BigInteger;
import java.net.MalformedURLException;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Security;
import java.security.Signature;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;
import java.util.Vector;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

import org.apache.xmlrpc.XmlRpcException;
import org.bouncycastle.asn1.DERInteger;
import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.asn1.x509.IssuerSerial;
import org.bouncycastle.asn1.x509.X509Name;
import org.bouncycastle.crypto.params.RSAKeyParameters;
import org.bouncycastle.jce.provider.JDKX509CertificateFactory;
import org.bouncycastle.util.encoders.Base64;
import org.bouncycastle.util.encoders.Hex;


/**
 * Mobil imzalama için kullanılır. 
 * Buradaki süreci incelemek için iki adet method bulunmaktadır. process ve verifySignature. 
 * process, parametre olarak yalnızca iki değerden herhangi birini almaktadır. getServiceData ve formSignature
 * getServiceData yalnızca imzalanması için gereken bazı bilgileri üretir, servise post eder, formSignature ise
 * dosyadan okunan imza değeriyle imzanın atılını gerçekleştirir
 */
public class MobileSigner{
	
	//sha1 id
	public static final String sha1Oid = "1.3.14.3.2.26";

	//rsa encryption id
	 public static final String rsaOid = "1.2.840.113549.1.1.1";
	 
	 /**
	  * SHA-1 of the encoded signing attributes; it is set only by the getServiceData stage of
	  * process.
	  */
	 private static byte[] digest;
	 /**
	  * DER encoding of the signing attributes, written by every process call that reaches the
	  * encoding step; verifySignature signs over it, so it stays null until process has run.
	  */
	 private static byte[] signedInfo;
	 /**
	  * Certificate public key, stored only by the getServiceData stage.
	  */
	 private static PublicKey publicKey;

	/**
	 * Runs the shared certificate and attribute steps, then the branch whose name equals stage;
	 * any other value runs only the shared steps, and a null stage throws at the first equals and
	 * is caught below.
	 */
	private void process(String stage){
		
 		try {

 			// addProvider leaves the list unchanged and returns -1 when a provider of that name is
 			// already installed, so repeated calls add nothing.
 			Security.addProvider(new org.bouncycastle.jce.provider.BouncyCastleProvider());
 			
			X509Certificate certificate = null;
					
			System.out.println("girdi");
			FileInputStream fisc = new FileInputStream("C:\\Test1\\test25_cert.crt");
            BufferedInputStream bis = new BufferedInputStream(fisc);   			
       		JDKX509CertificateFactory certFactory = new JDKX509CertificateFactory();
       		
			// Each pass parses one certificate, so only the last certificate in the file is kept;
			// an empty file leaves it null, and the first use below then throws.
			while (bis.available() > 0) {
       		    certificate = (X509Certificate)certFactory.engineGenerateCertificate(bis);
       		}

            X509Name prii = X509Name.getInstance(certificate.getIssuerDN());
            
            System.out.println("pri" + prii);

            Vector vec = new X509Name(certificate.getIssuerDN().getName()).getOIDs();
            
            for (int i1 = 0; i1 < vec.size(); i1++) {
            	System.out.println("vvvv : " + vec.get(i1));
            }            

            byte[] encoded = null;
            
			// Only runtime failures are caught here; a checked encoding exception goes to the
			// outer catch and ends the whole method.
			try {
				encoded = certificate.getEncoded();
			} catch (RuntimeException e1) {
				e1.printStackTrace();
			}
			
			encodeBase64ToFile(encoded, "C:\\cert_base64.crt");
			
			// SHA-1 over the full DER certificate; it is passed as one of the signing attributes
			// and also written as hex text to a file.
			byte[] bb = MobileSigner.sha1(encoded);
			
			System.out.println("problematic : " + certificate.getIssuerDN());
            
			Hex.encode(bb);
			
			FileOutputStream outs = new FileOutputStream("C:\\cert.hex");
			outs.write(Hex.encode(bb));
			outs.close();
			
			// SHA-1 of a fixed login string in UTF-8, the content digest used both in the
			// attributes and, as raw bytes, by signDocument.
			byte[] mdbytes = "vatandas.adalet.gov.tr login ".getBytes("UTF8");
			MessageDigest md = MessageDigest.getInstance("SHA1");
	        md.update(mdbytes);
	        byte[] resMd = md.digest();
	        
            DERInteger serialNumber = new DERInteger(certificate.getSerialNumber());
	        X509Name x500Name = X509Name.getInstance(certificate.getIssuerDN());
	
	        GeneralName gn = new GeneralName(x500Name);
	        GeneralNames gns = new GeneralNames(gn);
	        
	        // Names the signer by issuer name plus serial number, built from the same issuer DN
	        // that was printed above.
	        IssuerSerial is = new IssuerSerial(gns, serialNumber);

		    // The attribute set takes the content digest, the certificate hash and the
		    // issuer-serial; signedInfo and the formSignature branch both use this same set.
		    DERSet derset = PkiSignatureUtil.buildSigningAttributes(resMd, bb, is);
		    
		    byte[] signedInfo = PkiSignatureUtil.encodeToBytes(derset);
		    
		    // The local variable shadows the static field, so the qualified name is needed to
		    // store the bytes for verifySignature.
		    this.signedInfo = signedInfo;
	        
	        if(stage.equals("getServiceData")){
	        	
		        // The earlier digest() call reset md, so this result is SHA-1 of signedInfo alone,
		        // not of the login string plus signedInfo.
		        md.update(signedInfo,0,signedInfo.length);
	        	
		        byte[] sha1byte = md.digest();
	        
	        	digest = sha1byte;
				
		        this.publicKey = certificate.getPublicKey();
		        
				//for test
				RSAPublicKey pkk = (RSAPublicKey) this.publicKey;
	
				String REAL_MODULUS = "ALQROIhgkkSZ9pGZmmINTgZT79KC3knYeTgIJeYW+QIzdid05FhTO9lGcfLCBejBMTpaevEqUKVCnWREzDuboqWrE26X4qZDdO6Ldyi2qCtO5UNnfVFUPOmZWwYrDLe6YDzolRqRPYLI+106GfNOPtbfTwDjEqkm3IKyMElMeidl"; 
				String REAL_EXPONENT = "AQAB"; 
	
				java.util.Base64.Decoder decoder = java.util.Base64.getMimeDecoder();
				byte[] realmod64 = decoder.decode(REAL_MODULUS);
				decoder = java.util.Base64.getMimeDecoder();
				byte[] realexp64 = decoder.decode(REAL_EXPONENT);
				
				BigInteger e = new BigInteger(Base64.decode(REAL_MODULUS));
				BigInteger m = new BigInteger(Base64.decode(REAL_EXPONENT));
				RSAKeyParameters pubKey = new RSAKeyParameters(false, e, m);
				
				// Prints the certificate modulus next to one built from the Base64 constants, so
				// the two can be compared by eye.
				System.out.println("geetmoodulus : " + pkk.getModulus() );
				System.out.println("pubkeeey modulus : " + pubKey.getModulus());
				
				// Only the 20-byte attribute digest is sent, never the certificate or the
				// attributes themselves.
				sendSignature(sha1byte);
				
	        }
	        
	        
	        
	        
	        if(stage.equals("formSignature")){
	        
		        try{
		
					File file = new File("C:\\Test1\\test25_sign.sgn");
				    long length = file.length();
		
					FileInputStream in = new FileInputStream(file);
				    // A missing file reports length 0, but the FileInputStream constructor then
				    // throws FileNotFoundException, which the catch below prints.
				    byte[] signedValue = new byte[(int)length];
			        
			        int offset = 0;
			        int numRead = 0;
			        // read may return fewer bytes than asked, so the loop keeps going until the
			        // buffer is full or read returns -1 at end of file.
			        while (offset < signedValue.length
			               && (numRead=in.read(signedValue, offset, signedValue.length-offset)) >= 0) {
			            offset += numRead;
			        }
			        
					// Passes the raw login bytes, the signature read from the file and the
					// attribute set built above, with the path of the output file.
					PkiSignatureUtil.signDocument(certificate, "vatandas.adalet.gov.tr login ".getBytes("UTF8"), signedValue, derset,"C:\\fir.imz");
					
					
		        }catch (Exception e){
					e.printStackTrace();		        	
		        }
	        
	        }
	        
	        
		} catch (Exception e) {
			// Every failure here is only printed; the caller gets no return value or exception
			// either way.
			e.printStackTrace();
		}
	}
	
	/**
	 * Requests a signature for the given bytes with both other arguments null; URL and XML-RPC
	 * errors are printed, not rethrown.
	 */
	public static void sendSignature(byte[] sig){
		MobileSignature ms = new MobileSignature();
		try {
			ms.requestSignature(sig,null,null);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (XmlRpcException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Returns the 20-byte SHA-1 digest of b, or null after printing any exception, for example one
	 * caused by a null array.
	 */
	public static byte[] sha1(byte[] b){
		try{
			MessageDigest md = MessageDigest.getInstance("SHA-1");
	        md.update(b);
	        return md.digest();		
		}catch(Exception e){
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * The MIME decoder skips line separators and other characters outside the Base64 alphabet, so
	 * wrapped text such as the output of encodeBase64ToFile decodes cleanly. Open and write errors
	 * reach the caller, while close errors are only printed.
	 */
	public static void decodeBase64ToFile(String value, String path) throws IOException{
		
		FileOutputStream fos =  null;
		try{
			fos=new FileOutputStream(path);
			
			java.util.Base64.Decoder decoder = java.util.Base64.getMimeDecoder();
	
			fos.write(decoder.decode(value));
				
		} finally{
			try{
			if(fos!=null){fos.close();}
				} catch(IOException e){
					e.printStackTrace();
			}
		}
	}
	
	/**
	 * The MIME encoder breaks lines at 76 characters with CRLF. The text goes through a FileWriter
	 * on the same path as the stream opened above, and since Base64 is ASCII the platform charset
	 * does not change the bytes.
	 */
	public static void encodeBase64ToFile(byte[] value, String path) throws IOException{
		
		FileOutputStream fos =  null;
		try{
			fos=new FileOutputStream(path);
			
			java.util.Base64.Encoder encoder = java.util.Base64.getMimeEncoder();
		
			String res = encoder.encodeToString(value);

			Writer output = null;
			File file = new File(path);
			output = new BufferedWriter(new FileWriter(file));
			output.write(res);
			output.close();
	
		} finally{
			try{
			if(fos!=null){fos.close();}
				} catch(IOException e){
					e.printStackTrace();
			}
		}
	}
	/**
	 * Prints two checks and returns nothing: whether digestHtml, read as UTF-8 text, matches the
	 * decoded constant below, and whether signedByte is a valid SHA1withRSA signature by key over
	 * the static signedInfo.
	 */
	public static void verifySignature(byte[] signedByte,byte[] digestHtml, PublicKey key){
		byte[] resMd = (byte[])null;
		byte[] res2 = (byte[])null;
		try{
			Security.addProvider(new org.bouncycastle.jce.provider.BouncyCastleProvider());
			
	        KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA");
	        kpg.initialize(1024);
	        KeyPair kp = kpg.generateKeyPair();
	        System.out.println("Finish generating RSA key");

	        Cipher cipher = Cipher.getInstance("RSA");
	        System.out.println("\n" + cipher.getProvider().getInfo() + "cipher get ppproviderrr");
	        
	        System.out.println("\nStart encryption");
	        cipher.init(Cipher.ENCRYPT_MODE, kp.getPrivate());
	
	        System.out.println("\nStart decryption");
	        
	        // Base64 value whose decoded bytes, read as UTF-8, are compared with digestHtml below.
	        res2 = Base64.decode("PxEWUxAgpw00qZssX7tKffd18Ckz0Sr91CRbVc7OMClfUn1fDC7L/RbsU7c84eVU" +
	"7EgN6tv6RAofweppbU3jGQar74244QHlTxCARgBo6sRBOuE4A3LzzBiT5HoZ5Ws" +
	"ScH8qhRZ7X83RX2/zpg/Edk33tIYrYlINUGHekdwERSY=");
	        
	        System.out.println("Finish decryption: ");

		
	        byte[] mdbytes = "vatandas.adalet.gov.tr login ".getBytes();
	        String str1 = new String(digestHtml,"UTF8");
	        String str2 = new String(res2,"UTF8");
	        System.out.println("res1 digest " + str2);
	        System.out.println("res2 digest " + str1);
	        
	        // A text comparison, so byte sequences that are not valid UTF-8 may be replaced before
	        // the match and compare equal.
	        if(str2.equals(str1)){
	        	System.out.println("verified");
	        }else{
	        	System.out.println("cannot verified");
	        }
	        
	        Signature sig = Signature.getInstance("SHA1withRSA");
		    sig.initVerify(key);
		
		    // Uses the field set by process; if process has not run, this throws, and the generic
		    // catch prints the error.
		    sig.update(signedInfo,0,signedInfo.length);
		
		    boolean verifies  = sig.verify(signedByte);
		    System.out.println("signature verifies: " + verifies);
		
		}catch(InvalidKeyException e){
			e.printStackTrace();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (NoSuchPaddingException e) {
			e.printStackTrace();
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Runs the formSignature stage and then reads a second signature file fully into memory,
	 * printing any I/O error.
	 */
	public static void main(String[] args){


		MobileSigner mb = new MobileSigner();
		mb.process("formSignature");

		String signed = "PFNpZ25hdHVyZVZhbHVlIElkPSJTaWduYXR1cmUtMDUzODQyODA5MjItU0lHIj5QeEVXVXhBZ3B3MDBxWnNzWDd0S2ZmZDE4Q2t6MFNyOTFDUmJWYzdPTUNsZlVuMWZEQzdML1Jic1U3Yzg0ZVZVCjdFZ042dHY2UkFvZndlcHBiVTNqR1Fhcjc0MjQ0UUhsVHhDQVJnQm82c1JCT3VFNEEzTHp6QmlUNUhvWjVXc1MKY0g4cWhSWjdYODNSWDIvenBnL0VkazMzdElZcllsSU5VR0hla2R3RVJTWT08L1NpZ25hdHVyZVZhbHVlPjxLZXlJbmZvPgo8S2V5VmFsdWU+CjxSU0FLZXlWYWx1ZT4KPE1vZHVsdXM+QUxRUk9JaGdra1NaOXBHWm1tSU5UZ1pUNzlLQzNrblllVGdJSmVZVytRSXpkaWQwNUZoVE85bEdjZkxDQmVqQgpNVHBhZXZFcVVLVkNuV1JFekR1Ym9xV3JFMjZYNHFaRGRPNkxkeWkycUN0TzVVTm5mVkZVUE9tWld3WXJETGU2CllEem9sUnFSUFlMSSsxMDZHZk5PUHRiZlR3RGpFcWttM0lLeU1FbE1laWRsPC9Nb2R1bHVzPgo8RXhwb25lbnQ+QVFBQjwvRXhwb25lbnQ+CjwvUlNBS2V5VmFsdWU+CjwvS2V5VmFsdWU+CjxYNTA5RGF0YT48WDUwOUNlcnRpZmljYXRlPk1JSUREakNDQWZZQ0VETE9hcytiK2JPNUdMcndSUithVkRvd0RRWUpLb1pJaHZjTkFRRUZCUUF3Z1lFeEN6QUoKQmdOVkJBWVRBbFJTTVNnd0pnWURWUVFLRXg5RmJHVnJkSEp2Ym1scklFSnBiR2RwSUVkMWRtVnViR2xuYVNCQgpMbE11TVVnd1JnWURWUVFERXo5bExVZDFkbVZ1SUUxdlltbHNJRTVwZEdWc2FXdHNhU0JGYkdWcmRISnZibWxyCklGTmxjblJwWm1scllTQklhWHB0WlhRZ1UyRm5iR0Y1YVdOcGMya3dIaGNOTURjd016RXpNRGt3TnpNMFdoY04KTURnd016RXlNRGt3TnpNMFdqQ0JqREVMTUFrR0ExVUVCaE1DVkZJeERUQUxCZ05WQkFzVEJESXdNREl4RkRBUwpCZ2dyQmdFRkJRY0pBaE1HWVc1cllYSmhNUkF3RGdZSUt3WUJCUVVIQ1FRVEFuUnlNUk13RVFZRFZRUUZFd293Ck1USXpORFUyTnpnNU1SNHdIQVlKS29aSWh2Y05BUWtCRmc5b1lYWmxiSE5oYmtCamIyMHVkSEl4RVRBUEJnTlYKQkFNVENHaGhkbVZzYzJGdU1JR2ZNQTBHQ1NxR1NJYjNEUUVCQVFVQUE0R05BRENCaVFLQmdRQzBFVGlJWUpKRQptZmFSbVpwaURVNEdVKy9TZ3Q1SjJIazRDQ1htRnZrQ00zWW5kT1JZVXp2WlJuSHl3Z1hvd1RFNlducnhLbENsClFwMWtSTXc3bTZLbHF4TnVsK0ttUTNUdWkzY290cWdyVHVWRFozMVJWRHpwbVZzR0t3eTN1bUE4NkpVYWtUMkMKeVB0ZE9obnpUajdXMzA4QTR4S3BKdHlDc2pCSlRIb25aUUlEQVFBQk1BMEdDU3FHU0liM0RRRUJCUVVBQTRJQgpBUUIzVEo4ZDVmRm1Eb0c3cjZmTmt3UFBaQkRnNlpsS3F0WFdwMFpzQkFiQS9XdWprc1FTUi92dzN2SUxhcStQCkc1VzZZWTB2cUhFdG9FU2t1TnFMUU5TK3ZLamI0amxXeWxseVMrVlkza1JKTzJsa09uZnV5Mjc1NDFBdW9LVWcKd2hHaXZZaVYzZlI0aGNGc3VLWHFQU05BMnd1YUE5dm1kTGloU044VzZuTmxXWGVScWx3bjlKZ0UxNXdpLzFaTgo2RHNMd1NIVW5CblZBY1R6U2pVOEZMNFJ2T3l0MU8xdmtnMS84Q2EwaUF5L1k3cElKWWM0dkNZekw0dDkxZ1JtCmh2VFV1SjUrc0xOVU9LS1FnVCt5R2pUZnV1UFoyYUFWOG0rdkUzZGpJQWxneXBvTUg5NHMzd1YzUndBZmpNbHUKUEJGZEdrV3pzYmZySFR1eFI3STZVRllLPC9YNTA5Q2VydGlmaWNhdGU+PC9YNTA5RGF0YT48L0tleUluZm8+";
		
		try {
			File file = new File("C:\\Test1\\test18_sign.sgn");
		    long length = file.length();
	
			FileInputStream in = new FileInputStream(file);
		    byte[] signedValue = new byte[(int)length];
	        
	        int offset = 0;
	        int numRead = 0;
	        // Same full-read loop as in process: it stops when the buffer is full or at end of
	        // file.
	        while (offset < signedValue.length
	               && (numRead=in.read(signedValue, offset, signedValue.length-offset)) >= 0) {
	            offset += numRead;
	        }
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	    
}
