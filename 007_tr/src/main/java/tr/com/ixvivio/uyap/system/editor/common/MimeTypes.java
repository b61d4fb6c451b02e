/*
 * Names MIME type strings as constants for PDF, PostScript, RTF, SVG, HTML and XSL, plus a
 * "text/html+breaks" variant of HTML.
 */
package tr.com.ixvivio.uyap.system.editor.common;

public class MimeTypes
{
    public static final String PDF_MIME_TYPE = "application/pdf";
    public static final String POSTSCRIPT_MIME_TYPE = "application/postscript";
    public static final String RTF_MIME_TYPE = "application/rtf";
    public static final String SVG_MIME_TYPE = "image/svg+xml";
    public static final String HTML_MIME_TYPE = "text/html";
    public static final String HTML_BREAKS_MIME_TYPE = "text/html+breaks";
    public static final String XSL_MIME_TYPE = "text/xsl";
}
