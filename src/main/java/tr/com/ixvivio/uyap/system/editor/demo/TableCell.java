package tr.com.ixvivio.uyap.system.editor.demo;

/**
 * One HTML table cell: <td>, color tags, optional <strong>, text, then the closers in reverse
 * order.
 */
public class TableCell extends ColoredTag  {

	static public final int PLAIN = 0;
	static public final int STRONG = 1;
	private String text;
	private int style;


	public TableCell(String text, int style) {
		this.text = text;
		this.style = style;
	}

	public TableCell(String text) {
		this(text, PLAIN);
	}

	/**
	 * Returns the text.
	 * @return String
	 */
	public String getText() {
		return text;
	}

	/**
	 * Sets the text.
	 * @param text The text to set
	 */
	public void setText(String text) {
		this.text = text;
	}

	/**
	 * Returns the style.
	 * @return int
	 */
	public int getStyle() {
		return style;
	}

	/**
	 * Sets the style.
	 * @param style The style to set
	 */
	public void setStyle(int style) {
		this.style = style;
	}

	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("<td>");

		appendOpenTags(buffer);

		// Any style other than STRONG renders as plain.
		if (style == STRONG) buffer.append("<strong>");

		// Null text gives an empty cell.
		if (text != null) buffer.append(text);

		if (style == STRONG) buffer.append("</strong>");

		appendCloseTags(buffer);

		buffer.append("</td>");

		return buffer.toString();
	}




}
