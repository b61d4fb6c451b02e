package tr.com.ixvivio.uyap.system.pki.signing;

import tr.com.ixvivio.uyap.system.pki.options.SaveFormatOptions;

/**
 * Options AbstractPkiSigner.write passes to the engine: the content in the default format.
 */
public class SignatureExporter implements SaveFormatOptions {

    final AbstractPkiSigner owner;

    protected SignatureExporter(AbstractPkiSigner owner) {
        this.owner = owner;
    }

    @Override
    public boolean hasContent() {
        return true;
    }

    @Override
    public int getFormat() {
        return DEFAULT_FORMAT;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }
}
