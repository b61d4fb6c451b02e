package tr.com.ixvivio.uyap.system.pki.signing;

import tr.com.ixvivio.uyap.system.pki.options.SaveFormatOptions;

/**
 * Options AbstractPkiSigner.writeTo passes to the engine: the content in the format of the
 * signer's export options.
 */
public class SignatureStreamWriter implements SaveFormatOptions {

    final AbstractPkiSigner owner;

    protected SignatureStreamWriter(AbstractPkiSigner owner) {
        this.owner = owner;
    }

    @Override
    public boolean hasContent() {
        return true;
    }

    @Override
    public int getFormat() {
        return owner.exporter.getFormat();
    }

    @Override
    public boolean isEnabled() {
        return false;
    }
}
