/*
 * A Swing styled document whose element tree belongs to a StructureManager, while its text is held
 * in a content object, by default a WpDocument. Most edits follow one path: take the write lock,
 * join the text of the element specs into the content, wrap that in a DefaultDocumentEvent, let
 * the structure manager build or change elements inside that event, then fire the update and,
 * where asked, an undoable edit. Attribute methods walk the character runs from offset to offset +
 * length and record an undo edit per run. Table methods copy an element's specs, insert them at a
 * level chosen through LEVEL_HIERARCHY and then rewrite the column-width attributes.
 */
package tr.com.ixvivio.uyap.system.swing.wp.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

import javax.swing.JEditorPane;
import javax.swing.event.DocumentEvent;
import javax.swing.event.UndoableEditEvent;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.DocumentFilter;
import javax.swing.text.Element;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.Segment;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;
import javax.swing.undo.UndoableEdit;

import tr.com.ixvivio.uyap.system.editor.common.SelectionCaret;
import tr.com.ixvivio.uyap.system.editor.common.text.CompoundEditEvent;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx.ElementSpecEx;
import tr.com.ixvivio.uyap.system.swing.wp.flow.SegmentPool;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextFlags;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextHelper;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * Editing operations sit on top of AdvDocument. Element changes go through the StructureManager
 * returned by getStructure and not through the inherited element buffer.
 */
public class StructuredDocument extends AdvDocument {

	private static final long serialVersionUID = 3257002142446335545L;

	protected static final String NEWLINE = "\n"; //$NON-NLS-1$

	/**
	 * Bits for the structureFlags arguments, built by TextFlags.flag and combined with bitwise OR,
	 * as insertNamedElement does with FLAG_FORCE and either FLAG_BEFORE or FLAG_AFTER.
	 */
	public static final int FLAG_FORCE = TextFlags.flag(1);

	/**
	 * When set, the hierarchy insert methods climb to the topmost ancestor whose name is on the
	 * matching level, not the nearest one. So a table spec list given an offset inside a nested
	 * table is placed beside the outer table.
	 */
	public static final int FLAG_OUTER = TextFlags.flag(2);

	public static final int FLAG_KEEP = TextFlags.flag(3);

	/**
	 * When set, the insert offset is the end offset of the host's child that contains the offset;
	 * when clear, it is that child's start offset.
	 */
	public static final int FLAG_AFTER = TextFlags.flag(4);

	/**
	 * The insert methods here decide placement from the FLAG_AFTER bit alone. A flag set holding
	 * FLAG_BEFORE without FLAG_AFTER therefore places the specs at the start of the containing
	 * child.
	 */
	public static final int FLAG_BEFORE = TextFlags.flag(5);

	/**
	 * Name of the style treated as the default resolve parent. applyCharacterAttributes treats a
	 * resolve parent with this name as absent, and insertSpecsWithAttributes adds or strips it
	 * depending on whether the root's resolve parent has this name.
	 */
	public static final String DEFAULT_STYLE_NAME = "hvl-default";

	/**
	 * Set by getStructure, which the constructor calls, so it is non-null once construction ends.
	 */
	protected StructureManager structure;

	/**
	 * Element names grouped by nesting depth, from section down to leaf content. The insert
	 * methods find the row that holds the first spec's name and accept any element named on that
	 * same row as the sibling to insert beside. For example, a list that starts with "row" matches
	 * {"row"}, so it goes next to the row around the offset.
	 */
	protected static final String[][] LEVEL_HIERARCHY = { { "section" },//$NON-NLS-1$
			{ "paragraph", "table", "page-break", "header", "footer" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "row" }, //$NON-NLS-1$
			{ "cell" }, //$NON-NLS-1$
			{ "content", "image", "barcode", "bgImage" } };//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

	public StructuredDocument() {
		this(new StyleContext());
	}

	/**
	 * The content must be a WpDocument for insertSpecsInHierarchy, which throws a RuntimeException
	 * for any other Content.
	 */
	public StructuredDocument(StyleContext styles) {
		this(new WpDocument(4096), styles);
	}

	/**
	 * Constructs a document with the given storage system and a style context.
	 *
	 * @param c the content
	 * @param styles the attributes
	 */
	public StructuredDocument(Content c, StyleContext styles) {
		super(c, styles);
		// The inherited element buffer is cleared because create, insert, insertUpdate and
		// removeUpdate all hand element work to the StructureManager.
		buffer = null;

		// Creates the StructureManager, with the root from createDefaultRoot, before any edit can
		// reach it.
		structure = getStructure();
	}

	@Override
	public DocumentFilter getDocumentFilter() {
		if (documentFilter == null) {
			documentFilter = new BaseDocumentFilter(this);
		}
		return documentFilter;
	}

	@Override
	public Element getDefaultRootElement() {
		return getStructure().getRoot();
	}

	@Override
	protected void create(ElementSpec[] data) {
		try {
			if (getLength() != 0) {
				remove(0, getLength());
			}
			/**
			 * Have to lock after remove as remove results in events if there is text in the buffer.
			 */
			writeLock();
			// Only specs with a positive length add text; start and end tag specs add none. So
			// content specs "ab" and "\n" give the string "ab\n" with length 3.
			Content docContent = getContent();
			int n = data.length;
			StringBuffer strBuff = new StringBuffer();
			for (int i = 0; i < n; i++) {
				ElementSpec spec = data[i];
				if (spec.getLength() > 0) {
					strBuff.append(spec.getArray(), spec.getOffset(), spec.getLength());
				}
			}
			UndoableEdit cEdit = docContent.insertString(0, strBuff.toString());
			int length = strBuff.length();
			// The content edit is added first, so any element edits the structure manager adds to
			// this event come after it and are undone before the text is taken out.
			DefaultDocumentEvent evnt = new DefaultDocumentEvent(0, length, DocumentEvent.EventType.INSERT);
			evnt.addEdit(cEdit);
			getStructure().create(length, data, evnt);
			// The compound edit is closed before listeners and the undo manager receive it.
			evnt.end();
			fireInsertUpdate(evnt);
			fireUndoableEditUpdate(new UndoableEditEvent(this, evnt));
		} catch (BadLocationException ble) {
			throw new RuntimeException("problem initializing");
		} finally {
			writeUnlock();
		}
	}

	/**
	 * Builds seven specs: a newline that joins the run before it, an end closing the paragraph at
	 * offset, a page-break start, a paragraph start that copies the attributes of the paragraph at
	 * offset, one newline of content, and two ends closing the new paragraph and the page-break.
	 * The page-break thus holds a single-newline paragraph styled like the one it splits from.
	 */
	public void insertPageBreak(int offset) {
		SimpleAttributeSet pageBreak = new SimpleAttributeSet();
		pageBreak.addAttribute("$ename", "page-break");
		SimpleAttributeSet content = new SimpleAttributeSet();
		content.addAttribute("$ename", "content");
		Element beforeParagraph = getParagraphElement(offset);
		AttributeSet atr = beforeParagraph.getAttributes();

		ArrayList<ElementSpec> list = new ArrayList<ElementSpec>(7);
		ElementSpecEx startFlowA = createTextSpec("\n", content);
		startFlowA.setDirection(ElementSpec.JoinPreviousDirection);
		list.add(startFlowA);
		list.add(createEndSpec2());
		list.add(createStartSpec(pageBreak));
		list.add(createStartSpec(atr));
		list.add(createTextSpec("\n", content));
		list.add(createEndSpec2());
		list.add(createEndSpec2());

		insertSpecsAt(list, offset);
	}

	/**
	 * The specs must not be empty. Text goes straight into the WpDocument content and elements
	 * are built under the host without going through the structure manager's insert.
	 */
	public void insertSpecsInHierarchy(int offsetOld, List specs, int structureFlags) {
		try {
			int offset = offsetOld;
			// With FLAG_OUTER the ancestor walk keeps the topmost match, not the first one.
			boolean outer = (structureFlags & FLAG_OUTER) > 0;
			// The first spec's element name picks the LEVEL_HIERARCHY row. For example, "cell"
			// gives {"cell"}; a name found on no row throws BadLocationException, which
			// sneakyThrow rethrows unchecked.
			String firstSpecName = getElementName((ElementSpec) specs.get(0));
			String[] matchingLevel = null;
			for (String[] level : LEVEL_HIERARCHY) {
				for (String element : level) {
					if (TextHelper.equalsNullSafe(element, firstSpecName)) {
						matchingLevel = level;
						break;
					}
				}
				if (matchingLevel != null) {
					break;
				}
			}
			if (matchingLevel == null) {
				throw new BadLocationException("No level match in the hyerarchy", offset); //$NON-NLS-1$
			}
			try {
				writeLock();
				// The walk starts at the leaf under the offset and goes up through parent elements
				// to the root.
				Element elem = getCharacterElement(offset);
				Element validRoot = elem;
				if (outer) {
					// Each match overwrites validRoot, so the last match, the one nearest the
					// root, wins. With no match validRoot stays the leaf, and the check below
					// rejects it unless the leaf's own name is on the level.
					while (elem != null) {
						if (matchesAny(matchingLevel, elem.getName())) {
							validRoot = elem;
						}
						elem = elem.getParentElement();
					}
				} else {
					// Stops at the first match; with no match elem runs out to null, and the check
					// below then throws.
					while (elem != null) {
						if (matchesAny(matchingLevel, elem.getName())) {
							break;
						}
						elem = elem.getParentElement();
					}
					validRoot = elem;
				}
				if (validRoot != null && matchesAny(matchingLevel, validRoot.getName())) {

					// The host is the parent of the matched element, cast to BranchElement so it
					// can take new children. A matched element with no parent throws instead.
					BranchElement validRootHost = (BranchElement) validRoot.getParentElement();
					if (validRootHost == null) {
						throw new BadLocationException("Changing the root cannot be done yet!", offset); //$NON-NLS-1$
					}
					boolean after = (structureFlags & FLAG_AFTER) > 0;
					// Example: the host's children span [0,10) and [10,25) and the offset is 12.
					// Then at is 1, and insertOffset is 10, or 25 with FLAG_AFTER.
					int at = validRootHost.getElementIndex(offset);
					int insertOffset = -1;
					if (after) {
						insertOffset = validRootHost.getElement(at).getEndOffset();
					} else {
						insertOffset = validRootHost.getElement(at).getStartOffset();
					}

					DefaultStyledDocument.BranchElement chparent = validRootHost;
					Content content = getContent();
					if (!(content instanceof WpDocument)) {
						throw new RuntimeException("Content must be a ManagedGapContent instance."); //$NON-NLS-1$
					}
					int n = specs.size();
					StringBuffer strBuff = new StringBuffer();
					for (int i = 0; i < n; i++) {
						ElementSpec spec = (ElementSpec) specs.get(i);
						if (spec.getLength() > 0) {
							strBuff.append(spec.getArray(), spec.getOffset(), spec.getLength());
						}
					}
					// Specs with no text at all leave the document unchanged; the finally block
					// still releases the lock.
					if (strBuff.length() == 0) {
						return;
					}
					char[] string = new char[strBuff.length()];
					strBuff.getChars(0, strBuff.length(), string, 0);
					((WpDocument) content).insertAt(insertOffset, 0, string);
					// The structure manager turns the specs into a tree anchored at insertOffset.
					// Each top-level child is then built under the host, and all of them share the
					// one-slot firstPtr array.
					SpecList copy = toSpecList(getStructure().createTree(specs, insertOffset));
					int[] firstPtr = { insertOffset };
					int numCopies = copy.getChildCount();
					Element[] copiedElements = new Element[numCopies];
					for (int i = 0; i < numCopies; i++) {
						copiedElements[i] = buildElement(chparent, copy.getChild(i), firstPtr);
					}
					// The event length is firstPtr[0] minus insertOffset, meaning how far the
					// buildElement calls moved the shared pointer.
					DefaultDocumentEvent event = new DefaultDocumentEvent(insertOffset, firstPtr[0] - insertOffset, DocumentEvent.EventType.INSERT);
					// Records the built elements as added at index at of the host, with nothing
					// removed.
					event.addEdit(new ElementEdit(chparent, at, null, copiedElements));
					fireInsertUpdate(event);
				} else {
					throw new BadLocationException("Nowhere to place the list at that point", offset); //$NON-NLS-1$
				}
			} finally {
				writeUnlock();
			}
		} catch (BadLocationException ble) {
			throw sneakyThrow(ble);
		}
	}

	/**
	 * Inserts ready-made specs at the offset after moving it with adjustForPageBreak. It follows
	 * create's path but calls the structure manager's insert, and it returns without an event when
	 * data is null or empty or carries no text.
	 */
	protected void insert(int offset, ElementSpec[] data) {
		try {
			if ((data == null) || (data.length == 0)) {
				return;
			}
			try {
				writeLock();
				// make sure offset is valid
				int offs = adjustForPageBreak(offset);

				// install the content
				Content docContent = getContent();
				int n = data.length;
				StringBuffer strBuff = new StringBuffer();
				for (int i = 0; i < n; i++) {
					ElementSpec spec = data[i];
					if (spec.getLength() > 0) {
						strBuff.append(spec.getArray(), spec.getOffset(), spec.getLength());
					}
				}
				if (strBuff.length() == 0) {
					return;
				}
				// Text goes in at offs, the adjusted offset, so the event and the structure insert
				// use the same position as the content.
				UndoableEdit cEdit = docContent.insertString(offs, strBuff.toString());
				int length = strBuff.length();
				DefaultDocumentEvent evnt = new DefaultDocumentEvent(offs, length, DocumentEvent.EventType.INSERT);
				evnt.addEdit(cEdit);

				getStructure().insert(offs, length, data, evnt);
				evnt.end();
				fireInsertUpdate(evnt);
				fireUndoableEditUpdate(new UndoableEditEvent(this, evnt));
			} finally {
				writeUnlock();
			}
		} catch (BadLocationException ble) {
			throw sneakyThrow(ble);
		}

	}

	/**
	 * Works like insert but takes no write lock itself and fires no undoable edit. It returns the
	 * finished event for the caller to use, or null when data is null or empty or has no text.
	 * Elements are built by insertSpecsWithAttributes, with atr as the character attributes and
	 * pAtr as the paragraph attributes.
	 */
	protected DefaultDocumentEvent insertSpecsResolved(int offset, ElementSpec[] data, AttributeSet atr, AttributeSet pAtr) {

		try {
			if ((data == null) || (data.length == 0)) {
				return null;
			}
			DefaultDocumentEvent evnt = null;
			// make sure offset is valid
			int offs = adjustForPageBreak(offset);
			// install the content
			Content docContent = getContent();
			int n = data.length;
			StringBuffer strBuff = new StringBuffer();
			for (int i = 0; i < n; i++) {
				ElementSpec spec = data[i];
				if (spec.getLength() > 0) {
					strBuff.append(spec.getArray(), spec.getOffset(), spec.getLength());
				}
			}
			if (strBuff.length() == 0) {
				return null;
			}
			UndoableEdit cEdit = docContent.insertString(offs, strBuff.toString());
			int length = strBuff.length();
			evnt = new DefaultDocumentEvent(offs, length, DocumentEvent.EventType.INSERT);
			evnt.addEdit(cEdit);

			insertSpecsWithAttributes(offs, length, data, evnt, atr, pAtr);

			evnt.end();
			fireInsertUpdate(evnt);
			return evnt;
		} catch (BadLocationException ble) {
			throw sneakyThrow(ble);
		}

	}

	/**
	 * Returns the leaves covering [offset, offset + length) by jumping from each leaf to its end
	 * offset. For runs [0,5) and [5,9), offset 3 and length 4 give both runs. A zero length gives
	 * just the leaf at offset.
	 */
	public List getCharacterElements(int offset, int length) {
		ArrayList list = new ArrayList();
		if (length == 0) {
			list.add(getCharacterElement(offset));
			return list;
		}
		Element tmp = null;
		for (int i = offset; i < offset + length; i = tmp.getEndOffset()) {
			tmp = getCharacterElement(i);
			list.add(tmp);
		}
		return list;
	}

	/**
	 * Same walk as getCharacterElements, but it steps through paragraph elements.
	 */
	public List getParagraphElements(int offset, int length) {
		ArrayList list = new ArrayList();
		if (length == 0) {
			list.add(getParagraphElement(offset));
			return list;
		}
		Element tmp = null;
		for (int i = offset; i < offset + length; i = tmp.getEndOffset()) {
			tmp = getParagraphElement(i);
			list.add(tmp);
		}
		return list;
	}

	public Element findOuterTableAt(int offset) {
		// Differs from findTableAt only in using findTopmostNamed instead of findAncestor on the
		// leaf at offset.
		Element element = getCharacterElement(offset);
		if (element == null) {
			return null;
		}
		return findTopmostNamed(element, "table"); //$NON-NLS-1$
	}

	public Element findTableAt(int offset) {
		Element element = getCharacterElement(offset);
		if (element == null) {
			return null;
		}
		return findAncestor(element, "table"); //$NON-NLS-1$
	}

	public Element findTable(Element element) {
		if (element == null) {
			return null;
		}
		return findAncestor(element, "table"); //$NON-NLS-1$
	}

	public Element findOuterTable(Element element) {
		if (element == null) {
			return null;
		}
		return findTopmostNamed(element, "table"); //$NON-NLS-1$
	}

	/**
	 * Locates a cell Element for the specified offset.
	 */
	public Element findCellAt(int offset) {
		Element element = getCharacterElement(offset);
		if (element == null) {
			return null;
		}
		return findAncestor(element, "cell"); //$NON-NLS-1$
	}

	public Element findNextCell(Element cell) {
		// Looks up the cell that holds the character right after the given cell, which can sit in
		// the following row.
		return findCellAt(cell.getEndOffset());
	}

	public Element findRowAt(int offset) {
		// Uses findTopmostNamed, so inside nested tables the row comes from findTopmostNamed and
		// not from the nearest ancestor.
		Element element = getCharacterElement(offset);
		if (element == null) {
			return null;
		}
		return findTopmostNamed(element, "row"); //$NON-NLS-1$
	}

	public Element findNextRow(Element row) {
		return findRowAt(row.getEndOffset());
	}

	public Element findPreviousRow(Element row) {
		// Looks at the character just before the row. For a row starting at 0 this asks for offset
		// -1.
		return findRowAt(row.getStartOffset() - 1);
	}

	/**
	 * Applies the difference between the given attributes and each run's resolved style, recording the edits in the
	 * given event.
	 */
	public void applyCharacterAttributes(int offset, int length, AttributeSet as, boolean b, DefaultDocumentEvent event) {
		AttributeDiff diffAttr;
		AttributeDiff reverseDiffAttr;

		// The structure manager sees the range and the event before any run is read.
		getStructure().change(offset, length, event);
		int given = Integer.MAX_VALUE;

		Element currentParent = null;
		// Current parent already resolved with respect to default style.
		AttributeSet currentParentAtr = null;
		AttributeSet currentResolved = null;

		for (int pos = offset; pos < offset + length;) {
			Element run = getCharacterElement(pos);

			Element parent = run.getParentElement();
			currentResolved = (AttributeSet) run.getAttributes().getAttribute(StyleConstants.ResolveAttribute);
			//Resolve to default style
			if (currentResolved != null && currentResolved.getAttribute(StyleConstants.NameAttribute).equals(DEFAULT_STYLE_NAME)) {
				currentResolved = null;
			}

			if (currentResolved == null) {
				// The paragraph's resolve parent is looked up only when the parent changes, so
				// consecutive runs in one paragraph reuse it.
				if (!parent.equals(currentParent)) {
					currentParent = parent;
					currentParentAtr = (AttributeSet) parent.getAttributes().getAttribute(StyleConstants.ResolveAttribute);
					//Resolve to default style
					if (currentParentAtr != null && currentParentAtr.getAttribute(StyleConstants.NameAttribute).equals(DEFAULT_STYLE_NAME)) {
						currentParentAtr = null;
					}
				}
				currentResolved = currentParentAtr;
			}

			// diffAttr carries added and removed sets relative to the baseline. Its reverse is
			// what the undo edit stores.
			diffAttr = AttributeUtils.diff(as, currentResolved);
			reverseDiffAttr = diffAttr.reverse();
			int p1 = run.getEndOffset();
			// A run ending at pos would never move pos, so the walk stops instead of looping.
			if (pos == p1) {
				break;
			}

			MutableAttributeSet attr = (MutableAttributeSet) run.getAttributes();

			// The undo edit is added to the event before the run's attributes change. With b set,
			// every attribute is cleared before the added set goes in.
			AttributeChangeEdit upd = new AttributeChangeEdit(run, reverseDiffAttr, b);
			event.addEdit(upd);
			if (b) {
				attr.removeAttributes(attr);
			} else if (diffAttr.getRemoved() != null) {
				attr.removeAttributes(diffAttr.getRemoved().elements());
			}
			attr.addAttributes(diffAttr.getAdded());
			pos = p1;
		}
	}

	/**
	 * Applies given attributes to the range given.
	 *
	 * @param fireUndo <code>true</code> for fireing undo, <code>false</code> otherwise.
	 */
	public void changeCharacterAttributes(int offset, int length, AttributeSet as, boolean b, boolean fireUndo) {
		// Applies the diffed attributes to one range under the write lock and fires one CHANGE
		// event. The undoable edit is fired only when fireUndo is true.
		DefaultDocumentEvent evnt;
		try {
			writeLock();
			evnt = new DefaultDocumentEvent(offset, length, DocumentEvent.EventType.CHANGE);
			applyCharacterAttributes(offset, length, as, b, evnt);
			evnt.end();
			fireChangedUpdate(evnt);
			if (fireUndo) {
				fireUndoableEditUpdate(new UndoableEditEvent(this, evnt));
			}
		} finally {
			writeUnlock();
		}
	}

	/**
	 * Applies given attributes to the ranges given.
	 *
	 * @param fireUndo <code>true</code> for fireing undo, <code>false</code> otherwise.
	 */
	public void changeCharacterAttributeRanges(SelectionCaret state, int[] offset, int[] length, AttributeSet as, boolean b, boolean fireUndo) {
		// Each range gets its own CHANGE event, fired right away. With fireUndo they are all
		// gathered into one CompoundEditEvent that also holds the caret state, so a single undo
		// reverts every range. Example: offsets {2,10} with lengths {3,4} give endpoints {5,14}.
		DefaultDocumentEvent evnt;
		CompoundEditEvent cevent;
		try {
			writeLock();
			int[] endpoints = new int[length.length];
			;
			for (int i = 0; i < length.length; i++) {
				endpoints[i] = offset[i] + length[i];
			}

			cevent = new CompoundEditEvent(this, offset, endpoints, state, true, true);
			for (int i = 0; i < offset.length; i++) {
				evnt = new DefaultDocumentEvent(offset[i], length[i], DocumentEvent.EventType.CHANGE);
				applyCharacterAttributes(offset[i], length[i], as, b, evnt);
				evnt.end();
				fireChangedUpdate(evnt);
				if (fireUndo) {
					if (evnt != null) {
						cevent.addEdit(evnt);
					}
				}
			}
			cevent.end();

			if (fireUndo) {
				fireUndoableEditUpdate(new UndoableEditEvent(this, cevent));
			}
		} finally {
			writeUnlock();
		}

	}

	/**
	 * Like changeCharacterAttributeRanges but each range has its own attribute set, as[i]. The
	 * boxed arrays are unboxed, so offset, length and as must line up index for index.
	 */
	public void changeCharacterAttributeBatch(SelectionCaret state, Integer[] offset, Integer[] length, AttributeSet[] as, boolean b, boolean fireUndo) {
		DefaultDocumentEvent evnt;
		CompoundEditEvent cevent;
		try {
			writeLock();
			int[] endpoints = new int[length.length];
			;
			for (int i = 0; i < length.length; i++) {
				endpoints[i] = offset[i].intValue() + length[i].intValue();
			}

			int[] starts = new int[length.length];
			;
			for (int i = 0; i < offset.length; i++) {
				starts[i] = offset[i].intValue();
			}

			cevent = new CompoundEditEvent(this, starts, endpoints, state, true, true);
			for (int i = 0; i < offset.length; i++) {
				evnt = new DefaultDocumentEvent(offset[i].intValue(), length[i].intValue(), DocumentEvent.EventType.CHANGE);
				applyCharacterAttributes(offset[i].intValue(), length[i].intValue(), as[i], b, evnt);
				evnt.end();
				fireChangedUpdate(evnt);
				if (fireUndo) {
					if (evnt != null) {
						cevent.addEdit(evnt);
					}
				}
			}
			cevent.end();

			if (fireUndo) {
				fireUndoableEditUpdate(new UndoableEditEvent(this, cevent));
			}
		} finally {
			writeUnlock();
		}
	}

	/**
	 * Works on whole elements: each range is the element's start to end. The undo edit is built
	 * before setElementAttributes runs, since DefaultStyledDocument.AttributeUndoableEdit copies
	 * the element's current attributes in its constructor. setElementAttributes takes the write
	 * lock again; AbstractDocument lets the thread that holds it do that.
	 */
	public void changeElementAttributeBatch(SelectionCaret state, Element[] offset, AttributeSet[] as, boolean b, boolean fireUndo) {
		DefaultDocumentEvent evnt;
		CompoundEditEvent cevent;
		try {
			writeLock();
			int[] endpoints = new int[offset.length];
			;
			for (int i = 0; i < offset.length; i++) {
				endpoints[i] = offset[i].getEndOffset();
			}

			int[] starts = new int[offset.length];
			;
			for (int i = 0; i < offset.length; i++) {
				starts[i] = offset[i].getStartOffset();
			}

			cevent = new CompoundEditEvent(this, starts, endpoints, state, true, true);
			for (int i = 0; i < offset.length; i++) {
				evnt = new DefaultDocumentEvent(starts[i], endpoints[i] - starts[i], DocumentEvent.EventType.CHANGE);
				AttributeUndoableEdit ce = new DefaultStyledDocument.AttributeUndoableEdit(offset[i], as[i], false);
				evnt.addEdit(ce);
				this.setElementAttributes(offset[i], as[i], false);
				evnt.end();
				fireChangedUpdate(evnt);
				if (fireUndo) {
					if (evnt != null) {
						cevent.addEdit(evnt);
					}
				}
			}
			cevent.end();
			if (fireUndo) {
				fireUndoableEditUpdate(new UndoableEditEvent(this, cevent));
			}
		} finally {
			writeUnlock();
		}

	}

	/**
	 * Replaces attributes of the fragment with given attributes.
	 */
	public void replaceCharacterAttributes(int offset, int length, AttributeSet as, boolean b) {
		// Always fires the undoable edit, since fireUndo is passed as true.
		changeCharacterAttributes(offset, length, as, b, true);
	}

	public void updateCharacterAttributesWithEvent(int offset, int length, AttributeSet as, boolean disardAll, DefaultDocumentEvent event) {
		// Unlike applyCharacterAttributes, this adds as unchanged, with no diff against the style.
		// Each run's undo edit snapshots its old attributes and stores a copy of as as the new
		// ones. With disardAll set, the run is emptied before as is added.
		getStructure().change(offset, length, event);
		AttributeSet e = as.copyAttributes();
		int y = java.lang.Integer.MAX_VALUE;
		Element run = null;
		for (int pos = offset; pos < offset + length;) {
			run = getCharacterElement(pos);
			int p1 = run.getEndOffset();
			if (pos == p1) {
				break;
			}
			MutableAttributeSet attr = (MutableAttributeSet) run.getAttributes();
			DefaultStyledDocument.AttributeUndoableEdit ce = new DefaultStyledDocument.AttributeUndoableEdit(run, e, disardAll);
			event.addEdit(ce);
			if (disardAll) {
				attr.removeAttributes(attr);
			}
			attr.addAttributes(as);
			pos = p1;
		}
	}

	/**
	 * Updates the pack of character elements within given range.
	 */
	public void updateCharacterAttributes(int offset, int length, AttributeSet as, boolean disardAll) {
		// Changes runs directly, with no lock, no event and no undo record. Only callers that keep
		// their own bookkeeping, or need none, should use it.
		int y = java.lang.Integer.MAX_VALUE;
		Element run = null;
		for (int pos = offset; pos < offset + length;) {
			run = getCharacterElement(pos);
			int p1 = run.getEndOffset();
			if (pos == p1) {
				break;
			}
			MutableAttributeSet attr = (MutableAttributeSet) run.getAttributes();
			if (disardAll) {
				attr.removeAttributes(attr);
			}
			attr.addAttributes(as);
			pos = p1;
		}
	}

	/**
	 * Exposes the protected write lock. Each lockWrite needs a matching unlockWrite, and because
	 * AbstractDocument's write lock can be taken again by the thread that owns it, the locked
	 * methods here can run between the two calls.
	 */
	public void lockWrite() {
		writeLock();
	}

	public void unlockWrite() {
		writeUnlock();
	}

	/**
	 * Updates character pack with given attributes and does not drop all existing attributes.
	 */
	public void addCharacterAttributes(int offset, int length, AttributeSet as) {
		// Merges as into each run's existing attributes, without an event or an undo record.
		updateCharacterAttributes(offset, length, as, false);
	}

	/**
	 * Updates the pack of character elements and dispatches undo events.
	 *
	 * @param fireUndo <code>true</code> for fireing undo, <code>false</code> otherwise.
	 */
	public void updateCharacterAttributesWithUndo(int offset, int length, AttributeSet as, boolean disardAll, boolean fireUndo) {
		// Locked, single-range form of updateCharacterAttributesWithEvent. It fires a CHANGE event
		// and, when fireUndo is true, an undoable edit.
		DefaultDocumentEvent evnt;
		try {
			writeLock();
			evnt = new DefaultDocumentEvent(offset, length, DocumentEvent.EventType.CHANGE);
			updateCharacterAttributesWithEvent(offset, length, as, disardAll, evnt);
			evnt.end();
			fireChangedUpdate(evnt);
			if (fireUndo) {
				fireUndoableEditUpdate(new UndoableEditEvent(this, evnt));
			}
		} finally {
			writeUnlock();
		}

	}

	/**
	 * Updates character pack on given ranges with given attributes.
	 *
	 * @param fireUndo <code>true</code> for fireing undo, <code>false</code> otherwise.
	 */
	public void updateCharacterAttributeRanges(SelectionCaret state, int[] offset, int[] length, AttributeSet as, boolean disardAll, boolean fireUndo) {
		// Multi-range form of updateCharacterAttributesWithUndo. Per-range events fire at once
		// and, with fireUndo, are grouped into one CompoundEditEvent with the caret state.
		DefaultDocumentEvent evnt;
		CompoundEditEvent cevent;
		try {
			writeLock();
			int[] endpoints = new int[length.length];
			;
			for (int i = 0; i < length.length; i++) {
				endpoints[i] = offset[i] + length[i];
			}
			cevent = new CompoundEditEvent(this, offset, endpoints, state, true, true);
			for (int i = 0; i < offset.length; i++) {
				evnt = new DefaultDocumentEvent(offset[i], length[i], DocumentEvent.EventType.CHANGE);
				updateCharacterAttributesWithEvent(offset[i], length[i], as, disardAll, evnt);
				evnt.end();
				fireChangedUpdate(evnt);
				if (fireUndo) {
					if (evnt != null) {
						cevent.addEdit(evnt);
					}
				}
			}
			cevent.end();
			if (fireUndo) {
				fireUndoableEditUpdate(new UndoableEditEvent(this, cevent));
			}
		} finally {
			writeUnlock();
		}
	}

	@Override
	public void setCharacterAttributes(int offset, int length, AttributeSet s, boolean replace) {
		updateCharacterAttributesWithUndo(offset, length, s, replace, true);
	}

	protected static boolean attributesEqual(AttributeSet as1, AttributeSet as2) {
		// Relies on AttributeSet.isEqual, so as1 must not be null.
		return as1.isEqual(as2);
	}

	/**
	 * Builds element specs for text already put into the content at the event's offset, then hands
	 * them to the structure manager. The text is split at each newline into a content spec
	 * followed by an end and a new paragraph start. Join directions are then set so the new
	 * content merges with neighbouring runs and paragraphs whose attributes match.
	 */
	protected void insertUpdate(DefaultDocumentEvent chng, AttributeSet attr) {
		int offset = chng.getOffset();
		int length = chng.getLength();
		if (attr == null) {
			attr = SimpleAttributeSet.EMPTY;
		}

		// The paragraph at the end of the inserted text. Its attributes are used for new
		// paragraphs only when the character before the insert is a newline; otherwise they are
		// replaced by the attributes of the paragraph at offset.
		Element paragraph = getParagraphElement(offset + length);
		AttributeSet pattr = paragraph.getAttributes();

		Element e = getParagraphElement(offset);
		// A paragraph with no children gets no specs, and the structure is left as it is.
		if (e.getElementCount() == 0) {
			return;
		}
		Element run = e.getElement(e.getElementIndex(offset));

		EditorLogger.getLogger().debug(e.isLeaf() + "+++ " + e.getStartOffset() + "+++" + e.getEndOffset() + "+++" + offset);//$NON-NLS-1$ //$NON-NLS-2$

		int endOffset = offset + length;

		// True when the run at offset ends exactly where the inserted text ends, so a following
		// run may be joined.
		boolean wasChar = (run.getEndOffset() == endOffset);

		AttributeSet runAttr = run.getAttributes();

		Segment segment = null;

		try {
			segment = SegmentPool.acquire();

			Vector<ElementSpec> specs = new Vector<ElementSpec>();
			ElementSpec prevSpec = null;
			boolean lastWasNewline = false;

			short lastDirection = ElementSpec.OriginateDirection;
			// After a newline, insertElementSpecs supplies leading specs and the direction for the
			// last paragraph start. prevSpec becomes the last start tag among those specs.
			if (offset > 0) {
				getText(offset - 1, 1, segment);
				if (segment.array[segment.offset] == '\n') {
					lastWasNewline = true;

					lastDirection = insertElementSpecs(paragraph, e, pattr, specs, offset, endOffset);
					// Find the last paragraph in the spec list
					for (int counter = specs.size() - 1; counter >= 0; counter--) {
						ElementSpec spec = specs.elementAt(counter);
						if (spec.getType() == ElementSpec.StartTagType) {
							prevSpec = spec;
							break;
						}
					}
				}
			}
			if (!lastWasNewline) {
				pattr = e.getAttributes();
			}
			getText(offset, length, segment);
			char[] txt = segment.array;
			int n = segment.offset + segment.count;
			int last = segment.offset;
			int i = segment.offset;
			for (; i < n; i++) {
				if (txt[i] == '\n') {
					int breakIndex = i + 1;
					// Each content spec's length includes its newline. For "ab\ncd" this gives
					// content 3, end, start(pattr), then content 2 after the loop.
					specs.addElement(new ElementSpec(attr, ElementSpec.ContentType, breakIndex - last));
					specs.addElement(new ElementSpec(null, ElementSpec.EndTagType));
					prevSpec = new ElementSpec(pattr, ElementSpec.StartTagType);
					specs.addElement(prevSpec);
					last = breakIndex;
				}
			}
			if (last < n) {
				specs.addElement(new ElementSpec(attr, ElementSpec.ContentType, n - last));
			}

			ElementSpec firstSpec = specs.firstElement();
			int docLength = getLength();
			// Typing inside a run with the same attributes extends that run instead of adding a
			// new leaf.
			if (firstSpec.getType() == ElementSpec.ContentType) {
				if (attributesEqual(runAttr, attr)) {
					firstSpec.setDirection(ElementSpec.JoinPreviousDirection);
				}
			}
			// Only single-character inserts record the first spec's direction, and only on a
			// ChangeEvent2.
			if ((length == 1) && (chng instanceof ChangeEvent2)) {
				((ChangeEvent2) chng).setInsertDirection(firstSpec.getDirection());
			}

			// The direction of the last new paragraph start is chosen here. After a newline it
			// uses the direction insertElementSpecs returned. Otherwise, when the paragraph at
			// offset goes past the inserted text, it fractures that paragraph; when the paragraph
			// ends there and its next sibling is a branch, it joins that sibling.
			if (prevSpec != null) {
				if (lastWasNewline) {
					prevSpec.setDirection(lastDirection);
				} else {
					if (e.getEndOffset() != endOffset) {
						// split an old non empty node into two which belong
						// to the chain that contained this element, but don't
						// force them to merge automatically which
						// would merge with the wrong node
						prevSpec.setDirection(ElementSpec.JoinFractureDirection);
					} else {
						Element parentElement = e.getParentElement();
						int indexE = parentElement.getElementIndex(offset);
						if (indexE + 1 < parentElement.getElementCount()) {
							Element nextSibling = parentElement.getElement(indexE + 1);
							if (!nextSibling.isLeaf()) {
								prevSpec.setDirection(ElementSpec.JoinNextDirection);
							}
						}
					}
				}
			}
			// Only when the insert ended at a run boundary before the document end: the last
			// content joins the following run if that run is a leaf with equal attributes.
			if (wasChar && (endOffset < docLength)) {
				// Should only do this if the Element after has the same
				//paragraph as this node will have.
				ElementSpec lastSpec = specs.lastElement();
				if ((lastSpec.getType() == ElementSpec.ContentType)
						&& (lastSpec.getDirection() != ElementSpec.JoinPreviousDirection)) {
					if (((prevSpec == null && (paragraph == e || lastWasNewline)) || (prevSpec != null && prevSpec
							.getDirection() != ElementSpec.OriginateDirection))) {
						Element nextRun = paragraph.getElement(paragraph.getElementIndex(endOffset));
						if (nextRun.isLeaf() && attributesEqual(attr, nextRun.getAttributes())) {
							lastSpec.setDirection(ElementSpec.JoinNextDirection);
						}
					}
				}
			} else if (!wasChar && prevSpec != null
					&& prevSpec.getDirection() == ElementSpec.JoinFractureDirection) {
				ElementSpec lastSpec = specs.lastElement();
				if ((lastSpec.getType() == ElementSpec.ContentType)
						&& (lastSpec.getDirection() != ElementSpec.JoinPreviousDirection)) {
					if (attributesEqual(runAttr, attr)) {
						lastSpec.setDirection(ElementSpec.JoinNextDirection);
					}
				}
			}

			ElementSpec[] sp = new ElementSpec[specs.size()];
			specs.copyInto(sp);
			getStructure().insert(offset, length, sp, chng);
		} catch (BadLocationException bl) {
		} finally {
			// The pooled segment is handed back whether or not getText failed.
			SegmentPool.release(segment);
		}

	}

	/**
	 * Builds the structure from caller specs instead of from the text. It drops a trailing
	 * paragraph start together with the end before it, and reconciles default-style resolve
	 * parents on paragraph and content specs. It also prepends context specs at paragraph starts,
	 * sets join directions, and then calls the structure manager's insert, marking the target as
	 * an empty paragraph when it is one.
	 */
	protected void insertSpecsWithAttributes(int offset, int length, ElementSpec[] data, DefaultDocumentEvent chng, AttributeSet attrSpec, AttributeSet pAttrSpec) {
		// attr is fixed to the empty set, so the run-join checks below succeed only against runs
		// with no attributes.
		AttributeSet attr = SimpleAttributeSet.EMPTY;

		Element paragraph = getParagraphElement(offset + length);

		Element e = getParagraphElement(offset);
		if (e.getElementCount() == 0) {
			return;
		}
		Element run = e.getElement(e.getElementIndex(offset));

		int endOffset = offset + length;

		boolean wasChar = (run.getEndOffset() == endOffset);

		AttributeSet runAttr = run.getAttributes();

		Segment segment = null;

		try {
			segment = SegmentPool.acquire();

			Vector<ElementSpec> specs = new Vector<ElementSpec>(Arrays.asList(data));

			// Example: [... content, end, start(paragraph)] becomes [... content], so no extra
			// empty paragraph is opened after the inserted text.
			if (specs.size() > 0 && specs.get(specs.size() - 1).getType() == ElementSpec.StartTagType
					&& specs.get(specs.size() - 1).getAttributes().getAttribute("$ename").equals("paragraph")) {
				specs.remove(specs.size() - 1);
				if (specs.size() > 0 && specs.get(specs.size() - 1).getType() == ElementSpec.EndTagType) {
					specs.remove(specs.size() - 1);
				}
			}

			ElementSpec prevSpec = null;
			boolean lastWasNewline = false;
			boolean wasEmptyParagraph = false;
			short lastDirection = ElementSpec.OriginateDirection;

			// The root's resolve parent decides the default-style handling: when it is the default
			// style, explicit default resolves are stripped; otherwise they are added where
			// missing.
			Style rootStyle = (Style) getDefaultRootElement().getAttributes().getResolveParent();

			boolean rootParagraphIsDefault = rootStyle != null
					&& rootStyle.getAttribute(StyleConstants.NameAttribute).equals(DEFAULT_STYLE_NAME);

			// The given attribute sets get the default style as their resolve parent only if they
			// have none.
			if (!rootParagraphIsDefault) {
				if (attrSpec != null && attrSpec.getAttribute(StyleConstants.ResolveAttribute) == null) {
					SimpleAttributeSet attrJoin = new SimpleAttributeSet(attrSpec);
					attrJoin.addAttribute(StyleConstants.ResolveAttribute, getStyle(DEFAULT_STYLE_NAME));
					attrSpec = attrJoin;
				}
				if (pAttrSpec != null && pAttrSpec.getAttribute(StyleConstants.ResolveAttribute) == null) {
					SimpleAttributeSet attrJoin = new SimpleAttributeSet(pAttrSpec);
					attrJoin.addAttribute(StyleConstants.ResolveAttribute, getStyle(DEFAULT_STYLE_NAME));
					pAttrSpec = attrJoin;
				}
			}

			// The insert counts as a paragraph start after a newline or at offset 0.
			// wasEmptyParagraph is true when the paragraph has exactly one child, and
			// prependElementSpecs then gets attrSpec in place of the paragraph's own attributes.
			if (offset > 0) {

				getText(offset - 1, 1, segment);
				if (segment.array[segment.offset] == '\n') {
					lastWasNewline = true;
					wasEmptyParagraph = getParagraphElement(endOffset).getElementCount() == 1;
					lastDirection = prependElementSpecs(paragraph, e, wasEmptyParagraph ? attrSpec
							: paragraph.getAttributes(), specs, offset, endOffset);
				}
			} else if (offset == 0) {
				lastWasNewline = true;
				wasEmptyParagraph = getParagraphElement(offset).getElementCount() == 1;
				lastDirection = prependElementSpecs(paragraph, e, wasEmptyParagraph ? attrSpec
						: paragraph.getAttributes(), specs, offset, endOffset);
			}

			// Paragraph start specs that resolve to the default style lose that resolve attribute.
			// Each changed spec is rebuilt as a new start spec with no text array.
			if (rootParagraphIsDefault) {
				for (int counter = specs.size() - 1; counter >= 0; counter--) {
					ElementSpec spec = specs.get(counter);
					if (spec.getType() == ElementSpec.StartTagType) {
						AttributeSet attr0 = spec.getAttributes();
						if (attr0 != null) {
							Object pName = attr0.getAttribute("$ename");
							if (pName != null && pName.equals("paragraph")) {
								StyleContext.NamedStyle resolveStyle = (StyleContext.NamedStyle) attr0
										.getAttribute(StyleConstants.ResolveAttribute);
								if (resolveStyle != null && DEFAULT_STYLE_NAME.equals(resolveStyle.getName())) {
									SimpleAttributeSet simpAttr = new SimpleAttributeSet(attr0);
									simpAttr.removeAttribute(StyleConstants.ResolveAttribute);
									specs.set(counter, new ElementSpec(simpAttr, ElementSpec.StartTagType, null,
											spec.getOffset(), spec.getLength()));
								}
							}
						}
					}
				}
			} else {
				// Paragraph start specs with no resolve parent get the default style.
				for (int counter = specs.size() - 1; counter >= 0; counter--) {
					ElementSpec spec = specs.get(counter);
					if (spec.getType() == ElementSpec.StartTagType) {
						AttributeSet attr0 = spec.getAttributes();
						if (attr0 != null) {
							Object pName = attr0.getAttribute("$ename");
							if (pName != null && pName.equals("paragraph")) {
								StyleContext.NamedStyle resolveStyle = (StyleContext.NamedStyle) attr0
										.getAttribute(StyleConstants.ResolveAttribute);
								if (resolveStyle == null) {
									SimpleAttributeSet simpAttr = new SimpleAttributeSet(attr0);
									simpAttr.addAttribute(StyleConstants.ResolveAttribute, getStyle(DEFAULT_STYLE_NAME));
									specs.set(counter, new ElementSpec(simpAttr, ElementSpec.StartTagType, null,
											spec.getOffset(), spec.getLength()));
								}
							}
						}
					}
				}
			}

			// The character and paragraph resolve styles the specs should carry. When the root is
			// default, a resolve that is itself the default style is ignored. Their names are kept
			// for matching below.
			AttributeSet specResolve = null;
			AttributeSet pSpecResolve = null;
			Object attrExtName = null;
			Object pAttrExtName = null;
			Object specObj;
			if (attrSpec != null && (specObj = attrSpec.getAttribute(StyleConstants.ResolveAttribute)) != null) {
				if (rootParagraphIsDefault) {
					Object resolveName = ((Style) specObj).getAttribute(StyleConstants.NameAttribute);
					if (resolveName != null && !resolveName.equals(DEFAULT_STYLE_NAME)) {
						specResolve = (AttributeSet) specObj;
					}
				} else {
					specResolve = (AttributeSet) specObj;
				}
			}
			if (specResolve != null) {
				attrExtName = specResolve.getAttribute(StyleConstants.NameAttribute);
			}
			if (pAttrSpec != null && (specObj = pAttrSpec.getAttribute(StyleConstants.ResolveAttribute)) != null) {
				if (rootParagraphIsDefault) {
					Object resolveName = ((Style) specObj).getAttribute(StyleConstants.NameAttribute);
					if (resolveName != null && !resolveName.equals(DEFAULT_STYLE_NAME)) {
						pSpecResolve = (AttributeSet) specObj;
					}
				} else {
					pSpecResolve = (AttributeSet) specObj;
				}
			}
			if (pSpecResolve != null) {
				pAttrExtName = pSpecResolve.getAttribute(StyleConstants.NameAttribute);
			}

			if (wasEmptyParagraph) {
				// startWithStartSpec is true when the first spec is content. The forward loop then
				// stops at the first end tag; otherwise it stops at the first end tag after a
				// start tag.
				boolean startWithStartSpec = specs.get(0).getType() == ElementSpec.ContentType;
				boolean skipFromParagraphSpec = false;
				// Leading content specs whose own NameAttribute matches the default style, when
				// the root is default, or matches the character resolve name lose their resolve
				// attribute.
				for (int counter = 0; counter < specs.size(); counter++) {
					ElementSpec spec = specs.get(counter);
					if (spec.getType() == ElementSpec.StartTagType) {
						skipFromParagraphSpec = true;
					}
					if ((startWithStartSpec || skipFromParagraphSpec) && spec.getType() == ElementSpec.EndTagType) {
						break;
					} else if (spec.getType() == ElementSpec.ContentType) {
						AttributeSet attr0 = spec.getAttributes();
						if (attr0 != null) {
							Object resName = attr0.getAttribute(StyleConstants.NameAttribute);
							if (resName != null) {
								if (rootParagraphIsDefault && resName.equals(DEFAULT_STYLE_NAME)
										|| resName.equals(attrExtName)) {
									SimpleAttributeSet simpAttr = new SimpleAttributeSet(attr0);
									simpAttr.removeAttribute(StyleConstants.ResolveAttribute);
									specs.set(counter, new ElementSpec(simpAttr, ElementSpec.ContentType, spec
											.getArray(), spec.getOffset(), spec.getLength()));
								}
							}
						}
					}
				}
				// The trailing content after the last start tag gets the same treatment, matched
				// against the paragraph resolve name.
				for (int counter = specs.size() - 1; counter >= 0; counter--) {
					ElementSpec spec = specs.get(counter);
					if (spec.getType() == ElementSpec.StartTagType) {
						break;
					}
					if (spec.getType() == ElementSpec.ContentType) {
						AttributeSet attr0 = spec.getAttributes();
						if (attr0 != null) {
							Object resName = attr0.getAttribute(StyleConstants.NameAttribute);
							if (resName != null) {
								if ((rootParagraphIsDefault && resName.equals(DEFAULT_STYLE_NAME))
										|| resName.equals(pAttrExtName)) {
									SimpleAttributeSet simpAttr = new SimpleAttributeSet(attr0);
									simpAttr.removeAttribute(StyleConstants.ResolveAttribute);
									specs.set(counter, new ElementSpec(simpAttr, ElementSpec.ContentType, spec
											.getArray(), spec.getOffset(), spec.getLength()));
								}
							}
						}
					}
				}
			} else {
				AttributeSet attr0;
				ElementSpec spec;
				SimpleAttributeSet attrRes;
				boolean startWithStartSpec = specs.get(0).getType() == ElementSpec.ContentType;
				boolean skipFromParagraphSpec = false;
				// In the leading stretch, content without a resolve parent takes specResolve. When
				// the root is default, content resolving to the default style or to specResolve's
				// own name has its resolve removed.
				if (specResolve != null) {
					for (int counter = 0; counter < specs.size(); counter++) {
						spec = specs.get(counter);
						if (spec.getType() == ElementSpec.StartTagType) {
							skipFromParagraphSpec = true;
						}
						if ((startWithStartSpec || skipFromParagraphSpec) && spec.getType() == ElementSpec.EndTagType) {
							break;
						} else if (spec.getType() == ElementSpec.ContentType) {
							attr0 = spec.getAttributes();
							if (attr0 == null) {
								attrRes = new SimpleAttributeSet();
							} else {
								attrRes = new SimpleAttributeSet(attr0);
							}
							if (attrRes.getAttribute(StyleConstants.ResolveAttribute) == null) {
								attrRes.addAttribute(StyleConstants.ResolveAttribute, specResolve);
								specs.set(counter, new ElementSpec(attrRes, ElementSpec.ContentType, spec
										.getArray(), spec.getOffset(), spec.getLength()));
							} else if (rootParagraphIsDefault) {
								Object resName = ((Style) attrRes.getAttribute(StyleConstants.ResolveAttribute))
										.getAttribute(StyleConstants.NameAttribute);
								if (resName != null && (resName.equals(DEFAULT_STYLE_NAME) || resName.equals(attrExtName))) {
									attrRes.removeAttribute(StyleConstants.ResolveAttribute);
									specs.set(counter, new ElementSpec(attrRes, ElementSpec.ContentType, spec
											.getArray(), spec.getOffset(), spec.getLength()));
								}
							}
						}
					}
				}
				if (pSpecResolve != null) {
					// The trailing stretch after the last start tag is handled the same way with
					// pSpecResolve.
					for (int counter = specs.size() - 1; counter >= 0; counter--) {
						spec = specs.get(counter);
						if (spec.getType() == ElementSpec.StartTagType) {
							break;
						} else if (spec.getType() == ElementSpec.ContentType) {
							attr0 = spec.getAttributes();
							if (attr0 == null) {
								attrRes = new SimpleAttributeSet();
							} else {
								attrRes = new SimpleAttributeSet(attr0);
							}
							if (attrRes.getAttribute(StyleConstants.ResolveAttribute) == null) {
								attrRes.addAttribute(StyleConstants.ResolveAttribute, pSpecResolve);
								specs.set(counter, new ElementSpec(attrRes, ElementSpec.ContentType, spec
										.getArray(), spec.getOffset(), spec.getLength()));
							} else if (rootParagraphIsDefault) {
								Object resName = ((Style) attrRes.getAttribute(StyleConstants.ResolveAttribute))
										.getAttribute(StyleConstants.NameAttribute);
								if (resName != null && (resName.equals(DEFAULT_STYLE_NAME) || resName.equals(pAttrExtName))) {
									attrRes.removeAttribute(StyleConstants.ResolveAttribute);
									specs.set(counter, new ElementSpec(attrRes, ElementSpec.ContentType, spec
											.getArray(), spec.getOffset(), spec.getLength()));
								}
							}

						}
					}
				}
			}

			// prevSpec is the last start tag after all the rewriting, and it is the one whose join
			// direction is set below.
			for (int counter = specs.size() - 1; counter >= 0; counter--) {
				ElementSpec spec = specs.elementAt(counter);
				if (spec.getType() == ElementSpec.StartTagType) {
					prevSpec = spec;
					break;
				}
			}
			ElementSpec firstSpec = specs.firstElement();
			int docLength = getLength();
			if (firstSpec.getType() == ElementSpec.ContentType) {
				if (attributesEqual(runAttr, attr)) {
					firstSpec.setDirection(ElementSpec.JoinPreviousDirection);
				}
			}
			// Directions are left as they are when filling an empty paragraph. A fracture is also
			// skipped when the specs end with three end tags, as AdvDocument.endsWithThreeEnds
			// reports.
			if (prevSpec != null && !wasEmptyParagraph) {
				if (lastWasNewline) {
					prevSpec.setDirection(lastDirection);
				} else {
					if (e.getEndOffset() != endOffset) {
						// split an old non empty node into two which belong
						// to the chain that contained this element, but don't
						// force them to merge automatically which
						// would merge with the wrong node
						if (!AdvDocument.endsWithThreeEnds(specs)) {
							prevSpec.setDirection(ElementSpec.JoinFractureDirection);
						}
					} else {
						Element parentElement = e.getParentElement();
						int indexE = parentElement.getElementIndex(offset);
						if (indexE + 1 < parentElement.getElementCount()) {
							Element nextSibling = parentElement.getElement(indexE + 1);
							if (!nextSibling.isLeaf()) {
								prevSpec.setDirection(ElementSpec.JoinNextDirection);
							}
						}
					}
				}
			}
			if (wasChar && (endOffset < docLength)) {
				ElementSpec lastSpec = specs.lastElement();
				if ((lastSpec.getType() == ElementSpec.ContentType)
						&& (lastSpec.getDirection() != ElementSpec.JoinPreviousDirection)) {
					if (((prevSpec == null && (paragraph == e || lastWasNewline)) || (prevSpec != null && prevSpec
							.getDirection() != ElementSpec.OriginateDirection))) {
						Element nextRun = paragraph.getElement(paragraph.getElementIndex(endOffset));
						if (nextRun.isLeaf() && attributesEqual(attr, nextRun.getAttributes())) {
							lastSpec.setDirection(ElementSpec.JoinNextDirection);
						}
					}
				}
			}

			ElementSpec[] sp = new ElementSpec[specs.size()];
			specs.copyInto(sp);
			if (wasEmptyParagraph) {
				// Set on the structure manager just before the insert that should fill the empty
				// paragraph; it is not reset in this method.
				getStructure().fillEmptyParagraph = true;
			}
			getStructure().insert(offset, length, sp, chng);
		} catch (BadLocationException bl) {
		} finally {
			SegmentPool.release(segment);
		}

	}

	protected void removeUpdate(DefaultDocumentEvent chng) {
		// Element removal for the removed range is left to the structure manager, inside the same
		// event.
		getStructure().remove(chng.getOffset(), chng.getLength(), chng);
	}

	public StructureManager getStructure() {
		// Created on first use with a fresh default root; later calls return the same manager.
		if (structure == null) {
			structure = new StructureManager(this, createDefaultRoot());
		}
		return structure;
	}

	/**
	 * The tree the specs describe, as createTree of the structure gives them.
	 */
	protected SpecList toSpecList(List specs) {
		return buildTree(specs);
	}

	protected ElementSpecEx createTextSpec2(String text, AttributeSet ts) {
		char[] chars = text.toCharArray();
		return new ElementSpecEx(ts, ElementSpec.ContentType, chars, 0, chars.length);
	}

	protected ElementSpecEx createStartSpec(AttributeSet atr) {
		return new ElementSpecEx(atr, ElementSpec.StartTagType);
	}

	protected ElementSpecEx createEndSpec2() {
		return new ElementSpecEx(null, ElementSpec.EndTagType);
	}

	protected Element getLeafElementAt(int offset) {
		return getCharacterElement(offset);
	}

	/**
	 * Copies an element's subtree as specs, depth first: a start spec with the element's
	 * attributes, its children, then an end spec. Leaf text becomes a placeholder: "\n" stays,
	 * text ending in a newline becomes " \n", and any other text becomes " ". So "Hello\n" yields
	 * 2 characters and "Hi" yields 1, and copies keep attributes but not text.
	 */
	public List collectElementSpecs(Element e, List list, boolean includeIndex) {
		try {
			if (!e.isLeaf()) {
				list.add(createStartSpec(e.getAttributes()));
				int childs = e.getElementCount();
				for (int i = 0; i < childs; i++) {
					collectElementSpecs(e.getElement(i), list, false);
				}
				list.add(createEndSpec2());
			} else {
				int start = e.getStartOffset();
				String text = getText(start, e.getEndOffset() - start);
				// leaf text is replaced by a placeholder, keeping a trailing newline
				if (!text.equals(NEWLINE)) {
					if (text.endsWith(NEWLINE)) {
						text = " \n";
					} else {
						text = " ";
					}
				}
				list.add(createTextSpec2(text, e.getAttributes()));
			}
			return list;
		} catch (BadLocationException ble) {
			throw sneakyThrow(ble);
		}
	}

	public List collectElementSpecs(Element e, List list) {
		return collectElementSpecs(e, list, false);
	}

	/**
	 * Appends the specs of the nearest ancestor with the given name. When there is none, the list
	 * comes back unchanged.
	 */
	public List collectNamedElement(String elementName, int offset, List list, boolean includeIndex) {
		Element e = getCharacterElement(offset);
		e = findAncestor(e, elementName);
		list.size();
		if (e != null) {
			collectElementSpecs(e, list, includeIndex);
		}
		return list;
	}

	/**
	 * Inserts a placeholder copy of the nearest named ancestor right before or after it, with
	 * FLAG_FORCE set. Returns false when no such ancestor exists. For "row", the new row has the
	 * same cells and attributes, each holding only placeholder text.
	 */
	public boolean insertNamedElement(String elementName, int offsets, boolean start, boolean keepCells) {
		List list = new ArrayList(20);
		collectNamedElement(elementName, offsets, list, keepCells);
		if (list.size() > 0) {
			insertCollectedSpecs(list, offsets, FLAG_FORCE | (start ? FLAG_BEFORE : FLAG_AFTER));
			return true;
		}
		return false;
	}

	public boolean insertNamedElement(String elementName, int offsets, boolean start) {
		return insertNamedElement(elementName, offsets, start, false);
	}

	public boolean removeNamedElement(String elementName, int offset) {
		// Removes the nearest named ancestor's full text range through AbstractDocument.remove.
		// The element change then arrives through removeUpdate.
		Element e = getCharacterElement(offset);
		e = findAncestor(e, elementName);
		if (e != null) {
			int startOffset = e.getStartOffset();
			int elemLength = e.getEndOffset() - startOffset;
			try { remove(startOffset, elemLength); } catch (BadLocationException ble) { throw sneakyThrow(ble); }
			return true;
		}
		return false;
	}

	public boolean removeNamedAncestor(String elementName, int offset) {
		// Like removeNamedElement, but it removes the topmost ancestor with that name.
		Element e = getCharacterElement(offset);
		e = findTopmostAncestor(e, elementName);
		if (e != null) {
			int startOffset = e.getStartOffset();
			int elemLength = e.getEndOffset() - startOffset;
			try { remove(startOffset, elemLength); } catch (BadLocationException ble) { throw sneakyThrow(ble); }
			return true;
		}
		return false;
	}

	/**
	 * Inserts a new cell and updates the row's column widths.
	 */
	public boolean insertCell(int offset, boolean before) {
		// exceptIndex is the index of the cell that holds offset within its row.
		Element row = findAncestor(getCharacterElement(offset), "row");
		int exceptIndex = -1;
		if (row != null) {
			exceptIndex = row.getElementIndex(offset);
		}

		// Inserting after the first cell becomes inserting before the second, so the second cell
		// is copied in front of itself. This needs a second cell in the row.
		if (exceptIndex == 0 && !before) {
			offset = row.getElement(1).getStartOffset();
			before = true;
		}
		if (insertNamedElement("cell", offset, before, false)) {
			// The copied cell's width is duplicated next to it. Example: widths {100,200,300},
			// cell 1, after: copyPosition 2 gives {100,200,200,300}. Before gives the same:
			// exceptIndex becomes 2, copyPosition is 1, and the rest is copied from widths[1].
			int[] widths = readRowColumnWidths(row);
			int originatedWidth = widths[exceptIndex];
			if (before) {
				exceptIndex++;
			}
			int copyPosition = (before ? exceptIndex - 1 : exceptIndex + 1);
			int[] newWidths = new int[widths.length + 1];
			System.arraycopy(widths, 0, newWidths, 0, copyPosition);
			newWidths[copyPosition] = originatedWidth;
			if (copyPosition + 1 < newWidths.length) {
				System.arraycopy(widths, copyPosition, newWidths, copyPosition + 1, newWidths.length - copyPosition
						- 1);
			}
			applyColumnWidths(row, newWidths);
			return true;
		}
		return false;
	}

	/**
	 * Inserts a cell beside the cell at the same index in every row of the table holding offset,
	 * using each cell's last character. insertCell also updates each row's widths; after that the
	 * table's own widths get the same duplicated entry. Any failure in this final width step is
	 * discarded.
	 */
	public void insertColumn(JEditorPane textPane, int offset, boolean before) {
		Element cell = getCharacterElement(offset);
		if (cell != null) {
			Element table = findAncestor(cell, "table"); //$NON-NLS-1$
			Element row = findAncestor(cell, "row");
			int exceptIndex = -1;
			if (table != null && row != null) {
				int rowCount = table.getElementCount();
				exceptIndex = row.getElementIndex(offset);
				int newOffset;
				for (int i = 0; i < rowCount; i++) {
					row = table.getElement(i);
					newOffset = row.getElement(exceptIndex).getEndOffset() - 1;
					insertCell(newOffset, before);
				}
			}

			try {
				int[] widths = readColumnWidths(table);
				int originatedWidth = widths[exceptIndex];
				if (before) {
					exceptIndex++;
				}
				int copyPosition = (before ? exceptIndex - 1 : exceptIndex + 1);
				int[] newWidths = new int[widths.length + 1];
				System.arraycopy(widths, 0, newWidths, 0, copyPosition);
				newWidths[copyPosition] = originatedWidth;
				if (copyPosition + 1 < newWidths.length) {
					System.arraycopy(widths, copyPosition, newWidths, copyPosition + 1, newWidths.length - copyPosition
							- 1);
				}
				applyColumnWidths(table, newWidths);
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Rebuilds the given element's parent, held in table, without its last child. It snapshots the
	 * parent as a SpecList, drops the final child, and removes the row found one character after
	 * the parent's start. It then inserts the flattened snapshot at that offset. removeCell calls
	 * this with a row's last cell, so there the parent is the row.
	 */
	public boolean insertRow(Element element) {
		Element table = element.getParentElement();
		SpecList structure = toNode(table, true);
		structure.removeChild(structure.getChildCount() - 1);
		int offset = table.getStartOffset() + 1;
		if (removeNamedElement("row", offset)) {
			List spcs = flatten(structure);
			ElementSpecEx tSpec;
			ElementSpec sSpec;
			for (int i = 0, n = spcs.size(); i < n; i++) {
				sSpec = (ElementSpec) spcs.get(i);
				// Each flattened spec is rewrapped as an ElementSpecEx in the same slot, so the
				// list's order is kept.
				tSpec = new ElementSpecEx(sSpec.getAttributes(), sSpec.getType(), sSpec.getArray(), 0, sSpec.getLength());
				spcs.remove(i);
				spcs.add(i, tSpec);
			}
			insertCollectedSpecs(spcs, offset, FLAG_BEFORE | FLAG_FORCE);
			return true;
		}
		return false;
	}

	/**
	 * Deletes the cell at the given offset.
	 *
	 * @param offset
	 */
	public void deleteCell(int offset) {
		// Deleting the last cell of the last row takes extra steps. The row is first copied after
		// itself so it is no longer the table's last, its last cell is removed, and then the copy
		// is deleted. Any other cell goes straight to removeCell.
		Element cell = getCharacterElement(offset);
		Element parentTable = findAncestor(getCharacterElement(offset), "table");
		Element row = findAncestor(getCharacterElement(offset), "row");
		int index = parentTable.getElementIndex(offset);
		if (index == parentTable.getElementCount() - 1 && row.getElementIndex(offset) == row.getElementCount() - 1) {

			insertNamedElement("row", offset, false, false);
			// The original row is now second to last, because the copy sits after it.
			Element lastRow = parentTable.getElement(parentTable.getElementCount() - 2);
			cell = lastRow.getElement(lastRow.getElementCount() - 1);
			removeCell(cell.getStartOffset());
			// Despite its name, cell holds the last row, which is the copy that gets removed.
			cell = parentTable.getElement(parentTable.getElementCount() - 1);
			removeNamedElement("row", cell.getStartOffset());
		} else {
			removeCell(offset);
		}

	}

	/**
	 * A row's last cell is removed by rebuilding the row without it, and the row is then found
	 * again from its old start offset. Other cells are removed through the topmost cell ancestor.
	 * The row's widths then drop that index, e.g. {100,200,300} minus index 1 gives {100,300}. A
	 * single width is left as it is.
	 */
	public boolean removeCell(int offset) {
		Element row = findAncestor(getCharacterElement(offset), "row");
		Element tbl = findAncestor(row, "table");
		int rowCount = tbl.getElementCount();
		int exceptIndex = -1;
		if (row != null) {
			exceptIndex = row.getElementIndex(offset);
			int unused = 0;
			boolean ok = false;
			if (exceptIndex == row.getElementCount() - 1) {
				int rowStart = row.getStartOffset();
				ok = insertRow(row.getElement(exceptIndex));
				if (ok) {
					row = findAncestor(getCharacterElement(rowStart), "row");
				}
			} else {
				ok = removeNamedAncestor("cell", offset);
			}

			if (ok) {
				int[] widths = readRowColumnWidths(row);
				if (widths.length > 1) {
					int[] newWidths = new int[widths.length - 1];
					System.arraycopy(widths, 0, newWidths, 0, exceptIndex);
					if (exceptIndex + 1 < widths.length) {
						System.arraycopy(widths, exceptIndex + 1, newWidths, exceptIndex, widths.length - exceptIndex
								- 1);
					}
					applyColumnWidths(row, newWidths);
				}
				return true;
			}
		}
		return false;
	}

	/**
	 * Removes the cell at the same index from every row of the table, and removeCell adjusts each
	 * row's widths. The table's own width attribute is not changed here.
	 */
	public void removeColumn(int offset) {
		Element cell = getCharacterElement(offset);
		Element row = findAncestor(cell, "row");
		Element table = findAncestor(cell, "table");
		if (cell != null && row != null && table != null) {
			int rowCount = table.getElementCount();
			int exceptIndex = -1;
			if (row != null) {
				exceptIndex = row.getElementIndex(offset);
				for (int i = 0; i < rowCount; i++) {
					row = table.getElement(i);
					cell = row.getElement(exceptIndex);
					removeCell(cell.getStartOffset());
				}
			}
		}
	}

	/**
	 * Removes the topmost table's rows one at a time, each time taking the current first row, as
	 * many times as there were rows at the start.
	 */
	public void removeTableRows(int offset) {
		Element cell = getCharacterElement(offset);
		Element tbl = findTopmostAncestor(cell, "table");
		if (cell != null && tbl != null) {
			int rowCount = tbl.getElementCount();
			for (int i = 0; i < rowCount; i++) {
				offset = tbl.getElement(0).getStartOffset();
				removeNamedAncestor("row", offset);
			}
		}
	}

	/**
	 * The undo edit snapshots the old attributes and stores a copy of attr. With b set, the
	 * element is emptied before attr is added, and one CHANGE event and one undoable edit are
	 * fired.
	 */
	public void changeElementAttributes(Element e, AttributeSet attr, boolean b) {
		DefaultDocumentEvent evnt;
		try {
			writeLock();
			int offset = e.getStartOffset();
			int length = e.getEndOffset() - offset;
			evnt = new DefaultDocumentEvent(offset, length, DocumentEvent.EventType.CHANGE);
			evnt.addEdit(new DefaultStyledDocument.AttributeUndoableEdit(e, attr.copyAttributes(), b));
			MutableAttributeSet attribs = (MutableAttributeSet) e.getAttributes();
			if (b) {
				attribs.removeAttributes(attribs);
			}
			attribs.addAttributes(attr);
			evnt.end();
			fireChangedUpdate(evnt);
			fireUndoableEditUpdate(new UndoableEditEvent(this, evnt));
		} finally {
			writeUnlock();
		}
	}

	/**
	 * Changes the element in place under the write lock, with no event or undo record.
	 */
	public void setElementAttributes(Element e, AttributeSet attr, boolean b) {
		try {
			writeLock();
			MutableAttributeSet attribs = (MutableAttributeSet) e.getAttributes();
			if (b) {
				attribs.removeAttributes(attribs);
			}
			attribs.addAttributes(attr);
		} finally {
			writeUnlock();
		}

	}

	/**
	 * Removes each listed attribute name, then adds attr. Undo restores the snapshot of the old
	 * attributes taken when the edit was built.
	 */
	public void removeElementAttributes(Element e, AttributeSet attr, List names) {
		DefaultDocumentEvent evnt;
		try {
			writeLock();
			int offset = e.getStartOffset();
			int length = e.getEndOffset() - offset;
			evnt = new DefaultDocumentEvent(offset, length, DocumentEvent.EventType.CHANGE);
			evnt.addEdit(new DefaultStyledDocument.AttributeUndoableEdit(e, attr.copyAttributes(), true));
			MutableAttributeSet attribs = (MutableAttributeSet) e.getAttributes();
			for (int i = 0; i < names.size(); i++) {
				attribs.removeAttribute(names.get(i));
			}
			attribs.addAttributes(attr);
			evnt.end();
			fireChangedUpdate(evnt);
			fireUndoableEditUpdate(new UndoableEditEvent(this, evnt));
		} finally {
			writeUnlock();
		}

	}

	/**
	 * Sets the widths on a copy of all the element's attributes and puts that copy in as a full
	 * replacement through changeElementAttributes, so the change can be undone.
	 */
	public void applyColumnWidths(Element element, int[] widths) {
		SimpleAttributeSet attr = new SimpleAttributeSet(element.getAttributes());
		TableAttributes.setColumnWidths(attr, TextHelper.formatIntArray(widths));
		changeElementAttributes(element, attr, true);
	}

	/**
	 * Reads column widths of a table; when none are set, every column of the first row gets 100.
	 */
	public static int[] readColumnWidths(Element element) {
		try {
			String value;
			value = TableAttributes.getColumnWidths(element.getAttributes());
			if (value != null && value.length() > 0) {
				return TextHelper.parseIntArray(value);
			} else {
				if (element.getElementCount() > 0) {
					element = element.getElement(0);
					if (element.getElementCount() > 0) {
						int[] wids = new int[element.getElementCount()];
						for (int i = 0; i < wids.length; i++) {
							wids[i] = 100;
						}
						return wids;
					} else {
						return null;
					}
				} else {
					return null;
				}
			}
		} catch (Exception e) {
			ErrorLogger.log(e);
		}
		return null;
	}

	/**
	 * Parses the table width attribute as an int array and returns null when it is absent.
	 */
	public static int[] readTableWidth(Element element) {
		String value;
		value = TableAttributes.getTableWidth(element.getAttributes());
		if (value != null) {
			return TextHelper.parseIntArray(value);
		}
		return null;
	}

	/**
	 * A row's own widths take priority; if it has none, the parent's widths, or their
	 * 100-per-column default, are used.
	 */
	public static int[] readRowColumnWidths(Element element) {
		String value;
		value = TableAttributes.getColumnWidths(element.getAttributes());
		if (value != null && value.length() > 0) {
			return TextHelper.parseIntArray(value);
		}
		return readColumnWidths(element.getParentElement());
	}

	/**
	 * Places a collected spec list beside the matching ancestor and goes through insertSpecsAt.
	 * End specs are prepended so the open elements between the leaf and that ancestor are closed
	 * first. When the host's start offset is where the insert goes, and it isn't 0, the list
	 * instead begins with one end and a start copying the host's attributes that joins the next
	 * element.
	 */
	public void insertCollectedSpecs(List list, int offsets, int structureFlags) {
		try {
			int offset = offsets;
			boolean outer = (structureFlags & FLAG_OUTER) > 0;
			String firstSpecName = getElementName((ElementSpec) list.get(0));
			String[] matchingLevel = null;
			for (String[] level : LEVEL_HIERARCHY) {
				for (String element : level) {
					if (TextHelper.equalsNullSafe(element, firstSpecName)) {
						matchingLevel = level;
						break;
					}
				}
				if (matchingLevel != null) {
					break;
				}
			}
			if (matchingLevel == null) {
				throw new BadLocationException("No level match in the hyerarchy", offset); //$NON-NLS-1$
			}
			Element originated = getCharacterElement(offset);
			Element elem = originated;
			Element validRoot = elem;
			if (outer) {
				while (elem != null) {
					if (matchesAny(matchingLevel, elem.getName())) {
						validRoot = elem;
					}
					elem = elem.getParentElement();
				}
			} else {
				while (elem != null) {
					if (matchesAny(matchingLevel, elem.getName())) {
						break;
					}
					elem = elem.getParentElement();
				}
				validRoot = elem;
			}
			if (validRoot != null && matchesAny(matchingLevel, validRoot.getName())) {

				BranchElement validRootHost = (BranchElement) validRoot.getParentElement();
				if (validRootHost == null) {
					throw new BadLocationException("Changing the root cannot be done yet!", offset); //$NON-NLS-1$
				}
				boolean after = (structureFlags & FLAG_AFTER) > 0;
				int at = validRootHost.getElementIndex(offset);
				int insertOffset = -1;
				if (after) {
					insertOffset = validRootHost.getElement(at).getEndOffset();
				} else {
					insertOffset = validRootHost.getElement(at).getStartOffset();
				}
				// clear is true only when inserting at a non-zero offset that equals the host's
				// start offset.
				boolean clear = insertOffset != 0 && insertOffset == validRootHost.getStartOffset();
				if (!clear) {
					// One end spec per level from the leaf up to, but not including, validRoot. A
					// leaf two levels below it therefore adds two.
					for (elem = originated; elem != validRoot; elem = elem.getParentElement()) {
						list.add(0, createEndSpec());
					}
				} else {
					SimpleAttributeSet attr = new SimpleAttributeSet(validRootHost.getAttributes());
					ElementSpec spec = new ElementSpec(attr, ElementSpec.StartTagType);
					spec.setDirection(ElementSpec.JoinNextDirection);
					list.add(0, createEndSpec());
					list.add(1, spec);
				}
				insertSpecsAt(list, insertOffset);

			} else {
				throw new BadLocationException("Nowhere to place the list at that point", offset); //$NON-NLS-1$
			}
		} catch (BadLocationException ble) {
			throw sneakyThrow(ble);
		}
	}

	/**
	 * Identical references are equal. Otherwise the attribute counts must match, though a
	 * difference is allowed when "$ename" on either side makes up for it. Every key of a1 is then
	 * compared with a2's value for that key, and nested attribute sets are compared recursively.
	 * a2's own keys are checked only through the count.
	 */
	protected static boolean attributesDeepEqual(AttributeSet a1, AttributeSet a2) {
		if (a1 == null || a2 == null) {
			EditorLogger.getLogger().info("");
		}
		if (a1 == a2) {
			return true;
		}
		int c1 = 0;
		int c2 = 0;
		int a1c = a1.getAttributeCount();
		int a2c = a2.getAttributeCount();
		boolean equal = a1c == a2c;
		if (!equal) {
			c1 = a1.getAttribute("$ename") != null ? a1c - 1 : a1c;
			c2 = a2.getAttribute("$ename") != null ? a2c - 1 : a2c;
			equal = c1 == c2;
		}
		if (equal) {
			Object key;
			Object o1;
			Object o2;
			Enumeration<?> iterator = a1.getAttributeNames();
			while (iterator.hasMoreElements()) {
				key = iterator.nextElement();
				o1 = a1.getAttribute(key);
				o2 = a2.getAttribute(key);
				if (o1 instanceof AttributeSet && o2 instanceof AttributeSet) {
					if (!StructuredDocument.attributesDeepEqual((AttributeSet) o1, (AttributeSet) o2)) {
						return false;
					}
				} else if ((o1 != null || o2 != null)) {
					if (o1 == null && o2 != null || !o1.equals(o2)) {
						return false;
					}
				}
			}
			return true;
		} else {
			return false;
		}
	}

	protected List getSpecsForSegment(int p0, ElementSpec spec, Segment text, int first) {
		// Splits the segment's characters with TextHelper.splitChars, starting from first.
		return TextHelper.splitChars(text, first);
	}

	// rethrows checked exceptions without declaring them
	@SuppressWarnings("unchecked")
	private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
		throw (E) thrown;
	}
}
