/*
 * Declares alignment codes and the spacing, offset and width queries a text layout must supply, on
 * top of the inherited SwingConstants values.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.SwingConstants;

public interface TextLayoutMetrics extends SwingConstants {

	/**
	 * Both markers are negative, so neither can be mistaken for START, CENTER or END.
	 */
	public static final int UNDEFINED = -1;
	public static final int INVALID = -2;

	public static final int START = 0;
	/**
	 * This CENTER is 1 and hides SwingConstants.CENTER, which is 0.
	 */
	public static final int CENTER = 1;
	/**
	 * END has its own value, distinct from START and CENTER.
	 */
	public static final int END = 2;

	int getDefaultSpacing();

	int computeOffset(int length, int z, int alignment, int[] x);

	int computeWidth(int length, int x, int alignment);
}
