package tr.com.ixvivio.uyap.system.editor.common.parser;

import tr.com.ixvivio.uyap.system.swing.wp.model.SpecNode;

/**
 * Document parsing Context
 */
public interface ParseContext
{
	/**
	 * Root Element of parsed docuement properties
	 */
	public static final String PROPERTIES = "properties";
	/**
	 * Root Element of parsed docuement PageFormat Info.
	 */
	public static final String PAGE_FORMAT = "pageFormat";
	/**
	 * Root Element of parsed docuement styles
	 */
	public static final String STYLES = "styles";
	/**
	 * Root Element of parsed docuement content
	 */
	public static final String CONTENT = "content";
	/**
	 * Root Element of parsed docuement elements such as tokens, breaktab,etc.
	 */
	public static final String ELEMENTS = "elements";
	/**
	 * Root Element of parsed docuement data such as fields,tokens etc.
	 */
	public static final String DATA = "data";

	/**
	 * Returns the value stored for what.
	 */
	public Object lookup(Object what);

	/**
	 * Root node the parse started from.
	 */
	public SpecNode getRoot();
}
