/*
 * Wraps an EditorComponent's pane and appends the JDOM elements of a DocumentParser to its
 * DocumentEx. loadDocument sends table elements to insertTable and every other element to
 * insertParagraph at the document end. insertTable reuses insertParagraph for each cell, and both
 * style text runs through attributes. The parser is kept as state between calls, so setParser must
 * come before initialize.
 */
package tr.com.ixvivio.uyap.fonk.library.appconnector;

import java.util.Iterator;
import java.util.List;

import javax.swing.text.BadLocationException;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import org.jdom.Attribute;
import org.jdom.Element;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.EditorException;
import tr.com.ixvivio.uyap.system.editor.common.parser.DocumentParser;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;

/**
 * Istemci ekranlarinin actigi belge editoru (WPAppManager.createEditorDocument / open): bir
 * DocumentParser'in yazdigi paragraf ve tablolari belgenin sonuna ekler.
 */
public class EditorDocument {

	/** Tablonun sayfada kapladigi genislik; sutunlar columnWidths oranlarinca paylasir. */
	private static final int TABLO_GENISLIGI = 480;

	private final EditorComponent editor;

	private DocumentParser parser;

	public EditorDocument(EditorComponent editor) {
		this.editor = editor;
	}

	public EditorPane getEditorPane() {
		return editor.getEditorPane();
	}

	public EditorPane getEditor() {
		return editor.getEditorPane();
	}

	public void setEditable(boolean editable) {
		getEditorPane().setEditable(editable);
	}

	public void setParser(DocumentParser parser) {
		this.parser = parser;
	}

	/** setParser ile verilen icerigi belgeye ekler. */
	public void initialize() throws EditorException {
		// A parser never set through setParser is null here and fails with a NullPointerException
		// inside loadDocument.
		loadDocument(parser);
	}

	/** Paragraflari ve tablolari yazildiklari sirayla belgenin sonuna ekler. */
	public void loadDocument(DocumentParser parser) throws EditorException {
		DocumentEx document = (DocumentEx) getEditorPane().getDocument();
		try {
			// Each element goes at the current end, so the document keeps the parser's element
			// order. A BadLocationException from any insert stops the loop, leaving the earlier
			// elements in place, and is rethrown as an EditorException.
			for (Iterator it = parser.getElements().iterator(); it.hasNext();) {
				Element element = (Element) it.next();
				if (element.getName().equals(DocumentEx.TABLE))
					insertTable(document, element);
				else
					insertParagraph(document, document.getLength(), element, true);
			}
		} catch (BadLocationException e) {
			throw new EditorException(e);
		}
	}

	/** Paragrafin metin parcalarini offset'e yazar; yeniParagraf ise sonuna satir sonu koyar. */
	private static int insertParagraph(DocumentEx document, int offset, Element paragraph, boolean yeniParagraf)
			throws BadLocationException {
		int start = offset;
		for (Iterator it = paragraph.getChildren().iterator(); it.hasNext();) {
			Element content = (Element) it.next();
			String text = content.getText();
			// Runs whose text is exactly a line break are dropped, so breaks come only from
			// yeniParagraf. offset moves past each run so the next run follows it.
			if (text.equals("\n"))
				continue;
			document.insertString(offset, text, attributes(content));
			offset += text.length();
		}
		if (yeniParagraf) {
			document.insertString(offset, "\n", null);
			offset++;
		}
		String alignment = paragraph.getAttributeValue(StyleConstants.Alignment.toString());
		if (alignment != null) {
			SimpleAttributeSet a = new SimpleAttributeSet();
			StyleConstants.setAlignment(a, Integer.parseInt(alignment));
			// The parsed int alignment covers the whole written span. Math.max keeps the length at
			// least 1, so an empty cell paragraph still gets the alignment.
			document.setParagraphAttributes(start, Math.max(offset - start, 1), a, false);
		}
		return offset;
	}

	/** Satir x sutun bos tablo ekler, sonra hucreleri sondan basa doldurur (onceki konumlar kaymaz). */
	private static void insertTable(DocumentEx document, Element table) throws BadLocationException {
		List rows = table.getChildren("row");
		// The column count is the widest row's cell count, so rows with fewer cells leave their
		// last cells empty.
		int cols = 0;
		for (int r = 0; r < rows.size(); r++)
			cols = Math.max(cols, ((Element) rows.get(r)).getChildren("cell").size());
		if (rows.size() == 0 || cols == 0)
			return;
		SimpleAttributeSet tableAttributes = new SimpleAttributeSet();
		// Every XML attribute of the table, columnWidths included, is copied as a name/value pair
		// into the table attributes.
		for (Iterator it = table.getAttributes().iterator(); it.hasNext();) {
			Attribute a = (Attribute) it.next();
			tableAttributes.addAttribute(a.getName(), a.getValue());
		}
		String[] rowNames = new String[rows.size()];
		for (int r = 0; r < rowNames.length; r++)
			rowNames[r] = "row" + (r + 1);
		// Son paragrafin basina; hemen once bir tablo varsa araya bos paragraf girer (yoksa yeni
		// tablo oncekinin son hucresine girerdi).
		int offset = document.getParagraphElement(document.getLength()).getStartOffset();
		if (offset > 0 && DocumentEx.findAncestor(document.getParagraphElement(offset - 1), DocumentEx.TABLE) != null) {
			document.insertString(offset, "\n", null);
			offset++;
		}
		document.insertTable(offset, "tablo", rows.size(), cols, widths(table.getAttributeValue("columnWidths"), cols),
				rowNames, tableAttributes);
		// Cell (r, c) is written at offset + r * cols + c; for a 2x3 table at offset 10, cell (1,
		// 2) goes to 15. Filling from the last cell backward keeps the smaller offsets valid,
		// because text added to a later cell does not move earlier ones.
		for (int r = rows.size() - 1; r >= 0; r--) {
			List cells = ((Element) rows.get(r)).getChildren("cell");
			for (int c = cells.size() - 1; c >= 0; c--) {
				Element paragraph = ((Element) cells.get(c)).getChild("paragraph");
				if (paragraph != null)
					insertParagraph(document, offset + r * cols + c, paragraph, false);
			}
		}
	}

	/** "1,3,3" gibi oranlari tablo genisligine gore sutun genisliklerine cevirir. */
	private static int[] widths(String columnWidths, int cols) {
		int[] widths = new int[cols];
		String[] parts = columnWidths == null ? new String[0] : columnWidths.split(",");
		int total = 0;
		for (int c = 0; c < cols; c++)
			total += c < parts.length ? Integer.parseInt(parts[c].trim()) : 1;
		for (int c = 0; c < cols; c++)
			widths[c] = TABLO_GENISLIGI * (c < parts.length ? Integer.parseInt(parts[c].trim()) : 1) / total;
		return widths;
	}

	/** Metin parcasinin yazi boyu ve kalinligi. */
	private static SimpleAttributeSet attributes(Element content) {
		SimpleAttributeSet a = new SimpleAttributeSet();
		String size = content.getAttributeValue(StyleConstants.FontSize.toString());
		if (size != null)
			StyleConstants.setFontSize(a, Integer.parseInt(size));
		String bold = content.getAttributeValue(StyleConstants.Bold.toString());
		if (bold != null)
			StyleConstants.setBold(a, Boolean.valueOf(bold).booleanValue());
		return a;
	}
}
