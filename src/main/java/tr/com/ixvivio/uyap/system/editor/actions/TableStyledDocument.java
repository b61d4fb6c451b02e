/*
 * Inserts a whole table as one batch of element specs. The table sits inside a paragraph and is
 * built from rows, cells and, within each cell, one paragraph per line of text. Every start tag
 * carries its name in AbstractDocument.ElementNameAttribute. insertGrid fills each cell with two
 * spaces and passes the work to insertTable.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;

import tr.com.ixvivio.uyap.system.editor.common.gui.RowAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.DocumentAttributes;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class TableStyledDocument extends DefaultStyledDocument {

	public TableStyledDocument() {
		EditorLogger.getLogger().info("--constructing..");
	}

	public TableStyledDocument(StyleContext context) {
		super(context);
	}

	public TableStyledDocument(Content content, StyleContext context) {
		super(content, context);
	}

	/**
	 * Here it sets the spec list's initial capacity; for example, 2 rows by 3 columns gives 3 + 4
	 * + 30 = 37.
	 */
	public int computeOffset(int row, int col) {
		return 3 + row * 2 + row * col * 5;
	}

	/**
	 * A content spec that holds the whole text, with attrs as its character attributes.
	 */
	private ElementSpec textElement(String text, AttributeSet attrs) {
		char[] charArray = text.toCharArray();
		ElementSpec spec = new ElementSpec(attrs, ElementSpec.ContentType, charArray, 0, charArray.length);

		return spec;
	}

	/**
	 * Closes the element opened most recently.
	 */
	private ElementSpec endElement() {
		ElementSpec spec = new ElementSpec(null, ElementSpec.EndTagType);

		return spec;
	}

	/**
	 * Copies attrs, or starts empty when attrs is null, and adds the element name, so the caller's
	 * set is left unchanged.
	 */
	private ElementSpec namedElement(AttributeSet attrs, String elementName) {
		SimpleAttributeSet attrs2;

		if (attrs != null) {
			attrs2 = new SimpleAttributeSet(attrs);
		} else {
			attrs2 = new SimpleAttributeSet();
		}

		attrs2.addAttribute(AbstractDocument.ElementNameAttribute, elementName);

		ElementSpec spec = new ElementSpec(attrs2, ElementSpec.StartTagType);

		return spec;
	}

	/**
	 * Returns set, or a new empty set in place of null.
	 */
	protected SimpleAttributeSet orEmptyAttributes(SimpleAttributeSet set) {
		SimpleAttributeSet s2 = set;

		if (s2 == null) {
			s2 = new SimpleAttributeSet();
		}

		return s2;
	}

	/**
	 * cellsText must hold row*col strings in row-major order, at index i*col+j. cells and rows may
	 * be null. A cells array that is passed in is changed in place: null entries are replaced, and
	 * each entry used gets left indent 3 and right indent 1.
	 */
	public void insertTable(int offset, int row, int col, String[] cellsText,
			SimpleAttributeSet[] cells, SimpleAttributeSet table,
			SimpleAttributeSet[] rows, AttributeSet paragraph) {
		if (cells == null) {
			cells = new SimpleAttributeSet[row * col];
		}

		for (int i = 0; i < row; i++) {
			for (int j = 0; j < col; j++) {
				cells[i * col + j] = orEmptyAttributes(cells[i * col + j]);
			}
		}

		SimpleAttributeSet s = new SimpleAttributeSet();
		StyleConstants.setAlignment(s, StyleConstants.ALIGN_CENTER);

		RowAttributes.setRowType(new SimpleAttributeSet(),
				"headerRow");
		RowAttributes.setRowType(new SimpleAttributeSet(),
				"dataRow");


		int numElement = computeOffset(row, col);

		ElementSpec[] elements = null;

		List<ElementSpec> list = new ArrayList<ElementSpec>(numElement);
		// This leading end tag closes the paragraph at the insert point, so the table's paragraph
		// opens at the same level.
		list.add(endElement());

		SimpleAttributeSet pa;
		// The paragraph attributes are copied, so the caller's set keeps its values; the copy gets
		// zero indents and zero spacing.
		if (paragraph == null) {
			pa = new SimpleAttributeSet();
		} else {
			pa = new SimpleAttributeSet(paragraph);
		}

		DocumentAttributes.setFirstLineIndent(pa, 0.0f);

		StyleConstants.ParagraphConstants.setLeftIndent(pa, 0.0f);
		StyleConstants.ParagraphConstants.setRightIndent(pa, 0.0f);
		StyleConstants.setSpaceAbove(pa, 0.0f);
		StyleConstants.setSpaceBelow(pa, 0.0f);

		list.add(namedElement(pa, "paragraph"));

		list.add(namedElement(table, "table"));

		// With a null rows array, every row gets empty attributes through namedElement's null
		// case.
		if (rows == null) {
			rows = new SimpleAttributeSet[row];
		}

		for (int i = 0; i < row; i++) {
			list.add(namedElement(rows[i], "row"));

			for (int j = 0; j < col; j++) {
				list.add(namedElement(null, "cell"));
				int cellIndex = i * col + j;
				String cellText = cellsText[cellIndex];

				// one paragraph per line of the cell text
				StringTokenizer tok = new StringTokenizer(cellText, "\n");
				// A cell text "a\n\nb" gives two paragraphs, "a\n" and "b\n", because empty tokens
				// are skipped. An empty text, or one made only of newlines, gives a cell with no
				// paragraph.
				while (tok.hasMoreElements()) {
					String text = (String) tok.nextElement();
					text = text + "\n";

					StyleConstants.setLeftIndent(cells[cellIndex], 3.0f);
					StyleConstants.setRightIndent(cells[cellIndex], 1.0f);

					list.add(namedElement(cells[cellIndex], "paragraph"));
					list.add(textElement(text, cells[cellIndex]));
					list.add(endElement());
				}
				// Closes the cell; the end tag after the column loop closes the row.
				list.add(endElement());
			}

			list.add(endElement());
		}

		// These two close the table and then the paragraph around it.
		list.add(endElement());
		list.add(endElement());


		elements = list.toArray(new ElementSpec[0]);

		try {
			// A BadLocationException is logged and not rethrown.
			insert(offset, elements);
		} catch (BadLocationException e) {
			EditorLogger.getLogger().error("hata", e);
		}
	}

	/**
	 * Two spaces give each cell exactly one line, and so exactly one paragraph.
	 */
	public void insertGrid(int offset, int row, int col) {
		String[] cellTexts = new String[row * col];

		for (int i = 0; i < row; i++) {
			for (int j = 0; j < col; j++) {
				cellTexts[col * i + j] = "  ";
			}
		}

		insertTable(offset, row, col, cellTexts, null, null, null, null);
	}


	public static void main(String[] args) {
	}

}
