package tr.com.ixvivio.uyap.system.swing.wp.model;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import tr.com.ixvivio.uyap.system.editor.highlight.HighlightRange;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.element.ElementData;

/**
 * This utility class provides a set of methods for managing attribute set
 * properties. 
 */
public class StyleAttributes implements Serializable{
	
    private static final long serialVersionUID = -1803602163600096193L;
    
    public static final short STYLE_FLAG_ONE = 1;
    public static final short STYLE_FLAG_TWO = 2;
    
    public static final Object EXTERNAL_KEY = "external";
    public static final Object DESCRIPTION_KEY = "description";
    /** Paragraph attribute marking a paragraph whose indent is switched off. */
    public static final Object NO_INDENT_KEY = "noIndent";
    public static final Object FORMAT_ID_KEY = "format_id";
    public static final Object START_OFFSET_KEY = "startOffset";
    public static final Object LENGTH_KEY = "length";
    
    /** Key for table width. */
    public static final String WIDTH_KEY = "width";
    
    /** Key for table height. */
    public static final String HEIGHT_KEY = "height";
    
    /** Key for minimum table width. */
    public static final String WIDTH_MIN_KEY = "width_min";
    
    /** Key for maximum table width. */
    public static final String WIDTH_MAX_KEY = "width_max";
    
    /** Key for minimum table height. */
    public static final String HEIGHT_MIN_KEY = "height_min";
    
    /** Key for maximum table height. */
    public static final String HEIGHT_MAX_KEY = "height_max";
    
    /** Unset table dimension value. */
    public static final float UNSET_DIMENSION = - 1.0f / 0.0f;
    
    /**
     * The Hashtable mapping each registered attribute
     * to its value type.
     */
    protected static Hashtable attributeTypes;

    /**
     * The Hashtable mapping the name of each registered
     * attribute to the attribute.
     */
    protected static Hashtable attributesByName;

    /**
     * The Hash set containing information table element attribute NAMES.
     */
    protected static HashSet tableAttributeNames;
    
    /** Initialization done flag. */
    protected static boolean initialized;
    
    // ==================================================
    // XML tag constants
    // ==================================================
    
    /** Output tag for a paragraph. */
    public static final String PARAGRAPH_TAG = "paragraph";

    /** Output tag for element content. */
    public static final String CONTENT_TAG = "content";
    
    /** Output tag for inter-word space. */
    public static final String SPACE_TAG = "space";
    
    /** Output for a tab space. */
    public static final String TAB_TAG = "tab";
    
    /** Output tag for a field. */
    public static final String FIELD_TAG = "field";
    
    /** Output tag for a table. */
    public static final String TABLE_TAG = "table";
    
    /** Output tag for a table row. */
    public static final String ROW_TAG = "row";
    
    /** Output tag for a table cell. */
    public static final String CELL_TAG = "cell";
    
    /** Rich text output tag for styled text. */
    public static final String STYLES_TAG = "styles";
    
    /** Rich text output tag for a paragraph style. */
    public static final String STYLE_TAG = "style";
    
    /** XML output tag for a paragraph style's properties. */
    public static final String PROPERTIES_TAG = "properties";
    
    /** XML output tag for a paragraph's elements collection. */
    public static final String ELEMENTS_TAG = "elements";
    
    /** Output tag for page format tag. */
    public static final String PAGE_FORMAT_TAG = "pageFormat";
    
    
    public static HashMap CHARACTER_DEFAULTS;
    public static HashMap PARAGRAPH_DEFAULTS;
    
    /** Character and paragraph defaults in a single map. */
    public static HashMap ALL_DEFAULTS;
    
    static {
        // initialize() runs before the default maps are built, so the type registry and the table
        // name set exist once the class is loaded. The static fields it assigns are declared above
        // this block without initializers. A field given an initializer after this block would be
        // set afterwards and overwrite what initialize() stored.
        initialize();
        
        CHARACTER_DEFAULTS = new HashMap();
        PARAGRAPH_DEFAULTS = new HashMap();
        
        CHARACTER_DEFAULTS.put(StyleConstants.Italic, Boolean.FALSE);
        CHARACTER_DEFAULTS.put(StyleConstants.Underline, Boolean.FALSE);
        CHARACTER_DEFAULTS.put(StyleConstants.Bold, Boolean.FALSE);
        CHARACTER_DEFAULTS.put(StyleConstants.FontFamily, "Times New Roman");
        CHARACTER_DEFAULTS.put(StyleConstants.FontSize, new Integer(12));
        CHARACTER_DEFAULTS.put(StyleConstants.Superscript, Boolean.FALSE);
        CHARACTER_DEFAULTS.put(StyleConstants.Subscript, Boolean.FALSE);
        CHARACTER_DEFAULTS.put(CharacterAttributes.spacing, new Float(0f));
        CHARACTER_DEFAULTS.put(StyleConstants.StrikeThrough, Boolean.FALSE);
        CHARACTER_DEFAULTS.put(StyleConstants.Foreground, Color.black);
        CHARACTER_DEFAULTS.put(StyleConstants.Background, Color.white);
        
        PARAGRAPH_DEFAULTS.put(CharacterAttributes.bulletFlag, Boolean.FALSE);
        PARAGRAPH_DEFAULTS.put(CharacterAttributes.numberFlag, Boolean.FALSE);
        PARAGRAPH_DEFAULTS.put(StyleConstants.LeftIndent, new Float(0f));
        // The listLevel 0, listIndex -1 and uniqueId 0 defaults equal the fallbacks of
        // getListLevel, getListIndex and getUniqueId, so a missing value and a default value read
        // the same.
        PARAGRAPH_DEFAULTS.put(CharacterAttributes.listLevel, new Integer(0));
        PARAGRAPH_DEFAULTS.put(CharacterAttributes.listIndex, new Integer(-1));
        PARAGRAPH_DEFAULTS.put(CharacterAttributes.uniqueId, new Long(0L));
        PARAGRAPH_DEFAULTS.put(StyleConstants.Alignment, new Integer(StyleConstants.ALIGN_LEFT));
        PARAGRAPH_DEFAULTS.put(CharacterAttributes.locked, Boolean.FALSE);
        PARAGRAPH_DEFAULTS.put(StyleConstants.LineSpacing, new Float(0f));
        PARAGRAPH_DEFAULTS.put(StyleConstants.SpaceAbove, new Float(0f));
        PARAGRAPH_DEFAULTS.put(StyleConstants.SpaceBelow, new Float(0f));
        PARAGRAPH_DEFAULTS.put(StyleConstants.FirstLineIndent, new Float(0f));
        PARAGRAPH_DEFAULTS.put(CharacterAttributes.margin, new Float(0f));
        PARAGRAPH_DEFAULTS.put(StyleConstants.LeftIndent, new Float(0f));
        PARAGRAPH_DEFAULTS.put(StyleConstants.RightIndent, new Float(0f));
        
        // This map repeats every entry of CHARACTER_DEFAULTS and PARAGRAPH_DEFAULTS. A default
        // added or changed in either map must also be changed here and in resetDefaults.
        // resetDefaults does not rebuild this map.
        ALL_DEFAULTS = new HashMap(32);
        ALL_DEFAULTS.put(StyleConstants.Italic, Boolean.FALSE);
        ALL_DEFAULTS.put(StyleConstants.Underline, Boolean.FALSE);
        ALL_DEFAULTS.put(StyleConstants.Bold, Boolean.FALSE);
        ALL_DEFAULTS.put(StyleConstants.FontFamily, "Times New Roman");
        ALL_DEFAULTS.put(StyleConstants.FontSize, new Integer(12));
        ALL_DEFAULTS.put(StyleConstants.Superscript, Boolean.FALSE);
        ALL_DEFAULTS.put(StyleConstants.Subscript, Boolean.FALSE);
        ALL_DEFAULTS.put(CharacterAttributes.spacing, new Float(0f));
        ALL_DEFAULTS.put(StyleConstants.StrikeThrough, Boolean.FALSE);
        ALL_DEFAULTS.put(StyleConstants.Foreground, Color.black);
        ALL_DEFAULTS.put(StyleConstants.Background, Color.white);
        ALL_DEFAULTS.put(CharacterAttributes.bulletFlag, Boolean.FALSE);
        ALL_DEFAULTS.put(CharacterAttributes.numberFlag, Boolean.FALSE);
        ALL_DEFAULTS.put(StyleConstants.LeftIndent, new Float(0f));
        ALL_DEFAULTS.put(CharacterAttributes.listLevel, new Integer(0));
        ALL_DEFAULTS.put(CharacterAttributes.listIndex, new Integer(-1));
        ALL_DEFAULTS.put(CharacterAttributes.uniqueId, new Long(0L));
        ALL_DEFAULTS.put(StyleConstants.Alignment, new Integer(StyleConstants.ALIGN_LEFT));
        ALL_DEFAULTS.put(CharacterAttributes.locked, Boolean.FALSE);
        ALL_DEFAULTS.put(StyleConstants.LineSpacing, new Float(0f));
        ALL_DEFAULTS.put(StyleConstants.SpaceAbove, new Float(0f));
        ALL_DEFAULTS.put(StyleConstants.SpaceBelow, new Float(0f));
        ALL_DEFAULTS.put(StyleConstants.FirstLineIndent, new Float(0f));
        ALL_DEFAULTS.put(CharacterAttributes.margin, new Float(0f));
        ALL_DEFAULTS.put(StyleConstants.LeftIndent, new Float(0f));
        ALL_DEFAULTS.put(StyleConstants.RightIndent, new Float(0f));
    }
    
    
    /**
     * This method saves the newly registered attribute
     * type information.
     * @param name Object name of the attribute
     * @param type Object for the attribute value type
     */
    protected static void registerAttribute(Object name, Object type) {
        // store the name as a string so that it will
        // not maintain a reference to the namespace
        String key = name.toString();
        // attributeTypes is keyed by the attribute object itself, and attributesByName by its
        // toString. A second attribute with the same string form replaces the first in
        // attributesByName. Registering the same attribute again replaces its type.
        attributeTypes.put(name, type);
        attributesByName.put(key, name);
    }

    /**
     * Given the name of the attribute, return the corresponding
     * Object.
     * @param name Name of the requested attribute
     */
    public static Object getAttributeByName(String name) {
        // Returns null for a name that was never registered. Hashtable does not accept a null
        // name.
        return attributesByName.get(name);
    }
    
    /**
     * Given the attribute, return its registered value type.
     * @param name The requested attribute
     */
    public static Object getAttributeType(Object name) {
        return attributeTypes.get(name);
    }
    
    // ==================================================
    // Attribute registration
    // ==================================================
    
    protected final static void initAttributeNames() {
        
        // Anything tested with isTableAttributeName must equal one of these entries.
        tableAttributeNames = new HashSet(20);
        tableAttributeNames.add("borderColor");
        tableAttributeNames.add("borderSpec");
        tableAttributeNames.add("borderStyle");
        tableAttributeNames.add(WIDTH_KEY);
        tableAttributeNames.add(HEIGHT_KEY);
        tableAttributeNames.add(WIDTH_MIN_KEY);
        tableAttributeNames.add(WIDTH_MAX_KEY);
        tableAttributeNames.add(HEIGHT_MIN_KEY);
        tableAttributeNames.add(HEIGHT_MAX_KEY);
        tableAttributeNames.add("fillMajorSpace");
        tableAttributeNames.add("rowName");
        tableAttributeNames.add("rowType");
        tableAttributeNames.add(TableAttributes.columnName);
        tableAttributeNames.add(TableAttributes.columnIndex);
        tableAttributeNames.add(TableAttributes.columnTag);
        tableAttributeNames.add(TableAttributes.cellId);
        tableAttributeNames.add(TableAttributes.cellName);
        tableAttributeNames.add(TableAttributes.cellValue);
        tableAttributeNames.add(PageAttributes.strokeBoundary);
    }
    
    /**
     * This method checks whether the given attribute name is text attribute
     * or table attribute.
     * @param name Name of the single attribute.
     */
    public static boolean isTableAttributeName(Object name) {
        // Membership uses hashCode and equals on the stored entries, not the name text. The set
        // holds both plain strings and attribute constants, so a key matches only an equal object.
        return tableAttributeNames.contains(name);
    }

    
    /**
     * This method initializes the utility class.
     */
    public static final synchronized void initialize() {

        // The check runs under the class lock, so a second call returns without rebuilding the
        // registry or replacing tableAttributeNames.
        if (initialized) {
            return;
        }
        
        // Initialize the attribute registry.
        attributeTypes = new Hashtable(100);
        attributesByName = new Hashtable(100);
        // integer and long
        registerAttribute(StyleConstants.FontConstants.FontSize, AttributeType.INTEGER);
        registerAttribute(CharacterAttributes.tableColumn, AttributeType.INTEGER);
        registerAttribute(StyleConstants.ParagraphConstants.Alignment, AttributeType.INTEGER);
        registerAttribute(TableAttributes.columnIndex, AttributeType.INTEGER);
        registerAttribute(TableAttributes.columnTag, AttributeType.STRING);
        registerAttribute(CharacterAttributes.shapeType, AttributeType.INTEGER);
        registerAttribute(WIDTH_KEY, AttributeType.INTEGER);
        registerAttribute(HEIGHT_KEY,  AttributeType.INTEGER);
        registerAttribute(CharacterAttributes.listLevel, AttributeType.INTEGER);
        registerAttribute(CharacterAttributes.listIndex, AttributeType.INTEGER);
        registerAttribute(CharacterAttributes.sequence, AttributeType.INTEGER);
        registerAttribute(CharacterAttributes.objectId, AttributeType.LONG);
        registerAttribute(CharacterAttributes.uniqueId, AttributeType.LONG);
        // string
        registerAttribute(StyleConstants.NameAttribute, AttributeType.STRING);
        registerAttribute(StyleConstants.FontConstants.FontFamily, AttributeType.STRING);
        registerAttribute(CharacterAttributes.fieldValue, AttributeType.STRING);
        registerAttribute(CharacterAttributes.fieldFormat, AttributeType.STRING);
        registerAttribute(CharacterAttributes.tableName, AttributeType.STRING);
        registerAttribute(CharacterAttributes.caption, AttributeType.STRING);
        registerAttribute(TableAttributes.cellName, AttributeType.STRING);
        registerAttribute(TableAttributes.cellId, AttributeType.STRING);
        registerAttribute("rowType", AttributeType.STRING);
        registerAttribute("rowName", AttributeType.STRING);
        registerAttribute(TableAttributes.cellValue, AttributeType.STRING);
        registerAttribute(PageAttributes.pageNumberFontFace, AttributeType.STRING);
        registerAttribute(PageAttributes.pageNumberForeStr, AttributeType.STRING);
        registerAttribute(PageAttributes.pageNumberFontSize, AttributeType.STRING);
        registerAttribute(PageAttributes.pageNumberSeparator, AttributeType.STRING);
        registerAttribute(PageAttributes.pageNumberText, AttributeType.STRING);
        registerAttribute(DESCRIPTION_KEY, AttributeType.STRING);
        registerAttribute(CharacterAttributes.listSuffix, AttributeType.STRING);
        registerAttribute(CharacterAttributes.listPrefix, AttributeType.STRING);
        registerAttribute(CharacterAttributes.level1Format, AttributeType.STRING);
        registerAttribute(CharacterAttributes.level2Format, AttributeType.STRING);
        registerAttribute(CharacterAttributes.level3Format, AttributeType.STRING);
        registerAttribute(CharacterAttributes.level4Format, AttributeType.STRING);
        registerAttribute(CharacterAttributes.level5Format, AttributeType.STRING);
        registerAttribute(CharacterAttributes.level6Format, AttributeType.STRING);
        registerAttribute(CharacterAttributes.objectName, AttributeType.STRING);
        // boolean
        registerAttribute(StyleConstants.FontConstants.Italic, AttributeType.BOOLEAN);
        registerAttribute(StyleConstants.FontConstants.Bold, AttributeType.BOOLEAN);
        registerAttribute(StyleConstants.FontConstants.Underline, AttributeType.BOOLEAN);
        registerAttribute(StyleConstants.FontConstants.Subscript, AttributeType.BOOLEAN);
        registerAttribute(StyleConstants.FontConstants.Superscript, AttributeType.BOOLEAN);
        registerAttribute(StyleConstants.FontConstants.StrikeThrough, AttributeType.BOOLEAN);
        registerAttribute(CharacterAttributes.spaceFlag, AttributeType.BOOLEAN);
        registerAttribute(CharacterAttributes.tabFlag, AttributeType.BOOLEAN);
        registerAttribute(CharacterAttributes.bulletFlag, AttributeType.BOOLEAN);
        registerAttribute(CharacterAttributes.numberFlag, AttributeType.BOOLEAN);
        registerAttribute(CharacterAttributes.keepTogether, AttributeType.BOOLEAN);
        registerAttribute(CharacterAttributes.autoWrap, AttributeType.BOOLEAN);
        registerAttribute(EXTERNAL_KEY, AttributeType.BOOLEAN);
        registerAttribute(CharacterAttributes.locked, AttributeType.BOOLEAN);
        registerAttribute(PageAttributes.pageNumberFontBold, AttributeType.BOOLEAN);
        registerAttribute(PageAttributes.pageNumberFontItalic, AttributeType.BOOLEAN);
        registerAttribute(PageAttributes.pageNumberFontUnderline, AttributeType.BOOLEAN);
        // float
        registerAttribute(StyleConstants.ParagraphConstants.SpaceAbove, AttributeType.FLOAT);
        registerAttribute(StyleConstants.ParagraphConstants.SpaceBelow, AttributeType.FLOAT);
        registerAttribute(StyleConstants.ParagraphConstants.LeftIndent, AttributeType.FLOAT);
        registerAttribute(StyleConstants.ParagraphConstants.LineSpacing, AttributeType.FLOAT);
        registerAttribute(StyleConstants.ParagraphConstants.RightIndent, AttributeType.FLOAT);
        registerAttribute(StyleConstants.ParagraphConstants.FirstLineIndent, AttributeType.FLOAT);
        registerAttribute(CharacterAttributes.margin, AttributeType.FLOAT);
        registerAttribute(CharacterAttributes.shapeX, AttributeType.FLOAT);
        registerAttribute(CharacterAttributes.shapeY, AttributeType.FLOAT);
        registerAttribute(CharacterAttributes.shapeWidth, AttributeType.FLOAT);
        registerAttribute(CharacterAttributes.shapeHeight, AttributeType.FLOAT);
        registerAttribute(CharacterAttributes.shapeRotation, AttributeType.FLOAT);
        registerAttribute(CharacterAttributes.shapeScale, AttributeType.FLOAT);
        registerAttribute(CharacterAttributes.spacing, AttributeType.FLOAT);
        // color
        registerAttribute(StyleConstants.FontConstants.Foreground, AttributeType.COLOR);
        registerAttribute(StyleConstants.FontConstants.Background, AttributeType.COLOR);
        registerAttribute(PageAttributes.pageNumberColor, AttributeType.COLOR);
        // object
        registerAttribute(StyleConstants.ResolveAttribute, AttributeType.OBJECT);
        registerAttribute(CharacterAttributes.image, AttributeType.OBJECT);
        registerAttribute(CharacterAttributes.barcode, AttributeType.OBJECT);
        registerAttribute(StyleConstants.TabSet, AttributeType.OBJECT);
        registerAttribute(CharacterAttributes.componentKey, AttributeType.OBJECT);
        // page number spec
        registerAttribute(PageAttributes.pageNumberSpec, AttributeType.PAGE_NUMBER_SPEC);
        // table&row&cell&column attribute names
        initAttributeNames();
        
        // Set only after every registration and initAttributeNames have completed.
        initialized = true;
    }

    // ==================================================
    // Element data attribute methods
    // ==================================================
	
	/**
     * This method marks the style attribute set.
     * @param 	style Specified style
     * @param	mark boolean value whether to mark or unmark
     */
    public static void setMarked(MutableAttributeSet style, boolean mark) {
        style.addAttribute(CharacterAttributes.marked, mark);
    }

    /**
     * Returns true if this style was marked,
     * false otherwise.
     * @return boolean true if marked, false otherwise
     */
    public static boolean isMarked(AttributeSet style) {
    	Boolean mark = (Boolean)style.getAttribute(CharacterAttributes.marked);
    	if(mark != null){
    		return mark.booleanValue();
    	}else{
    		return false;
    	}
    }
    
    /**
     * This method returns the element data associated with the given paragraph
     * style.
     * @param  paraStyle Specified paragraph style
     * @return ElementData Element data for the
     * elements in the paragraph
     */
    public static ElementData getElementData(AttributeSet paraStyle) {
        // Returns null when the paragraph carries no element data.
        return
            (ElementData)paraStyle.getAttribute(CharacterAttributes.elementData);
    }

    /**
     * True when the paragraph has its indent switched off.
     */
    public static boolean hasNoIndent(AttributeSet paragraph) {
        return Boolean.TRUE.equals(paragraph.getAttribute(NO_INDENT_KEY));
    }

    /**
     * Switches the paragraph's indent back on.
     */
    public static void clearNoIndent(MutableAttributeSet paragraph) {
        paragraph.removeAttribute(NO_INDENT_KEY);
    }

	// ==================================================
    // Table Attribute methods
    // ==================================================
	
	/**
     * Sets the table name attribute.
     * 
     * @param elementAttrs Specified element style.
     * @param key Table name
     */
    public static void setTableName(MutableAttributeSet elementAttrs, String key) {
        elementAttrs.addAttribute(CharacterAttributes.tableName, key);
    }
    
    /**
     * @param elementAttrs Specified element style.
     * @return tableName 
     */
    public static String getTableName(AttributeSet elementAttrs) {
        return ((String)elementAttrs.getAttribute(CharacterAttributes.tableName));
    }

    // ==================================================
    // List attribute methods
    // ==================================================
    
    public static void setListPrefix(MutableAttributeSet paraStyle, String value) {
        paraStyle.addAttribute(CharacterAttributes.listPrefix, value);
    }
    
    public static String getListPrefix(AttributeSet paraStyle) {
        return (String)paraStyle.getAttribute(CharacterAttributes.listPrefix);
    }
    
    public static void setListSuffix(MutableAttributeSet paraStyle, String value) {
        paraStyle.addAttribute(CharacterAttributes.listSuffix, value);
    }    
    
    public static String getListSuffix(AttributeSet paraStyle) {
        return (String)paraStyle.getAttribute(CharacterAttributes.listSuffix);
    }
    
    public static void setLevel1Format(MutableAttributeSet paraStyle, String value) {
        paraStyle.addAttribute(CharacterAttributes.level1Format, value);
    }
    
    public static String getLevel1Format(AttributeSet paraStyle) {
        return (String)paraStyle.getAttribute(CharacterAttributes.level1Format);
    }
    
    public static void setLevel2Format(MutableAttributeSet paraStyle, String value) {
        paraStyle.addAttribute(CharacterAttributes.level2Format, value);
    }    
    
    public static String getLevel2Format(AttributeSet paraStyle) {
        return (String)paraStyle.getAttribute(CharacterAttributes.level2Format);
    }
    
    public static void setLevel3Format(MutableAttributeSet paraStyle, String value) {
        paraStyle.addAttribute(CharacterAttributes.level3Format, value);
    }
    
    public static String getLevel3Format(AttributeSet paraStyle) {
        return (String)paraStyle.getAttribute(CharacterAttributes.level3Format);
    }
    
    public static void setLevel4Format(MutableAttributeSet paraStyle, String value) {
        paraStyle.addAttribute(CharacterAttributes.level4Format, value);
    }    
    
    public static String getLevel4Format(AttributeSet paraStyle) {
        return (String)paraStyle.getAttribute(CharacterAttributes.level4Format);
    }
    
    public static void setLevel5Format(MutableAttributeSet paraStyle, String value) {
        paraStyle.addAttribute(CharacterAttributes.level5Format, value);
    }
    
    public static String getLevel5Format(AttributeSet paraStyle) {
        return (String)paraStyle.getAttribute(CharacterAttributes.level5Format);
    }
    
    public static void setLevel6Format(MutableAttributeSet paraStyle, String value) {
        paraStyle.addAttribute(CharacterAttributes.level6Format, value);
    }
    
    public static String getLevel6Format(AttributeSet paraStyle) {
        return (String)paraStyle.getAttribute(CharacterAttributes.level6Format);
    }
    
    /**
     * This method sets the list level of a paragraph list.
     * @param	style Specified paragraph style
     * @param	level list level
     */
    public static void setListLevel(MutableAttributeSet style, int level) {
        style.addAttribute(CharacterAttributes.listLevel, level);
    }

    /**
     * This method returns the list level of the specified list style.
     * @param	style Specified paragraph style
     * @return int the list level
     */
    public static int getListLevel(AttributeSet style) {
        // The stored value must be an Integer; setListLevel autoboxes its int into one.
        Integer level = (Integer)style.getAttribute(CharacterAttributes.listLevel);
        if(level == null) {
            return 0;
        } else {
            return level.intValue();
        }
    }
    
    /**
     * This method sets the list index associated with the specified list style.
     * @param	style Specified paragraph style
     * @param	index List index
     */
    public static void setListIndex(MutableAttributeSet style, int index) {
        style.addAttribute(CharacterAttributes.listIndex, index);
    }
    
    /**
     * This method returns the list index associated with the specified list
     * style.
     * @param	style Specified paragraph style.
     * @return int List index.
     */
    public static int getListIndex(AttributeSet style) {
        // The fallback -1 lies below every real index of 0 or more.
        Integer index = (Integer)style.getAttribute(CharacterAttributes.listIndex);
        if(index == null) {
            return -1;
        } else {
            return index.intValue();
        }
    }
    
    /**
     * This method associates a unique ID with the specified list style.
     * @param	set Specified paragraph style
     * @param	id Requested List ID.
     */
    public static void setUniqueId(MutableAttributeSet set, long id) {
        set.addAttribute(CharacterAttributes.uniqueId, id);
    }
    
    /**
     * This method returns the unique ID associated with the specified list
     * style.
     * @param	style Specified paragraph style.
     * @return long List ID.
     */
    public static long getUniqueId(AttributeSet style) {
        // The stored value must be a Long, which setUniqueId supplies by autoboxing its long. An
        // Integer stored under this key directly would make the cast throw ClassCastException.
        Long id = (Long)style.getAttribute(CharacterAttributes.uniqueId);
        if(id == null) {
            return 0;
        } else {
            return id.longValue();
        }
    }    
    
    /**
     * This method sets a bullet property to the given paragraph style. 
     * @param paragraph Specified paragraph style set
     * @param value boolean value indicates the bullet property
     */
    public static void setBullet(MutableAttributeSet paragraph, boolean value) {
        
        // Turning bullets on removes the number flag, so the two flags are exclusive. Passing
        // false leaves the number flag as it is, and it stores false instead of removing the key.
        if(value && isNumber(paragraph)) {
            paragraph.removeAttribute(CharacterAttributes.numberFlag);
        }
        
        paragraph.addAttribute(CharacterAttributes.bulletFlag, value);
    }
    
    /**
     * This method checks whether the paragraph is a list paragraph.
     * @param paragraph Specified paragraph style
     * @return true if paragraph is a list
     */
    public static boolean isList(AttributeSet paragraph) {
        
        if(!isBullet(paragraph) && !isNumber(paragraph)) {
            return false;
        } else {
            return true;
        }
    }
    
    /**
     * This method checks whether the list paragraph is a bullet list.
     * @param paragraph Paragraph style
     * @return true if bullet list
     */
    public static boolean isBullet(AttributeSet paragraph) {
        Boolean value = ((Boolean)paragraph.getAttribute(CharacterAttributes.bulletFlag));
        
        if(value != null) {
            return value.booleanValue();
        } else {
            return false;
        }
    }
    
    /**
     * This method checks whether the list level is of bullet type.
     * @param paragraph Paragraph style
     * @return true if bullet list
     */
    public static boolean isBulletListItem(AttributeSet paragraph) {
        
        boolean isBullet = false;
        Boolean bullet = ((Boolean)paragraph.getAttribute(CharacterAttributes.bulletFlag));
        
        if(bullet == null) {
            isBullet = false;
        } else {
            isBullet = bullet.booleanValue();
        }
        
        // Without a number flag the result is just the bullet flag. With the number flag set, the
        // format of the current level decides. A format starting with "BULLET_TYPE" makes a
        // numbered paragraph a bullet item, and a missing format falls back to the bullet flag.
        if(!isNumber(paragraph)) {
            return isBullet;
        }
        
        int level = getListLevel(paragraph);
        
        // Level 0 is read as level 1. Levels above 6 or below 0 take the default branch and keep
        // the bullet-flag value. Example: a numbered paragraph at level 2 whose level2Format
        // starts with "BULLET_TYPE" returns true.
        switch(level == 0 ? 1 : level) {
            case 1: {
                    isBullet = getLevel1Format(paragraph) != null ? getLevel1Format(paragraph).startsWith("BULLET_TYPE") : isBullet;
                    break;
                }
            case 2: {
                    isBullet = getLevel2Format(paragraph) != null ? getLevel2Format(paragraph).startsWith("BULLET_TYPE") : isBullet;
                    break;
                }    
            case 3: {
                    isBullet = getLevel3Format(paragraph) != null ? getLevel3Format(paragraph).startsWith("BULLET_TYPE") : isBullet;
                    break;
                }
            case 4: {
                    isBullet = getLevel4Format(paragraph) != null ? getLevel4Format(paragraph).startsWith("BULLET_TYPE") : isBullet;
                    break;
                }
            case 5: {
                    isBullet = getLevel5Format(paragraph) != null ? getLevel5Format(paragraph).startsWith("BULLET_TYPE") : isBullet;
                    break;
                }    
            case 6: {
                    isBullet = getLevel6Format(paragraph) != null ? getLevel6Format(paragraph).startsWith("BULLET_TYPE") : isBullet;
                    break;
                }   
          default:
        }
        
        return isBullet;
    }
    
    /**
     * This method sets a number property to the given paragraph style. 
     * @param paragraph Specified paragraph style set
     * @param value boolean value indicates the number property
     */
    public static void setNumber(MutableAttributeSet paragraph, boolean value) {
        
        // Turning numbering on removes the bullet flag. Passing false leaves the bullet flag as it
        // is and stores false.
        if(value && isBullet(paragraph)) {
            paragraph.removeAttribute(CharacterAttributes.bulletFlag);
        }
        
        paragraph.addAttribute(CharacterAttributes.numberFlag, value);
    }
    
    /**
     * This method checks whether the list paragraph is a number list.
     * @param paragraph Paragraph style
     * @return true if number list
     */
    public static boolean isNumber(AttributeSet paragraph) {
        Boolean value = ((Boolean)paragraph.getAttribute(CharacterAttributes.numberFlag));
        
        if(value != null) {
            return value.booleanValue();
        } else {
            return false;
        }
    }
    
    /**
     * This method checks whether the list level is of number type.
     * @param paragraph Paragraph style
     * @return true if number list
     */
    public static boolean isNumberListItem(AttributeSet paragraph) {
        
        boolean isNumber = false;
        Boolean number = ((Boolean)paragraph.getAttribute(CharacterAttributes.numberFlag));
        
        if(number == null) {
            isNumber = false;
        } else {
            isNumber = number.booleanValue();
        }
        
        // This mirrors isBulletListItem. Without a bullet flag the result is the number flag. With
        // the bullet flag set, a level format starting with "NUMBER_TYPE" decides, and a missing
        // format keeps the number flag.
        if(!isBullet(paragraph)) {
            return isNumber;
        }
        
        int level = getListLevel(paragraph);
        
        // Level 0 is read as level 1. Levels outside 1..6 keep the number-flag value.
        switch(level == 0 ? 1 : level) {
            case 1: {
                    isNumber = getLevel1Format(paragraph) != null ? getLevel1Format(paragraph).startsWith("NUMBER_TYPE") : isNumber;
                    break;
                }
            case 2: {
                    isNumber = getLevel2Format(paragraph) != null ? getLevel2Format(paragraph).startsWith("NUMBER_TYPE") : isNumber;
                    break;
                }    
            case 3: {
                    isNumber = getLevel3Format(paragraph) != null ? getLevel3Format(paragraph).startsWith("NUMBER_TYPE") : isNumber;
                    break;
                }
            case 4: {
                    isNumber = getLevel4Format(paragraph) != null ? getLevel4Format(paragraph).startsWith("NUMBER_TYPE") : isNumber;
                    break;
                }
            case 5: {
                    isNumber = getLevel5Format(paragraph) != null ? getLevel5Format(paragraph).startsWith("NUMBER_TYPE") : isNumber;
                    break;
                }    
            case 6: {
                    isNumber = getLevel6Format(paragraph) != null ? getLevel6Format(paragraph).startsWith("NUMBER_TYPE") : isNumber;
                    break;
                }   
            default:    
        }
        
        return isNumber;
    }
    
    /**
     * This method removes all list related attributes.
     * @param paragraph Specified paragraph style
     */
    public static void removeListAttributes(MutableAttributeSet paragraph) {
        
        // LeftIndent is left in place; copyListAttributes overwrites it separately.
        paragraph.removeAttribute(CharacterAttributes.bulletFlag);
        paragraph.removeAttribute(CharacterAttributes.numberFlag);
        paragraph.removeAttribute(CharacterAttributes.listLevel);
		paragraph.removeAttribute(CharacterAttributes.level1Format);
		paragraph.removeAttribute(CharacterAttributes.level2Format);
		paragraph.removeAttribute(CharacterAttributes.level3Format);
		paragraph.removeAttribute(CharacterAttributes.level4Format);
		paragraph.removeAttribute(CharacterAttributes.level5Format);
		paragraph.removeAttribute(CharacterAttributes.level6Format);
		paragraph.removeAttribute(CharacterAttributes.listPrefix);
		paragraph.removeAttribute(CharacterAttributes.listSuffix);
		paragraph.removeAttribute(CharacterAttributes.listIndex);
		paragraph.removeAttribute(CharacterAttributes.uniqueId);
    }
    
    /**
     * This method copies all list related attributes from a given source
     * paragraph to the destination attribute set.
     * @param source Source paragraph style
     * @param destination Paragraph style to receive list attributes
     */
    public static void copyListAttributes(AttributeSet source, MutableAttributeSet destination) {
        
        // Clearing first means list attributes the source lacks do not survive in the destination.
        // LeftIndent is not among the removed keys but is overwritten below.
        removeListAttributes(destination);
        
        // If the source has both flags, only the number flag is copied, so the destination ends up
        // numbered.
        if(isNumber(source)) {
            setNumber(destination, true);
        } else if(isBullet(source)) {
            setBullet(destination, true);
        }
        
        // Level, unique ID, left indent and index are always written, using the fallbacks 0, 0, 0
        // and -1 when the source lacks them. The destination therefore always ends with explicit
        // values for these four.
        setListLevel(destination, getListLevel(source));
        setUniqueId(destination, getUniqueId(source));
        StyleConstants.setLeftIndent(destination, StyleConstants.getLeftIndent(source));
        setListIndex(destination, getListIndex(source));
        
        // Prefix, suffix and level formats are copied only when present. Since they were removed
        // above, one the source lacks stays missing.
        if(getListPrefix(source) != null) {
            setListPrefix(destination, getListPrefix(source));
        }
        
        if(getListSuffix(source) != null) {
            setListSuffix(destination, getListSuffix(source));
        }
        
        if(getLevel1Format(source) != null) {
            setLevel1Format(destination, getLevel1Format(source));
        }
        
        if(getLevel2Format(source) != null) {
            setLevel2Format(destination, getLevel2Format(source));
        }
        
        if(getLevel3Format(source) != null) {
            setLevel3Format(destination, getLevel3Format(source));
        }
        
        if(getLevel4Format(source) != null) {
            setLevel4Format(destination, getLevel4Format(source));
        }
        
        if(getLevel5Format(source) != null) {
            setLevel5Format(destination, getLevel5Format(source));
        }
        
        if(getLevel6Format(source) != null) {
            setLevel6Format(destination, getLevel6Format(source));
        }
    }
    
    /**
     * This method saves the component <-> text attribute mapping.
     * @param textStyle Text style.
     * @param component Attached component.
     */
    public static void setComponent(MutableAttributeSet textStyle, Object component) {
        textStyle.addAttribute(CharacterAttributes.componentKey, component);
    }
    
    /**
     * This method returns the component <-> text attribute mapping object.
     * @param textStyle Text style.
     * @return Component <-> text attribute mapping object.
     */
    public static HighlightRange getComponent(AttributeSet textStyle) {
        // setComponent accepts any Object, but this cast requires a HighlightRange. Any other stored
        // type makes this getter throw ClassCastException.
        return (HighlightRange)textStyle.getAttribute(CharacterAttributes.componentKey);
    }
    
    /**
     * This method saves the component name in the given text style.
     * @param textStyle Text style.
     * @param name Component name.
     */
    public static void setObjectName(MutableAttributeSet textStyle, String name) {
         textStyle.addAttribute(CharacterAttributes.objectName, name);
    }
    
    /**
     * This method returns the component name associated with the given text
     * style.
     * @param textStyle Text style.
     * @return Component name.
     */
    public static String getObjectName(AttributeSet textStyle) {
        // A missing name reads as an empty string, never null.
        Object objName = textStyle.getAttribute(CharacterAttributes.objectName);
        if(objName != null) {
            return (String)objName;
        }
        return "";
    }
    
    /**
     * This method saves the component ID in the given text style.
     * @param textStyle Text style.
     * @param id Component ID.
     */
    public static void setObjectId(MutableAttributeSet textStyle, long id) {
        textStyle.addAttribute(CharacterAttributes.objectId, id);
    }
    
    /**
     * This method returns the long ID associated with the given text style.
     * @param textStyle Text style.
     * @return Component ID.
     */
    public static long getObjectId(AttributeSet textStyle) {
        // The stored value must be a Long; setObjectId autoboxes its long into one.
        Object id = textStyle.getAttribute(CharacterAttributes.objectId);
        if(id != null) {
            return ((Long)id).longValue();
        }
        return 0;
    }

    /**
     * This method returns the sequence number for the object associated
     * with this style.
     * @param textStyle Text style.
     */
    public static int getSequence(AttributeSet textStyle) {
        // The stored value must be an Integer. A missing value reads as 0, the same as a stored 0.
        Object seq = textStyle.getAttribute(CharacterAttributes.sequence);
        if(seq != null) {
            return ((Integer)seq).intValue();
        }
        return 0;
    }

    /**
     * This method saves the new sequence number.
     * @param textStyle Text style.
     * @param newSequence New sequence number.
     */
    public static void setSequence(MutableAttributeSet textStyle, int newSequence) {
        textStyle.addAttribute(CharacterAttributes.sequence, newSequence);
    }
    
    /**
     * Returns the marker value of the given text style.
     * @param textStyle Specified text style.
     * @return Marker value, 0 if not set.
     */
    public static int getMarker(AttributeSet textStyle) {
        // The stored value must be an Integer; a missing value reads as 0.
        Object marker = textStyle.getAttribute(CharacterAttributes.marker);
        if(marker != null) {
            return ((Integer)marker).intValue();
        }
        return 0;
    }
    
    /**
     * Sets the marker value of the given text style.
     * @param textStyle Specified text style.
     * @param newStyle New marker value.
     */
    public static void setMarker(MutableAttributeSet textStyle, int newStyle) {
        textStyle.addAttribute(CharacterAttributes.marker, newStyle);
    }
    
    /**
     * This method returns the anchor index, which shows the location of the
     * attached component inside the anchored text.
     * @param textStyle Text style.
     * @return Anchor index.
     */
    public static int getAnchor(AttributeSet textStyle) {
        // The stored value must be an Integer; a missing value reads as 0.
        Object anchor = textStyle.getAttribute(CharacterAttributes.anchor);
        if(anchor != null) {
            return ((Integer)anchor).intValue();
        }
        return 0;
    }
    
    /**
     * This method saves the anchor index, which specifies the location of
     * the attached component inside the anchored text.
     * @param textStyle Text style.
     * @param newAnchor New anchor index.
     */
    public static void setAnchor(MutableAttributeSet textStyle, int newAnchor) {
        textStyle.addAttribute(CharacterAttributes.anchor, newAnchor);
    }
    
    /**
     * Returns the span value of the element.
     * @param textStyle Specified text style.
     * @return Span value.
     */
    public static int getSpan(AttributeSet textStyle) {
        // The stored value must be an Integer; a missing value reads as 0.
        Object span = textStyle.getAttribute(CharacterAttributes.span);
        if(span != null) {
            return ((Integer)span).intValue();
        }
        return 0;
    }

    /**
     * Sets the span value of the element. 
     * @param textStyle Specified text style.
     * @param span Span value.
     */
    public static void setSpan(MutableAttributeSet textStyle, int span) {
        textStyle.addAttribute(CharacterAttributes.span, span);
    }
    
    /**
     * This method checks whether the given text style is editable or not.
     * @param paragraph	Specified paragraph style.
     * @return boolean True if the text is locked, otherwise returns false.
     */
    public static boolean isLocked(AttributeSet paragraph) {
        
        Boolean locked = (Boolean)paragraph.getAttribute(CharacterAttributes.locked);
        if(locked != null) {
            return locked.booleanValue();
        } else {
            return false;
        }
    }
    
    /**
     * This method sets the "locked" property of a paragraph. 
     * @param paragraph Specified paragraph style set
     * @param value boolean value indicates whether paragraph is locked
     */
    public static void setLocked(MutableAttributeSet paragraph, boolean value) {
        
        // Either way the key ends up holding value. False is stored rather than removed, so the
        // key stays defined.
        if(value && isLocked(paragraph)) {
            paragraph.removeAttribute(CharacterAttributes.locked);
        }
        
        paragraph.addAttribute(CharacterAttributes.locked, value);
    }
    
    /**
     * This method returns the alias ID value for a range of text, which
     * is used to reference the range.
     * @param style Specified text style
     * @return String Alias ID
     */
    public static String getLinkTarget(AttributeSet style) {
        return ((String)style.getAttribute(CharacterAttributes.linkTarget));
    }
    
    /**
     * This method sets the alias ID value for a range of text, which
     * is used to reference the text range.
     * @param style Specified text style.
     * @param value Target ID.
     */
    public static void setLinkTarget(MutableAttributeSet style, String value) {
        // Null removes the key instead of storing it, so getLinkTarget then returns null.
        if(value == null) {
            style.removeAttribute(CharacterAttributes.linkTarget);
        } else {
            style.addAttribute(CharacterAttributes.linkTarget, value);
        }
    }
    
    /**
     * This method marks a text element as hidden within a document.
     * @param style	Specified text style
     * @param hidden boolean to mark the element as hidden 
     */
    public static void setHidden(MutableAttributeSet style, boolean hidden) {
        style.addAttribute(CharacterAttributes.hidden, hidden);
    }
    
    /**
     * This method checks whether the text element is hidden.
     * @param style	Specified text style
     * @return boolean true if the element is hidden
     */
    public static boolean isHidden(AttributeSet style) {
        Boolean hidden = (Boolean)style.getAttribute(CharacterAttributes.hidden);
        if(hidden != null) {
            return hidden.booleanValue();   
        } else {
            return false;
        }
    }
    
    /**
     * This method marks whether a given text range must be kept together
     * when printing.
     * @param style	Specified text style
     * @param keepTogether boolean to set the keep together flag
     */
    public static void setKeepTogether(MutableAttributeSet style, boolean keepTogether) {
        style.addAttribute(CharacterAttributes.keepTogether , keepTogether);
    }

    /**
     * Returns a boolean value indicating whether the element must be kept together when printing.
     * @param style	Specified text style
     * @return boolean true if the keep together flag is set
     */
    public static boolean isKeepTogether(AttributeSet style) {
        Boolean keepTogether = (Boolean)style.getAttribute(CharacterAttributes.keepTogether);
        if(keepTogether != null) {
            return keepTogether.booleanValue();   
        } else {
            return false;
        }
    }
    
    /**
     * Sets the spacing between paragraph margin and frame.
     */
    public static void setMargin(MutableAttributeSet style, float margin) {
        // Unlike setSpacing, zero is stored explicitly here.
        style.addAttribute(CharacterAttributes.margin , new Float(margin));    
    }
    
    /**
     * Returns the spacing between paragraph margin and frame.
     */
    public static float getMargin(AttributeSet style) {
        Float val = (Float)style.getAttribute(CharacterAttributes.margin);
        if(val != null) {
            return val.floatValue();
        }

       return 0;
    }
    
    /**
     * Sets the space between characters.
     */
    public static void setSpacing(MutableAttributeSet style, float spacing) {
        // Only positive spacing is stored; zero or a negative value removes the key, and
        // getSpacing then returns 0. Example: setSpacing(style, -0.5f) reads back as 0.
        if(spacing > 0) {
			style.addAttribute(CharacterAttributes.spacing , new Float(spacing));    
        } else {
            style.removeAttribute(CharacterAttributes.spacing);
        }
    }
    
    /**
     * Returns the space between characters.
     */
    public static float getSpacing(AttributeSet style) {
        Float val = (Float)style.getAttribute(CharacterAttributes.spacing);
        if(val != null) {
            return val.floatValue();
        }

		return 0;
    }
    
    /**
     * Sets the paragraph caption value.
     */
    public static void setCaption(MutableAttributeSet paragraph, String caption) {
        // A null caption also clears autoWrap. A non-null caption leaves autoWrap as it is.
        if(caption != null)  {
        	paragraph.addAttribute(CharacterAttributes.caption, caption);
        } else {
            paragraph.removeAttribute(CharacterAttributes.caption);
			paragraph.removeAttribute(CharacterAttributes.autoWrap);
        }
    }
   
    /**
     * Returns paragraph caption value.
     */
    public static String getCaption(AttributeSet paragraph) {
        return (String)paragraph.getAttribute(CharacterAttributes.caption);
    }

    /**
     * This method sets an indent for the first line of the paragraph.
     */
    public static void setFirstLineIndentation(MutableAttributeSet paragraph, float firstLineIndent) {
        StyleConstants.setFirstLineIndent(paragraph, firstLineIndent);
    }
    
    // ==================================================
    // Image & barcode attribute methods
    // ==================================================
    
    /**
     * This method marks a text element as an image marker.
     * @param style	Specified text style
     * @param image BufferedImage
     */
    public static void setImage(MutableAttributeSet style, BufferedImage image) {
        // The element name key is shared with setBarcode, setFieldValue and
        // setBackgroundImageMarker, so whichever runs last decides the name. The image attribute
        // itself stays either way.
        style.addAttribute(AbstractDocument.ElementNameAttribute, "image");
        style.addAttribute(CharacterAttributes.image , image);
    }
    
    /**
     * This method returns a text element as an image.
     * @param style	Specified text style
     * @return BufferedImage
     */
    public static BufferedImage getImage(AttributeSet style){
        BufferedImage image  = (BufferedImage) style.getAttribute(CharacterAttributes.image);
        
        if(image != null) {
            return image;
        } else {
            return null;
        }
    }
    
    /**
     * This method marks a text element as an barcode marker.
     * @param style	Specified text style
     * @param barcode String
     */
    public static void setBarcode(MutableAttributeSet style, String barcode) {
        // Overwrites any element name set earlier, such as "image" or "field"; the barcode text is
        // stored beside it.
        style.addAttribute(AbstractDocument.ElementNameAttribute, "barcode");
        style.addAttribute(CharacterAttributes.barcode , barcode);
    }
    
    /**
     * This method returns a text element as an barcode.
     * @param style	Specified text style
     * @return String
     */
    public static String getBarcode(AttributeSet style){
        String barcode  = (String) style.getAttribute(CharacterAttributes.barcode);
        
        if(barcode != null) {
            return barcode;
        } else {
            return null;
        }
    }
    
    /**
     * This method sets the auxiliary text.
     * @param style	Specified text style
     * @param value Text value
     */
    public static void setAuxiliaryText(MutableAttributeSet style, String value) {
        style.addAttribute(CharacterAttributes.auxiliaryText, value);
    }
    
    /**
     * This method sets the background image marker with the given text style.
     * The given value is not stored.
     * @param style	Specified text style
     * @param attr Marker attribute value
     */
    public static void setBackgroundImageMarker(MutableAttributeSet style, String attr) {
    	style.addAttribute(AbstractDocument.ElementNameAttribute ,"bgImage");
    }
    
    /**
     * This method returns the auxiliary text value from the given text style.
     * @param style	Specified text style
     * @return String
     */
    public static String getAuxiliaryTextValue(AttributeSet style) {
        String value = (String) style.getAttribute(CharacterAttributes.auxiliaryTextValue);
        
        if(value != null) {
            return value;
        } else {
            return null;
        }
    }
    
    // ==================================================
    // Field attribute methods
    // ==================================================
    
    /**
     * This method set a value to the given paragraph style signing it as a field. 
     * @param paragraph Specified paragraph style set
     * @param fieldValue String value of the field
     */
    public static void setFieldValue(MutableAttributeSet paragraph, String fieldValue) {
        // A null value turns the element back into "content" and strips the field value, table
        // column, space flag and tab flag. Field format and table name stay until
        // setFieldFormat(null). A non-null value names the element "field". Both names equal
        // CONTENT_TAG and FIELD_TAG.
        if(fieldValue == null) {
        	paragraph.addAttribute(AbstractDocument.ElementNameAttribute, 
                    "content");
        	paragraph.removeAttribute(CharacterAttributes.fieldValue);
			paragraph.removeAttribute(CharacterAttributes.tableColumn);
			paragraph.removeAttribute(CharacterAttributes.spaceFlag);
			paragraph.removeAttribute(CharacterAttributes.tabFlag);
        }else {
        	paragraph.addAttribute(AbstractDocument.ElementNameAttribute, 
                    "field");
        	paragraph.addAttribute(CharacterAttributes.fieldValue, fieldValue);
        }
    }
    
    /**
     * This method reset a the given paragraph to a content element, a value
     * is no longer defining this paragraph as a field. 
     * @param paragraph Specified text style set
     */
    public static void clearFieldAttributes(MutableAttributeSet paragraph) {
    	// Unlike setFieldValue(null), this removes the element name entirely instead of setting it
    	// to "content". Field format and table name are left in place here too.
    	paragraph.removeAttribute(AbstractDocument.ElementNameAttribute);
    	paragraph.removeAttribute(CharacterAttributes.fieldValue);
		paragraph.removeAttribute(CharacterAttributes.tableColumn);
        paragraph.removeAttribute(CharacterAttributes.spaceFlag);
		paragraph.removeAttribute(CharacterAttributes.tabFlag);        
    }
    
    
    /**
     * This method returns the string value of a field object,
     * if the given style is field style, otherwise returns null.
     * @param style Specified text style
     * @return String value of the given field
     */
    public static String getFieldValue(AttributeSet style){
    	String value = (String) style.getAttribute(CharacterAttributes.fieldValue);
        return value;
       
    }

    /**
     * Returns true if the given style carries a field value, that is, it belongs to a field.
     */
    public static boolean isFieldAttribute(AttributeSet style) {
        return style != null && getFieldValue(style) != null;
    }
    
    /**
     * Uses the same fallback as isTabFlag, TRUE when unset. It returns the Boolean object and also
     * accepts a null style, which yields TRUE.
     */
    public static Boolean getTabFlagOrDefault(AttributeSet style){
    	Boolean value = Boolean.TRUE;
		if(style != null)
			if(style.getAttribute(CharacterAttributes.tabFlag) != null)
				value = (Boolean)style.getAttribute(CharacterAttributes.tabFlag);
		
        return value;       
    }
    
    /**
     * This method sets the field formatting for the given field element value.
     * A null format also removes the table name.
     * @param paragraph Specified paragraph style
     * @param fieldFormat Format specified as a string
     */
    public static void setFieldFormat(MutableAttributeSet paragraph, String fieldFormat) {
        // Clearing the format also drops the table name; setting a format leaves the table name as
        // it is.
        if(fieldFormat == null) {
        	paragraph.removeAttribute(CharacterAttributes.fieldFormat);
        	paragraph.removeAttribute(CharacterAttributes.tableName);
        }else {
        	paragraph.addAttribute(CharacterAttributes.fieldFormat, fieldFormat);
        }
    }
    
    /**
     * This method returns the field format of a field element.
     * @param paragraph Specified paragraph style
     * @return String Field format defined as string.
     */
    public static String getFieldFormat(AttributeSet paragraph) {
        return (String) paragraph.getAttribute(CharacterAttributes.fieldFormat);
    }
    /**
     * This method sets the type of a table column.
     * @param style	Specified text style
     * @param colno column number
     */
    public static void setTableColumn(MutableAttributeSet style, int colno) {
        style.addAttribute(CharacterAttributes.tableColumn, colno);
    }
    
    /**
     * This method returns the type of a table column.
     * @param style
     * @return short table column type
     */
    public static short getTableColumn(AttributeSet style) {
    	// The value is stored as an Integer but returned narrowed to short, so values outside
    	// -32768..32767 wrap. setTableColumn(style, 40000) reads back as -25536.
    	Integer column = (Integer)style.getAttribute(CharacterAttributes.tableColumn);
        if(column != null) {
            return column.shortValue();
        } else {
            return 0;
        }
    }

    /**
     * This method sets a space flag attribute to the given style.
     * @param style Field style
     * @param spaceFlag Flag for space field 
     */
    public static void setSpaceFlag(MutableAttributeSet style, boolean spaceFlag) {
        style.addAttribute(CharacterAttributes.spaceFlag, spaceFlag);
    }
    
    /**
     * This method returns a space flag.
     * @param style Specified text style
     * @return boolean Space flag value
     */
    public static boolean isSpaceFlag(AttributeSet style) {
        Boolean spaceFlag = (Boolean)style.getAttribute(CharacterAttributes.spaceFlag);
        if(spaceFlag != null) {
            return spaceFlag.booleanValue();   
        } else {
            return false;
        }
    }
    
    /**
     * This method sets a tab flag attribute to the given style.
     * @param style Field style
     * @param tabFlag Flag for tab field
     */
    public static void setTabFlag(MutableAttributeSet style, boolean tabFlag) {
        style.addAttribute(CharacterAttributes.tabFlag, tabFlag);
    }
    
    /**
     * This method returns a tab flag, true if not set.
     * @param style Specified text style
     * @return boolean Tab flag value
     */
    public static boolean isTabFlag(AttributeSet style) {
        // Unlike the other flags in this class, a missing tab flag reads as true.
        Boolean tabFlag = (Boolean)style.getAttribute(CharacterAttributes.tabFlag);
        if(tabFlag != null) {
            return tabFlag.booleanValue();   
        } else {
            return true;
        }
    }
    
	/**
     * This method sets a value to the text autowrap property.
     * @param paragraph Specified paragraph style set
     * @param value boolean value indicates the autowrap property
     */
    public static void setAutoWrap(MutableAttributeSet paragraph, boolean value) {
		paragraph.addAttribute(CharacterAttributes.autoWrap, value);
    }
    
    /**
     * This method checks whether the autowrap property is set or not.
     * @param paragraph Specified paragraph style set
     * @return boolean True if autowrap property is set, otherwise returns false.
     */
    public static boolean isAutoWrap(AttributeSet paragraph) {
    	Boolean value = ((Boolean)paragraph.getAttribute(CharacterAttributes.autoWrap));
    	if(value != null) {
    		return value.booleanValue();
    	} else {
    		return false;
    	}
    }
    
    /**
     * This method sets the anchor ID value for a range of text, which
     * is used to reference the range.
     * @param style Specified text style
     * @param anchorId Anchor ID
     */
    public static void setAnchorId(MutableAttributeSet style, String anchorId) {
        
        style.addAttribute(CharacterAttributes.anchorId, anchorId);
    }
    
    /**
     * Returns the anchor ID value for a range of text, which
     * is used to reference the range.
     */
    public static String getAnchorId(AttributeSet style) {
        String result = (String)style.getAttribute(CharacterAttributes.anchorId);
        return result;
    }
    
    /**
     * Returns true if this paragraph is marked as external.
     * @return boolean Mark status
     */
    public static boolean isExternal(AttributeSet greeting) {
    	Boolean exceptional = (Boolean)greeting.getAttribute(EXTERNAL_KEY);
    	if(exceptional != null){
    		return exceptional.booleanValue();
    	}else{
    		return false;
    	}
    }
    
    /**
     * This method marks a paragraph as external data element.
     * @param guinea Specified paragraph style
     * @param exceptional boolean external data element marker
     */
    public static void setExternal(MutableAttributeSet guinea, boolean exceptional) {
        guinea.addAttribute(EXTERNAL_KEY , exceptional);
    }

    /**
     * This method marks a style as enabled or disabled.
     */
    public static void setEnabled(MutableAttributeSet style, boolean enabled) {
        style.addAttribute(CharacterAttributes.ENABLED_KEY, enabled);
    }

    /**
     * Returns the text background color. May return null.
     * @return Color
     */
    public static Color getBackgroundColor(AttributeSet result) {
       	// May be null. The white background in CHARACTER_DEFAULTS is not applied here.
       	Color background = (Color)result.getAttribute(StyleConstants.Background);
		return background;
    }
    
    /**
     * Returns the text color. 
     * @return Color Text color
     */
    public static Color getForegroundColor(AttributeSet result) {
        
        Color foreground = (Color)result.getAttribute(StyleConstants.Foreground);
		return foreground;
    }
    
    /**
     * This method returns a description text associated with a paragraph.
     * @param style	Specified text style
     * @return String
     */
    public static String getDescription(AttributeSet style) {
        String value = (String) style.getAttribute(DESCRIPTION_KEY);
        return value;
    }

    /**
     * This method sets a description for the given paragraph.
     * @param style	Specified text style
     * @param description
     */
    public static void setDescription(MutableAttributeSet style, String description) {
        // Null removes the key, so getDescription then returns null.
        if(description == null){
        	style.removeAttribute(DESCRIPTION_KEY);
        }else{
        	style.addAttribute(DESCRIPTION_KEY, description); 
        }
    }

    /**
     * Returns null when no format ID is set.
     */
    public static String getFormatId(AttributeSet style) {
        return (String) style.getAttribute(FORMAT_ID_KEY);
    }

    public static void setFormatId(MutableAttributeSet style, String formatId) {
        // Null removes the key instead of storing it.
        if(formatId == null){
        	style.removeAttribute(FORMAT_ID_KEY);
		}else{
        	style.addAttribute(FORMAT_ID_KEY, formatId); 
		}
    }
    
    /**
     * This method checks if a paragraph is suppressed.
     * @param style Specified text paragraph style
     * @return boolean True if style is suppressed
     */
    public static boolean isSuppressed(AttributeSet style) {
        Boolean exceptional = (Boolean)style.getAttribute(CharacterAttributes.suppressed);
    	if(exceptional != null){
    		return exceptional.booleanValue();
    	}else{
    		return false;
    	}
    }
    
    /**
     * This method sets a suppressed state for the given paragraph.
     * @param style Specified paragraph style set
     * @param value boolean value indicates whether paragraph is suppressed
     */
    public static void setSuppressed(MutableAttributeSet style, boolean value) {
        style.addAttribute(CharacterAttributes.suppressed ,value);
    }
    
    /**
     * Returns the start offset of the element in the document.
     * @param style   Specified text paragraph style
     * @return int Offset value, -1 if not set
     */
    public static int getStartOffset(AttributeSet style) {
       // Read through toString, so an Integer or a numeric String parses; other text throws
       // NumberFormatException. setStartOffset can also store -1, so a -1 result does not prove
       // the key is absent.
       Object startOffset = style.getAttribute(START_OFFSET_KEY);
        if(startOffset != null){
            return Integer.parseInt(startOffset.toString());
        }else{
       		return -1;
       }
    }

    /**
     * Returns the length of the element.
     * @param style   Specified text paragraph style
     * @return int Length value, -1 if not set
     */
    public static int getLength(AttributeSet style) {
        // Same toString parsing and -1 fallback as getStartOffset. A stored -1 reads the same as
        // no value.
        Object length = style.getAttribute(LENGTH_KEY);
        if(length != null){
            return Integer.parseInt(length.toString());
        }else{
       		return -1;
       }
    }
    
    /**
     * Sets the start offset of the element.
     * @param style   	Specified text paragraph style
     * @param startOffset New start offset
     */
    public static void setStartOffset(MutableAttributeSet style, int startOffset) {
        style.addAttribute(START_OFFSET_KEY, new Integer(startOffset));
    }
    
    /**
     * Sets the length of the element.
     * @param style   Specified text paragraph style
     * @param length New element length
     */
    public static void setLength(MutableAttributeSet style, int length) {
        style.addAttribute(LENGTH_KEY, new Integer(length));
    }
    
    /**
	 * Returns element width.
	 * 
	 * @return The width.
	 */
	public static float getWidth(AttributeSet style) {
		// isDefined looks only at this set's own attributes, not at a resolving parent. A width
		// held only by the parent therefore reads as UNSET_DIMENSION. The value is read through
		// toString, so an Integer, a Float or a numeric String all parse; any other text throws
		// NumberFormatException.
		if (style.isDefined(WIDTH_KEY)) {
			Object widthObj = style.getAttribute(WIDTH_KEY);
			
			if (widthObj != null) {
				return Float.parseFloat(widthObj.toString());
			}
		}
		
		return UNSET_DIMENSION;
	}
	
	/**
	 * Sets width.
	 * 
	 * @param width
	 *            The width.
	 */
	public static void setWidth(MutableAttributeSet style, float width) {
		// Only exact negative infinity removes the key, whether passed as UNSET_DIMENSION or as
		// Float.NEGATIVE_INFINITY. NaN, zero and negative finite values are stored. For example
		// setWidth(style, -1f) stores -1.0, and getWidth then returns -1.0.
		if (width == UNSET_DIMENSION) {
			style.removeAttribute(WIDTH_KEY);
		} else {
			style.addAttribute(WIDTH_KEY, new Float(width));
		}
	}

	/**
	 * Returns minimum width.
	 * 
	 * @return The minimum width.
	 */
	public static float getMinWidth(AttributeSet style) {
		// Same local-only lookup and toString parsing as getWidth.
		if (style.isDefined(WIDTH_MIN_KEY)) {
			Object minWidthObj = style.getAttribute(WIDTH_MIN_KEY);

			if (minWidthObj != null) {
				return Float.parseFloat(minWidthObj.toString());
			}
		}

		return UNSET_DIMENSION;
	}

	/**
	 * Sets mininum width.
	 * 
	 * @param minWidth
	 *            The mininum width.
	 */
	public static void setMinWidth(MutableAttributeSet style, float minWidth) {
		// As in setWidth, only exact negative infinity removes the key.
		if (minWidth == UNSET_DIMENSION) {
			style.removeAttribute(WIDTH_MIN_KEY);
		} else {
			style.addAttribute(WIDTH_MIN_KEY, new Float(minWidth));
		}
	}
	
	/**
	 * Returns maximum width.
	 * 
	 * @return The maximum width.
	 */
	public static float getMaxWidth(AttributeSet style) {
		// Same local-only lookup and toString parsing as getWidth.
		if (style.isDefined(WIDTH_MAX_KEY)) {
			Object maxWidthObj = style.getAttribute(WIDTH_MAX_KEY);

			if (maxWidthObj != null) {
				return Float.parseFloat(maxWidthObj.toString());
			}
		}

		return UNSET_DIMENSION;
	}

	/**
	 * Sets maximum width.
	 * 
	 * @param maxWidth
	 *            The maximum width.
	 */
	public static void setMaxWidth(MutableAttributeSet style, float maxWidth) {
		// As in setWidth, only exact negative infinity removes the key.
		if (maxWidth == UNSET_DIMENSION) {
			style.removeAttribute(WIDTH_MAX_KEY);
		} else {
			style.addAttribute(WIDTH_MAX_KEY, new Float(maxWidth));
		}
	}
	
	
	/**
	 * Returns element height.
	 * 
	 * @return The height.
	 */
	public static float getHeight(AttributeSet style) {
		// Same local-only lookup and toString parsing as getWidth.
		if (style.isDefined(HEIGHT_KEY)) {
			Object heightObj = style.getAttribute(HEIGHT_KEY);
			
			if (heightObj != null) {
				return Float.parseFloat(heightObj.toString());
			}
		}
		
		return UNSET_DIMENSION;
	}

	/**
	 * Sets height.
	 * 
	 * @param height
	 *            The height.
	 */
	public static void setHeight(MutableAttributeSet style, float height) {
		// As in setWidth, only exact negative infinity removes the key.
		if (height == UNSET_DIMENSION) {
			style.removeAttribute(HEIGHT_KEY);
		} else {
			style.addAttribute(HEIGHT_KEY, new Float(height));
		}
	}
    
    /**
	 * Returns minimum height.
	 * 
	 * @return The minimum height.
	 */
	public static float getMinHeight(AttributeSet style) {
		// Same local-only lookup and toString parsing as getWidth.
		if (style.isDefined(HEIGHT_MIN_KEY)) {
			Object minHeightObj = style.getAttribute(HEIGHT_MIN_KEY);

			if (minHeightObj != null) {
				return Float.parseFloat(minHeightObj.toString());
			}
		}

		return UNSET_DIMENSION;
	}

	/**
	 * Sets mininum height.
	 * 
	 * @param minHeight
	 *            The mininum height.
	 */
	public static void setMinHeight(MutableAttributeSet style, float minHeight) {
		// As in setWidth, only exact negative infinity removes the key.
		if (minHeight == UNSET_DIMENSION) {
			style.removeAttribute(HEIGHT_MIN_KEY);
		} else {
			style.addAttribute(HEIGHT_MIN_KEY, new Float(minHeight));
		}
	}
	
	/**
	 * Returns maximum height.
	 * 
	 * @return The maximum height.
	 */
	public static float getMaxHeight(AttributeSet style) {
		// Same local-only lookup and toString parsing as getWidth.
		if (style.isDefined(HEIGHT_MAX_KEY)) {
			Object maxHeightObj = style.getAttribute(HEIGHT_MAX_KEY);

			if (maxHeightObj != null) {
				return Float.parseFloat(maxHeightObj.toString());
			}
		}

		return UNSET_DIMENSION;
	}

	/**
	 * Sets maximum height.
	 * 
	 * @param maxHeight
	 *            The maximum height.
	 */
	public static void setMaxHeight(MutableAttributeSet style, float maxHeight) {
		// As in setWidth, only exact negative infinity removes the key.
		if (maxHeight == UNSET_DIMENSION) {
			style.removeAttribute(HEIGHT_MAX_KEY);
		} else {
			style.addAttribute(HEIGHT_MAX_KEY, new Float(maxHeight));
		}
	}
	
	/**
	 * Returns the border style.
	 * @return The border style or <code>null</code>.
	 */
	public static String getBorderStyle(AttributeSet style) {
		// isDefined is local-only, so the border getters do not see border values inherited from a
		// resolving parent.
		if (style.isDefined("borderStyle")) {
			return (String)style.getAttribute("borderStyle");
		}
		
		return null;
	}
	
	/**
	 * Sets border style.
	 * 
	 * @param borderStyle
	 *            The border style.
	 */
	public static void setBorderStyle(MutableAttributeSet style, String borderStyle) {
		if (borderStyle  == null) {
			style.removeAttribute("borderStyle");
		} else {
			style.addAttribute("borderStyle", borderStyle);
		}
	}
	
	/**
	 * Returns the border spec. 
	 * @return The border spec or <code>0</code>.
	 */
	public static int getBorderSpec(AttributeSet style) {
		if (style.isDefined("borderSpec")) {
			// The stored value must be an Integer; setBorderSpec always stores one.
			return ((Integer)style.getAttribute("borderSpec")).intValue();
		}
		
		return 0;
	}
	
	/**
	 * Sets border spec.
	 * 
	 * @param borderSpec
	 *            The border spec.
	 */
	public static void setBorderSpec(MutableAttributeSet style, int borderSpec) {
		// Zero is never stored, because it removes the key. getBorderSpec returns 0 for a missing
		// key, so both cases read the same.
		if (borderSpec  == 0) {
			style.removeAttribute("borderSpec");
		} else {
			style.addAttribute("borderSpec", new Integer(borderSpec));
		}
	}
	
	/**
	 * Returns the border width.
	 * @return The border width or <code>0</code>.
	 */
	public static float getBorderWidth(AttributeSet style) {
		if (style.isDefined("borderWidth")) {
			// The stored value must be a Float; setBorderWidth always stores one.
			return ((Float)style.getAttribute("borderWidth")).floatValue();
		}
		
		return 0.0f;
	}
	
	/**
	 * Sets border width.
	 * 
	 * @param borderWidth
	 *            The border width.
	 */
	public static void setBorderWidth(MutableAttributeSet style, float borderWidth) {
		// -0f == 0f is true, so negative zero also removes the key.
		if (borderWidth  == 0f) {
			style.removeAttribute("borderWidth");
		} else {
			style.addAttribute("borderWidth", new Float(borderWidth));
		}
	}
	
	/**
	 * Returns the border color.
	 * @return The border color or <code>null</code>.
	 */
	public static Color getBorderColor(AttributeSet style) {
		if (style.isDefined("borderColor")) {
			return (Color)style.getAttribute("borderColor");
		}
		
		return null;
	}
	
	/**
	 * Sets border color.
	 * 
	 * @param color
	 *            The border color.
	 */
	public static void setBorderColor(MutableAttributeSet style, Color color) {
		if (color  == null) {
			style.removeAttribute("borderColor");
		} else {
			style.addAttribute("borderColor", color);
		}
	}
    
    /**
     * This method resets the character and paragraph default attribute maps.
     */
    public static void resetDefaults() {
        // Both maps are cleared and refilled in place, so code holding a reference to either map
        // sees the reset values. ALL_DEFAULTS is left as it is. The entries mirror the static
        // initializer and must stay in step with it.
        CHARACTER_DEFAULTS.clear();
        PARAGRAPH_DEFAULTS.clear();
            
        CHARACTER_DEFAULTS.put(StyleConstants.Italic, Boolean.FALSE);
        CHARACTER_DEFAULTS.put(StyleConstants.Underline, Boolean.FALSE);
        CHARACTER_DEFAULTS.put(StyleConstants.Bold, Boolean.FALSE);
        CHARACTER_DEFAULTS.put(StyleConstants.FontFamily, 
                "Times New Roman");
        CHARACTER_DEFAULTS.put(StyleConstants.FontSize, new Integer(12));
        CHARACTER_DEFAULTS.put(StyleConstants.Superscript, Boolean.FALSE);
        CHARACTER_DEFAULTS.put(StyleConstants.Subscript, Boolean.FALSE);
        CHARACTER_DEFAULTS.put(CharacterAttributes.spacing, new Float(0f));
        CHARACTER_DEFAULTS.put(StyleConstants.StrikeThrough, Boolean.FALSE);
        CHARACTER_DEFAULTS.put(StyleConstants.Foreground, Color.black);
        CHARACTER_DEFAULTS.put(StyleConstants.Background, Color.white);
        
        PARAGRAPH_DEFAULTS.put(CharacterAttributes.bulletFlag, Boolean.FALSE);
        PARAGRAPH_DEFAULTS.put(CharacterAttributes.numberFlag, Boolean.FALSE);
        PARAGRAPH_DEFAULTS.put(StyleConstants.LeftIndent, new Float(0f));
        PARAGRAPH_DEFAULTS.put(CharacterAttributes.listLevel, new Integer(0));
        PARAGRAPH_DEFAULTS.put(CharacterAttributes.listIndex, new Integer(-1));
        PARAGRAPH_DEFAULTS.put(CharacterAttributes.uniqueId, new Long(0L));
        PARAGRAPH_DEFAULTS.put(StyleConstants.Alignment, new Integer(StyleConstants.ALIGN_LEFT));
        PARAGRAPH_DEFAULTS.put(CharacterAttributes.locked, Boolean.FALSE);
        PARAGRAPH_DEFAULTS.put(StyleConstants.LineSpacing, new Float(0f));
        PARAGRAPH_DEFAULTS.put(StyleConstants.SpaceAbove, new Float(0f));
        PARAGRAPH_DEFAULTS.put(StyleConstants.SpaceBelow, new Float(0f));
        PARAGRAPH_DEFAULTS.put(StyleConstants.FirstLineIndent, new Float(0f));
        PARAGRAPH_DEFAULTS.put(CharacterAttributes.margin, new Float(0f));
        PARAGRAPH_DEFAULTS.put(StyleConstants.LeftIndent, new Float(0f));
        PARAGRAPH_DEFAULTS.put(StyleConstants.RightIndent, new Float(0f));
    }
    
    /**
     * Copies the source attributes, dropping those equal to the character
     * defaults and, if a destination is given, those equal to the destination's.
     * The dropped keys are returned along with the remaining attributes.
     */
    public static AttributeDiff diffCharacterAttributes(AttributeSet source, 
            AttributeSet destination) {
        
        // Only this copy is trimmed; the source set is never modified.
        SimpleAttributeSet newAttributes = new SimpleAttributeSet(source.copyAttributes());
        Vector removeVector = null;
        Enumeration enumeration = source.getAttributeNames();

        while(enumeration.hasMoreElements()) {
            Object key = enumeration.nextElement();
            Object value = CHARACTER_DEFAULTS.get(key);
            // Example: source Bold false against destination Bold true keeps Bold false in the
            // result, so applying the result resets the destination. If the destination lacks
            // Bold, the attribute is dropped and its key is listed in removeVector. The loop walks
            // the source's names, not the copy's, so removing from the copy here does not disturb
            // the enumeration.
            if((value != null) &&
                    (newAttributes.getAttribute(key).equals(value)) &&
                    ((destination == null) ||
                    (destination.getAttribute(key) == null) ||
                    (value.equals(destination.getAttribute(key))))) {

                newAttributes.removeAttribute(key);
                
                if(removeVector == null) {
                    removeVector = new Vector(2);
                }
                removeVector.add(key);
            }
        }
        
        if(destination != null) {
            
            // This walks the copy after the default pass, so keys already dropped there are not
            // listed twice. Keys equal to the destination's value are only collected here and
            // removed after the loop, so the set is not changed while its names are being
            // enumerated.
            enumeration = newAttributes.getAttributeNames();
            
            while(enumeration.hasMoreElements()) {
                Object key = enumeration.nextElement();
                
                if(newAttributes.getAttribute(key).equals(destination.getAttribute(key))) {
                    if(removeVector == null) {
                        removeVector = new Vector(2);
                    }
                    removeVector.add(key);
                }
            }
            
            if(removeVector != null) {
                // removeVector also holds the keys already dropped in the first pass. Removing a
                // key that is no longer present leaves the set as it is.
                newAttributes.removeAttributes(removeVector.elements());
            }
        }
        
        // removeVector stays null when no key was dropped, so the result then carries null rather
        // than an empty vector. With a null destination it lists only keys dropped for equalling a
        // default.
        return new AttributeDiff(newAttributes, removeVector);
    }
    
    /**
     * Same as {@link #diffCharacterAttributes} for the paragraph defaults;
     * float attributes are compared to three decimal places.
     */
    public static AttributeDiff diffParagraphAttributes(AttributeSet source, 
            AttributeSet destination) {
        
        SimpleAttributeSet newAttributes = new SimpleAttributeSet(source.copyAttributes());
        Vector removeVector = null;
        Enumeration enumeration = source.getAttributeNames();
        
        while(enumeration.hasMoreElements()) {
            Object key = enumeration.nextElement();
            Object value = PARAGRAPH_DEFAULTS.get(key);
            // A default-valued attribute is dropped only if the destination has no value for it or
            // also holds the default. Dropping it then cannot leave a different destination value
            // in place. Example: source Alignment ALIGN_LEFT against destination ALIGN_CENTER
            // stays in the result. This check uses Float.equals, which is exact, so -0f does not
            // match a default of 0f.
            if((value != null) &&
                    (newAttributes.getAttribute(key).equals(value)) &&
                    ((destination == null) ||
                      (destination.getAttribute(key) == null) ||
                      (value.equals(destination.getAttribute(key))))) {

                newAttributes.removeAttribute(key);
                
                if(removeVector == null) {
                    removeVector = new Vector(2);
                }
                removeVector.add(key);
            }
        }
        
        if(destination != null) {
            
            enumeration = newAttributes.getAttributeNames();

            while(enumeration.hasMoreElements()) {
                Object key = enumeration.nextElement();
                boolean result = false;

                // Only keys registered as FLOAT in attributeTypes get the scaled comparison. Every
                // other key is compared with equals, and that includes width and height, which are
                // registered as INTEGER. For a FLOAT key both values must be Float objects, or the
                // casts below throw ClassCastException.
                if(AttributeType.FLOAT.equals(attributeTypes.get(key))) {
                        
                    // Both floats are scaled by 1000 and truncated toward zero, so they match when
                    // they agree to three decimal places by truncation, not by rounding. For
                    // example 36.0004 and 36.0001 both give 36000 and match, but 1.9999 gives 1999
                    // and 2.0 gives 2000, so those two differ. Products beyond the int range clamp
                    // to Integer.MAX_VALUE, so values above about 2147483.647 all compare equal. A
                    // missing destination value never matches.
                    if((destination.getAttribute(key) != null) &&
                            (((int)(1000 * ((Float)newAttributes.getAttribute(key)).floatValue())) == ((int)(1000 * ((Float)destination.getAttribute(key)).floatValue())))) {
                        
                        result = true;
                    }
                } else {
                    
                    if(newAttributes.getAttribute(key).equals(destination.getAttribute(key))) {
                        result = true;
                    }
                }
                
                if(result) {
                    if(removeVector == null) {
                        removeVector = new Vector(2);
                    }
                    removeVector.add(key);
                }
            }
            
            if(removeVector != null) {
                newAttributes.removeAttributes(removeVector.elements());
            }
        }
        
        return new AttributeDiff(newAttributes, removeVector);
    }
    
}
