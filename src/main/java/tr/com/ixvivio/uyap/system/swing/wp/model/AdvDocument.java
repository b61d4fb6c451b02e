package tr.com.ixvivio.uyap.system.swing.wp.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Stack;
import java.util.Vector;

import javax.swing.event.DocumentEvent;
import javax.swing.event.UndoableEditEvent;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.DocumentFilter;
import javax.swing.text.Element;
import javax.swing.text.Segment;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;
import javax.swing.undo.UndoableEdit;

import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class AdvDocument extends WpBaseDocument {

	private static final long serialVersionUID = 3763098552946996274L;

	protected DocumentFilter.FilterBypass bypass;

	protected DocumentFilter documentFilter;

	private boolean styleLocked;

	public synchronized boolean isStyleLocked() {
		return this.styleLocked;
	}

	public synchronized void setStyleLocked(boolean b) {
		this.styleLocked = b;
	}

	@Override
	protected void styleChanged(Style style) {
		// While the lock is set, style changes do not trigger super.styleChanged, so elements
		// using the style are not updated.
		if (!isStyleLocked()) {
			super.styleChanged(style);
		}
	}

	/**
	 * Creates a new <code>AdvDocument</code>.
	 *
	 * @param c
	 *            the container for the content
	 * @param styles
	 *            resources and style definitions which may be
	 *            shared across documents
	 */
	public AdvDocument(Content c, StyleContext styles) {
		super(c, styles);
	}

	/**
	 * Creates a new <code>AdvDocument</code> with the specified set
	 * of styles and resources.
	 *
	 * @param styles
	 *            the styles
	 *
	 */
	public AdvDocument(StyleContext styles) {
		super(styles);
	}

	/**
	 * Creates a new <code>AdvDocument</code>.
	 *
	 */
	public AdvDocument() {
		super();
	}

	/**
	 * Initializes the document and installs its document filter.
	 */
	@Override
	protected void initialize() {
		super.initialize();

		// getDocumentFilter creates the WordSplitFilter on first use, so the filter is always
		// installed by the time initialization ends.
		setDocumentFilter(getDocumentFilter());
	}

	/**
	 * Initializes the properties and the filter bypass.
	 */
	@Override
	protected void initProperties() {
		super.initProperties();
		bypass = getBypass2();
	}

	protected DocumentFilter.FilterBypass getBypass2() {
		// Created at most once. Later calls return the same bypass.
		if (bypass == null) {
			bypass = new AdvDocumentContent(this);
		}
		return bypass;
	}

	@Override
	public DocumentFilter getDocumentFilter() {
		if (documentFilter == null) {
			documentFilter = new WordSplitFilter(this);
		}
		return documentFilter;
	}

	/**
	 * Removes some content from the document.
	 * Observers are notified of the change on the thread that called
	 * this method.
	 *
	 * @param offs
	 *            the starting offset >= 0
	 * @param len
	 *            the number of characters to remove >= 0
	 * @exception BadLocationException
	 *                the given remove position is not a valid
	 *                position within the document
	 */
	void removeText2(int offs, int len) {
		try {
			// A length of zero or less does nothing. The exception reports getLength() + 1 as the
			// bad offset.
			if (len > 0) {
				if ((offs < 0) || (offs + len > getLength())) {
					throw new BadLocationException("Invalid remove", getLength() + 1);
				}
				ChangeEvent2 chng = new ChangeEvent2(this, offs, len, DocumentEvent.EventType.REMOVE);
				// removeUpdate runs before the content is removed, so element updates still see
				// the old text. postRemoveUpdate runs after it.
				removeUpdate(chng);
				UndoableEdit u = getContent().remove(offs, len);
				if (u != null) {
					chng.addEdit(u);
				}
				postRemoveUpdate(chng);
				// Mark the end of content removal for the undoable edit
				chng.end();
				// Update the listeners about the nature of the change
				fireRemoveUpdate(chng);
				// Only fire undoable event if an undoable edit was created
				if (u != null) {
					fireUndoableEditUpdate(new UndoableEditEvent(this, chng));
				}
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	AbstractDocument.DefaultDocumentEvent removeTextEvent(int offs, int len) {
		// Unlike removeText2, this neither calls postRemoveUpdate nor fires an undoable edit
		// event. It returns the event instead, or null when len is zero or less.
		try {
			if (len > 0) {
				if ((offs < 0) || (offs + len > getLength())) {
					throw new BadLocationException("Invalid remove", getLength() + 1);
				}
				ChangeEvent2 chng = new ChangeEvent2(this, offs, len, DocumentEvent.EventType.REMOVE);
				removeUpdate(chng);
				UndoableEdit u = getContent().remove(offs, len);
				if (u != null) {
					chng.addEdit(u);
				}
				// Mark the end of content removal for the undoable edit
				chng.end();
				// Update the listeners about the nature of the change
				fireRemoveUpdate(chng);
				return chng;
			}
			return null;
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Moves an insert position past the start of a page break so that
	 * text is not inserted into the page break itself.
	 */
	protected int adjustForPageBreak(int pos) {
		// If the character's grandparent is a "page-break" element, the insert moves one position
		// forward. For example, 10 becomes 11.
		int to = pos;
		if ("page-break".equals(getCharacterElement(to).getParentElement().getParentElement().getName())) {
			to++;
		}
		return to;
	}

	/**
	 * Inserts some content into the document, followed by notification
	 * to the observers.
	 *
	 * @param offs
	 *            the starting offset >= 0
	 * @param str
	 *            the string to insert; does nothing with null/empty strings
	 * @param a
	 *            the attributes for the inserted content
	 * @exception BadLocationException
	 *                the given insert position is not a valid position within
	 *                the document
	 */
	void insertText(int offs, String str, AttributeSet a) {
		try {

			if ((str == null) || (str.length() == 0)) {
				return;
			}
			// The event below is built at the adjusted offset, not at offs.
			int to = adjustForPageBreak(offs);
			UndoableEdit u = getContent().insertString(to, str);
			// Creating the DocumentEvent *has* to be done before the
			// listeners are notified as the listeners are free to modify
			// the event.
			ChangeEvent2 e = new ChangeEvent2(this, to, str.length(), DocumentEvent.EventType.INSERT);
			// A single character is whitespace only if it is a space or a tab. Longer inserts are
			// always marked as whitespace and carry the fixed typedChar value 184.
			if (str.length() == 1) {
				e.whitespace = " \t".indexOf(str) > -1;
				e.typedChar = str.charAt(0);
			} else {
				e.whitespace = true;
				e.typedChar = 184;
			}

			if (u != null) {
				e.addEdit(u);
			}
			insertUpdate(e, a);
			// Mark the end of content insertion for the undoable edit
			e.end();
			// Update the listeners about the nature of the change
			fireInsertUpdate(e);
			// Only fire undoable event if an undoable edit was created
			// (if this doc does undo/redo and if this isn't a composed text
			// insertion - needed because the insert is all wrapped as one
			// event for firing purposes ).
			if ((u != null) && ((a == null) || !a.isDefined(StyleConstants.ComposedTextAttribute))) {
				fireUndoableEditUpdate(new UndoableEditEvent(this, e));
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Returns a one-element array, or null for null or empty text. It fires no undoable edit
	 * event.
	 */
	AbstractDocument.DefaultDocumentEvent[] insertTextEvents(int offs, String text, AttributeSet a) {
		try {
			if ((text == null) || (text.length() == 0)) {
				return null;
			}
			int to = adjustForPageBreak(offs);
			UndoableEdit u = getContent().insertString(to, text);

			// Creating the DocumentEvent *has* to be done before the listeners
			// are notified as the listeners are free to modify the event.
			ChangeEvent2 e = new ChangeEvent2(this, to, text.length(), DocumentEvent.EventType.INSERT);
			if (text.length() == 1) {
				e.whitespace = " \t".indexOf(text) > -1;
				e.typedChar = text.charAt(0);
			} else {
				e.whitespace = true;
				e.typedChar = 184;
			}
			if (u != null) {
				e.addEdit(u);
			}
			insertUpdate(e, a);
			// Mark the end of content insertion for the undoable edit
			e.end();
			// Update the listeners about the nature of the change
			fireInsertUpdate(e);
			return new AbstractDocument.DefaultDocumentEvent[] { e, };
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	@Override
	protected void insertUpdate(AbstractDocument.DefaultDocumentEvent chng, AttributeSet attr) {
		int offset = chng.getOffset();
		int length = chng.getLength();
		if (attr == null) {
			attr = SimpleAttributeSet.EMPTY;
		}

		// Paragraph to paragraph structure
		Element paragraph = getParagraphElement(offset + length);
		AttributeSet pAttr = paragraph.getAttributes();

		Element prevParagraph = getParagraphElement(offset);
		Element prevCharElem = prevParagraph.getElement(prevParagraph.getElementIndex(offset));

		// True when the character element at the insert offset ends exactly where the inserted
		// text ends. Only then may the last content join the following leaf.
		boolean insertingAtBoundary = false;
		if (prevCharElem.getEndOffset() == (offset + length)) {
			insertingAtBoundary = true;
		}

		AttributeSet originalASet = prevCharElem.getAttributes();
		try {
			Segment s = new Segment();
			Vector<ElementSpec> v = new Vector<ElementSpec>();
			ElementSpec last = null;
			boolean insertFirstContent = false;

			short origJoin = ElementSpec.OriginateDirection;

			// If the preceding character is a newline, the insert starts a new paragraph. The tags
			// that close the earlier paragraph and open the next one are generated first.
			if (offset > 0) {
				getText(offset - 1, 1, s);
				if ((s.array[s.offset]) == '\n') {
					insertFirstContent = true;
					// The arguments are passed in this order (paragraph, then prevParagraph),
					// which is the reverse of the parameter names.
					origJoin = insertElementSpecs(paragraph, prevParagraph, pAttr, v, offset, offset + length);

					// Remember the last start tag that was added.
					for (int i = v.size() - 1; i >= 0; i--) {
						if (v.elementAt(i).getType() == ElementSpec.StartTagType) {
							last = v.elementAt(i);
							break;
						}
					}
				}
			}

			if (!insertFirstContent) {
				pAttr = prevParagraph.getAttributes();
			}

			int end = offset + length;

			getText(offset, length, s);
			final char[] txt = s.array;
			final int n = s.offset + s.count;
			int lastOffset = s.offset;
			EditorLogger.getInstance().debug("insertUpdate text:{}", Arrays.toString(txt));
			// Each newline ends a content run that includes the newline, then closes the paragraph
			// and opens a new one with pAttr. For example, "ab\ncd" yields content(3), end, start,
			// content(2).
			for (int i = s.offset; i < n; i++) {
				if (txt[i] == '\n') {
					int breakOffset = i + 1;
					v.addElement(new ElementSpec(attr, ElementSpec.ContentType, breakOffset - lastOffset));
					v.addElement(new ElementSpec(null, ElementSpec.EndTagType));

					last = new ElementSpec(pAttr, ElementSpec.StartTagType);
					v.addElement(last);
					lastOffset = breakOffset;
				}
			}
			if (lastOffset < n) {
				v.addElement(new ElementSpec(attr, ElementSpec.ContentType, n - lastOffset));
			}

			// Content with the attributes of the preceding character joins
			// the previous Element
			ElementSpec first = v.firstElement();
			// Taken here because the join-next checks below compare against the document length
			// after the insert.
			int length2 = getLength();
			if ((first.getType() == ElementSpec.ContentType) && (originalASet.isEqual(attr))) {
				first.setDirection(ElementSpec.JoinPreviousDirection);
			}

			// Remember the direction of single character insertions
			if (chng instanceof ChangeEvent2 && length == 1) {
				ChangeEvent2 ev = (ChangeEvent2) chng;
				ev.direction = first.getDirection();
			}

			// If a newline was added we need to join it to the next element
			if (last != null) {
				if (insertFirstContent) {
					last.setDirection(origJoin);
				} else if (prevParagraph.getEndOffset() != (offset + length)) {
					last.setDirection(ElementSpec.JoinFractureDirection);
				} else {
					Element prev = prevParagraph.getParentElement();
					int prevIndex = prev.getElementIndex(offset);
					if ((prevIndex + 1) < prev.getElementCount() && !prev.getElement(prevIndex + 1).isLeaf()) {
						last.setDirection(ElementSpec.JoinNextDirection);
					}
				}
			}

			// Last content should join the next Element if it has the same attributes.
			if (insertingAtBoundary && end < length2) {
				ElementSpec lastContent = v.lastElement();
				if ((lastContent.getType() == ElementSpec.ContentType)
						&& lastContent.getDirection() != ElementSpec.JoinPreviousDirection
						&& ((last == null && (paragraph == prevParagraph || insertFirstContent)) || (last != null && last
								.getDirection() != ElementSpec.OriginateDirection))) {

					Element nextChar = paragraph.getElement(paragraph.getElementIndex(end));
					if (nextChar.isLeaf() && attr.isEqual(nextChar.getAttributes())) {
						lastContent.setDirection(ElementSpec.JoinNextDirection);
					}
				}
			} else if (!insertingAtBoundary && last != null
					&& last.getDirection() == ElementSpec.JoinFractureDirection) {
				ElementSpec lastContent = v.lastElement();
				if ((lastContent.getType() == ElementSpec.ContentType)
						&& lastContent.getDirection() != ElementSpec.JoinPreviousDirection) {
					if (attr.isEqual(originalASet)) {
						lastContent.setDirection(ElementSpec.JoinNextDirection);
					}
				}
			}

			// Copy the elements into an array and insert the element
			// structure
			ElementSpec[] spec = new ElementSpec[v.size()];
			v.copyInto(spec);
			buffer.insert(offset, length, spec, chng);

		} catch (BadLocationException bl) {
		}
	}

	/**
	 * This is similar to insertUpdate for when a Newline has been inserted, but
	 * pulled out into its own method as some of the actions are different.
	 * The end and start tags needed to continue after the newline are appended
	 * to the given vector.
	 * 
	 * @param prevParagraph
	 * @param paragraph
	 * @param a
	 * @param v
	 * @param offset
	 * @param endOffset
	 * @return the direction for the last start tag
	 */
	public short insertElementSpecs(Element prevParagraph, Element paragraph, AttributeSet a, Vector<ElementSpec> v,
			int offset, int endOffset) {
		if (prevParagraph.getParentElement() != paragraph.getParentElement()) {
			// Are in unrelated branches. A fractured insert.

			// Determine how deep the two branches are
			Vector<Element> leftParents = new Vector<Element>();
			Vector<Element> rightParents = new Vector<Element>();
			Element e0 = paragraph;
			while (e0 != null) {
				leftParents.addElement(e0);
				e0 = e0.getParentElement();
			}
			Element e1 = prevParagraph;
			int leftIndex = -1;
			while (e1 != null && ((leftIndex = leftParents.indexOf(e1)) == -1)) {
				rightParents.addElement(e1);
				e1 = e1.getParentElement();
			}

			// Should only happen if parents have nothing in common,
			// shouldn't happen.
			if (e1 == null) {
				return ElementSpec.OriginateDirection;
			}

			// Insert the end tags
			for (int counter = 0; counter < leftIndex; counter++) {
				v.addElement(new ElementSpec(null, ElementSpec.EndTagType));
			}

			// And the start tags.
			ElementSpec spec = null;
			// Start tags run from outermost to innermost. All but the innermost join the next
			// existing element.
			for (int counter = rightParents.size() - 1; counter >= 0; counter--) {
				spec = new ElementSpec(rightParents.elementAt(counter).getAttributes(),
						ElementSpec.StartTagType);
				if (counter > 0) {
					spec.setDirection(ElementSpec.JoinNextDirection);
				}
				v.addElement(spec);
			}

			if (rightParents.size() > 0) {
				return ElementSpec.JoinNextDirection;
			}
			return ElementSpec.JoinFractureDirection;
		} else {
			v.addElement(new ElementSpec(a, ElementSpec.EndTagType));
			v.addElement(new ElementSpec(a, ElementSpec.StartTagType));

			if (paragraph.getEndOffset() != endOffset) {
				return ElementSpec.JoinFractureDirection;
			} else {
				Element prev = paragraph.getParentElement();
				int index = prev.getElementIndex(offset) + 1;
				if (index < prev.getElementCount()) {
					return ElementSpec.JoinNextDirection;
				}
			}
			return ElementSpec.OriginateDirection;
		}
	}

	public short prependElementSpecs(Element prevParagraph, Element paragraph, AttributeSet a, Vector<ElementSpec> v,
			int offset, int endOffset) {
		if (prevParagraph.getParentElement() != paragraph.getParentElement()) {
			// Are in unrelated branches. A fractured insert.

			// Determine how deep the two branches are
			Vector<Element> leftParents = new Vector<Element>();
			Vector<Element> rightParents = new Vector<Element>();
			Element e0 = paragraph;
			while (e0 != null) {
				leftParents.addElement(e0);
				e0 = e0.getParentElement();
			}
			Element e1 = prevParagraph;
			int leftIndex = -1;
			while (e1 != null && (leftIndex = leftParents.indexOf(e1)) == -1) {
				rightParents.addElement(e1);
				e1 = e1.getParentElement();
			}

			// Should only happen if parents have nothing in common,
			// shouldn't happen.
			if (e1 == null) {
				return ElementSpec.OriginateDirection;
			}

			// Insert the end tags
			for (int counter = 0; counter < leftIndex; counter++) {
				v.insertElementAt(new ElementSpec(null, ElementSpec.EndTagType), 0);
			}
			// index becomes the position just after the leading run of end tags.
			int index = 0;
			for (int i = 0; i < v.size(); i++) {
				if (v.get(i).getType() == ElementSpec.EndTagType) {
					index++;
				} else {
					break;
				}
			}

			// And the start tags.
			ElementSpec spec = null;
			// No start tags are added when the spec after the end tags already opens a table.
			if (!isTableSpec(v.get(index))) {
				for (int counter = rightParents.size() - 1; counter >= 0; counter--) {
					// The innermost paragraph takes the given attributes rather than those of the
					// existing element.
					if (!(counter == 0 && rightParents.elementAt(counter).getName().equals("paragraph"))) {
						spec = new ElementSpec(rightParents.elementAt(counter).getAttributes(),
								ElementSpec.StartTagType);
					} else {
						spec = new ElementSpec(a, ElementSpec.StartTagType);
					}
					if (counter > 0) {
						spec.setDirection(ElementSpec.JoinNextDirection);
					}
					v.insertElementAt(spec, index++);
				}
			}

			if (hasTrailingEndTags(a, v)) {
				return ElementSpec.JoinFractureDirection;
			} else if (rightParents.size() > 0) {
				return ElementSpec.JoinNextDirection;
			}
		} else {
			// Reads v.get(0) before the end tag is inserted, so v must hold at least one spec.
			boolean firstElemOfSameTable = isTableSpec(v.get(0));
			v.insertElementAt(new ElementSpec(a, ElementSpec.EndTagType), 0);
			ElementSpec spec = new ElementSpec(a, ElementSpec.StartTagType);
			if (!firstElemOfSameTable) {
				v.insertElementAt(spec, 1);
			}
			if (hasTrailingEndTags(a, v)) {
				return ElementSpec.JoinFractureDirection;
			} else if (paragraph.getEndOffset() != endOffset) {
				return ElementSpec.JoinFractureDirection;
			} else {
				Element prev = paragraph.getParentElement();
				int index = prev.getElementIndex(offset) + 1;
				if (index < prev.getElementCount()) {
					return ElementSpec.JoinNextDirection;
				}
			}
			return ElementSpec.OriginateDirection;
		}

		return ElementSpec.JoinFractureDirection;
	}

	/**
	 * Whether the specs end with three end tags (closing a cell, a row and a table). Fewer than
	 * four specs never do.
	 */
	public static boolean endsWithThreeEnds(Vector<ElementSpec> spec) {
		if (spec.size() <= 3) {
			return false;
		}
		for (int supp = 1; supp <= 3; supp++) {
			if (spec.get(spec.size() - supp).getType() != ElementSpec.EndTagType) {
				return false;
			}
		}
		return true;
	}

	private boolean hasTrailingEndTags(AttributeSet paragraphAttributeSet, Vector<ElementSpec> spec) {
		boolean result = false;
		// Requires more than three specs. Only the types of the last three are checked, and all of
		// them must be end tags.
		if (spec.size() > 3) {
			int supp = 1;
			ElementSpec tableSpec = spec.get(spec.size() - supp++);
			ElementSpec tableRowEndSpec = spec.get(spec.size() - supp++);
			ElementSpec tableCellEndSpec = spec.get(spec.size() - supp++);
			if (tableSpec.getType() == ElementSpec.EndTagType
					&& tableRowEndSpec.getType() == ElementSpec.EndTagType
					&& tableCellEndSpec.getType() == ElementSpec.EndTagType) {
				EditorLogger.getInstance().debug(paragraphAttributeSet.toString());
				result = true;
			}
		}
		return result;
	}

	/**
	 * Returns false for anything that is not an ElementSpec. For a spec, its attribute set must
	 * not be null.
	 */
	public static boolean isTableSpec(Object obj) {
		boolean result = false;
		if (obj instanceof ElementSpec) {
			ElementSpec spec = (ElementSpec) obj;
			if (spec.getAttributes().getAttribute("$ename") != null
					&& "table".equals((spec.getAttributes().getAttribute("$ename").toString()))) {
				result = true;
			}
		}
		return result;
	}

	public static boolean isTableStructureSpec(Object obj) {
		boolean result = false;
		if (obj instanceof ElementSpec) {
			ElementSpec spec = (ElementSpec) obj;
			// The "$ename" attribute must be present, since toString is called on it directly.
			String ename = spec.getAttributes().getAttribute("$ename").toString();
			if ("table".equals(ename) || "row".equals(ename) || "cell".equals(ename)) {
				result = true;
			}
		}
		return result;
	}

	public static List<DocumentEx.ElementSpecEx> createBoxSpecs(AttributeSet paragraphAttributeSet) {
		List<DocumentEx.ElementSpecEx> elements = new ArrayList<DocumentEx.ElementSpecEx>(3);
		// The result is a start tag, one content run and an end tag. The content ends with a
		// newline, so the box forms a complete paragraph.
		elements.add(new DocumentEx.ElementSpecEx(paragraphAttributeSet, ElementSpec.StartTagType));

		String content = "CMCMBox\n";
		elements.add(new DocumentEx.ElementSpecEx(null, ElementSpec.ContentType, content.toCharArray(), 0,
				content.length()));
		elements.add(createEndSpec());
		return elements;
	}

	public static DocumentEx.ElementSpecEx createTextSpec(String value, AttributeSet paragraphAttributeSet) {
		return new DocumentEx.ElementSpecEx(paragraphAttributeSet, ElementSpec.ContentType, value.toCharArray(), 0,
				value.length());
	}

	/**
	 * Despite the name, this only creates a start tag spec with the given attributes.
	 */
	public static DocumentEx.ElementSpecEx isComposedAttributes(AttributeSet paragraphAttributeSet) {
		return new DocumentEx.ElementSpecEx(paragraphAttributeSet, ElementSpec.StartTagType);
	}

	public static DocumentEx.ElementSpecEx createEndSpec() {
		return new DocumentEx.ElementSpecEx(null, ElementSpec.EndTagType);
	}

	public void insertSpecsAt(List elements, int offset) {
		try {
			// Changes the caller's list, which must accept insertion at index 0. The leading end
			// tag closes the paragraph at offset before the given specs open new elements.
			elements.add(0, createEndSpec());
			DefaultStyledDocument.ElementSpec[] elementSpecs = new DefaultStyledDocument.ElementSpec[elements.size()];
			for (int i = 0; i < elements.size(); i++) {
				elementSpecs[i] = (DefaultStyledDocument.ElementSpec) elements.get(i);
			}
			insert(offset, elementSpecs);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	public void applySpecs(List specs) {
		ElementSpec elementSpecs[] = new ElementSpec[specs.size()];
		for (int i = 0; i < specs.size(); i++) {
			elementSpecs[i] = (ElementSpec) specs.get(i);
		}
		// DefaultStyledDocument.create replaces the whole document with this structure rather than
		// adding to it.
		create(elementSpecs);
	}

	public static Element findAncestor(Element element, String elementName) {
		Element ancestor = null;
		ancestor = element;
		// The element itself counts. Returns null when no element on the chain has that name.
		while (ancestor != null && !ancestor.getName().equals(elementName)) {
			ancestor = ancestor.getParentElement();
		}
		return ancestor;
	}

	/**
	 * Returns the outermost match, or the element itself if nothing matches. Compare
	 * findTopmostNamed, which returns null in that case.
	 */
	public static Element findTopmostAncestor(Element element, String elementName) {
		Element ancestor = null;
		Element topmost = ancestor = element;
		while (ancestor != null) {
			if (ancestor.getName().equals(elementName)) {
				topmost = ancestor;
			}
			ancestor = ancestor.getParentElement();
		}
		return topmost;
	}

	public static Element findTopmostNamed(Element element, String elementName) {
		Element ancestor = element;
		Element topmost = null;
		while (ancestor != null) {
			if (ancestor.getName().equals(elementName)) {
				topmost = ancestor;
			}
			ancestor = ancestor.getParentElement();
		}
		return topmost;
	}

	public static Element findNthAncestor(Element element, String elementName, int n) {
		// Matches are pushed from the innermost outward, so n = 1 is the nearest match, including
		// the element itself. n must be between 1 and the number of matches, or get throws.
		Stack<Element> stack = new Stack<Element>();
		Element ancestor = element;
		while (ancestor != null) {
			if (ancestor.getName().equals(elementName)) {
				stack.add(ancestor);
			}
			ancestor = ancestor.getParentElement();
		}
		return stack.get(n - 1);
	}

	@Override
	protected Element createLeafElement(Element parent, AttributeSet a, int p0, int p1) {
		// flushLeaves and resetLeaves cast every leaf to ContentLeafElement, which relies on all
		// leaves being created here.
		return new ContentLeafElement(this, parent, a, p0, p1);
	}

	public static void flushLeaves(Element element) {
		if (!element.isLeaf()) {
			int elementCount = element.getElementCount();
			for (int i = 0; i < elementCount; i++) {
				Element element2 = element.getElement(i);
				flushLeaves(element2);
			}
		} else {
			((ContentLeafElement) element).flushLeaf();
		}
	}

	public static void resetLeaves(Element element) {
		if (!element.isLeaf()) {
			int elementCount = element.getElementCount();
			for (int i = 0; i < elementCount; i++) {
				Element element2 = element.getElement(i);
				resetLeaves(element2);
			}
		} else {
			((ContentLeafElement) element).resetLeaf();
		}
	}

	// Rethrows any throwable, checked or not, without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Rethrows any throwable without wrapping it and never returns. T is inferred as
		// RuntimeException at each call site, so checked exceptions such as BadLocationException
		// escape methods that do not declare them. Callers write "throw rethrow(...)" so the
		// compiler sees that the method ends there.
		throw (T) thrown;
	}

}
