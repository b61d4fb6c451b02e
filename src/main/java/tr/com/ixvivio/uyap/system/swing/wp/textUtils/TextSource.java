package tr.com.ixvivio.uyap.system.swing.wp.textUtils;

import javax.swing.text.BadLocationException;

/**
 * Defines the behavior of the program components that declare themselves as a TextSource provider.
 */
public interface TextSource {
	/**
	 * This method must be implemented by the program components to return the char at the specified index.
	 * @param index with (int)
	 * @return char at the specified index.
	 */
	public char charAt(int index)
		throws BadLocationException;
	/**
	 * This method must be implemented by the program components to return the text between the specified indexes.
	 * @param start, end with (int)
	 * @return text between start and end index.
	 */

	public String
		getText(int start, int end)
		throws BadLocationException;
}
