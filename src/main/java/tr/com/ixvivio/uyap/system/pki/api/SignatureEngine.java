/*
 * Contract for a signing back end: it holds an input stream, lists its signatures, checks
 * validity, signs from a HashMap of settings, builds a Swing dialog and writes output under given
 * SaveFormatOptions.
 */
package tr.com.ixvivio.uyap.system.pki.api;

import java.awt.Window;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;

import javax.swing.JDialog;

import tr.com.ixvivio.uyap.system.pki.options.PkiConstants;
import tr.com.ixvivio.uyap.system.pki.options.SaveFormatOptions;
import tr.com.ixvivio.uyap.system.pki.options.SignatureResult;

public interface SignatureEngine extends PkiConstants
{
	List listSignatures();

	InputStream getInputStream() ;
	
	void setInputStream(InputStream pInputStream) ;

	String      getDescription();

	JDialog createDialog(Window parent, boolean forSigning,	boolean withPdfTab);

	SignatureResult signWith(HashMap ozellikHash) ; 
	
	boolean writeWithOptions(OutputStream pOutputStream, SaveFormatOptions pOptions);	
	
	boolean isValid();
}
