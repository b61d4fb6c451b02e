/*
 * Requests a signature from a remote signing service over XML-RPC and keeps the returned signature
 * text and certificate in instance fields, which the getters read. requestSignature builds a
 * message with or without the data bytes and sends it. It then polls the service until the
 * response status is nonzero. Static helpers decode Base64 fields of a response object and write
 * the certificate and signature to files named from a base name.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.mobile;

import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import org.apache.xmlrpc.XmlRpcException;


import tr.com.ixvivio.uyap.system.mss.client.MssService;
import tr.com.ixvivio.uyap.system.mss.client.MssServiceFactory;
import tr.com.ixvivio.uyap.system.mss.common.MssDVO;
import tr.com.ixvivio.uyap.system.mss.common.MssMessageDVO;
import tr.com.ixvivio.uyap.system.mss.common.MssRequestDVO;

public class MobileSignature {

	/**
	 * Shared by every instance; each requestSignature call creates a new service from it.
	 */
	static MssServiceFactory serviceFactory = new MssServiceFactory();
	private String signature;
	private String certificate;

	public static void main(String[] args) throws MalformedURLException,
			XmlRpcException {
		MobileSignature mobileSignature = new MobileSignature();
	}

	/**
	 * The MIME decoder ignores line breaks and other characters outside the Base64 alphabet, so
	 * wrapped text still decodes. The stream is closed in finally, and a failure on close is only
	 * printed, not thrown.
	 */
	public static void writeBase64ToFile(String b64Data, String fileName)
			throws IOException {
		FileOutputStream fout = null;
		try {
			fout = new FileOutputStream(fileName);
			java.util.Base64.Decoder decoder = java.util.Base64.getMimeDecoder();

			fout.write(decoder.decode(b64Data));
		} finally {
			if (fout != null) {
				try {
					fout.close();
				} catch (IOException ioe) {
					ioe.printStackTrace();
				}
			}
		}
	}

	/**
	 * Each part is written only when it is non-null and non-empty. For the base name "doc", the
	 * files are "doc_cert.crt" and "doc_sign.sgn", and either one may be skipped.
	 */
	public static void saveCertificateAndSignature(MssDVO mssDVO, String fileName) throws IOException 
	{
		String certificateB64 = mssDVO.getCertificate();

		String signatureB64 = mssDVO.getSignature();
		String filePath;

		if ((certificateB64 != null) && (certificateB64.length() > 0)) {
			filePath = fileName + "_cert.crt";
			writeBase64ToFile(certificateB64, filePath);
		}

		if ((signatureB64 != null) && (signatureB64.length() > 0)) {
			filePath = fileName + "_sign.sgn";
			// the received signature value is written
			writeBase64ToFile(signatureB64, filePath);
		}
	}

	public void requestSignature(byte[] imzalanacakData,
			String imzalanacakBelgeIsmi, String theSerialNo) throws MalformedURLException,
			XmlRpcException {
		URL uYAPLoginService = null;
		uYAPLoginService = new URL("http://203.0.113.10:9080/MssServer/xmlrpc");
		MssService mssService = null;
		mssService = serviceFactory.createMssService(uYAPLoginService);
		
		MssMessageDVO mssMessageDVO = null;
		
		// Null data selects the six-argument message, which sends only the document name;
		// otherwise the bytes are passed as a seventh argument.
		if (imzalanacakData == null) // veri imzalatmayacagiz sadece belgenin
										// adını gondereceğız
		{
			String mesaj = "dokumani imzalamak icin onaylayiniz."; 
			String baslik = "basarili"; 
			String dil = "basarisiz";
			int timeout = 40;
		
			mssMessageDVO = new MssMessageDVO(theSerialNo, mesaj, imzalanacakBelgeIsmi, baslik, dil, timeout);
		}

		else// veriyi de gonderiyoruz.
		{
			String mesaj = "dokumani imzalamak icin onaylayiniz."; 
			String baslik = "basarili"; 
			String dil = "basarisiz";
			int timeout = 40;
			
			mssMessageDVO = new MssMessageDVO(theSerialNo, mesaj, imzalanacakBelgeIsmi, baslik, dil, timeout, imzalanacakData);
		}
		MssRequestDVO requestDVO = mssService.sendSignatureRequest(mssMessageDVO);

		boolean islemdeDonguYenileniyor = true;
		MssDVO mssDVO = null;
		// There is no upper bound on this loop. It ends only when checkSignatureResponse returns a
		// status other than zero, and it waits 2000 ms before each check.
		while (islemdeDonguYenileniyor) {
			try {
				System.err.println("sleeping");
				Thread.sleep(2000);
			} catch (InterruptedException e) {

			}
			System.err.println("checking");
			mssDVO = mssService.checkSignatureResponse(requestDVO);
			if (mssDVO.getStatus() != 0) {
				islemdeDonguYenileniyor = false;
			}
		}
		String imzaliData = null;

		// Only the text after the first '>' is kept, so "<x>ABC" gives "ABC". If there is no '>'
		// or it is the first character (index -1 or 0), the signature stays null.
		int index = mssDVO.getSignatureValue().indexOf(">");

		if (index > 0)
			imzaliData = mssDVO.getSignatureValue().substring(index + 1);
		
		System.out.println("Signature = " + imzaliData);
		this.signature = imzaliData;
		try {
			this.certificate = mssDVO.getCertificate();
			System.out.println("Total = " + signature);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Null until requestSignature has completed.
	 */
	public String getSignature() {
		return signature;
	}

	public String getCertificate() {
		return certificate;
	}
}
