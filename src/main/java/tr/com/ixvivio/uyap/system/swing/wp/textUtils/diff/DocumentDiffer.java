/*
 * Builds a comparison editor that shows how consecutive pages of a DocumentSource differ.
 * computeLineDiffs diffs each page's text against the next page with LineDiffer and adds attribute
 * differences that XMLUnit finds in the page XML, which gives one DiffChange list per page pair. A
 * new editor opens on the source stream, and buildMarkedDocument marks each pair's deletions
 * struck through and its insertions underlined, coloured by pair index. recordAttributeChanges
 * then uses the returned edit ranges to shift attribute changes. Each marked change becomes a
 * TextChange in the shared changes list, which a ChangeListPanel beside the editor shows.
 */
package tr.com.ixvivio.uyap.system.swing.wp.textUtils.diff;

import java.awt.BorderLayout;
import java.awt.Color;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import org.custommonkey.xmlunit.DetailedDiff;
import org.custommonkey.xmlunit.Diff;
import org.custommonkey.xmlunit.Difference;
import org.custommonkey.xmlunit.XMLUnit;
import org.jdom.DataConversionException;
import org.jdom.Element;
import org.jdom.output.XMLOutputter;

import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorBase;
import tr.com.ixvivio.uyap.system.editor.common.text.AbstractEditorPane;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.SaveAction;
import tr.com.ixvivio.uyap.system.swing.wp.model.FieldAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.revisions.ChangeListPanel;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.revisions.DiffChange;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.revisions.TextChange;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * Karşılaştırma için editör oluşturur.
 */
public class DocumentDiffer {
    /**
     * The pane whose line handler supplies the pages to compare.
     */
    AbstractEditorPane editor;
    /**
     * Page provider for every step: page texts for the text diffs, elements for the XML
     * comparison, names for each TextChange, and the stream given to the comparison editor.
     */
    DocumentSource source;
    /**
     * Holds TextChange objects. shiftOffsets moves their offsets as text is inserted into the
     * comparison document.
     */
    ArrayList changes = new ArrayList();
    /**
     * Suffixes for attribute-change descriptions, appended after the selected text and its label
     * for a removed, added or changed attribute.
     */
    public static final String ATTR_REMOVED_TEXT = "Özelliği Kaldırıldı";
    public static final String ATTR_ADDED_TEXT = "Özelliği Eklendi";
    public static final String ATTR_CHANGED_TEXT = "Özelliği Değiştirildi";

    /**
     * Maps a style attribute name to the label used in a description; an XMLUnit difference whose
     * XPath contains a key gets that key's label, and the linked map checks the keys in insertion
     * order.
     */
    protected static final LinkedHashMap ATTRIBUTE_LABELS = new LinkedHashMap();

    static {

        ATTRIBUTE_LABELS.put(StyleConstants.FontConstants.Bold.toString(), "-->Kalın ");
        ATTRIBUTE_LABELS.put(StyleConstants.FontConstants.FontSize.toString(), "-->Punto ");
        ATTRIBUTE_LABELS.put(StyleConstants.FontConstants.FontFamily.toString(), "-->Font ");
        ATTRIBUTE_LABELS.put(StyleConstants.FontConstants.Italic.toString(), "-->İtalik ");
        ATTRIBUTE_LABELS.put(StyleConstants.FontConstants.Subscript.toString(), "-->Alt İndis ");
        ATTRIBUTE_LABELS.put(StyleConstants.FontConstants.Superscript.toString(), "-->Üst İndis ");
        ATTRIBUTE_LABELS.put(StyleConstants.FontConstants.StrikeThrough.toString(), "-->Orta Çizgi ");
        ATTRIBUTE_LABELS.put(StyleConstants.FontConstants.Underline.toString(), "-->Alt Çizgi ");
        ATTRIBUTE_LABELS.put(StyleConstants.ParagraphConstants.Alignment.toString(), "-->Hiza ");

    }


    /**
     * The palette of colors used to tell the compared versions apart.
     */
    protected static final Color[] PALETTE = {
            Color.RED.darker(),
            Color.BLUE.darker(),
            Color.GREEN.darker(),
            Color.YELLOW.darker(),
            Color.GRAY.darker(),
            Color.PINK.darker(),
            Color.MAGENTA.darker(),
            Color.CYAN.darker(),
            Color.ORANGE.darker(),

    };

    /**
     * The editor's line handler becomes the page source; nothing is computed until showComparison
     * runs.
     */
    public DocumentDiffer(AbstractEditorPane editor) {
        this.editor = editor;
        source = editor.getLineHandler();
    }

    /**
     * Returns the live list, not a copy; it stays empty until showComparison has run, and
     * showComparison does not clear it first.
     */
    public ArrayList getChanges() {
        return changes;
    }

    /**
     * Dökümanları karşılaştırır.
     */
    public void showComparison() {
        try {
            // The source stream is opened first and passed to createEditor; buildMarkedDocument
            // then marks the document of the editor that call returns.
            InputStream stream = source.openStream();

            ArrayList lineChanges = computeLineDiffs();

            EditorBase docDiffEditor = (EditorBase) (Object) WPAppManager.getInstance().createEditor(2, stream, null);

            // The order matters, because attribute changes can only be placed once
            // buildMarkedDocument has produced the edit ranges whose lengths shift their offsets.
            ArrayList editRanges = buildMarkedDocument(docDiffEditor.getMainPane().getDocument(), lineChanges);

            recordAttributeChanges(lineChanges, editRanges);

            //Fark bulunamazsa editör kapatılıp istisna fırlatılır.
            if (changes.isEmpty()) {
                docDiffEditor.dispose();
                throw new NoDifferenceException();
            }

            ChangeListPanel listPanel = new ChangeListPanel(docDiffEditor.getDocumentPanel(), changes);

            docDiffEditor.add(listPanel, BorderLayout.EAST);
            docDiffEditor.showWindow();
            docDiffEditor.setComparisonMode(true);
            docDiffEditor.reinitializeDocument();
            docDiffEditor.ribbonManager.reviewTab.select();
            // Save in the comparison editor goes to a ReviewActionListener that holds this differ
            // and the editor.
            docDiffEditor.replaceActionListener(new ReviewActionListener(this,docDiffEditor),SaveAction.class);
        } catch (Throwable t) {
            // Checked exceptions such as BadLocationException pass through sneakyThrow unwrapped
            // and need not be declared.
            throw sneakyThrow(t);
        }

    }


    /**
     * <p/>
     * Tüm biçim değişimlerini kaydeder.
     */
    private void recordAttributeChanges(ArrayList lineChanges, ArrayList editRanges) {
        // line counts page pairs from 1, so getPageName(line) names the newer page of each pair;
        // addAttributeChange subtracts 1 to get the zero-based pair index for the TextChange.
        int line = 1;
        for (Iterator iter = lineChanges.iterator(); iter.hasNext(); line++) {
            LinkedList diffs = (LinkedList) iter.next();
            Iterator iter2 = diffs.iterator();
            while (iter2.hasNext()) {
                DiffChange element = (DiffChange) iter2.next();

                if (element.getOperation() == ChangeType.ATTR_CHANGE) {
                    addAttributeChange(editRanges, line, element);
                }

            }
        }
    }


    /**
     * Biçim bilgisi değişikliği kaydediliyor.
     */
    private void addAttributeChange(ArrayList editRanges, int line, DiffChange element) {
        // delta adds up the lengths of all edit ranges that start at or before the change's start,
        // moving the change past those spans. For example, ranges (offset 2, length 3) and (8, 5)
        // with start 6 and end 9 give delta 3, so the change becomes 9 to 12.
        int delta = 0;
        for (Iterator iter = editRanges.iterator(); iter.hasNext(); ) {
            EditRange range = (EditRange) iter.next();

            if (range.getOffset() <= (element.getStart())) {
                delta += range.getLength();
            }
        }
        element.setStart(element.getStart() + delta);
        element.setEnd(element.getEnd() + delta);

        // The DiffChange itself is stored with its start and end already shifted, and the
        // TextChange offset is that shifted start.
        changes.add(new TextChange(source.getPageName(line), element.getStart(), element, line - 1));
    }


    /**
     * Değiştirilmiş bölümler döküman olarak oluşturuluyor.
     */
    private ArrayList buildMarkedDocument(Document diffEditorDoc, ArrayList lineChanges) {
        // Two reusable styles: deletions are struck through and insertions underlined, each tagged
        // with its ChangeType; for each pair, the loop below changes their source name and colour.
        SimpleAttributeSet delStyle = new SimpleAttributeSet();
        delStyle.addAttribute(FieldAttributes.CHANGE_TYPE, ChangeType.DELETE);
        StyleConstants.setStrikeThrough(delStyle, true);


        SimpleAttributeSet insStyle = new SimpleAttributeSet();
        insStyle.addAttribute(FieldAttributes.CHANGE_TYPE, ChangeType.INSERT);
        StyleConstants.setUnderline(insStyle, true);



        // One EditRange per deletion; the list lasts across all pairs and is returned for
        // recordAttributeChanges.
        ArrayList editRanges = new ArrayList();

        // offset walks the comparison document for the current pair and restarts at 0 for each
        // pair, while line is the zero-based pair index used for colour and for each TextChange.
        int offset = 0;
        int line = 0;
        for (Iterator iter = lineChanges.iterator(); iter.hasNext(); ) {
            LinkedList diffs = (LinkedList) iter.next();

            String sourceName = source.getPageName(line + 1);
            // The source attribute is replaced for each pair, so that pair's marks carry the newer
            // page's name, getPageName(line + 1).
            insStyle.removeAttribute(FieldAttributes.CHANGE_SOURCE);
            delStyle.removeAttribute(FieldAttributes.CHANGE_SOURCE);

            insStyle.addAttribute(FieldAttributes.CHANGE_SOURCE, sourceName);
            delStyle.addAttribute(FieldAttributes.CHANGE_SOURCE, sourceName);

            StyleConstants.setForeground(delStyle, colorFor(line));
            StyleConstants.setForeground(insStyle, colorFor(line));


            for (Iterator it = diffs.iterator(); it.hasNext(); ) {
                DiffChange change = (DiffChange) it.next();

                // Before each change, offset moves past the lengths of UNADDED edit ranges that
                // start at or before it; each range counts at most once per pair.
                offset = activateEditsUpTo(editRanges, offset);

                switch (change.getOperation()) {
                    // A deletion is styled in place instead of removed, and it is recorded as an
                    // edit range of its text length so that activateEditsUpTo skips its span in
                    // later pairs.
                    case DELETE:
                        editRanges.add(new EditRange(this, offset, change.getText().length()));
                        changes.add(new TextChange(sourceName, offset, change, line));
                        ((DocumentEx) diffEditorDoc).applyAttributes(offset, change.getText().length(), delStyle, false);
                        break;
                    // An insertion adds its text at offset; later edit ranges and TextChange
                    // entries past that point move right by its length before this change is
                    // recorded.
                    case INSERT:
                        try {
                            diffEditorDoc.insertString(offset, change.getText(), insStyle);
                        } catch (BadLocationException e) {
                            throw sneakyThrow(e);
                        }

                        shiftOffsets(editRanges, offset, change.getText().length());
                        changes.add(new TextChange(sourceName, offset, change, line));
                        break;
                    // Other operations leave the document as it is, but offset still advances by
                    // their text length below.
                    default:
                        break;
                }

                offset += change.getText().length();
            }
            // After each pair, the ranges are sorted and all set back to UNADDED, so the next pair
            // counts them again from offset 0 in sorted order; activateEditsUpTo's early break
            // depends on that order.
            offset = 0;
            Collections.sort(editRanges);
            resetEditStates(editRanges);
            line++;
        }
        return editRanges;
    }

    /**
     * Marks each range UNADDED so that activateEditsUpTo can count it again in the next pair.
     */
    private void resetEditStates(ArrayList editRanges) {
        for (Iterator it2 = editRanges.iterator(); it2.hasNext();) {
            EditRange er = (EditRange) it2.next();
            er.setStatus(EditStatus.UNADDED);
        }

    }

    /**
     * Verilen konumdan sonra başlayan düzenleme aralıklarını ve değişiklik girdilerini kaydırır.
     *
     * @param editRanges
     * @param offset
     * @param length
     */
    private void shiftOffsets(ArrayList editRanges, int offset, int length) {
        // Edit rangeleri kaydır
        for (Iterator it2 = editRanges.iterator(); it2.hasNext();) {
            EditRange range = (EditRange) it2.next();
            // Only ranges that start strictly after the insertion point move. For example,
            // inserting 4 characters at 10 moves a range at 12 to 16 and leaves a range at 10
            // where it is.
            if (range.offset > offset)
                range.offset = range.offset + length;
        }
        // Değişim girdilerini kaydır
        for (Iterator it2 = changes.iterator(); it2.hasNext();) {
            TextChange range = (TextChange) it2.next();
            // TextChange entries follow the same strict rule, which keeps recorded offsets in line
            // with the document after each insertion.
            if (range.getOffset() > offset)
                range.setOffset(range.getOffset() + length);
        }
    }

    /**
     * Editleri aktive eder.
     */
    private int activateEditsUpTo(ArrayList editRanges, int offset) {
        // Walks the ranges in list order and stops at the first one that starts beyond the running
        // offset, which grows as it goes. Each UNADDED range passed adds its length and becomes
        // ADDED. For example, ranges (3, 4) and (10, 2) with offset 5: the first raises offset to
        // 9, the second starts after 9, so 9 is returned.
        for (Iterator elit = editRanges.iterator(); elit.hasNext();) {
            EditRange range = (EditRange) elit.next();

            if (range.offset > offset)
                break;

            if (range.status.equals(EditStatus.UNADDED)) {
                offset += range.length;
                range.setStatus(EditStatus.ADDED);
            }
        }
        return offset;
    }

    /**
     * Satır farklarını bulur.
     */
    private ArrayList computeLineDiffs() {
        // The result holds one LinkedList of DiffChange per consecutive page pair; the first is
        // for pages 0 and 1.
        ArrayList lineDiffs = new ArrayList();
        ArrayList nils = null;
        String after = null;
        try {
            String before = source.getPageText(0);

            LineDiffer lineDiffer = new LineDiffer();

            // Each page is diffed against the page before it, so n pages give n - 1 lists; with
            // fewer than two pages the result stays empty and after stays null.
            for (int i = 1; i < source.getPageCount(); i++) {
                after = source.getPageText(i);

                LinkedList diffs = lineDiffer.computeDiff(before, after);
                lineDiffer.cleanup(diffs);

                lineDiffs.add(diffs);
                before = after;
            }

            // Attribute differences come after the text diffs, and the last page's text supplies
            // their selected text.
            collectXmlDifferences(lineDiffs, after);
            return lineDiffs;
        } catch (Exception e) {

            // A failure is only logged, and the lists diffed so far are returned, so there can be
            // fewer lists than page pairs.
            ErrorLogger.log(e);
        }

        return lineDiffs;
    }

    /**
     * Compares each page's XML element with the next page's using compareXml and turns attribute
     * name and value differences into ATTR_CHANGE entries, which are merged into the first pair's
     * list.
     */
    private void collectXmlDifferences(ArrayList lineDiffs, String docText) {

        // One list is shared by all pairs and keeps growing, so each merge below adds earlier
        // entries again, and removeDuplicateChanges then drops the repeats.
        LinkedList attributeChanges = new LinkedList();


        Element preElement = source.getPageElement(0);
        Element postElement = null;
        for (int i = 1; i < source.getPageCount(); i++) {
            postElement = source.getPageElement(i);
            XMLOutputter outputter = new XMLOutputter();
            String xml1 = outputter.outputString(preElement);

            String xml2 = outputter.outputString(postElement);
            List differences = compareXml(xml1, xml2);
            for (Iterator it = differences.iterator(); it.hasNext();) {
                Difference diff = (Difference) it.next();

                String text = diff.toString();
                EditorLogger.getLogger().debug(text);


                // Only differences that XMLUnit describes as "attribute name" or "attribute value"
                // are used; all others are only logged at debug level.
                if ("attribute name".equals(diff.getDescription()))
                    addAttributeNameChange(docText, attributeChanges, postElement, diff);

                if ("attribute value".equals(diff.getDescription()))
                    addAttributeValueChange(docText, attributeChanges, postElement, diff);

            }


            // Every pair's attribute changes go into the first list, which recordAttributeChanges
            // later treats as pair 1; if no text-diff list exists, the shared list itself becomes
            // the first entry.
            if (!lineDiffs.isEmpty())
                ((LinkedList) lineDiffs.get(0)).addAll(attributeChanges);
            else
                lineDiffs.add(attributeChanges);

            if (!lineDiffs.isEmpty())
                removeDuplicateChanges(lineDiffs);

            preElement = postElement;


        }
    }

    /**
     * Describes a changed attribute value. The newer node's XPath is resolved to an element under
     * postElement, and startOffset and length, taken from that element or a direct child and
     * defaulting to 0, give the span.
     */
    private void addAttributeValueChange(String docText, LinkedList attributeChanges, Element postElement, Difference diff) {
        String xpath = diff.getTestNodeDetail().getXpathLocation();

        Element element = resolveXPath(postElement, xpath.split("/"));

        int startOffset = findIntAttribute(element, "startOffset", 0);

        int length = findIntAttribute(element, "length", 0);

        // The selected text comes from the data element's child named by fieldName when both
        // exist, and otherwise from docText; an out-of-range span is logged and leaves it empty,
        // and a blank selection produces no entry.
        String selection = "";
        if(element.getAttribute("fieldName")!=null &&
           postElement.getParent().getChild("data")!=null &&
           postElement.getParent().getChild("data").getChild(element.getAttribute("fieldName").getValue())!=null
          ){
            selection = postElement.getParent().getChild("data").getChild(element.getAttribute("fieldName").getValue()).getText();
        }else{
            try {
                selection = docText.substring(startOffset, startOffset + length);
            } catch (IndexOutOfBoundsException d) {
                //Field özellik değişimlerinde bu exception oluşuyor.
                EditorLogger.getLogger().info("Field alanlar nedeniyle aşım oldu",d);
            }
        }
        for (Iterator it = ATTRIBUTE_LABELS.entrySet().iterator(); it.hasNext();) {
            Map.Entry label = (Map.Entry) it.next();

            // Each label whose key occurs in the test XPath adds its own entry. "true" counts as
            // added; "false" counts as removed except for font family and alignment; alignment
            // values are parsed as integers and named by alignmentLabel; anything else shows both
            // values. For example, size 12 changed to 14 on "abc" gives "abc-->Punto Özelliği
            // Değiştirildi 12 iken 14 oldu".
            if (diff.getTestNodeDetail().getXpathLocation().contains((String) label.getKey()) && !selection.trim().isEmpty()) {

                String novelty = null;
                if ("true".equals(diff.getTestNodeDetail().getValue()))
                    novelty = selection + (String) label.getValue() + ATTR_ADDED_TEXT;
                else if ("false".equals(diff.getTestNodeDetail().getValue()) && !((String) label.getKey()).equals(StyleConstants.FontConstants.FontFamily.toString())
                        && !((String) label.getKey()).equals(StyleConstants.ParagraphConstants.Alignment.toString()))
                    novelty = selection + (String) label.getValue() + ATTR_REMOVED_TEXT;
                else if (((String) label.getKey()).equals(StyleConstants.ParagraphConstants.Alignment.toString()))  //Hiza sayısal değerle tutuluyor.
                    novelty = selection + (String) label.getValue() + ATTR_CHANGED_TEXT + " " + alignmentLabel(Integer.parseInt(diff.getControlNodeDetail().getValue())) + " iken " + alignmentLabel(Integer.parseInt(diff.getTestNodeDetail().getValue())) + " oldu";
                else
                    novelty = selection + (String) label.getValue() + ATTR_CHANGED_TEXT + " " + diff.getControlNodeDetail().getValue() + " iken " + diff.getTestNodeDetail().getValue() + " oldu";

                // The entry spans startOffset to startOffset + length in page terms, before
                // recordAttributeChanges shifts it.
                attributeChanges.add(new DiffChange(ChangeType.ATTR_CHANGE, novelty, startOffset, startOffset + length));
            }
        }
    }

    /**
     * Handles an attribute that exists on one side only: a key in the control XPath reports a
     * removal, except for font family and alignment, and a key in the test XPath reports an
     * addition, so one difference can produce both. Element lookup and selected text work as in
     * addAttributeValueChange.
     */
    private void addAttributeNameChange(String docText, LinkedList attributeChanges, Element postElement, Difference diff) {
        String xpath2 = diff.getTestNodeDetail().getXpathLocation();

        Element element2 = resolveXPath(postElement, xpath2.split("/"));

        int startOffset = findIntAttribute(element2, "startOffset", 0);

        int length = findIntAttribute(element2, "length", 0);

        String selection = "";
        if(element2.getAttribute("fieldName")!=null &&
           postElement.getParent().getChild("data")!=null &&
           postElement.getParent().getChild("data").getChild(element2.getAttribute("fieldName").getValue())!=null
          ){
            selection = postElement.getParent().getChild("data").getChild(element2.getAttribute("fieldName").getValue()).getText();
        }else{
            try {
                selection = docText.substring(startOffset, startOffset + length);
            } catch (IndexOutOfBoundsException d) {
                //Field özellik değişimlerinde bu exception oluşuyor.
                EditorLogger.getLogger().info("Field alanlar nedeniyle aşım oldu",d);
            }
        }
        for (Iterator it = ATTRIBUTE_LABELS.entrySet().iterator(); it.hasNext();) {
            Map.Entry label = (Map.Entry) it.next();

            if (diff.getControlNodeDetail().getXpathLocation().contains((String) label.getKey()) && !selection.trim().isEmpty() && !((String) label.getKey()).equals(StyleConstants.FontConstants.FontFamily.toString())
                    && !((String) label.getKey()).equals(StyleConstants.ParagraphConstants.Alignment.toString()))
                attributeChanges.add(new DiffChange(ChangeType.ATTR_CHANGE, selection + (String) label.getValue() + ATTR_REMOVED_TEXT, startOffset, startOffset + length));
            
            if (diff.getTestNodeDetail().getXpathLocation().contains((String) label.getKey()) && !selection.trim().isEmpty()){
                attributeChanges.add(new DiffChange(ChangeType.ATTR_CHANGE, selection + (String) label.getValue() + ATTR_ADDED_TEXT, startOffset, startOffset + length));
            }
        }
    }

    /**
     * Names a paragraph alignment by its StyleConstants number: 1 is centred, 2 right and 3
     * justified, while 0 and any other value read as left-aligned.
     */
    private String alignmentLabel(int alignment) {
        String align;
        switch (alignment) {
            case 1:
                align = "Ortaya Yaslı";
                break;
            case 2:
                align = "Sağa Yaslı";
                break;
            case 3:
                align = "İki Yana Yaslı";
                break;
            default:
                align = "Sola Yaslı";
                break;
        }
        return align;
    }

    /**
     * Removes, in place, entries of the first list that equal an earlier entry, keeping first
     * occurrences in their order; the other lists are left alone, and each item is checked against
     * all kept items.
     */
    private void removeDuplicateChanges(ArrayList lineDiffs) {
        LinkedList LinkedList;
        LinkedList = (LinkedList) lineDiffs.get(0);
        LinkedList copyOfDiffs = new LinkedList();
        for (Iterator iterator = LinkedList.iterator(); iterator.hasNext();) {
            DiffChange diffChange = (DiffChange) iterator.next();
            boolean isAdd = true;
            for (Iterator iterator2 = copyOfDiffs.iterator(); iterator2.hasNext();) {
                DiffChange dfChn = (DiffChange) iterator2.next();
                if (dfChn.equals(diffChange)) {
                    isAdd = false;
                    break;
                }
            }
            if (isAdd) {
                copyOfDiffs.add(diffChange);
            }
        }
        LinkedList.clear();
        LinkedList.addAll(copyOfDiffs);
    }

    /**
     * Elementte ya da alt elementlerinde verilen niteliğin tamsayı değerini getirir.
     *
     * @param element
     * @param attributeName Aranan niteliğin adı
     * @param defaultValue  Döndürülebilecek default değer
     * @return
     */
    private int findIntAttribute(Element element, String attributeName, int defaultValue) {
        // Looks only one level down: the first direct child that has the attribute supplies the
        // value, and deeper descendants are not searched. A non-integer value is logged and
        // defaultValue is returned.
        if (element.getAttribute(attributeName) == null) {  //Eğer aradığımız niteliği bu elementte bulamadıysak içindeki diğerlerinde de arıyoruz.
            for (Iterator it = element.getChildren().iterator(); it.hasNext();) {
                Element elem = (Element) it.next();
                if (elem.getAttribute(attributeName) != null)
                    return findIntAttribute(elem, attributeName, defaultValue);
            }
        } else {
            try {
                return element.getAttribute(attributeName).getIntValue();
            } catch (DataConversionException e) {
                EditorLogger.getLogger().error("Hata", e);
            }
        }
        return defaultValue;
    }


    /**
     * XPath konumunun parçalarındaki indekslerden ilgili elementi geri döndürür.
     *
     * @param root       Kökteki eleman
     * @param diffValues XPath konumunun '/' ile bölünmüş parçaları
     * @return JDom , Elementin kendisi
     */
    private Element resolveXPath(Element root, String[] diffValues) {
        Element element = root;
        // Only segments that carry an index, such as name[2], and do not contain "elements" move
        // the cursor; they move it to the named child at that one-based index, here
        // getChildren(name).get(1). Segments without brackets, such as the empty one before a
        // leading slash, are skipped.
        for (String path : diffValues) {
            if (path.contains("[") && !path.contains("elements")) {
                int index = Integer.parseInt(path.substring(path.indexOf('[') + 1, path.indexOf(']'))) - 1;
                List elements = element.getChildren(path.substring(0, path.indexOf('[')));
                element = (Element) elements.get(index);
            }
        }
        return element;
    }

    /**
     * Verilen sayıyla ilgili bir renk döndürür.
     */
    public static Color colorFor(int num) {
        // Cycles through the nine colours, so 0 and 9 both give dark red and 10 gives dark blue.
        return PALETTE[num % PALETTE.length];
    }

    /**
     * İki XML metnini XMLUnit ile karşılaştırır.
     *
     * @param control karşılaştırılan xml
     * @param test    karşılaştırılacak xml
     * @return dönen Farklılıklar listesi
     */
    public static List compareXml(String control, String test) {
        try {
            // These XMLUnit settings are static, so they also apply to every later XMLUnit
            // comparison in the process; whitespace and attribute order are ignored.
            XMLUnit.setIgnoreWhitespace(true);
            XMLUnit.setIgnoreAttributeOrder(true);
            Diff diff = new Diff(control, test);
            DetailedDiff detailedDiff = new DetailedDiff(diff);
            // DetailedDiff collects every difference instead of stopping at the first.
            List allDifferences = detailedDiff.getAllDifferences();
            return allDifferences;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Denetlenen istisnaları bildirmeden yeniden fırlatır.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception is thrown as it is
        // without being declared; the RuntimeException return type only lets callers write throw
        // sneakyThrow(t).
        throw (T) thrown;
    }
}
