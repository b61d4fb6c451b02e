package tr.com.ixvivio.uyap.system.pki.api;

import java.awt.Window;

import javax.swing.JDialog;

/**
 * A signer's certificate, independent of the signature library underneath.
 */
public interface PkiCertificate {

	public JDialog createViewerDialog(Window parent);

	public boolean isValid();

	public String getType();

	public boolean isQualified();
}
