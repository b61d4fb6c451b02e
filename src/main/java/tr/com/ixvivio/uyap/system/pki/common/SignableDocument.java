/*
 * Contract for a signable document: load and stream its bytes, sign it with a certificate, list
 * and verify its signatures, save it and show it in a dialog.
 */
package tr.com.ixvivio.uyap.system.pki.common;

import java.awt.Window;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import javax.swing.JDialog;

public interface SignableDocument extends PkiConstants{

	public boolean verify(VerificationOptions options)throws IOException,IllegalArgumentException,PkiException;
	public List getSignatures();
	public InputStream openStream();
	public void load(InputStream documentData) throws IOException;
	public DocumentSignature sign(PkiCertificate cert,SignatureOptions options) throws IllegalArgumentException,PkiException;
	public JDialog createDialog(Window parent);
	
	public boolean save(OutputStream targetStream,SaveOptions options) throws IOException,IllegalArgumentException ;
	
	public String getType();
	
	
}
