package tr.com.ixvivio.uyap.system.pki.api;

import java.awt.Window;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;

import javax.swing.JDialog;

/**
 * A signable document package: it signs itself with the user's card, shows its signatures, and
 * writes itself and its signed data out. The signed data itself is a {@link SignedContent}.
 */
public interface ActionSpec {

	public boolean signInteractively(Window owner, HashMap params);

	public JDialog showDetails(Window owner, boolean modal);

	public boolean writeTo(OutputStream stream);

	public SignedContent getSignedContent();

	public InputStream openContent();

	public void readFrom(InputStream stream);

	public void writeSignedData(OutputStream stream) throws IOException;

	public List getSigners();
}
