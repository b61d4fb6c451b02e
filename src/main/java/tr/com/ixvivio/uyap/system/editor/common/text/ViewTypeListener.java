package tr.com.ixvivio.uyap.system.editor.common.text;

import java.util.EventListener;

/**
 * 
 * Implementation of this listener resolves the type of the View to be created
 * for a given context of element.
 * 
 * 
 */
public interface ViewTypeListener extends EventListener {
	/**
	 * Returned by resolveIndex when this listener supplies no view type for the given context.
	 */
	static final int NO_RESULT = -1;

	/**
	 * Resolves the index of the View type, based on current ViewContext which
	 * is provided as parameter.
	 * 
	 * @param context
	 *            ViewContext available on the point of code when invocation
	 *            happens.
	 * @return integer Index of the View to be created.
	 */
	int resolveIndex(ViewContext context);
}
