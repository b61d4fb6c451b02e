/*
 * Opens a certificate viewer when an entry in a CertificateListDialog is double-clicked. The
 * listener reads the dialog's selected index and takes the ECertificate at that index from the
 * list's DefaultListModel. It then shows a 500 by 550 viewer centered on the dialog's owner. Only
 * a CertificateException is caught; it is logged and shown to the user. All other mouse events are
 * ignored.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.certificates;

import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.security.cert.CertificateException;

import javax.swing.DefaultListModel;
import javax.swing.JList;

import sun.security.x509.X509CertImpl;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialogs;
import tr.com.ixvivio.uyap.system.pki.certificateinfo.CertificateDialog;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.zenrozo.system.logging.ErrorLogger;

class CertificateListMouseListener implements MouseListener
{
	final CertificateListDialog outer;
	private final JList list;

	CertificateListMouseListener(CertificateListDialog dialog, JList list) {
		outer = dialog;
		this.list = list;
	}

	public void mouseClicked(MouseEvent event)
	{
		// A click count of 2 or more counts as a double click, so a triple click also opens the
		// viewer.
		if (event.getClickCount() >= 2) {
			// The cast assumes the list uses a DefaultListModel whose elements are ECertificate
			// objects.
			DefaultListModel model = (DefaultListModel)list.getModel();
			int selected = outer.getSelectedIndex();

			// Guards against an empty selection (-1) and against an index past the model's end;
			// for example, with 3 entries only indices 0 to 2 pass.
			if (selected > -1 && selected < model.getSize()) {
				Window window = outer.getOwner();
				try {
					ECertificate cert = (ECertificate)model.getElementAt(selected);

					CertificateDialog dialog =
						CertificateDialog.newDialog(
							new X509CertImpl(cert.getEncoded()),
							window, "Sertifika Görüntüleyici");
					// The fixed size is set before centering, so the centering uses the final
					// size.
					dialog.setSize(500, 550);
					Utils.centerComponent(window, dialog, 0);
					dialog.show();
					// The viewer is disposed as soon as show returns.
					dialog.dispose();
				}
				catch (CertificateException e) {
					ErrorLogger.logError(e);
					MessageDialogs.showMessage(
						window, 2, 5,
						"X509 sertifika oluşturulamadı!", e.getLocalizedMessage(), false);
				}
			}
		}
	}

	public void mouseEntered(MouseEvent e)
	{
	}

	public void mouseExited(MouseEvent e)
	{
	}

	public void mousePressed(MouseEvent e)
	{
	}

	public void mouseReleased(MouseEvent e)
	{
	}
}
