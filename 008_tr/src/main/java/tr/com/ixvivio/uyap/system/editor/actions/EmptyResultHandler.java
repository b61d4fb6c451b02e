package tr.com.ixvivio.uyap.system.editor.actions;

import tr.com.ixvivio.uyap.core.editor.document.ResultHandler;
import tr.com.ixvivio.uyap.core.editor.model.ResultElement;

/**
	 * The handling element for the {@link EmptyResultFactory}.
	 */
	class EmptyResultHandler implements ResultHandler {
		final EmptyResultFactory factory;

		/**
		 * Creates a resultHandler belongs to an {@link EmptyResultFactory}.
		 */
		EmptyResultHandler(EmptyResultFactory factory) {
			this.factory = factory;
		}

		/**
		 * Returns null for every key. The factory reference is kept but not read here.
		 */
		@Override
		public Object resolve(ResultElement key) {
			return null;
		}

	}
