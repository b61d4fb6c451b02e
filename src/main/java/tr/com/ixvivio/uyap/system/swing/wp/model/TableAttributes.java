/*
 * Static helpers and key constants for table, row and cell attributes on Swing attribute sets.
 * Several constants are aliases that hold one key under two names: TABLE_WIDTH and
 * TABLE_WIDTH_KEY, TABLE_ALIGNMENT and TABLE_ALIGN_KEY, and TABLE_ATTRIBUTE and tableType; BORDER
 * and TABLE_STYLE_KEY both hold "border". Setters that share a key overwrite each other, so
 * setBorder and setTableStyle write the same entry. COLUMN_SPANS is shared with RowAttributes, and
 * getName and getRowType delegate to it, including its header-name promotion.
 */
package tr.com.ixvivio.uyap.system.swing.wp.model;

import javax.swing.text.AttributeSet;
import javax.swing.text.MutableAttributeSet;

/**
 * Tablo stili.
 * 
 */
public class TableAttributes extends AttributeUtils implements TableBorderConstants {

	// TableAttributes nesnelerinde kullanilan anahtarlar
	public static final Object CELL_SPAN;

	public static final Object COLUMN_COUNT;

	public static final Object COLUMN_SPANS;

	public static final Object TABLE_NAME;

	public static final Object IS_EDITABLE;

	public static final Object BORDER;

	public static final Object ROW_SPANS;

	public static final String FILL_MAJOR_SPACE = "fillMajorSpace";

	// tablo, satir ve hucre anahtarlari; adlari belge yazicilarinin yazdigi adlardir
	public static final Object TABLE_ID_KEY = "tableId";

	public static final Object TABLE_WIDTH_KEY = "tableWidth";

	public static final Object TABLE_ALIGN_KEY = "tableAlign";

	/** The table's border kind, under the name BORDER is stored by. */
	public static final Object TABLE_STYLE_KEY = "border";

	/**
	 * Refers to the same object as TABLE_WIDTH_KEY, so it reaches the entry that setTableWidth
	 * writes.
	 */
	public static final Object TABLE_WIDTH = TABLE_WIDTH_KEY;

	public static final Object TABLE_ALIGNMENT = TABLE_ALIGN_KEY;

	/**
	 * Written both as an Integer by setTableType and as a String by setType; getTableType reads
	 * either form as text.
	 */
	public static final Object tableType = "tableType";

	/** The table attribute a border applies along with the border keys: the table type. */
	public static final Object TABLE_ATTRIBUTE = tableType;

	public static final Object COLUMN_WIDTHS = "columnWidths";

	public static final Object ROW_COUNT = "rowCount";

	public static final Object ROW_KIND = "rowKind";

	public static final Object ROW_SPAN = "rowSpan";

	public static final Object COLUMN_SPAN = "columnSpan";

	public static final Object CELL_TYPE = "cellType";

	public static final Object CELL_STYLE = "cellStyle";

	public static final Object CELL_WIDTH = "cellWidth";

	public static final Object CELL_HEIGHT = "cellHeight";

	public static final Object CELL_BORDER = "cellBorder";

	public static final Object CELL_PADDING = "cellPadding";

	public static final Object CELL_BACKGROUND = "cellBackground";

	public static final Object VERTICAL_ALIGNMENT = "verticalAlignment";

	public static final Object columnName = "columnName";

	public static final Object columnIndex = "columnIndex";

	public static final Object columnTag = "columnTag";

	public static final Object cellId = "cellId";

	public static final Object cellName = "cellName";

	public static final Object cellValue = "cellValue";

	// oranlar
	public final static double FULL_PERCENT = 100;

	static {
		CELL_SPAN = "cellSpan";
		COLUMN_COUNT = "columnCount";
		// RowAttributes.getColumnSpans and setColumnSpans use this same key, so row and table
		// helpers read one entry.
		COLUMN_SPANS = "columnSpans";
		TABLE_NAME = "tableName";
		IS_EDITABLE = "isEditable";
		// Equal to TABLE_STYLE_KEY, so setBorder and setTableStyle replace each other's value.
		BORDER = "border";
		ROW_SPANS = "rowSpans";
	}

	/**
	 * The value is read as an Integer and narrowed to short; a missing key gives 0.
	 */
	public static short getColumnCount(AttributeSet e) {
		Integer value = (Integer) e.getAttribute(COLUMN_COUNT);
		if (value == null) {
			return 0;
		}
		return value.shortValue();
	}

	public static void setRowSpans(MutableAttributeSet e, String spans) {
		e.addAttribute(ROW_SPANS, spans);
	}

	public static String getRowSpans(AttributeSet e) {
		return (String) e.getAttribute(ROW_SPANS);
	}

	/**
	 * The short is boxed as an Integer because getColumnCount casts the stored value to Integer.
	 */
	public static void setColumnCount(MutableAttributeSet e, short count) {
		e.addAttribute(COLUMN_COUNT, Integer.valueOf(count));
	}

	public static String getColumnSpans(AttributeSet e) {
		return (String) e.getAttribute(COLUMN_SPANS);
	}

	public static void setColumnSpans(MutableAttributeSet e, String spans) {
		e.addAttribute(COLUMN_SPANS, spans);
	}

	public static String getTableName(AttributeSet e) {
		return (String) e.getAttribute(TABLE_NAME);
	}

	public static void setTableName(MutableAttributeSet e, String value) {
		e.addAttribute(TABLE_NAME, value);
	}

	public static String getEditable(AttributeSet e) {
		return (String) e.getAttribute(IS_EDITABLE);
	}

	public static void setEditable(MutableAttributeSet e, String isEditable) {
		e.addAttribute(IS_EDITABLE, isEditable);
	}

	public static String getBorder(AttributeSet e) {
		return (String) e.getAttribute(BORDER);
	}

	public static void setBorder(MutableAttributeSet e, String borderEdges) {
		e.addAttribute(BORDER, borderEdges);
	}

	/**
	 * isDefined does not look through a resolving parent set, so a value held only by a parent
	 * yields -1 here; the stored value must be a Float.
	 */
	public static float getFillMajorSpace(AttributeSet e) {
		if (e.isDefined(FILL_MAJOR_SPACE)) {
			return ((Float) e.getAttribute(FILL_MAJOR_SPACE)).floatValue();
		} else {
			return -1;
		}
	}

	public static void setFillMajorSpace(MutableAttributeSet e, float fillMajorSpace) {
		// Any negative value clears the entry: setFillMajorSpace(e, -0.5f) makes getFillMajorSpace
		// return -1.
		if (fillMajorSpace < 0) {
			e.removeAttribute(FILL_MAJOR_SPACE);
		} else {
			e.addAttribute(FILL_MAJOR_SPACE, new Float(fillMajorSpace));
		}
	}

	public static void setTableId(MutableAttributeSet e, String id) {
		e.addAttribute(TABLE_ID_KEY, id);
	}

	/** The identifier of a table (or of a cell that carries one), null when it has none. */
	public static String getId(AttributeSet e) {
		// Reads the "tableId" key that setTableId writes.
		return (String) e.getAttribute(TABLE_ID_KEY);
	}

	public static void setTableWidth(MutableAttributeSet e, String width) {
		e.addAttribute(TABLE_WIDTH_KEY, width);
	}

	public static String getTableWidth(AttributeSet e) {
		return (String) e.getAttribute(TABLE_WIDTH_KEY);
	}

	public static void setTableAlign(MutableAttributeSet e, String align) {
		e.addAttribute(TABLE_ALIGN_KEY, align);
	}

	public static void setTableStyle(MutableAttributeSet e, String style) {
		e.addAttribute(TABLE_STYLE_KEY, style);
	}

	/**
	 * Stores a boxed Integer, so getTableType reads a type of 2 back as the text "2".
	 */
	public static void setTableType(MutableAttributeSet e, short type) {
		e.addAttribute(tableType, Integer.valueOf(type));
	}

	public static void setType(MutableAttributeSet e, String type) {
		e.addAttribute(tableType, type);
	}

	/** The table type as text ("borderTable", or the number a document stored), null if unset. */
	public static String getTableType(AttributeSet e) {
		// toString lets this getter return the String form of either stored type.
		Object v = e.getAttribute(tableType);
		return v == null ? null : v.toString();
	}

	public static void setColumnWidths(MutableAttributeSet e, String widths) {
		e.addAttribute(COLUMN_WIDTHS, widths);
	}

	public static String getColumnWidths(AttributeSet e) {
		return (String) e.getAttribute(COLUMN_WIDTHS);
	}

	public static void setCellName(MutableAttributeSet e, String name) {
		e.addAttribute(cellName, name);
	}

	public static void setCellStyle(MutableAttributeSet e, String style) {
		e.addAttribute(CELL_STYLE, style);
	}

	/** The name of a row. */
	public static String getName(AttributeSet e) {
		// Reads the row name key through RowAttributes, not any table key.
		return RowAttributes.getRowName(e);
	}

	public static String getRowType(AttributeSet e) {
		// Returns "headerRow" for a row whose stored type is not a header type when its name
		// starts with "header".
		return RowAttributes.getRowType(e);
	}

}
