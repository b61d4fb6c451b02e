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

import tr.com.ixvivio.uyap.system.editor.common.text.PropertyHolder;
import tr.com.ixvivio.uyap.system.editor.common.gui.PageNumberAttributes;
import tr.com.ixvivio.uyap.system.editor.common.parser.XMLDocumentParser;
import tr.com.ixvivio.uyap.system.editor.utils.TemplateUtils;
import tr.com.ixvivio.uyap.system.swing.wp.model.DocumentAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.TableAttributes;

/**
 * Reads the style data from resources/editorConf.ini
 * 
 */
public class EditorStyleLoader implements ConfigSource
{
    /**
     * Holds the reader for streaming from the configuration source
     */
    private BufferedReader reader = null;

    /**
     * Shared property holder
     */
    static PropertyHolder converter = null;

    /**
     * Fallback configuration file path
     */
    public static String CONFIG_PATH = "./resources/editorConf.ini";

    /**
     * attributeset containing the currently applied style
     */
    public static AttributeSet currentAttributes = null;

    // used to parse config lines
    protected static final String FIELD_SEPARATOR = "|";

    protected static final String KEY_VALUE_SEPARATOR = "=";

    protected static final String STYLE_PREFIX = "style";

    /**
     * Static and recreated by every constructor, so building a new loader empties the values that
     * all instances and getObjectTable share.
     */
    private static Hashtable objectTable;

    /**
     * keeps all named styles and their associated attributes
     */
    protected static Hashtable styles;

    /**
     * Context containing styles used in the document
     */
    protected StyleContext styleContext;

    /**
     * Ctor
     */
    public EditorStyleLoader(boolean isApplet)
    {
        // Every construction replaces the static styles and objectTable tables before reading.
        loadConfig(isApplet);
    }

    private void loadConfig(boolean isApplet)
    {
        // PropertyHolder
        objectTable = new Hashtable();
        // Styles
        styles = new Hashtable();
        styleContext = new StyleContext();
        // Both files feed the same static styles table, and a style read later replaces an earlier
        // one with the same name. So the file read second wins: the user-specific config in applet
        // mode, the fallback file otherwise. The last selection line read sets currentAttributes.
        if (isApplet)
        {
            loadFallbackConfig();
            readLines();
            loadDefaultConfig();
            readLines();
        }
        else
        {
            loadDefaultConfig();
            readLines();
            loadFallbackConfig();
            readLines();
        }
    }

    /**
     * Reads style and property holder data from the configuration. If there is no source to read from, does nothing.
     * Returns true if succeeds, false otherwise.
     */
    @Override
    public boolean readLines()
    {
        // A failed load sets reader to null, so reading after it does nothing and returns false.
        if (reader == null)
            return false;
        boolean reading = true;
        while (reading)
        {
            String line = null;
            try
            {
                line = reader.readLine();
                if (line != null)
                {
                    // The prefix test is case-sensitive: "Style=..." does not count as a style
                    // line. Every other line is read as a Name=value selection line.
                    if (line.startsWith(STYLE_PREFIX))
                    {
                        parseStyleLine(line);
                    }
                    else
                    {
                        line = TemplateUtils.unescapeSpecial(line);
                        selectStyle(line);
                    }
                } // line!=null
                else
                    // EOF reached
                    reading = false;
            } // try
            catch (IOException e)
            {
                continue;
            }
        } // while reading
        // Returns true even when the file had no lines.
        return true;
    }

    /**
     * given style name will be set as current attibutes so that newly editted texts appear in selected style.
     * 
     * @param name to search in styles KB.
     */
    private void selectStyle(String name)
    {
        StringTokenizer st = new StringTokenizer(name, KEY_VALUE_SEPARATOR);
        // "=" is a delimiter for StringTokenizer, so "Name=Body=x" selects "Body". An unknown name
        // sets currentAttributes to null.
        if (st.countTokens() < 2)
            return;
        st.nextToken(); // first token is Name
        name = st.nextToken();
        currentAttributes = (AttributeSet) styles.get(name);
    }

    /**
     * Creates an AttributeSet from a line which contains the attributes of a style and stores it.
     * 
     * @param line a line of the config file
     */
    protected void parseStyleLine(String line)
    {
        // Tokenizer to read sub-attributes specified in
        // the line
        StringTokenizer st = new StringTokenizer(line, FIELD_SEPARATOR);
        // let first token be the "STYLE"
        String styleName = st.nextToken();
        // extracting style name out of KEY=Value pair.
        styleName = styleName.substring(styleName.indexOf(KEY_VALUE_SEPARATOR) + 1);
        // Element will be used to create a single tag consisting
        // extracted attributes, to deserialize MutableAttributeSet instance
        Element e = new Element(styleName.trim());
        // Fill the element with its sub-attributes
        while (st.hasMoreTokens())
        {
            String subAttribute = st.nextToken();
            parseAttribute(e, subAttribute);
        }
        // Convert the element just created
        // into an AttributeSet
        MutableAttributeSet mas = (MutableAttributeSet) XMLDocumentParser.buildAttributes(e, styleContext);
        // the Name used in file save operations
        styleName = TemplateUtils.unescapeSpecial(e.getName());
        // Styles are stored under the normalized name, which is what selectStyle looks up after
        // normalizing its line.
        mas.addAttribute(StyleConstants.NameAttribute, styleName);
        // clean attributes to prevent restoring while file load
        mas = cleanAttributes(mas);
        styles.put(styleName, mas);
    }

    /**
     * Removes exporter related attributes from supplied attrset.
     * 
     * @param mas attributeset to be cleared
     * @return mutable attrset which is cleaned of exporter related attrs
     */
    public static MutableAttributeSet cleanAttributes(MutableAttributeSet mas)
    {
        // The name is copied from "$ename" into NameAttribute before "$ename" is removed;
        // reversing these steps would lose the name. Returns the same instance it was given.
        String styleNameKey = (String) mas.getAttribute(StyleConstants.NameAttribute);
        if (styleNameKey == null)
            styleNameKey = (String) mas.getAttribute("$ename");
        if (styleNameKey != null)
            mas.addAttribute(StyleConstants.NameAttribute, styleNameKey);
        mas.removeAttribute("$ename");
        mas.removeAttribute(DocumentAttributes.EXTERNAL);
        mas.removeAttribute(ParagraphAttributes.LINE_SPACING);
        mas.removeAttribute(ParagraphAttributes.SPACE_BEFORE);
        mas.removeAttribute(ParagraphAttributes.LEFT_INDENT);
        mas.removeAttribute(ParagraphAttributes.RIGHT_INDENT);
        mas.removeAttribute(ParagraphAttributes.FIRST_LINE_INDENT);
        mas.removeAttribute(ParagraphAttributes.HANGING_INDENT);
        mas.removeAttribute(ParagraphAttributes.TAB_STOPS);
        mas.removeAttribute(ParagraphAttributes.ALIGNMENT);
        mas.removeAttribute(ParagraphAttributes.KEEP_TOGETHER);
        mas.removeAttribute(ParagraphAttributes.BORDER);
        mas.removeAttribute(ParagraphAttributes.SHADING);
        mas.removeAttribute(ParagraphAttributes.PADDING);
        mas.removeAttribute(TableAttributes.CELL_WIDTH);
        mas.removeAttribute(TableAttributes.CELL_HEIGHT);
        mas.removeAttribute(TableAttributes.CELL_BORDER);
        mas.removeAttribute(TableAttributes.CELL_BORDER);
        mas.removeAttribute(TableAttributes.CELL_PADDING);
        mas.removeAttribute(TableAttributes.CELL_BACKGROUND);
        mas.removeAttribute(TableAttributes.ROW_SPAN);
        mas.removeAttribute(TableAttributes.COLUMN_SPAN);
        mas.removeAttribute(TableAttributes.VERTICAL_ALIGNMENT);
        mas.removeAttribute(TableAttributes.BORDER_TOP);
        mas.removeAttribute(TableAttributes.BORDER_BOTTOM);
        mas.removeAttribute(TableAttributes.BORDER_LEFT);
        mas.removeAttribute(TableAttributes.BORDER_RIGHT);
        mas.removeAttribute(TableAttributes.BORDER_COLOR);
        mas.removeAttribute(TableAttributes.BORDER_WIDTH);
        mas.removeAttribute(TableAttributes.TABLE_WIDTH);
        mas.removeAttribute(TableAttributes.TABLE_ALIGNMENT);
        mas.removeAttribute(PageNumberAttributes.BACKGROUND_KEY);
        mas.removeAttribute(PageNumberAttributes.BOUNDARY_COLOR_KEY);
        mas.removeAttribute(PageNumberAttributes.AFTER_STR_KEY);
        mas.removeAttribute(PageNumberAttributes.COLOR_KEY);
        mas.removeAttribute(PageNumberAttributes.FONT_BOLD_KEY);
        mas.removeAttribute(PageNumberAttributes.FONT_FACE_KEY);
        mas.removeAttribute(PageNumberAttributes.FONT_ITALIC_KEY);
        mas.removeAttribute(PageNumberAttributes.FONT_SIZE_KEY);
        mas.removeAttribute(PageNumberAttributes.FONT_UNDERLINE_KEY);
        mas.removeAttribute(PageNumberAttributes.FORE_STR_KEY);
        mas.removeAttribute(PageNumberAttributes.SEPARATOR_KEY);
        mas.removeAttribute(PageNumberAttributes.SPEC_KEY);
        mas.removeAttribute(PageNumberAttributes.BOUNDARY_STROKE_KEY);
        mas.removeAttribute("hf-font");
        mas.removeAttribute("hf-spec");
        mas.removeAttribute(PageNumberAttributes.START_PAGE_KEY);
        return mas;
    }

    /**
     * Just adds given atttribute to the element
     * 
     * @param e element to collect attributes
     * @param line KEY=VALUE pair to be added
     */
    protected void parseAttribute(Element e, String line)
    {
        // key-value pairs are KEY=VALUE so the index of
        // '=' is important
        int index = line.indexOf(KEY_VALUE_SEPARATOR);
        // Only the first "=" splits, so "font=a=b" gives key font and value "a=b". "bold=" gives
        // an empty value, and tokens without "=" are skipped.
        if (index > -1 && index < line.length())
        {
            String key = line.substring(0, index).trim();
            String value = line.substring(index + 1).trim();
            e.setAttribute(key, value);
        }
    }

    @Override
    public boolean containsKey(String key)
    {
        return false;
    }

    @Override
    public boolean isDirty()
    {
        return false;
    }

    @Override
    public Object getValue(String key)
    {
        return objectTable.get(key);
    }

    @Override
    public void putValue(Object obj)
    {
        // Objects that are not NamedObject are ignored, and a later object with the same name
        // replaces the earlier one.
        if (obj instanceof RegistryEntry)
            objectTable.put(((RegistryEntry) obj).getKey(), obj);
    }

    @Override
    public Object getAllValues()
    {
        return objectTable;
    }

    /**
     * this should be accessed thru instance method so that overriding will work.
     * 
     * @return hashtable containing named objects from config.
     */
    public static Object getObjectTable()
    {
        // Returns the live shared table, not a copy.
        return objectTable;
    }

    @Override
    public boolean loadDefaultConfig()
    {
        try
        {
            String fileName = Utils.getSettingsFile();
            // FileReader decodes with the platform default charset.
            reader = new BufferedReader(new FileReader(fileName));
            return true;
        } // try
        catch (FileNotFoundException e)
        {
            reader = null;
            return false;
        } // catch
    }

    @Override
    public boolean loadFallbackConfig()
    {
        try
        {
            // A relative path is resolved against the working directory. CONFIG_PATH is mutable,
            // so it has to be set before a loader is constructed.
            reader = new BufferedReader(new FileReader(CONFIG_PATH));
            return true;
        } // try
        catch (FileNotFoundException e)
        {
            reader = null;
            return false;
        } // catch
    }

    /**
     * @return styles hashtable, keyed by style name.
     */
    public static Hashtable getStyles()
    {
        return styles;
    }

    /**
     * @param stylz hashtable to set.
     */
    public static void setStyles(Hashtable stylz)
    {
        // Replaces the table shared by every loader.
        EditorStyleLoader.styles = stylz;
    }
}
