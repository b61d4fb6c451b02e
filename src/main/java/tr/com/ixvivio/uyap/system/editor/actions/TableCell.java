/*
 * Table cell that renders itself as an HTML td, placing CellStyle's open and close tags inside it
 * and wrapping the text in strong when kind is BOLD.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

public class TableCell extends CellStyle {
	public static final int PLAIN = 0;
	public static final int BOLD = 1;
	
	private String text;
	private int kind;
	
	public TableCell(String text, int kind) {
		this.text = text;
		this.kind = kind;
	}
	
	public TableCell(String text) {
		this(text, PLAIN);
	}
	
	public String getText() {
		return text;
	}
	
	public void setText(String text) {
		this.text = text;
	}
	
	public int getKind() {
		return kind;
	}
	
	public void setKind(int kind) {
		this.kind = kind;
	}

	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("<td>");
		appendOpenTags(buffer);
		// Any kind other than BOLD renders plain; null text leaves the cell body empty.
		if (kind == BOLD) {
			buffer.append("<strong>");
		}
		if (text != null) {
			buffer.append(text);
		}
		if (kind == BOLD) {
			buffer.append("</strong>");
		}
		appendCloseTags(buffer);
		buffer.append("</td>");
		return buffer.toString();
	}
}
