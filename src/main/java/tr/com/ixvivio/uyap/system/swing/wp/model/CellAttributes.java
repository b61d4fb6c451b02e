package tr.com.ixvivio.uyap.system.swing.wp.model;

import javax.swing.text.AttributeSet;
import javax.swing.text.MutableAttributeSet;

/**
 * Attribute keys and accessors of table rows and cells: the row name and type (of RowAttributes),
 * the column widths, the table identifier, and the comment item a paragraph of the comment
 * document carries with the names its id, range and type are written under.
 */
public class CellAttributes extends RowAttributes {

	public static final String COMMENT = "comment";
	public static final String COMMENT_ID = "commentId";
	public static final String COMMENT_START = "commentStart";
	public static final String COMMENT_END = "commentEnd";
	public static final String COMMENT_TYPE = "commentType";

	public static final String COLUMN_WIDTHS = "columnWidths";

	/** The name of a row, as setRowName stores it. */
	public static String getCellName(AttributeSet a) {
		return getRowName(a);
	}

	/** True for a row name that marks a header row. */
	public static boolean isHeaderRow(String rowName) {
		return isHeaderName(rowName);
	}

	/** The widths of the columns, formatted as a list of numbers. */
	public static void setColumnWidths(MutableAttributeSet a, String widths) {
		a.addAttribute(COLUMN_WIDTHS, widths);
	}

	/**
	 * The identifier of a table element as text; two tables without one compare equal.
	 */
	public static String getIdentifier(AttributeSet a) {
		return String.valueOf(a.getAttribute(TableAttributes.TABLE_ID_KEY));
	}

	/** The kind and name of a row, for logs. */
	public static String describe(AttributeSet a) {
		return getRowKind(a) + ":" + getRowName(a);
	}
}
