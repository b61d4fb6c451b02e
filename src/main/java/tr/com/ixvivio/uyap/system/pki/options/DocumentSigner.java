/*
 * Contract for a document to be signed. It holds its content stream, lists its signatures and can
 * build a dialog. It signs with an options map, giving a SignatureResult, and saves to an output
 * in a chosen format.
 */
package tr.com.ixvivio.uyap.system.pki.options;

import java.awt.Window;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;

import javax.swing.JDialog;

public interface DocumentSigner extends PkiConstants
{

	
	public List getSignatures();
	
	public InputStream getInputStream();
	
	public void setInputStream(InputStream inputStream);
	
	public String getName();
	
	public JDialog createDialog(Window parent, boolean showGui);
	
	public SignatureResult signWith(HashMap options);
	
	public boolean save(OutputStream output, SaveFormatOptions opts);
	
	public boolean isSigned();

	/** Rewinds the content, so that it is read again from the start. */
	public void reset();

}
