package tr.com.ixvivio.uyap.system.swing.wp.model;

import javax.swing.text.AttributeSet;
import javax.swing.text.MutableAttributeSet;

/**
 * Attribute helpers of the older editor generation that the built attribute classes
 * (AttributeUtils, ParagraphAttributes, StyleAttributes) have no equivalent for: the character
 * and paragraph attributes of the older form template format (TextAttributeLoader) and the list
 * attributes the numbered-list auto formatter sets. Each value is stored under its key as given.
 */
public class AttributeHelper {

	// character attributes of the older template format
	public static final Object NO_TEXT = "noText";
	public static final Object BYTE_COUNT = "byteCount";
	public static final Object BOLD_RELATIVE = "boldRelative";
	public static final Object UNDERLINE_RELATIVE = "underlineRelative";
	public static final Object AS_DATA = "asData";
	public static final Object CODE = "code";
	public static final Object LOCKED_PASSWORD = "lockedPassword";

	public static void setNoText(MutableAttributeSet a, String value) {
		a.addAttribute(NO_TEXT, value);
	}

	public static void setByteCount(MutableAttributeSet a, short value) {
		a.addAttribute(BYTE_COUNT, Short.valueOf(value));
	}

	public static void setBoldRelative(MutableAttributeSet a, boolean value) {
		a.addAttribute(BOLD_RELATIVE, Boolean.valueOf(value));
	}

	public static void setUnderlineRelative(MutableAttributeSet a, boolean value) {
		a.addAttribute(UNDERLINE_RELATIVE, Boolean.valueOf(value));
	}

	public static void setAsData(MutableAttributeSet a, String value) {
		a.addAttribute(AS_DATA, value);
	}

	public static void setCode(MutableAttributeSet a, String value) {
		a.addAttribute(CODE, value);
	}

	public static void setLockedPassword(MutableAttributeSet a, boolean value) {
		a.addAttribute(LOCKED_PASSWORD, Boolean.valueOf(value));
	}

	// paragraph attributes of the older template format, under DocumentAttribute's names
	public static void setArrayRowSpace(MutableAttributeSet a, float value) {
		a.addAttribute(DocumentAttribute.ARRAY_ROW_SPACE, Float.valueOf(value));
	}

	public static void setBoldParagraph(MutableAttributeSet a, boolean value) {
		a.addAttribute(DocumentAttribute.BOLD_PARAGRAPH, Boolean.valueOf(value));
	}

	public static void setUnderlineParagraph(MutableAttributeSet a, boolean value) {
		a.addAttribute(DocumentAttribute.UNDERLINE_PARAGRAPH, Boolean.valueOf(value));
	}

	public static void setStyleCode(MutableAttributeSet a, String value) {
		a.addAttribute(DocumentAttribute.STYLE_CODE, value);
	}

	public static void setTabInfo1(MutableAttributeSet a, String value) {
		a.addAttribute(DocumentAttribute.TAB_INFO_1, value);
	}

	public static void setTabInfo2(MutableAttributeSet a, String value) {
		a.addAttribute(DocumentAttribute.TAB_INFO_2, value);
	}

	public static void setTabInfo3(MutableAttributeSet a, String value) {
		a.addAttribute(DocumentAttribute.TAB_INFO_3, value);
	}

	public static void setTabInfo4(MutableAttributeSet a, String value) {
		a.addAttribute(DocumentAttribute.TAB_INFO_4, value);
	}

	public static void setTabInfo5(MutableAttributeSet a, String value) {
		a.addAttribute(DocumentAttribute.TAB_INFO_5, value);
	}

	public static void setTabInfo6(MutableAttributeSet a, String value) {
		a.addAttribute(DocumentAttribute.TAB_INFO_6, value);
	}

	public static void setArrayColumn(MutableAttributeSet a, int value) {
		a.addAttribute(DocumentAttribute.ARRAY_COLUMN, Integer.valueOf(value));
	}

	public static void setArrayRow(MutableAttributeSet a, int value) {
		a.addAttribute(DocumentAttribute.ARRAY_ROW, Integer.valueOf(value));
	}

	public static void setControlId(MutableAttributeSet a, long value) {
		a.addAttribute(DocumentAttribute.CONTROL_ID, Long.valueOf(value));
	}

	public static void setOrientation(MutableAttributeSet a, String value) {
		a.addAttribute(DocumentAttribute.ORIENTATION, value);
	}

	public static void setContent(MutableAttributeSet a, boolean value) {
		a.addAttribute(DocumentAttribute.CONTENT, Boolean.valueOf(value));
	}

	// field attributes of the older template panel (TemplateDocumentController.applyCharStyleTo:
	// an AutoCorrectRule made by AddFieldAction from FieldPropertiesDialog), under the keys the
	// built field readers use

	/**
	 * The run becomes a "field" element with the label as its field name (as the built
	 * TemplateEditor2 writes a field; TemplateEditorKit.isInsideField tests the element name).
	 */
	public static void putLabel(MutableAttributeSet a, String label) {
		a.addAttribute(javax.swing.text.AbstractDocument.ElementNameAttribute, "field");
		AttributeUtils.setFieldName(a, label);
	}

	/** The field type (1 parameter, 2 label) under FIELD_TYPE_KEY, as XmlDocumentParser reads it. */
	public static void putKind(MutableAttributeSet a, short kind) {
		AttributeUtils.setFieldType(a, kind);
	}

	/**
	 * The list flag of a parameter field (FieldPropertiesDialog.isListChecked: false unless the
	 * type is 1) under FIELD_FLAG_KEY: XmlDocumentParser reads a type-1 field's fieldFlag the same
	 * way (isPlainField / isInlineField).
	 */
	public static void putActive(MutableAttributeSet a, boolean active) {
		AttributeUtils.setFieldFlag(a, active);
	}

	/** The rule's "field may be deleted" flag, as TemplateEditorKit.isFieldErasable reads it. */
	public static void putAutoApply(MutableAttributeSet a, boolean autoApply) {
		a.addAttribute(AttributeKeys.ERASABLE, Boolean.valueOf(autoApply));
	}

	public static void putFontFamily(MutableAttributeSet a, String family) {
		ParagraphAttributes.setFamily(a, family);
	}

	public static void putAlignment(MutableAttributeSet a, int alignment) {
		javax.swing.text.StyleConstants.setAlignment(a, alignment);
	}

	public static void putSpacing(MutableAttributeSet a, float spacing) {
		javax.swing.text.StyleConstants.setLineSpacing(a, spacing);
	}

	/**
	 * Whether a colour popup may open: it exists and is enabled (004 PopupHoverListener shows the
	 * option panel's popup only then).
	 */
	public static boolean isActive(java.awt.Component popup) {
		return popup != null && popup.isEnabled();
	}

	/** The foreground colour picked in a colour popup (an RGB value, 0xRRGGBB). */
	public static void applyColor(MutableAttributeSet a, int rgb) {
		javax.swing.text.StyleConstants.setForeground(a, new java.awt.Color(rgb));
	}
}
