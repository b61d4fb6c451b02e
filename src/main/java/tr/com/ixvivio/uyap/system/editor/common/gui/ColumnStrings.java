/*
 * Turkish labels for unnamed items, column widths and row names in table editing.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

public class ColumnStrings {
	public static final String UNNAMED = "isimsiz";
	public static final String COLUMN_WIDTHS = "Kolon Genişlikleri";
	public static final String ROW_NAMES = "Satır İsimleri";
}
