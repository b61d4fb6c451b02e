/*
 * Converts a styled document stored as XML into XSL-FO markup, writing it to a stream through
 * FoWriter. convert reads the root, builds a StyleContext from its styles child, writes the page
 * master from the properties child, and then walks the elements tree recursively, with
 * writeElement choosing a writer by tag name. Tables, rows and cells coordinate through four
 * stacks: available width, absolute column widths, the current cell index and the border mode.
 * Each writer pops what it pushes, so the stacks unwind in step with the tree. Options read once
 * in the constructor switch between row-per-table output, percentage widths, explicit line breaks
 * and placeholder text for empty paragraphs.
 */
package tr.com.ixvivio.uyap.system.editor.xslfo;

import java.awt.Color;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Stack;

import javax.swing.text.AttributeSet;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;

import lombok.SneakyThrows;

import org.jdom.Element;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.xml.XmlDocumentParser;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeUtils;
import tr.com.ixvivio.uyap.system.swing.wp.model.DocumentAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.PageSetup;
import tr.com.ixvivio.uyap.system.swing.wp.model.TableAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextFlags;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextHelper;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Inline runs are slices of the element's content text, located by two integer attributes on each
 * leaf. Each slice is escaped into character references before it is written.
 */
public class XslFoConverter extends XmlDocumentParser {
	/**
	 * Holds the Boolean options read by loadOptions and the int[] line-break and float[] tab-span
	 * values. It also doubles as the font-name map that resolveKey looks names up in.
	 */
	protected Hashtable attributes;

	protected static final String ENCODING = "UTF-8";
	public static final String KEY_MAP_FONTS = "key-xslconverter-ismapfonts";
	public static final String KEY_USE_FIX_SIZES = "key-xslconverter-isusefixsizes";
	public static final String KEY_LINE_BREAKS_FLAG = "key-xslconverter-islinebreaks";
	public static final String KEY_LINE_BREAKS = "key-xslconverter-linebreaks";
	public static final String KEY_TAB_SPANS = "key-xslconverter-tabspans";
	public static final String KEY_REPLACE_NULL_PAR = "key-xslconverter-isreplacenullpar";
	public static final String KEY_NULL_PAR_STR = "key-xslconverter-nullparstr";
	public static final String KEY_ROWS_AS_TABLES = "key-xslconverter-isrowsastables";
	public static final String KEY_PERCENT_WIDTHS = "key-xslconverter-ispercentwidths";

	protected boolean mapFonts = false;
	protected boolean useFixSizes = false;
	protected boolean lineBreaks = false;
	protected boolean replaceNullPar = false;
	protected boolean rowsAsTables = false;
	protected boolean percentWidths = false;
	protected String nullParString;

	/**
	 * The top of widthStack is the width in points available to the current container. It starts
	 * as the page's printable width, and each cell pushes its own column width while its children
	 * are written.
	 */
	protected Stack widthStack = null;
	protected Stack columnWidthStack = null;
	protected Stack cellIndexStack = null;
	protected Stack borderStack = null; // possible values:
										// borderTable, borderRow, borderCell or empty
	protected int depth;
	/**
	 * Remembers the last inline open tag, so writeText can close an inline at a tab and reopen one
	 * with the same character attributes.
	 */
	protected String inlineOpenTag = null;

	/**
	 * These bits are combined into the flag argument of buildAttributes. CHARACTER_FLAG and
	 * PARAGRAPH_FLAG select which per-attribute builders run.
	 */
	public static final int CHARACTER_FLAG = TextFlags.bit(1);
	public static final int PARAGRAPH_FLAG = TextFlags.bit(2);
	public static final int FLAG_3 = TextFlags.bit(3);
	public static final int FLAG_4 = TextFlags.bit(4);
	public static final int FLAG_5 = TextFlags.bit(5);

	/**
	 * SPECIAL_CHARS and ENTITIES are parallel arrays: the character at index i is replaced by the
	 * entity at index i. Both arrays must keep the same length and order. Tab and space both map
	 * to the non-breaking space reference, so whitespace is not collapsed in the output.
	 */
	protected static final char[] SPECIAL_CHARS = { '<', '>', '&', '\u011f', '\u011e', '\u00fc', '\u00dc', '\u015f',
			'\u015e', '\u0130', '\t', ' ' };
	protected static final String SPECIAL_CHARS_STRING = new String(SPECIAL_CHARS);
	protected static final String[] ENTITIES = { "&#60;", "&#62;", "&#38;", "&#287;", "&#286;", "&#252;", "&#220;",
			"&#351;", "&#350;", "&#304;", "&#160;", "&#160;" };
	protected static final String NBSP_ENTITY = "&#160;";

	protected static final Hashtable fontCache = new Hashtable(10);

	/**
	 * A null table is replaced by an empty one, so every option keeps its default. Options are
	 * read only here, so later changes to the table affect only the line breaks, tab spans and
	 * font map, which are looked up at write time.
	 */
	public XslFoConverter(Hashtable attrs) {
		super(null);
		attributes = (attrs != null ? attrs : new Hashtable());

		widthStack = new Stack();
		columnWidthStack = new Stack();
		cellIndexStack = new Stack();
		borderStack = new Stack();
		depth = 0;
		inlineOpenTag = "<fo:inline>";

		loadOptions();
	}

	/**
	 * A value is taken only when it has the expected type. A String stored under a Boolean key
	 * leaves that option at false.
	 */
	protected void loadOptions() {
		Object flag = attributes.get(KEY_MAP_FONTS);
		if (flag instanceof Boolean) {
			mapFonts = ((Boolean) flag).booleanValue();
		}
		flag = attributes.get(KEY_USE_FIX_SIZES);
		if (flag instanceof Boolean) {
			useFixSizes = ((Boolean) flag).booleanValue();
		}
		flag = attributes.get(KEY_LINE_BREAKS_FLAG);
		if (flag instanceof Boolean) {
			lineBreaks = ((Boolean) flag).booleanValue();
		}
		// The null-paragraph string is appended unescaped by writeParagraph, so it must already be
		// valid FO text. Without one, a non-breaking space reference is used.
		flag = attributes.get(KEY_NULL_PAR_STR);

		if (flag instanceof String)
			nullParString = (String) flag;
		else
			nullParString = NBSP_ENTITY;

		flag = attributes.get(KEY_REPLACE_NULL_PAR);
		if (flag instanceof Boolean) {
			replaceNullPar = ((Boolean) flag).booleanValue();
		}
		flag = attributes.get(KEY_ROWS_AS_TABLES);
		if (flag instanceof Boolean) {
			rowsAsTables = ((Boolean) flag).booleanValue();
		}

		flag = attributes.get(KEY_PERCENT_WIDTHS);
		if (flag instanceof Boolean) {
			percentWidths = ((Boolean) flag).booleanValue();
		}
	}

	/**
	 * The steps must run in this order. writePageLayout pushes the printable width that every
	 * table and cell later reads from widthStack, and the elements child is dispatched to
	 * writePageSequence, which emits the page content inside the fo:root element.
	 */
	public void convert(InputStream in, OutputStream out) {
		Element root = readRoot(in);
		Element propertiesElement = root.getChild("properties");
		Element contentElement = root.getChild("content");
		Element elementsElement = root.getChild("elements");
		StyleContext context;

		Element tmp = root.getChild("styles");
		context = parseStyles(tmp, false);

		FoWriter w = new FoWriter(out);

		w.appendLine("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
		w.appendLine("<fo:root xmlns:fo=\"http://www.w3.org/1999/XSL/Format\">");

		// The master name MPL written here is the one writePageSequence refers to.
		writePageLayout(propertiesElement, w);
		writeElement(elementsElement, contentElement.getText(), context, w);

		w.appendLine("</fo:root>");
		w.endLine();
		w.flush();
	}

	/**
	 * Converts a length in points through Utils.pointsToCm and appends the unit. Callers pass int
	 * values, so fractions of a point are already dropped.
	 */
	protected String toCentimeters(float f) {
		return Utils.pointsToCm(f) + "cm";
	}

	/**
	 * Derives the four margins from the PageSetup's printable rectangle. For example, a width of
	 * 595 with imageable x 72 and imageable width 451 gives a left margin of 72 and a right margin
	 * of 595 - 72 - 451 = 72.
	 */
	protected void writePageLayout(Element propertiesElement, FoWriter sw) {
		PageSetup pf = parsePageFormat(propertiesElement, (DefaultStyledDocument) null);
		int pageHeight = (int) pf.getHeight();
		int pageWidth = (int) pf.getWidth();

		int leftMargin = (int) pf.getImageableX();
		int rightMargin = (int) (pf.getWidth() - pf.getImageableX() - pf.getImageableWidth());
		int topMargin = (int) pf.getImageableY();
		int bottomMargin = (int) (pf.getHeight() - pf.getImageableY() - pf.getImageableHeight());
		int hoff = (int) pf.getHeaderMargin();
		int foff = (int) pf.getFooterMargin();

		EditorLogger.getInstance().info("hoff = " + hoff);
		EditorLogger.getInstance().info("foff = " + foff);

		sw.appendLine("<fo:layout-master-set>");
		sw.appendLine("<fo:simple-page-master master-name=\"MPL\"");
		sw.appendLine(" page-height=\"" + toCentimeters(pageHeight) + "\"");
		sw.appendLine(" page-width=\"" + toCentimeters(pageWidth) + "\"");
		sw.appendLine(" margin-left=\"" + toCentimeters(leftMargin) + "\"");
		sw.appendLine(" margin-right=\"" + toCentimeters(rightMargin) + "\"");
		sw.append(">");

		sw.append("<fo:region-body");
		sw.append(" margin-top=\"" + toCentimeters(topMargin) + "\"");
		sw.append(" margin-bottom=\"" + toCentimeters(bottomMargin) + "\"");
		sw.appendLine(" />");

		sw.append("<fo:region-before");
		sw.append(" margin-top=\"" + toCentimeters(hoff) + "\"");
		sw.appendLine(" />");

		sw.append("<fo:region-after");
		sw.append(" margin-bottom=\"" + toCentimeters(foff) + "\"");
		sw.appendLine(" />");

		sw.appendLine("</fo:simple-page-master>");
		sw.appendLine("</fo:layout-master-set>");

		// This pushed width is never popped here and forms the bottom of widthStack for the whole
		// conversion.
		widthStack.push(new Integer((int) pf.getImageableWidth()));
	}

	/**
	 * Header and footer are written as static content before the flow. They are not written twice
	 * when writeChildren walks the same element, because writeElement has no case for those tag
	 * names.
	 */
	protected void writePageSequence(Element elements, String contentText, StyleContext context, FoWriter w) {
		w.appendLine("<fo:page-sequence master-reference=\"MPL\">");

		Element headerElement = elements.getChild("header");
		if (headerElement != null) {
			writeHeader(headerElement, contentText, context, w);
		}

		Element footerElement = elements.getChild("footer");
		if (footerElement != null) {
			writeFooter(footerElement, contentText, context, w);
		}

		w.appendLine("<fo:flow flow-name=\"xsl-region-body\">");
		writeChildren(elements, contentText, context, w);
		w.appendLine("</fo:flow>");

		w.appendLine("</fo:page-sequence>");
	}

	protected void writeHeader(Element headerElement, String contentText, StyleContext context, FoWriter w) {
		w.appendLine("<fo:static-content flow-name=\"xsl-region-before\">");
		writeChildren(headerElement, contentText, context, w);
		w.appendLine("</fo:static-content>");
	}

	protected void writeFooter(Element footerElement, String contentText, StyleContext context, FoWriter w) {
		w.appendLine("<fo:static-content flow-name=\"xsl-region-after\">");
		writeChildren(footerElement, contentText, context, w);
		w.appendLine("</fo:static-content>");
	}

	/**
	 * Children are written in document order, and each one goes through writeElement's dispatch.
	 */
	protected void writeChildren(Element element, String contentText, StyleContext context, FoWriter w) {
		List children = element.getChildren();
		int numChildren = children.size();
		for (int i = 0; i < numChildren; i++) {
			Element child = (Element) children.get(i);
			writeElement(child, contentText, context, w);
		}

	}

	/**
	 * Any tag name not listed below, including header and footer, is skipped silently together
	 * with its subtree.
	 */
	protected void writeElement(Element element, String contentText, StyleContext context, FoWriter w) {
		String name = element.getName();

		if (name.equals("content") || name.equals("space")
				|| name.equals("tab") || name.equals("field")) {
			writeInline(element, contentText, context, w);
		} else if (name.equals("paragraph")) {
			writeParagraph(element, contentText, context, w);
		} else if (name.equals("cell")) {
			writeCell(element, contentText, context, w);
		} else if (name.equals("row")) {
			writeRow(element, contentText, context, w);
		} else if (name.equals("table")) {
			writeTable(element, contentText, context, w);
		} else if (name.equals("elements")) {
			// Only the root's elements child reaches this branch. It opens the single page
			// sequence.
			writePageSequence(element, contentText, context, w);
		}
	}

	/**
	 * Paragraph attributes and character attributes are both built for the block, so a paragraph
	 * style's font settings apply to the block and are inherited by its inlines.
	 */
	protected void writeParagraph(Element paragraphElement, String contentText, StyleContext context, FoWriter w) {

		w.append("<fo:block ");

		AttributeSet paragraphAttrs = toAttributeSet(paragraphElement, context);
		String attrString = buildAttributes(paragraphAttrs, context, null, PARAGRAPH_FLAG | CHARACTER_FLAG);
		attrString += buildIndentAttributes(paragraphAttrs, context);
		w.append(attrString);

		w.appendLine(" >");

		writeChildren(paragraphElement, contentText, context, w);

		// The emptiness test spans from the first child's offset to the end of the last child.
		// Text made only of whitespace counts as empty and receives the placeholder after the
		// children.
		if (replaceNullPar && paragraphElement.getName().equalsIgnoreCase("paragraph")) {
			String text = getElementText(paragraphElement, context, contentText);
			if (text.trim().length() == 0) {
				w.append(nullParString);
			}
		}

		w.appendLine("</fo:block>");
	}

	/**
	 * With a null dimension this produces the shorthand border-width and border-style attributes.
	 * A value such as top produces border-top-width and border-top-style instead.
	 */
	protected void writeBorderAttribute(String dimension, FoWriter w) {
		w.append(" border-" + (dimension != null ? dimension + "-" : "") + "width=\"0.1mm\" border-"
				+ (dimension != null ? dimension + "-" : "") + "style=\"solid\"");
	}

	/**
	 * Writes an unclosed fo:table start tag, so the caller must append ">" or add more attributes
	 * first. The table gets a border only in two cases: normal mode with a borderTable mode, or
	 * row-per-table mode with a borderRow mode.
	 */
	protected void writeTableStart(FoWriter w) {
		// Stack width
		int width = ((Integer) widthStack.peek()).intValue();

		// write xsl table
		w.append("<fo:table table-layout=\"fixed\"");
		if (percentWidths)
			w.append(" width=\"100%\"");
		else
			w.append(" width=\"" + toCentimeters(width) + "\"");

		// Stack borderStack
		String border = (String) borderStack.peek();
		// Peeks the current table's border mode, which writeTable pushed. This method must
		// therefore be called inside writeTable's push/pop pair.
		if (!rowsAsTables && border.equalsIgnoreCase("borderTable")) {
			writeBorderAttribute(null, w);
		} else if (rowsAsTables && border.equalsIgnoreCase("borderRow")) {
			writeBorderAttribute(null, w);
		}

	}

	protected void writeTableEnd(FoWriter w) {
		w.appendLine("</fo:table>");
	}

	/**
	 * In normal mode this writes one fo:table with columns and a body. In row-per-table mode each
	 * row becomes its own table in writeRow, and this method only adds an outer single-cell table
	 * when the border mode is borderTable.
	 */
	protected void writeTable(Element tableElement, String contentText, StyleContext context, FoWriter w) {
		// Set border attribute for this table
		String border = tableElement.getAttributeValue(TableAttributes.BORDER.toString());
		// An empty string stands for no border. It keeps the later equalsIgnoreCase calls from
		// receiving null.
		if (border == null)
			border = "";

		borderStack.push(border);

		// if rows as tables is false write table
		if (!rowsAsTables) {
			writeTableStart(w);
			w.appendLine(">");
		} else {
			// The inner row tables size themselves from the same widthStack top as this outer
			// table.
			if (border.equalsIgnoreCase("borderTable")) {
				// NOTE : wrap the row tables in an outer bordered table
				// NOTE : with a single row and cell
				writeTableStart(w);
				writeBorderAttribute(null, w);
				w.appendLine(">");
				w.appendLine("<fo:table-body>");
				w.appendLine("<fo:table-row>");
				w.appendLine("<fo:table-cell width=\"100%\">");
			}
		}

		// Push column-width stack
		pushColumnWidths(tableElement, context, w);

		// For normal tables write table-body here
		if (!rowsAsTables) {
			w.appendLine("<fo:table-body >");
		}

		// Rows and cells are written between the column-width push and the stack pops below, so
		// every cell sees this table's border mode and column widths.
		writeChildren(tableElement, contentText, context, w);

		if (!rowsAsTables) {
			w.appendLine("</fo:table-body>");
			writeTableEnd(w);
		} else if (border.equalsIgnoreCase("borderTable")) {
			w.appendLine("</fo:table-cell>");
			w.appendLine("</fo:table-row>");
			w.appendLine("</fo:table-body>");
			writeTableEnd(w);
		}

		// Pop column-width stack
		columnWidthStack.pop();
		// Both pops undo this method's own pushes and restore the enclosing table's state for
		// nested tables.
		borderStack.pop();
	}

	/**
	 * Turns relative column widths into absolute points that share the current container width,
	 * then pushes them for writeCell. Example: relative values 1, 1 and 2 in a 400-point width sum
	 * to 4, giving 100, 100 and 200. Truncation can lose points: 1, 1 and 1 in 400 give 133 each.
	 */
	protected void pushColumnWidths(Element element, StyleContext context, FoWriter w) {
		AttributeSet tableAttrs = toAttributeSet(element, context);
		String widthsStr = TableAttributes.getColumnWidths(tableAttrs);
		int[] widths = TextHelper.parseIntArray(widthsStr); // relative width
															// values

		// Without column-widths give every cell of the first row an equal share
		if (widths == null) {
			// This fallback relies on the table having a row child, and it counts that row's
			// children.
			widths = new int[element.getChild("row").getChildren().size()];
			for (int i = 0; i < widths.length; i++) {
				widths[i] = 100;
			}
		}
		int sum = 0;
		for (int i = 0; i < widths.length; i++) {
			sum += widths[i];
		}

		// Get width of the table
		int width = ((Integer) widthStack.peek()).intValue();

		// convert the relative values to effective width values
		for (int i = 0; i < widths.length; i++) {
			widths[i] = (int) (width * (widths[i] * 1.0) / sum);
		}

		// Column elements are written only in normal mode. Row tables are sized by their cells'
		// widths alone.
		if (!rowsAsTables) {
			// write column-widths to XSL
			for (int i = 0; i < widths.length; i++) {
				w.append("<fo:table-column column-width=\"");
				w.appendLine(toCentimeters(widths[i]) + "\" />");
			}

		}
		// The array is pushed even in row-per-table mode, because writeCell always reads its width
		// from this stack.
		columnWidthStack.push(widths);
	}

	/**
	 * Starts each row at column 0. writeCell advances the index, so the nth cell takes the nth
	 * column width.
	 */
	protected void writeRow(Element rowElement, String contentText, StyleContext context, FoWriter w) {
		// Push column index onto the stack
		cellIndexStack.push(new Integer(0));

		// If rows as tables true then table start and end tags must be written.
		// At the current points start table tag
		if (rowsAsTables) {
			// In row-per-table mode every row opens its own table and body. The borderRow border
			// is then drawn by writeTableStart on that table rather than on the row.
			writeTableStart(w);
			w.appendLine(">");
			w.appendLine("<fo:table-body >");
		}

		w.appendLine("<fo:table-row");
		// Border mode lookup needs writeRow to run inside writeTable.
		if (!rowsAsTables && ((String) borderStack.peek()).equalsIgnoreCase(("borderRow")))
			writeBorderAttribute(null, w);
		w.append(">");

		// Get column widths of this row
		AttributeSet rowAttrs = toAttributeSet(rowElement, context);
		String widthsStr = TableAttributes.getColumnWidths(rowAttrs);
		int[] widths = TextHelper.parseIntArray(widthsStr); // relative width
															// values

		if (widths != null) {
			// Convert relative width values to absolute values before adding
			// to stack
			int sum = 0;
			for (int i = 0; i < widths.length; i++) {
				sum += widths[i];
			}

			// Get width of the table
			int width = ((Integer) widthStack.peek()).intValue();

			// convert the relative values to effective width values
			for (int i = 0; i < widths.length; i++) {
				widths[i] = (int) (width * (widths[i] * 1.0) / sum);
			}
			// Push these on top of the ones parsed from table
			columnWidthStack.push(widths);
		}

		writeChildren(rowElement, contentText, context, w);

		// The same null test decides the pop, so the stack only shrinks when this row pushed its
		// own widths.
		if (widths != null) {
			// Reject the pushed value for cells of this row
			columnWidthStack.pop();
		}

		w.appendLine("</fo:table-row>");
		// If rows as tables true then table start and end tags must be written.
		// At the current points end table tag
		if (rowsAsTables) {

			w.appendLine("</fo:table-body >");
			writeTableEnd(w);
		}
		// Pop the column index from stack
		cellIndexStack.pop();
	}

	/**
	 * Writes one cell whose width is the column width at the current index, taken from the row's
	 * widths when it has any, otherwise from the table's.
	 */
	protected void writeCell(Element cellElement, String contentText, StyleContext context, FoWriter w) {
		// Peek the cell index from stack
		int cellIndex = ((Integer) cellIndexStack.peek()).intValue();

		int tableWidth = ((Integer) widthStack.peek()).intValue();
		// Peek the column width from column-widths stack and fetch the relevant
		// one
		int[] colWidths = (int[]) columnWidthStack.peek();
		// A row with more cells than column widths would index past the array.
		int width = colWidths[cellIndex];

		// Nested tables inside this cell take the cell's width as their full width.
		widthStack.push(new Integer(width));

		w.append("<fo:table-cell");
		if (percentWidths) {
			// The percentage is relative to the enclosing width, not the page. For example, a
			// 150-point cell in a 600-point container gives 25.0%.
			w.append(" width=\"" + (width * 100f / tableWidth) + "%\"");
		} else
			w.append(" width=\"" + toCentimeters(width) + "\"");

		if (((String) borderStack.peek()).equalsIgnoreCase("borderCell"))
			writeBorderAttribute(null, w);
		w.appendLine(">");

		writeChildren(cellElement, contentText, context, w);

		w.appendLine("</fo:table-cell>");

		cellIndexStack.pop();
		// Replacing the top entry advances the column for the next sibling cell.
		cellIndexStack.push(new Integer(++cellIndex));
		widthStack.pop();
	}

	/**
	 * Reads the two integer attributes as the start offset and the length of the run within the
	 * content text. Failures while reading them are rethrown unchecked through SneakyThrows.
	 */
	@SneakyThrows
	protected void writeInline(Element inlineElement, String contentText, StyleContext context, FoWriter w) {

		AttributeSet inlineAttrs = toAttributeSet(inlineElement, context);

		inlineOpenTag = "<fo:inline " + buildAttributes(inlineAttrs, context, null, CHARACTER_FLAG) + " >";
		w.appendLine(inlineOpenTag);
		// The offset and length must lie inside the content text, or substring throws.
		int offset = inlineElement.getAttribute(DocumentEx.styleNameKey).getIntValue();
		int symbolCount = inlineElement.getAttribute(DocumentEx.kindKey).getIntValue();
		String text = contentText.substring(offset, offset + symbolCount);

		if (lineBreaks) {
			writeLineBroken(text, w, offset);
		} else {
			writeText(text, w);
		}

		w.appendLine("</fo:inline>");
	}

	/**
	 * Splits the run at absolute line-break positions stored as an int[] under KEY_LINE_BREAKS,
	 * which must be present when line breaks are on. Example: startPos 10, text length 8 and
	 * breaks 12, 15, 20 starting from breaksIdx write text[0,2), a break, text[2,5), a break, and
	 * then the suffix text[5,8), since 20 is not below the end position 18.
	 */
	protected void writeLineBroken(String text, FoWriter w, int startPos) {
		int[] lbreaks = (int[]) attributes.get(KEY_LINE_BREAKS);
		int len = text.length();
		int endPos = startPos + len;
		// A result at or past the array length is treated as no break inside this run, and the
		// whole text is written unchanged. The breaks from this index on must be ascending and at
		// least startPos for the substring indices to stay valid.
		int breaksIdx = Utils.findRangeIndex(lbreaks, startPos);

		if (breaksIdx < lbreaks.length) {
			int prev = 0;
			int br = 0;
			for (int i = breaksIdx; i < lbreaks.length && (br = lbreaks[i]) < endPos; i++) {
				int idx = br - startPos;
				String curr = text.substring(prev, idx);
				prev = idx;
				writeText(curr, w);
				w.appendLine("<fo:ext-break-inline />");
			}
			// Writes whatever follows the last break. Nothing is written when the run ends exactly
			// at a break.
			if (prev < len) {
				String suff = text.substring(prev, len);
				writeText(suff, w);
			}
		} else {
			writeText(text, w);
		}
	}

	/**
	 * At every tab, writes the text up to and including the tab, then closes the current inline
	 * and reopens one with the same attributes. Each tab-separated piece therefore lands in its
	 * own inline element.
	 */
	protected void writeText(String text, FoWriter w2) {
		// check for tabs
		if (text.indexOf('\t') > -1) {
			float[] tabSpans = (float[]) attributes.get(KEY_TAB_SPANS);
			String[] tokens = Utils.splitByChars(text, "\t", true);

			for (int i = 0; i < tokens.length; i++) {
				writeTextRun(tokens[i], w2);

				// if we hit a tab must append a </fo:inline> + <fo:inline>
				// sequence
				if (tokens[i].charAt(tokens[i].length() - 1) == '\t') {
					// inlineOpenTag is the tag writeInline just opened, so the reopened inline
					// keeps the run's character attributes.
					w2.appendLine("</fo:inline>");
					w2.appendLine(inlineOpenTag);
				}
			}
		} else {
			writeTextRun(text, w2);
		}
	}

	/**
	 * Every run is escaped before it is written on its own line.
	 */
	protected void writeTextRun(String text, FoWriter w2) {
		text = (this.isKnownStyle(text));
		w2.appendLine(text);
	}

	// Replaces markup and Turkish characters, tabs and spaces with character references
	protected String isKnownStyle(String s) {
		// Scans character by character and looks each one up in SPECIAL_CHARS_STRING, so each
		// match becomes its entity and "a<b" becomes "a&#60;b". The buffer starts at 1.3 times the
		// input length only as a growth estimate.
		StringBuffer buf = new StringBuffer((int) (s.length() * 1.3));
		int sLen = s.length();
		int tDex = -1;
		for (int i = 0; i < sLen; i++) {
			char ch = s.charAt(i);
			if ((tDex = this.SPECIAL_CHARS_STRING.indexOf(ch)) > -1) {
				buf.append(this.ENTITIES[tDex]);
			} else {
				buf.append(ch);
			}

		}
		return buf.toString();
	}

	/**
	 * Returns an empty string when the element has no children. Otherwise it returns the content
	 * text from the first child's start offset to the last child's offset plus length, which
	 * assumes the children are ordered by offset.
	 */
	@SneakyThrows
	protected String getElementText(Element element, StyleContext context, String contentText) {
		String text = "";

		List children = element.getChildren();
		if (children.size() > 0) {
			Element firstChild = (Element) children.get(0);
			Element lastChild = (Element) children.get(children.size() - 1);
			int startOffset = firstChild.getAttribute(DocumentEx.styleNameKey).getIntValue();
			int endOffset = lastChild.getAttribute(DocumentEx.styleNameKey).getIntValue()
					+ lastChild.getAttribute(DocumentEx.kindKey).getIntValue();
			text = contentText.substring(startOffset, endOffset);
		}
		return text;
	}

	/**
	 * Builds the attribute string from local attributes first, then follows the ResolveAttribute
	 * parent chain recursively. The shared blackList records each attribute already written, so a
	 * child's value wins and a parent cannot emit the same FO attribute again.
	 */
	protected String buildAttributes(AttributeSet atributes, StyleContext context, Hashtable blackList, int flag) {
		String attrString = "";
		// track attributes already written so that resolve parents do not
		// repeat them
		if (blackList == null) {
			blackList = new Hashtable(10);
		}

		AttributeSet resolveParent = null;
		Enumeration names = atributes.getAttributeNames();
		while (names.hasMoreElements()) {
			Object attrName = names.nextElement();
			Object attrValue = atributes.getAttribute(attrName);

			// The resolve parent is held until all local attributes are done, so local values
			// always reach the blackList before any parent values are seen.
			if (attrName.equals(StyleConstants.ResolveAttribute)) {
				resolveParent = (AttributeSet) attrValue;
			} else {
				attrString += buildAttribute(attrName, attrValue, blackList, flag);
			}
		}

		if (resolveParent != null) {
			attrString += buildAttributes(resolveParent, context, blackList, flag);
		}

		return attrString;
	}

	protected String buildIndentAttributes(AttributeSet atributes, StyleContext context) {
		String attrString = "";
		int leftIndent = (int) StyleConstants.getLeftIndent(atributes);
		int rightIndent = (int) StyleConstants.getRightIndent(atributes);
		int firstIndent = (int) StyleConstants.getFirstLineIndent(atributes);
		int offset = (int) DocumentAttributes.getIndent(atributes);

		if (rightIndent != 0) {
			attrString += " end-indent=\"" + toCentimeters(rightIndent) + "\"";
		}

		firstIndent -= offset;
		if (firstIndent != 0) {
			attrString += " text-indent=\"" + toCentimeters(firstIndent) + "\"";
		}

		leftIndent += offset;
		if (leftIndent != 0) {
			attrString += " start-indent=\"" + toCentimeters(leftIndent) + "\"";
		}

		return attrString;

	}

	/**
	 * Both builders recognise disjoint attribute names, so each attribute contributes at most one
	 * FO attribute even when both flags are set.
	 */
	protected String buildAttribute(Object attrName, Object attrValue, Hashtable blackList, int flag) {
		String attrString = "";

		if ((flag & CHARACTER_FLAG) != 0) {
			attrString += buildCharacterAttribute(attrName, attrValue, blackList);
		}
		if ((flag & PARAGRAPH_FLAG) != 0) {
			attrString += buildParagraphAttribute(attrName, attrValue, blackList);
		}

		return attrString;
	}

	/**
	 * Only the listed StyleConstants keys are translated, and any other key adds nothing. False
	 * values write explicit normal, no-underline or baseline values, so a child's false overrides
	 * a parent's true.
	 */
	protected String buildCharacterAttribute(Object attrName, Object attrValue, Hashtable blackList) {
		String attrString = "";

		if (blackList.get(attrName) == null) {
			if (attrName.equals(StyleConstants.FontFamily)) {
				attrString += " font-family=\"" + (mapFonts ? resolveKey(attrValue.toString()) : attrValue.toString())
						+ "\"";
				blackList.put(attrName, attrValue);
			} else if (attrName.equals(StyleConstants.FontSize)) {
				// The size is written as a float string, so 12 becomes "12.0pt".
				float size = Float.parseFloat(attrValue.toString());

				attrString += " font-size=\"" + size + "pt\"";
				blackList.put(attrName, attrValue);
			} else if (attrName.equals(StyleConstants.Background)) {
				Color color = (Color) attrValue;
				attrString += " background-color=\"" + Utils.toHexColor(color) + "\"";
				blackList.put(attrName, attrValue);
			} else if (attrName.equals(StyleConstants.Foreground)) {
				Color color = (Color) attrValue;
				attrString += " color=\"" + Utils.toHexColor(color) + "\"";
				blackList.put(attrName, attrValue);
			} else if (attrName.equals(StyleConstants.Bold)) {
				if (attrValue.equals(Boolean.TRUE)) {
					attrString += " font-weight=\"bold\"";
				} else {
					attrString += " font-weight=\"normal\"";
				}
				blackList.put(attrName, attrValue);
			} else if (attrName.equals(StyleConstants.Italic)) {
				if (attrValue.equals(Boolean.TRUE)) {
					attrString += " font-style=\"italic\"";
				} else {
					attrString += " font-style=\"normal\"";
				}
				blackList.put(attrName, attrValue);
			} else if (attrName.equals(StyleConstants.Underline)) {
				if (attrValue.equals(Boolean.TRUE)) {
					attrString += " text-decoration=\"underline\"";
				} else {
					attrString += " text-decoration=\"no-underline\"";
				}
				blackList.put(attrName, attrValue);
			} else if (attrName.equals(StyleConstants.CharacterConstants.Subscript)) {
				if (attrValue.equals(Boolean.TRUE)) {
					attrString += " baseline-shift=\"sub\"";
				} else {
					attrString += " baseline-shift=\"baseline\"";
				}
				blackList.put(attrName, attrValue);
			} else if (attrName.equals(StyleConstants.CharacterConstants.Superscript)) {
				if (attrValue.equals(Boolean.TRUE)) {
					attrString += " baseline-shift=\"super\"";
				} else {
					attrString += " baseline-shift=\"baseline\"";
				}
				blackList.put(attrName, attrValue);
			}
		}

		return attrString;

	}

	/**
	 * Only alignment, line spacing and space above or below are translated. The space values are
	 * truncated to whole points before conversion to centimetres.
	 */
	protected String buildParagraphAttribute(Object attrName, Object attrValue, Hashtable blackList) {
		String attrString = "";
		if (blackList.get(attrName) == null) {
			if (attrName.equals(StyleConstants.ParagraphConstants.Alignment)) {
				int align = ((Integer) attrValue).intValue();
				attrString += " text-align=\"";
				switch (align) {
				case StyleConstants.ALIGN_LEFT:
					attrString += "left";
					break;
				case StyleConstants.ALIGN_RIGHT:
					attrString += "right";
					break;
				case StyleConstants.ALIGN_CENTER:
					attrString += "center";
					break;
				case StyleConstants.ALIGN_JUSTIFIED:
					attrString += "justify";
					break;
				// Any alignment value not matched above falls back to left.
				default:
					attrString += "left";
					break;
				}
				attrString += "\"";
				blackList.put(attrName, attrValue);

			} else if (attrName.equals(StyleConstants.ParagraphConstants.LineSpacing)) {
				// Line spacing is stored as extra spacing, so adding 1 gives a unitless
				// multiplier, and 0.5 is written as "1.5".
				attrString += " line-height=\"" + (((Float) attrValue).floatValue() + 1.0f) + "\"";
				blackList.put(attrName, attrValue);
			} else if (attrName.equals(StyleConstants.ParagraphConstants.SpaceAbove)) {
				int size = ((Float) attrValue).intValue();
				attrString += " margin-top=\"" + toCentimeters(size) + "\"";
				blackList.put(attrName, attrValue);
			} else if (attrName.equals(StyleConstants.ParagraphConstants.SpaceBelow)) {
				int size = ((Float) attrValue).intValue();
				attrString += " margin-bottom=\"" + toCentimeters(size) + "\"";
				blackList.put(attrName, attrValue);
			}
		}
		return attrString;
	}

	/**
	 * Looks the font name up in the shared attributes table and returns the mapped value's string.
	 * When there is no entry, it returns the name unchanged.
	 */
	protected String resolveKey(String s) {
		String resolved = s;
		Object o = attributes.get(s);
		if (o != null)
			resolved = o.toString();
		return resolved;
	}

}
