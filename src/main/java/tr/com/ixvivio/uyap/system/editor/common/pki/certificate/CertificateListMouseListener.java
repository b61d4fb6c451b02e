/*
 * Opens a certificate viewer when the user double-clicks an entry in the certificate list dialog.
 * The listener reads the selected index from the dialog and fetches the ECertificate at that index
 * from the list's DefaultListModel. It then parses the certificate's encoded bytes again as an
 * X509CertImpl and shows them in a 500×550 CertificateDialog centred on the dialog's owner window.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.certificate;

import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.security.cert.CertificateException;

import javax.swing.DefaultListModel;
import javax.swing.JList;

import sun.security.x509.X509CertImpl;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialog;
import tr.com.ixvivio.uyap.system.pki.certificateinfo.CertificateDialog;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * Opens the certificate viewer when a list entry is double clicked.
 */
class CertificateListMouseListener implements MouseListener
{
	private final JList list;

	final CertificateListDialog dialog;

	CertificateListMouseListener(CertificateListDialog dialog, JList list) {
		this.dialog = dialog;
		this.list = list;
	}

	public void mouseClicked(MouseEvent event)
	{
		// Any click count of two or more qualifies, so a triple click also opens the viewer.
		if (event.getClickCount() >= 2)
		{
			DefaultListModel listModel = (DefaultListModel) list.getModel();
			final int index = dialog.getSelectedIndex();
			// The index comes from the dialog but is checked against this list's model, so -1 (no
			// selection) is ignored, and so is 3 when the model has three elements.
			if (index > -1 && index < listModel.getSize())
			{
				Window w = dialog.getOwner();
				
				try {
					final ECertificate certificate = (ECertificate) listModel.getElementAt(index);
					CertificateDialog cv = CertificateDialog.newDialog(new X509CertImpl(certificate.getEncoded()), w,"Sertifika G\u00f6r\u00fcnt\u00fcleyici");
					cv.setSize(500, 550);
			    	Utils.centerComponent(w, cv, 0);
			    	cv.show();
			    	// The viewer is disposed as soon as show() returns.
			    	cv.dispose();
				} catch (CertificateException e) {
					ErrorLogger.logError(e);
					MessageDialog.showDialog(w, 2,
								 5, "X509 sertifika oluşturulamadı!", e.getLocalizedMessage(), false);
				}  		    	
			}

		}
	}

	public void mouseEntered(MouseEvent e)
	{}

	public void mouseExited(MouseEvent e)
	{}

	public void mousePressed(MouseEvent e)
	{}

	public void mouseReleased(MouseEvent e)
	{}
}
