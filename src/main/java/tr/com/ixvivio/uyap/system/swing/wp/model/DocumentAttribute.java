package tr.com.ixvivio.uyap.system.swing.wp.model;

/**
 * Paragraph attribute names of the older form template format, as TextAttributeLoader reads them
 * from a paragraph element; the values are stored through AttributeHelper's setters under the
 * same names. The style name is the key the built attribute classes use.
 */
public class DocumentAttribute {

	public static final Object ARRAY_ROW_SPACE = "arrayRowSpace";
	public static final Object BOLD_PARAGRAPH = "boldParagraph";
	public static final Object UNDERLINE_PARAGRAPH = "underlineParagraph";
	public static final Object STYLE_NAME = AttributeUtils.STYLE_NAME_KEY;
	public static final Object STYLE_CODE = "styleCode";
	public static final Object TAB_INFO_1 = "tabInfo1";
	public static final Object TAB_INFO_2 = "tabInfo2";
	public static final Object TAB_INFO_3 = "tabInfo3";
	public static final Object TAB_INFO_4 = "tabInfo4";
	public static final Object TAB_INFO_5 = "tabInfo5";
	public static final Object TAB_INFO_6 = "tabInfo6";
	public static final Object ARRAY_COLUMN = "arrayColumn";
	public static final Object ARRAY_ROW = "arrayRow";
	public static final Object CONTROL_ID = "controlId";
	public static final Object ORIENTATION = "orientation";
	public static final Object CONTENT = "content";
}
