package tr.com.ixvivio.uyap.system.swing.wp.view;

/**
 * A view that can be split at a page break along its layout axis.
 */
public interface BreakAware {

	/**
	 * Breaks the view at total, counted from its top edge, and returns the span it then takes
	 * with its insets. Negative results are break codes: -2 when the break falls inside the top
	 * inset, so nothing of the view fits before it.
	 */
	public int breakView(int total);

	/**
	 * Whether the view can be split at offset instead of moving to the next page as a whole.
	 */
	public boolean canBreak(int offset);
}
