package tr.com.ixvivio.uyap.system.swing.wp.model;

import javax.swing.text.AttributeSet;

/**
 * Attribute keys of fields, tracked changes and embedded tables. Each key is named by the string
 * the document writers store; a key that ParagraphAttributes already defines is the same object
 * here, so both helpers address the same entries.
 */
public class FieldAttributes {

    // fields
    public static final Object FIELD_ID = "fieldId";
    public static final Object FIELD_FORMAT = "fieldFormat";
    public static final Object FIELD_STYLE = "fieldStyle";
    public static final Object FIELD_INFO = "fieldInfo";
    public static final Object FIELD_DATA = "fieldData";
    public static final Object FIELD_REFERENCE = "fieldReference";
    public static final Object FIELD_SCOPE = "fieldScope";
    public static final Object FIELD_WIDTH = "fieldWidth";
    public static final Object NUMBERING_MODE = "numberingMode";
    public static final Object MARKED = "marked";
    public static final Object VIEW_TYPE = "viewType";
    /** Runs carrying this key are left out when the document is written. */
    public static final Object NOT_SERIALIZED = "notSerialized";

    // tracked changes
    public static final Object CHANGE_TYPE = "changeType";
    public static final Object CHANGE_AUTHOR = "changeAuthor";
    public static final Object CHANGE_SOURCE = "changeSource";

    // embedded objects
    public static final Object IMAGE = ParagraphAttributes.IMAGE_KEY;
    public static final Object TABLE_NAME = "tableName";
    public static final Object TABLE_MODEL = "tableModel";

    /**
     * The numbering mode of a field ("autoa" numbers it automatically), or null when it has none.
     */
    public static String getNumberingMode(AttributeSet a) {
        return (String) a.getAttribute(NUMBERING_MODE);
    }
}
