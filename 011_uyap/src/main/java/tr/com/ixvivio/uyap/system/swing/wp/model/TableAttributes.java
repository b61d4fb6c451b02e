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

	// oranlar
	public final static double FULL_PERCENT = 100;

	static {
		CELL_SPAN = "cellSpan";
		COLUMN_COUNT = "columnCount";
		COLUMN_SPANS = "columnSpans";
		TABLE_NAME = "tableName";
		IS_EDITABLE = "isEditable";
		BORDER = "border";
		ROW_SPANS = "rowSpans";
	}

	public static short getColumnCount(AttributeSet e) {
		// The count is stored as an Integer and narrowed to short when read; an absent key gives
		// 0. A stored 40000 reads back as -25536.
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

	public static float getFillMajorSpace(AttributeSet e) {
		// -1 means "not set". If the key is defined, it must hold a Float or the cast fails.
		if (e.isDefined(FILL_MAJOR_SPACE)) {
			return ((Float) e.getAttribute(FILL_MAJOR_SPACE)).floatValue();
		} else {
			return -1;
		}
	}

	public static void setFillMajorSpace(MutableAttributeSet e, float fillMajorSpace) {
		// Any negative value removes the key, so every negative reads back as -1.
		if (fillMajorSpace < 0) {
			e.removeAttribute(FILL_MAJOR_SPACE);
		} else {
			e.addAttribute(FILL_MAJOR_SPACE, new Float(fillMajorSpace));
		}
	}

}
