/*
 * An editable styled document that routes text removal and insertion through custom event objects
 * and rebuilds the element tree with its own spec-building rules. insertText and removeText2
 * change the content, build an EditEvent, update the element structure, then fire the document
 * event and, when the content returned an undoable edit, an undo event. The two variants that end
 * in WithEvent(s) return the event to the caller and never fire the undo event. insertUpdate,
 * buildInsertSpecs and appendParagraphTerminator together decide where paragraphs close and
 * reopen, including at table, row and cell boundaries. Static helpers search element ancestors and
 * build spec lists for insert and create.
 */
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
import javax.swing.text.DocumentFilter;
import javax.swing.text.Element;
import javax.swing.text.Segment;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;
import javax.swing.undo.UndoableEdit;

import lombok.SneakyThrows;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class AdvDocument extends TemplateDocument {

    private static final long serialVersionUID = 3763098552946996274L;
    /**
     * Created lazily by getFilterBypass, so a hook that asks for it before this field is set still
     * gets an instance, and later calls reuse that instance.
     */
    protected DocumentFilter.FilterBypass filterBypass;
    /**
     * Created lazily by getDocumentFilter as an EditFilter bound to this document, and kept so
     * every later call returns the same filter.
     */
    protected DocumentFilter documentFilter;

    /**
     * When set, styleChanged drops style-change notifications. The synchronized accessors share
     * this object's monitor with any other synchronized code on the document.
     */
    private boolean styleChangeSuppressed;

    public synchronized boolean isStyleChangeSuppressed() {
        return styleChangeSuppressed;
    }

    public synchronized void setStyleChangeSuppressed(boolean value) {
        styleChangeSuppressed = value;
    }

    /**
     * Forwards to the inherited handling only while suppression is off. Style changes made while
     * it is on are not replayed when it is turned off again.
     */
    @Override
    protected void styleChanged(Style style) {
        if (!isStyleChangeSuppressed())
            super.styleChanged(style);
    }

    public AdvDocument(Content c, StyleContext styles) {
        super(c, styles);
    }

    public AdvDocument(StyleContext styles) {
        super(styles);
    }

    public AdvDocument() {
        super();
    }

    /**
     * Runs the inherited setup first, then installs this document's EditFilter, creating it if
     * needed.
     */
    @Override
    protected void initialize() {
        super.initialize();
        setDocumentFilter(getDocumentFilter());
    }

    /**
     * Fills filterBypass after the inherited properties are set up. getFilterBypass keeps any
     * bypass that already exists.
     */
    @Override
    protected void initProperties() {
        super.initProperties();
        filterBypass = getFilterBypass();
    }

    protected DocumentFilter.FilterBypass getFilterBypass() {
        if (null == filterBypass)
            filterBypass = new DocumentBypass(this);
        return filterBypass;
    }

    @Override
    public DocumentFilter getDocumentFilter() {
        if (null == documentFilter)
            documentFilter = new EditFilter(this);
        return documentFilter;
    }

    /**
     * Removes len characters at offs: adjusts the element structure, removes the text from
     * content, runs postRemoveUpdate, closes the event, then fires it. A len of zero or less does
     * nothing, and a BadLocationException goes out unchecked through SneakyThrows.
     */
    @SneakyThrows
    void removeText2(int offs, int len) {
        if (len > 0) {
            // The range must lie inside the text. For example, with a length of 10, offs 8 and len
            // 3 gives 11 > 10, so this throws with position 11.
            if (offs < 0 || (offs + len) > getLength()) {
                throw new BadLocationException("Invalid remove", getLength() + 1);
            }
            DefaultDocumentEvent chng = new EditEvent(this, offs, len, DocumentEvent.EventType.REMOVE);

            // removeUpdate runs before content.remove, so the element structure is adjusted while
            // the removed text is still present.
            removeUpdate(chng);
            UndoableEdit u = getContent().remove(offs, len);
            if (u != null) {
                chng.addEdit(u);
            }
            postRemoveUpdate(chng);
            // Mark the edit as done.
            chng.end();
            fireRemoveUpdate(chng);
            // only fire undo if Content implementation supports it
            if (u != null) {
                fireUndoableEditUpdate(new UndoableEditEvent(this, chng));
            }
        }
    }

    /**
     * Does the same removal as removeText2, but does not call postRemoveUpdate and does not fire
     * an undo event. The closed event is returned so the caller can register it. Returns null when
     * len is zero or less.
     */
    @SneakyThrows
    DefaultDocumentEvent removeTextWithEvent(int offs, int len) {
        if (len > 0) {
            if (offs < 0 || (offs + len) > getLength()) {
                throw new BadLocationException("Invalid remove", getLength() + 1);
            }
            DefaultDocumentEvent chng = new EditEvent(this, offs, len, DocumentEvent.EventType.REMOVE);

            removeUpdate(chng);
            UndoableEdit u = getContent().remove(offs, len);
            if (u != null) {
                chng.addEdit(u);
            }
            // Mark the edit as done.
            chng.end();
            fireRemoveUpdate(chng);
            // no undo event is fired here; the caller receives the event instead
            return chng;
        }
        return null;
    }

    /**
     * Moves a position one step forward when the grandparent of the leaf at pos is named
     * "page-break". For example, pos 40 inside such an element becomes 41, so new text lands after
     * that character.
     */
    protected int adjustForPageBreak(int pos) {
        Element el = getCharacterElement(pos);
        Element par = el.getParentElement();
        Element par2 = par.getParentElement();
        String eName = par2.getName();

        if ("page-break".equals(eName)) {
            pos++;
        }

        return pos;

    }

    /**
     * Inserts str after shifting the position past a page-break character, and builds an EditEvent
     * at the shifted offset. A null or empty string does nothing.
     */
    @SneakyThrows
    void insertText(int insertPos, String str, final AttributeSet a) {
        if (str != null && str.length() != 0) {
            int adjustedInsertPos = adjustForPageBreak(insertPos);
            // The text goes into content before insertUpdate runs, because insertUpdate reads the
            // newly inserted characters back with getText.
            UndoableEdit u = getContent().insertString(adjustedInsertPos, str);
            EditEvent chng = new EditEvent(this, adjustedInsertPos, str.length(), DocumentEvent.EventType.INSERT);
            // A single character is whitespace only if it is a space or a tab, and its char is
            // stored on the event. For example, "a" gives false with character 'a'.
            if (str.length() == 1) {
                chng.whitespace = " \t".indexOf(str) > -1;
                chng.character = str.charAt(0);
            }
            else {
                // Any multi-character insert is marked as whitespace and given the fixed value
                // 0xB8 instead of a real character.
                chng.whitespace = true;
                chng.character = 0xB8;
            }

            if (u != null) {
                chng.addEdit(u);
            }

            insertUpdate(chng, a);
            // Mark the edit as done.
            chng.end();
            fireInsertUpdate(chng);
            // only fire undo if Content implementation supports it
            if ((u != null) && ((a == null) || (!(a.isDefined(StyleConstants.ComposedTextAttribute))))) {
                fireUndoableEditUpdate(new UndoableEditEvent(this, chng));
            }

        }
    }

    /**
     * Does the same insertion as insertText but never fires an undo event. Returns a one-element
     * array holding the event, or null for a null or empty string.
     */
    @SneakyThrows
    DefaultDocumentEvent[] insertTextWithEvents(int insertPos, String str, final AttributeSet a) {
        if (str != null && str.length() != 0) {
            int adjustedInsertPos = adjustForPageBreak(insertPos);
            UndoableEdit u = getContent().insertString(adjustedInsertPos, str);
            EditEvent chng = new EditEvent(this, adjustedInsertPos, str.length(), DocumentEvent.EventType.INSERT);
            if (str.length() == 1) {
                chng.whitespace = " \t".indexOf(str) > -1;
                chng.character = str.charAt(0);
            }
            else {
                chng.whitespace = true;
                chng.character = 0xB8;
            }
            if (u != null) {
                chng.addEdit(u);
            }

            insertUpdate(chng, a);
            // Mark the edit as done.
            chng.end();
            fireInsertUpdate(chng);
            // no undo event is fired here; the caller receives the events instead
            return new DefaultDocumentEvent[] { chng };

        }
        return null;
    }

    /**
     * Builds the ElementSpec list for text that is already in content at [offset, offset+length),
     * then applies it with buffer.insert. Each newline closes the paragraph and opens a new one,
     * and join directions decide whether the edges merge with neighbouring leaves and paragraphs.
     */
    @Override
    protected void insertUpdate(DefaultDocumentEvent chng, AttributeSet attr) {
        int offset = chng.getOffset();
        int length = chng.getLength();

        // Update the element structure.

        // Split the ends of existing elements and
        // create elements that are to be inserted.
        if (attr == null) {
            attr = SimpleAttributeSet.EMPTY;
        }
        // paragraph holds the end of the inserted text and paragraphLine holds its start. They
        // differ when the insert ends inside a later paragraph.
        Element paragraph = getParagraphElement(offset + length);
        AttributeSet toAttr = paragraph.getAttributes();
        // Do something special if we attempted to insert
        // after a paragraph terminator.

        // Build the paragraphs specs and content specs
        // for the new text inserted.
        boolean insertingAtBoundry = false;
        boolean insertingInZeroElement = false;

        Element paragraphLine = getParagraphElement(offset);

        // The leaf at offset supplies insertingAttr, which the first and last content specs
        // compare with attr to decide whether to join.
        Element lineLeafElement = paragraphLine.getElement(paragraphLine.getElementIndex(offset));

        // True when the leaf holding the start ends exactly where the inserted text ends.
        if (lineLeafElement.getEndOffset() == offset + length) {
            insertingAtBoundry = true;

        }
        AttributeSet insertingAttr = lineLeafElement.getAttributes();

        // If getText throws a BadLocationException, the catch stops the update without applying
        // any specs.
        try {
            Segment segment = new Segment();
            Vector specs = new Vector();
            ElementSpec lastStartSpec = null;
            short edge = ElementSpec.OriginateDirection;
            if (offset > 0) {
                getText(offset - 1, 1, segment);
                // A newline just before offset means the insert starts at the beginning of a
                // paragraph. buildInsertSpecs then adds the close and open tags first and returns
                // the edge direction used later for the last start spec.
                if (segment.array[segment.offset] == '\n') {
                    insertingInZeroElement = true;

                    edge = buildInsertSpecs(paragraph, paragraphLine, toAttr, specs, offset, offset + length);
                    for (int i = specs.size() - 1; i >= 0; i--) {
                        ElementSpec spec = (ElementSpec) specs.elementAt(i);
                        if (spec.getType() == ElementSpec.StartTagType) {
                            lastStartSpec = spec;
                            break;
                        }
                    }

                }
            }
            // When the insert does not start a paragraph, paragraphs that the newlines open take
            // the attributes of the paragraph at offset.
            if (!insertingInZeroElement) {
                toAttr = paragraphLine.getAttributes();
            }
            // Build a content spec for each line of the inserted text,
            // closing and reopening the paragraph at every newline.
            getText(offset, length, segment);
            char[] txt = segment.array;
            int n = segment.offset + segment.count;
            int p0 = segment.offset;

            EditorLogger.getLogger().debug("insertUpdate text:{}", Arrays.toString(txt));

            // For example, "ab\ncd" inserted mid-paragraph gives content(3), end, start(toAttr),
            // and the tail check below adds content(2). Each content length counts through its
            // newline.
            for (int i = segment.offset; i < n; i++) {
                if (txt[i] == '\n') {
                    int p = i + 1;
                    specs.addElement(new ElementSpec(attr, ElementSpec.ContentType, p - p0));

                    specs.addElement(new ElementSpec(null, ElementSpec.EndTagType));
                    lastStartSpec = new ElementSpec(toAttr, ElementSpec.StartTagType);
                    specs.addElement(lastStartSpec);
                    p0 = p;
                }
            }

            // Text after the last newline, or all of it when there is no newline, becomes the
            // final content spec.
            if (p0 < n) {
                specs.addElement(new ElementSpec(attr, ElementSpec.ContentType, n - p0));
            }
            ElementSpec first = (ElementSpec) specs.firstElement();
            int docLength = getLength();

            // join to the previous element
            if ((first.getType() == ElementSpec.ContentType) && insertingAttr.isEqual(attr)) {
                first.setDirection(ElementSpec.JoinPreviousDirection);
            }

            // For a single character, the event keeps the first spec's direction, so code that
            // reads the event can tell whether it joined the previous leaf.
            if (length == 1 && chng instanceof EditEvent) {
                // a single character was inserted, remember how its content joins
                ((EditEvent) chng).direction = first.getDirection(); // JoinNextDir/JoinPreviousDir
            }

            // decide how the last started paragraph joins the existing structure
            if (null != lastStartSpec) {
                // A paragraph start reached through buildInsertSpecs uses the edge it returned.
                // Otherwise a paragraph that goes on past the inserted text is fractured. If it
                // ends right there, the start joins the next sibling only when that sibling is a
                // branch.
                if (insertingInZeroElement) {
                    lastStartSpec.setDirection(edge);
                }
                else if (paragraphLine.getEndOffset() != offset + length) {
                    lastStartSpec.setDirection(ElementSpec.JoinFractureDirection);
                }
                else {
                    Element parentParagraphElement = paragraphLine.getParentElement();
                    int elementNo = parentParagraphElement.getElementIndex(offset);
                    Element nextElement = elementNo + 1 < parentParagraphElement.getElementCount()
                            ? parentParagraphElement.getElement(elementNo + 1) : null;
                    if (null != nextElement && !nextElement.isLeaf()) {
                        lastStartSpec.setDirection(ElementSpec.JoinNextDirection);
                    }
                }
            }

            // At a leaf boundary that is not the end of the document, the trailing content joins
            // the next leaf when its attributes match. This happens only when no new paragraph was
            // opened in the same paragraph, or the opened one does not originate.
            if (insertingAtBoundry && (offset + length) < docLength) {
                // if the last content has the same attributes as the next leaf,
                // join it to that leaf.
                ElementSpec last = ((ElementSpec) specs.lastElement());
                if ((last.getType() == ElementSpec.ContentType) && (last.getDirection() != ElementSpec.JoinPreviousDirection)
                        && (((null == lastStartSpec) && ((paragraph == paragraphLine) || insertingInZeroElement))
                                || ((null != lastStartSpec) && (lastStartSpec.getDirection() != ElementSpec.OriginateDirection)))) {
                    Element nextleaf = paragraph.getElement(paragraph.getElementIndex(offset + length));
                    if (nextleaf.isLeaf() && attr.isEqual(nextleaf.getAttributes())) {
                        last.setDirection(ElementSpec.JoinNextDirection);
                    }
                }
            }
            else if (!insertingAtBoundry && (null != lastStartSpec) && (lastStartSpec.getDirection() == ElementSpec.JoinFractureDirection)) {
                // If the last content has the same attributes as the
                // element we inserted into, join it to the next element.
                ElementSpec last = ((ElementSpec) specs.lastElement());

                if ((last.getType() == ElementSpec.ContentType) && (last.getDirection() != ElementSpec.JoinPreviousDirection)) {
                    if (attr.isEqual(insertingAttr)) {
                        last.setDirection(ElementSpec.JoinNextDirection);
                    }
                }
            }

            ElementSpec[] spec = new ElementSpec[specs.size()];
            specs.copyInto(spec);
            // The specs are applied in a single buffer pass, and chng records the element changes.
            buffer.insert(offset, length, spec, chng);
        }
        catch (BadLocationException bl) {
        }
    }

    /**
     * Builds the tags that close paragraphLine and open paragraph, and returns the direction its
     * start spec should take. In the same parent it adds one end and one start with toAttr.
     * Otherwise it closes up to the common ancestor and reopens down to paragraph.
     */
    public short buildInsertSpecs(Element paragraph, Element paragraphLine, AttributeSet toAttr, Vector specs, int offset2, int endOffset) {
        short edge;

        // Determine how many levels need to be created
        // to reach from the common branch element to
        // the paragraph. Going from bottom up, determine
        // where a common branch is. Build all of the
        // existing branches that need to be created.
        if (paragraphLine.getParentElement() != paragraph.getParentElement()) {
            // leftionBranches lists paragraphLine and its ancestors up to the root, so the index
            // of the first ancestor of paragraph found in it is the number of levels to close.
            Vector leftionBranches = new Vector();
            Vector rightionBranches = new Vector();
            Element ll;
            for (ll = paragraphLine; ll != null; ll = ll.getParentElement()) {
                leftionBranches.addElement(ll);
            }
            ll = paragraph;
            int rldepth = -1;
            while (ll != null) {
                rldepth = leftionBranches.indexOf(ll);

                if (rldepth == -1) {
                    rightionBranches.addElement(ll);
                    ll = ll.getParentElement();
                }
                else {
                    ll = null;
                }
            }
            // For example, with left = [line, cell, row, table, section, root] and paragraph's
            // parent found at index 4, this adds four end tags and then one start carrying
            // paragraph's attributes.
            if (rldepth != -1) {
                // Found a common branch, build
                // the new branches only to the common branch.
                for (int k = 0; k < rldepth; k++) {
                    specs.addElement(new ElementSpec(null, ElementSpec.EndTagType));
                }
                AttributeSet rightParent = null;
                // Branches reopen from the outermost down. Every level except the innermost joins
                // its existing next element.
                for (int k = rightionBranches.size() - 1; k >= 0; k--) {
                    ll = (Element) rightionBranches.elementAt(k);

                    ElementSpec rspec = new ElementSpec(ll.getAttributes(), ElementSpec.StartTagType);
                    if (k > 0) {
                        rspec.setDirection(ElementSpec.JoinNextDirection);
                    }
                    specs.addElement(rspec);
                }
                // With no branch to reopen, the paragraph is fractured instead.
                edge = (rightionBranches.size() > 0) ? ElementSpec.JoinNextDirection : ElementSpec.JoinFractureDirection;
            }
            else {
                // No common branch between the two paragraphs.
                edge = ElementSpec.OriginateDirection;
            }
        }
        else {
            // When the parents match, the same attributes close and reopen. The result is fracture
            // if paragraphLine extends past endOffset, otherwise join-next, and originate when the
            // child at offset2 is the last one in the parent.
            specs.addElement(new ElementSpec(toAttr, ElementSpec.EndTagType));
            specs.addElement(new ElementSpec(toAttr, ElementSpec.StartTagType));
            edge = (paragraphLine.getEndOffset() != endOffset) ? ElementSpec.JoinFractureDirection : ElementSpec.JoinNextDirection;
            if (edge == ElementSpec.JoinNextDirection) {
                Element parentParagraphElement = paragraphLine.getParentElement();
                int elementNo = parentParagraphElement.getElementIndex(offset2);
                if (elementNo + 1 >= parentParagraphElement.getElementCount()) {
                    edge = ElementSpec.OriginateDirection;
                }
            }
        }
        return edge;
    }

    /**
     * Like buildInsertSpecs, but it inserts the close and open tags in front of an existing,
     * non-empty spec list, then may add a terminating paragraph after a trailing table structure.
     * A paragraph reopened as the innermost branch takes toAttr instead of its own attributes.
     */
    public short buildInsertSpecsAtStart(Element paragraph, Element paragraphLine, AttributeSet toAttr, Vector specs, int offset2, int endOffset) {
        short edge;

        // Determine how many levels need to be created
        // to reach from the common branch element to
        // the paragraph. Going from bottom up, determine
        // where a common branch is. Build all of the
        // existing branches that need to be created.
        if (paragraphLine.getParentElement() != paragraph.getParentElement()) {
            Vector leftionBranches = new Vector();
            Vector rightionBranches = new Vector();
            Element ll;
            for (ll = paragraphLine; ll != null; ll = ll.getParentElement()) {
                leftionBranches.addElement(ll);
            }
            ll = paragraph;
            int rldepth = -1;
            while (ll != null) {
                rldepth = leftionBranches.indexOf(ll);

                if (rldepth == -1) {
                    rightionBranches.addElement(ll);
                    ll = ll.getParentElement();
                }
                else {
                    ll = null;
                }
            }
            if (rldepth != -1) {
                // Found a common branch, build
                // the new branches only to the common branch.
                for (int k = 0; k < rldepth; k++) {
                    // Each end tag goes in at index 0, so all of them come before the caller's
                    // specs.
                    specs.insertElementAt(new ElementSpec(null, ElementSpec.EndTagType), 0);
                }
                AttributeSet rightParent = null;
                int offset = 0;
                // offset ends just after the run of leading end tags, which is where reopened
                // branches are inserted.
                for (int k = 0; k < specs.size() && (((ElementSpec) specs.get(k)).getType() == ElementSpec.EndTagType); k++) {
                    offset++;
                }
                // When the caller's specs open with a table, no branch start is added, so the
                // table opens directly after the closed levels.
                if (!isTableSpec(specs.get(offset))) {
                    for (int k = rightionBranches.size() - 1; k >= 0; k--) {
                        ElementSpec rspec;
                        if (k == 0 && ((Element) rightionBranches.elementAt(k)).getName().equals(AbstractDocument.ParagraphElementName)) {
                            rspec = new ElementSpec(toAttr, ElementSpec.StartTagType);
                        }
                        else {
                            ll = (Element) rightionBranches.elementAt(k);
                            rspec = new ElementSpec(ll.getAttributes(), ElementSpec.StartTagType);
                        }
                        if (k > 0) {
                            rspec.setDirection(ElementSpec.JoinNextDirection);
                        }
                        specs.insertElementAt(rspec, offset++);
                    }
                }
                // A trailing table structure gets a paragraph after it. In this branch the
                // returned edge ignores whether one was added.
                appendParagraphTerminator(paragraph, specs);
                edge = (rightionBranches.size() > 0) ? ElementSpec.JoinNextDirection : ElementSpec.JoinFractureDirection;
            }
            else {
                // No common branch between the two paragraphs.
                edge = ElementSpec.OriginateDirection;
            }
        }
        else {
            // Same-parent case: the end goes first, and the paragraph start is added only when the
            // caller's first spec is not a table. A terminating paragraph added after a table
            // makes the edge originate.
            boolean isTable = isTableSpec(specs.get(0));
            specs.insertElementAt(new ElementSpec(toAttr, ElementSpec.EndTagType), 0);
            ElementSpec startSpec = new ElementSpec(toAttr, ElementSpec.StartTagType);
            if (!isTable) {
                specs.insertElementAt(startSpec, 1);
            }
            if (appendParagraphTerminator(paragraph, specs)) {
                edge = ElementSpec.OriginateDirection;
            }
            else {
                edge = (paragraphLine.getEndOffset() != endOffset) ? ElementSpec.JoinFractureDirection : ElementSpec.JoinNextDirection;
                if (edge == ElementSpec.JoinNextDirection) {
                    Element parentParagraphElement = paragraphLine.getParentElement();
                    int elementNo = parentParagraphElement.getElementIndex(offset2);
                    if (elementNo + 1 >= parentParagraphElement.getElementCount()) {
                        edge = ElementSpec.OriginateDirection;
                    }
                }
            }
        }
        return edge;
    }

    /**
     * Finds the outermost start in the last run of start tags not broken by an end tag. If it
     * opens a table, row or cell, appends start, "\n" content and end specs for a paragraph with
     * paragraph's attributes and returns true. The list must not be empty.
     */
    private boolean appendParagraphTerminator(Element paragraph, Vector specs) {
        Object lastSpec = specs.get(specs.size() - 1);
        if (lastSpec instanceof ElementSpec) {
            ElementSpec spec = (ElementSpec) lastSpec;
            ElementSpec lastStartSpec = null;
            int startIndex = specs.size() - 1;

            // sometimes we may already have a ElementSpec.ContentType so we need to skip it and find the first .StartTagType to start our algorithm with
            for (int i = specs.size() - 1; i >= 0; i--) {
                // Scans from the end for the last start tag. If none exists, lastStartSpec
                // finishes as element 0 and startIndex stays at the last index.
                lastStartSpec = (ElementSpec) specs.elementAt(i);
                if (lastStartSpec.getType() == ElementSpec.StartTagType) {
                    startIndex = i;
                    break;
                }
            }

            ElementSpec lastStartSpec2 = lastStartSpec;
            // Walks back toward earlier starts, stopping at the first end tag. For example, [end,
            // start(table), start(row), start(cell), content] yields start(table).
            for (int i = startIndex - 1; i >= 0; i--) {
                ElementSpec ls = (ElementSpec) specs.elementAt(i);
                if (ls.getType() == ElementSpec.StartTagType) {
                    lastStartSpec2 = ls;
                }
                if (ls.getType() == ElementSpec.EndTagType) {
                    break;
                }

            }
            lastStartSpec = lastStartSpec2;

            // isTableElementSpec calls toString on the element-name attribute without a null
            // check.
            if (isTableElementSpec(lastStartSpec)) {
                specs.add(DocumentEx.ElementSpecEx.createStartSpec(paragraph.getAttributes()));
                specs.add(DocumentEx.ElementSpecEx.createContentSpec("\n", new SimpleAttributeSet()));
                specs.add(DocumentEx.ElementSpecEx.createEndSpec());
                return true;
            }
        }
        return false;
    }

    /**
     * True only when the spec's "$ename" attribute (AbstractDocument.ElementNameAttribute) reads
     * "table". Returns false for non-ElementSpec objects or when the attribute is missing.
     */
    public static boolean isTableSpec(Object obj) {
        boolean ret = false;
        if (obj instanceof ElementSpec) {
            ElementSpec spec = (ElementSpec) obj;
            if (spec.getAttributes().getAttribute("$ename") != null && "table".equals(spec.getAttributes().getAttribute("$ename").toString())) {
                ret = true;
            }
        }
        return ret;
    }

    /**
     * Matches specs whose element name is table, row or cell, which are the structures
     * appendParagraphTerminator closes with a paragraph.
     */
    public static boolean isTableElementSpec(Object obj) {
        boolean ret = false;
        if (obj instanceof ElementSpec) {
            ElementSpec spec = (ElementSpec) obj;
            String strElem = spec.getAttributes().getAttribute("$ename").toString();
            if ("table".equals(strElem) || "row".equals(strElem) || "cell".equals(strElem)) {
                ret = true;
            }
        }
        return ret;
    }

    /**
     * Returns three specs: a start with attrSet, a content spec of the fixed text cr, and an end.
     * Content length is taken from cr, so the text and its count stay in step.
     */
    public static List createTableSpecs(AttributeSet attrSet) {
        List list = new ArrayList(3);
        list.add(new AdvDocument.ElementSpecEx(attrSet, ElementSpec.StartTagType));
        String cr = "C" + "M" + "C" + "M" + "B" + "o" + "x\n";
        list.add(new AdvDocument.ElementSpecEx(null, ElementSpec.ContentType, cr.toCharArray(), 0, cr.length()));

        list.add(AdvDocument.createEndSpec());
        return list;

    }

    /**
     * Wraps the whole string as content with attr. The string must not be null.
     */
    public static AdvDocument.ElementSpecEx createContentSpec(String str, AttributeSet attr) {
        return new AdvDocument.ElementSpecEx(attr, ElementSpec.ContentType, str.toCharArray(), 0, str.length());
    }

    /**
     * Builds a start-tag spec that carries attr.
     */
    public static AdvDocument.ElementSpecEx isComposedAttributes(AttributeSet attr) {
        return new AdvDocument.ElementSpecEx(attr, ElementSpec.StartTagType);
    }

    public static AdvDocument.ElementSpecEx createEndSpec() {
        return new AdvDocument.ElementSpecEx(null, ElementSpec.EndTagType);
    }

    /**
     * Adds an end spec at the front of the caller's list, which changes that list, then passes the
     * whole sequence to insert at offset. The leading end closes the element open at offset before
     * the given specs apply.
     */
    public void insertSpecs(List specs, int offset) {
        specs.add(0, AdvDocument.createEndSpec());
        ElementSpec elementSpecs[] = new ElementSpec[specs.size()];
        for (int i = 0; i < specs.size(); i++) {
            elementSpecs[i] = (ElementSpec) specs.get(i);
        }
        insert(offset, elementSpecs);
    }

    /**
     * Copies the list into an array and passes it to create, which builds the document from these
     * specs. Every item must be an ElementSpec or the cast fails.
     */
    public void createSpecs(List specs) {

        ElementSpec elementSpecs[] = new ElementSpec[specs.size()];
        for (int i = 0; i < specs.size(); i++) {
            elementSpecs[i] = (ElementSpec) specs.get(i);
        }
        create(elementSpecs);
    }

    /**
     * Checks elem itself first, then each parent. Returns the first element whose name equals
     * ename, or null when no element on the path matches.
     */
    public static Element findNearestAncestor(Element elem, String ename) {
        Element result = elem;
        while (result != null) {
            if (result.getName().equals(ename))
                return result;
            result = result.getParentElement();
        }
        return result;
    }

    /**
     * Returns the match closest to the root. If nothing on the path matches, returns elem itself.
     */
    public static Element findOutermostAncestorOrSelf(Element elem, String ename) {
        Element result = elem;
        while (elem != null) {
            if (elem.getName().equals(ename))
                result = elem;
            elem = elem.getParentElement();
        }
        return result;

    }

    /**
     * Returns the match closest to the root, or null when none matches.
     */
    public static Element findOutermostAncestor(Element elem, String ename) {
        Element result = null;
        while (elem != null) {
            if (elem.getName().equals(ename))
                result = elem;
            elem = elem.getParentElement();
        }
        return result;

    }

    /**
     * index is 1-based. For example, with cell-in-table-in-cell, index 2 gives the outer cell. An
     * index of zero or less, or one larger than the number of matches, throws from Stack.get.
     */
    public static Element findAncestorByIndex(Element elem, String ename, int index) {
        // semantics: index=1 evaluates just like nearest ancestor.
        Stack s = new Stack();
        while (elem != null) { // we'll always fill up to the root, top.
            if (elem.getName().equals(ename))
                s.add(elem);
            elem = elem.getParentElement();
        }
        // index 0 holds the nearest match, later entries move toward the root.
        return (Element) s.get(index - 1);
    }

    /**
     * Creates a default implementation of the leaf element.
     * 
     * @param parent
     *            the parent element
     * @param a
     *            the attributes for the element
     * @param p0
     *            the beginning of the range >= 0
     * @param p1
     *            the end of the range >= p0
     * 
     * @return the default implementation of the leaf
     */
    @Override
    protected Element createLeafElement(Element parent, AttributeSet a, int p0, int p1) {
        // Leaves created through this factory are LeafElement instances, which lockElement and
        // unlockElement cast to.
        return new LeafElement(this, parent, a, p0, p1);
    }

    /**
     * Recurses through all descendants and locks every leaf. Each leaf must be a LeafElement.
     */
    public static void lockElement(Element elem) {
        if (!elem.isLeaf()) {
            int count = elem.getElementCount();
            for (int i = 0; i < count; i++)
                lockElement(elem.getElement(i));
        }
        else {
            ((LeafElement) elem).lock();
        }
    }

    /**
     * Mirrors lockElement, unlocking every leaf under elem.
     */
    public static void unlockElement(Element elem) {
        if (!elem.isLeaf()) {
            int count = elem.getElementCount();
            for (int i = 0; i < count; i++)
                unlockElement(elem.getElement(i));
        }
        else {
            ((LeafElement) elem).unlock();
        }
    }

}
