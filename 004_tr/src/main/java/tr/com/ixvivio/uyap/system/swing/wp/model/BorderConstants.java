/*
 * Holds the shared constants for borders: the keys under which border style, width, spec and color
 * are stored, the four style names, defaults of width 1.0, plain style and black, and single-bit
 * masks.
 */
package tr.com.ixvivio.uyap.system.swing.wp.model;

import java.awt.Color;

public interface BorderConstants
{
	public static final String KEY_BORDER_STYLE = "borderStyle";
	public static final String KEY_BORDER_WIDTH = "borderWidth";
	public static final String KEY_BORDER_SPEC = "borderSpec";
	public static final String KEY_BORDER_COLOR = "borderColor";

	public static final String STYLE_PLAIN = "borderStyle-plain";
	public static final String STYLE_DASHED = "borderStyle-dashed";
	public static final String STYLE_DOTTED = "borderStyle-dotted";
	public static final String STYLE_DOTTED_DASHED = "borderStyle-dottedDashed";

	public static final float DEFAULT_WIDTH = 1.0f;
	public static final String DEFAULT_STYLE = STYLE_PLAIN;

	/**
	 * Each mask sets a different bit, so several can be ORed into one int and tested with AND;
	 * NO_FLAGS is the value with none set.
	 */
	public static final int BIT_1 = 0x1;
	public static final int BIT_2 = 0x2;
	public static final int BIT_4 = 0x4;
	public static final int BIT_8 = 0x8;
	public static final int BIT_16 = 0x10;
	public static final int NO_FLAGS = 0x0;

	public static final Color DEFAULT_COLOR = Color.BLACK;

}
