/*
 * Keeps a document's bytes in memory with the signatures made over them, all using one provider
 * and algorithm. sign builds a Pkcs11Signature tied back to this document and appends it; verify
 * replays every stored signature against a fresh stream over the same bytes; removeSignature is
 * the hook Pkcs11Signature.removeFromDocument calls.
 */
package tr.com.ixvivio.uyap.system.pki.PKCS11;

import java.awt.Window;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Signature;
import java.util.List;
import java.util.Vector;

import javax.swing.JDialog;

import tr.com.ixvivio.uyap.system.editor.common.ByteStreamBuffer;
import tr.com.ixvivio.uyap.system.pki.common.DocumentSignature;
import tr.com.ixvivio.uyap.system.pki.common.PkiCertificate;
import tr.com.ixvivio.uyap.system.pki.common.PkiException;
import tr.com.ixvivio.uyap.system.pki.common.SaveOptions;
import tr.com.ixvivio.uyap.system.pki.common.SignableDocument;
import tr.com.ixvivio.uyap.system.pki.common.SignatureOptions;
import tr.com.ixvivio.uyap.system.pki.common.VerificationOptions;

public class Pkcs11SignedDocument implements SignableDocument {

	public static final String TYPE="PKCS11.pki.document";

	Vector signatures;
	Provider provider;
	String algorithm;
	byte[] content;
	
	public Pkcs11SignedDocument(Provider provider,String algorithm,List signatures,byte[] contents){
		this.provider=provider;
		this.algorithm=algorithm;
		// Copies the caller's list into a private Vector, so later changes to that list have no
		// effect; a null list throws NullPointerException.
		this.signatures=new Vector(signatures.size());
		this.signatures.addAll(signatures);
		this.content=contents;
	}
	
	public boolean verify(VerificationOptions options) throws IOException,
			IllegalArgumentException, PkiException {
		// Starting from true makes a document with no signatures verify as true.
		boolean ret=true;
		int sigLen=this.signatures.size();
		
		for(int i=0;i<sigLen;i++){
			
			DocumentSignature sig=(DocumentSignature) this.signatures.get(i);
			// Each signature gets its own stream because a stream is used up once read. The loop
			// stops at the first failure, so later signatures are not checked.
			ret= sig.verify(options, new ByteArrayInputStream(this.content));
			if(!ret)
				break;
		}
		
		
		return ret;
	}

	public List getSignatures() {
		return (List) this.signatures.clone();
	}

	public DocumentSignature sign(PkiCertificate cert, SignatureOptions options)
			throws IllegalArgumentException {
		
		if(!(cert instanceof Pkcs11Certificate))
			throw new IllegalArgumentException("Cannot sign PKCS11SignedDocument unless PKCS11Certificate exists (yet?)");
		// This ensures a password exists before getPrivateKey converts it.
		if(!cert.isAvailable())
				throw new IllegalArgumentException("Certificate must have a PK");
		Pkcs11Certificate c=(Pkcs11Certificate)cert;
		try {
			
			Signature sig=Signature.getInstance(algorithm, provider);
			sig.initSign(c.getPrivateKey());
			sig.update(this.content);
			byte[] gen=sig.sign();
			Pkcs11Signature sigBytes=new Pkcs11Signature(this,gen,c,provider,algorithm);
			// Appended at the end, so getSignatures lists signatures in signing order.
			this.signatures.add(sigBytes);
			return sigBytes;
		} catch (GeneralSecurityException e) {
			// Wrapped unchecked, whereas cosign reports the same errors as IOException.
			throw new RuntimeException(e);
		}
	}

	public JDialog createDialog(Window w) {
		return null;
	}

	public boolean save(OutputStream targetStream, SaveOptions options)
			throws IOException, IllegalArgumentException {
		return false;
	}

	public String getType() {
		return TYPE;
	}

	public static void main(String[] args) {

	}

	public InputStream openStream() {
		// A new stream each call, all reading the same array.
		return new ByteArrayInputStream(this.content);
	}

	public void load(InputStream documentData) throws IOException {
		// Signatures already held were made over the previous bytes and stay in the list.
		this.content=new ByteStreamBuffer(documentData).copyBuffer();
		
	}
	
	public boolean removeSignature(Pkcs11Signature sig){
		
			// Vector.remove drops the first element equal to sig; Pkcs11Signature keeps Object's
			// equals, so only the same instance matches, and false means it was absent.
			return this.signatures.remove(sig);
		
	}

}
