package tr.com.ixvivio.uyap.system.editor.actions;

import tr.com.ixvivio.uyap.menu.action.ValueResolver;
import tr.com.ixvivio.uyap.menu.action.ValueVisitor;
import tr.com.ixvivio.uyap.menu.model.MethodSignature;

/**
	 * A {@link ValueResolver} implementation that resolves nothing and
	 * hands out empty handlers.
	 */
	class EmptyResultFactory implements ValueResolver {

		@Override
		public Object resolve(MethodSignature key) {
			return null;
		}

		@Override
		public ValueVisitor resolveVisitor(MethodSignature key) {
			// Returns a new handler on each call, tied to this factory. That handler also resolves
			// everything to null.
			return new EmptyResultHandler(this);
		}

	}
