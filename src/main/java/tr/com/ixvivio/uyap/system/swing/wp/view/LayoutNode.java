package tr.com.ixvivio.uyap.system.swing.wp.view;

import java.awt.Rectangle;

/**
 * Implemented by views that take part in page layout and page breaking.
 *
 */
public interface LayoutNode {

	/**
	 * Role values are distinct plain integers, not bit flags. The EDGE phase values 2 and 3 equal
	 * ROLE_BLOCK and ROLE_PAGE, so a role and a phase cannot share one field.
	 */
	public static final int ROLE_LINE = 5;
	public static final int ROLE_BLOCK = 2;
	public static final int ROLE_PAGE = 3;
	public static final int ROLE_NONE = -1;

	/**
	 * Phase value for the start of the view's span.
	 */
	public static final int EDGE_START = 2;

	/**
	 * Phase value for the end of the view's span.
	 */
	public static final int EDGE_END = 3;

	/**
	 * Sets the phase value.
	 * 
	 * @param i
	 *            The phase value to be adopted.
	 */
	void setPhase(int i);

	/**
	 * Returns the index inside the parent.
	 */
	int getIndex();

	/**
	 * Indicates whether this implementor can be broken at the specified
	 * axis.
	 * 
	 * @param axis
	 *            The target axis.
	 */
	boolean isBreakable(int axis);

	/**
	 * Returns the position value for the given axis.
	 * 
	 * @param axis
	 *            The axis.
	 * @return area position value.
	 */
	int getOffsetAt(int axis);

	/**
	 * Finds the position in the specified axis after the given position
	 * having a gap of at least the given width.
	 * 
	 * @param caller
	 *            The caller view.
	 * @param axis
	 *            The axis to be used for lookup.
	 * @param position
	 *            The starting position.
	 * @param width
	 *            The required width.
	 * 
	 * @return -1 means the information cannot be found or not applicable.
	 */
	int findGap(LayoutNode caller, int axis, int position, int width);

	/**
	 * Finds the breaking position according to the given parameters.
	 * @param caller The caller view.
	 * @param axis The axis to be used for lookup.
	 * @param position The position to match.
	 * @param width The reference width.
	 * @return The position value where the content must be broken.
	 */
	int findBreak(LayoutNode caller, int axis, int position, int width);

	/**
	 * Calculates the bounds of a child in the given axis.
	 * @param caller The caller view.
	 * @param axis The axis to be used for lookup.
	 * @param proposedSize The proposed size.
	 * @return The bounds of the fragment in the axis.
	 */
	Rectangle getChildBounds(LayoutNode caller, int axis, int proposedSize);

	/**
	 * Returns the layout manager for this implementing instance.
	 * 
	 */
	PageLayoutStrategy getGapManager();

	/**
	 * Indicates the layout node is using the specified axis.
	 * 
	 * @param axis
	 *            The axis to be checked.
	 */
	boolean isVertical(int axis);

	/**
	 * Indicates if the given axis can break via a gap.
	 */
	boolean isGappable(int axis);

	/**
	 * Sets the span phase.
	 * 
	 * @param phase
	 *            The phase value.
	 */
	void setSpanPhase(int phase);

	/**
	 * Sets the range for this view.
	 * @param start The start index
	 * @param end the end index
	 * @return valid. If <code>false</code> do not use.
	 */
	boolean setRange(int start, int end);

}
