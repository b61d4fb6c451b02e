package tr.com.ixvivio.uyap.system.pki.provider;

/**
 * Reading side of a signature handler.
 */
class SignatureImporter {

    protected final AbstractSignatureHandler handler;

    SignatureImporter(AbstractSignatureHandler handler) {
        this.handler = handler;
    }
}
