package tr.com.ixvivio.uyap.system.pki.provider;

import tr.com.ixvivio.uyap.system.pki.api.SaveFormat;

/**
 * Save format of a signature handler's saveSigned: ASN.1 BER signed data.
 */
class SignatureSigner implements SaveFormat {

    protected final AbstractSignatureHandler handler;

    SignatureSigner(AbstractSignatureHandler handler) {
        this.handler = handler;
    }

    @Override
    public int getFlags() {
        return ASN1_BER;
    }
}
