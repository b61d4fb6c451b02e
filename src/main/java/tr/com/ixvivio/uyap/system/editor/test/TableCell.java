package tr.com.ixvivio.uyap.system.editor.test;

/**
 * A table cell that renders as an HTML td. Its text is wrapped in the inherited appendOpenTag and
 * appendCloseTag output.
 */
public class TableCell extends FontColorStyle {

	public static final int TYPE_NORMAL = 0;
	public static final int TYPE_BOLD = 1;

	private String text;
	private int style;

	public TableCell(String text, int style) {
		super();
		this.text = text;
		this.style = style;
	}

	public TableCell(String text) {
		this(text, TYPE_NORMAL);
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

	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// Tags nest as td, then the inherited open tag, then strong, and close in reverse order.
		// Null text gives an empty cell, and any style other than TYPE_BOLD renders as normal.
		StringBuffer sb = new StringBuffer();
		sb.append("<td");
		appendOpenTag(sb);
		sb.append(">");

		if (style == TYPE_BOLD)
			sb.append("<strong>");
			
		if (text != null)
			sb.append(text);

		if (style == TYPE_BOLD)
			sb.append("</strong>");
			
		appendCloseTag(sb);
		sb.append("</td>");
		return sb.toString();
	}

}
