package tr.com.ixvivio.uyap.system.pki.signature;

import tr.com.ixvivio.uyap.system.pki.options.SignOptions;

/** Options that take their level from the owner's default options. */
class ForwardingOptions implements SignOptions {
    final AbstractSignature owner;
    ForwardingOptions(AbstractSignature owner) {
        this.owner = owner;
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public int getLevel() {
        // Read on every call, so it follows the owner's options even if they are replaced after
        // construction.
        return owner.options.getLevel();
    }

    @Override
    public boolean isOptional() {
        return false;
    }
}
