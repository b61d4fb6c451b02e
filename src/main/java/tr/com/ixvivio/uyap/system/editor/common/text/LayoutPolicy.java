package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.SwingConstants;

/**
 * Extends SwingConstants so HORIZONTAL and VERTICAL can be used as axis values.
 */
public interface LayoutPolicy extends SwingConstants {

	/**
	 * Nominal specification for unset value.
	 */
	public static final int UNSET = -1;

	/**
	 * Nominal specification for auto sizing.
	 */
	public static final int AUTO = UNSET - 1;

	/**
	 * A nominal constant identifying the start position of a cell or element
	 * in a row.
	 */
	public static final int START = 0;

	/**
	 * A nominal constant identifying the end position of a cell or element
	 * in a row.
	 */
	public static final int END = 1;

	/**
	 * Default value; same as END.
	 */
	public static final int DEFAULT = END;

	/**
	 * Calculates the size for items on the specified axis.
	 *
	 * @param axis the axis for the measurement; HORIZONTAL or VERTICAL.
	 * @param size a predefined size for the element, UNSET means ask the
	 *		element to determine its size.
	 *
	 * @return the measured size.
	 */
	public int measure(int axis, int size, int totalLength);

	/**
	 * Calculates positions and requirement adjustments along the specified
	 * axis.
	 *
	 * @param axis the axis for the measurement; HORIZONTAL or VERTICAL.
	 */
	public int layout(int axis, int forced, int inset, int[] pos);

	public int getCount();
}
