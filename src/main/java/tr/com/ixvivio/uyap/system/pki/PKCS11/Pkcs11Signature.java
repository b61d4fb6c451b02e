/*
 * Holds one signature over a document's bytes with the certificate, provider and algorithm that
 * made it, plus its own cosignatures. verify checks it against a supplied stream, cosign signs
 * this signature's bytes rather than the document, and removeFromDocument asks the owning
 * Pkcs11SignedDocument to drop it.
 */
package tr.com.ixvivio.uyap.system.pki.PKCS11;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Signature;
import java.util.List;
import java.util.Vector;

import tr.com.ixvivio.uyap.system.editor.common.ByteStreamBuffer;
import tr.com.ixvivio.uyap.system.pki.common.DocumentSignature;
import tr.com.ixvivio.uyap.system.pki.common.PkiCertificate;
import tr.com.ixvivio.uyap.system.pki.common.PkiException;
import tr.com.ixvivio.uyap.system.pki.common.SignatureOptions;
import tr.com.ixvivio.uyap.system.pki.common.VerificationOptions;

public class Pkcs11Signature implements DocumentSignature {

	byte[] signatureBytes;
	Pkcs11Certificate certificate;
	Provider provider;
	String algorithm;
	public static final String TYPE="PKCS11.pki.signature";
	/**
	 * Filled only by cosign; these are never added to the document's list.
	 */
	Vector cosignatures;
	Pkcs11SignedDocument document;
	
	public Pkcs11Signature(Pkcs11SignedDocument doc,byte[] signatureBytes,Pkcs11Certificate cert,Provider provider,String algorithm){
		this.signatureBytes=signatureBytes;
		this.certificate=cert;
		this.provider=provider;
		this.algorithm=algorithm;
		this.document=doc;
		cosignatures=new Vector(5);
		
	}
	
	public boolean verify(VerificationOptions options, InputStream documentToVerify)
			throws IOException, IllegalArgumentException, PkiException {
		boolean ret=true;
		// The validity type doubles as a flag set: the bytes are checked only when
		// VERIFY_SIGNATURE_FLAG is set, otherwise ret stays true and only the certificate check
		// runs.
		int flags=options.getValidityType();
		if((flags&VerificationOptions.VERIFY_SIGNATURE_FLAG)!=0){
		try {
			Signature sig=Signature.getInstance(algorithm, provider);
			
			// Verifies with the public key of the certificate read from the key store.
			sig.initVerify(this.certificate.getCertificate());
			
			ByteStreamBuffer buffer=new ByteStreamBuffer(documentToVerify);
			buffer.rewindStream();
			
			// The whole stream is buffered and fed in one update.
			sig.update(buffer.copyBuffer());
			
			ret=sig.verify(this.signatureBytes);
			
			
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure, such as a wrong key or unknown algorithm, surfaces as IOException
			// carrying only the message.
			throw new IOException(e.getMessage());
		}
		}
		if(ret){
			// The options serve as a ValidityPeriod, since VerificationOptions extends it; this
			// runs only after a passing or skipped signature check.
			ret=this.certificate.checkValidity(options);
		}	
			
		
		return ret;
	}

	public PkiCertificate getCertificate() {
		return this.certificate;
	}

	public List getCosignatures() {
		// Vector.clone makes a shallow copy, so changing the returned list leaves the stored one
		// intact.
		return (List) this.cosignatures.clone();
	}

	public DocumentSignature cosign(PkiCertificate cert, SignatureOptions options)
			throws IOException, IllegalArgumentException {
		if(!(cert instanceof Pkcs11Certificate))
			throw new IllegalArgumentException("Cannot sign PKCS11Signature unless PKCS11Certificate exists (yet?)");
		if(!cert.isAvailable())
				throw new IllegalArgumentException("Certificate must have a PK");
		Pkcs11Certificate c=(Pkcs11Certificate)cert;
		try {
			
			Signature sig=Signature.getInstance(algorithm, provider);
			sig.initSign(c.getPrivateKey());
			// Signs the signature bytes, not the document, with this signature's algorithm and
			// provider.
			sig.update(this.signatureBytes);
			byte[] gen=sig.sign();
			Pkcs11Signature sigBytes=new Pkcs11Signature(document,gen,c,provider,algorithm);
			// Joins this signature's list only, so the document's verify and removeSignature never
			// see it.
			this.cosignatures.add(sigBytes);
			return sigBytes;
		} catch (GeneralSecurityException e) {
			throw new IOException(e.getMessage());
		}
	}

	public String getType() {
		return TYPE;
	}

	public static void main(String[] args) {

	}

	public void removeFromDocument() {
		// For a cosignature this removes nothing, because only sign adds entries to the document's
		// list.
		this.document.removeSignature(this);
		
		
	}

}
