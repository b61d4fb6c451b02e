package tr.com.ixvivio.uyap.system.swing.wp.view;

import javax.swing.text.View;

/**
 * A view made of pages: it tells on which page a view inside it stands, and its rendering can be
 * switched on and off.
 */
public interface PageAwareView {

	/** Switches the rendering on. */
	public void enable();

	/** Switches the rendering off. */
	public void disable();

	/** The 1-based number of the page that holds view; 0 when view is not inside this view. */
	public int getPageNumber(View view);
}
