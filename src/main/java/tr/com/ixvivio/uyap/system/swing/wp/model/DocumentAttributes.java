/*
 * Static helpers read and write typed formatting and element attributes on Swing attribute sets,
 * and a lazily built registry records which value kind each known attribute key carries. Each
 * setter writes its key, and some also clear a conflicting or dependent key or set the "$ename"
 * element marker. Each getter reads the key back and falls back to false, 0, -1, null or
 * UNDEFINED_SIZE when it is absent. The registry lives in three static tables that subclasses also
 * see; keyForName, getValueForKey and isStyleName each call init first, so callers need no setup
 * step. Several setters take null, zero or UNDEFINED_SIZE to mean "remove the key", so an absent
 * key and its default read the same.
 */
package tr.com.ixvivio.uyap.system.swing.wp.model;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.Serializable;
import java.util.HashSet;
import java.util.Hashtable;

import javax.swing.text.AttributeSet;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.StyleConstants;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorTags;
import tr.com.ixvivio.uyap.system.editor.common.gui.PageNumberAttributes;
import tr.com.ixvivio.uyap.system.editor.common.gui.TableAttributes;
import tr.com.ixvivio.uyap.system.editor.common.parser.AttributeValueKind;
import tr.com.ixvivio.uyap.system.editor.common.parser.PageFormatKeys;

/**
 * Serializable only through its own state, and it has no instance fields; all behaviour is static,
 * and subclasses use it mainly to reach the shared tables and key constants.
 */
public class DocumentAttributes implements Serializable {
	private static final long serialVersionUID = -1803602163600096193L;
	public static final short TYPE_BLOCK = 1;
	public static final short TYPE_INLINE = 2;
	
	/**
	 * Keys typed Object but holding plain strings, so any equal string used as a key in an
	 * attribute set matches them.
	 */
	public static final Object EXTERNAL = "external";
	public static final Object DESCRIPTION = "description";
	public static final Object FORMAT_ID = "format_id";
	public static final Object START_OFFSET = "startOffset";
	public static final Object LENGTH = "length";
	
	/**
	 * Size keys are plain Strings so they can be used both as attribute keys and as entries in
	 * styleNames.
	 */
	public static final String WIDTH = "width";
	public static final String HEIGHT = "height";
	public static final String WIDTH_MIN = "width_min";
	public static final String WIDTH_MAX = "width_max";
	public static final String HEIGHT_MIN = "height_min";
	public static final String HEIGHT_MAX = "height_max";

	/**
	 * Negative infinity is a sentinel that no real size can equal, and unlike NaN it compares
	 * equal to itself, so the setters' value == UNDEFINED_SIZE test works; passing it to a setter
	 * removes the key.
	 */
	public static final float UNDEFINED_SIZE = Float.NEGATIVE_INFINITY;
	
	/**
	 * Maps each registered key object to its AttributeValueKind; it is null until init runs, so
	 * reading it directly before init throws NullPointerException.
	 */
	protected static Hashtable valueByKey;
	/**
	 * Maps key.toString() to the original key object, so a name read back as text can be turned
	 * into the same key instance, for example a StyleConstants key.
	 */
	protected static Hashtable keyByName;
	/**
	 * Names that count as style properties for isStyleName; filled by initStyleNames inside init.
	 */
	protected static HashSet styleNames;
	
	/**
	 * The tables are built on first use (init), not while the class loads: the keys of the
	 * subclasses (ExtendedAttributes, TableAttributes...) are still null while a subclass loading
	 * first has this class initialized.
	 */
	protected static boolean initialized = false; 


	/**
	 * Only valid while init is filling the tables, because both tables are null before that. A key
	 * registered twice keeps the last kind, since Hashtable.put replaces the earlier value, and a
	 * null key throws.
	 */
	protected static void register(Object key, Object value) {
		String name = key.toString();
		valueByKey.put(key, value);
		keyByName.put(name, key);
	}

	/**
	 * Returns null for a name that was never registered; a null name throws, because Hashtable
	 * rejects null lookups.
	 */
	public static Object keyForName(String name) {
		init();
		return keyByName.get(name);
	}

	/**
	 * Returns the AttributeValueKind registered for the key, or null when the key is unknown.
	 */
	public static Object getValueForKey(Object key) {
		init();
		return valueByKey.get(key);
	}

	/**
	 * Rebuilds the set from scratch each time it is called; it is called from init after the value
	 * kinds are registered.
	 */
	protected static final void initStyleNames() {
		styleNames = new HashSet(20);
		styleNames.add("borderColor");
		styleNames.add("borderSpec");
		styleNames.add("borderStyle");
		styleNames.add(WIDTH);
		styleNames.add(HEIGHT);
		styleNames.add(WIDTH_MIN);
		styleNames.add(WIDTH_MAX);
		styleNames.add(HEIGHT_MIN);
		styleNames.add(HEIGHT_MAX);
		styleNames.add("fillMajorSpace");
		styleNames.add("rowName");
		styleNames.add("rowType");
		styleNames.add(TableAttributes.CELL_SPAN_KEY);
		styleNames.add(TableAttributes.COLUMN_COUNT_KEY);
		styleNames.add(TableAttributes.COLUMN_SPANS_KEY);
		styleNames.add(TableAttributes.TABLE_NAME_KEY);
		styleNames.add(TableAttributes.BORDER_KEY);
		styleNames.add(PageNumberAttributes.SPEC_KEY);
	}
	
	/**
	 * Lookup is by equals, so any string equal to one of the listed names matches; null or an
	 * unknown key gives false.
	 */
	public static boolean isStyleName(Object key) {
		init();
		return styleNames.contains(key);
	}
	
	/**
	 * Synchronized so that two threads calling first at the same time build the tables only once.
	 * The flag is set only after every register call has finished, so an exception partway through
	 * leaves it false and the next call rebuilds both tables from new.
	 */
	public static final synchronized void init() {
		if (initialized == false) {
			valueByKey = new Hashtable(100);
			keyByName = new Hashtable(100);
			
			//Integer
			register(StyleConstants.FontSize, AttributeValueKind.INTEGER);
			// ExtendedAttributes keys are typed Object, not compile-time constants: reading one
			// here initializes that nested class, which is why init runs on first use only.
			register(ExtendedAttributes.FIELD_TYPE, AttributeValueKind.INTEGER);
			// Alignment is stored by StyleConstants as an Integer, which is why it sits with the
			// integer kinds.
			register(StyleConstants.ParagraphConstants.Alignment, AttributeValueKind.INTEGER);
			register(TableAttributes.COLUMN_COUNT_KEY, AttributeValueKind.INTEGER);
			register(PageFormatKeys.ORIENTATION, AttributeValueKind.INTEGER);
			register(WIDTH, AttributeValueKind.INTEGER);
			register(HEIGHT, AttributeValueKind.INTEGER);
			
			// String-valued keys start here, and Swing's own name and font-family keys are mixed
			// with the editor's element, field, table and page-number keys.
			register(StyleConstants.NameAttribute, AttributeValueKind.STRING);
			register(StyleConstants.FontFamily, AttributeValueKind.STRING);
			register(ExtendedAttributes.FIELD_NAME, AttributeValueKind.STRING);
			register(ExtendedAttributes.FIELD_GROUP_NAME, AttributeValueKind.STRING);
			register(ExtendedAttributes.FIELD_GROUP_LAYOUT, AttributeValueKind.STRING);
			register(EditorTags.ELEMENT_NAME_KEY, AttributeValueKind.STRING);
			register(TableAttributes.TABLE_NAME_KEY, AttributeValueKind.STRING);
			register(TableAttributes.COLUMN_SPANS_KEY, AttributeValueKind.STRING);
			register("rowType", AttributeValueKind.STRING);
			register("rowName", AttributeValueKind.STRING);
			register(TableAttributes.BORDER_KEY, AttributeValueKind.STRING);
			register(PageNumberAttributes.AFTER_STR_KEY, AttributeValueKind.STRING);
			register(PageNumberAttributes.FONT_FACE_KEY, AttributeValueKind.STRING);
			register(PageNumberAttributes.FONT_SIZE_KEY, AttributeValueKind.STRING);
			register(PageNumberAttributes.FORE_STR_KEY, AttributeValueKind.STRING);
			register(PageNumberAttributes.SEPARATOR_KEY, AttributeValueKind.STRING);
			register(DESCRIPTION, AttributeValueKind.STRING);
			
			// Boolean-valued keys; the Boolean getters below read these with a default of false
			// when unset.
			register(StyleConstants.FontConstants.Italic, AttributeValueKind.BOOLEAN);
			register(StyleConstants.FontConstants.Bold, AttributeValueKind.BOOLEAN);
			register(StyleConstants.Underline, AttributeValueKind.BOOLEAN);
			register(StyleConstants.Subscript, AttributeValueKind.BOOLEAN);
			register(StyleConstants.Superscript, AttributeValueKind.BOOLEAN);
			register(StyleConstants.StrikeThrough, AttributeValueKind.BOOLEAN);
			register(ExtendedAttributes.IS_LIST, AttributeValueKind.BOOLEAN);
			register(EditorTags.LEFT_ALIGNED_KEY, AttributeValueKind.BOOLEAN);
			register(EditorTags.RIGHT_ALIGNED_KEY, AttributeValueKind.BOOLEAN);
			register(ExtendedAttributes.HEADER, AttributeValueKind.BOOLEAN);
			register(EditorTags.TABBED_KEY, AttributeValueKind.BOOLEAN);
			register(DocumentAttributes.EXTERNAL, AttributeValueKind.BOOLEAN);
			register(ParagraphAttributes.JUSTIFIED_KEY, AttributeValueKind.BOOLEAN);
			register(PageNumberAttributes.FONT_ITALIC_KEY, AttributeValueKind.BOOLEAN);
			register(PageNumberAttributes.FONT_BOLD_KEY, AttributeValueKind.BOOLEAN);
			register(PageNumberAttributes.FONT_UNDERLINE_KEY, AttributeValueKind.BOOLEAN);
			
			//Real
			register(StyleConstants.ParagraphConstants.SpaceAbove, AttributeValueKind.FLOAT);
			register(StyleConstants.ParagraphConstants.SpaceBelow, AttributeValueKind.FLOAT);
			register(StyleConstants.ParagraphConstants.LeftIndent, AttributeValueKind.FLOAT);
			register(StyleConstants.ParagraphConstants.LineSpacing, AttributeValueKind.FLOAT);
			register(StyleConstants.ParagraphConstants.RightIndent, AttributeValueKind.FLOAT);
			register(StyleConstants.ParagraphConstants.FirstLineIndent, AttributeValueKind.FLOAT);
			register(ParagraphAttributes.INDENT_KEY, AttributeValueKind.FLOAT);

			// Page geometry keys share the FLOAT kind with the Swing paragraph spacing keys above.
			register(PageFormatKeys.LEFT_MARGIN, AttributeValueKind.FLOAT);
			register(PageFormatKeys.RIGHT_MARGIN, AttributeValueKind.FLOAT);
			register(PageFormatKeys.TOP_MARGIN, AttributeValueKind.FLOAT);
			register(PageFormatKeys.BOTTOM_MARGIN, AttributeValueKind.FLOAT);
			register(PageFormatKeys.PAGE_WIDTH, AttributeValueKind.FLOAT);
			register(PageFormatKeys.PAGE_HEIGHT, AttributeValueKind.FLOAT);
			register(ExtendedAttributes.SHADOW, AttributeValueKind.FLOAT);
			

			//Object
			register(StyleConstants.Foreground, AttributeValueKind.COLOR);
			// Colour and composite values follow; a COMPLEX kind marks values such as images, tab
			// sets and the resolve parent that are not a simple scalar.
			register(StyleConstants.Background, AttributeValueKind.COLOR);
			register(PageNumberAttributes.COLOR_KEY, AttributeValueKind.COLOR);
			register(StyleConstants.ResolveAttribute, AttributeValueKind.COMPLEX);
			register(ExtendedAttributes.IMAGE_DATA, AttributeValueKind.COMPLEX);
			register(ExtendedAttributes.BARCODE_DATA, AttributeValueKind.COMPLEX);
			register(StyleConstants.TabSet, AttributeValueKind.COMPLEX);
			
			//Ignored
			register(PageNumberAttributes.SPEC_KEY, AttributeValueKind.IGNORED);
			
			// Runs inside the same locked block, so styleNames is ready whenever initialized reads
			// true.
			initStyleNames();
			
			// Set last, so the flag only turns true once every table is complete.
			initialized = true;
		}
	}
	
	/**
	 * The boolean is autoboxed to a Boolean, which is the type isSpellError casts to.
	 */
	public static void setSpellError(MutableAttributeSet set, boolean value) {
		set.addAttribute(ExtendedAttributes.SPELL_ERROR, value);
	}
	
	/**
	 * A missing key reads as false; a non-Boolean value stored under the key would throw
	 * ClassCastException at the cast. The other Boolean getters in this class follow the same
	 * pattern.
	 */
	public static boolean isSpellError(AttributeSet set) {
		Boolean ret = (Boolean) set.getAttribute(ExtendedAttributes.SPELL_ERROR);
		if (ret != null)
			return ret.booleanValue();
		else
			return false;
	} 


	public static void setFieldGroupLayout(MutableAttributeSet set, String value) {
		set.addAttribute(ExtendedAttributes.FIELD_GROUP_LAYOUT, value);
	}

	/**
	 * Returns null when no layout is set, including after setFieldGroupName(set, null), which
	 * removes it.
	 */
	public static String getFieldGroupLayout(AttributeSet set) {
		return (String) set.getAttribute(ExtendedAttributes.FIELD_GROUP_LAYOUT);
	}

	/**
	 * Left and right alignment are kept mutually exclusive only when turning one on; setting false
	 * stores an explicit false and leaves the other flag untouched.
	 */
	public static void setLeftAligned(MutableAttributeSet set, boolean value) {
		if (value == true && DocumentAttributes.isRightAligned(set) == true)
			set.removeAttribute(EditorTags.RIGHT_ALIGNED_KEY);
		set.addAttribute(EditorTags.LEFT_ALIGNED_KEY, value);
	}

	public static boolean isLeftAligned(AttributeSet set) {
		Boolean ret = (Boolean) set.getAttribute(EditorTags.LEFT_ALIGNED_KEY);
		if (ret != null)
			return ret.booleanValue();
		else
			return false;
	}

	/**
	 * False when the key is absent.
	 */
	public static boolean isJustified(AttributeSet set) {
		Boolean ret = (Boolean) set.getAttribute(ParagraphAttributes.JUSTIFIED_KEY);
		if (ret != null)
			return ret.booleanValue();
		else
			return false;
	}

	public static void setJustified(MutableAttributeSet set, boolean value) {
		if (value == true && DocumentAttributes.isJustified(set) == true)
			set.removeAttribute(ParagraphAttributes.JUSTIFIED_KEY);
		set.addAttribute(ParagraphAttributes.JUSTIFIED_KEY, value);
	}

	/**
	 * getAttribute resolves through the set's resolve parent, so a mark inherited from a parent
	 * style is also returned.
	 */
	public static String getMark(AttributeSet set) {
		return (String) set.getAttribute(ExtendedAttributes.MARK);
	}

	/**
	 * Null removes the key rather than storing null, so getMark then returns null unless a parent
	 * defines one.
	 */
	public static void setMark(MutableAttributeSet set, String mark) {
		if (mark == null)
			set.removeAttribute(ExtendedAttributes.MARK);
		else
			set.addAttribute(ExtendedAttributes.MARK, mark);
	}

	public static void setSplitted(MutableAttributeSet set, boolean value) {
		set.addAttribute(ExtendedAttributes.IS_SPLITTED, value);
	}

	/**
	 * False when the key has never been set.
	 */
	public static boolean isSplitted(AttributeSet set) {
		Boolean ret = (Boolean) set.getAttribute(ExtendedAttributes.IS_SPLITTED);
		if (ret != null)
			return ret.booleanValue();
		else
			return false;
	}

	/**
	 * Mirror of setLeftAligned: turning right alignment on drops a left flag that is currently
	 * true.
	 */
	public static void setRightAligned(MutableAttributeSet set, boolean value) {
		if (value == true && DocumentAttributes.isLeftAligned(set) == true)
			set.removeAttribute(EditorTags.LEFT_ALIGNED_KEY);
		set.addAttribute(EditorTags.RIGHT_ALIGNED_KEY, value);
	}

	public static boolean isRightAligned(AttributeSet set) {
		Boolean ret = (Boolean) set.getAttribute(EditorTags.RIGHT_ALIGNED_KEY);
		if (ret != null)
			return ret.booleanValue();
		else
			return false;
	}

	public static void setHeader(MutableAttributeSet set, boolean value) {
		set.addAttribute(ExtendedAttributes.HEADER, value);
	}

	/**
	 * False when the key is absent.
	 */
	public static boolean isHeader(AttributeSet set) {
		Boolean ret = (Boolean) set.getAttribute(ExtendedAttributes.HEADER);
		if (ret != null)
			return ret.booleanValue();
		else
			return false;
	}

	/**
	 * Only a setter exists in this class; the value is stored as a Boolean.
	 */
	public static void setSkipEmptyFields(MutableAttributeSet set, boolean value) {
		set.addAttribute(EditorTags.SKIP_EMPTY_FIELDS, Boolean.valueOf(value));
	}

	/**
	 * Stored as a Float, the type getIndent casts back to; an unset indent reads as 0.
	 */
	public static void setIndent(MutableAttributeSet set, float value) {
		set.addAttribute(ParagraphAttributes.INDENT_KEY, new Float(value));
	}

	public static float getIndent(AttributeSet set) {
		Float ret = (Float) set.getAttribute(ParagraphAttributes.INDENT_KEY);
		if (ret != null)
			return ret.floatValue();
		else
			return 0.0F;
	}

	/**
	 * Zero or a negative size removes the key, so getShadowSize then returns 0 and "no shadow" has
	 * a single representation.
	 */
	public static void setShadowSize(MutableAttributeSet set, float value) {
		if (value > 0.0F) {
			set.addAttribute(ExtendedAttributes.SHADOW, new Float(value));
		} else {
			set.removeAttribute(ExtendedAttributes.SHADOW);
		}
	}

	/**
	 * Only a stored index above zero is returned; a missing key, or a stored value of zero or
	 * less, yields -1.
	 */
	public static int getAnnotationIndex(AttributeSet set) {
		Integer ret = (Integer) set
				.getAttribute(ExtendedAttributes.ANNOTATION);
		if (ret != null && ret.intValue() > 0)
			return ret.intValue();
		else
			return -1;
	}

	/**
	 * Any value from 0 upward is stored; a negative value removes the key.
	 */
	public static void setAnnotationIndex(MutableAttributeSet set, int value) {
		if (value > -1) {
			set.addAttribute(ExtendedAttributes.ANNOTATION, new Integer(value));
		} else {
			set.removeAttribute(ExtendedAttributes.ANNOTATION);
		}
	}

	/**
	 * 0 when absent, matching what setShadowSize leaves for sizes of zero or below.
	 */
	public static float getShadowSize(AttributeSet set) {
		Float ret = (Float) set.getAttribute(ExtendedAttributes.SHADOW);
		if (ret != null)
			return ret.floatValue();
		else
			return 0.0F;
	}

	/**
	 * Clearing the element name also drops the tabbed flag, because that flag belongs to a named
	 * element.
	 */
	public static void setElementName(MutableAttributeSet set,
			String elementName) {
		if (elementName != null) {
			set.addAttribute(EditorTags.ELEMENT_NAME_KEY, elementName);
		} else {
			set.removeAttribute(EditorTags.ELEMENT_NAME_KEY);
			set.removeAttribute(EditorTags.TABBED_KEY);
		}
	}

	public static String getElementName(AttributeSet set) {
		return (String) set.getAttribute(EditorTags.ELEMENT_NAME_KEY);
	}

	// Format attribute setters/getters for element level attributes
	public static void setFirstLineIndent(MutableAttributeSet set,
			float firstLineIndent) {
		// Delegates to StyleConstants, which stores a Float under the Swing FirstLineIndent key
		// that init registers as FLOAT.
		StyleConstants.setFirstLineIndent(set, firstLineIndent);
	}

	/**
	 * Writes two keys: the "$ename" marker set to "image", and the image itself under IMAGE_DATA.
	 */
	public static void setImage(MutableAttributeSet set, BufferedImage image) {
		set.addAttribute("$ename", "image");
		set.addAttribute(ExtendedAttributes.IMAGE_DATA, image);
	}

	/**
	 * Null when no image is set; a non-BufferedImage value would throw at the cast.
	 */
	public static BufferedImage getImage(AttributeSet set) {
		BufferedImage ret = (BufferedImage) set
				.getAttribute(ExtendedAttributes.IMAGE_DATA);
		if (ret != null)
			return ret;
		else
			return null;
	}

	/**
	 * Same pairing as setImage: the marker becomes "barcode" and the text goes under BARCODE_DATA.
	 */
	public static void setBarcode(MutableAttributeSet set, String data) {
		set.addAttribute("$ename", "barcode");
		set.addAttribute(ExtendedAttributes.BARCODE_DATA, data);
	}

	public static String getBarcode(AttributeSet set) {
		String ret = (String) set.getAttribute(ExtendedAttributes.BARCODE_DATA);
		if (ret != null)
			return ret;
		else
			return null;
	}

	/**
	 * The marker becomes "bgImage", and the image data is held as a String rather than a
	 * BufferedImage.
	 */
	public static void setBackgroundImage(MutableAttributeSet set, String data) {
		set.addAttribute("$ename", "bgImage");
		set.addAttribute(ExtendedAttributes.BG_IMAGE_DATA, data);
	}

	public static String getBackgroundImage(AttributeSet set) {
		String ret = (String) set.getAttribute(ExtendedAttributes.BG_IMAGE_DATA);
		if (ret != null)
			return ret;
		else
			return null;
	}
	
	// Format attribute setters/getters for field level attributes
	public static void setFieldName(MutableAttributeSet set, String fieldName) {
		// A null name turns the element back into "content" and removes the field's name, type and
		// list flag together, so no field attributes are left behind. A non-null name marks the
		// element "field"; these two values equal the CONTENT and FIELD constants.
		if (fieldName == null) {
			set.addAttribute("$ename", "content");
			set.removeAttribute(ExtendedAttributes.FIELD_NAME);
			set.removeAttribute(ExtendedAttributes.FIELD_TYPE);
			set.removeAttribute(ExtendedAttributes.IS_LIST);
		} else {
			set.addAttribute("$ename", "field");
			set.addAttribute(ExtendedAttributes.FIELD_NAME, fieldName);
		}
	}

	/**
	 * Unlike setFieldName(set, null), this removes the "$ename" marker entirely instead of setting
	 * it to "content", and it leaves the field group keys in place.
	 */
	public static void clearElement(MutableAttributeSet set) {
		set.removeAttribute("$ename");
		set.removeAttribute(ExtendedAttributes.FIELD_NAME);
		set.removeAttribute(ExtendedAttributes.FIELD_TYPE);
		set.removeAttribute(ExtendedAttributes.IS_LIST);
	}

	public static String getFieldName(AttributeSet set) {
		return (String) set.getAttribute(ExtendedAttributes.FIELD_NAME);
	}

	/**
	 * Removing the group also removes its layout, since a layout has no meaning without a group
	 * name.
	 */
	public static void setFieldGroupName(MutableAttributeSet set,
			String fieldGroupName) {
		if (fieldGroupName == null) {
			set.removeAttribute(ExtendedAttributes.FIELD_GROUP_NAME);
			set.removeAttribute(ExtendedAttributes.FIELD_GROUP_LAYOUT);
		} else {
			set.addAttribute(ExtendedAttributes.FIELD_GROUP_NAME,
					fieldGroupName);
		}
	}

	public static String getFieldGroupName(AttributeSet set) {
		return (String) set.getAttribute(ExtendedAttributes.FIELD_GROUP_NAME);
	}

	/**
	 * The short is widened and stored as an Integer, which is the type getFieldType casts to.
	 */
	public static void setFieldType(MutableAttributeSet set, short fieldType) {
		set.addAttribute(ExtendedAttributes.FIELD_TYPE, new Integer(fieldType));
	}

	/**
	 * Narrows with shortValue, so an Integer stored under this key by other code keeps only its
	 * low 16 bits: 70000 becomes 4464. An unset type reads as 0.
	 */
	public static short getFieldType(AttributeSet set) {
		Integer ret = (Integer) set.getAttribute(ExtendedAttributes.FIELD_TYPE);
		if (ret != null)
			return ret.shortValue();
		else
			return 0;
	}

	/**
	 * Stored as a Boolean; setFieldName(set, null) and clearElement also remove this flag.
	 */
	public static void setList(MutableAttributeSet set, boolean isList) {
		set.addAttribute(ExtendedAttributes.IS_LIST, Boolean.valueOf(isList));
	}

	public static boolean isList(AttributeSet set) {
		Boolean ret = (Boolean) set.getAttribute(ExtendedAttributes.IS_LIST);
		if (ret != null)
			return ret.booleanValue();
		else
			return false;
	}
	
	public static void setTabbed(MutableAttributeSet set, boolean tabbed) {
		set.addAttribute(EditorTags.TABBED_KEY, Boolean.valueOf(tabbed));
	}
	
	/**
	 * False when the key is absent.
	 */
	public static boolean isTabbed(AttributeSet set) {
		Boolean ret = (Boolean) set.getAttribute(EditorTags.TABBED_KEY);
		return ((ret != null) ? ret.booleanValue() : false);
	}
	
	/**
	 * Stores the label string as given.
	 */
	public static void setLabel(MutableAttributeSet set, String label) {
		set.addAttribute(EditorTags.LABEL_KEY, label);
	}
	
	public static String getLabel(AttributeSet set) {
		return (String) set.getAttribute(EditorTags.LABEL_KEY);
	}

	/**
	 * False when the key is absent.
	 */
	public static boolean isExternal(AttributeSet attr) {
		Boolean ret = (Boolean) attr.getAttribute(EXTERNAL);
		if (ret != null)
			return ret.booleanValue();
		else
			return false;
	}

	public static void setExternal(MutableAttributeSet attr, boolean value) {
		attr.addAttribute(EXTERNAL, value);
	}

	/**
	 * Both colour getters return null when unset and cast the value straight to Color.
	 */
	public static Color getBackground(AttributeSet set) {
		return (Color) set.getAttribute(StyleConstants.Background);
	}

	public static Color getForeground(AttributeSet set) {
		return (Color) set.getAttribute(StyleConstants.Foreground);
	}

	public static String getDescription(AttributeSet set) {
		return (String) set.getAttribute(DESCRIPTION);
	}
	
	/**
	 * Null removes the key instead of storing null.
	 */
	public static void setDescription(MutableAttributeSet set, String description) {
		if (description == null) {
			set.removeAttribute(DESCRIPTION);
		} else {
			set.addAttribute(DESCRIPTION, description);
		}
	}
	
	public static String getFormatId(AttributeSet set) {
		return (String) set.getAttribute(FORMAT_ID);
	}

	/**
	 * Null removes the key, so getFormatId then returns null.
	 */
	public static void setFormatId(MutableAttributeSet set, String id) {
		if (id == null) {
			set.removeAttribute(FORMAT_ID);
		} else {
			set.addAttribute(FORMAT_ID, id);
		}
	}
	
	/**
	 * False when the key is absent.
	 */
	public static boolean isKeepTogether(AttributeSet set) {
		Boolean ret = (Boolean) set.getAttribute(ParagraphAttributes.KEEP_TOGETHER_KEY);
		if (ret != null)
			return ret.booleanValue();
		else
			return false;		
	}
	
	public static void setKeepTogether(MutableAttributeSet set, boolean value) {
		set.addAttribute(ParagraphAttributes.KEEP_TOGETHER_KEY, value);
	}
	
	/**
	 * Parses the value's text, so either an Integer or a numeric String works; a missing key gives
	 * -1, and non-numeric text throws NumberFormatException.
	 */
	public static int getStartOffset(AttributeSet set) {
		Object offset = set.getAttribute(START_OFFSET);
		if (offset != null)
			return Integer.parseInt(offset.toString());
		else
			return -1;
	}

	/**
	 * Same parsing rules as getStartOffset, with -1 when no length is stored.
	 */
	public static int getLength(AttributeSet set) {
		Object offset = set.getAttribute(LENGTH);
		if (offset != null)
			return Integer.parseInt(offset.toString());
		else
			return -1;
	}

	/**
	 * Stores an Integer; a negative offset is kept as is, and getStartOffset then returns it.
	 */
	public static void setStartOffset(MutableAttributeSet set, int offset) {
		set.addAttribute(START_OFFSET, new Integer(offset));
	}

	public static void setLength(MutableAttributeSet set, int length) {
		set.addAttribute(LENGTH, new Integer(length));
	}

	/**
	 * isDefined looks only at this set and does not resolve through parents, so a width inherited
	 * from a parent style reads as UNDEFINED_SIZE. The value is parsed from its text, so a Float
	 * 12.5 or the String "12.5" both give 12.5f.
	 */
	public static float getWidth(AttributeSet set) {
		if (set.isDefined(WIDTH)) {
			Object ret = set.getAttribute(WIDTH);
			if (ret != null) {
				return Float.parseFloat(ret.toString());
			}
		}
		return UNDEFINED_SIZE;
	}

	/**
	 * UNDEFINED_SIZE removes the key; any other value, including 0, is stored as a Float.
	 */
	public static void setWidth(MutableAttributeSet set, float value) {
		if (value == UNDEFINED_SIZE) {
			set.removeAttribute(WIDTH);
		} else {
			set.addAttribute(WIDTH, new Float(value));
		}
	}

	/**
	 * Same rules as getWidth: only a local value counts, and an absent one gives UNDEFINED_SIZE.
	 */
	public static float getWidthMin(AttributeSet set) {
		if (set.isDefined(WIDTH_MIN)) {
			Object ret = set.getAttribute(WIDTH_MIN);
			if (ret != null) {
				return Float.parseFloat(ret.toString());
			}
		}
		return UNDEFINED_SIZE;
	}

	/**
	 * UNDEFINED_SIZE removes the minimum; any other value is stored as a Float.
	 */
	public static void setWidthMin(MutableAttributeSet set, float value) {
		if (value == UNDEFINED_SIZE) {
			set.removeAttribute(WIDTH_MIN);
		} else {
			set.addAttribute(WIDTH_MIN, new Float(value));
		}
	}

	/**
	 * Local value only, parsed from text; UNDEFINED_SIZE when absent.
	 */
	public static float getWidthMax(AttributeSet set) {
		if (set.isDefined(WIDTH_MAX)) {
			Object ret = set.getAttribute(WIDTH_MAX);
			if (ret != null) {
				return Float.parseFloat(ret.toString());
			}
		}
		return UNDEFINED_SIZE;
	}

	public static void setWidthMax(MutableAttributeSet set, float value) {
		if (value == UNDEFINED_SIZE) {
			set.removeAttribute(WIDTH_MAX);
		} else {
			set.addAttribute(WIDTH_MAX, new Float(value));
		}
	}

	/**
	 * Heights follow the width rules: only a local value counts, it is parsed from text, and an
	 * absent one gives UNDEFINED_SIZE.
	 */
	public static float getHeight(AttributeSet set) {
		if (set.isDefined(HEIGHT)) {
			Object ret = set.getAttribute(HEIGHT);
			if (ret != null) {
				return Float.parseFloat(ret.toString());
			}
		}
		return UNDEFINED_SIZE;
	}

	/**
	 * UNDEFINED_SIZE removes the key, so a later getHeight returns the sentinel again.
	 */
	public static void setHeight(MutableAttributeSet set, float value) {
		if (value == UNDEFINED_SIZE) {
			set.removeAttribute(HEIGHT);
		} else {
			set.addAttribute(HEIGHT, new Float(value));
		}
	}

	public static float getHeightMin(AttributeSet set) {
		if (set.isDefined(HEIGHT_MIN)) {
			Object ret = set.getAttribute(HEIGHT_MIN);
			if (ret != null) {
				return Float.parseFloat(ret.toString());
			}
		}
		return UNDEFINED_SIZE;
	}

	public static void setHeightMin(MutableAttributeSet set, float value) {
		if (value == UNDEFINED_SIZE) {
			set.removeAttribute(HEIGHT_MIN);
		} else {
			set.addAttribute(HEIGHT_MIN, new Float(value));
		}
	}

	public static float getHeightMax(AttributeSet set) {
		if (set.isDefined(HEIGHT_MAX)) {
			Object ret = set.getAttribute(HEIGHT_MAX);
			if (ret != null) {
				return Float.parseFloat(ret.toString());
			}
		}
		return UNDEFINED_SIZE;
	}

	public static void setHeightMax(MutableAttributeSet set, float value) {
		if (value == UNDEFINED_SIZE) {
			set.removeAttribute(HEIGHT_MAX);
		} else {
			set.addAttribute(HEIGHT_MAX, new Float(value));
		}
	}

	/**
	 * Only a style set directly on this set is returned; a value resolved from a parent is
	 * ignored.
	 */
	public static String getBorderStyle(AttributeSet set) {
		if (set.isDefined("borderStyle")) {
			return (String)set.getAttribute("borderStyle");
		}
		return null;
	}
	
	public static void setBorderStyle(MutableAttributeSet set, String value) {
		if (value == null) {
			set.removeAttribute("borderStyle");
		} else {
			set.addAttribute("borderStyle", value);
		}
	}

	/**
	 * A stored value must be an Integer or the cast throws; 0 means unset.
	 */
	public static int getBorderSpec(AttributeSet set) {
		if (set.isDefined("borderSpec")) {
			return ((Integer)set.getAttribute("borderSpec")).intValue();
		}
		return 0;
	}
	
	/**
	 * Zero removes the key, so "no border spec" and an absent key read the same.
	 */
	public static void setBorderSpec(MutableAttributeSet set, int value) {
		if (value == 0) {
			set.removeAttribute("borderSpec");
		} else {
			set.addAttribute("borderSpec", new Integer(value));
		}
	}

	/**
	 * Returns 0 when absent; the value must be a Float.
	 */
	public static float getBorderWidth(AttributeSet set) {
		if (set.isDefined("borderWidth")) {
			return ((Float)set.getAttribute("borderWidth")).floatValue();
		}
		return 0;
	}
	
	/**
	 * Zero, and also -0.0f, which equals 0 under ==, removes the key instead of storing it.
	 */
	public static void setBorderWidth(MutableAttributeSet set, float value) {
		if (value == 0) {
			set.removeAttribute("borderWidth");
		} else {
			set.addAttribute("borderWidth", new Float(value));
		}
	}

	/**
	 * Null when no colour is defined directly on this set.
	 */
	public static Color getBorderColor(AttributeSet set) {
		if (set.isDefined("borderColor")) {
			return (Color)set.getAttribute("borderColor");
		}
		return null;
	}

	public static void setBorderColor(MutableAttributeSet set, Color value) {
		if (value == null) {
			set.removeAttribute("borderColor");
		} else {
			set.addAttribute("borderColor", value);
		}
	}

	/**
	 * Nested holder for the editor's own attribute keys; it implements Swing's CharacterAttribute
	 * marker interface and inherits all the static helpers above.
	 */
	public static class ExtendedAttributes extends DocumentAttributes
												implements  AttributeSet.CharacterAttribute {
		public static final Object IMAGE_DATA = "imageData";
		public static final Object FIELD_NAME = "fieldName";
		public static final Object FIELD_TYPE = "fieldType";
		public static final Object IS_LIST = "isList";
		public static final Object FIELD_GROUP_NAME = "fieldGroupName";
		public static final Object FIELD_GROUP_LAYOUT = "fieldGroupLayout";
		public static final Object HEADER = "header";
		public static final Object IS_SPLITTED = "isSplitted";
		public static final Object SHADOW = "shadow";
		public static final Object ANNOTATION = "annotation";
		public static final Object MARK = "Mark";
		public static final Object SPELL_ERROR = "spellError";
		public static final Object BARCODE_DATA = "barcodeData";
		public static final Object BG_IMAGE_DATA = "bgImageData";
		
		public static final String PLAIN_TYPE = "plain";
	}
	
	/**
	 * Element names used in the document structure; CONTENT and FIELD match the "$ename" values
	 * that setFieldName writes.
	 */
	public static final String PARAGRAPH = "paragraph";
	public static final String CONTENT = "content";
	public static final String SPACE = "space";
	public static final String TAB = "tab";
	public static final String FIELD = "field";
	public static final String TABLE = "table";
	public static final String ROW = "row";
	public static final String CELL = "cell";
	public static final String STYLES = "styles";
	public static final String STYLE = "style";
	public static final String PROPERTIES = "properties";
	public static final String ELEMENTS = "elements";
	public static final String PAGE_FORMAT = "pageFormat";
}
