package tr.com.ixvivio.uyap.system.editor.cell;

/**
 * A parent view (a table row) that gives each of its cells the span the cell may take.
 */
public interface CellHost {

    int getCellSpan(CellView cell);
}
