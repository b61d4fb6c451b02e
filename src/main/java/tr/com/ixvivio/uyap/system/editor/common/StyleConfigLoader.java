/*
 * Loads named text styles from configuration files into a static table of attribute sets, and
 * keeps a separate static registry of RegistryEntry objects keyed by getKey. Construction replaces
 * both tables, then twice opens a file with isDirty or isReadOnly and reads it with isEnabled, so
 * both the settings file and CONFIG_PATH are read. isWebImp decides which comes first, and the
 * file read later overrides any style with the same name. Lines starting with style define a
 * style; other lines choose currentAttributes. Because the tables are static, each new instance
 * replaces them for every caller.
 */
package tr.com.ixvivio.uyap.system.editor.common;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Hashtable;
import java.util.StringTokenizer;

import javax.swing.text.AttributeSet;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;

import org.jdom.Element;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorTags;
import tr.com.ixvivio.uyap.system.editor.common.gui.PageNumberAttributes;
import tr.com.ixvivio.uyap.system.editor.common.parser.XMLDocumentParser;
import tr.com.ixvivio.uyap.system.editor.common.text.PropertyHolder;
import tr.com.ixvivio.uyap.system.editor.utils.TemplateUtils;
import tr.com.ixvivio.uyap.system.swing.wp.model.DocumentAttributes;

public class StyleConfigLoader
    implements PropertyStore {

  /**
   * Static and filled only through setContent; getAttribute and getSharedRegistry read it.
   */
  private static Hashtable styleRegistry;
  protected static Hashtable styleAttributes;
  protected StyleContext styleContext;
  private BufferedReader reader = null;
  static PropertyHolder initValues = null;
  public static String CONFIG_PATH = "./resources/editorConf.ini";
  /**
   * Set by applyCurrentStyle to the style named on the last non-style line read; null when that
   * name is not in styleAttributes.
   */
  public static AttributeSet currentAttributes = null;

  protected final static String FIELD_SEPARATOR = "|";
  protected final static String KEY_VALUE_SEPARATOR = "=";
  protected final static String STYLE_PREFIX = "style";

  public StyleConfigLoader(boolean isWebImp) {
    initialize(isWebImp);
  }

  // Opens and reads both configuration sources; the order depends on isWebImp.
  private void initialize(boolean isWebImp) {
    // Fresh tables on each construction, so a table fetched earlier through getStyleAttributes
    // keeps the old styles.
    styleRegistry = new Hashtable();
    styleAttributes = new Hashtable();
    styleContext = new StyleContext();

    // Each open is followed by a read; if an open fails, the reader is null and that read returns
    // false without changing anything.
    if (isWebImp) {
      isReadOnly();
      isEnabled();
      isDirty();
      isEnabled();
    } else {
      isDirty();
      isEnabled();
      isReadOnly();
      isEnabled();
    }
  }

  /**
   * Reads the open file to its end or to a read error. Returns false when no file could be opened.
   */
  public boolean isEnabled() {
    if (reader == null) {
      return false;
    }
    String currentLine;
    while (true) {
      currentLine = null;
      try {
        currentLine = reader.readLine();
        if (currentLine == null) {
          break;
        }
        // The prefix test is case-sensitive. Every other line, including a blank one, is unescaped
        // and then passed to applyCurrentStyle, which skips lines without two tokens.
        if (currentLine.startsWith(STYLE_PREFIX)) {
          parseStyleLine(currentLine);
        } else {
          applyCurrentStyle(TemplateUtils.unescapeSpecial(currentLine));
        }
      } catch (IOException e) {
        break;
      }
    }
    return true;
  }

  /**
   * The second "="-separated token names the style, so "default=Body" selects "Body". An unknown
   * name sets currentAttributes to null. A line with fewer than two tokens is skipped.
   */
  private void applyCurrentStyle(String defaultKey) {
    // StringTokenizer merges runs of = and drops empty tokens, so default==Body also yields Body,
    // a=B=C yields B, and =Body has one token and is skipped.
    StringTokenizer st = new StringTokenizer(defaultKey, KEY_VALUE_SEPARATOR);
    if (st.countTokens() < 2) {
      return;
    }
    st.nextToken();
    String styleName = st.nextToken();
    currentAttributes = (AttributeSet) styleAttributes.get(styleName);
  }

  /**
   * Example: style=Heading|size=14|bold=true gives an element named Heading with attributes
   * size=14 and bold=true. XMLDocumentParser.buildAttributes converts the element, the name is
   * unescaped and stored as NameAttribute, and the cleaned set replaces any earlier style of that
   * name. A first token without = becomes the name whole. JDOM throws on a name that is not a
   * valid XML name, and since isEnabled catches only IOException, that aborts the constructor.
   */
  protected void parseStyleLine(String value) {
    final StringTokenizer stk = new StringTokenizer(value, FIELD_SEPARATOR);
    String tmp;
    String key = stk.nextToken();
    tmp = key.substring(key.indexOf(KEY_VALUE_SEPARATOR) + 1);
    Element e = new Element(tmp.trim());
    while (stk.hasMoreTokens()) {
      tmp = stk.nextToken();
      parseAttribute(e, tmp);
    }
    MutableAttributeSet atts = (MutableAttributeSet) XMLDocumentParser.buildAttributes(e,
        styleContext);
    String styleName = TemplateUtils.unescapeSpecial(e.getName());
    atts.addAttribute(StyleConstants.NameAttribute, styleName);

    MutableAttributeSet attributeSet = StyleConfigLoader.cleanAttributes(atts);
    styleAttributes.put(styleName, attributeSet);
  }

  /**
   * Keeps the style name and strips a fixed list of keys: NameAttribute is used, or else $ename,
   * which is promoted to NameAttribute before being removed. The remaining removals cover
   * document, field, tag, header and footer, and page-number keys, so none of them reach a stored
   * style. The set passed in is changed and returned.
   */
  public static MutableAttributeSet cleanAttributes(MutableAttributeSet atts) {
    String ename = (String) atts.getAttribute(StyleConstants.NameAttribute);
    if (ename == null) {
      ename = (String) atts.getAttribute("$ename");
    }
    if (ename != null) {
      atts.addAttribute(StyleConstants.NameAttribute, ename);
    }
    atts.removeAttribute("$ename");
    atts.removeAttribute(DocumentAttributes.EXTERNAL);
    atts.removeAttribute(DocumentAttributes.ExtendedAttributes.ANNOTATION);
    atts.removeAttribute(DocumentAttributes.ExtendedAttributes.FIELD_GROUP_LAYOUT);
    atts.removeAttribute(DocumentAttributes.ExtendedAttributes.FIELD_GROUP_NAME);
    atts.removeAttribute(DocumentAttributes.ExtendedAttributes.IS_LIST);
    atts.removeAttribute(DocumentAttributes.ExtendedAttributes.FIELD_NAME);
    atts.removeAttribute(DocumentAttributes.ExtendedAttributes.FIELD_TYPE);
    atts.removeAttribute(DocumentAttributes.ExtendedAttributes.HEADER);
    atts.removeAttribute(DocumentAttributes.ExtendedAttributes.IMAGE_DATA);
    atts.removeAttribute(DocumentAttributes.ExtendedAttributes.BARCODE_DATA);
    atts.removeAttribute(DocumentAttributes.ExtendedAttributes.IS_SPLITTED);
    atts.removeAttribute(DocumentAttributes.ExtendedAttributes.MARK);
    atts.removeAttribute(DocumentAttributes.ExtendedAttributes.SHADOW);
    atts.removeAttribute(EditorTags.TAG_F);
    atts.removeAttribute(EditorTags.TAG_I);
    atts.removeAttribute(EditorTags.TAG_K);
    atts.removeAttribute(EditorTags.TAG_K);
    atts.removeAttribute(EditorTags.TAG_G);
    atts.removeAttribute(EditorTags.TAG_J);

    atts.removeAttribute(PageNumberAttributes.BACKGROUND_KEY);
    atts.removeAttribute(PageNumberAttributes.BOUNDARY_COLOR_KEY);
    atts.removeAttribute(PageNumberAttributes.AFTER_STR_KEY);
    atts.removeAttribute(PageNumberAttributes.COLOR_KEY);
    atts.removeAttribute(PageNumberAttributes.FONT_BOLD_KEY);
    atts.removeAttribute(PageNumberAttributes.FONT_FACE_KEY);
    atts.removeAttribute(PageNumberAttributes.FONT_ITALIC_KEY);
    atts.removeAttribute(PageNumberAttributes.FONT_SIZE_KEY);
    atts.removeAttribute(PageNumberAttributes.FONT_UNDERLINE_KEY);
    atts.removeAttribute(PageNumberAttributes.FORE_STR_KEY);
    atts.removeAttribute(PageNumberAttributes.SEPARATOR_KEY);
    atts.removeAttribute(PageNumberAttributes.SPEC_KEY);
    atts.removeAttribute(PageNumberAttributes.BOUNDARY_STROKE_KEY);
    atts.removeAttribute("hf-font");
    atts.removeAttribute("hf-spec");

    atts.removeAttribute(PageNumberAttributes.START_PAGE_KEY);

    return atts;
  }

  protected void parseAttribute(Element e, String tmp) {
    // The split is at the first =, with both sides trimmed: a=b=c sets attribute a to b=c. A token
    // without = is ignored. An empty or invalid name, as in =x, makes JDOM throw.
    int separatorIndex = tmp.indexOf(KEY_VALUE_SEPARATOR);
    if (separatorIndex > -1 && separatorIndex < tmp.length()) {
      String attrName = tmp.substring(0, separatorIndex).trim();
      String attrValue = tmp.substring(separatorIndex + 1).trim();
      e.setAttribute(attrName, attrValue);
    }
  }

  public boolean isSupported(String key) {
    return false;
  }

  public boolean isValid() {
    return false;
  }

  /**
   * Looks only in the registry filled by setContent, not in the style table.
   */
  public Object getAttribute(String key) {
    return styleRegistry.get(key);
  }

  /**
   * Other content types are ignored; an entry with a key already present replaces the older one.
   */
  public void setContent(Object content) {
    if (content instanceof RegistryEntry) {
      styleRegistry.put( ( (RegistryEntry) content).getKey(), content);
    }
  }

  public Object getContent() {
    // Returns the live static table, so changes made through it affect every instance.
    return styleRegistry;
  }

  public static Object getSharedRegistry() {
    return styleRegistry;
  }

  /**
   * Opens Utils.getSettingsFile() (the file StyleEditorDialog saves) for isEnabled to read. When the file is missing, it
   * clears the reader and returns false.
   */
  public boolean isDirty() {
    try {
      String configPath = Utils.getSettingsFile();
      reader = new BufferedReader(new FileReader(configPath));
      return true;
    } catch (FileNotFoundException e) {
      reader = null;
      return false;
    }
  }

  public boolean isReadOnly() {
    try {
      // The relative path resolves against the working directory. CONFIG_PATH is public and not
      // final, so it must be changed before construction to take effect.
      reader = new BufferedReader(new FileReader(CONFIG_PATH));
      return true;
    } catch (FileNotFoundException e) {
      reader = null;
      return false;
    }
  }

  public static Hashtable getStyleAttributes() {
    return styleAttributes;
  }

  /**
   * Replaces the shared table for every caller until the next construction replaces it again.
   */
  public static void setStyleAttributes(Hashtable styleAttributes) {
    StyleConfigLoader.styleAttributes = styleAttributes;
  }

}
