package tr.com.ixvivio.uyap.system.pki.impl;

import tr.com.ixvivio.uyap.system.pki.options.SaveFormatOptions;

public class DefaultValidationPolicy implements SaveFormatOptions
{
    final AbstractSignedDocument owner;
    
    protected DefaultValidationPolicy(final AbstractSignedDocument owner) {
        this.owner = owner;
    }

    /**
     * The same options without an owning document (none of them depends on it): content kept,
     * default format, not enabled. Used by 004 demo UdfSignRewriter to write a padded signature
     * file, as 008 SignedDocumentTool does with its PermissiveValidationOptions.
     */
    public DefaultValidationPolicy() {
        this((AbstractSignedDocument) null);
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
