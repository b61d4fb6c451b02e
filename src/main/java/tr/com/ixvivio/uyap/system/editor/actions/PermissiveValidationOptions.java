package tr.com.ixvivio.uyap.system.editor.actions;

import tr.com.ixvivio.uyap.system.pki.options.SaveFormatOptions;

/**
 * Options that keep the content, use the default format and are not enabled.
 */
class PermissiveValidationOptions implements SaveFormatOptions {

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
