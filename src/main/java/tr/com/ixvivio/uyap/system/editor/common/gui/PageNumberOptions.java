/*
 * Seven String keys, such as page-number position and whether to show it on the first page.
 * SHOW_IN_FIRST_PAGE ends in a space, so lookups must use the constant, not a retyped literal.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

/**
 * Holds attribute names of header/footer options.
 */
public class PageNumberOptions
{
	public static final String TOP_PAGE_NUMBER = "Top Page Number";
	public static final String BOTTOM_PAGE_NUMBER = "Bottom Page Number";
	public static final String SHOW_IN_FIRST_PAGE = "Show in the First Page ";
	public static final String SHOW_IF_SINGLE_PAGE = "Show if the Single Page";
	public static final String LOCATION = "Location";
	public static final String TEXT = "Text";
	public static final String PRE_TEXT = "Pre-Text";
}
