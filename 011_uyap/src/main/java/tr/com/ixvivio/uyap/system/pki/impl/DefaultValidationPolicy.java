package tr.com.ixvivio.uyap.system.pki.impl;

import tr.com.ixvivio.uyap.system.pki.options.SaveFormatOptions;

public class DefaultValidationPolicy implements SaveFormatOptions
{
    final AbstractSignedDocument owner;
    
    protected DefaultValidationPolicy(final AbstractSignedDocument owner) {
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
