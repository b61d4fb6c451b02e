/*
 * Opens the signature view of the current document when the status bar is clicked. It acts only
 * when the bar's parent frame is an EditorContext. It takes that window's archive source, reads
 * the "sign.sgn" and "content.xml" parts through SignedDocument, and passes the content bytes to
 * SignaturesHolder.showSignatures. I/O, missing-content and CMS signature failures are each logged
 * and then reported in a MessageDialog. All other mouse events are ignored.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.IOException;
import java.io.InputStream;

import tr.com.ixvivio.uyap.system.editor.common.ArchiveSource;
import tr.com.ixvivio.uyap.system.editor.common.xml.SignedDocument;
import tr.com.ixvivio.uyap.system.editor.common.archive.MissingContentException;
import tr.com.ixvivio.uyap.system.editor.common.pki.SignaturesHolder;
import tr.gov.norverix.uekae.esya.api.cmssignature.CMSSignatureException;
import tr.gov.zenrozo.system.logging.ErrorLogger;

class SignatureClickListener implements MouseListener
{
	/**
	 * Status bar whose parent frame gives the editor window, and whose inner editor field supplies
	 * the window used as signature-view and dialog owner.
	 */
	final InputStatusBar editor;

	SignatureClickListener(InputStatusBar editor)
	{
		this.editor = editor;
	}

	@Override
	public void mouseClicked(MouseEvent e)
	{
		Frame f = this.editor.getParentFrame();
		// Any other frame, or null, ends the click quietly, since the cast below needs an
		// EditorContext.
		if (!(f instanceof EditorContext))
			return;
		EditorWindow editorWindow = ((EditorContext) f).getEditorWindow();


		try
		{
			InputStream inputStream = null;
			{
				ArchiveSource source;
				// Reuses the window's existing archiveSource; otherwise a new ArchiveSource is
				// built from the document holder's source.
				if (editorWindow.archiveSource != null)
					source = editorWindow.archiveSource;
				else
					source = new ArchiveSource(editorWindow.getDocumentHolder()
							.getSource());
				SignedDocument archive = new SignedDocument(source);
				// Parts are cast by name: sign.sgn to SignaturesHolder and content.xml to raw
				// bytes.
				SignaturesHolder signature = (SignaturesHolder) archive
						.getPart("sign.sgn");
				byte[] contentEntry = (byte[]) archive
						.getPart("content.xml");
				// Without a signature part the click does nothing and shows no message.
				if (signature != null)
				{
					signature.showSignatures(this.editor.editor.getEditorWindow(),
							contentEntry, true);
				}
			}
		}
		catch (IOException ioException)
		{
			// Each handler logs first, then shows a dialog on the editor window's frame with a
			// fixed heading and the exception's localized message.
			ErrorLogger.log(ioException);
			MessageDialog.showDialog(this.editor.editor.getEditorWindow().getFrame(),
					2, 5,
					"Evrakı okuma sırasında hata oluştu!", ioException
							.getLocalizedMessage(), false);
		}
		catch (MissingContentException contentException)
		{
			ErrorLogger.log(contentException);
			MessageDialog.showDialog(this.editor.editor.getEditorWindow().getFrame(),
					2, 5,
					"Evrakta içerik ya da imza bulunmuyor!", contentException
							.getLocalizedMessage(), false);
		}
		catch (CMSSignatureException classNotFoundException)
		{
			ErrorLogger.log(classNotFoundException);
			MessageDialog.showDialog(this.editor.editor.getEditorWindow().getFrame(),
					2, 5,
					"Bilgisayarınıza takılı akıllı kart bulunamadı! \n"
							+ " 1) Kurulumlarınızı ve kartınızı kontrol ediniz. \n"
							+ " 2) İmza Kütüphanenizi araçlar menüsünden kontrol ediniz. \n"
							+ "     (Tübitak kullanıcıları hariç)", classNotFoundException
							.getLocalizedMessage(), false);
		}
	}

	@Override
	public void mouseEntered(MouseEvent e)
	{

	}

	@Override
	public void mouseExited(MouseEvent e)
	{

	}

	@Override
	public void mousePressed(MouseEvent e)
	{

	}

	@Override
	public void mouseReleased(MouseEvent e)
	{

	}

}
