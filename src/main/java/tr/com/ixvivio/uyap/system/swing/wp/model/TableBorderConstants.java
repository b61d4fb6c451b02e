/*
 * String attribute keys for table borders: markers naming whether the table, a row, a cell or
 * nothing carries a border, and table-prefixed keys for style, width and spec.
 */
package tr.com.ixvivio.uyap.system.swing.wp.model;

public interface TableBorderConstants extends BorderConstants {
	public static final String BORDER_NONE = "borderNone";
	public static final String BORDER_TABLE = "borderTable";
	public static final String BORDER_ROW = "borderRow";
	public static final String BORDER_CELL = "borderCell";

	public static final String TABLE_BORDER_STYLE = "tableborderStyle";
	public static final String TABLE_BORDER_WIDTH = "tableborderWidth";
	public static final String TABLE_BORDER_SPEC = "tableborderSpec";

}
