/*
 * Shared constants for the editor: a zoom increment, a default font size, setting keys, upper-case
 * file format names, toolbar and context-menu keys and MIME type strings. Because the interface
 * extends PageConstants, any class that implements it also sees the page constants.
 */
package tr.com.ixvivio.uyap.system.editor.common;

/**
 * Constants of the IWordProcessor editor
 * 
 */
public interface EditorConstants2 extends tr.com.ixvivio.uyap.system.swing.wp.PageConstants {

    /**
     * editor zoom step (10%)
     */
    public static final float ZOOM_STEP = 0.1f;

    public static final float DEFAULT_FONT_SIZE = 8.25f;

    public static final String DEBUG_MODE_KEY = "Editor_DebugMode";

    public static final String SHOW_WHITE_SPACE_KEY = "Editor_ShowWhiteSpace";

    public static final String DEBUG_ROWS_KEY = "Editor_DebugRows";

    public static final String SPLIT_CONTENT_KEY = "Editor_SplitContent";

    // named file formats
    public static final String UDF_EXT = "UDF";

    /**
     * These names are upper case, while DocumentDescriptor.getExtension defaults to lower-case
     * "udf", so comparing the two needs a case-insensitive match.
     */
    public static final String USF_EXT = "USF";

    public static final String XML_EXT = "XML";

    public static final String TXT_EXT = "TXT";

    public static final String PNG_EXT = "PNG";

    public static final String JPG_EXT = "JPG";

    public static final String BMP_EXT = "BMP";

    public static final String TIFF_EXT = "TIFF";

    // toolbar item keys
    public static final String TOOLBAR_FILE_KEY = "toolbar-file";

    public static final String TOOLBAR_STYLE_KEY = "toolbar-style";

    // context menu item key
    public static final String MENU_CONTEXT_KEY = "menu-context";

    /* mime types */

    public static final String MIME_PDF = "application/pdf";

    public static final String MIME_RTF = "application/rtf";

    public static final String MIME_POSTSCRIPT = "application/postscript";

    public static final String MIME_XSL = "text/xsl";

    public static final String MIME_HTML = "text/html";

    /**
     * The "+breaks" suffix is the only thing that sets this string apart from MIME_HTML, so a
     * match on it must use the full value.
     */
    public static final String MIME_HTML_BREAKS = "text/html+breaks";

    public static final String MIME_SVG = "image/svg+xml";
}
