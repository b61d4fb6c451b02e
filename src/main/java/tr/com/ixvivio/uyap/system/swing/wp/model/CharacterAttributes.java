/*
 * Holds only constant keys for attribute-set lookups, grouped by what they tag, with no methods.
 * Keys taken from ParagraphAttributes are AttributeKey objects, equal only to themselves, while
 * the others are plain Strings, equal to any String with the same text. So linkTarget and spacing
 * here address the same entries as the ExtraAttributes keys of that text, and marked, fieldFormat
 * and tableName the same entries as the FieldAttributes keys.
 */
package tr.com.ixvivio.uyap.system.swing.wp.model;

/**
 * Attribute keys of the text runs and paragraphs that StyleAttributes reads and writes. A key that
 * ParagraphAttributes already defines is the same object here, so both sets of helpers address
 * the same entries. The other keys are named by the string the document writers store.
 */
public class CharacterAttributes {

    // list paragraphs
    public static final Object bulletFlag = ParagraphAttributes.BULLETED_KEY;
    /**
     * The same object as ParagraphAttributes.NUMBERED_KEY, so ParagraphAttributes.isNumbered reads
     * what is stored through numberFlag.
     */
    public static final Object numberFlag = ParagraphAttributes.NUMBERED_KEY;
    /**
     * ParagraphAttributes.listLevel is LEVEL_KEY, so this is also the key that getLevel and
     * getStyleIndex read.
     */
    public static final Object listLevel = ParagraphAttributes.listLevel;
    public static final Object listPrefix = ParagraphAttributes.listPrefix;
    public static final Object listSuffix = ParagraphAttributes.listSuffix;
    /**
     * The six level formats are the ParagraphAttributes level type keys, read by getLevel1Type to
     * getLevel6Type and copied by copyBulletAttributes.
     */
    public static final Object level1Format = ParagraphAttributes.LEVEL_1_TYPE_KEY;
    public static final Object level2Format = ParagraphAttributes.LEVEL_2_TYPE_KEY;
    public static final Object level3Format = ParagraphAttributes.LEVEL_3_TYPE_KEY;
    public static final Object level4Format = ParagraphAttributes.LEVEL_4_TYPE_KEY;
    public static final Object level5Format = ParagraphAttributes.LEVEL_5_TYPE_KEY;
    public static final Object level6Format = ParagraphAttributes.LEVEL_6_TYPE_KEY;
    public static final Object listIndex = "listIndex";
    public static final Object uniqueId = "uniqueId";
    /**
     * A plain String, so it is a different entry from bulletFlag, and LIST_NUMBER is a different
     * entry from numberFlag.
     */
    public static final Object LIST_BULLET = "listBullet";
    public static final Object LIST_NUMBER = "listNumber";
    public static final Object LABEL_FONT_FAMILY = "labelFontFamily";
    public static final Object LABEL_FONT_SIZE = "labelFontSize";
    public static final Object LABEL_BOLD = "labelBold";
    public static final Object LABEL_ITALIC = "labelItalic";
    public static final Object LABEL_UNDERLINE = "labelUnderline";
    public static final Object LABEL_FOREGROUND = "labelForeground";

    // paragraph state
    public static final Object locked = "locked";
    public static final Object margin = "margin";
    public static final Object caption = "caption";
    public static final Object autoWrap = "autoWrap";
    /**
     * The same object as ParagraphAttributes.KEEP_TOGETHER_KEY and its aliases KEEP_TOGETHER and
     * keepTogether.
     */
    public static final Object keepTogether = ParagraphAttributes.KEEP_TOGETHER_KEY;
    /**
     * The same object as ParagraphAttributes.GROUP_NAME_KEY and ExtraAttributes.groupName, so all
     * three classes address one entry.
     */
    public static final Object GROUP_NAME = ParagraphAttributes.GROUP_NAME_KEY;
    public static final Object REPEATING_LABEL = "repeatingLabel";
    public static final Object PARAGRAPH_MARKER = "paragraphMarker";
    public static final Object SOURCE_ATTRIBUTE = "source";
    public static final Object elementData = "elementData";

    // text runs
    public static final Object CHARACTER_KEY = "character";
    /**
     * Equal text to ExtraAttributes.spacing, so ExtraAttributes.getSpacing reads this entry as a
     * Number.
     */
    public static final Object spacing = "spacing";
    public static final Object anchorId = "anchorId";
    public static final Object suppressed = "suppressed";
    public static final Object linkTarget = "linkTarget";
    public static final Object hidden = "hidden";
    public static final Object marked = "marked";
    public static final Object auxiliaryText = "auxiliaryText";
    public static final Object auxiliaryTextValue = "auxiliaryTextValue";
    public static final Object SPELL_ERROR_KEY = "spellError";
    public static final Object KEY_NAME = "keyName";
    public static final Object ENABLED_KEY = "enabled";
    public static final Object BACKGROUND_IMAGE_KEY = "bgImage";

    // embedded objects
    public static final Object image = ParagraphAttributes.IMAGE_KEY;
    public static final Object imageData = "imageData";
    public static final Object barcode = "barcode";
    public static final Object componentKey = "component";
    public static final Object objectName = "objectName";
    public static final Object objectId = "objectId";
    public static final Object sequence = "sequence";
    public static final Object marker = "marker";
    public static final Object anchor = "anchor";
    public static final Object span = "span";
    public static final Object shapeType = "shapeType";
    public static final Object shapeX = "shapeX";
    public static final Object shapeY = "shapeY";
    public static final Object shapeWidth = "shapeWidth";
    public static final Object shapeHeight = "shapeHeight";
    public static final Object shapeRotation = "shapeRotation";
    public static final Object shapeScale = "shapeScale";

    // fields and tables
    public static final Object fieldValue = "fieldValue";
    public static final Object fieldFormat = "fieldFormat";
    /**
     * The ParagraphAttributes field name key, so getFieldName and setFieldName work on this entry;
     * FIELD_KEY and FIELD_MARKER are separate String entries.
     */
    public static final Object FIELD_NAME = ParagraphAttributes.FIELD_NAME_KEY;
    public static final Object FIELD_TYPE = "fieldType";
    public static final Object FIELD_LABEL = "fieldLabel";
    public static final Object FIELD_LISTED = "fieldListed";
    public static final Object FIELD_REMOVABLE = "fieldRemovable";
    public static final Object FIELD_EDITABLE_KEY = "fieldEditable";
    public static final Object FIELD_MARKER = "fieldMarker";
    public static final Object FIELD_KEY = "fieldKey";
    public static final Object tableName = "tableName";
    public static final Object tableColumn = "tableColumn";
    public static final Object spaceFlag = "spaceFlag";
    public static final Object tabFlag = "tabFlag";

    // element kinds a pasted run must not carry over
    public static final Object FIELD = "field";
    public static final Object TABLE = "table";
    public static final Object GROUP = "group";
    /**
     * A plain String, so it is a different key from ParagraphAttributes.HEADER_FLAG, even though
     * that key's name is also header.
     */
    public static final Object HEADER = "header";
    public static final Object SECTION = "section";
    public static final Object BODY = "body";
}
