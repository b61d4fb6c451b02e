package tr.com.ixvivio.uyap.system.editor.common.pki;

import foxtrot.Task;

import tr.com.ixvivio.uyap.system.editor.common.xml.SignedDocument;

/**
 * Foxtrot task that asks the signed document for a (mobile signature) verification code on a
 * worker thread. Its result is the document's return value, passed back as is.
 */
class SignatureValidationTask extends Task {
    private final byte[] data;
    private final String signerId;
    private final int mode;
    private final String reference;
    private final SignedDocument validator;
    final SignaturesHolder holder;

    SignatureValidationTask(SignaturesHolder aHolder, SignedDocument validator, byte[] data, String signerId, int mode, String reference) {
        this.holder = aHolder;
        this.validator = validator;
        this.data = data;
        this.signerId = signerId;
        this.mode = mode;
        this.reference = reference;
    }

    public Object run() {
        return validator.createVerificationCode(data, signerId, mode, reference);
    }
}
