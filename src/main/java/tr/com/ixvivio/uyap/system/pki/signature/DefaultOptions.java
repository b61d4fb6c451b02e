package tr.com.ixvivio.uyap.system.pki.signature;

import tr.com.ixvivio.uyap.system.pki.options.SaveFormatOptions;

/** Default save options using the default format. */
public class DefaultOptions implements SaveFormatOptions {
    final AbstractSignature owner;
    protected DefaultOptions(AbstractSignature owner) {
        this.owner = owner;
    }

    @Override
    public boolean hasContent() {
        return true;
    }

    @Override
    public int getFormat() {
        // The format is fixed, content is always kept and the options are never enabled, whatever
        // the owner.
        return DEFAULT_FORMAT;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }
}
