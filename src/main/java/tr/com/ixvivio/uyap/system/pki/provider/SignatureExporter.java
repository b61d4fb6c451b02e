package tr.com.ixvivio.uyap.system.pki.provider;

import tr.com.ixvivio.uyap.system.pki.api.SaveFormat;

/**
 * Save format of a signature handler's saveTo: ASN.1 BER signed data.
 */
class SignatureExporter implements SaveFormat {

    protected final AbstractSignatureHandler handler;

    SignatureExporter(AbstractSignatureHandler handler) {
        this.handler = handler;
    }

    @Override
    public int getFlags() {
        return ASN1_BER;
    }
}
