/*
 * Reacts to a click on a signature status label by showing the signatures of the edited document.
 * When the label allows it, the handler takes the editor's cached content stream, either directly
 * from an EditorWindow or from the editor behind an EditorContext. It opens that stream as a
 * SignedDocument, reads the signature part and the content part, and asks the SignaturesHolder to
 * show the signatures together with the content bytes. Archive and unchecked I/O failures are only
 * logged, while a CMSSignatureException also shows a smart-card message.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.certificate;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.IOException;

import tr.com.ixvivio.uyap.system.editor.common.ResettableByteArrayInputStream;
import tr.com.ixvivio.uyap.system.editor.common.udf.ArchiveException;
import tr.com.ixvivio.uyap.system.editor.common.xml.SignedDocument;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialog;
import tr.com.ixvivio.uyap.system.editor.common.pki.SignaturesHolder;
import tr.gov.norverix.uekae.esya.api.cmssignature.CMSSignatureException;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.com.ixvivio.uyap.system.editor.common.pki.signature.SignatureStatusLabel;

/**
 * <p>İmza detayını açmak için kullanılan mouse dinleyicisi</p>
 */
public class SignatureOpenListener implements MouseListener {

	
	/**
	 * The label this listener serves; its editor supplies both the content stream and the owner
	 * window for messages.
	 */
	final SignatureStatusLabel owner;
	protected SignatureOpenListener(SignatureStatusLabel owner){
		this.owner = owner;
		
	}
	

	
	/* (non-Javadoc)
	 * @see java.awt.event.MouseListener#mouseClicked(java.awt.event.MouseEvent)
	 */
	public void mouseClicked(MouseEvent event) {
		// There is no click-count check, so any click starts this as long as the label reports
		// that signatures can be shown.
		if(owner.canShowSignatures()){
	        ResettableByteArrayInputStream editable = null;
	        if(owner.getEditor() instanceof EditorWindow){
	        	editable = ((EditorWindow)owner.getEditor()).getCachedContentStream();
	        }else if(owner.getEditor() instanceof EditorContext){
	        	editable = ((EditorContext)owner.getEditor()).getEditor().getCachedContentStream();
	        }else{
	        	// Any other editor type ends the handler with this unchecked exception before any
	        	// stream is read.
	        	throw new RuntimeException("Could not determine wp type");
	        }
	        
	        // Without a cached content stream there is nothing to open.
	        if(editable == null){
	        	return;
	        }
	        
	        try {

				ResettableByteArrayInputStream content = null;
			
				if(editable != null){
					content = editable;					
					
				}else{
					content = new ResettableByteArrayInputStream(editable.getBuffer());
				}

					
					// The same stream object the editor caches is read here, not a new stream.
					SignedDocument zipHolder = new SignedDocument(content);
	        	
					SignaturesHolder signHolder = (SignaturesHolder)zipHolder.getPart("sign.sgn");
					// Nothing is shown when getPart yields null for "sign.sgn"; the "content.xml"
					// part is passed on as returned, with no null check.
					byte[] contentBytes = (byte[]) zipHolder.getPart("content.xml");

					if(signHolder != null){
						signHolder.showSignatures(owner.getEditor(), contentBytes, true);
					}
			
			}catch (java.io.UncheckedIOException e) {
				ErrorLogger.logError(e);
			} catch (ArchiveException e) {
				ErrorLogger.logError(e);
			} catch (CMSSignatureException cmse) {
				ErrorLogger.logError(cmse);
				// This is the only failure reported to the user; the smart-card hint and the
				// exception's localized text appear over the editor's owner window.
				MessageDialog.showDialog(owner.getEditor().getOwnerWindow(), 2, 5, "Bilgisayarınıza takılı akıllı kart bulunamadı! " +
						"\n 1) Kurulumlarınızı ve kartınızı kontrol ediniz. " + 
						"\n 2) İmza Kütüphanenizi araçlar menüsünden kontrol ediniz. " +
						"\n     (Tübitak kullanıcıları hariç)", cmse.getLocalizedMessage(), false);
			}
		
		}
		
	}

	/* (non-Javadoc)
	 * @see java.awt.event.MouseListener#mouseEntered(java.awt.event.MouseEvent)
	 */
	public void mouseEntered(MouseEvent e) {
		
	}

	/* (non-Javadoc)
	 * @see java.awt.event.MouseListener#mouseExited(java.awt.event.MouseEvent)
	 */
	public void mouseExited(MouseEvent e) {
		
	}

	/* (non-Javadoc)
	 * @see java.awt.event.MouseListener#mousePressed(java.awt.event.MouseEvent)
	 */
	public void mousePressed(MouseEvent e) {
		
	}

	/* (non-Javadoc)
	 * @see java.awt.event.MouseListener#mouseReleased(java.awt.event.MouseEvent)
	 */
	public void mouseReleased(MouseEvent e) {
		
	}
	
}
