/*
 * Loads the signed document behind the viewer's editor when the user clicks, and shows its
 * signatures together with the signed content. The viewer gates loading and supplies the editor
 * component. The cached content stream is opened as a signed document, and its signature and
 * content entries are passed to the signature display. Read, archive and signature errors are
 * caught here instead of reaching the event thread.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.signature;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.IOException;

import tr.com.ixvivio.uyap.system.editor.common.ResettableByteArrayInputStream;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorBase;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialogs;
import tr.com.ixvivio.uyap.system.editor.common.pki.SignaturesHolder;
import tr.com.ixvivio.uyap.system.editor.common.udf.ArchiveException;
import tr.com.ixvivio.uyap.system.editor.common.xml.SignedDocument;
import tr.gov.norverix.uekae.esya.api.cmssignature.CMSSignatureException;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class SignatureLoadListener implements MouseListener {

	/**
	 * The viewer decides whether loading is allowed and supplies the editor component that holds
	 * the cached content and parents any dialog.
	 */
	final SignatureViewer viewer;
	protected SignatureLoadListener(SignatureViewer viewer) {
		this.viewer = viewer;
	}
	
	/**
	 * Does nothing unless the viewer allows loading.
	 */
	@Override
	public void mouseClicked(MouseEvent arg0) {
		if(!viewer.canLoad())
			return;
		ResettableByteArrayInputStream ras = null;

		// Only EditorWindow and EditorBase are supported; any other component type throws.
		if (viewer.component instanceof EditorWindow) {
			ras = ((EditorWindow) viewer.component).getCachedContentStream();
		} else if ((Object) viewer.component instanceof EditorBase) {
			ras = ((EditorBase) (Object) viewer.component).getDocumentPanel()
					.getCachedContentStream();
		} else {
			throw new RuntimeException("Could not determine wp type");
		}

		try {
			SignedDocument sd = new SignedDocument(
					(ras != null) ? ras
							: new ResettableByteArrayInputStream(ras
									.getBuffer()));
			// "sign.sgn" holds the signatures and "content.xml" the signed content. Without a
			// signature entry, nothing is shown.
			SignaturesHolder data = (SignaturesHolder) sd
					.getPart("sign.sgn");
			byte[] content = (byte[]) sd.getPart("content.xml");
			
			if (data != null) {
				data.showSignatures(viewer.component, content, true);
			}
			
		} catch (java.io.UncheckedIOException e) {
			// Read and archive errors are only logged, so the user sees no message for them.
			ErrorLogger.log(e);
		} catch (ArchiveException e) {
			ErrorLogger.log(e);
		} catch (CMSSignatureException e) {
			ErrorLogger.log(e);
			// Signature errors are logged and also reported in a dialog over the component's
			// frame, which includes the exception's localized message.
			MessageDialogs.showMessage(viewer.component.getFrame(), 2,
					5,
					"Bilgisayarınıza takılı akıllı kart bulunamadı! \n"+
					" 1) Kurulumlarınızı ve kartınızı kontrol ediniz. \n "+
					"2) İmza Kütüphanenizi araçlar menüsünden kontrol ediniz. \n "+
					"    (Tübitak kullanıcıları hariç)",e.getLocalizedMessage(),false);
		}
	}

	/**
	 * Only clicks trigger loading; the other mouse events need no handling.
	 */
	@Override
	public void mouseEntered(MouseEvent arg0) {
	}

	@Override
	public void mouseExited(MouseEvent arg0) {
	}

	@Override
	public void mousePressed(MouseEvent arg0) {
	}

	@Override
	public void mouseReleased(MouseEvent arg0) {
	}
}
