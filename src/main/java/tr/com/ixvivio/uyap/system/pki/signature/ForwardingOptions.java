/*
 * Save options that always keep content and stay disabled, but ask the owner's current options for
 * the format on each call instead of storing one.
 */
package tr.com.ixvivio.uyap.system.pki.signature;

import tr.com.ixvivio.uyap.system.pki.options.SaveFormatOptions;

/** Options that take their format from the owner's default options. */
class ForwardingOptions implements SaveFormatOptions {
    final AbstractSignature owner;
    ForwardingOptions(AbstractSignature owner) {
        this.owner = owner;
    }

    @Override
    public boolean hasContent() {
        return true;
    }

    @Override
    public int getFormat() {
        return owner.options.getFormat();
    }

    @Override
    public boolean isEnabled() {
        return false;
    }
}
