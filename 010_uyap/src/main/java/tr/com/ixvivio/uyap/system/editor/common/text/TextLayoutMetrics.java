package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.SwingConstants;

public interface TextLayoutMetrics extends SwingConstants {

	public static final int UNDEFINED = -1;
	public static final int INVALID = -2;

	public static final int START = 0;
	public static final int CENTER = 1;
	/**
	 * CENTER and END share the value 1, so code comparing alignments cannot tell them apart.
	 */
	public static final int END = 1;

	int getDefaultSpacing();

	int computeOffset(int length, int z, int alignment, int[] x);

	int computeWidth(int length, int x, int alignment);
}
