/*
 * Fixed English captions for the column-width and row-names fields of a table dialog.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

public class TableDialogLabels {
	public static final String columnWidthLabel = "Column Width:";
	
	public static final String rowNamesLabel = "Row Names:";
}
