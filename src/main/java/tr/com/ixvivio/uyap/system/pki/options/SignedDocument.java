/*
 * Serializable contract for an opened signed document. It covers validity and timestamp checks,
 * confirmation against a parent result map, and its signatures and dialog. It can write the whole
 * signed form or only the content, and gives access to its DocumentSigner and stream.
 */
package tr.com.ixvivio.uyap.system.pki.options;

import java.awt.Window;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import javax.swing.JDialog;

public interface SignedDocument extends Serializable
{
	
	public boolean isValid();
	
	public boolean isTimestamped();
	
	public boolean confirm(Window owner, HashMap parentResult);
	
	public List getSignatures();
	
	public JDialog createDialog(Window parent, boolean showGui);
	
	public boolean writeTo(OutputStream output);
	
	public DocumentSigner getDocument();
	
	public InputStream getInputStream();
	
	public void setInputStream(InputStream inputStream);
	
	public void writeContent(OutputStream output);

}
