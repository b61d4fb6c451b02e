/*
 * Opens the signature viewer when the signature icon is clicked. It reads the current document's
 * cached archive from the EditorWindow of the enclosing EditorContext frame, extracts the
 * "sign.sgn" and "content.xml" parts, and lets the SignaturesHolder show the signatures over that
 * content. Failures are logged and reported in a message dialog, with separate texts for archive
 * errors, signature library errors and any other error. The other mouse events do nothing.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import tr.com.ixvivio.uyap.system.editor.common.ResettableByteArrayInputStream;
import tr.com.ixvivio.uyap.system.editor.common.pki.SignaturesHolder;
import tr.com.ixvivio.uyap.system.editor.common.udf.ArchiveException;
import tr.com.ixvivio.uyap.system.editor.common.xml.SignedDocument;
import tr.gov.norverix.uekae.esya.api.cmssignature.CMSSignatureException;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * İmza label'ına tıklanma dinleyicisi
 */
class SignatureClickListener implements MouseListener {

    final SignatureStatusBar inputBar;

    /**
     * İmza label'ı için dinleyici
     */
    SignatureClickListener(SignatureStatusBar inputBar) {
        this.inputBar = inputBar;
    }

    /**
     * Tıklandığında belgedeki imzaları gösterir
     */
    @Override
    public void mouseClicked(MouseEvent e) {
        Frame frame = inputBar.getParentFrame();

        // Clicks do nothing unless the bar sits inside an EditorContext frame.
        if (!(frame instanceof EditorContext)) {
            return;
        }

        EditorContext base = (EditorContext) frame;
        EditorWindow docPanel = base.getEditorWindow();

        try {
            ResettableByteArrayInputStream is;
            // The cached stream is reused when present; otherwise a new stream is built over the
            // buffer of the cached content stream.
            if (docPanel.cachedContent != null) {

                is = docPanel.cachedContent;
            } else {
                is = new ResettableByteArrayInputStream(docPanel.getCachedContentStream().getBuffer());
            }
            SignedDocument signedDoc = new SignedDocument(is);
            // Parts are looked up by name in the archive; the signature part is cast to
            // SignaturesHolder and the content part to a byte array.
            SignaturesHolder signaturesHolder = (SignaturesHolder) signedDoc.getPart("sign.sgn");
            byte[] content = (byte[]) signedDoc.getPart("content.xml");
            // With no signature part nothing is shown and no message appears.
            if (signaturesHolder != null) {
                signaturesHolder.showSignatures(inputBar.getStatusEditor().getEditorWindow(), content, true);
            }
        } catch (ArchiveException ex) {
        	// ArchiveException is reported as a document without content or signature.
        	ErrorLogger.log(ex);
            MessageDialogs.showMessage(inputBar.getStatusEditor().getEditorWindow().getOwnerWindow(), 2,
                    5, "Evrakta içerik ya da imza bulunmuyor!",
                    ex.getLocalizedMessage(), false);
        } catch (CMSSignatureException ex) {
        	// CMSSignatureException is reported with steps for checking the smart card and the
        	// signature library.
        	ErrorLogger.log(ex);
            MessageDialogs.showMessage(inputBar.getStatusEditor().getEditorWindow().getOwnerWindow(), 2,
                    5, "Bilgisayarınıza takılı akıllı kart bulunamadı! \n"
                    + " 1) Kurulumlarınızı ve kartınızı kontrol ediniz. \n 2) İmza Kütüphanenizi araçlar menüsünden kontrol ediniz. \n     (Tübitak kullanıcıları hariç)", ex.getLocalizedMessage(), false);
        } catch (Exception ex) {
            // Reading the archive reports its I/O failures unchecked.
        	ErrorLogger.log(ex);
            // Exception comes after the two specific types, so any other failure still gets the
            // generic read-error message.
            MessageDialogs.showMessage(inputBar.getStatusEditor().getEditorWindow().getOwnerWindow(), 2,
                    5, "Evrakı okuma sırasında hata oluştu!", ex.getLocalizedMessage(), false);
        }

    }

    @Override
    public void mousePressed(MouseEvent e) {
    }

    @Override
    public void mouseReleased(MouseEvent e) {
    }

    @Override
    public void mouseEntered(MouseEvent e) {
    }

    @Override
    public void mouseExited(MouseEvent e) {
    }
}
