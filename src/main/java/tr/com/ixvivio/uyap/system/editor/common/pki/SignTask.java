/*
 * Wraps one signing request as a foxtrot Task: the constructor captures the document, data, PIN,
 * mode and alias, and run returns whatever createVerificationCode gives for them.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki;

import foxtrot.Task;

import tr.com.ixvivio.uyap.system.editor.common.xml.SignedDocument;

class SignTask extends Task {
    final SignaturesHolder holder;
    private final SignedDocument signer;
    private final byte[] data;
    private final String alias;
    private final int mode;
    private final String pin;

    SignTask(SignaturesHolder holder, SignedDocument signer, byte[] data, String alias, int mode, String pin) {
        super();
        this.holder = holder;
        this.signer = signer;
        this.data = data;
        this.alias = alias;
        this.mode = mode;
        this.pin = pin;
    }

    /**
     * Any exception thrown by createVerificationCode propagates out of run unchanged.
     */
    public Object run() {
        return signer.createVerificationCode(data, pin, mode, alias);
    }
}
