/*
 * Builds nested ODF lists in a document, both bulleted lists (startList/endList) and numbered ones
 * (addPageNumber/endEnumeration), tracking open lists and open items on separate stacks. A new
 * list nests inside the top open item, or is appended at the active node when no item is open; the
 * outermost list of each kind gets the named style. Each start moves the active node into the new
 * element and each end moves it back to the parent, so calls must nest: start, item, endListItem,
 * end. suspendList and resumeList let other content interrupt a list and continue its numbering
 * afterwards.
 */
package tr.com.ixvivio.uyap.system.editor.docio;

import java.util.Stack;

import org.odftoolkit.odfdom.doc.OdfTextDocument;
import org.odftoolkit.odfdom.doc.office.OdfOfficeAutomaticStyles;
import org.odftoolkit.odfdom.doc.text.OdfTextList;
import org.odftoolkit.odfdom.doc.text.OdfTextListStyle;
import org.odftoolkit.odfdom.doc.text.OdfTextParagraph;
import org.odftoolkit.odfdom.dom.attribute.style.StyleNumFormatAttribute;
import org.odftoolkit.odfdom.dom.attribute.style.StyleNumSuffixAttribute;
import org.odftoolkit.odfdom.dom.element.text.TextListElement;
import org.odftoolkit.odfdom.dom.element.text.TextListItemElement;
import org.odftoolkit.odfdom.dom.element.text.TextListLevelStyleElementBase;
import org.odftoolkit.odfdom.dom.element.text.TextListLevelStyleNumberElement;
import org.w3c.dom.Node;

import tr.com.ixvivio.uyap.system.editor.document.io.model.elements.ContentElement;

public class ListWriter extends OdfParagraphWriter {

    public static final String LIST_PARAGRAPH_STYLE = "List_20_Paragraph";
    public static final String LIST_STYLE = "List_20_Style";
    public static final String ENUM_PARAGRAPH_STYLE = "Enum_20_Paragraph";
    public static final String ENUM_STYLE = "Enum_20_Style";
    /**
     * Open lists of both kinds, innermost on top.
     */
    private final Stack listStack = new Stack();
    /**
     * Open items; while non-empty, new lists nest inside the top one.
     */
    private final Stack itemStack = new Stack();
    /**
     * Shallow copies of suspended lists, each with one empty item, waiting for resumeList.
     */
    private final Stack suspendedStack = new Stack();
    /**
     * The two depths are counted apart and only tested for zero: a bullet list inside an
     * enumeration still gets the list style.
     */
    private int enumDepth;
    private int listDepth;

    public ListWriter(OdtDocumentWriter helper, OdfTextDocument contentDom) {
        super(helper, contentDom);
        listDepth = 0;
        enumDepth = 0;
    }

    /**
     * Only the outermost bullet list is named; nested lists carry no style name.
     */
    public void startList() {
        TextListElement list = createListElement();
        if (listDepth == 0) {
            list.setTextStyleNameAttribute("List_20_Style");
        }
        listStack.push(list);
        listDepth++;
        setActiveNode((Node) list);
    }

    /**
     * Starts a numbered list after making sure its style exists; only the outermost enumeration
     * gets the style name.
     */
    public void addPageNumber(ContentElement element) {
        ensureEnumStyle(element);
        TextListElement list = createListElement();
        if (enumDepth == 0) {
            list.setTextStyleNameAttribute("Enum_20_Style");
        }
        listStack.push(list);
        enumDepth++;
        setActiveNode((Node) list);
    }

    /**
     * Nested lists attach to the top open item, whatever the active node is.
     */
    private TextListElement createListElement() {
        TextListElement list = null;
        if (itemStack.isEmpty()) {
            list = new OdfTextList(activeDom);
            appendElement(list);
        } else {
            list = ((TextListItemElement) itemStack.peek()).newTextListElement();
        }
        setActiveNode((Node) list);
        return list;
    }

    /**
     * The item stays open on itemStack until endListItem. A null content adds no paragraph. The
     * item is made active again after the paragraph is added.
     */
    public void addListItem(String content) {
        TextListItemElement item = ((TextListElement) listStack.peek()).newTextListItemElement();
        setActiveNode((Node) item);
        if (content != null) {
            OdfTextParagraph p = (OdfTextParagraph) item.newTextPElement();
            p.addContent(content);
            appendElement(p);
        }
        itemStack.push(item);
        setActiveNode((Node) item);
    }

    /**
     * Matching is by substring, so "itemize/enumerate" picks Enum (8 > 0) and "ol/ul" picks List
     * (0 < 3). A path with none of the four names gets the List style.
     */
    public void addListItemParagraph(String parentTagName) {
        int enIdx = parentTagName.lastIndexOf("enumerate");
        int olIdx = parentTagName.lastIndexOf("ol");
        int itIdx = parentTagName.lastIndexOf("itemize");
        int ulIdx = parentTagName.lastIndexOf("ul");
        // the list kind that appears last in the tag path decides the paragraph style
        String odfTagName = Math.max(enIdx, olIdx) > Math.max(itIdx, ulIdx) ? "Enum_20_Paragraph" : "List_20_Paragraph";
        OdfTextParagraph p = new OdfTextParagraph(activeDom, odfTagName);
        appendElement(p);
    }

    /**
     * Requires an open item, which endListItem pops. The copy has the list's attributes but no
     * children, plus continue-numbering and one empty item. The active node ends outside the list,
     * and the depths are unchanged.
     */
    public void suspendList() {
        TextListElement list = (TextListElement) listStack.pop();
        TextListElement copy = (TextListElement) list.cloneNode(false);
        copy.setTextContinueNumberingAttribute(true);
        copy.newTextListItemElement();
        endListItem();
        setActiveNode(list.getParentNode());
        suspendedStack.push(copy);
    }

    /**
     * Appends the copy at the active node and reopens it and its single item, so numbering
     * continues from the suspended list.
     */
    public void resumeList() {
        TextListElement list = (TextListElement) suspendedStack.pop();
        listStack.push(list);
        itemStack.push((TextListItemElement) list.getFirstChild());
        appendElement(list);
    }

    /**
     * Pops only the list; its open items must already be ended.
     */
    public void endList() {
        TextListElement list = (TextListElement) listStack.pop();
        listDepth--;
        setActiveNode(list.getParentNode());
    }

    public void endEnumeration() {
        TextListElement list = (TextListElement) listStack.pop();
        enumDepth--;
        setActiveNode(list.getParentNode());
    }

    public void endListItem() {
        setActiveNode(((TextListItemElement) itemStack.pop()).getParentNode());
    }

    /**
     * Created once per document; later enumerations reuse it, so only the first element's start
     * number counts. A start number of 4 gives start value "5"; without one the start is "1".
     * Level 1 uses format "1" with suffix "-  ".
     */
    private void ensureEnumStyle(ContentElement e) {
        OdfOfficeAutomaticStyles styles = activeDom.getOrCreateAutomaticStyles();
        if (styles.getListStyle("Enum_20_Style") == null) {
            OdfTextListStyle ls = styles.newListStyle();
            ls.setStyleNameAttribute("Enum_20_Style");
            TextListLevelStyleElementBase levelStyle = ls.getOrCreateListLevel(1, org.odftoolkit.odfdom.dom.element.text.TextListLevelStyleNumberElement.class);
            levelStyle.setOdfAttributeValue(StyleNumSuffixAttribute.ATTRIBUTE_NAME, "-  ");
            levelStyle.setOdfAttributeValue(StyleNumFormatAttribute.ATTRIBUTE_NAME, "1");
            ((TextListLevelStyleNumberElement) levelStyle).setTextStartValueAttribute(e.getStartNumber() != null ? String.valueOf(e.getStartNumber().longValue() + 1L) : "1");
        }
    }
}
