/*
 * Declares the layout state of a table cell: row and column counts, spans, cell index and merged
 * flag as getter and setter pairs, plus a call that sets top and bottom border arrays at a row and
 * column.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;


public interface CellGeometry {

    void setCellBorders(int row, int col, int[] top, int[] bottom);

    int getRowCount();

    int getColumnCount();

    int getRowSpan();

    int getColumnSpan();

    int getCellIndex();

    void setRowCount(int rowCount);

    void setColumnCount(int colCount);

    void setRowSpan(int rowSpan);

    void setColumnSpan(int colSpan);

    void setCellIndex(int cellIndex);

    boolean isMerged();

    void setMerged(boolean isMerged);
}
