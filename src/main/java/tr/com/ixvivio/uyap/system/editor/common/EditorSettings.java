/*
 * Constants shared through inheritance: the zoom step, the default font size, settings keys,
 * format names, toolbar and menu keys, and MIME type strings. It extends Units, so implementing
 * classes such as EditorDefaults also take those constants.
 */
package tr.com.ixvivio.uyap.system.editor.common;

import tr.com.ixvivio.uyap.system.swing.wp.Units;

public interface EditorSettings
    extends Units {
  /**
   * Worked out at compile time as a float, so it is the float nearest to 0.1, not exactly 0.1.
   */
  final float DEFAULT_ZOOM_STEP = 1f / 10f;

  final float DEFAULT_FONT_SIZE = 8.25f;

  final String DEBUG_MODE_KEY = "Editor_DebugMode";

  final String SHOW_WHITESPACE_KEY = "Editor_ShowWhiteSpace";

  final String DEBUG_ROWS_KEY = "Editor_DebugRows";

  final String SPLIT_CONTENT_KEY = "Editor_SplitContent";

  final String FORMAT_UDF = "UDF";

  final String FORMAT_USF = "USF";

  final String FORMAT_XML = "XML";

  final String FORMAT_TXT = "TXT";

  final String FORMAT_PNG = "PNG";

  final String FORMAT_JPG = "JPG";

  final String FORMAT_BMP = "BMP";

  final String FORMAT_TIFF = "TIFF";

  final String TOOLBAR_FILE_KEY = "toolbar-file";

  final String TOOLBAR_STYLE_KEY = "toolbar-style";

  final String MENU_CONTEXT_KEY = "menu-context";

  /**
   * These MIME strings match the ones in MimeTypes, so values from either set compare equal.
   */
  final String MIME_PDF = "application/pdf";

  final String MIME_RTF = "application/rtf";

  final String MIME_POSTSCRIPT = "application/postscript";

  final String MIME_XSL = "text/xsl";

  final String MIME_HTML = "text/html";

  final String MIME_HTML_BREAKS = "text/html+breaks";

  final String MIME_SVG = "image/svg+xml";

}
