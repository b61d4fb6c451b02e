package tr.com.ixvivio.uyap.system.editor.actions;

import tr.com.ixvivio.uyap.system.pki.options.SignOptions;

/**
 * Options that allow the operation, use the default level and are not strict.
 */
class PermissiveValidationOptions implements SignOptions {

	@Override
	public boolean isAllowed() {
		return true;
	}

	@Override
	public int getLevel() {
		return DEFAULT_LEVEL;
	}

	@Override
	public boolean isStrict() {
		return false;
	}
}
