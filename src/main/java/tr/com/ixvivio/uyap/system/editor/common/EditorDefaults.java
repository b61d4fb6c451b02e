/*
 * Editor-wide constants: text separators, page and layout sizes, view codes, style flags, version
 * parts and a shared Turkish-locale number format. It implements EditorSettings, so its constants
 * are reachable through this class as well. The static block logs the assembled version once, when
 * the class is first initialised, and builds the number format.
 */
package tr.com.ixvivio.uyap.system.editor.common;

import java.text.NumberFormat;
import java.util.Locale;

import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.com.ixvivio.uyap.system.editor.common.parser.DocumentReader;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags64;

public class EditorDefaults
    implements EditorSettings {

  public final static boolean DEBUG_OUTPUT = false;

  public final static boolean TRACE_ENABLED = false;

  public final static String LIST_SEPARATOR = ", ";

  public final static String BULLET_PREFIX = "- ";

  public final static String COLON = ":";

  public final static float PAGE_WIDTH = 35.4375f;

  public final static float PAGE_HEIGHT = 35.4375f;

  public final static int INDENT_WIDTH = 5;

  public final static int MAGIC_NUMBER = 0x80B2;

  public final static int ALIGN_CENTER = 2;

  public final static int ALIGN_RIGHT = 3;

  public final static int MAX_ROWS = 15;

  public final static int MAX_COLUMNS = 21;

  public final static int PAGE_MARGIN = 33;

  /**
   * Takes the value of DocumentReader.STYLE_TYPE_10, so it changes if that constant changes.
   */
  public final static int DEFAULT_ZOOM = DocumentReader.STYLE_TYPE_10;

  public final static int MIN_FONT_SIZE = 10;

  public final static int MAX_RECENT_FILES = 5;

  public final static float LINE_SPACING_FACTOR = 1.4f;

  public final static boolean AUTO_SAVE = true;

  public final static int AUTO_SAVE_INTERVAL = 30000;

  public final static String APP_VERSION_KEY = "_APP_VER";

  public final static boolean READ_ONLY = false;

  /**
   * VIEW_NORMAL and VIEW_WEB share the value 2, so a comparison on a view value cannot tell them
   * apart.
   */
  public final static int VIEW_NORMAL = 2;

  public final static int VIEW_PRINT = 1;

  public final static int VIEW_WEB = 2;

  public final static int VIEW_OUTLINE = 3;

  public final static int VIEW_DRAFT = 4;

  public final static int VIEW_FULL_SCREEN = 5;

  public final static long STYLE_BOLD_FLAG = Flags64.bit(1);

  public final static long STYLE_ITALIC_FLAG = Flags64.bit(2);

  public final static short DEFAULT_ROW_HEIGHT = 25;

  public final static short HEADER_HEIGHT = 25;

  public final static short FOOTER_HEIGHT = 15;

  public final static short TOOLBAR_HEIGHT = 25;

  public final static String EMPTY_TEXT = "";

  public final static String EMPTY_LABEL = "";

  public static final String VERSION_MAJOR = "2";

  public static final String VERSION_MINOR = "7";

  public static final String VERSION_PATCH = "20";

  public static final String BUILD_SUFFIX = "";

  /**
   * The underscore is added only when BUILD_SUFFIX is non-empty; with a suffix of rc the string
   * would read v2.7.20_rc.
   */
  public final static String VERSION = "v" + VERSION_MAJOR + "." + VERSION_MINOR +
      "." + VERSION_PATCH + (BUILD_SUFFIX.length() > 0 ? "_" : "") + BUILD_SUFFIX;
  public static final String CRL_URL = "http://www.kamusm.gov.tr/BilgiDeposu/NESIL.v2.crl";

  public static final NumberFormat TURKISH_NUMBER_FORMAT;

  static {
    ErrorLogger.log("Instantiating constants for " + VERSION);
    // NumberFormat instances are not synchronized, so threads sharing this one must lock around
    // its use.
    TURKISH_NUMBER_FORMAT = NumberFormat.getNumberInstance(new Locale("tr", "TR"));
  }

}
