package tr.com.ixvivio.uyap.system.editor.common.pki;

import com.objsys.asn1j.runtime.Asn1DerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1OctetString;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import tr.gov.norverix.uekae.esya.api.asn.cms.EAttribute;
import tr.gov.norverix.uekae.esya.api.asn.cms.ESignerInfo;
import tr.gov.norverix.uekae.esya.api.cmssignature.CMSSignatureException;
import tr.gov.norverix.uekae.esya.api.cmssignature.CMSSignatureUtil;
import tr.gov.norverix.uekae.esya.api.cmssignature.ISignable;
import tr.gov.norverix.uekae.esya.api.cmssignature.SignableByteArray;
import tr.gov.norverix.uekae.esya.api.cmssignature.attribute.MessageDigestAttr;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.BaseSignedData;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.Signer;
import tr.gov.norverix.uekae.esya.api.crypto.alg.DigestAlg;
import tr.gov.norverix.uekae.esya.api.crypto.exceptions.CryptoException;
import tr.gov.norverix.uekae.esya.asn.util.AsnIO;

/**
 * This class provides verification and merging of signatures.
 * 
 */
public class SignatureMerger {
	private static Logger logger = LoggerFactory.getLogger(SignatureMerger.class);
	/**
	 * Test helper that merges two single-signature files and one parallel-signature file over the
	 * content "test". Any failure, checked or not, propagates unchanged.
	 */
	public void mergeTestSignatures() {
		SignableByteArray digestSignable = new SignableByteArray("test".getBytes());
		
		try {
			BaseSignedData sign1 = new BaseSignedData(AsnIO.dosyadanOKU("T:\\MA3\\api-cmssignature\\testdata\\support\\bes\\BES-1.p7s"));
			
			BaseSignedData sign2 = new BaseSignedData(AsnIO.dosyadanOKU("T:\\MA3\\api-cmssignature\\testdata\\support\\bes\\BES-2.p7s"));
		
			BaseSignedData sign3 = new BaseSignedData(AsnIO.dosyadanOKU("T:\\MA3\\api-cmssignature\\testdata\\support\\paralelSignatures.p7s"));

			mergeSignatures(new BaseSignedData[] {sign1, sign2, sign3}, digestSignable);
			
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	    
	}
	
	/**
	 * Verifies that all signerInfos of the other signedData are signing the given content
	 * and adds them, with their signer certificates, into a copy of the first signedData.
	 * 
	 * @param signedDataArray the signed data to merge, the first one is the base
	 * @param sigDigestObject the signed content
	 * @return the encoded merged signed data
	 */
	
	public static byte[] mergeSignatures(BaseSignedData[] signedDataArray, ISignable sigDigestObject) {
		BaseSignedData base = null;
		try {
			// Decoding the encoded first element gives a separate object, so signer infos are
			// added to it and not to signedDataArray[0]. An empty array fails here, and the index
			// exception is rethrown as it is.
			base = new BaseSignedData(signedDataArray[0].getEncoded());
			
			// Starts at 1 because the signers of the base are already in the copy and are not
			// checked again.
			for (int i = 1; i < signedDataArray.length; i++) {
				List<Signer> signerList = signedDataArray[i].getSignerList();
				
				for (Signer signer : signerList) {
					
					ESignerInfo eSignerInfo = signer.getSignerInfo();
					// A single signer over different content aborts the whole merge, and nothing
					// is returned.
					if(!verifySignerInfo(eSignerInfo, sigDigestObject))
						throw new CMSSignatureException("İmzalanan içerik aynı değil");
					
					
					
					base.getSignedData().addSignerInfo(eSignerInfo);
					// The signer's certificate goes in with its signer info, unless the base
					// already holds it.
					CMSSignatureUtil.addCerIfNotExist(base.getSignedData(), signer.getSignerCertificate());
					
				}
	
			}
			return base.getEncoded();
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * Returns true only when the signed message-digest attribute equals the content digest
	 * computed with this signer's own digest algorithm. Only the digest is compared here, not the
	 * signature value.
	 */
	public static boolean verifySignerInfo(ESignerInfo eSignerInfo, ISignable sigDigestObject) {
		try {
		
		//get signed digest value on signerInfo
		EAttribute sigDigestAttr = eSignerInfo.getSignedAttribute(MessageDigestAttr.OID).get(0);
		
		//decode it to an octet string
		Asn1OctetString aDigValue = new Asn1OctetString();
		try {
			// The attribute value is a DER-encoded OCTET STRING, so it is decoded before its raw
			// bytes are compared. A decode failure becomes a CMSSignatureException.
			aDigValue.decode(new Asn1DerDecodeBuffer(sigDigestAttr.getValue(0)));
		} catch (Throwable ex) {
			throw new CMSSignatureException("Mesaj özeti çözülemedi.", ex);
		} 
	
		//get digest algorithm used in signing
		DigestAlg digestAlg = DigestAlg.fromOID(eSignerInfo.getDigestAlgorithm().getAlgorithm().value);
		
		 
		try {
			byte[] calculatedDig = sigDigestObject.getMessageDigest(digestAlg);
			
			// Signers using different digest algorithms can all match the same content, because
			// each comparison uses that signer's algorithm.
			return Arrays.equals(aDigValue.value, calculatedDig);
			
		} catch (CryptoException e) {
			logger.error("İçerik özeti hesaplanamadı.", e);
			throw new CMSSignatureException("Mesaj özeti hesaplanamadı.", e);
		} catch (IOException e) {
			logger.error("İmzalanan dosya okunamadı.", e);
			throw new CMSSignatureException("İmzalanan dosya okunamadı.", e);
		}
		} catch (Throwable e) {
			// Checked exceptions from inside are rethrown unchanged, without being declared.
			throw sneakyThrow(e);
		}
	}

	// Rethrows any throwable, checked ones included, without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
}
