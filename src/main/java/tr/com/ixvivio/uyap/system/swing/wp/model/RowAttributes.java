/*
 * Static helpers for table row attributes: the row type, the row name and the column spans. A row
 * is treated as a header row either by its stored type "headerRow" or by a name that starts with
 * "header". getRowType applies the name rule on top of the stored type, and isHeaderRow,
 * getRowKind and isDataRow build on getRowType in turn.
 */
package tr.com.ixvivio.uyap.system.swing.wp.model;

import javax.swing.text.AttributeSet;
import javax.swing.text.MutableAttributeSet;

/**
 * Satir stili.
 * 
 */
public class RowAttributes extends AttributeUtils implements TableRowConstants {

	public static final String ROW_TYPE = "rowType";

	public static final String ROW_NAME = "rowName";

	public static final String HEADER = "header";

	public static String getRowType(AttributeSet e) {
		String value = (String) e.getAttribute(ROW_TYPE);
		// A missing type stays null here, so the name check is left to isHeaderRow; only a stored
		// non-header type can be promoted. For example, type "dataRow" with name "header1" returns
		// "headerRow".
		if (value == null || value.equals("headerRow")) {
			return value;
		}
		String name = getRowName(e);
		if (name != null) {
			if (isHeaderName(name)) {
				return "headerRow";
			}
		}
		return value;
	}

	public static void setRowType(MutableAttributeSet e, String rowType) {
		e.addAttribute(ROW_TYPE, rowType);
	}

	public static String getRowName(AttributeSet e) {
		return (String) e.getAttribute(ROW_NAME);
	}

	public static void setRowName(MutableAttributeSet e, String rowName) {
		e.addAttribute(ROW_NAME, rowName);
	}

	/**
	 * The startsWith test is case-sensitive, so "Header1" is not a header name; name must be
	 * non-null, and the callers shown check that first.
	 */
	public static boolean isHeaderName(String name) {
		return name.startsWith(HEADER);
	}

	/**
     * Basliklar satir mi.
     * 
	 * @param e oznitelik
	 * 
	 * @return baslik satiri ise true.
	 */
	public static boolean isHeaderRow(AttributeSet e) {
		String rowType = getRowType(e);
		if (rowType != null) {
			return rowType.equals("headerRow");
		}
		String name = getRowName(e);
		if (name != null) {
			return isHeaderName(name);
		}
		// A row with neither a type nor a name counts as a header row.
		return true;
	}

	public static String getRowKind(AttributeSet e) {
		if (isHeaderRow(e)) {
			return "headerRow";
		}

		return "dataRow";
	}

	public static String getColumnSpans(AttributeSet e) {
		return (String) e.getAttribute(TableAttributes.COLUMN_SPANS);
	}

	public static void setColumnSpans(MutableAttributeSet e, String spans) {
		e.addAttribute(TableAttributes.COLUMN_SPANS, spans);
	}

	protected static boolean isDataRow(AttributeSet e) {
		// getRowKind returns only "headerRow" or "dataRow", so the result is simply the opposite
		// of isHeaderRow.
		String rowType = getRowKind(e);
		if (rowType != null) {
			return rowType.equals("dataRow");
		}
		return false;
	}
}
