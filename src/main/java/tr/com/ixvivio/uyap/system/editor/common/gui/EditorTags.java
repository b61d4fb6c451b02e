package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.TableAttributes;

/**
 * Attribute keys of the editor's paragraphs and elements. A key's toString() is the attribute
 * name stored in the document, so readers compare element attribute names against it.
 */
public class EditorTags {

	public static final Object ELEMENT_NAME_KEY = "elementName";

	public static final Object LEFT_ALIGNED_KEY = "leftAligned";

	public static final Object RIGHT_ALIGNED_KEY = "rightAligned";

	public static final Object TABBED_KEY = "tabbed";

	public static final Object LABEL_KEY = "label";

	public static final Object ATTRIBUTE_KEY = "attribute";

	public static final Object SKIP_EMPTY_FIELDS = "skipEmptyFields";

	/** The paragraph keys of the same name, so both classes read and write one attribute. */
	public static final Object JUSTIFIED_KEY = ParagraphAttributes.JUSTIFIED_KEY;

	public static final Object INDENT_KEY = ParagraphAttributes.INDENT_KEY;

	/** The table cell keys, under the names the style loader removes them by (its twin 007 EditorStyleLoader names them). */
	public static final Object TAG_F = TableAttributes.CELL_WIDTH;

	public static final Object TAG_I = TableAttributes.CELL_HEIGHT;

	public static final Object TAG_K = TableAttributes.CELL_BORDER;

	public static final Object TAG_G = TableAttributes.CELL_PADDING;

	public static final Object TAG_J = TableAttributes.CELL_BACKGROUND;
}
