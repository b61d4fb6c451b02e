package tr.com.ixvivio.uyap.system.pki.EI;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.HeadlessException;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.security.cert.X509Certificate;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;

import tr.com.ixvivio.uyap.system.editor.common.gui.ActionMenuItem;
import tr.com.ixvivio.uyap.system.pki.common.gui.CertificateDialog;
import tr.com.ixvivio.uyap.system.pki.common.gui.CertificateTabbedPane;

/**
 * GUI interface to display certificate details.
 *
 */
public class CertificateDialog2
	extends CertificateDialog
{
	/**
	 * Creates a new dialog window to display accommodate details of the
	 * given certificate
	 * 
	 * @param owner
	 *  The dialog's owner
	 * @param title
	 *  The dialog's title
	 * @param modal
	 *  Should be dialog be modal?
	 * @param certificate
	 *  The certificate to examine
	 * @throws java.awt.HeadlessException
	 * @see javax.swing.JDialog#JDialog(java.awt.Dialog, java.lang.String, boolean)
	 */
	public CertificateDialog2(Dialog owner, String title, boolean modal, X509Certificate certificate)
		throws HeadlessException
	{
		super(owner, title, modal, certificate);
	}

	/**
	 * Creates a new dialog window to display accommodate details of the
	 * given certificate
	 * 
	 * @param owner
	 *  The dialog's owner
	 * @param title
	 *  The dialog's title
	 * @param modal
	 *  Should be dialog be modal?
	 * @param certificate
	 *  The certificate to examine
	 * @throws java.awt.HeadlessException
	 * @see javax.swing.JDialog#JDialog(java.awt.Frame, java.lang.String, boolean)
	 */
	public CertificateDialog2(Frame owner, String title, boolean modal, X509Certificate certificate)
		throws HeadlessException
	{
		super(owner, title, modal, certificate);
	}

	/**
	 * A close action that hides and disposes the dialog, shown as an ActionMenuItem like the other
	 * dialog buttons.
	 */
	protected JButton createCloseButton() {

		Action closeAction = new AbstractAction("Kapat") {
			public void actionPerformed(ActionEvent e) {
				setVisible(false);
				dispose();
			}
		};
		return new ActionMenuItem(closeAction);

	}


	protected CertificateTabbedPane createCertificatePane(){
		return new CertificateTabbedPane(certificate);
	}
	
	/**
	 * Displays certificate information for the specified certificate 
	 * 
	 * @param certificate 	The certificate
	 * @param owner			The owner window for the dialog
	 * @return				The certificate dialog
	 */
	public static CertificateDialog showCertificate(X509Certificate certificate, Window owner) 
	{
		// Any owner that is not a Frame is cast to Dialog. A null owner therefore takes the Dialog
		// constructor, and other Window types throw ClassCastException. The dialog is returned
		// without being shown.
		CertificateDialog2 dlg = null;

		if (owner instanceof Frame)
		{
			dlg = new CertificateDialog2((Frame)owner, "Certificate", true, certificate);
		}
		else
		{
			dlg = new CertificateDialog2((Dialog)owner, "Certificate", true, certificate);
		}

		return dlg;
	}

	

	public void dispose(){
		// The pane leaves the registry before the base class releases the window.
		CertificatePaneRegistry.unregister(certificatePane);
		super.dispose();
	}
	protected void buildContent() {
		super.buildContent();
		// Applied after the base content is built, so this fixed 475x600 size wins over any size
		// set there.
		setSize(475,600);
	}
	
	public static void main(String[] args) {

	}

}
