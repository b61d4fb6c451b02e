package tr.com.ixvivio.uyap.system.editor.common.pki;

import foxtrot.Task;

import tr.com.ixvivio.uyap.system.editor.common.udf.ContentArchive;

/**
 * Foxtrot task that runs signature validation on a worker thread. Its result is the validator's
 * return value, passed back as is.
 */
class SignatureValidationTask extends Task {
    private final byte[] data;
    private final String signerId;
    private final int mode;
    private final String reference;
    private final ContentArchive validator;
    final SignaturesHolder holder;

    SignatureValidationTask(SignaturesHolder aHolder, ContentArchive validator, byte[] data, String signerId, int mode, String reference) {
        this.holder = aHolder;
        this.validator = validator;
        this.data = data;
        this.signerId = signerId;
        this.mode = mode;
        this.reference = reference;
    }

    public Object run() {
        return validator.validateSignature(data, signerId, mode, reference);
    }
}
