/*
 * Contract for a serializable signed file wrapping a SignableDocument and its signatures: it
 * reports whether it is signed and verified, asks for confirmation through a window, and reads or
 * writes its bytes through streams.
 */
package tr.com.ixvivio.uyap.system.pki.common;

import java.awt.Window;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.List;

import javax.swing.JDialog;

public interface SignedFile extends Serializable {

	public boolean isSigned();
	public boolean isVerified();
	public boolean confirm(Window parent);
	public List getSignatures();
	public JDialog createDialog(Window w);
	public boolean saveTo(OutputStream targetStream) throws IOException;
	
	public SignableDocument getDocument();

	public InputStream openStream();
	
	public void load(InputStream sigBytes) throws IOException;
	public void write(OutputStream oos) throws IOException;
}
