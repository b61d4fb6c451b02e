package tr.com.ixvivio.uyap.system.editor.common.parser;

/**
 * Attribute names of the "pageFormat" element under "properties" in a UDF document; the margins
 * are in points.
 */
public class PageFormatKeys {

    public static final String LEFT_MARGIN = "leftMargin";
    public static final String RIGHT_MARGIN = "rightMargin";
    public static final String TOP_MARGIN = "topMargin";
    public static final String BOTTOM_MARGIN = "bottomMargin";
}
