package tr.com.ixvivio.uyap.system.pki.api;

import java.awt.Window;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;

import javax.swing.JDialog;

/**
 * Signed data independent of the signature library underneath: its content, its signers, a new
 * signature, and its serialisation.
 */
public interface SignedContent {

	public boolean isValid();

	public List getSigners();

	public PkiSignature getSignature(HashMap params);

	public JDialog createDialog(Window parent, boolean externalContent);

	public boolean writeTo(OutputStream stream, SaveFormat format);

	public String getType();

	public InputStream getContentStream();

	public void setContent(InputStream content);
}
