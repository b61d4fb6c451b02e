/*
 * MIME type strings as constants, with the same values as the MIME_ constants in EditorSettings.
 */
package tr.com.ixvivio.uyap.system.editor.common;

public class MimeTypes {

  public final static String MIME_PDF = "application/pdf";

  public final static String MIME_POSTSCRIPT = "application/postscript";

  public final static String MIME_RTF = "application/rtf";

  public final static String MIME_SVG = "image/svg+xml";

  public final static String MIME_HTML = "text/html";

  public final static String MIME_HTML_BREAKS = "text/html+breaks";

  public final static String MIME_XSL = "text/xsl";

}
