/*
 * Contract for an object that builds a dialog for a parent window and reports confirmed and
 * cancelled states and a title.
 */
package tr.com.ixvivio.uyap.system.pki.options;

import java.awt.Window;

import javax.swing.JDialog;

public interface SignatureDialogHost extends  PkiConstants
{

	public JDialog createDialog(Window parent);
	
	public boolean isConfirmed();
	
	public boolean isCancelled();
	
	public String getTitle();

}
