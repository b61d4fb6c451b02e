/*
 * Contract for one signature on a document: verify it against the document's bytes, read its
 * certificate and cosignatures, cosign with another certificate, or detach it from its document.
 */
package tr.com.ixvivio.uyap.system.pki.common;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public interface DocumentSignature extends PkiConstants  {
	
	public boolean verify(VerificationOptions options,InputStream documentToVerify) throws IOException,IllegalArgumentException,PkiException;
	
	public PkiCertificate getCertificate();
	
	public List getCosignatures();
	
	public DocumentSignature cosign(PkiCertificate cert,SignatureOptions options)throws IOException,IllegalArgumentException,PkiException;
	
	public void removeFromDocument();
	
	public String getType();
}
