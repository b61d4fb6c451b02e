package tr.com.ixvivio.uyap.system.pki.signature;

import tr.com.ixvivio.uyap.system.pki.options.SignOptions;

/** Default signing options using the base level. */
public class DefaultOptions implements SignOptions {
    final AbstractSignature owner;
    protected DefaultOptions(AbstractSignature owner) {
        this.owner = owner;
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public int getLevel() {
        // The level is fixed, the options are always active and never optional, whatever the
        // owner.
        return FORMAT_BASE;
    }

    @Override
    public boolean isOptional() {
        return false;
    }
}
