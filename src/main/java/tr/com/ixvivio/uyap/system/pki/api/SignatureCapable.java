package tr.com.ixvivio.uyap.system.pki.api;

import java.awt.Window;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;

import javax.swing.JDialog;

/**
 * A document that can be signed: its signed content, its signers, a new signature and saving.
 */
public interface SignatureCapable {

	public SignedContent getSource();

	public boolean hasEntries();

	public boolean isValid();

	public boolean sign(Window parent, HashMap domainData);

	public JDialog showSigningDialog(Window parent, boolean select);

	public boolean saveTo(OutputStream ostream);

	public List getSigners();

	public InputStream getContentStream();

	public void setContent(InputStream istream);

	public void saveSigned(OutputStream ostream);
}
