/*
 * Builds HTML table markup from an optional header row and a list of rows, each rendered in order
 * by HtmlRow.toString.
 */
package tr.com.ixvivio.uyap.system.editor.test;

import java.util.ArrayList;

public class HtmlTable {
	
	private ArrayList rows = new ArrayList();
	private int border = 1;
	private int width = 100;
	private HtmlRow header = new HtmlRow();

	public int getRowCount() {
		return rows.size();		
	}
	
	public HtmlRow getRow(int index) {
		return (HtmlRow) rows.get(index);
	}
	
	public HtmlRow addRow() {
		HtmlRow row = new HtmlRow();
		rows.add(row);
		return row;
	}
	
	public String toString() {
		// A table with no rows renders as an empty string, even when the header has cells.
		if (getRowCount() <1 ) {
			return "";
		}
		StringBuffer b = new StringBuffer("<table");
		// Each attribute is written only when it is positive; with the defaults the opening tag is
		// <table border="1" width="100%">.
		if (border > 0) {
			b.append(" border=").append('"').append(border).append('"');
		}
		if (width > 0) {
			b.append(" width=").append('"').append(width).append('%').append('"');
		}
		b.append(">");
		// The header row comes first and is skipped when it has no cells.
		if (header.getCellCount() > 0) {
			b.append(header.toString());
		}
		for (int i=0; i< getRowCount(); i++) {
			b.append(getRow(i).toString());
		}
		b.append("</table>");
		return b.toString();
	}

	/**
	 * @return Returns the border.
	 */
	public int getBorder() {
		return border;
	}

	/**
	 * @param border The border to set.
	 */
	public void setBorder(int border) {
		this.border = border;
	}

	/**
	 * @return Returns the header.
	 */
	public HtmlRow getHeader() {
		return header;
	}

}
