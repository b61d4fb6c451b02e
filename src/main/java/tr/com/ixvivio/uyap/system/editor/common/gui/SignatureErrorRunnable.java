/*
 * Turns one signature status code into the editor window's reaction: it either opens the signed
 * document through the owner or shows a modal message over the owner window. The code and document
 * are fixed at construction, so each instance handles exactly one outcome.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.editor.common.xml.SignedDocument;

class SignatureErrorRunnable implements Runnable {


    final EditorWindow owner;

    private final int errorCode;
    /**
     * Read only by case 1; the message cases never touch it, so it may be whatever the caller had.
     */
    private final SignedDocument signedDocument ;

    SignatureErrorRunnable(EditorWindow owner, int errorCode, SignedDocument signedDocument) {
        this.owner = owner;
        this.errorCode = errorCode;
        this.signedDocument = signedDocument;
    }

    @Override
    public void run() {
        // Code 1 opens the signed document instead of showing a message. Codes 2 to 6 show a fixed
        // error: unreadable signature part, missing signature list, signed but no signature
        // section, error during validation, and failed license check. Any other code shows
        // nothing.
        switch(errorCode) {
                case 1: {
                    owner.showSignedDocument(signedDocument);
                }
                // Each break sits after the case's braced block, so no case falls through into the
                // next message.
                break;
                case 2: {
                    // All five message cases pass the same two leading numbers and an empty detail
                    // text, so changing how errors are shown means editing every case alike.
                    MessageDialogs.showMessage(owner.getOwnerWindow(), 2, 2,
                            "Dokümanın imza kısmı okunamadı!\nHasarlı ya da bozuk olabilir.", "", false);
                }
                break;
                case 3: {
                    MessageDialogs.showMessage(owner.getOwnerWindow(), 2, 2,
                            "İmza listesi bulunamadı!", "", false);
                }
                break;
                case 4: {
                    MessageDialogs.showMessage(owner.getOwnerWindow(), 2, 2,
                            "Doküman imzalı görünüyor fakat imza bölümü bulunamadı!", "", false);
                }
                break;
                case 5: {
                    MessageDialogs.showMessage(owner.getOwnerWindow(), 2, 2,
                            "Dokümanda imza doğrulama sırasında hata oluştu!", "", false);
                }
                break;
                case 6: {
                    MessageDialogs.showMessage(owner.getOwnerWindow(), 2, 2,
                            "KamuSm Lisans Kontrolu Başarısız Oldu!", "", false);
                }
                break ;
        }
    }
}
