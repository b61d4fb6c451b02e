package tr.com.ixvivio.uyap.system.pki.common;

import java.util.HashMap;

/**
 * Base of the signing option objects (save, signature, validity, certificate filter), which keep
 * their values under keys.
 */
public interface BaseCell {

	/** Keeps the option values by key; a value may be null. */
	class BaseCellImpl extends HashMap implements BaseCell {

		/** True when the options are made for the editor hosted by the client screens. */
		protected final boolean clientMode;

		public BaseCellImpl(boolean clientMode) {
			this.clientMode = clientMode;
		}
	}
}
