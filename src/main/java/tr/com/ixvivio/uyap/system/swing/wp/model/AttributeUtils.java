/*
 * Reads and writes individual document attributes through static getter and setter pairs, each
 * tied to one key, with a few bulk helpers at the end. Many keys are AttributeKey objects declared
 * here; the rest are inherited and shared with the superclass, and FIELD_KEY_KEY and LINK_KEY are
 * aliases of keys declared elsewhere. Every getter checks the stored value's type and falls back
 * to 0, 0L, 0f, false or null. The String setters remove the key on null, while numeric and
 * boolean setters always store a boxed value. The two legacy maps are filled when the class loads,
 * and diff compares two whole sets to produce an AttributeDiff.
 */
package tr.com.ixvivio.uyap.system.swing.wp.model;

import java.awt.Color;
import java.util.HashMap;
import java.util.Map;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.text.AttributeSet;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import tr.com.ixvivio.uyap.system.swing.wp.view.CommentItem;

/**
 * Attribute helpers of the document model for fields, comments, groups, barcodes, images, cells
 * and the paragraph keys the UDF writer stores. The list, indent and size attributes are those of
 * ParagraphAttributes, which this class extends, so both names reach the same keys.
 */
public class AttributeUtils extends ParagraphAttributes {

	/** Names under which document properties and XML attributes are stored. */
	public static final String FORMAT_ID = "format_id";
	/**
	 * These names are plain String constants, unlike the AttributeKey objects from FIELD_KIND_KEY
	 * on, so anything stored under an equal string reaches the same entry.
	 */
	public static final String TAB_LENGTH = "tabLength";
	public static final String DOCUMENT_NAME = "documentName";
	public static final String LINE_SPACING_KEY = "lineSpacing";
	public static final String NAME = "name";
	public static final String BOOKMARK = "bookmark";
	public static final String SECTION_REF = "sectionRef";

	/**
	 * The field keys below each back one getter and setter pair. removeFieldAttributes clears them
	 * together with the inherited field keys.
	 */
	public static final Object FIELD_KIND_KEY = new AttributeKey("fieldKind");
	public static final Object FIELD_FLAG_KEY = new AttributeKey("fieldFlag");
	public static final Object FIELD_TYPE_KEY = new AttributeKey("fieldType");
	/** A field's key is its name: the reader looks the field's value up under the name the field dialog gave it. */
	public static final Object FIELD_KEY_KEY = FIELD_NAME_KEY;
	/**
	 * Text and value are separate entries. A run can carry one without the other, and each getter
	 * returns null on its own.
	 */
	public static final Object FIELD_TEXT_KEY = new AttributeKey("fieldText");
	public static final Object FIELD_VALUE_KEY = new AttributeKey("fieldValue");
	/**
	 * This flag and the next two are booleans read through the same pattern, so a missing entry
	 * and a stored false cannot be told apart.
	 */
	public static final Object VALUE_FIELD_KEY = new AttributeKey("valueField");
	public static final Object MULTI_VALUE_KEY = new AttributeKey("multiValue");
	public static final Object INLINE_FLAG_KEY = new AttributeKey("inlineFlag");
	public static final Object EDITABLE_KEY = new AttributeKey("editable");
	public static final Object REQUIRED_KEY = new AttributeKey("required");
	public static final Object OPTIONAL_KEY = new AttributeKey("optional");
	/**
	 * Timestamp and created time are stored as Long and read back through Number, so an Integer
	 * placed there by other code still reads as a long.
	 */
	public static final Object TIMESTAMP_KEY = new AttributeKey("timestamp");
	public static final Object AUTHOR_KEY = new AttributeKey("author");
	public static final Object CREATED_TIME_KEY = new AttributeKey("createdTime");
	/**
	 * An int index with 0 as the fallback, so a missing entry reads the same as index 0.
	 */
	public static final Object ANNOTATION_INDEX_KEY = new AttributeKey("annotationIndex");
	/**
	 * Group, group key, group value, paragraph group, marker group and marker type are separate
	 * String entries. Clearing one through its setter leaves the others in place.
	 */
	public static final Object GROUP_KEY = new AttributeKey("group");
	public static final Object GROUP_KEY_KEY = new AttributeKey("groupKey");
	public static final Object GROUP_VALUE_KEY = new AttributeKey("groupValue");
	public static final Object PARAGRAPH_GROUP_KEY = new AttributeKey("paragraphGroup");
	public static final Object MARKER_GROUP_KEY = new AttributeKey("markerGroup");
	public static final Object MARKER_TYPE_KEY = new AttributeKey("markerType");
	/**
	 * These flags, like the others in this class, read as false when unset.
	 */
	public static final Object PARAGRAPH_FLAG_KEY = new AttributeKey("paragraphFlag");
	public static final Object RAW_FLAG_KEY = new AttributeKey("rawFlag");
	public static final Object HEADER_FLAG_KEY = new AttributeKey("headerFlag");
	public static final Object PERCENT_DELIMITED_KEY = new AttributeKey("percentDelimited");
	public static final Object BANG_PARAGRAPH_KEY = new AttributeKey("bangParagraph");
	/**
	 * Barcode, its parameters and its value are three independent String entries. Setting the
	 * value does not create the barcode entry.
	 */
	public static final Object BARCODE_KEY = new AttributeKey("barcode");
	public static final Object BARCODE_PARAMS_KEY = new AttributeKey("barcodeParams");
	public static final Object BARCODE_VALUE_KEY = new AttributeKey("barcodeValue");
	/**
	 * Background image and background data are separate Strings. Neither getter looks at the other
	 * key.
	 */
	public static final Object BACKGROUND_IMAGE_KEY = new AttributeKey("backgroundImage");
	public static final Object BACKGROUND_DATA_KEY = new AttributeKey("backgroundData");
	public static final Object IMAGE_DATA_KEY = new AttributeKey("imageData");
	public static final Object STYLED_TEXT_KEY = new AttributeKey("styledText");
	/** The link's address: the key the .udf reader and the link click read (ExtraAttributes.linkTarget). */
	public static final Object LINK_KEY = ExtraAttributes.linkTarget;
	/**
	 * Mark, style name and revision are String entries cleared by passing null to their setters.
	 */
	public static final Object MARK_KEY = new AttributeKey("mark");
	public static final Object FORCE_LEFT_ALIGN_KEY = new AttributeKey("forceLeftAlign");
	public static final Object CUSTOM_FLAG_KEY = new AttributeKey("customFlag");
	public static final Object STYLE_NAME_KEY = new AttributeKey("styleName");
	public static final Object LOCKED_KEY = new AttributeKey("locked");
	/**
	 * These two keys use lower camel case names but follow the same getter and setter pattern as
	 * the upper case keys.
	 */
	public static final Object readOnlyKey = new AttributeKey("readOnly");
	public static final Object revisionKey = new AttributeKey("revision");
	/**
	 * Border spec is stored as an Integer and read as 0 when absent.
	 */
	public static final Object BORDER_SPEC_KEY = new AttributeKey("borderSpec");
	/**
	 * The cell keys hold spans, indexes and a sequence number. A missing span reads as 0, not 1,
	 * so callers must handle 0 themselves.
	 */
	public static final Object CELL_COL_SPAN_KEY = new AttributeKey("cellColSpan");
	public static final Object CELL_ROW_SPAN_KEY = new AttributeKey("cellRowSpan");
	public static final Object CELL_INDEX_KEY = new AttributeKey("cellIndex");
	public static final Object CELL_STYLE_INDEX_KEY = new AttributeKey("cellStyleIndex");
	public static final Object CELL_SEQ_KEY = new AttributeKey("cellSeq");
	public static final Object CELL_V_ALIGN_KEY = new AttributeKey("cellVAlign");

	/**
	 * Any Number is accepted and narrowed with intValue. A Float 2.7 reads as 2, and a missing
	 * entry or one of another type reads as 0.
	 */
	public static int getFieldKind(AttributeSet a) {
		Object v = a.getAttribute(FIELD_KIND_KEY);
		return v instanceof Number ? ((Number) v).intValue() : 0;
	}

	/**
	 * The value is always boxed as an Integer, so the Number test in getFieldKind passes for
	 * anything written here.
	 */
	public static void setFieldKind(MutableAttributeSet a, int value) {
		a.addAttribute(FIELD_KIND_KEY, Integer.valueOf(value));
	}

	/**
	 * The entry reads as true only when it holds Boolean.TRUE. A missing entry, Boolean.FALSE or a
	 * value of another type all read as false.
	 */
	public static boolean isFieldFlag(AttributeSet a) {
		Object v = a.getAttribute(FIELD_FLAG_KEY);
		return v instanceof Boolean ? ((Boolean) v).booleanValue() : false;
	}

	/**
	 * The setter stores even false, so the key stays present afterwards. Only
	 * removeFieldAttributes or a direct removeAttribute drops it.
	 */
	public static void setFieldFlag(MutableAttributeSet a, boolean value) {
		a.addAttribute(FIELD_FLAG_KEY, Boolean.valueOf(value));
	}

	/**
	 * The value is narrowed with shortValue, as a cast would. An Integer 70000 reads as 4464
	 * (70000 − 65536), and a missing entry reads as 0.
	 */
	public static short getFieldType(AttributeSet a) {
		Object v = a.getAttribute(FIELD_TYPE_KEY);
		return v instanceof Number ? ((Number) v).shortValue() : 0;
	}

	/**
	 * The value is boxed as a Short, matching the narrowing read in getFieldType.
	 */
	public static void setFieldType(MutableAttributeSet a, short value) {
		a.addAttribute(FIELD_TYPE_KEY, Short.valueOf(value));
	}

	/**
	 * FIELD_KEY_KEY is the same object as the inherited field-name key, so this returns the
	 * field's name whenever that name is a String.
	 */
	public static String getFieldKey(AttributeSet a) {
		Object v = a.getAttribute(FIELD_KEY_KEY);
		return v instanceof String ? (String) v : null;
	}

	/**
	 * This writes the field-name entry. Passing null removes the entry, so a cleared key and one
	 * never set both read as null.
	 */
	public static void setFieldKey(MutableAttributeSet a, String value) {
		if (value == null)
			a.removeAttribute(FIELD_KEY_KEY);
		else
			a.addAttribute(FIELD_KEY_KEY, value);
	}

	/**
	 * Returns null for a missing entry and also for a non-String value stored under the key.
	 */
	public static String getFieldText(AttributeSet a) {
		Object v = a.getAttribute(FIELD_TEXT_KEY);
		return v instanceof String ? (String) v : null;
	}

	/**
	 * Null removes the entry rather than storing null, which a MutableAttributeSet entry cannot
	 * sensibly hold.
	 */
	public static void setFieldText(MutableAttributeSet a, String value) {
		if (value == null)
			a.removeAttribute(FIELD_TEXT_KEY);
		else
			a.addAttribute(FIELD_TEXT_KEY, value);
	}

	/**
	 * Same String pattern as getFieldText, but under a separate key.
	 */
	public static String getFieldValue(AttributeSet a) {
		Object v = a.getAttribute(FIELD_VALUE_KEY);
		return v instanceof String ? (String) v : null;
	}

	public static void setFieldValue(MutableAttributeSet a, String value) {
		if (value == null)
			a.removeAttribute(FIELD_VALUE_KEY);
		else
			a.addAttribute(FIELD_VALUE_KEY, value);
	}

	/**
	 * Boolean pattern: true only for a stored Boolean.TRUE.
	 */
	public static boolean isValueField(AttributeSet a) {
		Object v = a.getAttribute(VALUE_FIELD_KEY);
		return v instanceof Boolean ? ((Boolean) v).booleanValue() : false;
	}

	public static void setValueField(MutableAttributeSet a, boolean value) {
		a.addAttribute(VALUE_FIELD_KEY, Boolean.valueOf(value));
	}

	public static boolean isMultiValue(AttributeSet a) {
		Object v = a.getAttribute(MULTI_VALUE_KEY);
		return v instanceof Boolean ? ((Boolean) v).booleanValue() : false;
	}

	public static void setMultiValue(MutableAttributeSet a, boolean value) {
		a.addAttribute(MULTI_VALUE_KEY, Boolean.valueOf(value));
	}

	/**
	 * Boolean pattern. The inline flag is independent of FIELD_FLAG_KEY, and each is read on its
	 * own.
	 */
	public static boolean isInlineFlag(AttributeSet a) {
		Object v = a.getAttribute(INLINE_FLAG_KEY);
		return v instanceof Boolean ? ((Boolean) v).booleanValue() : false;
	}

	public static void setInlineFlag(MutableAttributeSet a, boolean value) {
		a.addAttribute(INLINE_FLAG_KEY, Boolean.valueOf(value));
	}

	public static boolean isEditable(AttributeSet a) {
		Object v = a.getAttribute(EDITABLE_KEY);
		return v instanceof Boolean ? ((Boolean) v).booleanValue() : false;
	}

	public static void setEditable(MutableAttributeSet a, boolean value) {
		a.addAttribute(EDITABLE_KEY, Boolean.valueOf(value));
	}

	public static boolean isRequired(AttributeSet a) {
		Object v = a.getAttribute(REQUIRED_KEY);
		return v instanceof Boolean ? ((Boolean) v).booleanValue() : false;
	}

	public static void setRequired(MutableAttributeSet a, boolean value) {
		a.addAttribute(REQUIRED_KEY, Boolean.valueOf(value));
	}

	public static boolean isOptional(AttributeSet a) {
		Object v = a.getAttribute(OPTIONAL_KEY);
		return v instanceof Boolean ? ((Boolean) v).booleanValue() : false;
	}

	public static void setOptional(MutableAttributeSet a, boolean value) {
		a.addAttribute(OPTIONAL_KEY, Boolean.valueOf(value));
	}

	/**
	 * Widened with longValue, so an Integer 5 reads as 5L. A missing entry reads as 0L.
	 */
	public static long getTimestamp(AttributeSet a) {
		Object v = a.getAttribute(TIMESTAMP_KEY);
		return v instanceof Number ? ((Number) v).longValue() : 0L;
	}

	/**
	 * Stored as a Long, and read back through Number in getTimestamp.
	 */
	public static void setTimestamp(MutableAttributeSet a, long value) {
		a.addAttribute(TIMESTAMP_KEY, Long.valueOf(value));
	}

	/**
	 * The author is returned only when the stored value is a String; otherwise the result is null.
	 */
	public static String getAuthor(AttributeSet a) {
		Object v = a.getAttribute(AUTHOR_KEY);
		return v instanceof String ? (String) v : null;
	}

	public static void setAuthor(MutableAttributeSet a, String value) {
		if (value == null)
			a.removeAttribute(AUTHOR_KEY);
		else
			a.addAttribute(AUTHOR_KEY, value);
	}

	/**
	 * Same Number-to-long reading as getTimestamp, under its own key.
	 */
	public static long getCreatedTime(AttributeSet a) {
		Object v = a.getAttribute(CREATED_TIME_KEY);
		return v instanceof Number ? ((Number) v).longValue() : 0L;
	}

	public static void setCreatedTime(MutableAttributeSet a, long value) {
		a.addAttribute(CREATED_TIME_KEY, Long.valueOf(value));
	}

	/**
	 * A missing entry reads as 0, the same as the first index.
	 */
	public static int getAnnotationIndex(AttributeSet a) {
		Object v = a.getAttribute(ANNOTATION_INDEX_KEY);
		return v instanceof Number ? ((Number) v).intValue() : 0;
	}

	public static void setAnnotationIndex(MutableAttributeSet a, int value) {
		a.addAttribute(ANNOTATION_INDEX_KEY, Integer.valueOf(value));
	}

	/**
	 * The group entry is a String. Setting it to null removes only this key, not the group key or
	 * group value.
	 */
	public static String getGroup(AttributeSet a) {
		Object v = a.getAttribute(GROUP_KEY);
		return v instanceof String ? (String) v : null;
	}

	public static void setGroup(MutableAttributeSet a, String value) {
		if (value == null)
			a.removeAttribute(GROUP_KEY);
		else
			a.addAttribute(GROUP_KEY, value);
	}

	public static String getGroupKey(AttributeSet a) {
		Object v = a.getAttribute(GROUP_KEY_KEY);
		return v instanceof String ? (String) v : null;
	}

	public static void setGroupKey(MutableAttributeSet a, String value) {
		if (value == null)
			a.removeAttribute(GROUP_KEY_KEY);
		else
			a.addAttribute(GROUP_KEY_KEY, value);
	}

	public static String getGroupValue(AttributeSet a) {
		Object v = a.getAttribute(GROUP_VALUE_KEY);
		return v instanceof String ? (String) v : null;
	}

	public static void setGroupValue(MutableAttributeSet a, String value) {
		if (value == null)
			a.removeAttribute(GROUP_VALUE_KEY);
		else
			a.addAttribute(GROUP_VALUE_KEY, value);
	}

	/**
	 * Paragraph group is separate from GROUP_KEY, even though both hold Strings.
	 */
	public static String getParagraphGroup(AttributeSet a) {
		Object v = a.getAttribute(PARAGRAPH_GROUP_KEY);
		return v instanceof String ? (String) v : null;
	}

	public static void setParagraphGroup(MutableAttributeSet a, String value) {
		if (value == null)
			a.removeAttribute(PARAGRAPH_GROUP_KEY);
		else
			a.addAttribute(PARAGRAPH_GROUP_KEY, value);
	}

	public static String getMarkerGroup(AttributeSet a) {
		Object v = a.getAttribute(MARKER_GROUP_KEY);
		return v instanceof String ? (String) v : null;
	}

	public static void setMarkerGroup(MutableAttributeSet a, String value) {
		if (value == null)
			a.removeAttribute(MARKER_GROUP_KEY);
		else
			a.addAttribute(MARKER_GROUP_KEY, value);
	}

	public static String getMarkerType(AttributeSet a) {
		Object v = a.getAttribute(MARKER_TYPE_KEY);
		return v instanceof String ? (String) v : null;
	}

	public static void setMarkerType(MutableAttributeSet a, String value) {
		if (value == null)
			a.removeAttribute(MARKER_TYPE_KEY);
		else
			a.addAttribute(MARKER_TYPE_KEY, value);
	}

	/**
	 * Boolean pattern, with false as the fallback.
	 */
	public static boolean isParagraphFlag(AttributeSet a) {
		Object v = a.getAttribute(PARAGRAPH_FLAG_KEY);
		return v instanceof Boolean ? ((Boolean) v).booleanValue() : false;
	}

	public static void setParagraphFlag(MutableAttributeSet a, boolean value) {
		a.addAttribute(PARAGRAPH_FLAG_KEY, Boolean.valueOf(value));
	}

	public static boolean isRawFlag(AttributeSet a) {
		Object v = a.getAttribute(RAW_FLAG_KEY);
		return v instanceof Boolean ? ((Boolean) v).booleanValue() : false;
	}

	public static void setRawFlag(MutableAttributeSet a, boolean value) {
		a.addAttribute(RAW_FLAG_KEY, Boolean.valueOf(value));
	}

	public static boolean isHeaderFlag(AttributeSet a) {
		Object v = a.getAttribute(HEADER_FLAG_KEY);
		return v instanceof Boolean ? ((Boolean) v).booleanValue() : false;
	}

	public static void setHeaderFlag(MutableAttributeSet a, boolean value) {
		a.addAttribute(HEADER_FLAG_KEY, Boolean.valueOf(value));
	}

	public static boolean isPercentDelimited(AttributeSet a) {
		Object v = a.getAttribute(PERCENT_DELIMITED_KEY);
		return v instanceof Boolean ? ((Boolean) v).booleanValue() : false;
	}

	public static void setPercentDelimited(MutableAttributeSet a, boolean value) {
		a.addAttribute(PERCENT_DELIMITED_KEY, Boolean.valueOf(value));
	}

	public static boolean isBangParagraph(AttributeSet a) {
		Object v = a.getAttribute(BANG_PARAGRAPH_KEY);
		return v instanceof Boolean ? ((Boolean) v).booleanValue() : false;
	}

	public static void setBangParagraph(MutableAttributeSet a, boolean value) {
		a.addAttribute(BANG_PARAGRAPH_KEY, Boolean.valueOf(value));
	}

	/**
	 * Returns null when no barcode String is stored.
	 */
	public static String getBarcode(AttributeSet a) {
		Object v = a.getAttribute(BARCODE_KEY);
		return v instanceof String ? (String) v : null;
	}

	public static void setBarcode(MutableAttributeSet a, String value) {
		if (value == null)
			a.removeAttribute(BARCODE_KEY);
		else
			a.addAttribute(BARCODE_KEY, value);
	}

	public static String getBarcodeParams(AttributeSet a) {
		Object v = a.getAttribute(BARCODE_PARAMS_KEY);
		return v instanceof String ? (String) v : null;
	}

	public static void setBarcodeParams(MutableAttributeSet a, String value) {
		if (value == null)
			a.removeAttribute(BARCODE_PARAMS_KEY);
		else
			a.addAttribute(BARCODE_PARAMS_KEY, value);
	}

	public static String getBarcodeValue(AttributeSet a) {
		Object v = a.getAttribute(BARCODE_VALUE_KEY);
		return v instanceof String ? (String) v : null;
	}

	public static void setBarcodeValue(MutableAttributeSet a, String value) {
		if (value == null)
			a.removeAttribute(BARCODE_VALUE_KEY);
		else
			a.addAttribute(BARCODE_VALUE_KEY, value);
	}

	/**
	 * A non-String value under this key reads as null, just as a missing one does.
	 */
	public static String getBackgroundImage(AttributeSet a) {
		Object v = a.getAttribute(BACKGROUND_IMAGE_KEY);
		return v instanceof String ? (String) v : null;
	}

	public static void setBackgroundImage(MutableAttributeSet a, String value) {
		if (value == null)
			a.removeAttribute(BACKGROUND_IMAGE_KEY);
		else
			a.addAttribute(BACKGROUND_IMAGE_KEY, value);
	}

	public static String getBackgroundData(AttributeSet a) {
		Object v = a.getAttribute(BACKGROUND_DATA_KEY);
		return v instanceof String ? (String) v : null;
	}

	public static void setBackgroundData(MutableAttributeSet a, String value) {
		if (value == null)
			a.removeAttribute(BACKGROUND_DATA_KEY);
		else
			a.addAttribute(BACKGROUND_DATA_KEY, value);
	}

	public static String getStyledText(AttributeSet a) {
		Object v = a.getAttribute(STYLED_TEXT_KEY);
		return v instanceof String ? (String) v : null;
	}

	public static void setStyledText(MutableAttributeSet a, String value) {
		if (value == null)
			a.removeAttribute(STYLED_TEXT_KEY);
		else
			a.addAttribute(STYLED_TEXT_KEY, value);
	}

	/**
	 * LINK_KEY is the same object as ExtraAttributes.linkTarget, so this reads whatever is stored
	 * under that key, as long as it is a String.
	 */
	public static String getLink(AttributeSet a) {
		Object v = a.getAttribute(LINK_KEY);
		return v instanceof String ? (String) v : null;
	}

	/**
	 * Null removes the link target entry, and any other value replaces it.
	 */
	public static void setLink(MutableAttributeSet a, String value) {
		if (value == null)
			a.removeAttribute(LINK_KEY);
		else
			a.addAttribute(LINK_KEY, value);
	}

	public static String getMark(AttributeSet a) {
		Object v = a.getAttribute(MARK_KEY);
		return v instanceof String ? (String) v : null;
	}

	public static void setMark(MutableAttributeSet a, String value) {
		if (value == null)
			a.removeAttribute(MARK_KEY);
		else
			a.addAttribute(MARK_KEY, value);
	}

	/**
	 * Boolean pattern, with false when unset.
	 */
	public static boolean isForceLeftAlign(AttributeSet a) {
		Object v = a.getAttribute(FORCE_LEFT_ALIGN_KEY);
		return v instanceof Boolean ? ((Boolean) v).booleanValue() : false;
	}

	public static void setForceLeftAlign(MutableAttributeSet a, boolean value) {
		a.addAttribute(FORCE_LEFT_ALIGN_KEY, Boolean.valueOf(value));
	}

	public static boolean isCustomFlag(AttributeSet a) {
		Object v = a.getAttribute(CUSTOM_FLAG_KEY);
		return v instanceof Boolean ? ((Boolean) v).booleanValue() : false;
	}

	public static void setCustomFlag(MutableAttributeSet a, boolean value) {
		a.addAttribute(CUSTOM_FLAG_KEY, Boolean.valueOf(value));
	}

	public static String getStyleName(AttributeSet a) {
		Object v = a.getAttribute(STYLE_NAME_KEY);
		return v instanceof String ? (String) v : null;
	}

	public static void setStyleName(MutableAttributeSet a, String value) {
		if (value == null)
			a.removeAttribute(STYLE_NAME_KEY);
		else
			a.addAttribute(STYLE_NAME_KEY, value);
	}

	/**
	 * Only a stored Boolean.TRUE makes this true.
	 */
	public static boolean isLocked(AttributeSet a) {
		Object v = a.getAttribute(LOCKED_KEY);
		return v instanceof Boolean ? ((Boolean) v).booleanValue() : false;
	}

	public static void setLocked(MutableAttributeSet a, boolean value) {
		a.addAttribute(LOCKED_KEY, Boolean.valueOf(value));
	}

	/**
	 * Read-only and locked are separate keys, each read on its own.
	 */
	public static boolean isReadOnly(AttributeSet a) {
		Object v = a.getAttribute(readOnlyKey);
		return v instanceof Boolean ? ((Boolean) v).booleanValue() : false;
	}

	public static void setReadOnly(MutableAttributeSet a, boolean value) {
		a.addAttribute(readOnlyKey, Boolean.valueOf(value));
	}

	public static String getRevision(AttributeSet a) {
		Object v = a.getAttribute(revisionKey);
		return v instanceof String ? (String) v : null;
	}

	public static void setRevision(MutableAttributeSet a, String value) {
		if (value == null)
			a.removeAttribute(revisionKey);
		else
			a.addAttribute(revisionKey, value);
	}

	/**
	 * Narrowed with intValue, with 0 as the fallback.
	 */
	public static int getBorderSpec(AttributeSet a) {
		Object v = a.getAttribute(BORDER_SPEC_KEY);
		return v instanceof Number ? ((Number) v).intValue() : 0;
	}

	public static void setBorderSpec(MutableAttributeSet a, int value) {
		a.addAttribute(BORDER_SPEC_KEY, Integer.valueOf(value));
	}

	/**
	 * A Long 3 reads as 3. A missing entry reads as 0.
	 */
	public static int getCellColSpan(AttributeSet a) {
		Object v = a.getAttribute(CELL_COL_SPAN_KEY);
		return v instanceof Number ? ((Number) v).intValue() : 0;
	}

	public static void setCellColSpan(MutableAttributeSet a, int value) {
		a.addAttribute(CELL_COL_SPAN_KEY, Integer.valueOf(value));
	}

	public static int getCellRowSpan(AttributeSet a) {
		Object v = a.getAttribute(CELL_ROW_SPAN_KEY);
		return v instanceof Number ? ((Number) v).intValue() : 0;
	}

	public static void setCellRowSpan(MutableAttributeSet a, int value) {
		a.addAttribute(CELL_ROW_SPAN_KEY, Integer.valueOf(value));
	}

	public static int getCellIndex(AttributeSet a) {
		Object v = a.getAttribute(CELL_INDEX_KEY);
		return v instanceof Number ? ((Number) v).intValue() : 0;
	}

	public static void setCellIndex(MutableAttributeSet a, int value) {
		a.addAttribute(CELL_INDEX_KEY, Integer.valueOf(value));
	}

	public static int getCellStyleIndex(AttributeSet a) {
		Object v = a.getAttribute(CELL_STYLE_INDEX_KEY);
		return v instanceof Number ? ((Number) v).intValue() : 0;
	}

	public static void setCellStyleIndex(MutableAttributeSet a, int value) {
		a.addAttribute(CELL_STYLE_INDEX_KEY, Integer.valueOf(value));
	}

	/**
	 * The sequence is read as a long, so wide values survive, unlike the int cell indexes.
	 */
	public static long getCellSeq(AttributeSet a) {
		Object v = a.getAttribute(CELL_SEQ_KEY);
		return v instanceof Number ? ((Number) v).longValue() : 0L;
	}

	public static void setCellSeq(MutableAttributeSet a, long value) {
		a.addAttribute(CELL_SEQ_KEY, Long.valueOf(value));
	}

	/**
	 * Vertical alignment is a String here, not a StyleConstants int.
	 */
	public static String getCellVAlign(AttributeSet a) {
		Object v = a.getAttribute(CELL_V_ALIGN_KEY);
		return v instanceof String ? (String) v : null;
	}

	public static void setCellVAlign(MutableAttributeSet a, String value) {
		if (value == null)
			a.removeAttribute(CELL_V_ALIGN_KEY);
		else
			a.addAttribute(CELL_V_ALIGN_KEY, value);
	}

	/**
	 * KEEP_NEXT_KEY and the keys used from here to getParagraphId are not declared in this class;
	 * they are inherited.
	 */
	public static boolean isKeepWithNext(AttributeSet a) {
		Object v = a.getAttribute(KEEP_NEXT_KEY);
		return v instanceof Boolean ? ((Boolean) v).booleanValue() : false;
	}

	public static void setKeepWithNext(MutableAttributeSet a, boolean value) {
		a.addAttribute(KEEP_NEXT_KEY, Boolean.valueOf(value));
	}

	public static boolean isKeepTogether(AttributeSet a) {
		Object v = a.getAttribute(KEEP_TOGETHER_KEY);
		return v instanceof Boolean ? ((Boolean) v).booleanValue() : false;
	}

	public static void setKeepTogether(MutableAttributeSet a, boolean value) {
		a.addAttribute(KEEP_TOGETHER_KEY, Boolean.valueOf(value));
	}

	/**
	 * This reads the inherited pageBreakBefore key with the same Boolean pattern.
	 */
	public static boolean isPageBreakBefore(AttributeSet a) {
		Object v = a.getAttribute(pageBreakBefore);
		return v instanceof Boolean ? ((Boolean) v).booleanValue() : false;
	}

	public static void setPageBreakBefore(MutableAttributeSet a, boolean value) {
		a.addAttribute(pageBreakBefore, Boolean.valueOf(value));
	}

	public static boolean isWidowControl(AttributeSet a) {
		Object v = a.getAttribute(widowControl);
		return v instanceof Boolean ? ((Boolean) v).booleanValue() : false;
	}

	public static void setWidowControl(MutableAttributeSet a, boolean value) {
		a.addAttribute(widowControl, Boolean.valueOf(value));
	}

	public static boolean isJustified(AttributeSet a) {
		Object v = a.getAttribute(JUSTIFIED_KEY);
		return v instanceof Boolean ? ((Boolean) v).booleanValue() : false;
	}

	public static void setJustified(MutableAttributeSet a, boolean value) {
		a.addAttribute(JUSTIFIED_KEY, Boolean.valueOf(value));
	}

	/**
	 * Widened with floatValue, so an Integer 10 reads as 10.0f. A missing entry reads as 0f.
	 */
	public static float getIndent(AttributeSet a) {
		Object v = a.getAttribute(INDENT_KEY);
		return v instanceof Number ? ((Number) v).floatValue() : 0f;
	}

	/**
	 * Stored as a Float under the inherited indent key.
	 */
	public static void setIndent(MutableAttributeSet a, float value) {
		a.addAttribute(INDENT_KEY, Float.valueOf(value));
	}

	/**
	 * Number format, break type, tab leader, tab alignment, line style, line height rule, border
	 * side and leader are all String entries that follow the remove-on-null pattern.
	 */
	public static String getNumberFormat(AttributeSet a) {
		Object v = a.getAttribute(NUMBER_FORMAT_KEY);
		return v instanceof String ? (String) v : null;
	}

	public static void setNumberFormat(MutableAttributeSet a, String value) {
		if (value == null)
			a.removeAttribute(NUMBER_FORMAT_KEY);
		else
			a.addAttribute(NUMBER_FORMAT_KEY, value);
	}

	public static String getBreakType(AttributeSet a) {
		Object v = a.getAttribute(BREAK_TYPE_KEY);
		return v instanceof String ? (String) v : null;
	}

	public static void setBreakType(MutableAttributeSet a, String value) {
		if (value == null)
			a.removeAttribute(BREAK_TYPE_KEY);
		else
			a.addAttribute(BREAK_TYPE_KEY, value);
	}

	public static String getTabLeader(AttributeSet a) {
		Object v = a.getAttribute(TAB_LEADER_KEY);
		return v instanceof String ? (String) v : null;
	}

	public static void setTabLeader(MutableAttributeSet a, String value) {
		if (value == null)
			a.removeAttribute(TAB_LEADER_KEY);
		else
			a.addAttribute(TAB_LEADER_KEY, value);
	}

	public static String getTabAlignment(AttributeSet a) {
		Object v = a.getAttribute(TAB_ALIGN_KEY);
		return v instanceof String ? (String) v : null;
	}

	public static void setTabAlignment(MutableAttributeSet a, String value) {
		if (value == null)
			a.removeAttribute(TAB_ALIGN_KEY);
		else
			a.addAttribute(TAB_ALIGN_KEY, value);
	}

	public static String getLineStyle(AttributeSet a) {
		Object v = a.getAttribute(LINE_STYLE_KEY);
		return v instanceof String ? (String) v : null;
	}

	public static void setLineStyle(MutableAttributeSet a, String value) {
		if (value == null)
			a.removeAttribute(LINE_STYLE_KEY);
		else
			a.addAttribute(LINE_STYLE_KEY, value);
	}

	public static String getLineHeightRule(AttributeSet a) {
		Object v = a.getAttribute(LINE_HEIGHT_KEY);
		return v instanceof String ? (String) v : null;
	}

	public static void setLineHeightRule(MutableAttributeSet a, String value) {
		if (value == null)
			a.removeAttribute(LINE_HEIGHT_KEY);
		else
			a.addAttribute(LINE_HEIGHT_KEY, value);
	}

	public static String getBorderSide(AttributeSet a) {
		Object v = a.getAttribute(BORDER_SIDE_KEY);
		return v instanceof String ? (String) v : null;
	}

	public static void setBorderSide(MutableAttributeSet a, String value) {
		if (value == null)
			a.removeAttribute(BORDER_SIDE_KEY);
		else
			a.addAttribute(BORDER_SIDE_KEY, value);
	}

	public static String getLeader(AttributeSet a) {
		Object v = a.getAttribute(LEADER_KEY);
		return v instanceof String ? (String) v : null;
	}

	public static void setLeader(MutableAttributeSet a, String value) {
		if (value == null)
			a.removeAttribute(LEADER_KEY);
		else
			a.addAttribute(LEADER_KEY, value);
	}

	/**
	 * Paragraph level and indent level are separate int keys, each read as 0 when unset.
	 */
	public static int getParagraphLevel(AttributeSet a) {
		Object v = a.getAttribute(PARAGRAPH_LEVEL_KEY);
		return v instanceof Number ? ((Number) v).intValue() : 0;
	}

	public static void setParagraphLevel(MutableAttributeSet a, int value) {
		a.addAttribute(PARAGRAPH_LEVEL_KEY, Integer.valueOf(value));
	}

	public static int getIndentLevel(AttributeSet a) {
		Object v = a.getAttribute(INDENT_LEVEL_KEY);
		return v instanceof Number ? ((Number) v).intValue() : 0;
	}

	public static void setIndentLevel(MutableAttributeSet a, int value) {
		a.addAttribute(INDENT_LEVEL_KEY, Integer.valueOf(value));
	}

	/**
	 * The element id is read as a long with 0L as the fallback, so id 0 and a missing id read the
	 * same.
	 */
	public static long getElementId(AttributeSet a) {
		Object v = a.getAttribute(ELEMENT_ID_KEY);
		return v instanceof Number ? ((Number) v).longValue() : 0L;
	}

	public static void setElementId(MutableAttributeSet a, long value) {
		a.addAttribute(ELEMENT_ID_KEY, Long.valueOf(value));
	}

	public static boolean isRestartNumbering(AttributeSet a) {
		Object v = a.getAttribute(RESTART_NUMBERING_KEY);
		return v instanceof Boolean ? ((Boolean) v).booleanValue() : false;
	}

	public static void setRestartNumbering(MutableAttributeSet a, boolean value) {
		a.addAttribute(RESTART_NUMBERING_KEY, Boolean.valueOf(value));
	}

	/**
	 * Only a setter for listStyle is defined in this class. Null removes the key.
	 */
	public static void setListStyle(MutableAttributeSet a, String value) {
		if (value == null)
			a.removeAttribute(listStyle);
		else
			a.addAttribute(listStyle, value);
	}

	/**
	 * List format, prefix, suffix, font, symbol and parent list id are String entries under
	 * inherited keys.
	 */
	public static String getListFormat(AttributeSet a) {
		Object v = a.getAttribute(listFormat);
		return v instanceof String ? (String) v : null;
	}

	public static void setListFormat(MutableAttributeSet a, String value) {
		if (value == null)
			a.removeAttribute(listFormat);
		else
			a.addAttribute(listFormat, value);
	}

	public static String getListPrefix(AttributeSet a) {
		Object v = a.getAttribute(listPrefix);
		return v instanceof String ? (String) v : null;
	}

	public static void setListPrefix(MutableAttributeSet a, String value) {
		if (value == null)
			a.removeAttribute(listPrefix);
		else
			a.addAttribute(listPrefix, value);
	}

	public static String getListSuffix(AttributeSet a) {
		Object v = a.getAttribute(listSuffix);
		return v instanceof String ? (String) v : null;
	}

	public static void setListSuffix(MutableAttributeSet a, String value) {
		if (value == null)
			a.removeAttribute(listSuffix);
		else
			a.addAttribute(listSuffix, value);
	}

	public static String getListFont(AttributeSet a) {
		Object v = a.getAttribute(listFont);
		return v instanceof String ? (String) v : null;
	}

	public static void setListFont(MutableAttributeSet a, String value) {
		if (value == null)
			a.removeAttribute(listFont);
		else
			a.addAttribute(listFont, value);
	}

	public static String getListSymbol(AttributeSet a) {
		Object v = a.getAttribute(listSymbol);
		return v instanceof String ? (String) v : null;
	}

	public static void setListSymbol(MutableAttributeSet a, String value) {
		if (value == null)
			a.removeAttribute(listSymbol);
		else
			a.addAttribute(listSymbol, value);
	}

	public static String getParentListId(AttributeSet a) {
		Object v = a.getAttribute(parentListId);
		return v instanceof String ? (String) v : null;
	}

	public static void setParentListId(MutableAttributeSet a, String value) {
		if (value == null)
			a.removeAttribute(parentListId);
		else
			a.addAttribute(parentListId, value);
	}

	/**
	 * A missing list start reads as 0, not 1.
	 */
	public static int getListStart(AttributeSet a) {
		Object v = a.getAttribute(listStart);
		return v instanceof Number ? ((Number) v).intValue() : 0;
	}

	public static void setListStart(MutableAttributeSet a, int value) {
		a.addAttribute(listStart, Integer.valueOf(value));
	}

	/**
	 * The paragraph id is read as a long, with 0L as the fallback.
	 */
	public static long getParagraphId(AttributeSet a) {
		Object v = a.getAttribute(paragraphId);
		return v instanceof Number ? ((Number) v).longValue() : 0L;
	}

	public static void setParagraphId(MutableAttributeSet a, long value) {
		a.addAttribute(paragraphId, Long.valueOf(value));
	}

	/**
	 * StyleConstants.getForeground returns the stored Color, or black when none is set, so this
	 * never returns null.
	 */
	public static java.awt.Color getForegroundColor(AttributeSet a) {
		return StyleConstants.getForeground(a);
	}

	/**
	 * StyleConstants.getBackground also falls back to black when no background is set.
	 */
	public static java.awt.Color getBackgroundColor(AttributeSet a) {
		return StyleConstants.getBackground(a);
	}

	/**
	 * This stores the alignment under StyleConstants.Alignment, the key putAlignment-style callers
	 * and StyleConstants readers use.
	 */
	public static void setAlignment(MutableAttributeSet a, int alignment) {
		StyleConstants.setAlignment(a, alignment);
	}

	/** Removes the attributes that make text a field. */
	public static void removeFieldAttributes(MutableAttributeSet a) {
		// FIELD_KEY_KEY is the same object as FIELD_NAME_KEY, so that key appears twice in the
		// list. FIELD_ATTRIBUTE_KEY and FIELD_EXTRA_KEY are inherited.
		Object[] keys = {FIELD_NAME_KEY, FIELD_KIND_KEY, FIELD_FLAG_KEY, FIELD_TYPE_KEY, FIELD_KEY_KEY, FIELD_TEXT_KEY,
				FIELD_VALUE_KEY, FIELD_ATTRIBUTE_KEY, FIELD_EXTRA_KEY, VALUE_FIELD_KEY, MULTI_VALUE_KEY, INLINE_FLAG_KEY};
		// Keys are removed one at a time. A key the set does not hold is simply passed to
		// removeAttribute as well.
		for (int i = 0; i < keys.length; i++)
			a.removeAttribute(keys[i]);
	}

	/** The comment item a paragraph of the comment document carries, or null. */
	public static CommentItem getCommentItem(AttributeSet a) {
		// A value of another type under CellAttributes.COMMENT makes this cast throw
		// ClassCastException. A missing entry returns null.
		return (CommentItem) a.getAttribute(CellAttributes.COMMENT);
	}

	public static void setCommentItem(MutableAttributeSet a, CommentItem item) {
		// The item object itself is stored, so later changes to it show through this attribute.
		a.addAttribute(CellAttributes.COMMENT, item);
	}

	/** As getCommentItem, with null for a null set. */
	public static CommentItem findCommentItem(AttributeSet a) {
		// The guard is needed because getCommentItem would call getAttribute on a null set.
		return a == null ? null : getCommentItem(a);
	}

	/**
	 * Character attributes a legacy document's "hvl-default" style sets, with the values it gives
	 * them; the parser overwrites the values of these keys only.
	 */
	public static final Map legacyStyles = new HashMap();

	/** Paragraph attributes of a legacy document's "hvl-default" style, as legacyStyles. */
	public static final Map legacyAttributes = new HashMap();

	static {
		// Static initializers run in textual order. The two maps are created above this block, so
		// resetLegacyDefaults finds them non-null when the class loads.
		resetLegacyDefaults();
	}

	/** Sets the legacy defaults back to the editor's defaults: Times New Roman 12, left aligned. */
	public static void resetLegacyDefaults() {
		// Clearing first means a repeated reset leaves exactly these six character entries, even
		// if other code has put more keys into the shared map.
		legacyStyles.clear();
		// With this reset, a legacy run with no overrides reads Times New Roman at size 12, not
		// bold, not italic, not underlined and black.
		legacyStyles.put(StyleConstants.FontFamily, "Times New Roman");
		legacyStyles.put(StyleConstants.FontSize, Integer.valueOf(12));
		legacyStyles.put(StyleConstants.Bold, Boolean.FALSE);
		legacyStyles.put(StyleConstants.Italic, Boolean.FALSE);
		legacyStyles.put(StyleConstants.Underline, Boolean.FALSE);
		legacyStyles.put(StyleConstants.Foreground, Color.BLACK);
		// The paragraph map is rebuilt the same way: cleared, then given seven entries.
		legacyAttributes.clear();
		// The value is boxed from StyleConstants.ALIGN_LEFT, matching how
		// StyleConstants.setAlignment stores an alignment.
		legacyAttributes.put(StyleConstants.Alignment, Integer.valueOf(StyleConstants.ALIGN_LEFT));
		// Line spacing, the three indents and the spacing above and below all start at 0f, so a
		// legacy paragraph has no added spacing unless it overrides them.
		legacyAttributes.put(StyleConstants.LineSpacing, Float.valueOf(0f));
		legacyAttributes.put(StyleConstants.FirstLineIndent, Float.valueOf(0f));
		legacyAttributes.put(StyleConstants.LeftIndent, Float.valueOf(0f));
		legacyAttributes.put(StyleConstants.RightIndent, Float.valueOf(0f));
		legacyAttributes.put(StyleConstants.SpaceAbove, Float.valueOf(0f));
		legacyAttributes.put(StyleConstants.SpaceBelow, Float.valueOf(0f));
	}

	/**
	 * The difference that makes base take on attrs: the attributes of attrs that base lacks or
	 * holds with another value, and the keys of base that attrs does not define (null when there
	 * are none). A null base gives all of attrs and no removed keys.
	 */
	public static AttributeDiff diff(AttributeSet attrs, AttributeSet base) {
		// The added set starts empty, so identical sets produce an empty added set, not null.
		SimpleAttributeSet added = new SimpleAttributeSet();
		// getAttributeNames lists only the names attrs defines itself, not those of its resolve
		// parent.
		Enumeration names = attrs.getAttributeNames();
		while (names.hasMoreElements()) {
			Object name = names.nextElement();
			Object value = attrs.getAttribute(name);
			// base.getAttribute also searches base's resolve parent. A value inherited there
			// counts as present, and the attribute is not added when the values are equal.
			if (base == null || !value.equals(base.getAttribute(name))) {
				added.addAttribute(name, value);
			}
		}
		// Stays null unless some key of base is missing from attrs, which is why AttributeDiff's
		// removed list may be null.
		Vector removed = null;
		if (base != null) {
			Enumeration baseNames = base.getAttributeNames();
			while (baseNames.hasMoreElements()) {
				Object name = baseNames.nextElement();
				// isDefined checks only attrs's own entries, so a key that attrs inherits through
				// a resolve parent is still listed as removed.
				if (!attrs.isDefined(name)) {
					if (removed == null) {
						removed = new Vector();
					}
					removed.addElement(name);
				}
			}
		}
		// Example: attrs {Bold=true, Size=12} and base {Bold=false, Italic=true} give added
		// {Bold=true, Size=12} and removed [Italic]. Two equal sets give an empty added set and a
		// null removed list.
		return new AttributeDiff(added, removed);
	}
}
