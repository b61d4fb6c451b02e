package tr.com.ixvivio.uyap.system.editor.actions;

import tr.com.ixvivio.uyap.menu.action.ValueVisitor;
import tr.com.ixvivio.uyap.menu.model.ParameterSignature;

/**
	 * The handling element for the {@link EmptyResultFactory}.
	 */
	class EmptyResultHandler implements ValueVisitor {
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
		public Object visit(ParameterSignature key) {
			return null;
		}

	}
