/*
 * Static helpers that read and write table, row and cell attributes on Swing attribute sets,
 * mostly by forwarding to inherited TableAttributes accessors under other names. The three
 * column-width setters all go through setColumnSpans, and every border getter and setter goes
 * through getBorder or setBorder, so a value written by one is read back by any of them. The
 * remaining setters write straight to a fixed key.
 */
package tr.com.ixvivio.uyap.system.swing.wp.model;

import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.MutableAttributeSet;

/**
 * Tablo, satir ve hucre ozniteliklerine erisim. Anahtarlar TableAttributes ve BorderConstants ile
 * aynidir; kenarlik komutu (borderTable, borderRow, borderCell, borderNone) BORDER anahtarinda
 * tutulur ve satir/hucre gorunumleri onu rol adi olarak okur.
 */
public class AttributeUtils2 extends TableAttributes {

	public static final Object BORDER_ATTRIBUTE_KEY = BORDER;

	/** How the column widths are taken, e.g. "Sabit" (fixed). */
	public static final String WIDTH_TYPE = "widthType";

	/**
	 * Swing's AbstractDocument elements report this attribute from getName.
	 */
	public static void putElementName(MutableAttributeSet e, String name) {
		e.addAttribute(AbstractDocument.ElementNameAttribute, name);
	}

	public static void setColumnWidths(MutableAttributeSet e, String widths) {
		setColumnSpans(e, widths);
	}

	public static void putColumnWidths(MutableAttributeSet e, String widths) {
		setColumnSpans(e, widths);
	}

	public static void setTableWidths(MutableAttributeSet e, String widths) {
		setColumnSpans(e, widths);
	}

	public static void setRowWidths(MutableAttributeSet e, String widths) {
		setRowSpans(e, widths);
	}

	public static void putColumnCount(MutableAttributeSet e, short count) {
		setColumnCount(e, count);
	}

	public static String getBorderCommand(AttributeSet e) {
		return getBorder(e);
	}

	public static void setBorderCommand(MutableAttributeSet e, String command) {
		setBorder(e, command);
	}

	/**
	 * This stores a border command; setCellType writes a different key, WIDTH_TYPE.
	 */
	public static void putCellType(MutableAttributeSet e, String command) {
		setBorder(e, command);
	}

	public static void setCellBorder(MutableAttributeSet e, String command) {
		setBorder(e, command);
	}

	/**
	 * Returns the same value as getBorderCommand, since both read through getBorder.
	 */
	public static String getRoleName(AttributeSet e) {
		return getBorder(e);
	}

	public static void setBorderValue(MutableAttributeSet e, Object value) {
		e.addAttribute(BorderConstants.BORDER_SPEC, value);
	}

	public static void setCellType(MutableAttributeSet e, String type) {
		e.addAttribute(WIDTH_TYPE, type);
	}

	public static void setTableLocked(MutableAttributeSet e, String locked) {
		e.addAttribute(LOCKED_KEY, locked);
	}

	public static String getDisplayName(AttributeSet e) {
		return getTableName(e);
	}

	/**
	 * Hucrenin satirdaki genislik orani; tanimli degilse -1.
	 */
	public static float getRatioAttribute(AttributeSet e) {
		Object v = e.getAttribute(WIDTH_RATIO_KEY);
		// A missing value (null) or a non-numeric one gives -1, so a stored Integer 50 returns
		// 50.0 but a String "50" returns -1.
		return v instanceof Number ? ((Number) v).floatValue() : -1f;
	}
}
