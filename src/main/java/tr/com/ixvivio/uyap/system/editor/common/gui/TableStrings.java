/*
 * Constant labels for table editing, plus a default name for a new table. Every member is a public
 * static final String literal, so Java inlines these values into the code that uses them. Changing
 * a value therefore needs those callers to be recompiled as well.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

public class TableStrings {
    public static final String LABEL_TABLE = "Table"; //$NON-NLS-1$
    public static final String LABEL_ROW = "Row"; //$NON-NLS-1$
    public static final String LABEL_CELL = "Cell"; //$NON-NLS-1$
    public static final String LABEL_TABLE_NAME = "Table Name"; //$NON-NLS-1$
    public static final String DEFAULT_TABLE_NAME = "Table1"; //$NON-NLS-1$
    public static final String LABEL_STATIC = "Static"; //$NON-NLS-1$
    public static final String LABEL_TOTAL_COLUMN = "Total Column"; //$NON-NLS-1$
    public static final String LABEL_TOTAL_ROW = "Total Row"; //$NON-NLS-1$
    public static final String LABEL_TABLE_BORDER = "Table Border"; //$NON-NLS-1$
    public static final String LABEL_ADD_HEADER_ROW = "Add Header Row"; //$NON-NLS-1$
    public static final String LABEL_ADD_DATA_ROW = "Add Data Row"; //$NON-NLS-1$
}
