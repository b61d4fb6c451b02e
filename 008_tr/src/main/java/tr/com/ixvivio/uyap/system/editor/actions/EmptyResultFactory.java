package tr.com.ixvivio.uyap.system.editor.actions;

import tr.com.ixvivio.uyap.core.editor.document.ResultHandler;
import tr.com.ixvivio.uyap.editor.document.StyleSheet;
import tr.com.ixvivio.uyap.core.editor.model.ResultRequest;

/**
	 * A {@link StyleSheet} implementation that resolves nothing and
	 * hands out empty handlers.
	 */
	class EmptyResultFactory implements StyleSheet {

		@Override
		public Object resolve(ResultRequest key) {
			return null;
		}

		@Override
		public ResultHandler createHandler(ResultRequest key) {
			// Returns a new handler on each call, tied to this factory. That handler also resolves
			// everything to null.
			return new EmptyResultHandler(this);
		}

	}
