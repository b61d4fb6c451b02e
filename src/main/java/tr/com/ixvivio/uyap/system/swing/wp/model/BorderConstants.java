package tr.com.ixvivio.uyap.system.swing.wp.model;

import java.awt.Color;

/**
 * Border attribute keys are plain strings. The BORDER_STYLE_* markers are values for the
 * BORDER_STYLE key.
 */
public interface BorderConstants {
	/**
	 * Attribute key for the border style.
	 */
	public static final String BORDER_STYLE = "borderStyle";
	/**
	 * Attribute key for the border width.
	 */
	public static final String BORDER_WIDTH = "borderWidth";
	/**
	 * Attribute key for the encompassing border spec.
	 * 
	 * @see SIDE_LEFT, SIDE_RIGHT, SIDE_TOP, SIDE_BOTTOM, DIAGONAL
	 */
	public static final String BORDER_SPEC = "borderSpec";
	/**
	 * Attribute key for the color the border shall be drawn in.
	 */
	public static final String BORDER_COLOR = "borderColor";
	/**
	 * Marker for a border with plain (solid) line style.
	 */
	public static final String BORDER_STYLE_PLAIN = "borderStyle-plain";
	/**
	 * Marker for a border with dashed line style.
	 */
	public static final String BORDER_STYLE_DASHED = "borderStyle-dashed";
	/**
	 * Marker for a border with dotted line style.
	 */
	public static final String BORDER_STYLE_DOTTED = "borderStyle-dotted";
	/**
	 * Marker for a border with dotted-dash-dotted line style.
	 */
	public static final String BORDER_STYLE_DOTTED_DASHED = "borderStyle-dottedDashed";

	public static final float DEFAULT_BORDER_WIDTH = 1f;
	public static final Color DEFAULT_BORDER_COLOR = Color.BLACK;
	/**
	 * Used as default border style.
	 */
	static final String BORDER_STYLE_PLAIN_KEY = BORDER_STYLE_PLAIN;
	/**
	 * Each side is a single bit, so sides combine by OR into a BORDER_SPEC value, e.g. SIDE_TOP |
	 * SIDE_LEFT = 0x05.
	 */
	public static final int SIDE_TOP = 0x01, SIDE_BOTTOM = 0x02,
			SIDE_LEFT = 0x04, SIDE_RIGHT = 0x08, DIAGONAL = 0x10;
	/**
	 * Zero means no side bit is set.
	 */
	public static final int NONE = 0x00;
}
