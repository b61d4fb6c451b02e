package tr.com.ixvivio.uyap.system.swing.wp.model;

/**
 * Marker attribute keys for table rows.
 */

public interface TableRowConstants extends BorderConstants {
    /**
 * header row marker
 */
    public static final String HEADER_ROW = "headerRow";
    /**
 * data row marker
 */
    public static final String DATA_ROW = "dataRow";
}
