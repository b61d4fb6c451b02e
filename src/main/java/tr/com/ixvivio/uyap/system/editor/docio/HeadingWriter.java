package tr.com.ixvivio.uyap.system.editor.docio;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import org.odftoolkit.odfdom.OdfElement;
import org.odftoolkit.odfdom.doc.OdfTextDocument;
import org.odftoolkit.odfdom.doc.office.OdfOfficeText;
import org.odftoolkit.odfdom.doc.text.OdfTextBookmark;
import org.odftoolkit.odfdom.doc.text.OdfTextBookmarkEnd;
import org.odftoolkit.odfdom.doc.text.OdfTextBookmarkRef;
import org.odftoolkit.odfdom.doc.text.OdfTextBookmarkStart;
import org.odftoolkit.odfdom.doc.text.OdfTextHeading;
import org.odftoolkit.odfdom.doc.text.OdfTextParagraph;
import org.odftoolkit.odfdom.dom.element.text.TextParagraphElementBase;
import org.w3c.dom.Node;

public class HeadingWriter extends OdfParagraphWriter {

    public static final String HEADING_1_STYLE = "Heading_20_1";
    public static final String HEADING_2_STYLE = "Heading_20_2";
    public static final String HEADING_3_STYLE = "Heading_20_3";
    public static final String HEADING_4_STYLE = "Heading_20_4";
    private final TocWriter listener;
    /**
     * bookmarkTargets maps a name to its numbering when the bookmark was added. bookmarkReferences
     * keeps every reference per name, so references written before their bookmark are filled in
     * when it arrives.
     */
    private final Map bookmarkTargets;
    private final Map bookmarkReferences;
    private final Stack elementStack;
    private int level1Count;
    private int level2Count;
    private int level3Count;
    private int level4Count;

    public HeadingWriter(OdtDocumentWriter parent,
            OdfTextDocument document, TocWriter listener) {
        super(parent, document);
        this.listener = listener;
        this.bookmarkTargets = new HashMap();
        this.bookmarkReferences = new HashMap();
        this.elementStack = new Stack();
        this.level1Count = 0;
        this.level2Count = 0;
        this.level3Count = 0;
    }

    /**
     * Deeper counters are not reset here, only by endChapter, endSection and endSubsection.
     * Without endChapter, the sequence heading1, heading2, heading2, heading1 numbers the last
     * heading "2.2".
     */
    public void addHeading1(String text, boolean numbered) {
        if (numbered) {
            ++level1Count;
            addHeading(text, HEADING_1_STYLE, "1");
            if (listener != null) {
                listener.addEntry(text, this.currentNumbering(), 1);
            }
        } else {
            addUnnumberedParagraph(text, HEADING_1_STYLE);
        }
    }

    public void addHeading2(String text, boolean numbered) {
        if (numbered) {
            ++level2Count;
            addHeading(text, HEADING_2_STYLE, "2");
            if (listener != null) {
                listener.addEntry(text, this.currentNumbering(), 2);
            }
        } else {
            addUnnumberedParagraph(text, HEADING_2_STYLE);
        }
    }

    public void addHeading3(String text, boolean numbered) {
        if (numbered) {
            ++level3Count;
            addHeading(text, HEADING_3_STYLE, "3");
            if (listener != null) {
                listener.addEntry(text, this.currentNumbering(), 3);
            }
        } else {
            addUnnumberedParagraph(text, HEADING_3_STYLE);
        }
    }

    public void addHeading4(String text, boolean numbered) {

        if (numbered) {
            ++level4Count;
            addHeading(text, HEADING_4_STYLE, "4");
            if (listener != null) {
                listener.addEntry(text, this.currentNumbering(), 4);
            }
        } else {
            addUnnumberedParagraph(text, HEADING_4_STYLE);
        }
    }

    /**
     * Adds a new bookmark with the given name at the current position.
     * 
     * @param name
     *            The name of the bookmark.
     */
    public void addBookmark(String name) {

        // The numbering is taken when the bookmark is added. Re-adding a name overwrites its
        // target and rewrites every reference already registered for it.
        String numbering = this.currentNumbering();

        // Initialize new bookmark object
        OdfTextBookmark bookmark = new OdfTextBookmark(contentDom);
        bookmark.setTextNameAttribute(name);

        // Store bookmark for hyperlinks
        bookmarkTargets.put(name, numbering);

        // Append bookmark
        appendElement(bookmark);
        // appendElement made the bookmark active. Moving back to its parent keeps the following
        // content outside the bookmark.
        setActiveNode(bookmark.getParentNode());

        // Update bookmarks for hyperlinks
        List refs = (List) bookmarkReferences.get(name);
        if (refs != null) { // null if no references
            for (OdfTextBookmarkRef ref : (List<OdfTextBookmarkRef>) refs) {
                ref.setTextContent(numbering);
            }
        }
    }

    /**
     * Adds a new reference to a bookmark with the given name at the current
     * position. Note: this does not ensure a bookmark with that name actually
     * exists.
     * 
     * @param name
     *            The name of the bookmark.
     */
    public void addBookmarkReference(String name) {
        // Add attributes
        OdfTextBookmarkRef ref = new OdfTextBookmarkRef(contentDom);
        ref.setTextRefNameAttribute(name);
        ref.setAttribute("text:reference-format", "chapter");

        // Add content
        String content = (String) bookmarkTargets.get(name);
        // The reference stays empty until its bookmark exists, and also stays empty when the
        // bookmark had empty numbering.
        if ((content == null) || (content.equals(""))) {
            // Suppress content
        } else {
            ref.setTextContent(content);
        }

        // Register reference
        List refs = (List) bookmarkReferences.get(name);
        if (refs == null) {
            refs = new LinkedList();
            bookmarkReferences.put(name, refs);
        }
        refs.add(ref);

        // Append bookmark
        appendElement(ref);
        setActiveNode(ref.getParentNode());
    }

    /**
     * Adds a new heading with numbering.
     * 
     * @param text
     *            The heading text content.
     * @param headingStyle
     *            The heading style.
     * @param outlineLevel
     *            The outline level of the heading.
     */

    public void addHeading(String text, String headingStyle,
            String outlineLevel) {

        // Initialize new heading
        OdfTextHeading heading = new OdfTextHeading(contentDom);
        heading.setTextOutlineLevelAttribute(outlineLevel);

        // Initialize new bookmark
        OdfTextBookmarkStart bmStart = new OdfTextBookmarkStart(contentDom);
        OdfTextBookmarkEnd bmEnd = new OdfTextBookmarkEnd(contentDom);

        // Register bookmark
        String name = this.currentNumbering();
        bmStart.setTextNameAttribute(name);
        bmEnd.setTextNameAttribute(name);

        heading.appendChild(bmStart);
        heading.addStyledContent(headingStyle, text);
        heading.appendChild(bmEnd);

        // Each push must be matched by exactly one end call. Popping an empty stack throws
        // EmptyStackException.
        elementStack.push(heading);

        // Append heading
        appendElement(heading);

        // Terminate heading to avoid subsequent modifications.
        // Note: only paragraphs can be appended.
        if (text != null && !text.equals("")) {
            appendNewParagraph();
        }
    }

    /**
     * Writes into the heading on top of the stack, whatever the active node is. An empty stack
     * throws.
     */
    public void addText(String text) {
        TextParagraphElementBase p = (TextParagraphElementBase) elementStack
                .peek();
        p.appendChild(p.getOwnerDocument().createTextNode(text));
    }

    /**
     * Adds a new unnumbered heading with the given heading style.
     * 
     * @param text
     *            The heading text content.
     * @param headingStyle
     *            The style of the heading.
     */
    public void addUnnumberedParagraph(String text, String headingStyle) {

        // "Heading_20_1" becomes "Heading_20_1_20_unnumbered". Unnumbered headings change no
        // counter and are not reported to the listener.
        headingStyle = headingStyle + "_20_unnumbered";
        OdfTextParagraph p = new OdfTextParagraph(contentDom, headingStyle,
                text);

        elementStack.push(p);

        // Append heading
        appendElement(p);

        // Terminate heading to avoid subsequent modifications.
        // Note: only paragraphs can be appended.
        if (text != null && !text.equals("")) {
            appendNewParagraph();
        }
    }

    /**
     * Gets a string that represents the current heading numbering based on the
     * current state of the chapter, section, subsection, block numbering. Set
     * correctly prior to adding a bookmark.
     * 
     * @return The current heading numbering.
     */
    public String currentNumbering() {

        // A level is printed only while every higher level is above zero. Counters 2, 0, 3 give
        // "2", and all zeros give "".
        StringBuilder sb = new StringBuilder();
        if (level1Count > 0) {
            sb.append(level1Count);
            if (level2Count > 0) {
                sb.append('.').append(level2Count);
                if (level3Count > 0) {
                    sb.append('.').append(level3Count);
                    if (level4Count > 0) {
                        sb.append('.').append(level4Count);
                    }
                }
            }
        }

        return sb.toString();
    }

    /**
     * Ends the current chapter and pops out of the current text block.
     */
    public void endChapter() {
        this.level4Count = 0;
        this.level3Count = 0;
        this.level2Count = 0;

        popHeadingElement();
    }

    /**
     * Ends the current section and pops out of the current text block.
     */
    public void endSection() {
        this.level4Count = 0;
        this.level3Count = 0;

        popHeadingElement();
    }

    /**
     * Ends the current subsection and pops out of the current text block.
     */
    public void endSubsection() {
        this.level4Count = 0;
        popHeadingElement();
    }

    /**
     * Closes the current text block.
     */
    public void endBlock() {
        popHeadingElement();
    }

    private void popHeadingElement() {

        // The active node moves up one level unless it is already the office text. The stack is
        // popped either way.
        Node top = activeNode();
        if (!(top instanceof OdfOfficeText)) {

            // Start next paragraph
            setActiveNode(top.getParentNode());
        }
        elementStack.pop();
    }

    /**
     * Appends an element to content text. All changes made to the content are
     * subsequently applied to the given element.
     * 
     * @param element
     *            The element to make current.
     */
    @Override
    public void appendElement(OdfElement element) {

        Node top = activeNode();
        // When a paragraph or heading is active, new elements become its siblings. Bookmarks and
        // bookmark references are the exception and go inside it.
        if (top instanceof OdfTextParagraph | top instanceof OdfTextHeading) {

            if (!(element instanceof OdfTextBookmark)
                    && !(element instanceof OdfTextBookmarkRef)) {
                top = top.getParentNode();
            }
        }

        top.appendChild(element);
        setActiveNode(element);
    }

}
