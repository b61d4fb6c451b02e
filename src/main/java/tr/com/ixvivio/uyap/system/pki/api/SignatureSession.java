/*
 * Serializable contract for a signing session that exposes its SignatureEngine and adds signature
 * checks, signing against a parent window, a dialog and two ways of writing to an output stream.
 */
package tr.com.ixvivio.uyap.system.pki.api;

import java.awt.Window;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import javax.swing.JDialog;

public interface SignatureSession extends Serializable 
{
	boolean hasSignatures() ;
	
	boolean verify();
	
	boolean sign(Window parent, HashMap ozellikHash);
		
	List        		getSignatures();

	JDialog createDialog(Window parent, boolean forSigning,	boolean withPdfTab);

	boolean write (OutputStream outputStream);
	
	SignatureEngine getEngine()  ;

	InputStream getInputStream();
	
	void setInputStream(InputStream pInputStream) ;

	void     writeTo(OutputStream os) ;
}
