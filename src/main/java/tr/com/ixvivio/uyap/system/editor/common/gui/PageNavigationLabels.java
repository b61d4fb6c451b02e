/*
 * Fixed English captions for page navigation and zoom controls; the next and previous strings end
 * with a space.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

public class PageNavigationLabels {
	public static final String nextPage = "Next ";
	
	public static final String previousPage = "Previous ";

	public static final String zoomRatio = "Zoom Ratio";

	public static final String totalPage = "Total Page";
}
