/*
 * Every key is a static constant, and each get/set pair reads or writes one entry of a Swing
 * AttributeSet. Most keys are AttributeKey objects. A few are aliases for the same object under
 * other names, three are plain Strings, and seven are the StyleConstants keys. The boolean getters
 * give false and the number getters give 0 when the entry is missing or of another type, while
 * those setters always store a boxed value and so never remove an entry. Other attribute classes
 * of the model reuse these key objects, which lets their helpers and these read the same entries.
 */
package tr.com.ixvivio.uyap.system.swing.wp.model;

import java.awt.Color;
import java.awt.image.BufferedImage;

import javax.swing.text.AttributeSet;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;

import tr.com.ixvivio.uyap.system.swing.wp.view.CommentState;

/**
 * Paragraph attributes of the editor's documents (lists and their levels, indents, fields, groups,
 * sizes and borders), read from and written to attribute sets the way StyleConstants does: a
 * getter returns the default when the attribute is absent, a setter with null removes it.
 */
public class ParagraphAttributes {

	/**
	 * An attribute key; its name is what the document writers store. Like the StyleConstants keys
	 * it is registered with StyleContext, so attribute sets holding it serialize (the clipboard's
	 * editor data) and read back to this key.
	 */
	static final class AttributeKey {
		/**
		 * The name alone; equals and hashCode are not overridden, so two keys are equal only when
		 * they are the same object, and a String with the same text is a different key.
		 */
		private final String name;

		AttributeKey(String name) {
			this.name = name;
			// Because registration happens in the constructor, each key is registered as soon as
			// this class's static fields are initialised, before any set can hold it.
			StyleContext.registerStaticAttributeKey(this);
		}

		/**
		 * Without this, printing an attribute set would show an object hash instead of the stored
		 * name.
		 */
		public String toString() {
			return name;
		}
	}

	/**
	 * Also reached as CharacterAttributes.bulletFlag; isBulleted, isList and copyBulletAttributes
	 * read it.
	 */
	public static final Object BULLETED_KEY = new AttributeKey("bulleted");
	public static final Object NUMBERED_KEY = new AttributeKey("numbered");
	public static final Object MULTI_LEVEL_KEY = new AttributeKey("multiLevel");
	public static final Object ALTERNATE_KEY = new AttributeKey("alternate");
	public static final Object PERCENT_FIELD_KEY = new AttributeKey("percentField");
	public static final Object PARAGRAPH_MARK_AT_START_KEY = new AttributeKey("paragraphMarkAtStart");
	public static final Object CONTINUED_KEY = new AttributeKey("continued");
	public static final Object TAB_LABEL_KEY = new AttributeKey("tabLabel");
	public static final Object FIXED_TABS_KEY = new AttributeKey("fixedTabs");
	public static final Object EMPTY_CELL_KEY = new AttributeKey("emptyCell");
	public static final Object BLANK_KEY = new AttributeKey("blank");
	public static final Object SPECIAL_KEY = new AttributeKey("special");
	public static final Object EXTRA_INDENT_KEY = new AttributeKey("extraIndent");
	public static final Object LIST_INDENT_KEY = new AttributeKey("listIndent");
	public static final Object BOOKMARK_KEY = new AttributeKey("bookmark");
	/**
	 * STYLE_INDEX_KEY, LIST_LEVEL, listLevel and CharacterAttributes.listLevel are this same
	 * object, so getLevel and getStyleIndex read one entry and setLevel and setStyleIndex
	 * overwrite each other.
	 */
	public static final Object LEVEL_KEY = new AttributeKey("level");
	public static final Object TEXT_TYPE_KEY = new AttributeKey("textType");
	/** The list level, as the list views and the list number count read it. */
	public static final Object STYLE_INDEX_KEY = LEVEL_KEY;
	public static final Object ENTRY_TYPE_KEY = new AttributeKey("entryType");
	public static final Object ENTRY_NUMBER_KEY = new AttributeKey("entryNumber");
	public static final Object START_OFFSET_KEY = new AttributeKey("startOffset");
	public static final Object END_OFFSET_KEY = new AttributeKey("endOffset");
	public static final Object BORDER_FLAGS_KEY = new AttributeKey("borderFlags");
	public static final Object LIST_KIND_KEY = new AttributeKey("listKind");
	/**
	 * ELEMENT_ID_KEY, LIST_ID and listId are this same object; setListId stores a Long here.
	 */
	public static final Object LIST_ID_KEY = new AttributeKey("listId");
	public static final Object COMPRESSED_KEY = new AttributeKey("compressed");
	/**
	 * HANGING_INDENT and hangingIndent are aliases of this key.
	 */
	public static final Object HANGING_INDENT_KEY = new AttributeKey("hangingIndent");
	public static final Object SHADOW_SIZE_KEY = new AttributeKey("shadowSize");
	/**
	 * An absolute width: setFixedWidth writes it and clears WIDTH_RATIO_KEY, while
	 * setRelativeWidth writes the ratio without touching this one.
	 */
	public static final Object WIDTH_KEY = new AttributeKey("width");
	public static final Object HEIGHT_KEY = new AttributeKey("height");
	public static final Object WIDTH_RATIO_KEY = new AttributeKey("widthRatio");
	/** The plain name, as the writer and StyleAttributes/DocumentAttributes (the border dialog) store it. */
	public static final Object BORDER_WIDTH_KEY = "borderWidth";
	public static final Object BULLET_TYPE_KEY = new AttributeKey("bulletType");
	public static final Object NUMBER_TYPE_KEY = new AttributeKey("numberType");
	/**
	 * The same object as CharacterAttributes.FIELD_NAME, so a field name set through either class
	 * is read by both.
	 */
	public static final Object FIELD_NAME_KEY = new AttributeKey("fieldName");
	public static final Object FIELD_ATTRIBUTE_KEY = new AttributeKey("fieldAttribute");
	public static final Object FIELD_EXTRA_KEY = new AttributeKey("fieldExtra");
	/**
	 * Shared by CharacterAttributes.GROUP_NAME and ExtraAttributes.groupName;
	 * PARAGRAPH_GROUP_NAME_KEY below is a separate entry.
	 */
	public static final Object GROUP_NAME_KEY = new AttributeKey("groupName");
	public static final Object PARAGRAPH_GROUP_NAME_KEY = new AttributeKey("paragraphGroupName");
	public static final Object GROUP_STYLE_KEY = new AttributeKey("groupStyle");
	public static final Object DESCRIPTION_KEY = new AttributeKey("description");
	public static final Object PAGE_NUMBER_KEY = new AttributeKey("pageNumber");
	public static final Object SIGN_VALUE_KEY = new AttributeKey("signValue");
	/** The plain name, as the writer and StyleAttributes/DocumentAttributes (the border dialog) store it. */
	public static final Object BORDER_STYLE_KEY = "borderStyle";
	public static final Object AGRP_KEY = new AttributeKey("agrp");
	public static final Object ALAN_KEY = new AttributeKey("alan");
	public static final Object PGRP_KEY = new AttributeKey("pgrp");
	/**
	 * One format key for each list level from 1 to 6; copyBulletAttributes copies all six, and
	 * CharacterAttributes exposes them as level1Format to level6Format.
	 */
	public static final Object LEVEL_1_TYPE_KEY = new AttributeKey("level1Type");
	public static final Object LEVEL_2_TYPE_KEY = new AttributeKey("level2Type");
	public static final Object LEVEL_3_TYPE_KEY = new AttributeKey("level3Type");
	public static final Object LEVEL_4_TYPE_KEY = new AttributeKey("level4Type");
	public static final Object LEVEL_5_TYPE_KEY = new AttributeKey("level5Type");
	public static final Object LEVEL_6_TYPE_KEY = new AttributeKey("level6Type");
	/** The plain name, as the writer and StyleAttributes/DocumentAttributes (the border dialog) store it. */
	public static final Object BORDER_COLOR_KEY = "borderColor";
	/**
	 * The same object as CharacterAttributes.image and FieldAttributes.IMAGE.
	 */
	public static final Object IMAGE_KEY = new AttributeKey("image");
	public static final Object ATOMIC_ATTRIBUTE_KEY = new AttributeKey("atomicAttribute");
	/**
	 * Only getCommentState below reads it; this class has no setter for it.
	 */
	public static final Object COMMENT_STATE_KEY = new AttributeKey("commentState");

	public static boolean isBulleted(AttributeSet a) {
		// Only a Boolean counts, so a String true stored here still gives false.
		Object v = a.getAttribute(BULLETED_KEY);
		return v instanceof Boolean ? ((Boolean) v).booleanValue() : false;
	}

	public static void setBulleted(MutableAttributeSet a, boolean value) {
		// A Boolean false is stored rather than the entry being removed, so the entry stays in the
		// set and copyBulletAttributes carries it over to a target.
		a.addAttribute(BULLETED_KEY, Boolean.valueOf(value));
	}

	public static boolean isNumbered(AttributeSet a) {
		Object v = a.getAttribute(NUMBERED_KEY);
		return v instanceof Boolean ? ((Boolean) v).booleanValue() : false;
	}

	public static void setNumbered(MutableAttributeSet a, boolean value) {
		a.addAttribute(NUMBERED_KEY, Boolean.valueOf(value));
	}

	public static boolean isMultiLevel(AttributeSet a) {
		Object v = a.getAttribute(MULTI_LEVEL_KEY);
		return v instanceof Boolean ? ((Boolean) v).booleanValue() : false;
	}

	public static void setMultiLevel(MutableAttributeSet a, boolean value) {
		a.addAttribute(MULTI_LEVEL_KEY, Boolean.valueOf(value));
	}

	public static boolean isAlternate(AttributeSet a) {
		Object v = a.getAttribute(ALTERNATE_KEY);
		return v instanceof Boolean ? ((Boolean) v).booleanValue() : false;
	}

	public static void setAlternate(MutableAttributeSet a, boolean value) {
		a.addAttribute(ALTERNATE_KEY, Boolean.valueOf(value));
	}

	public static boolean isPercentField(AttributeSet a) {
		Object v = a.getAttribute(PERCENT_FIELD_KEY);
		return v instanceof Boolean ? ((Boolean) v).booleanValue() : false;
	}

	public static void setPercentField(MutableAttributeSet a, boolean value) {
		a.addAttribute(PERCENT_FIELD_KEY, Boolean.valueOf(value));
	}

	public static boolean isParagraphMarkAtStart(AttributeSet a) {
		Object v = a.getAttribute(PARAGRAPH_MARK_AT_START_KEY);
		return v instanceof Boolean ? ((Boolean) v).booleanValue() : false;
	}

	public static void setParagraphMarkAtStart(MutableAttributeSet a, boolean value) {
		a.addAttribute(PARAGRAPH_MARK_AT_START_KEY, Boolean.valueOf(value));
	}

	public static boolean isContinued(AttributeSet a) {
		Object v = a.getAttribute(CONTINUED_KEY);
		return v instanceof Boolean ? ((Boolean) v).booleanValue() : false;
	}

	public static void setContinued(MutableAttributeSet a, boolean value) {
		a.addAttribute(CONTINUED_KEY, Boolean.valueOf(value));
	}

	public static boolean isTabLabel(AttributeSet a) {
		Object v = a.getAttribute(TAB_LABEL_KEY);
		return v instanceof Boolean ? ((Boolean) v).booleanValue() : false;
	}

	public static void setTabLabel(MutableAttributeSet a, boolean value) {
		a.addAttribute(TAB_LABEL_KEY, Boolean.valueOf(value));
	}

	public static boolean isFixedTabs(AttributeSet a) {
		Object v = a.getAttribute(FIXED_TABS_KEY);
		return v instanceof Boolean ? ((Boolean) v).booleanValue() : false;
	}

	public static void setFixedTabs(MutableAttributeSet a, boolean value) {
		a.addAttribute(FIXED_TABS_KEY, Boolean.valueOf(value));
	}

	public static boolean isEmptyCell(AttributeSet a) {
		Object v = a.getAttribute(EMPTY_CELL_KEY);
		return v instanceof Boolean ? ((Boolean) v).booleanValue() : false;
	}

	public static void setEmptyCell(MutableAttributeSet a, boolean value) {
		a.addAttribute(EMPTY_CELL_KEY, Boolean.valueOf(value));
	}

	public static boolean isBlank(AttributeSet a) {
		Object v = a.getAttribute(BLANK_KEY);
		return v instanceof Boolean ? ((Boolean) v).booleanValue() : false;
	}

	public static void setBlank(MutableAttributeSet a, boolean value) {
		a.addAttribute(BLANK_KEY, Boolean.valueOf(value));
	}

	public static boolean isSpecial(AttributeSet a) {
		Object v = a.getAttribute(SPECIAL_KEY);
		return v instanceof Boolean ? ((Boolean) v).booleanValue() : false;
	}

	public static void setSpecial(MutableAttributeSet a, boolean value) {
		a.addAttribute(SPECIAL_KEY, Boolean.valueOf(value));
	}

	public static boolean hasExtraIndent(AttributeSet a) {
		Object v = a.getAttribute(EXTRA_INDENT_KEY);
		return v instanceof Boolean ? ((Boolean) v).booleanValue() : false;
	}

	public static void setExtraIndent(MutableAttributeSet a, boolean value) {
		a.addAttribute(EXTRA_INDENT_KEY, Boolean.valueOf(value));
	}

	public static boolean hasListIndent(AttributeSet a) {
		Object v = a.getAttribute(LIST_INDENT_KEY);
		return v instanceof Boolean ? ((Boolean) v).booleanValue() : false;
	}

	public static void setListIndent(MutableAttributeSet a, boolean value) {
		a.addAttribute(LIST_INDENT_KEY, Boolean.valueOf(value));
	}

	public static boolean hasBookmark(AttributeSet a) {
		Object v = a.getAttribute(BOOKMARK_KEY);
		return v instanceof Boolean ? ((Boolean) v).booleanValue() : false;
	}

	public static void setBookmark(MutableAttributeSet a, boolean value) {
		a.addAttribute(BOOKMARK_KEY, Boolean.valueOf(value));
	}

	public static int getLevel(AttributeSet a) {
		Object v = a.getAttribute(LEVEL_KEY);
		// Any Number is accepted and narrowed by intValue: a Long 3 gives 3 and a Float 2.9 gives
		// 2.
		return v instanceof Number ? ((Number) v).intValue() : 0;
	}

	public static void setLevel(MutableAttributeSet a, int value) {
		// Stored as an Integer and read back by both getLevel and getStyleIndex.
		a.addAttribute(LEVEL_KEY, Integer.valueOf(value));
	}

	public static short getTextType(AttributeSet a) {
		Object v = a.getAttribute(TEXT_TYPE_KEY);
		// shortValue wraps larger numbers: an Integer 70000 gives 4464, since 70000 - 65536 =
		// 4464.
		return v instanceof Number ? ((Number) v).shortValue() : 0;
	}

	public static void setTextType(MutableAttributeSet a, short value) {
		// Stored as a Short, which getTextType reads back unchanged.
		a.addAttribute(TEXT_TYPE_KEY, Short.valueOf(value));
	}

	public static int getStyleIndex(AttributeSet a) {
		Object v = a.getAttribute(STYLE_INDEX_KEY);
		// Reads the same entry as getLevel, because STYLE_INDEX_KEY is LEVEL_KEY.
		return v instanceof Number ? ((Number) v).intValue() : 0;
	}

	public static void setStyleIndex(MutableAttributeSet a, int value) {
		// Writes the list level entry, replacing any value that setLevel stored.
		a.addAttribute(STYLE_INDEX_KEY, Integer.valueOf(value));
	}

	public static int getEntryType(AttributeSet a) {
		Object v = a.getAttribute(ENTRY_TYPE_KEY);
		return v instanceof Number ? ((Number) v).intValue() : 0;
	}

	public static void setEntryType(MutableAttributeSet a, int value) {
		a.addAttribute(ENTRY_TYPE_KEY, Integer.valueOf(value));
	}

	public static int getEntryNumber(AttributeSet a) {
		Object v = a.getAttribute(ENTRY_NUMBER_KEY);
		return v instanceof Number ? ((Number) v).intValue() : 0;
	}

	public static void setEntryNumber(MutableAttributeSet a, int value) {
		a.addAttribute(ENTRY_NUMBER_KEY, Integer.valueOf(value));
	}

	public static int getStartOffset(AttributeSet a) {
		// A plain number in the set, not a document position, so it does not move when text before
		// it is inserted or removed.
		Object v = a.getAttribute(START_OFFSET_KEY);
		return v instanceof Number ? ((Number) v).intValue() : 0;
	}

	public static void setStartOffset(MutableAttributeSet a, int value) {
		a.addAttribute(START_OFFSET_KEY, Integer.valueOf(value));
	}

	public static int getEndOffset(AttributeSet a) {
		// Defaults to 0 like getStartOffset, so a set holding neither gives the range 0 to 0.
		Object v = a.getAttribute(END_OFFSET_KEY);
		return v instanceof Number ? ((Number) v).intValue() : 0;
	}

	public static void setEndOffset(MutableAttributeSet a, int value) {
		a.addAttribute(END_OFFSET_KEY, Integer.valueOf(value));
	}

	public static int getBorderFlags(AttributeSet a) {
		Object v = a.getAttribute(BORDER_FLAGS_KEY);
		return v instanceof Number ? ((Number) v).intValue() : 0;
	}

	public static void setBorderFlags(MutableAttributeSet a, int value) {
		a.addAttribute(BORDER_FLAGS_KEY, Integer.valueOf(value));
	}

	public static int getListKind(AttributeSet a) {
		Object v = a.getAttribute(LIST_KIND_KEY);
		return v instanceof Number ? ((Number) v).intValue() : 0;
	}

	public static void setListKind(MutableAttributeSet a, int value) {
		a.addAttribute(LIST_KIND_KEY, Integer.valueOf(value));
	}

	public static long getListId(AttributeSet a) {
		Object v = a.getAttribute(LIST_ID_KEY);
		// Read with longValue, so an Integer 7 gives 7L; a missing id gives 0.
		return v instanceof Number ? ((Number) v).longValue() : 0L;
	}

	public static void setListId(MutableAttributeSet a, long value) {
		// Stored as a Long, although getListId accepts any Number.
		a.addAttribute(LIST_ID_KEY, Long.valueOf(value));
	}

	/** The state of the comment the element belongs to; null when it is not part of a comment. */
	public static CommentState getCommentState(AttributeSet a) {
		Object v = a.getAttribute(COMMENT_STATE_KEY);
		// Any value that is not a CommentState is treated as absent and gives null.
		return v instanceof CommentState ? (CommentState) v : null;
	}

	public static long getCompressed(AttributeSet a) {
		Object v = a.getAttribute(COMPRESSED_KEY);
		return v instanceof Number ? ((Number) v).longValue() : 0L;
	}

	public static void setCompressed(MutableAttributeSet a, long value) {
		a.addAttribute(COMPRESSED_KEY, Long.valueOf(value));
	}

	public static float getHangingIndent(AttributeSet a) {
		Object v = a.getAttribute(HANGING_INDENT_KEY);
		// A Double 12.5 reads as 12.5f; an absent entry gives 0f.
		return v instanceof Number ? ((Number) v).floatValue() : 0f;
	}

	public static void setHangingIndent(MutableAttributeSet a, float value) {
		a.addAttribute(HANGING_INDENT_KEY, Float.valueOf(value));
	}

	public static float getShadowSize(AttributeSet a) {
		Object v = a.getAttribute(SHADOW_SIZE_KEY);
		return v instanceof Number ? ((Number) v).floatValue() : 0f;
	}

	public static void setShadowSize(MutableAttributeSet a, float value) {
		a.addAttribute(SHADOW_SIZE_KEY, Float.valueOf(value));
	}

	public static float getWidth(AttributeSet a) {
		// 0f when absent; setFixedWidth sets this while dropping any ratio, and setWidth alone
		// leaves the ratio in place.
		Object v = a.getAttribute(WIDTH_KEY);
		return v instanceof Number ? ((Number) v).floatValue() : 0f;
	}

	public static void setWidth(MutableAttributeSet a, float value) {
		a.addAttribute(WIDTH_KEY, Float.valueOf(value));
	}

	public static float getHeight(AttributeSet a) {
		Object v = a.getAttribute(HEIGHT_KEY);
		return v instanceof Number ? ((Number) v).floatValue() : 0f;
	}

	public static void setHeight(MutableAttributeSet a, float value) {
		a.addAttribute(HEIGHT_KEY, Float.valueOf(value));
	}

	public static float getWidthRatio(AttributeSet a) {
		// A ratio rather than an absolute width; it can sit beside WIDTH_KEY when only
		// setRelativeWidth was used.
		Object v = a.getAttribute(WIDTH_RATIO_KEY);
		return v instanceof Number ? ((Number) v).floatValue() : 0f;
	}

	public static void setWidthRatio(MutableAttributeSet a, float value) {
		a.addAttribute(WIDTH_RATIO_KEY, Float.valueOf(value));
	}

	public static float getBorderWidth(AttributeSet a) {
		// BORDER_WIDTH_KEY is a plain String, so a Number stored by any code under the text
		// borderWidth is read here.
		Object v = a.getAttribute(BORDER_WIDTH_KEY);
		return v instanceof Number ? ((Number) v).floatValue() : 0f;
	}

	public static void setBorderWidth(MutableAttributeSet a, float value) {
		a.addAttribute(BORDER_WIDTH_KEY, Float.valueOf(value));
	}

	public static String getBulletType(AttributeSet a) {
		// A value of any other type, such as an Integer, gives null just as a missing one does.
		Object v = a.getAttribute(BULLET_TYPE_KEY);
		return v instanceof String ? (String) v : null;
	}

	public static void setBulletType(MutableAttributeSet a, String value) {
		// Unlike the boolean and number setters above, these typed setters can remove their entry.
		if (value == null)
			a.removeAttribute(BULLET_TYPE_KEY);
		else
			a.addAttribute(BULLET_TYPE_KEY, value);
	}

	public static String getNumberType(AttributeSet a) {
		Object v = a.getAttribute(NUMBER_TYPE_KEY);
		return v instanceof String ? (String) v : null;
	}

	public static void setNumberType(MutableAttributeSet a, String value) {
		if (value == null)
			a.removeAttribute(NUMBER_TYPE_KEY);
		else
			a.addAttribute(NUMBER_TYPE_KEY, value);
	}

	public static String getFieldName(AttributeSet a) {
		Object v = a.getAttribute(FIELD_NAME_KEY);
		return v instanceof String ? (String) v : null;
	}

	public static void setFieldName(MutableAttributeSet a, String value) {
		if (value == null)
			a.removeAttribute(FIELD_NAME_KEY);
		else
			a.addAttribute(FIELD_NAME_KEY, value);
	}

	public static String getFieldAttribute(AttributeSet a) {
		Object v = a.getAttribute(FIELD_ATTRIBUTE_KEY);
		return v instanceof String ? (String) v : null;
	}

	public static void setFieldAttribute(MutableAttributeSet a, String value) {
		if (value == null)
			a.removeAttribute(FIELD_ATTRIBUTE_KEY);
		else
			a.addAttribute(FIELD_ATTRIBUTE_KEY, value);
	}

	public static String getFieldExtra(AttributeSet a) {
		Object v = a.getAttribute(FIELD_EXTRA_KEY);
		return v instanceof String ? (String) v : null;
	}

	public static void setFieldExtra(MutableAttributeSet a, String value) {
		if (value == null)
			a.removeAttribute(FIELD_EXTRA_KEY);
		else
			a.addAttribute(FIELD_EXTRA_KEY, value);
	}

	public static String getGroupName(AttributeSet a) {
		// Reads the key that CharacterAttributes.GROUP_NAME and ExtraAttributes.groupName also
		// use.
		Object v = a.getAttribute(GROUP_NAME_KEY);
		return v instanceof String ? (String) v : null;
	}

	public static void setGroupName(MutableAttributeSet a, String value) {
		if (value == null)
			a.removeAttribute(GROUP_NAME_KEY);
		else
			a.addAttribute(GROUP_NAME_KEY, value);
	}

	public static String getParagraphGroupName(AttributeSet a) {
		// A separate entry from getGroupName; setting one leaves the other unchanged.
		Object v = a.getAttribute(PARAGRAPH_GROUP_NAME_KEY);
		return v instanceof String ? (String) v : null;
	}

	public static void setParagraphGroupName(MutableAttributeSet a, String value) {
		if (value == null)
			a.removeAttribute(PARAGRAPH_GROUP_NAME_KEY);
		else
			a.addAttribute(PARAGRAPH_GROUP_NAME_KEY, value);
	}

	public static String getGroupStyle(AttributeSet a) {
		Object v = a.getAttribute(GROUP_STYLE_KEY);
		return v instanceof String ? (String) v : null;
	}

	public static void setGroupStyle(MutableAttributeSet a, String value) {
		if (value == null)
			a.removeAttribute(GROUP_STYLE_KEY);
		else
			a.addAttribute(GROUP_STYLE_KEY, value);
	}

	public static String getDescription(AttributeSet a) {
		Object v = a.getAttribute(DESCRIPTION_KEY);
		return v instanceof String ? (String) v : null;
	}

	public static void setDescription(MutableAttributeSet a, String value) {
		if (value == null)
			a.removeAttribute(DESCRIPTION_KEY);
		else
			a.addAttribute(DESCRIPTION_KEY, value);
	}

	public static String getPageNumber(AttributeSet a) {
		Object v = a.getAttribute(PAGE_NUMBER_KEY);
		return v instanceof String ? (String) v : null;
	}

	public static void setPageNumber(MutableAttributeSet a, String value) {
		if (value == null)
			a.removeAttribute(PAGE_NUMBER_KEY);
		else
			a.addAttribute(PAGE_NUMBER_KEY, value);
	}

	public static String getSignValue(AttributeSet a) {
		Object v = a.getAttribute(SIGN_VALUE_KEY);
		return v instanceof String ? (String) v : null;
	}

	public static void setSignValue(MutableAttributeSet a, String value) {
		if (value == null)
			a.removeAttribute(SIGN_VALUE_KEY);
		else
			a.addAttribute(SIGN_VALUE_KEY, value);
	}

	public static String getBorderStyle(AttributeSet a) {
		// Reads the plain String key borderStyle, so only a String value stored under that text is
		// returned.
		Object v = a.getAttribute(BORDER_STYLE_KEY);
		return v instanceof String ? (String) v : null;
	}

	public static void setBorderStyle(MutableAttributeSet a, String value) {
		if (value == null)
			a.removeAttribute(BORDER_STYLE_KEY);
		else
			a.addAttribute(BORDER_STYLE_KEY, value);
	}

	public static String getAgrp(AttributeSet a) {
		Object v = a.getAttribute(AGRP_KEY);
		return v instanceof String ? (String) v : null;
	}

	public static void setAgrp(MutableAttributeSet a, String value) {
		if (value == null)
			a.removeAttribute(AGRP_KEY);
		else
			a.addAttribute(AGRP_KEY, value);
	}

	public static String getAlan(AttributeSet a) {
		Object v = a.getAttribute(ALAN_KEY);
		return v instanceof String ? (String) v : null;
	}

	public static void setAlan(MutableAttributeSet a, String value) {
		if (value == null)
			a.removeAttribute(ALAN_KEY);
		else
			a.addAttribute(ALAN_KEY, value);
	}

	public static String getPgrp(AttributeSet a) {
		Object v = a.getAttribute(PGRP_KEY);
		return v instanceof String ? (String) v : null;
	}

	public static void setPgrp(MutableAttributeSet a, String value) {
		if (value == null)
			a.removeAttribute(PGRP_KEY);
		else
			a.addAttribute(PGRP_KEY, value);
	}

	public static String getLevel1Type(AttributeSet a) {
		// The format string of level 1; the getters for the other levels differ only in their key.
		Object v = a.getAttribute(LEVEL_1_TYPE_KEY);
		return v instanceof String ? (String) v : null;
	}

	public static void setLevel1Type(MutableAttributeSet a, String value) {
		if (value == null)
			a.removeAttribute(LEVEL_1_TYPE_KEY);
		else
			a.addAttribute(LEVEL_1_TYPE_KEY, value);
	}

	public static String getLevel2Type(AttributeSet a) {
		Object v = a.getAttribute(LEVEL_2_TYPE_KEY);
		return v instanceof String ? (String) v : null;
	}

	public static void setLevel2Type(MutableAttributeSet a, String value) {
		if (value == null)
			a.removeAttribute(LEVEL_2_TYPE_KEY);
		else
			a.addAttribute(LEVEL_2_TYPE_KEY, value);
	}

	public static String getLevel3Type(AttributeSet a) {
		Object v = a.getAttribute(LEVEL_3_TYPE_KEY);
		return v instanceof String ? (String) v : null;
	}

	public static void setLevel3Type(MutableAttributeSet a, String value) {
		if (value == null)
			a.removeAttribute(LEVEL_3_TYPE_KEY);
		else
			a.addAttribute(LEVEL_3_TYPE_KEY, value);
	}

	public static String getLevel4Type(AttributeSet a) {
		Object v = a.getAttribute(LEVEL_4_TYPE_KEY);
		return v instanceof String ? (String) v : null;
	}

	public static void setLevel4Type(MutableAttributeSet a, String value) {
		if (value == null)
			a.removeAttribute(LEVEL_4_TYPE_KEY);
		else
			a.addAttribute(LEVEL_4_TYPE_KEY, value);
	}

	public static String getLevel5Type(AttributeSet a) {
		Object v = a.getAttribute(LEVEL_5_TYPE_KEY);
		return v instanceof String ? (String) v : null;
	}

	public static void setLevel5Type(MutableAttributeSet a, String value) {
		if (value == null)
			a.removeAttribute(LEVEL_5_TYPE_KEY);
		else
			a.addAttribute(LEVEL_5_TYPE_KEY, value);
	}

	public static String getLevel6Type(AttributeSet a) {
		Object v = a.getAttribute(LEVEL_6_TYPE_KEY);
		return v instanceof String ? (String) v : null;
	}

	public static void setLevel6Type(MutableAttributeSet a, String value) {
		if (value == null)
			a.removeAttribute(LEVEL_6_TYPE_KEY);
		else
			a.addAttribute(LEVEL_6_TYPE_KEY, value);
	}

	public static Color getBorderColor(AttributeSet a) {
		// A plain String key; a value that is not a Color, such as a colour name in text, gives
		// null.
		Object v = a.getAttribute(BORDER_COLOR_KEY);
		return v instanceof Color ? (Color) v : null;
	}

	public static void setBorderColor(MutableAttributeSet a, Color value) {
		if (value == null)
			a.removeAttribute(BORDER_COLOR_KEY);
		else
			a.addAttribute(BORDER_COLOR_KEY, value);
	}

	public static BufferedImage getImage(AttributeSet a) {
		// Only a BufferedImage is returned; any other image type stored here gives null.
		Object v = a.getAttribute(IMAGE_KEY);
		return v instanceof BufferedImage ? (BufferedImage) v : null;
	}

	public static void setImage(MutableAttributeSet a, BufferedImage value) {
		if (value == null)
			a.removeAttribute(IMAGE_KEY);
		else
			a.addAttribute(IMAGE_KEY, value);
	}

	public static Object getAtomicAttribute(AttributeSet a) {
		Object v = a.getAttribute(ATOMIC_ATTRIBUTE_KEY);
		// Every non-null value is an Object, so the test filters out only null and the stored
		// value is returned as it is.
		return v instanceof Object ? v : null;
	}

	public static void setAtomicAttribute(MutableAttributeSet a, Object value) {
		if (value == null)
			a.removeAttribute(ATOMIC_ATTRIBUTE_KEY);
		else
			a.addAttribute(ATOMIC_ATTRIBUTE_KEY, value);
	}

	/** Other keys of paragraph attributes; some are the StyleConstants keys under these names. */
	public static final Object DISPLAY_NAME = new AttributeKey("displayName");
	/** The list id, under the name the readers' id counter knows it by. */
	public static final Object ELEMENT_ID_KEY = LIST_ID_KEY;
	/**
	 * The keys from here on have no accessor in this class, apart from the StyleConstants ones
	 * used by the helpers below.
	 */
	public static final Object RESTART_NUMBERING_KEY = new AttributeKey("restartNumbering");
	public static final Object KEEP_TOGETHER_KEY = new AttributeKey("keepTogether");
	/**
	 * KEEP_TOGETHER and keepTogether name the same object as KEEP_TOGETHER_KEY, which
	 * CharacterAttributes.keepTogether also reuses.
	 */
	public static final Object KEEP_TOGETHER = KEEP_TOGETHER_KEY;
	public static final Object keepTogether = KEEP_TOGETHER_KEY;
	/**
	 * Its stored name is keepWithNext; KEEP_WITH_NEXT and keepWithNext are aliases of it.
	 */
	public static final Object KEEP_NEXT_KEY = new AttributeKey("keepWithNext");
	public static final Object KEEP_WITH_NEXT = KEEP_NEXT_KEY;
	public static final Object keepWithNext = KEEP_NEXT_KEY;
	public static final Object JUSTIFIED_KEY = new AttributeKey("justified");
	public static final Object INDENT_KEY = new AttributeKey("indent");
	public static final Object NUMBER_FORMAT_KEY = new AttributeKey("numberFormat");
	public static final Object BREAK_TYPE_KEY = new AttributeKey("breakType");
	public static final Object TAB_LEADER_KEY = new AttributeKey("tabLeader");
	public static final Object TAB_ALIGN_KEY = new AttributeKey("tabAlign");
	public static final Object LINE_STYLE_KEY = new AttributeKey("lineStyle");
	public static final Object LINE_HEIGHT_KEY = new AttributeKey("lineHeight");
	public static final Object BORDER_SIDE_KEY = new AttributeKey("borderSide");
	public static final Object LEADER_KEY = new AttributeKey("leader");
	public static final Object PARAGRAPH_LEVEL_KEY = new AttributeKey("paragraphLevel");
	public static final Object INDENT_LEVEL_KEY = new AttributeKey("indentLevel");
	public static final Object HANGING_INDENT = HANGING_INDENT_KEY;
	public static final Object hangingIndent = HANGING_INDENT_KEY;
	public static final Object pageBreakBefore = new AttributeKey("pageBreakBefore");
	public static final Object listStyle = new AttributeKey("listStyle");
	public static final Object listFormat = new AttributeKey("listFormat");
	public static final Object listPrefix = new AttributeKey("listPrefix");
	public static final Object listSuffix = new AttributeKey("listSuffix");
	public static final Object listFont = new AttributeKey("listFont");
	public static final Object listSymbol = new AttributeKey("listSymbol");
	/**
	 * LIST_ID and listId are the list id key again, so setListId writes the entry these address.
	 */
	public static final Object LIST_ID = LIST_ID_KEY;
	public static final Object listId = LIST_ID_KEY;
	public static final Object parentListId = new AttributeKey("parentListId");
	/**
	 * LIST_LEVEL and listLevel are LEVEL_KEY again, so getLevel reads the entry these address.
	 */
	public static final Object LIST_LEVEL = LEVEL_KEY;
	public static final Object listLevel = LEVEL_KEY;
	/**
	 * ListAttributes.getListLevelValue reads this key, giving -1 when it is absent or not a
	 * Number.
	 */
	public static final Object listStart = new AttributeKey("listStart");
	public static final Object paragraphId = new AttributeKey("paragraphId");
	public static final Object widowControl = new AttributeKey("widowControl");
	public static final Object PARAGRAPH_KEY = new AttributeKey("paragraph");
	public static final Object KEEP_CONTEXT = new AttributeKey("keepContext");
	public static final Object SPACING_FACTOR = new AttributeKey("spacingFactor");
	public static final Object BORDER_TOP = new AttributeKey("borderTop");
	public static final Object BORDER_LEFT = new AttributeKey("borderLeft");
	public static final Object BORDER_RIGHT = new AttributeKey("borderRight");
	public static final Object BORDER_BOTTOM = new AttributeKey("borderBottom");
	public static final Object PADDING_TOP = new AttributeKey("paddingTop");
	public static final Object PADDING_LEFT = new AttributeKey("paddingLeft");
	public static final Object PADDING_RIGHT = new AttributeKey("paddingRight");
	public static final Object PADDING_BOTTOM = new AttributeKey("paddingBottom");
	public static final Object BORDER_SPACING = new AttributeKey("borderSpacing");
	/**
	 * An AttributeKey named header, a different key from the plain String
	 * CharacterAttributes.HEADER with the same text.
	 */
	public static final Object HEADER_FLAG = new AttributeKey("header");
	public static final Object FOOTER_FLAG = new AttributeKey("footer");
	public static final Object DOCUMENT_VERSION_KEY = new AttributeKey("documentVersion");
	public static final Object BORDER = new AttributeKey("border");
	public static final Object SHADING = new AttributeKey("shading");
	public static final Object PADDING = new AttributeKey("padding");
	/**
	 * These seven are the StyleConstants keys themselves, so the StyleConstants getters and
	 * setters and these names address the same entries; SPACE_BEFORE is SpaceAbove.
	 */
	public static final Object LINE_SPACING = StyleConstants.LineSpacing;
	public static final Object SPACE_BEFORE = StyleConstants.SpaceAbove;
	public static final Object LEFT_INDENT = StyleConstants.LeftIndent;
	public static final Object RIGHT_INDENT = StyleConstants.RightIndent;
	public static final Object FIRST_LINE_INDENT = StyleConstants.FirstLineIndent;
	public static final Object TAB_STOPS = StyleConstants.TabSet;
	public static final Object ALIGNMENT = StyleConstants.Alignment;

	/** A paragraph belongs to a list when it is bulleted or numbered. */
	public static boolean isList(AttributeSet a) {
		// Either flag being true is enough; when both are missing the result is false.
		return isBulleted(a) || isNumbered(a);
	}

	/** A list paragraph below the first level. */
	public static boolean isSubLevel(AttributeSet a) {
		// A missing level (0) and level 1 both count as the top level: a bulleted paragraph at
		// level 2 gives true, and a level 3 paragraph with neither flag gives false.
		return isList(a) && getLevel(a) > 1;
	}

	public static float getLeftIndent(AttributeSet a) {
		// StyleConstants gives 0 when no LeftIndent is found in the set or its resolving parents.
		return StyleConstants.getLeftIndent(a);
	}

	public static float getRightIndent(AttributeSet a) {
		return StyleConstants.getRightIndent(a);
	}

	public static void setFirstLineIndent(MutableAttributeSet a, float indent) {
		// StyleConstants stores a Float under FirstLineIndent, the same entry that
		// FIRST_LINE_INDENT names.
		StyleConstants.setFirstLineIndent(a, indent);
	}

	public static void setFamily(MutableAttributeSet a, String family) {
		// Writes StyleConstants.FontFamily, a character attribute, through this paragraph helper.
		StyleConstants.setFontFamily(a, family);
	}

	/** A fixed column width clears any relative width. */
	public static void setFixedWidth(MutableAttributeSet a, float width) {
		// The width is written first and any ratio is then dropped, so a set holding ratio 0.5
		// that is given width 120 ends with width 120 and no ratio.
		setWidth(a, width);
		a.removeAttribute(WIDTH_RATIO_KEY);
	}

	public static void setRelativeWidth(MutableAttributeSet a, float ratio) {
		// Leaves any absolute width in place, so both entries can then be present.
		setWidthRatio(a, ratio);
	}

	public static void copyAttributes(AttributeSet source, MutableAttributeSet target) {
		// Adds every attribute of source, replacing the target's value under any key they share.
		target.addAttributes(source);
	}

	/** Copies the list attributes (kind, types, level, id, indent) that are set in source. */
	public static void copyBulletAttributes(AttributeSet source, MutableAttributeSet target) {
		// Fourteen keys; listStart, LIST_KIND_KEY, listPrefix and listSuffix are not among them
		// and stay as they are in target.
		Object[] keys = {BULLETED_KEY, NUMBERED_KEY, MULTI_LEVEL_KEY, BULLET_TYPE_KEY, NUMBER_TYPE_KEY, LEVEL_KEY,
				LIST_ID_KEY, HANGING_INDENT_KEY, LEVEL_1_TYPE_KEY, LEVEL_2_TYPE_KEY, LEVEL_3_TYPE_KEY, LEVEL_4_TYPE_KEY,
				LEVEL_5_TYPE_KEY, LEVEL_6_TYPE_KEY};
		for (int i = 0; i < keys.length; i++) {
			// getAttribute also searches the resolving parent of source, so list values inherited
			// from a style are copied as local values of target.
			Object v = source.getAttribute(keys[i]);
			// A missing key leaves the target's value in place, while a Boolean false from source
			// overwrites a true in target.
			if (v != null)
				target.addAttribute(keys[i], v);
		}
	}
}
