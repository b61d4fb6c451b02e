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
    public static final String ORIENTATION = "orientation";
    /** The PaperSizes index of the paper; when absent the paper is found from its width and height. */
    public static final String MEDIA_TYPE = "mediaType";
    public static final String PAPER_WIDTH = "paperWidth";
    public static final String PAPER_HEIGHT = "paperHeight";
    public static final String PAGE_WIDTH = "pageWidth";
    public static final String PAGE_HEIGHT = "pageHeight";
    public static final String HEADER_MARGIN = "headerMargin";
    public static final String FOOTER_MARGIN = "footerMargin";
    /** The page format (paper) index. */
    public static final String PAGE_FORMAT = "pageFormat";
    public static final String DOC_TYPE = "docType";
}
