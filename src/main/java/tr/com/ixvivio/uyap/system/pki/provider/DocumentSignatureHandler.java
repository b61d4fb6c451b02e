package tr.com.ixvivio.uyap.system.pki.provider;

import tr.com.ixvivio.uyap.system.pki.api.PkiCertificate;
import tr.com.ixvivio.uyap.system.pki.api.SignedContent;

/**
 * Signature handler of a document read by DefaultSignatureProvider; its certificate is the smart
 * card's.
 */
class DocumentSignatureHandler extends AbstractSignatureHandler {

    DocumentSignatureHandler(SignedContent source) {
        super(source);
    }

    @Override
    public PkiCertificate createProvider() {
        return new DefaultSignatureProvider().getCardCertificate();
    }
}
