/*
 * Handles the result of a signature verification. A valid result does nothing. For an invalid one,
 * the result is logged and, if a file chooser exists, its selected file becomes the owner's
 * current file. The owner then shows the signature error for the document's status code.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.editor.common.xml.SignedDocument;
import tr.com.ixvivio.uyap.system.pki.provider.VerificationListener;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Shows the signature error of the signed document when validation fails.
 */
 class SignatureValidationCallback implements VerificationListener {


    final EditorWindow owner;
    private final SignedDocument signedDocument;
    
    SignatureValidationCallback(EditorWindow owner, SignedDocument signedDocument) {
        this.owner = owner;
        this.signedDocument = signedDocument;
    }

    @Override
    public void verificationFinished(boolean valid) {
        if(!valid) {
            EditorLogger.getLogger().info("Signed document is not valid!");
            if (owner.fileChooser!=null) {
                owner.currentFile = owner.fileChooser.getSelectedFile();
            }

            int code = signedDocument.getSignatureStatus();
            owner.showSignatureError(signedDocument, code);
        }
    }
}
