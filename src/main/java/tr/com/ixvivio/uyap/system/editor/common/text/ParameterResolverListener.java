package tr.com.ixvivio.uyap.system.editor.common.text;

import java.util.EventListener;

/**
 * @see EditorContext
 * 
 */
public interface ParameterResolverListener extends EventListener {
	
	/**
	 * Returned by resolve when this listener cannot resolve the context; any other value is the
	 * resolved type.
	 */
	public static final int UNRESOLVED = -1;
	
	/**
	 * Resolve the passed editor context object and returns it's type.
	 * When the return type is UNRESOLVED, this means that, this listener could
	 * not resolve the passed context object.
	 * 
	 * @param context passed context object
	 * @return -1 or something other  
	 * @see EditorContext
	 */
	int resolve(EditorContext context);

}
