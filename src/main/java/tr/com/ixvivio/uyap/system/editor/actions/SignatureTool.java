/*
 * Command-line tool that reads a file at a fixed path, has the signature provider open it as a
 * signed document and confirm a signature on it, and writes the resulting bytes back over the same
 * file. If the written file then reads as signed, the bytes are parsed again and the common names
 * and serial number attributes of every signer are logged, followed by the elapsed time.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.JPanel;

import org.apache.commons.io.IOUtils;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.pki.SignatureAttributeNames;
import tr.com.ixvivio.uyap.system.pki.options.SignedDocument;
import tr.com.ixvivio.uyap.system.pki.impl.ESignatureProviderHolder;
import tr.gov.norverix.uekae.esya.api.cmssignature.CMSSignatureException;
import tr.gov.norverix.uekae.esya.api.cmssignature.NotSignedDataException;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.BaseSignedData;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.Signer;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class SignatureTool {

	/**
	 * Loads the bytes as a signed document, signs it (confirm) and returns the document as rewritten. Any
	 * exception gives null.
	 */
	private byte[] signBytes(byte[] file) {

		byte[] result = null;

		try {

			// The document is opened from one stream over the bytes, and a second stream
			// positioned at their start is set as its input.
			SignedDocument signedDocument = ESignatureProviderHolder.getProvider().openSignedDocument(
					new ByteArrayInputStream(file));
			signedDocument.setInputStream(new ByteArrayInputStream(file));

			HashMap map = new HashMap();
			// The only option passed to confirm sets the internal sign attribute to true.
			map.put(SignatureAttributeNames.internalSignAttribute, true);

			// The signing result is only logged, and the document is written out whatever the
			// result.
			boolean isSigned = signedDocument.confirm(Utils.getWindowAncestor(new JPanel()), map);
			EditorLogger.getLogger().info("isSignedisSignedisSigned : "+ isSigned);

			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			signedDocument.writeTo(bos);
			result = bos.toByteArray();

		} catch (Exception ex) {
			ErrorLogger.logException(ex);
			return null;
		}

		return result;

	}
	
	/**
	 * Returns each signer certificate's subject common name in signer order, an empty list when
	 * there are no signers, and null rather than a partial list when any step throws.
	 */
	public List getSignerNames(BaseSignedData bsd){
		Signer signer = null ;
		List nameList = new ArrayList();
		try {
			List signerList = bsd.getSignerList();
			for (int i=0;i<signerList.size();i++) {
				signer = (Signer)signerList.get(i);
				
				String subject = signer.getSignerCertificate().getSubject().getCommonNameAttribute();
				nameList.add(i,subject);
			}
		} catch (Exception e) {
			ErrorLogger.logException(e);
			return null;
		}
		return nameList;
	}
	
	/**
	 * Same walk as getSignerNames, but collects each subject's serial number attribute.
	 */
	public List getSignerSerialNumbers(BaseSignedData bsd){
		Signer signer = null ;
		List serialList = new ArrayList();
		try {
			List signerList = bsd.getSignerList();
			for (int i=0;i<signerList.size();i++) {
				signer = (Signer)signerList.get(i);
				
				String subject = signer.getSignerCertificate().getSubject().getSerialNumberAttribute();
				serialList.add(i,subject);
			}
		} catch (Exception e) {
			ErrorLogger.logException(e);
			return null;
		}
		return serialList;
	}

	public static void main(String[] args) {

		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
		
		double startMillis = System.currentTimeMillis();
		EditorLogger.getLogger().info("Sign start : " + sdf.format(startMillis));

		FileInputStream fis = null;

		try {
		
			SignatureTool signatureTool = new SignatureTool();
			byte[] fileBytes = signatureTool.signBytes(IOUtils
					.toByteArray(new FileInputStream("C:\\aaa.avi")));

			// Null means signing failed and was logged; the file is then left as it was.
			if (fileBytes == null) {
				return;
			}
			FileOutputStream fos = new FileOutputStream("C:\\aaa.avi");
			fos.write(fileBytes);
			fos.flush();
			fos.close();

			// The check reads the file just written; the parse below uses the in-memory bytes,
			// which have the same content.
			if(BaseSignedData.isSigned(new FileInputStream("C:\\aaa.avi"))){
				try {
					BaseSignedData data = new BaseSignedData(fileBytes);
					EditorLogger.getLogger().error("imzalayanlar : " + signatureTool.getSignerNames(data));
					EditorLogger.getLogger().error("imzalayan tc : " + signatureTool.getSignerSerialNumbers(data));
				} catch (NotSignedDataException e) {
					ErrorLogger.logException(e);
				} catch (CMSSignatureException e) {
					ErrorLogger.logException(e);
				}
				
			}

			double endMillis = System.currentTimeMillis();
			// Elapsed milliseconds become seconds, then the remainder modulo 60: 75,500 ms logs
			// 15.5.
			double duration = (endMillis - startMillis);
			duration /= 1000;
			duration %= 60;
			EditorLogger.getLogger().info("Sign end (second) : " + duration);

		} catch (FileNotFoundException e) {
			ErrorLogger.logException(e);
		} catch (IOException e) {
			ErrorLogger.logException(e);
		}

	}

}
