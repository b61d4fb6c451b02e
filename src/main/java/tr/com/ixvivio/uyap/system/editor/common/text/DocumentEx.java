package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.image.BufferedImage;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.event.DocumentEvent;
import javax.swing.event.UndoableEditEvent;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.Element;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.Position;
import javax.swing.text.Segment;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.Style;
import javax.swing.text.StyleContext;
import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CompoundEdit;
import javax.swing.undo.UndoableEdit;

import tr.com.ixvivio.uyap.system.editor.common.SelectionCaret;
import tr.com.ixvivio.uyap.system.editor.verification.VerifyInfo;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeUtils;
import tr.com.ixvivio.uyap.system.swing.wp.prof.view.AttributedPrintable;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextHelper;

/**
 * The document model of the editor: a styled document whose paragraphs may be marked as header or
 * footer, whose properties notify listeners when they change, and whose edits can be grouped into
 * one undoable step (beginBatch/endBatch).
 *
 * Header paragraphs come first and footer paragraphs last; a paragraph belongs to one of them when
 * its SECTION_KEY attribute is HEADER or FOOTER.
 */
public class DocumentEx extends DefaultStyledDocument {
	private static final long serialVersionUID = 1L;

	/** UDF attribute of a leaf holding its start offset. */
	public static final String styleNameKey = "startOffset";
	/** UDF attribute of a leaf holding its length. */
	public static final String kindKey = "length";
	/** Document property holding the painter of the page background. */
	public static final String PAINTER_PROPERTY = "painter";
	/** Document property holding the page format. */
	public static final String PAGE_FORMAT = "pageFormat";

	/** Paragraph attribute naming the section a paragraph belongs to. */
	public static final String SECTION_KEY = "section";
	public static final String HEADER = "header";
	public static final String FOOTER = "footer";

	/** Element names and attributes of tables. */
	public static final String TABLE = "table";
	public static final String ROW = "row";
	public static final String CELL = "cell";
	public static final String TABLE_NAME_KEY = "tableName";
	public static final String ROW_NAME_KEY = "rowName";
	public static final String CONDITION_KEY = "condition";
	public static final String WIDTH_KEY = "width";
	/** Document properties read by the page layout and its printer. */
	public static final String DOCUMENT_TEXT = "documentText";
	public static final String VERIFY_INFO = "verifyInfo";
	public static final String PAGE_PROFILE = "pageProfile";
	public static final String PAGE_IMAGE = "pageImage";
	public static final String CELL_X = "cellX";
	public static final String CELL_X_OVERRIDE = "cellXOverride";
	public static final String CELL_Y = "cellY";
	public static final String CELL_WIDTH = "cellWidth";
	public static final String CELL_HEIGHT = "cellHeight";

	protected final PropertyChangeSupport propertySupport = new PropertyChangeSupport(this);
	/** Edits collected between beginBatch and endBatch; null outside a batch. */
	protected CompoundEdit batch;
	protected int batchDepth;
	protected boolean undoEnabled = true;
	/** Source of new element ids (paragraphs, tables). */
	public final AtomicInteger idCounter = new AtomicInteger();
	/** Source of new list ids: the same counter, which the reader raises past the ids it reads. */
	public final AtomicInteger listIdCounter = idCounter;
	/** A locked document takes no edits from the user. */
	protected boolean locked;
	protected boolean readOnly;
	/** Edit mode the text filter checks edits against (the pane's BODY_MODE, HEADER_MODE, FOOTER_MODE or LOCK_ALL). */
	public int protectionFlags;
	/** The header and the footer take edits outside their edit mode. */
	public boolean leadingEditable;
	public boolean trailingEditable;
	/** Fields and protected ranges refuse edits. */
	public boolean fieldProtectionEnabled;
	/** Without field protection, only field ranges take removals. */
	public boolean sameAttributeRequired;
	/** Inserted text gets the field attributes stripped, so it does not join a field. */
	public boolean copyAttributesOnEdit;
	/** Input mode of the text filter; 3 overwrites. */
	public int inputMode;
	/** Default tab width, in centimetres. */
	protected float tabWidth = 2.5f;

	/** An element spec that can also be made from the editor's parsers with a short type. */
	public static class ElementSpecEx extends ElementSpec {

		public ElementSpecEx(AttributeSet a, short type) {
			super(a, type);
		}

		public ElementSpecEx(AttributeSet a, short type, char[] txt, int offs, int len) {
			super(a, type, txt, offs, len);
		}

		public static ElementSpecEx createStartSpec(AttributeSet a) {
			return new ElementSpecEx(a, StartTagType);
		}

		public static ElementSpecEx createEndSpec() {
			return new ElementSpecEx(null, EndTagType);
		}

		public static ElementSpecEx createContentSpec(String text, AttributeSet a) {
			return new ElementSpecEx(a, ContentType, text.toCharArray(), 0, text.length());
		}

		/** A spec of the same type, direction and text as the given one, with other attributes. */
		public static ElementSpecEx cloneWithAttrs(ElementSpec spec, AttributeSet a) {
			ElementSpecEx copy = new ElementSpecEx(a, spec.getType(), spec.getArray(), spec.getOffset(), spec.getLength());
			copy.setDirection(spec.getDirection());
			return copy;
		}
	}

	{
		// every document starts with the default (A4) page model and empty signature flags; a
		// loaded document replaces them
		putProperty(PAGE_FORMAT, new tr.com.ixvivio.uyap.system.swing.wp.model.PageSetup());
		putProperty("PKI", new tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags64());
	}

	public DocumentEx() {
		super();
	}

	public DocumentEx(StyleContext styles) {
		super(styles);
	}

	public DocumentEx(Content content, StyleContext styles) {
		super(content, styles);
	}

	/**
	 * A document built from the element specs, e.g. those of a parsed UDF. The specs hold every
	 * paragraph, so the empty paragraph a new document starts with is joined to their last one.
	 */
	public DocumentEx(StyleContext styles, ElementSpec[] specs) {
		super(styles);
		if (specs != null && specs.length > 0) {
			create(specs);
			Element last = getParagraphElement(getLength());
			Element previous = getParagraphElement(getLength() - 1);
			if (getLength() > 0 && last != previous && last.getParentElement() == previous.getParentElement()
					&& last.getStartOffset() == last.getEndOffset() - 1) {
				try {
					remove(getLength() - 1, 1);
				} catch (BadLocationException e) {
					throw new IllegalStateException(e);
				}
			}
			// After a footer element the empty paragraph goes as a whole; the footer keeps the last newline.
			else if (getLength() > 0 && last != previous && isSection(previous, FOOTER) && last.getStartOffset() == last.getEndOffset() - 1)
				removeElement(last);
		}
	}

	// ---------------------------------------------------------------- element helpers

	/** The element itself or its nearest ancestor with the name, or null. */
	public static Element findAncestor(Element element, String name) {
		for (Element e = element; e != null; e = e.getParentElement()) {
			if (name.equals(e.getName()))
				return e;
		}
		return null;
	}

	public static Element findParentElement(Element element, String name) {
		return findAncestor(element, name);
	}

	public static Element findNamedAncestor(Element element, String name) {
		return findAncestor(element, name);
	}

	public static Element findParent(Element element, String name) {
		return findAncestor(element, name);
	}

	public static Element findEnclosingElement(Element element, String name) {
		return findAncestor(element, name);
	}

	/**
	 * The element itself or its first descendant (depth first) with the name; else the enclosing
	 * element of that name (a cell's table or row); null when there is none.
	 */
	public static Element findElement(Element element, String name) {
		Element found = findDescendant(element, name);
		return found != null ? found : findAncestor(element, name);
	}

	private static Element findDescendant(Element element, String name) {
		if (name.equals(element.getName()))
			return element;
		for (int i = 0; i < element.getElementCount(); i++) {
			Element found = findDescendant(element.getElement(i), name);
			if (found != null)
				return found;
		}
		return null;
	}

	/** A copy of the spec with its own copy of the attributes and the text. */
	public static ElementSpec copySpec(ElementSpec spec) {
		char[] text = spec.getArray();
		ElementSpec copy;
		if (text == null)
			copy = new ElementSpec(spec.getAttributes() == null ? null : new SimpleAttributeSet(spec.getAttributes()),
					spec.getType());
		else
			copy = new ElementSpec(spec.getAttributes() == null ? null : new SimpleAttributeSet(spec.getAttributes()),
					spec.getType(), text.clone(), spec.getOffset(), spec.getLength());
		copy.setDirection(spec.getDirection());
		return copy;
	}

	/**
	 * The pieces (char arrays) the text of a content spec is kept in: the len characters of the
	 * segment split at white space. Subclasses keep some runs, e.g. field values, in one piece.
	 */
	protected List createElementContent(int line, ElementSpec spec, Segment seg, int len) {
		return TextHelper.splitChars(seg, len);
	}

	/** A spec that closes the branch opened last. */
	public static ElementSpec newEndSpec2() {
		return new ElementSpec(null, ElementSpec.EndTagType);
	}

	// ---------------------------------------------------------------- header and footer

	protected static boolean isSection(Element paragraph, String section) {
		return section.equals(paragraph.getAttributes().getAttribute(SECTION_KEY)) || section.equals(paragraph.getParentElement().getName());
	}

	/**
	 * Puts the paragraph, in its place, into a new branch with the attributes (a header or footer
	 * element, as the view factory and the page layout take them); one change the views follow.
	 */
	public void wrapParagraph(Element paragraph, AttributeSet attributes) {
		writeLock();
		try {
			BranchElement parent = (BranchElement) paragraph.getParentElement();
			int index = parent.getElementIndex(paragraph.getStartOffset());
			BranchElement branch = (BranchElement) createBranchElement(parent, attributes);
			BranchElement moved = (BranchElement) createBranchElement(branch, paragraph.getAttributes());
			Element[] leaves = new Element[paragraph.getElementCount()];
			for (int i = 0; i < leaves.length; i++) {
				Element leaf = paragraph.getElement(i);
				leaves[i] = createLeafElement(moved, leaf.getAttributes(), leaf.getStartOffset(), leaf.getEndOffset());
			}
			moved.replace(0, 0, leaves);
			branch.replace(0, 0, new Element[] { moved });
			Element[] added = { branch };
			parent.replace(index, 1, added);
			DefaultDocumentEvent change = new DefaultDocumentEvent(paragraph.getStartOffset(),
					paragraph.getEndOffset() - paragraph.getStartOffset(), DocumentEvent.EventType.CHANGE);
			change.addEdit(new ElementEdit(parent, index, new Element[] { paragraph }, added));
			change.end();
			fireChangedUpdate(change);
			fireUndoableEditUpdate(new UndoableEditEvent(this, change));
		} finally {
			writeUnlock();
		}
	}

	/** The paragraphs of the document in order. */
	public List<Element> getParagraphs() {
		List<Element> list = new ArrayList<Element>();
		collectParagraphs(getDefaultRootElement(), list);
		return list;
	}

	private void collectParagraphs(Element e, List<Element> list) {
		if (e.isLeaf())
			return;
		if (e.getElementCount() > 0 && e.getElement(0).isLeaf()) {
			list.add(e);
			return;
		}
		for (int i = 0; i < e.getElementCount(); i++)
			collectParagraphs(e.getElement(i), list);
	}

	public int getHeaderStart() {
		return 0;
	}

	/** The end of the leading header paragraphs; 0 when there is no header. */
	public int getHeaderEnd() {
		int end = 0;
		for (Element p : getParagraphs()) {
			if (!isSection(p, HEADER))
				break;
			end = p.getEndOffset();
		}
		return end;
	}

	/** The start of the trailing footer paragraphs; the document end when there is no footer. */
	public int getFooterStart() {
		List<Element> paragraphs = getParagraphs();
		int start = getLength() + 1;
		for (int i = paragraphs.size() - 1; i >= 0; i--) {
			Element p = paragraphs.get(i);
			if (!isSection(p, FOOTER))
				break;
			start = p.getStartOffset();
		}
		return start;
	}

	public int getFooterStartOffset() {
		return getFooterStart();
	}

	/** Where the text after the header starts. */
	public int getBodyStartOffset() {
		return getHeaderEnd();
	}

	public int getFooterEnd() {
		return hasFooter() ? getLength() + 1 : getFooterStart();
	}

	public boolean hasHeader() {
		return getHeaderEnd() > getHeaderStart();
	}

	public boolean hasFooter() {
		return getFooterStart() <= getLength();
	}

	/** The attributes of the first header paragraph, or null. */
	public AttributeSet getHeaderAttributes() {
		return hasHeader() ? sectionOf(getParagraphElement(getHeaderStart())).getAttributes() : null;
	}

	/** The header or footer branch holding the paragraph, else the paragraph itself. */
	protected static Element sectionOf(Element paragraph) {
		String name = paragraph.getParentElement().getName();
		return HEADER.equals(name) || FOOTER.equals(name) ? paragraph.getParentElement() : paragraph;
	}

	/** The attributes of the first footer paragraph, or null. */
	public AttributeSet getFooterAttributes() {
		return hasFooter() ? sectionOf(getParagraphElement(getFooterStart())).getAttributes() : null;
	}

	public void setHeaderAttributes(AttributeSet attributes) {
		setHeaderAttributes(attributes, false);
	}

	/** Sets the attributes of the header paragraphs; with replace the old ones are dropped. */
	public void setHeaderAttributes(AttributeSet attributes, boolean replace) {
		if (hasHeader() && sectionOf(getParagraphElement(getHeaderStart())) != getParagraphElement(getHeaderStart()))
			setElementAttributes(sectionOf(getParagraphElement(getHeaderStart())), attributes, replace);
		else if (hasHeader())
			setParagraphAttributes(getHeaderStart(), getHeaderEnd() - getHeaderStart(), attributes, replace);
	}

	public void setFooterAttributes(AttributeSet attributes) {
		setFooterAttributes(attributes, false);
	}

	public void setFooterAttributes(AttributeSet attributes, boolean replace) {
		if (hasFooter() && sectionOf(getParagraphElement(getFooterStart())) != getParagraphElement(getFooterStart()))
			setElementAttributes(sectionOf(getParagraphElement(getFooterStart())), attributes, replace);
		else if (hasFooter())
			setParagraphAttributes(getFooterStart(), getFooterEnd() - getFooterStart(), attributes, replace);
	}

	// ---------------------------------------------------------------- elements in a range

	/** The field (a character element named "field") holding the offset; null in plain text. */
	public Element getElementAt(int offset) {
		Element e = getCharacterElement(offset);
		return "field".equals(e.getName()) ? e : null;
	}

	/** The fields (character elements named "field") in document order. */
	public List<Element> getFieldElements() {
		List<Element> fields = new ArrayList<Element>();
		for (int offset = 0; offset < getLength();) {
			Element e = getCharacterElement(offset);
			if ("field".equals(e.getName()))
				fields.add(e);
			offset = e.getEndOffset();
		}
		return fields;
	}

	public boolean hasFields() {
		return !getFieldElements().isEmpty();
	}

	/** The last offset inside a field; -1 when the document has none. */
	public int getLastFieldOffset() {
		List<Element> fields = getFieldElements();
		return fields.isEmpty() ? -1 : fields.get(fields.size() - 1).getEndOffset() - 1;
	}

	/** The index of the field after index; past the last one the first with wrap, else -1. */
	public int findNext(int index, boolean wrap) {
		int count = getFieldElements().size();
		if (index + 1 < count)
			return index + 1;
		return wrap && count > 0 ? 0 : -1;
	}

	/** The index of the field before index; before the first one the last with wrap, else -1. */
	public int findPrevious(int index, boolean wrap) {
		int count = getFieldElements().size();
		if (index > 0 && index <= count)
			return index - 1;
		return wrap && count > 0 ? count - 1 : -1;
	}

	/** A previous field can be looked for when the document has fields. */
	public boolean canFindPrevious() {
		return hasFields();
	}

	/** The character elements that overlap the range, in order. */
	public List<Element> getCharacterElements(int start, int end) {
		List<Element> list = new ArrayList<Element>();
		int pos = start;
		do {
			Element e = getCharacterElement(pos);
			list.add(e);
			pos = e.getEndOffset();
		} while (pos < end && pos <= getLength());
		return list;
	}

	/** The paragraph elements that overlap the range, in order. */
	public List<Element> getParagraphElements(int start, int end) {
		List<Element> list = new ArrayList<Element>();
		int pos = start;
		do {
			Element e = getParagraphElement(pos);
			list.add(e);
			pos = e.getEndOffset();
		} while (pos < end && pos <= getLength());
		return list;
	}

	public Enumeration<?> getStyleNames() {
		return getStyleContext().getStyleNames();
	}

	/** The paragraph elements that overlap offset .. offset + length, in order. */
	public List<Element> getElementsInRange(int offset, int length) {
		return getParagraphElements(offset, offset + length);
	}

	public List<Element> getElements(int offset, int length) {
		return getElementsInRange(offset, length);
	}

	/** The attributes of the character elements that overlap offset .. offset + length. */
	public List<AttributeSet> getAttributesInRange(int offset, int length) {
		List<AttributeSet> list = new ArrayList<AttributeSet>();
		for (Element e : getCharacterElements(offset, offset + length))
			list.add(e.getAttributes());
		return list;
	}

	/**
	 * Inserts a table of rows x cols empty cells at the offset, which should be the start of a
	 * paragraph. The table element carries the attributes and the name, each row its name, each
	 * cell its width.
	 */
	public void insertTable(int offset, String name, int rows, int cols, int[] widths, String[] rowNames,
			AttributeSet tableAttributes) {
		insertTable(offset, name, rows, cols, widths, rowNames, tableAttributes, null);
	}

	/** As above; conditions, when given, holds a condition for each row. */
	public void insertTable(int offset, String name, int rows, int cols, int[] widths, String[] rowNames,
			AttributeSet tableAttributes, String[] conditions) {
		SimpleAttributeSet table = new SimpleAttributeSet(tableAttributes);
		table.addAttribute(TABLE_NAME_KEY, name);
		SimpleAttributeSet[] rowAttributes = new SimpleAttributeSet[rows];
		SimpleAttributeSet[] cellAttributes = new SimpleAttributeSet[rows * cols];
		for (int r = 0; r < rows; r++) {
			rowAttributes[r] = new SimpleAttributeSet();
			if (rowNames != null && rowNames[r] != null)
				rowAttributes[r].addAttribute(ROW_NAME_KEY, rowNames[r]);
			if (conditions != null && r < conditions.length && conditions[r] != null)
				rowAttributes[r].addAttribute(CONDITION_KEY, conditions[r]);
			for (int c = 0; c < cols; c++) {
				cellAttributes[r * cols + c] = new SimpleAttributeSet();
				if (widths != null)
					cellAttributes[r * cols + c].addAttribute(WIDTH_KEY, Integer.valueOf(widths[c]));
			}
		}
		insertTableCells(offset, rows, cols, null, cellAttributes, table, rowAttributes);
	}

	/**
	 * Inserts a copied table at the offset, which should be the start of a paragraph: rows x cols cells,
	 * the table, row and cell elements carrying the given attributes (cells and texts row by row, taken
	 * in order while there are any; null arrays give empty cells). Used when styled text is pasted.
	 */
	public void insertTableCells(int offset, int rows, int cols, String[] texts, SimpleAttributeSet[] cellAttributes,
			SimpleAttributeSet tableAttributes, SimpleAttributeSet[] rowAttributes) {
		AttributeSet paragraphAttributes = getParagraphElement(offset).getAttributes().copyAttributes();
		List<ElementSpec> specs = new ArrayList<ElementSpec>();
		specs.add(new ElementSpec(paragraphAttributes, ElementSpec.EndTagType));
		SimpleAttributeSet table = new SimpleAttributeSet(tableAttributes == null ? SimpleAttributeSet.EMPTY : tableAttributes);
		table.addAttribute(ElementNameAttribute, TABLE);
		specs.add(new ElementSpec(table, ElementSpec.StartTagType));
		int next = 0;
		for (int r = 0; r < rows; r++) {
			SimpleAttributeSet row = new SimpleAttributeSet(rowAttributes == null || r >= rowAttributes.length || rowAttributes[r] == null
					? SimpleAttributeSet.EMPTY : rowAttributes[r]);
			row.addAttribute(ElementNameAttribute, ROW);
			specs.add(new ElementSpec(row, ElementSpec.StartTagType));
			for (int c = 0; c < cols; c++, next++) {
				SimpleAttributeSet cell = new SimpleAttributeSet(cellAttributes == null || next >= cellAttributes.length || cellAttributes[next] == null
						? SimpleAttributeSet.EMPTY : cellAttributes[next]);
				cell.addAttribute(ElementNameAttribute, CELL);
				String text = texts == null || next >= texts.length || texts[next] == null ? "" : texts[next];
				if (!text.endsWith("\n"))
					text = text + "\n";
				char[] chars = text.toCharArray();
				specs.add(new ElementSpec(cell, ElementSpec.StartTagType));
				specs.add(new ElementSpec(new SimpleAttributeSet(), ElementSpec.StartTagType));
				specs.add(new ElementSpec(new SimpleAttributeSet(), ElementSpec.ContentType, chars, 0, chars.length));
				specs.add(new ElementSpec(null, ElementSpec.EndTagType));
				specs.add(new ElementSpec(null, ElementSpec.EndTagType));
			}
			specs.add(new ElementSpec(null, ElementSpec.EndTagType));
		}
		specs.add(new ElementSpec(null, ElementSpec.EndTagType));
		specs.add(new ElementSpec(paragraphAttributes, ElementSpec.StartTagType));
		try {
			insert(offset, specs.toArray(new ElementSpec[specs.size()]));
		} catch (BadLocationException e) {
			throw new IllegalArgumentException("Tablo eklenemedi: " + offset, e);
		}
	}

	/** Inserts the element specs (start, content and end specs in document order) at the offset. */
	public void insertElements(List<? extends ElementSpec> specs, int offset) throws BadLocationException {
		insert(offset, specs.toArray(new ElementSpec[specs.size()]));
	}

	/** Removes the table that holds the offset. */
	public void removeTableAt(int offset) throws BadLocationException {
		Element table = findAncestor(getCharacterElement(offset), TABLE);
		if (table != null)
			remove(table.getStartOffset(), table.getEndOffset() - table.getStartOffset());
	}

	/** Inserts a new paragraph at the offset and names its element (e.g. "paragraph"). */
	public void insertElement(String name, int offset) throws BadLocationException {
		// Inside a paragraph the text before the offset keeps its own paragraph.
		if (getParagraphElement(offset).getStartOffset() != offset) {
			insertString(offset, "\n", getCharacterElement(offset).getAttributes().copyAttributes());
			offset++;
		}
		insertString(offset, "\n", getCharacterElement(offset).getAttributes().copyAttributes());
		SimpleAttributeSet named = new SimpleAttributeSet();
		named.addAttribute(ElementNameAttribute, name);
		setElementAttributes(getParagraphElement(offset), named, false);
		// The views made the paragraph's view before it was named: they make it again by its name
		// (a page break gets its page break view).
		writeLock();
		try {
			Element element = getParagraphElement(offset);
			DefaultDocumentEvent change = new DefaultDocumentEvent(element.getStartOffset(),
					element.getEndOffset() - element.getStartOffset(), DocumentEvent.EventType.CHANGE);
			change.addEdit(new ElementEdit(element.getParentElement(), element.getParentElement().getElementIndex(offset),
					new Element[] { element }, new Element[] { element }));
			change.end();
			fireChangedUpdate(change);
		} finally {
			writeUnlock();
		}
	}

	/**
	 * Inserts an empty copy of the nearest element with the name around the offset (e.g. "row" or
	 * "cell"): the same branches and attributes, each paragraph empty. The copy goes before the
	 * element when before is true, after it otherwise. Returns false when there is no such element.
	 */
	public boolean insertNamedElement(String name, int offset, boolean before) throws BadLocationException {
		Element element = findAncestor(getCharacterElement(offset), name);
		if (element == null)
			return false;
		List<ElementSpec> body = new ArrayList<ElementSpec>();
		addEmptyCopy(element, body);
		insertChildSpecs(before ? element.getStartOffset() : element.getEndOffset(), element.getParentElement(), body);
		return true;
	}

	/**
	 * Removes the nearest element with the name around the offset, text included. An element that
	 * is the only child of its parent goes with the parent (the last cell of a row, the last row of
	 * a table); the branches on both sides are not joined.
	 */
	public boolean removeNamedElement(String name, int offset) throws BadLocationException {
		Element element = findAncestor(getCharacterElement(offset), name);
		if (element == null)
			return false;
		removeElement(element);
		return true;
	}

	/** Inserts an empty cell of the same width before or after the cell at the offset. */
	public boolean insertCell(int offset, boolean before) throws BadLocationException {
		return insertNamedElement(CELL, offset, before);
	}

	/** Removes the cell at the offset; the last cell of a row goes with its row. */
	public boolean removeCell(int offset) throws BadLocationException {
		return removeNamedElement(CELL, offset);
	}

	/** Inserts an empty cell in every row of the table, before or after the column at the offset. */
	public void insertColumn(EditorPane2 pane, int offset, boolean before) throws BadLocationException {
		Element row = findAncestor(getCharacterElement(offset), ROW);
		Element table = findAncestor(row, TABLE);
		if (row == null || table == null)
			return;
		int column = row.getElementIndex(offset);
		beginBatch();
		try {
			for (int i = 0; i < table.getElementCount(); i++) {
				Element r = table.getElement(i);
				if (column < r.getElementCount())
					insertCell(r.getElement(column).getStartOffset(), before);
			}
		} finally {
			endBatch();
		}
	}

	/** Removes the column at the offset from every row of the table. */
	public void removeColumn(int offset) throws BadLocationException {
		Element row = findAncestor(getCharacterElement(offset), ROW);
		Element table = findAncestor(row, TABLE);
		if (row == null || table == null)
			return;
		int column = row.getElementIndex(offset);
		beginBatch();
		try {
			// Removing the last cell of a row removes the row, so the rows are walked backwards.
			for (int i = table.getElementCount() - 1; i >= 0; i--) {
				Element r = table.getElement(i);
				if (column < r.getElementCount())
					removeCell(r.getElement(column).getStartOffset());
			}
		} finally {
			endBatch();
		}
	}

	/**
	 * Joins the cells of the row at start, from the cell at start to the cell at end (the row's last
	 * cell when end lies past the row), into the first of them, as one undoable edit: the
	 * paragraphs of the others follow its own (empty cells add nothing), its width becomes the sum
	 * of their widths and the others are removed. The caret goes to the start of the joined cell.
	 */
	public void combineTableCells(int start, int end, SelectionCaret caret) {
		Element row = findAncestor(getCharacterElement(start), ROW);
		if (row == null)
			return;
		int first = row.getElementIndex(start);
		int last = end <= row.getEndOffset() ? row.getElementIndex(Math.max(start, end - 1)) : row.getElementCount() - 1;
		if (last <= first)
			return;
		Element cell = row.getElement(first);
		int cellStart = cell.getStartOffset();
		Object width = cell.getAttributes().getAttribute(WIDTH_KEY);
		int sum = width instanceof Integer ? ((Integer) width).intValue() : 0;
		List<ElementSpec> body = new ArrayList<ElementSpec>();
		for (int i = first + 1; i <= last; i++) {
			Element other = row.getElement(i);
			Object w = other.getAttributes().getAttribute(WIDTH_KEY);
			if (w instanceof Integer)
				sum += ((Integer) w).intValue();
			if (other.getEndOffset() - other.getStartOffset() > 1)
				for (int j = 0; j < other.getElementCount(); j++)
					addCopy(other.getElement(j), body);
		}
		beginBatch();
		try {
			if (!body.isEmpty())
				insertChildSpecs(cell.getEndOffset(), cell, body);
			for (int i = last - first; i > 0; i--) {
				row = findAncestor(getCharacterElement(cellStart), ROW);
				removeElement(row.getElement(first + i));
			}
			if (width instanceof Integer) {
				SimpleAttributeSet joined = new SimpleAttributeSet();
				joined.addAttribute(WIDTH_KEY, Integer.valueOf(sum));
				setElementAttributes(findAncestor(getCharacterElement(cellStart), CELL), joined, false);
			}
		} catch (BadLocationException e) {
			throw new IllegalArgumentException("Hücreler birleştirilemedi: " + start, e);
		} finally {
			endBatch();
		}
		caret.setDot(cellStart);
	}

	/** Start, content and end specs of the element with its attributes and text; each start spec names its element. */
	private void addCopy(Element element, List<ElementSpec> specs) {
		if (element.isLeaf()) {
			int length = element.getEndOffset() - element.getStartOffset();
			try {
				specs.add(new ElementSpec(element.getAttributes().copyAttributes(), ElementSpec.ContentType,
						getText(element.getStartOffset(), length).toCharArray(), 0, length));
			} catch (BadLocationException e) {
				throw new IllegalStateException(e);
			}
			return;
		}
		MutableAttributeSet attributes = new SimpleAttributeSet(element.getAttributes());
		attributes.addAttribute(ElementNameAttribute, element.getName());
		specs.add(new ElementSpec(attributes, ElementSpec.StartTagType));
		for (int i = 0; i < element.getElementCount(); i++)
			addCopy(element.getElement(i), specs);
		specs.add(new ElementSpec(null, ElementSpec.EndTagType));
	}

	/** Start and end specs of the element's branches with their attributes; each paragraph keeps only its newline. */
	private void addEmptyCopy(Element element, List<ElementSpec> specs) {
		if (element.isLeaf()) {
			if (element.getEndOffset() - element.getStartOffset() > 0 && isParagraphEnd(element.getEndOffset() - 1))
				specs.add(new ElementSpec(element.getAttributes().copyAttributes(), ElementSpec.ContentType, new char[]{'\n'}, 0, 1));
			return;
		}
		specs.add(new ElementSpec(element.getAttributes().copyAttributes(), ElementSpec.StartTagType));
		for (int i = 0; i < element.getElementCount(); i++)
			addEmptyCopy(element.getElement(i), specs);
		specs.add(new ElementSpec(null, ElementSpec.EndTagType));
	}

	private boolean isParagraphEnd(int offset) {
		try {
			return "\n".equals(getText(offset, 1));
		} catch (BadLocationException e) {
			return false;
		}
	}

	/**
	 * Inserts the specs at the offset, an element boundary, as children of the parent: the
	 * branches before the offset are closed up to the parent, and the branches after it are
	 * joined again.
	 */
	private void insertChildSpecs(int offset, Element parent, List<ElementSpec> body) throws BadLocationException {
		List<Element> prevPath = branchPath(offset > 0 ? getParagraphElement(offset - 1) : null);
		List<Element> nextPath = branchPath(getParagraphElement(offset));
		List<Element> parentPath = branchPath(parent);
		List<ElementSpec> specs = new ArrayList<ElementSpec>();
		int common = commonDepth(prevPath, parentPath);
		for (int i = prevPath.size() - 1; i > common; i--)
			specs.add(new ElementSpec(null, ElementSpec.EndTagType));
		for (int i = common + 1; i < parentPath.size(); i++)
			specs.add(joinSpec(parentPath.get(i)));
		specs.addAll(body);
		common = commonDepth(parentPath, nextPath);
		for (int i = parentPath.size() - 1; i > common; i--)
			specs.add(new ElementSpec(null, ElementSpec.EndTagType));
		for (int i = common + 1; i < nextPath.size(); i++)
			specs.add(joinSpec(nextPath.get(i)));
		insert(offset, specs.toArray(new ElementSpec[specs.size()]));
	}

	private static ElementSpec joinSpec(Element element) {
		ElementSpec spec = new ElementSpec(element.getAttributes().copyAttributes(), ElementSpec.StartTagType);
		spec.setDirection(ElementSpec.JoinNextDirection);
		return spec;
	}

	/** The branches from the root down to the element. */
	private List<Element> branchPath(Element element) {
		List<Element> path = new ArrayList<Element>();
		for (Element e = element; e != null; e = e.getParentElement())
			path.add(0, e);
		if (path.isEmpty())
			path.add(getDefaultRootElement());
		return path;
	}

	/** Index of the deepest element both paths share. */
	private static int commonDepth(List<Element> a, List<Element> b) {
		int i = 0;
		while (i + 1 < a.size() && i + 1 < b.size() && a.get(i + 1) == b.get(i + 1))
			i++;
		return i;
	}

	/** The paragraph after the given one, or null at the end of the document. */
	public Element getNextParagraphElement(Element paragraph) {
		return getNextParagraph(paragraph);
	}

	public Element getNextParagraph(Element paragraph) {
		int next = paragraph.getEndOffset();
		return next > getLength() ? null : getParagraphElement(next);
	}

	/** The paragraph before the one at the offset, or null at the start of the document. */
	public Element getPreviousParagraph(int offset) {
		int start = getParagraphElement(offset).getStartOffset();
		return start == 0 ? null : getParagraphElement(start - 1);
	}

	public Element previousParagraph(Element paragraph) {
		return getPreviousParagraph(paragraph.getStartOffset());
	}

	/**
	 * Sets the attributes of any element (paragraph, table, cell or leaf) as one undoable change;
	 * with replace the old attributes are dropped first.
	 */
	public void setElementAttributes(Element element, AttributeSet attributes, boolean replace) {
		writeLock();
		try {
			DefaultDocumentEvent change = new DefaultDocumentEvent(element.getStartOffset(),
					element.getEndOffset() - element.getStartOffset(), DocumentEvent.EventType.CHANGE);
			AttributeSet copy = attributes.copyAttributes();
			change.addEdit(new AttributeUndoableEdit(element, copy, replace));
			MutableAttributeSet target = (MutableAttributeSet) element.getAttributes();
			if (replace)
				target.removeAttributes(target);
			target.addAttributes(copy);
			change.end();
			fireChangedUpdate(change);
			fireUndoableEditUpdate(new UndoableEditEvent(this, change));
		} finally {
			writeUnlock();
		}
	}

	/**
	 * Drops the named attributes of the element and adds the given ones; its other attributes stay.
	 * One undoable change.
	 */
	public void removeElementAttributes(Element element, AttributeSet attributes, List names) {
		SimpleAttributeSet result = new SimpleAttributeSet(element.getAttributes());
		for (Object name : names)
			result.removeAttribute(name);
		result.addAttributes(attributes);
		setElementAttributes(element, result, true);
	}

	/** Tells the views that the whole document changed, so they lay it out again. */
	public void refresh() {
		writeLock();
		try {
			DefaultDocumentEvent change = new DefaultDocumentEvent(0, getLength(), DocumentEvent.EventType.CHANGE);
			change.end();
			fireChangedUpdate(change);
		} finally {
			writeUnlock();
		}
	}

	public boolean isLocked() {
		return locked;
	}

	public void setLocked(boolean locked) {
		this.locked = locked;
	}

	/** Set while the document is written out: style changes then leave the elements as they are. */
	protected boolean structureLocked;

	public synchronized void lockStructure() {
		structureLocked = true;
	}

	public synchronized void unlockStructure() {
		structureLocked = false;
	}

	/**
	 * Called by XmlEditorKit under the structure lock and the read lock before the text and the
	 * elements are written: lockStructure already keeps them as they are, so nothing is left to do.
	 */
	public void prepareForExport() {
	}

	/**
	 * Keeps the element tree of the element's document as it is while it is written out after the
	 * caller's own read lock is released: holds a read lock until unfreezeElement.
	 */
	public static void freezeElement(Element element) {
		((DocumentEx) element.getDocument()).readLock();
	}

	/** Ends the hold taken by freezeElement. */
	public static void unfreezeElement(Element element) {
		((DocumentEx) element.getDocument()).readUnlock();
	}

	/**
	 * Gives the text of the element back its attributes without the named ones (e.g. the marks of a
	 * tracked change once it is accepted or rejected); nothing when the text is gone.
	 */
	public void restoreAttributes(Element element, AttributeSet attributes, List names) {
		int start = element.getStartOffset();
		int length = element.getEndOffset() - start;
		if (length <= 0)
			return;
		SimpleAttributeSet restored = new SimpleAttributeSet(attributes);
		for (Object name : names)
			restored.removeAttribute(name);
		setCharacterAttributes(start, length, restored, true);
	}

	protected void styleChanged(Style style) {
		if (!structureLocked && !addingStyles)
			super.styleChanged(style);
	}

	/** Set while styles are added to the document; no text uses them yet, so no update is needed. */
	protected boolean addingStyles;

	public void setAddingStyles(boolean addingStyles) {
		this.addingStyles = addingStyles;
	}

	public boolean isReadOnly() {
		return readOnly;
	}

	public void setReadOnly(boolean readOnly) {
		this.readOnly = readOnly;
	}

	public float getTabWidth() {
		return tabWidth;
	}

	public void setTabWidth(float tabWidth) {
		this.tabWidth = tabWidth;
	}

	public StyleContext getStyleContext() {
		return (StyleContext) getAttributeContext();
	}

	/** Sets the paragraph attributes of the range and the character attributes of its text. */
	public void applyAttributes(int offset, int length, AttributeSet attributes, boolean replace) {
		setParagraphAttributes(offset, length, attributes, replace);
		setCharacterAttributes(offset, length, attributes, replace);
	}

	/**
	 * Gives each range (offsets[i], lengths[i]) of the caret's selection its own character
	 * attributes; with asOneEdit the changes are undone together.
	 */
	public void applyAttributes(SelectionCaret caret, Integer[] offsets, Integer[] lengths, AttributeSet[] attributes,
			boolean replace, boolean asOneEdit) {
		if (asOneEdit)
			beginBatch();
		try {
			for (int i = 0; i < offsets.length; i++)
				setCharacterAttributes(offsets[i].intValue(), lengths[i].intValue(), attributes[i], replace);
		} finally {
			if (asOneEdit)
				endBatch();
		}
	}

	// ---------------------------------------------------------------- properties and listeners

	/** Code of the institution the document belongs to, as the kit reads it. */
	public String getDocumentName() {
		return (String) getProperty(AttributeUtils.DOCUMENT_NAME);
	}

	/** The code printed in the footer, under which the document can be checked. */
	public String getDocumentText() {
		return (String) getProperty(DOCUMENT_TEXT);
	}

	public VerifyInfo getDocumentStyle() {
		return (VerifyInfo) getProperty(VERIFY_INFO);
	}

	/** Background the pages are printed on, and its rendered image. */
	public AttributedPrintable getPageProfile() {
		return (AttributedPrintable) getProperty(PAGE_PROFILE);
	}

	public BufferedImage getPageImage() {
		return (BufferedImage) getProperty(PAGE_IMAGE);
	}

	/** Margins of the page image, as stored: left (cellX, or cellXOverride when set), right (cellY), bottom (cellWidth), top (cellHeight). */
	public String getCellX() {
		return (String) getProperty(CELL_X);
	}

	public String getCellXOverride() {
		return (String) getProperty(CELL_X_OVERRIDE);
	}

	public String getCellY() {
		return (String) getProperty(CELL_Y);
	}

	public String getCellWidth() {
		return (String) getProperty(CELL_WIDTH);
	}

	public String getCellHeight() {
		return (String) getProperty(CELL_HEIGHT);
	}

	/**
	 * Widths of the cells of a row, from their width attribute (a cell read from a UDF file has it under the
	 * paragraph width key); null when a cell has none.
	 */
	public static int[] getWidthAttributes(Element row) {
		int[] widths = new int[row.getElementCount()];
		for (int i = 0; i < widths.length; i++) {
			Object width = row.getElement(i).getAttributes().getAttribute(WIDTH_KEY);
			if (width == null)
				width = row.getElement(i).getAttributes().getAttribute(tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes.WIDTH_KEY);
			if (!(width instanceof Number))
				return null;
			widths[i] = ((Number) width).intValue();
		}
		return widths;
	}

	/** The widths set on a table element itself, or null. */
	public static Object getTableAttribute(Element table) {
		return table == null ? null : table.getAttributes().getAttribute(WIDTH_KEY);
	}

	public static int[] getTableWidths(Element table) {
		Object widths = getTableAttribute(table);
		return widths instanceof int[] ? (int[]) widths : null;
	}

	/** Sets widths on a table element as its own widths, on a row as the widths of its cells. */
	public void setWidths(Element element, int[] widths) {
		if (TABLE.equals(element.getName())) {
			SimpleAttributeSet set = new SimpleAttributeSet();
			set.addAttribute(WIDTH_KEY, widths.clone());
			setElementAttributes(element, set, false);
			return;
		}
		for (int i = 0; i < widths.length && i < element.getElementCount(); i++) {
			SimpleAttributeSet set = new SimpleAttributeSet();
			set.addAttribute(WIDTH_KEY, Integer.valueOf(widths[i]));
			setElementAttributes(element.getElement(i), set, false);
		}
	}

	public void addListener(PropertyChangeListener listener) {
		propertySupport.addPropertyChangeListener(listener);
	}

	public void removeListener(PropertyChangeListener listener) {
		propertySupport.removePropertyChangeListener(listener);
	}

	public PropertyChangeListener[] getListeners() {
		return propertySupport.getPropertyChangeListeners();
	}

	/**
	 * Stores the property and tells the listeners, under the key as property name. When undoable,
	 * the change is also posted to the undo listeners so that undo restores the old value.
	 */
	public void setProperty(final String key, final Object value, boolean undoable) {
		final Object old = getProperty(key);
		putProperty(key, value);
		propertySupport.firePropertyChange(key, old, value);
		if (undoable) {
			fireUndoableEditUpdate(new UndoableEditEvent(this, new AbstractUndoableEdit() {
				private static final long serialVersionUID = 1L;

				public void undo() {
					super.undo();
					putProperty(key, old);
					propertySupport.firePropertyChange(key, value, old);
				}

				public void redo() {
					super.redo();
					putProperty(key, value);
					propertySupport.firePropertyChange(key, old, value);
				}
			}));
		}
	}

	public void setProperty(String key, Object value) {
		setProperty(key, value, false);
	}

	/**
	 * Gives the document the properties a new document starts with: the default page model and
	 * empty signature flags (as the initializer above); every other document-level property a
	 * loaded document set (title, stream, page profile and image, verification text, web id...) is
	 * dropped. Swing's i18n flag keeps its value. The older editor panel calls it before it loads
	 * a document and before it shows a refused one as confidential.
	 */
	public void resetProperties() {
		// AbstractDocument's i18n flag (its key is not public)
		Object i18n = getProperty("i18n");
		setDocumentProperties(new java.util.Hashtable<Object, Object>(4));
		putProperty("i18n", i18n);
		putProperty(PAGE_FORMAT, new tr.com.ixvivio.uyap.system.swing.wp.model.PageSetup());
		putProperty("PKI", new tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags64());
	}

	/**
	 * Lets the document go once its pane is done with it (the older editor panel calls it on the
	 * outgoing text and comment documents before the panes get new empty ones): its document, undo
	 * and property listeners are removed, so nothing hears it any more or is kept alive through it.
	 * The text and elements stay as they are.
	 */
	public void release() {
		for (javax.swing.event.DocumentListener listener : getDocumentListeners())
			removeDocumentListener(listener);
		for (javax.swing.event.UndoableEditListener listener : getUndoableEditListeners())
			removeUndoableEditListener(listener);
		for (PropertyChangeListener listener : getListeners())
			removeListener(listener);
	}

	// ---------------------------------------------------------------- background image (the bgImage properties of a UDF)

	protected String templateName;
	protected java.awt.image.BufferedImage signatureImage;
	protected String contentPath, sourceUrl, signaturePath, outputPath;

	public String getTemplateName() {
		return templateName;
	}

	public void setTemplateName(String templateName) {
		this.templateName = templateName;
	}

	public java.awt.image.BufferedImage getSignatureImage() {
		return signatureImage;
	}

	public void setSignatureImage(java.awt.image.BufferedImage signatureImage) {
		this.signatureImage = signatureImage;
	}

	/** The colour, padding, spacing and pattern attributes of the bgImage element. */
	protected String bgColor, bgPadding, bgSpacing, bgPattern;

	public String getBgColor() {
		return bgColor;
	}

	public void setBgColor(String bgColor) {
		this.bgColor = bgColor;
	}

	public String getBgPadding() {
		return bgPadding;
	}

	public void setBgPadding(String bgPadding) {
		this.bgPadding = bgPadding;
	}

	public String getBgSpacing() {
		return bgSpacing;
	}

	public void setBgSpacing(String bgSpacing) {
		this.bgSpacing = bgSpacing;
	}

	public String getBgPattern() {
		return bgPattern;
	}

	public void setBgPattern(String bgPattern) {
		this.bgPattern = bgPattern;
	}

	/** The bgImage source path (a module image); kept in templateName by the reader. */
	public String getBackgroundImage() {
		return templateName;
	}

	/** The bgImage decoded from its inline data; kept in signatureImage by the reader. */
	public java.awt.image.BufferedImage getBackgroundImageData() {
		return signatureImage;
	}

	public String getContentPath() {
		return contentPath;
	}

	public Content getRawContent() {
		return getContent();
	}

	public void setContentPath(String contentPath) {
		this.contentPath = contentPath;
	}

	public String getSourceUrl() {
		return sourceUrl;
	}

	public void setSourceUrl(String sourceUrl) {
		this.sourceUrl = sourceUrl;
	}

	public String getSignaturePath() {
		return signaturePath;
	}

	public void setSignaturePath(String signaturePath) {
		this.signaturePath = signaturePath;
	}

	public String getOutputPath() {
		return outputPath;
	}

	public void setOutputPath(String outputPath) {
		this.outputPath = outputPath;
	}

	/** Structure flags of insertSpecsInHierarchy. */
	public static final int FLAG_OUTER = 1 << 2;
	public static final int FLAG_AFTER = 1 << 4;
	public static final int FLAG_BEFORE = 1 << 5;

	/** Element names by level, outermost first. */
	protected static final String[][] LEVEL_HIERARCHY = { { SectionElementName },
			{ ParagraphElementName, TABLE, "page-break", HEADER, FOOTER }, { ROW }, { CELL },
			{ ContentElementName, "image", "barcode", "bgImage" } };

	/**
	 * Inserts the specs (start, content and end specs in document order; not empty) as siblings of
	 * the element around the offset whose name is on the level of the first spec's name: the
	 * outermost such element with FLAG_OUTER, else the nearest. They go before the element, or
	 * after it with FLAG_AFTER. Specs holding no text change nothing.
	 */
	public void insertSpecsInHierarchy(int offset, List<? extends ElementSpec> specs, int structureFlags)
			throws BadLocationException {
		boolean outer = (structureFlags & FLAG_OUTER) != 0;
		AttributeSet first = specs.get(0).getAttributes();
		Object firstName = first == null ? null : first.getAttribute(ElementNameAttribute);
		List<String> level = null;
		for (String[] names : LEVEL_HIERARCHY) {
			if (Arrays.asList(names).contains(firstName)) {
				level = Arrays.asList(names);
				break;
			}
		}
		if (level == null)
			throw new BadLocationException("No level match in the hierarchy", offset);
		Element found = null;
		for (Element e = getCharacterElement(offset); e != null; e = e.getParentElement()) {
			if (level.contains(e.getName())) {
				found = e;
				if (!outer)
					break;
			}
		}
		if (found == null)
			throw new BadLocationException("Nowhere to place the list at that point", offset);
		Element parent = found.getParentElement();
		if (parent == null)
			throw new BadLocationException("Changing the root cannot be done yet!", offset);
		boolean hasText = false;
		for (ElementSpec spec : specs)
			hasText |= spec.getLength() > 0;
		if (!hasText)
			return;
		Element host = parent.getElement(parent.getElementIndex(offset));
		int at = (structureFlags & FLAG_AFTER) != 0 ? host.getEndOffset() : host.getStartOffset();
		insertChildSpecs(at, parent, new ArrayList<ElementSpec>(specs));
	}

	/** The leaf (content) element at the offset. */
	public Element getContentElement(int offset) {
		return getCharacterElement(offset);
	}

	/**
	 * The specs of the text between the offsets, paragraph by paragraph: the content runs of the
	 * first (maybe partial) paragraph, then for each paragraph break an end spec and a start spec
	 * with the next paragraph's attributes, followed by its runs. A table that lies whole between
	 * the offsets goes as its elements (table, rows, cells and their paragraphs, each with its
	 * attributes), as the readers' specs build it.
	 */
	public List<ElementSpec> getElementSpecsBetween(int start, int end) {
		List<ElementSpec> specs = new ArrayList<ElementSpec>();
		int offset = start;
		while (offset < end) {
			Element paragraph = getParagraphElement(offset);
			Element table = findAncestor(paragraph, TABLE);
			if (table != null && table.getStartOffset() >= start && table.getEndOffset() <= end) {
				addCopy(table, specs);
				offset = table.getEndOffset();
				continue;
			}
			if (offset > start && offset == paragraph.getStartOffset()) {
				// the start spec names its element, as the readers' specs do
				MutableAttributeSet attributes = new SimpleAttributeSet(paragraph.getAttributes());
				attributes.addAttribute(ElementNameAttribute, paragraph.getName());
				specs.add(new ElementSpec(null, ElementSpec.EndTagType));
				specs.add(new ElementSpec(attributes, ElementSpec.StartTagType));
			}
			Element run = getCharacterElement(offset);
			int runEnd = Math.min(run.getEndOffset(), end);
			String text;
			try {
				text = getText(offset, runEnd - offset);
			} catch (BadLocationException e) {
				throw new IllegalStateException(e);
			}
			specs.add(new ElementSpec(run.getAttributes().copyAttributes(), ElementSpec.ContentType, text.toCharArray(), 0,
					text.length()));
			offset = runEnd;
		}
		return specs;
	}

	/** The specs of several ranges (parallel start and end offsets), one range after the other. */
	public List<ElementSpec> getElementSpecs(int[] starts, int[] ends, EditorPane2 pane) {
		List<ElementSpec> specs = new ArrayList<ElementSpec>();
		for (int i = 0; i < starts.length; i++)
			specs.addAll(getElementSpecsBetween(starts[i], ends[i]));
		return specs;
	}

	/**
	 * Inserts specs made by getElementSpecsBetween at the offset as one edit: each run with its
	 * attributes, each pasted paragraph with the attributes of its start spec. The first pasted
	 * paragraph takes startPar and the last one endPar when the text breaks the paragraph (null
	 * keeps the target's). A copied table (its start spec down to its end spec) is inserted whole
	 * before the paragraph at the offset, which is broken first when the offset lies within it.
	 * Returns the event of the whole insertion.
	 */
	public DefaultDocumentEvent insertElementSpecs(List specs, int offset, SimpleAttributeSet startPar,
			SimpleAttributeSet endPar) {
		int pos = offset;
		boolean broken = false;
		beginBatch();
		try {
			for (int i = 0; i < specs.size(); i++) {
				ElementSpec spec = (ElementSpec) specs.get(i);
				if (spec.getType() == ElementSpec.StartTagType && spec.getAttributes() != null
						&& TABLE.equals(spec.getAttributes().getAttribute(ElementNameAttribute))) {
					List<ElementSpec> table = new ArrayList<ElementSpec>();
					int depth = 0, length = 0;
					do {
						ElementSpec s = (ElementSpec) specs.get(i);
						table.add(s);
						depth += s.getType() == ElementSpec.StartTagType ? 1 : s.getType() == ElementSpec.EndTagType ? -1 : 0;
						length += s.getType() == ElementSpec.ContentType ? s.getLength() : 0;
					} while (depth > 0 && ++i < specs.size());
					if (getParagraphElement(pos).getStartOffset() != pos) {
						insertString(pos, "\n", getCharacterElement(pos - 1).getAttributes().copyAttributes());
						pos++;
					}
					insertChildSpecs(pos, getParagraphElement(pos).getParentElement(), table);
					pos += length;
				} else if (spec.getType() == ElementSpec.ContentType && spec.getLength() > 0) {
					insertString(pos, new String(spec.getArray(), spec.getOffset(), spec.getLength()), spec.getAttributes());
					pos += spec.getLength();
				} else if (spec.getType() == ElementSpec.StartTagType) {
					broken = true;
					if (spec.getAttributes() != null)
						setParagraphAttributes(pos, 0, spec.getAttributes(), true);
				}
			}
			if (broken && startPar != null)
				setParagraphAttributes(offset, 0, startPar, true);
			if (broken && endPar != null)
				setParagraphAttributes(pos, 0, endPar, true);
		} catch (BadLocationException e) {
			throw new IllegalArgumentException("Yapıştırılamadı: " + offset, e);
		} finally {
			endBatch();
		}
		DefaultDocumentEvent event = new DefaultDocumentEvent(offset, pos - offset, DocumentEvent.EventType.INSERT);
		event.end();
		return event;
	}

	// ---------------------------------------------------------------- batches and undo

	/** Starts a batch: the edits up to the matching endBatch are undone as one. Batches nest. */
	public void beginBatch() {
		if (batchDepth++ == 0)
			batch = new CompoundEdit();
	}

	/**
	 * Gives the paragraphs of each map (paragraph element to its new attributes) their new
	 * attributes, all as one undoable edit. A set that was copied from the paragraph's own
	 * attributes (it keeps their resolve parent), and every set of a newly applied list style
	 * (makeList, e.g. a new list style or a removal), replaces the old attributes, so keys taken out of the copy are removed; a
	 * partial set is merged in.
	 */
	public void applyAttributes(SelectionCaret caret, List maps, boolean makeList) {
		beginBatch();
		try {
			for (int i = 0; i < maps.size(); i++) {
				java.util.Map map = (java.util.Map) maps.get(i);
				for (java.util.Iterator it = map.entrySet().iterator(); it.hasNext();) {
					java.util.Map.Entry entry = (java.util.Map.Entry) it.next();
					AttributeSet attributes = (AttributeSet) entry.getValue();
					setElementAttributes((Element) entry.getKey(), attributes,
							makeList || attributes.getResolveParent() != null);
				}
			}
		} finally {
			endBatch();
		}
	}

	/** As applyAttributes(caret, maps, false): copies replace, partial sets are merged in. */
	public void applyAttributes(SelectionCaret caret, List maps) {
		applyAttributes(caret, maps, false);
	}

	/**
	 * Switches each comment span of the list (a layered highlight whose level is the comment type)
	 * between type 1 (normal) and type 2 (secret), and so the item of its note when this is the
	 * comment column's document (the column shows and saves the note's type).
	 */
	public void applyCommentList(List comments) {
		// the comment look-ups answer null when no comment is found
		if (comments == null)
			return;
		Element root = getDefaultRootElement();
		for (int i = 0; i < comments.size(); i++) {
			tr.com.ixvivio.uyap.system.editor.highlight.HighlightRange span = (tr.com.ixvivio.uyap.system.editor.highlight.HighlightRange) comments.get(i);
			span.setDepth(span.getDepth() == 1 ? 2 : 1);
			for (int j = 0; j < root.getElementCount(); j++) {
				tr.com.ixvivio.uyap.system.swing.wp.view.CommentItem item = AttributeUtils.getCommentItem(root.getElement(j).getAttributes());
				if (item != null && item.getStartElement() == span.getStartPosition()) {
					SimpleAttributeSet type = new SimpleAttributeSet();
					AttributeUtils.setCommentItem(type, new tr.com.ixvivio.uyap.system.swing.wp.view.CommentItem(item.getId(), span.getDepth(), item.getStartElement(), item.getEndElement()));
					setElementAttributes(root.getElement(j), type, false);
				}
			}
		}
	}

	/**
	 * Switches the type of the comments whose notes (each marked with its comment's highlight) hold the
	 * start offsets of the caret's ranges, each comment once, as applyCommentList. Offsets outside a note change nothing.
	 */
	public void changeCommentType(SelectionCaret caret, int[] starts, int[] ends) {
		List comments = new ArrayList();
		for (int i = 0; i < starts.length; i++) {
			Object state = tr.com.ixvivio.uyap.system.swing.wp.model.StyleAttributes
					.getComponent(getCharacterElement(starts[i]).getAttributes());
			if (state instanceof tr.com.ixvivio.uyap.system.editor.highlight.HighlightRange && !comments.contains(state))
				comments.add(state);
		}
		applyCommentList(comments);
	}

	/** True while the document is being changed: inside a batch or while a writer holds the lock. */
	public boolean isUpdating() {
		return batchDepth > 0 || getCurrentWriter() != null;
	}

	public void endBatch() {
		if (batchDepth == 0)
			return;
		if (--batchDepth == 0) {
			CompoundEdit done = batch;
			batch = null;
			done.end();
			if (done.canUndo())
				super.fireUndoableEditUpdate(new UndoableEditEvent(this, done));
		}
	}

	/** Takes the write lock, so that list paragraphs can have their attributes changed in place. */
	public void beginListUpdate() {
		writeLock();
	}

	public void endListUpdate() {
		writeUnlock();
	}

	/** While disabled, edits are not reported to the undo listeners. */
	public void setUndoEnabled(boolean enabled) {
		undoEnabled = enabled;
	}

	// ---------------------------------------------------------------- annotations

	/** Messages of the document's annotations, by the annotation index the annotated text carries. */
	public static class AnnotationMessages {
		protected final java.util.Map<Integer, String> messages = new java.util.HashMap<Integer, String>();
		protected int lastIndex;

		/** Reserves the index of a new annotation; indexes start at 1. */
		public synchronized int nextIndex() {
			return ++lastIndex;
		}

		/** The message of the annotation, or null when it has none. */
		public synchronized String getMessage(int index) {
			return messages.get(Integer.valueOf(index));
		}

		public synchronized void setMessage(int index, String message) {
			messages.put(Integer.valueOf(index), message);
		}
	}

	protected final AnnotationMessages annotationMessages = new AnnotationMessages();

	public AnnotationMessages getDocumentAttributes() {
		return annotationMessages;
	}

	/** The document's annotation ranges (numbered notes over its text), as the older panel UdfFormat merges them. */
	protected final tr.com.ixvivio.uyap.system.editor.common.document.AnnotationManager annotations = new tr.com.ixvivio.uyap.system.editor.common.document.AnnotationManager();

	public tr.com.ixvivio.uyap.system.editor.common.document.AnnotationManager getAnnotations() {
		return annotations;
	}

	/**
	 * Sets the character attributes of the range. When the message is not empty it is kept as the
	 * message of the annotation index the attributes carry.
	 */
	public void setAnnotationAttributes(int offset, int length, AttributeSet attributes, boolean replace, String message) {
		setCharacterAttributes(offset, length, attributes, replace);
		int index = tr.com.ixvivio.uyap.system.swing.wp.model.DocumentAttributes.getAnnotationIndex(attributes);
		if (index > 0 && message != null && message.length() > 0)
			annotationMessages.setMessage(index, message);
	}

	/** The spelling marks set between beginSpellCheck and endSpellCheck are not undoable edits. */
	public void beginSpellCheck() {
		setUndoEnabled(false);
	}

	public void endSpellCheck() {
		setUndoEnabled(true);
	}

	public boolean isUndoEnabled() {
		return undoEnabled;
	}

	protected void fireUndoableEditUpdate(UndoableEditEvent e) {
		if (!undoEnabled)
			return;
		if (batch != null) {
			batch.addEdit(e.getEdit());
			return;
		}
		super.fireUndoableEditUpdate(e);
	}

	/** Inserts the text at the end of the document with the attributes. */
	public void append(String text, AttributeSet attributes) throws BadLocationException {
		insertString(getLength(), text, attributes);
	}

	/** Posts an edit as if the document had made it. */
	public void postEdit(UndoableEdit edit) {
		fireUndoableEditUpdate(new UndoableEditEvent(this, edit));
	}

	/** Case changes follow the Turkish rules (i/İ, ı/I). */
	private static final Locale TURKISH = new Locale("tr", "TR");

	/**
	 * Changes the letter case of the selected ranges: mode 0 upper case, 1 lower case, 2 the first
	 * letter upper and the rest lower, 3 each word's first letter upper and the rest lower, 4 upper
	 * and lower swapped. A range whose start is -1 (protected) is skipped. Each changed letter is
	 * inserted before the old one and the old one removed, so the letter keeps its attributes and
	 * the caret's selection positions stay where they were. The whole change is undone as one.
	 */
	public void changeCase(SelectionCaret caret, int[] starts, int[] ends, int mode) throws BadLocationException {
		beginBatch();
		try {
			for (int r = 0; r < starts.length; r++) {
				int start = starts[r];
				int end = ends[r];
				if (start < 0 || end <= start)
					continue;
				String text = getText(start, end - start);
				boolean wordStart = start == 0 || !Character.isLetterOrDigit(getText(start - 1, 1).charAt(0));
				boolean firstLetter = true;
				for (int i = 0; i < text.length(); i++) {
					char c = text.charAt(i);
					String one = String.valueOf(c);
					String changed;
					if (mode == 0)
						changed = one.toUpperCase(TURKISH);
					else if (mode == 1)
						changed = one.toLowerCase(TURKISH);
					else if (mode == 2)
						changed = firstLetter && Character.isLetter(c) ? one.toUpperCase(TURKISH) : one.toLowerCase(TURKISH);
					else if (mode == 3)
						changed = wordStart ? one.toUpperCase(TURKISH) : one.toLowerCase(TURKISH);
					else
						changed = Character.isUpperCase(c) ? one.toLowerCase(TURKISH) : one.toUpperCase(TURKISH);
					if (Character.isLetter(c))
						firstLetter = false;
					wordStart = !Character.isLetterOrDigit(c);
					if (changed.length() != 1 || changed.charAt(0) == c)
						continue;
					int offset = start + i;
					insertString(offset, changed, getCharacterElement(offset).getAttributes().copyAttributes());
					remove(offset + 1, 1);
				}
			}
		} finally {
			endBatch();
		}
	}

	// ---------------------------------------------------------------- header and footer, edits posted by the caller (older pane BaseEditorPane)

	/** The attributes of a header or footer branch, named so the view factory gives it its band. */
	private static AttributeSet sectionBranchAttributes(String name) {
		SimpleAttributeSet set = new SimpleAttributeSet();
		set.addAttribute(AbstractDocument.ElementNameAttribute, name);
		return set;
	}

	/** Inserts an empty header paragraph at the start, with the attributes when they are not null. */
	public void insertHeader(AttributeSet attributes) throws BadLocationException {
		insertString(0, "\n", null);
		SimpleAttributeSet set = attributes == null ? new SimpleAttributeSet() : new SimpleAttributeSet(attributes);
		set.addAttribute(SECTION_KEY, HEADER);
		setParagraphAttributes(0, 1, set, false);
		wrapParagraph(getParagraphElement(0), sectionBranchAttributes(HEADER));
	}

	/**
	 * Appends an empty footer paragraph at the end, with the attributes when they are not null;
	 * false when the document already has a footer.
	 */
	public boolean insertFooter(AttributeSet attributes) throws BadLocationException {
		if (hasFooter())
			return false;
		insertString(getLength(), "\n", null);
		SimpleAttributeSet set = attributes == null ? new SimpleAttributeSet() : new SimpleAttributeSet(attributes);
		set.addAttribute(SECTION_KEY, FOOTER);
		setParagraphAttributes(getLength(), 0, set, false);
		wrapParagraph(getParagraphElement(getLength()), sectionBranchAttributes(FOOTER));
		return true;
	}

	/** Removes the header (its branch, or its paragraphs); false when there is none. */
	public boolean removeHeader() throws BadLocationException {
		if (!hasHeader())
			return false;
		Element first = getParagraphElement(getHeaderStart());
		if (sectionOf(first) != first)
			removeElement(sectionOf(first));
		else
			remove(getHeaderStart(), getHeaderEnd() - getHeaderStart());
		return true;
	}

	/** Removes the footer (its branch, or its paragraphs); false when there is none. */
	public boolean removeFooter() throws BadLocationException {
		if (!hasFooter())
			return false;
		Element first = getParagraphElement(getFooterStart());
		if (sectionOf(first) != first)
			removeElement(sectionOf(first));
		else
			remove(getFooterStart() - 1, getLength() - getFooterStart() + 1);
		return true;
	}

	/**
	 * Called before an edit made of several removals and insertions whose edits the caller posts as
	 * one (filterRemove, insertText). The text filter checks each part as it checks a user edit, so
	 * nothing is left to prepare.
	 */
	public void prepareEdit() {
	}

	/** Runs the edit and gives back its document events instead of reporting them to the undo listeners. */
	private List<DefaultDocumentEvent> capture(Runnable edit) {
		final List<DefaultDocumentEvent> events = new ArrayList<DefaultDocumentEvent>();
		CompoundEdit outer = batch;
		batch = new CompoundEdit() {
			private static final long serialVersionUID = 1L;

			public boolean addEdit(UndoableEdit anEdit) {
				if (anEdit instanceof DefaultDocumentEvent)
					events.add((DefaultDocumentEvent) anEdit);
				return super.addEdit(anEdit);
			}
		};
		try {
			edit.run();
		} finally {
			batch = outer;
		}
		return events;
	}

	/**
	 * Removes the range as remove does (through the text filter), but gives back its edit instead of
	 * posting it, so the caller can post it within a larger edit; null when nothing was removed.
	 */
	public DefaultDocumentEvent filterRemove(final int offset, final int length) throws BadLocationException {
		final BadLocationException[] failed = new BadLocationException[1];
		List<DefaultDocumentEvent> events = capture(new Runnable() {
			public void run() {
				try {
					remove(offset, length);
				} catch (BadLocationException e) {
					failed[0] = e;
				}
			}
		});
		if (failed[0] != null)
			throw failed[0];
		return events.isEmpty() ? null : events.get(0);
	}

	/**
	 * Inserts the text as insertString does, but gives back its edits instead of posting them: the
	 * first one is the insertion itself; an empty text gives { null }.
	 */
	public DefaultDocumentEvent[] insertText(final int offset, final String text, final AttributeSet attributes) throws BadLocationException {
		final BadLocationException[] failed = new BadLocationException[1];
		List<DefaultDocumentEvent> events = capture(new Runnable() {
			public void run() {
				try {
					insertString(offset, text, attributes);
				} catch (BadLocationException e) {
					failed[0] = e;
				}
			}
		});
		if (failed[0] != null)
			throw failed[0];
		return events.isEmpty() ? new DefaultDocumentEvent[1] : events.toArray(new DefaultDocumentEvent[events.size()]);
	}

	/** The XML element the document was loaded from (the older pane's findViewIndex sets it). */
	protected org.jdom.Element sourceElement;

	public org.jdom.Element getSourceElement() {
		return sourceElement;
	}

	public void setSourceElement(org.jdom.Element sourceElement) {
		this.sourceElement = sourceElement;
	}

	/**
	 * Gives the paragraphs from each start to its end the style (the style box's choice), as one
	 * undoable edit. keepTableRows is taken as the pane gives it: the style goes to the paragraphs
	 * only, so table rows keep their own attributes either way.
	 */
	public void applyStyle(EditorPane2 pane, Position[] starts, Position[] ends, Style style, boolean keepTableRows) {
		beginBatch();
		try {
			for (int i = 0; i < starts.length; i++)
				for (int p = starts[i].getOffset(); p <= ends[i].getOffset() && p <= getLength(); p = getParagraphElement(p).getEndOffset())
					setLogicalStyle(p, style);
		} finally {
			endBatch();
		}
	}

	public void applyStyle(EditorPane2 pane, Position location, Style style, boolean keepTableRows) {
		applyStyle(pane, new Position[] { location }, new Position[] { location }, style, keepTableRows);
	}

	// ---------------------------------------------------------------- attribute ranges (older pane AbstractEditorPane)

	/** The paragraphs of the list with the id, in document order. */
	public List<Element> getParagraphs(long listId) {
		List<Element> list = new ArrayList<Element>();
		for (Element p : getParagraphs())
			if (tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes.getListId(p.getAttributes()) == listId)
				list.add(p);
		return list;
	}

	/** The view mode of the panes showing the document, as the older pane sets it. */
	protected int viewMode;

	public int getViewMode() {
		return viewMode;
	}

	public void setViewMode(int viewMode) {
		this.viewMode = viewMode;
	}

	/**
	 * Sets the character attributes of the range; when undoable is false the change is not
	 * reported to the undo listeners.
	 */
	public void updateCharacterAttributesWithUndo(int offset, int length, AttributeSet attributes, boolean replace, boolean undoable) {
		boolean enabled = undoEnabled;
		if (!undoable)
			setUndoEnabled(false);
		try {
			setCharacterAttributes(offset, length, attributes, replace);
		} finally {
			setUndoEnabled(enabled);
		}
	}

	/** As updateCharacterAttributesWithUndo: the attributes of the range change, undoable or not. */
	public void changeCharacterAttributes(int offset, int length, AttributeSet attributes, boolean replace, boolean undoable) {
		updateCharacterAttributesWithUndo(offset, length, attributes, replace, undoable);
	}

	/** Gives the paragraphs of every range (offsets[i], lengths[i]) the attributes, undone as one edit. */
	public void setParagraphAttributeRanges(SelectionCaret caret, int[] offsets, int[] lengths, AttributeSet attributes, boolean replace) {
		beginBatch();
		try {
			for (int i = 0; i < offsets.length; i++)
				setParagraphAttributes(offsets[i], lengths[i], attributes, replace);
		} finally {
			endBatch();
		}
	}

	/** Gives the text of every range (offsets[i], lengths[i]) the attributes, undone as one edit. */
	public void setCharacterAttributeRanges(SelectionCaret caret, int[] offsets, int[] lengths, AttributeSet attributes, boolean replace) {
		updateCharacterAttributeRanges(caret, offsets, lengths, attributes, replace, true);
	}

	/**
	 * Gives the text of every range the attributes, undone as one edit; when undoable is false the
	 * changes are not reported to the undo listeners.
	 */
	public void updateCharacterAttributeRanges(SelectionCaret caret, int[] offsets, int[] lengths, AttributeSet attributes, boolean replace,
			boolean undoable) {
		beginBatch();
		try {
			for (int i = 0; i < offsets.length; i++)
				updateCharacterAttributesWithUndo(offsets[i], lengths[i], attributes, replace, undoable);
		} finally {
			endBatch();
		}
	}

	/** As updateCharacterAttributeRanges. */
	public void changeCharacterAttributeRanges(SelectionCaret caret, int[] offsets, int[] lengths, AttributeSet attributes, boolean replace,
			boolean undoable) {
		updateCharacterAttributeRanges(caret, offsets, lengths, attributes, replace, undoable);
	}
}
