/*
 * Save-format options that keep content and stay disabled, but take their format from the owning
 * document's validation policy.
 */
package tr.com.ixvivio.uyap.system.pki.impl;

import tr.com.ixvivio.uyap.system.pki.options.SaveFormatOptions;

class ParentValidationPolicy implements SaveFormatOptions
{
    final AbstractSignedDocument owner;
    
    ParentValidationPolicy(final AbstractSignedDocument owner) {
        this.owner = owner;
    }
    
    @Override
    public boolean hasContent() {
        return true;
    }
    
    @Override
    public int getFormat() {
        // Reads the owner's policy on every call, so a later change to that policy's format shows
        // up here; a null owner throws NullPointerException.
        return this.owner.validationPolicy.getFormat();
    }
    
    @Override
    public boolean isEnabled() {
        return false;
    }
}
