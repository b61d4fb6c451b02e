/*
 * Contract for a signing certificate: show it in a dialog, check it against a validity period, and
 * report whether signing is possible.
 */
package tr.com.ixvivio.uyap.system.pki.common;

import java.awt.Window;

import javax.swing.JDialog;

public interface PkiCertificate extends PkiConstants{
	/**
	 * @param w presumably JFrame or JDialog instance
	 */
	public JDialog createDialog(Window w);
	
	public boolean checkValidity(ValidityPeriod p) throws PkiException;
	
	public boolean isAvailable();
	
	public String getType();

}
