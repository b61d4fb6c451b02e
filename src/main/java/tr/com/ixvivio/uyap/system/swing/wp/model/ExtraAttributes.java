/*
 * Static accessors only. Each setter adds its argument under one key, boxed when primitive, and
 * the getters read the font size, the spacing and the two colours. The number getters accept any
 * Number and truncate with intValue, giving 0 when the entry is missing or of another type. Unlike
 * in ParagraphAttributes, no setter here removes its entry when given null. The colour getters
 * cast without a type check, so a value other than a Color under those keys makes them throw
 * ClassCastException.
 */
package tr.com.ixvivio.uyap.system.swing.wp.model;

import java.awt.Color;

import javax.swing.text.AttributeSet;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.StyleConstants;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.BitSet32;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextFlags;

/**
 * Attribute keys of form fields, comments, links and the spare extra slots of a run, with static
 * accessors on attribute sets. Each key is named by the string the document writers store; a key
 * that another attribute class already defines is the same object here.
 */
public class ExtraAttributes {

    // runs
    public static final Object linkTarget = "linkTarget";
    public static final Object highlightColor = "highlightColor";
    public static final Object commentText = "commentText";
    public static final Object visible = "visible";
    public static final Object editableContent = "editableContent";
    public static final Object printable = "printable";
    public static final Object displayOrder = "displayOrder";
    public static final Object tooltip = "tooltip";
    public static final Object category = "category";
    /**
     * The same object as ParagraphAttributes.GROUP_NAME_KEY, so setGroupName here writes what
     * ParagraphAttributes.getGroupName reads; unlike that class's setter, it never turns null into
     * a removal.
     */
    public static final Object groupName = ParagraphAttributes.GROUP_NAME_KEY;
    public static final Object textFlags = "textFlags";
    /**
     * The same text as CharacterAttributes.spacing, and String keys match by equal text, so both
     * name one entry, which getSpacing reads.
     */
    public static final Object spacing = "spacing";

    // form fields
    public static final Object DATA_ID = "dataId";
    public static final Object COUNT = "count";
    public static final Object TYPE = "type";
    /**
     * VISIBLE is visible itself, so setVisible writes the entry that both names address.
     */
    public static final Object VISIBLE = visible;
    /**
     * The same objects as the AttributeUtils keys, so this class and AttributeUtils address the
     * same entries.
     */
    public static final Object EDITABLE = AttributeUtils.EDITABLE_KEY;
    public static final Object REQUIRED = AttributeUtils.REQUIRED_KEY;
    public static final Object INDEX = "index";
    public static final Object LABEL = "label";
    public static final Object HINT = "hint";
    public static final Object PATTERN = "pattern";
    public static final Object FLAGS = "flags";
    public static final Object EXTRA_U = "extraU";
    public static final Object EXTRA_V = "extraV";

    // spare slots
    public static final Object EXTRA_A_KEY = "extraA";
    /**
     * Like the rest of this group, each spare key has exactly one setter below and no getter.
     */
    public static final Object EXTRA_B_KEY = "extraB";
    public static final Object EXTRA_F_KEY = "extraF";
    public static final Object EXTRA_G_KEY = "extraG";
    public static final Object EXTRA_H_KEY = "extraH";
    public static final Object EXTRA_COLOR_KEY = "extraColor";
    public static final Object EXTRA_FLAG_C_KEY = "extraFlagC";
    public static final Object EXTRA_FLAG_D_KEY = "extraFlagD";
    public static final Object EXTRA_FLAG_E_KEY = "extraFlagE";
    public static final Object EXTRA_NUM_KEY = "extraNum";
    public static final Object EXTRA_TEXT_FLAGS_KEY = "extraTextFlags";
    public static final Object EXTRA_INT_A_KEY = "extraIntA";
    public static final Object EXTRA_INT_B_KEY = "extraIntB";

    /** The font size of the set, 0 when it has none. */
    public static int getFontSize(AttributeSet a) {
        // intValue truncates, so a Float 11.7 gives 11; unlike StyleConstants.getFontSize, which
        // defaults to 12, a missing size gives 0.
        Object v = a.getAttribute(StyleConstants.FontSize);
        return v instanceof Number ? ((Number) v).intValue() : 0;
    }

    /** The character spacing of the set, 0 when it has none. */
    public static int getSpacing(AttributeSet a) {
        // Reads the spacing key shared with CharacterAttributes; a Double 1.5 gives 1.
        Object v = a.getAttribute(spacing);
        return v instanceof Number ? ((Number) v).intValue() : 0;
    }

    /** The foreground colour of the set, null when it has none. */
    public static Color getForeground(AttributeSet a) {
        // Unlike StyleConstants.getForeground, which falls back to black, a missing colour gives
        // null here.
        return (Color) a.getAttribute(StyleConstants.Foreground);
    }

    /** The background colour of the set, null when it has none. */
    public static Color getBackground(AttributeSet a) {
        // Also null when absent, where StyleConstants.getBackground would give black.
        return (Color) a.getAttribute(StyleConstants.Background);
    }

    public static void setLinkTarget(MutableAttributeSet a, String v) {
        // The same text as CharacterAttributes.linkTarget, so this writes the entry that key
        // addresses.
        a.addAttribute(linkTarget, v);
    }

    public static void setHighlightColor(MutableAttributeSet a, Color v) {
        a.addAttribute(highlightColor, v);
    }

    public static void setCommentText(MutableAttributeSet a, String v) {
        a.addAttribute(commentText, v);
    }

    public static void setVisible(MutableAttributeSet a, boolean v) {
        // Stored as a Boolean; false is kept as an entry rather than removing visible.
        a.addAttribute(visible, Boolean.valueOf(v));
    }

    public static void setEditableContent(MutableAttributeSet a, boolean v) {
        a.addAttribute(editableContent, Boolean.valueOf(v));
    }

    public static void setPrintable(MutableAttributeSet a, boolean v) {
        a.addAttribute(printable, Boolean.valueOf(v));
    }

    public static void setDisplayOrder(MutableAttributeSet a, int v) {
        a.addAttribute(displayOrder, Integer.valueOf(v));
    }

    public static void setTooltip(MutableAttributeSet a, String v) {
        a.addAttribute(tooltip, v);
    }

    public static void setCategory(MutableAttributeSet a, String v) {
        a.addAttribute(category, v);
    }

    public static void setGroupName(MutableAttributeSet a, String v) {
        a.addAttribute(groupName, v);
    }

    public static void setTextFlags(MutableAttributeSet a, TextFlags v) {
        // Stored under textFlags; EXTRA_TEXT_FLAGS_KEY is a different entry and holds a BitSet32
        // instead.
        a.addAttribute(textFlags, v);
    }

    public static void setExtraA(MutableAttributeSet a, String v) {
        a.addAttribute(EXTRA_A_KEY, v);
    }

    public static void setExtraB(MutableAttributeSet a, String v) {
        a.addAttribute(EXTRA_B_KEY, v);
    }

    public static void setExtraF(MutableAttributeSet a, String v) {
        a.addAttribute(EXTRA_F_KEY, v);
    }

    public static void setExtraG(MutableAttributeSet a, String v) {
        a.addAttribute(EXTRA_G_KEY, v);
    }

    public static void setExtraH(MutableAttributeSet a, String v) {
        a.addAttribute(EXTRA_H_KEY, v);
    }

    public static void setExtraColor(MutableAttributeSet a, Color v) {
        // Kept as a Color, whereas the ObjectAttributes colour setters store text.
        a.addAttribute(EXTRA_COLOR_KEY, v);
    }

    public static void setExtraFlagC(MutableAttributeSet a, boolean v) {
        // The three flag setters each store a Boolean, so false stays as an entry.
        a.addAttribute(EXTRA_FLAG_C_KEY, Boolean.valueOf(v));
    }

    public static void setExtraFlagD(MutableAttributeSet a, boolean v) {
        a.addAttribute(EXTRA_FLAG_D_KEY, Boolean.valueOf(v));
    }

    public static void setExtraFlagE(MutableAttributeSet a, boolean v) {
        a.addAttribute(EXTRA_FLAG_E_KEY, Boolean.valueOf(v));
    }

    public static void setExtraNum(MutableAttributeSet a, int v) {
        a.addAttribute(EXTRA_NUM_KEY, Integer.valueOf(v));
    }

    public static void setExtraTextFlags(MutableAttributeSet a, BitSet32 v) {
        a.addAttribute(EXTRA_TEXT_FLAGS_KEY, v);
    }

    public static void setExtraIntA(MutableAttributeSet a, int v) {
        a.addAttribute(EXTRA_INT_A_KEY, Integer.valueOf(v));
    }

    public static void setExtraIntB(MutableAttributeSet a, int v) {
        // Boxed as an Integer like setExtraIntA; the two int slots are separate entries.
        a.addAttribute(EXTRA_INT_B_KEY, Integer.valueOf(v));
    }
}
