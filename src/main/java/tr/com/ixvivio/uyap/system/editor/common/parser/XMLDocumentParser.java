/*
 * Reads the editor's XML document format and turns it into Swing ElementSpec lists and DocumentEx
 * instances. The format is a root with a format_id, properties, styles, one flat content text, and
 * an elements tree whose leaves point into that text by start offset and length. Without a data
 * element, or with KEEP_ALL_LAYOUT set, the elements tree is walked recursively and each leaf
 * becomes a content spec cut from the text. With a data element, the tree is a template: paragraph
 * and field groups repeat once per matching data child, automatic prefix fields draw on instance
 * counters, and field data can become pending table specs. The entry points first store the
 * elements root, data element, style context and content text in instance fields that all helpers
 * read, so one instance handles one document at a time.
 */
package tr.com.ixvivio.uyap.system.editor.common.parser;

import gnu.regexp.RE;
import gnu.regexp.REMatch;

import java.awt.Color;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

import javax.imageio.ImageIO;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;
import javax.swing.text.TabSet;
import javax.swing.text.TabStop;

import org.jdom.Attribute;
import org.jdom.CDATA;
import org.jdom.DataConversionException;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.jdom.output.XMLOutputter;

import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import java.util.Base64;
import tr.com.ixvivio.uyap.system.editor.common.EditorTextException;
import tr.com.ixvivio.uyap.system.editor.common.ElementLookup;
import tr.com.ixvivio.uyap.system.editor.common.ImageUtils;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.WPAttributes;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorTags;
import tr.com.ixvivio.uyap.system.editor.common.gui.PageNumberAttributes;
import tr.com.ixvivio.uyap.system.editor.common.gui.RowAttributes;
import tr.com.ixvivio.uyap.system.editor.common.gui.TableAttributes;
import tr.com.ixvivio.uyap.system.editor.common.text.BaseEditorKit;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeUtils;
import tr.com.ixvivio.uyap.system.editor.common.text.ElementAttributeReader;
import tr.com.ixvivio.uyap.system.editor.common.text.LineWrapMarker;
import tr.com.ixvivio.uyap.system.editor.common.text.PaperSizes;
import tr.com.ixvivio.uyap.system.editor.common.text.SpecUtils;
import tr.com.ixvivio.uyap.system.editor.common.text.PageUtils;
import tr.com.ixvivio.uyap.system.editor.template.Template;
import tr.com.ixvivio.uyap.system.editor.utils.TemplateUtils;
import tr.com.ixvivio.uyap.system.swing.wp.model.DocumentAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.PageSetup;
import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.prof.view.AttributedPrintable;
import tr.com.ixvivio.uyap.system.swing.wp.prof.view.ImagePrintable;
import tr.com.ixvivio.uyap.system.swing.wp.prof.view.TextPrintable;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.DomParserFactory;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags32;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextUtils;

/**
 * Used for parsing xml content and converting to swing documents.
 */
public class XMLDocumentParser implements DocumentReader, ElementRenderer {

    /**
     * Editor kit that creates the final documents and supplies input attributes for separator and
     * line-break text; appendLeafElement and appendParagraphContent check it for null, while
     * readDocument and parseElementToDocument call it directly.
     */
    protected BaseEditorKit textPane;

    // variables set and cleared at the start and the end of the render
    private String contentText = null;
    /**
     * Root of the elements tree being rendered; appendParagraphGroups starts from it in the
     * data-driven path and parseContent starts from it otherwise.
     */
    private Element elementsRoot = null;
    /**
     * Data element of the document, or null when it has none or the stored layout is kept; its
     * presence selects the data-driven path, and appendFieldValues reads field values from it.
     */
    private Element dataElement = null;
    /**
     * Style context that createStartSpec and createTextSpec resolve element attributes against; it
     * has to be set before any spec is built.
     */
    private StyleContext styleContext = null;
    /**
     * Paragraph most recently opened by appendElement; appendText starts each new paragraph after
     * a line break with its attributes, and flushPendingParagraph marks it done.
     */
    private Element lastParagraph = null;
    /**
     * Document built by the data-driven paths, handed to SpecUtils when table specs are created
     * from field data.
     */
    private DocumentEx currentDocument = null;

    protected boolean skipFirst = false;
    /**
     * Set from SHOW_CONTENT; while false, replacePlaceholders also moves, splits or removes the
     * child elements that cover each replaced range.
     */
    private boolean showContent = false;
    /**
     * Set from SHOW_PARAGRAPHS; when true, appendParagraphContent reads paragraphs that have group
     * data from a laid-out copy built by paragraphGroupState.
     */
    private boolean showParagraphs = false;
    /**
     * Static, so every parser instance shares the value; readDocument overwrites it only when the
     * properties carry a bgImage element, and otherwise the earlier value remains.
     */
    private static String backgroundImageData = null;

    public static final String PROPERTIES_NAME = "properties";

    /**
     * Names of the root's child sections. Every reader fetches each section with getChild, and
     * appendParagraphGroups adds its closing end spec only when its root carries the ELEMENTS_NAME
     * name.
     */
    protected static final String STYLES_NAME = "styles";
    protected static final String CONTENT_NAME = "content";
    protected static final String ELEMENTS_NAME = "elements";
    protected static final String DATA_NAME = "data";

    /**
     * Kinds returned by getParagraphType. appendElement renders a paragraph together with its
     * content, repeats a data table once per data group, renders a plain element once, and drops a
     * paragraph of the skip kind.
     */
    protected static final int KIND_SKIP = 2;
    protected static final int KIND_PLAIN = 3;
    protected static final int KIND_DATA_TABLE = 4;
    protected static final int KIND_PARAGRAPH = 5;

    /**
     * Set when appendLeafElement rejects a leaf, which makes appendParagraphContent stop the
     * paragraph; cleared at the start of each paragraph and by resetState.
     */
    protected boolean aborted;

    /**
     * Correction added to stored start offsets when leaves are read. applyTextLayout lowers it by
     * the count that each placeholder replacement reports, so leaves read afterwards line up with
     * the edited text.
     */
    protected int offsetDelta = 0;
    protected Element rootElement = null;
    protected Element propertiesElement = null;
    /**
     * Every string passed to appendText is appended here, so it grows with all the text this
     * instance emits.
     */
    protected String accumulatedText = "";

    // set when a header element is held back; the next non-header element is preceded by the header spacing
    protected boolean pendingSpace = false;
    /**
     * Table specs built from field data while a paragraph is filled; appendElement attaches them
     * after that paragraph's end spec and then clears the list.
     */
    protected List pendingTableSpecs;
    /**
     * Format id of the last document read, taken from the root attribute; readDocument also stores
     * it as a document property.
     */
    protected String formatId;

    /**
     * Highest format id treated as legacy. processLegacyConsistency compares ids as strings, so
     * "1.4" and "1.5" qualify and "1.6" does not.
     */
    protected static final String LEGACY_FORMAT_ID = "1.5";
    protected static final TabStop defaultTabStop = new TabStop(1.0f);

    /**
     * Caches laid-out copies of the current paragraph; its content text is set at the start of
     * each render, and parseElementToList empties it at the end.
     */
    protected final ElementContentHolder paragraphGroupState = new ElementContentHolder();

    /**
     * Format ids that readRootElement accepts; any other id makes it throw Template.
     * getSupportedFormats returns this same list object.
     */
    protected static final List supportedFormatIds = new ArrayList(2) {
        {
            add("1.4");
            add("1.5");
            add("1.6");
            add("1.7");
        }
    };

    /**
     * Counters for automatic prefixes: the upper one is used inside paragraph groups and the lower
     * one outside them. appendParagraphGroups resets both to 1 after each top-level element.
     */
    private int upperLetterCounter = 1;
    private int lowerLetterCounter = 1;

    /**
     * tableCounter numbers autot fields and restarts at 1 for each table and each repetition of a
     * data table; alphaCounter gives the letter for autoa fields and restarts with each paragraph.
     */
    private int tableCounter = 1;
    private int alphaCounter = 1;
    /**
     * Set when a group item produced an automatic prefix, so the next item is separated by a new
     * line with header tabs instead of a comma.
     */
    private boolean groupPrefixPending = false;
    /**
     * Read from the skip-empty-fields attribute of the first element of each top-level group.
     * While false, a header or toggle leaf whose paragraph already had content only sets
     * pendingSpace and writes no text.
     */
    private boolean skipEmptyFields = false;
    /**
     * inParagraphGroup is true while appendParagraphContent repeats a field group inside a
     * paragraph, and inFieldGroup while appendParagraphGroups repeats a group of top-level
     * elements. The single-item flags record whether that group had at most one data element,
     * which decides whether auto fields produce a prefix.
     */
    private boolean inParagraphGroup;
    private boolean inFieldGroup = false;
    private boolean singleGroupItem;
    private boolean singleFieldItem;

    private List pendingSpecs;
    private List pendingSpecsCopy;

    /**
     * Value produced for the end-of-line marker field; appendLeafElement recognises it and emits a
     * line break plus header tabs instead of the literal text.
     */
    protected final String indentText = "\n\t  ";
    /**
     * Set by hasFieldValue when a later group in the paragraph still has autoa data, so a
     * separator is also written after the last item of the current group.
     */
    private boolean lastGroupFlag = false;
    /**
     * State that checkHeaderAttributes fills for one paragraph: which paragraph it was computed
     * for, how many tabs its leading header text holds, whether the paragraph opens with header
     * leaves, and whether one of those is a header field of a type other than 2.
     */
    private Element headerParagraph = null;
    private int headerTabCount = 0;
    private boolean headerFlag = false;
    private boolean headerRepeatFlag = false;

    /**
     * counter used for numeric indexing of fields, used by autog.
     */
    protected int numberCounter = 1;
    /**
     * Value that holds the last header tab offsets.
     */
    protected int headerTabPositions[] = null;
    /**
     * Offset of the header end.
     */
    protected int headerEndOffset = 0;
    /**
     * Leaves that wrote header or toggle text, and paragraphs that have been fully appended;
     * isParagraphDone combines the two sets to tell whether a leaf's paragraph already produced
     * content.
     */
    protected Set paragraphsWithContent;
    protected Set paragraphsDone;

    /**
     * Resets the per-document state through rebuildAttributes, so the parser is ready for its
     * first document.
     */
    public XMLDocumentParser( BaseEditorKit textPane ) {
        this.textPane = textPane;
        rebuildAttributes();
    }

    /**
     * Hook called by the constructor; in this class it only delegates to resetState.
     */
    protected void rebuildAttributes() {
        resetState();
    }

    /**
     * Creates fresh collections for pending specs and paragraph tracking, and clears the abort
     * flag and the format id.
     */
    protected void resetState() {
        aborted = false;
        pendingSpecs = new ArrayList();
        pendingSpecsCopy = new ArrayList();
        paragraphsWithContent = new HashSet();
        paragraphsDone = new HashSet();
        pendingTableSpecs = new ArrayList();
        formatId = null;
    }

    /**
     * True when the id is listed in supportedFormatIds; a null id gives false.
     */
    private static boolean isSupportedFormat( String format ) {
        return getSupportedFormats().contains(format);
    }

    public static List getSupportedFormats() {
        return supportedFormatIds;
    }

    /**
     * Background image data read by the most recent readDocument call that found a bgImage
     * element, shared across instances.
     */
    public static String getBackgroundImageData() {
        return backgroundImageData;
    }

    /**
     * Renders a fragment collected by an ElementBuilder and inserts it into the given document.
     * The builder's root and text become the render state with no data element, so parseContent
     * walks the tree plainly. The outer start and end specs of the builder root are dropped, so
     * only its children are inserted. When the builder reports a block first child, an end spec is
     * put in front, closing the open paragraph before the new blocks begin. The inserted list is
     * also returned, and the render state is left set.
     */
    public List parseFragment( DocumentEx document, ElementBuilder elementBuilder ) throws DataConversionException, IOException, BadLocationException {
        elementsRoot = elementBuilder.rootElement;
        dataElement = null;
        styleContext = document.getStyleContext();
        contentText = elementBuilder.textBuffer.toString();

        paragraphGroupState.setContent(contentText);

        showParagraphs = false;
        showContent = false;

        List specs = parseContent(elementsRoot, styleContext, contentText);

        // remove the outer start and end specs
        specs.remove(0);
        specs.remove(specs.size() - 1);

        if (elementBuilder.firstChildIsBlock()) {
            specs.add(0, createEndSpec());
        }

        document.insertElements(specs, elementBuilder.getLevel2());
        return specs;
    }

    /**
     * Reads the format id attribute of the root; null when the attribute is absent.
     */
    protected String getFormatId( Element documentRoot ) {
        return documentRoot.getAttributeValue(DocumentAttributes.FORMAT_ID.toString());
    }

    /**
     * Format id of the last document read by this instance; null after resetState.
     */
    public String getFormatId() {
        return this.formatId;
    }

    /**
     * Adds delta to the start offset of this element and of every descendant that has one, writing
     * it back as a string. Elements without the attribute keep their values, but their children
     * are still visited. For example, a start of 12 shifted by 40 becomes 52. A non-numeric start
     * throws DataConversionException.
     */
    protected void shiftOffsets( Element searchRoot, int delta ) throws DataConversionException {
        Attribute startAttr = searchRoot.getAttribute(DocumentEx.styleNameKey);
        if (startAttr != null) {
            int start = startAttr.getIntValue() + delta;
            searchRoot.setAttribute(DocumentEx.styleNameKey, new StringBuffer().append(start).toString());
        }

        List children = searchRoot.getChildren();
        if (children != null) {
            for (int i = 0, count = children.size(); i < count; i++) {
                shiftOffsets((Element) children.get(i), delta);
            }
        }
    }

    /* Appends the elements and the content of the pData document to the template document
       and writes the merged document to the target stream. Both documents are read into DOM trees. */
    public void mergeTemplate( InputStream templateStream, InputStream pDataStream, OutputStream targetStream ) throws JDOMException, Template, EditorTextException, IOException {
        // The template text's length is the shift: pData offsets are moved by it so that they
        // point past the template text once the two texts are joined. For a template text of 100
        // characters, a pData element starting at 5 ends up at 105.
        Element docRoot = readRootElement(templateStream);
        Element templateContent = docRoot.getChild(CONTENT_NAME);
        Element templateElements = docRoot.getChild(ELEMENTS_NAME);
        String templateText = templateContent.getText();

        int newOffsetDelta = templateText.length();

        Element pDataRoot = readRootElement(pDataStream);
        Element pDataContent = pDataRoot.getChild(CONTENT_NAME);
        Element pDataElements = pDataRoot.getChild(ELEMENTS_NAME);

        // shift the offsets of the pData elements behind the template text
        shiftOffsets(pDataElements, newOffsetDelta);
        List children = pDataElements.getChildren();
        // The index only counts steps. Each step takes the current first child, because removing
        // it from pData moves the next child to the front, and the count was fixed before the loop
        // started.
        for (int i = 0, count = children.size(); i < count; i++) {
            Element newElement = (Element) children.get(0);

            pDataElements.removeContent(newElement);
            templateElements.addContent(newElement);
        }

        // The merged text is the template text followed by the pData text, which matches the
        // shifted offsets.
        StringBuffer textBuff = new StringBuffer(templateText);
        textBuff.append(pDataContent.getText());

        // replace the content element with a new one
        Element newContent = new Element(CONTENT_NAME);
        // Written as CDATA so that the text keeps its characters as they are in the output.
        newContent.addContent(new CDATA(textBuff.substring(0)));

        docRoot.removeContent(templateContent);
        docRoot.addContent(newContent);

        // output the file
        XMLOutputter out = new XMLOutputter();
        out.output(docRoot, targetStream);
        targetStream.flush();
    }

    /**
     * Produces only the plain text: it builds the spec list with the given flags and keeps the
     * characters of its content specs.
     */
    public String render( Element e, int flags ) throws Exception {
        return listToText(parseElementToList(e, flags));
    }

    /**
     * Start and end specs carry no text and are passed over, and content specs without an array
     * add nothing. The buffer starts with room for ten characters per spec.
     */
    public String listToText( List specList ) {
        int len = specList.size();
        StringBuffer buff = new StringBuffer(len * 10);
        for (int i = 0; i < len; i++) {
            DefaultStyledDocument.ElementSpec elemSpec = (DefaultStyledDocument.ElementSpec) specList.get(i);

            if (elemSpec.getType() == DefaultStyledDocument.ElementSpec.ContentType) {
                char[] charArray = elemSpec.getArray();
                if (charArray != null) {
                    buff.append(charArray);
                }
            }
        }
        return buff.toString();
    }

    /**
     * Performs the same reading steps as readDocument, but on a root that is already parsed, and
     * returns the spec list instead of a document. Each render state field is cleared in the
     * finally block, even when rendering fails. A conversion error becomes EditorTextException
     * carrying its message; any other exception becomes one with an empty message.
     */
    public List parseElementToList( Element documentRoot, int renderFlags ) throws IOException, EditorTextException {
        formatId = getFormatId(documentRoot);
        Element contentElem = documentRoot.getChild(CONTENT_NAME);
        Element elementsElement = documentRoot.getChild(ELEMENTS_NAME);

        elementsRoot = elementsElement;
        dataElement = documentRoot.getChild(DATA_NAME);
        StyleContext context = parseStyles(documentRoot.getChild(STYLES_NAME));
        styleContext = context;
        String text = contentElem.getText();
        contentText = text;

        paragraphGroupState.setContent(contentText);

        Flags32 flags = new Flags32(renderFlags);
        showParagraphs = flags.isSet(DocumentReader.SHOW_PARAGRAPHS);
        showContent = flags.isSet(DocumentReader.SHOW_CONTENT);

        List list = new ArrayList();
        try {
            boolean keepAllLayout = flags.isSet(DocumentReader.KEEP_ALL_LAYOUT);

            // Data-driven path: the elements tree is used as a template filled from the data
            // element, unless KEEP_ALL_LAYOUT asks for the stored layout.
            if (dataElement != null && !keepAllLayout) {
                // build PDoc items
                appendParagraphGroups(list, elementsRoot, dataElement);
                SpecUtils.normalizeSpecList(list);

                // bring in the very first element to the output
                list.add(0, createEndSpec());
                // clear the unmatched EndSpec at the end
                list.remove(list.size() - 1);
            } else {
                // Clearing the data element makes appendFieldValues take each leaf's text from the
                // content instead of from data values.
                dataElement = null;
                list = parseContent(elementsElement, context, text);
            }

        } catch (DataConversionException e) {
            String msg = "Corrupted document: " + e.getMessage();
            EditorLogger.getLogger().error(msg);
            e.printStackTrace();
            throw new EditorTextException(msg);
        } catch (Exception e) { // for others like NPE
            EditorLogger.getLogger().error("--unknown exception caught...");
            e.printStackTrace();
            throw new EditorTextException("");
        } finally {
            // clean resources
            dataElement = null;
            styleContext = null;
            paragraphGroupState.setContent("");
            contentText = null;
            elementsRoot = null;
        }

        return list;
    }

    /**
     * Reads and checks the XML root, then builds a DocumentEx, either by filling the template from
     * the data element or by replaying the stored element tree. The page setup is read before the
     * document is built, so a broken pageFormat fails the whole read. Afterwards the page format,
     * the format id, the background printable and the legacy paragraph fixes are applied. Any
     * failure is logged and turned into EditorTextException; a conversion error keeps its message.
     */
    public DocumentEx readDocument( InputStream in, int flags ) throws IOException, EditorTextException {
        Element documentRoot = readRootElement(in);
        formatId = getFormatId(documentRoot);
        Element propElement = documentRoot.getChild(PROPERTIES_NAME);
        Element contentElem = documentRoot.getChild(CONTENT_NAME);
        Element elementsElement = documentRoot.getChild(ELEMENTS_NAME);

        elementsRoot = elementsElement;
        dataElement = documentRoot.getChild(DATA_NAME);
        StyleContext context = parseStyles(documentRoot.getChild(STYLES_NAME));
        styleContext = context;
        DocumentEx doc = null;
        String text = contentElem.getText();
        contentText = text;
        paragraphGroupState.setContent(contentText);

        Flags32 flagsValue = new Flags32(flags);

        showParagraphs = flagsValue.isSet(DocumentReader.SHOW_PARAGRAPHS);
        showContent = flagsValue.isSet(DocumentReader.SHOW_CONTENT);

        List list = new ArrayList();

        try {
            // No document is passed here, so buildPageSetup only builds the PageSetup; it is
            // stored on the document further down.
            PageSetup setup = buildPageSetup(propElement, null);

            boolean keepAllLayout = flagsValue.isSet(DocumentReader.KEEP_ALL_LAYOUT);

            if (dataElement != null && !keepAllLayout) {
                // build PDoc items
                doc = new DocumentEx(context);
                // The data path first creates a temporary DocumentEx, and currentDocument lets
                // SpecUtils build table specs against it while fields are filled. The document
                // returned is the one that textPane.createDocument creates from the finished spec
                // array.
                currentDocument = doc;
                doc.beginBatch();

                appendParagraphGroups(list, elementsRoot, dataElement);
                SpecUtils.normalizeSpecList(list);

                // bring in the very first element to the output
                list.add(0, createEndSpec());
                // clear the unmatched EndSpec at the end
                list.remove(list.size() - 1);

                DefaultStyledDocument.ElementSpec[] specArray = (DefaultStyledDocument.ElementSpec[]) list.toArray(new DefaultStyledDocument.ElementSpec[list.size()]);
                doc = textPane.createDocument(context, specArray);
            } else {
                dataElement = null;
                // Non-data path: parseContent returns the whole tree, including its outer start
                // and end specs.
                List specList = parseContent(elementsElement, context, text);

                // clean resources
                dataElement = null;
                styleContext = null;
                paragraphGroupState.setContent("");
                contentText = null;
                elementsRoot = null;

                DefaultStyledDocument.ElementSpec[] specArray = (DefaultStyledDocument.ElementSpec[]) specList.toArray(new DefaultStyledDocument.ElementSpec[specList.size()]);
                doc = textPane.createDocument(context, specArray);
            }

            doc.setProperty(DocumentEx.PAGE_FORMAT, setup, false);
            doc.setProperty(DocumentAttributes.FORMAT_ID.toString(), formatId, false);
            parsePrintable(propElement, doc);

            // The background image data comes from the bgImageData attribute of the bgImage child
            // of the properties.
            Element imageNode = propElement.getChild("bgImage");
            if (imageNode != null) {
                backgroundImageData = imageNode.getAttribute("bgImageData").getValue();
            }

            // adjust paragraph attributes of documents in the legacy format
            processLegacyConsistency(doc);

        } catch (DataConversionException e) {
            String msg = "Corrupted document: " + e.getMessage();
            EditorLogger.getLogger().error(msg);
            e.printStackTrace();
            throw new EditorTextException(msg);
        } catch (Exception e) { // for others like NPE
            EditorLogger.getLogger().error("--unknown exception caught...");
            e.printStackTrace();
            throw new EditorTextException("Dok\u00fcman olu\u015fturulamad\u0131.");
        } finally {
            if (doc != null) {
                doc.endBatch();
            }
        }

        return doc;
    }

    /** @param document the document to process
     * @return true if any part of the document has changed. */
    protected static boolean processLegacyConsistency( DocumentEx document ) {
        // Returns false without making changes when the document has no format id. Ids are
        // compared as strings against LEGACY_FORMAT_ID, so "1.4" and "1.5" are processed while
        // "1.6" and "1.7" are not.
        int numChanged = 0;
        String formatId = (String) document.getProperty(DocumentAttributes.FORMAT_ID);
        if (formatId == null) {
            EditorLogger.getLogger().warn("XMLDocumentParser.processLegacyConsistency -> null formatId");
            return false;
        }
        if (formatId.compareTo(LEGACY_FORMAT_ID) <= 0) {
            int len = document.getLength();
            int offset = 0;
            javax.swing.text.Element paragraph = document.getParagraphElement(offset);

            // Each pass handles one paragraph and then moves to the paragraph that starts at its
            // end offset, until that offset reaches the document length.
            while (offset < len) {
                AttributeSet ps = paragraph.getAttributes();
                // check for justification
                SimpleAttributeSet ps2 = null;
                int stOffset = paragraph.getStartOffset();
                int elLen = paragraph.getEndOffset() - stOffset;
                // A paragraph that is not left aligned is marked justified when its text holds a
                // tab, or when its text could not be read.
                if (StyleConstants.getAlignment(ps) != StyleConstants.ALIGN_LEFT) {
                    String contentText = null;
                    try {
                        contentText = document.getText(stOffset, elLen);
                    } catch (BadLocationException ble) {
                        ble.printStackTrace();
                    }
                    if (contentText == null || contentText.indexOf("\t") > -1) {
                        if (ps2 == null) {
                            ps2 = new SimpleAttributeSet(ps);
                        }
                        DocumentAttributes.setJustified(ps2, true);
                    }
                }

                // Positive line spacing is lowered by one, so 1.5 becomes 0.5 and 1.0 becomes 0.0;
                // zero or negative spacing stays as it is.
                float spacing = StyleConstants.getLineSpacing(ps);
                if (spacing > 0.0f) {
                    spacing = spacing - 1.0f;
                    if (ps2 == null) {
                        ps2 = new SimpleAttributeSet(ps);
                    }
                    StyleConstants.setLineSpacing(ps2, spacing);
                }

                // The edited copy replaces the paragraph's attributes; the change count only
                // decides the return value.
                if (ps2 != null) {
                    document.setParagraphAttributes(stOffset, 0, ps2, true);
                    numChanged++;
                    System.out.println(new StringBuffer("paragraph at ").append(paragraph.getStartOffset()).append(" has been changed.").toString());
                }
                offset = paragraph.getEndOffset();
                paragraph = document.getParagraphElement(offset);
            }

        }
        if (numChanged > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Builds a document from a root that is already parsed, like readDocument but without the
     * format check, the printable or the legacy fixes. Errors are logged and swallowed, so the
     * caller may receive null. On the data path the list begins with an end spec and keeps its
     * trailing spec; the other readers instead add the leading end spec afterwards and drop the
     * last spec. The render state fields are not cleared here.
     */
    public DocumentEx parseElementToDocument( Element documentRoot, int renderFlags ) {
        Element propElement = documentRoot.getChild(PROPERTIES_NAME);
        Element contentElem = documentRoot.getChild(CONTENT_NAME);
        Element elementsElement = documentRoot.getChild(ELEMENTS_NAME);

        elementsRoot = elementsElement;
        dataElement = documentRoot.getChild(DATA_NAME);
        StyleContext context = parseStyles(documentRoot.getChild(STYLES_NAME));
        styleContext = context;
        DocumentEx doc = null;
        String text = contentElem.getText();
        contentText = text;
        paragraphGroupState.setContent(contentText);

        Flags32 flags = new Flags32(renderFlags);

        List list = new ArrayList();

        try {
            if (dataElement != null && !flags.isSet(DocumentReader.KEEP_ALL_LAYOUT)) {
                // build PDoc items
                doc = new DocumentEx(context);
                currentDocument = doc;
                doc.beginBatch();

                // bring in the very first element to the output
                list.add(createEndSpec());
                appendParagraphGroups(list, elementsRoot, dataElement);
                SpecUtils.normalizeSpecList(list);

                DefaultStyledDocument.ElementSpec[] specArray = (DefaultStyledDocument.ElementSpec[]) list.toArray(new DefaultStyledDocument.ElementSpec[list.size()]);
                doc = textPane.createDocument(context, specArray);
            } else {
                dataElement = null;
                List specList = parseContent(elementsElement, context, text);
                DefaultStyledDocument.ElementSpec[] specArray = (DefaultStyledDocument.ElementSpec[]) specList.toArray(new DefaultStyledDocument.ElementSpec[specList.size()]);
                doc = textPane.createDocument(context, specArray);
            }

            // Because the document is passed, buildPageSetup also stores the page format on it.
            buildPageSetup(propElement, doc);

        } catch (DataConversionException e) {
            EditorLogger.getLogger().error("Corrupted document: " + e.getMessage());
            e.printStackTrace();
        } catch (Exception e) { // for others like NPE
            EditorLogger.getLogger().error("--unknown exception caught...");
            e.printStackTrace();
        } finally {
            if (doc != null) {
                doc.endBatch();
            }
        }

        return doc;
    }

    /**
     * Builds the StyleContext in three passes over the style elements: first "default", then
     * "hvl-default", then every other style in document order. The order matters because
     * buildAttributes looks up a referenced parent in the context as it goes and falls back to
     * "hvl-default" when the name is not found. A style that refers to one appearing later in the
     * list therefore ends up under "hvl-default".
     */
    protected StyleContext parseStyles( Element stylesElement ) {
        StyleContext context = new StyleContext();
        String attrKey = StyleConstants.NameAttribute.toString();
        String attrResolveKey = StyleConstants.ResolveAttribute.toString();

        List allStyles = stylesElement.getChildren();
        for (Iterator it = allStyles.listIterator(); it.hasNext();) {
            Element sElement = (Element) it.next();
            String styleName = sElement.getAttributeValue(attrKey);
            if ("default".equals(styleName)) {
                context.addStyle(styleName, null).addAttributes(buildAttributes(sElement, context));
                break;
            }
        }

        Style root = null;

        for (Iterator it = allStyles.listIterator(); it.hasNext();) {
            Element sElement = (Element) it.next();
            String styleName = sElement.getAttributeValue(attrKey);
            if ("hvl-default".equals(styleName)) {
                root = context.addStyle(styleName, null);
                root.addAttributes(buildAttributes(sElement, context));
                break;
            }
        }

        if (root == null) {
            System.err.println("ROOT STYLE HVL_DEFAULT DOES NOT EXIST IN DOCUMENT!\nCHILD STYLES WILL NOT BE ABLE TO USE THIS STYLE!");
        }

        for (Iterator it = allStyles.listIterator(); it.hasNext();) {
            Element sElement = (Element) it.next();
            String styleName = sElement.getAttributeValue(attrKey);
            if ("hvl-default".equals(styleName) || "default".equals(styleName)) {
                continue;
            }

            String parent = sElement.getAttributeValue(attrResolveKey);
            // A style whose parent name equals its own name, ignoring surrounding blanks, is not
            // added at all.
            if (parent != null && parent.trim().equals(styleName.trim())) {
                continue;
            }
            // the parent is applied through the resolve attribute of the built attributes
            Style parentStyle = null;
            if (parent != null) {
                context.getStyle(parent);
            }
            context.addStyle(styleName, parentStyle).addAttributes(buildAttributes(sElement, context));
        }

        return context;
    }

    /**
     * Parses the stream with JDOM's SAXBuilder through DomParserFactory; any parse failure is
     * logged and rethrown as EditorTextException with its message. The root must carry a format_id
     * listed by getSupportedFormats, otherwise Template is thrown with a message naming the id.
     */
    public static Element readRootElement( InputStream in ) throws EditorTextException, Template {
        Document xmlDoc = null;
        SAXBuilder builder = new SAXBuilder();
        // external entities are not resolved
        builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
        builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        try {
            xmlDoc = DomParserFactory.parse(builder, in);
        } catch (Exception e) {
            EditorLogger.getLogger().error(e.getMessage());
            throw new EditorTextException(e.getMessage());
        }

        Element rootElement = xmlDoc.getRootElement();

        String formatId = rootElement.getAttribute("format_id").getValue();
        if (!isSupportedFormat(formatId)) {
            String errMsg = formatId + " format numarasina sahip dosyalar bu programla acilamaz";
            EditorLogger.getLogger().error(errMsg);
            throw new Template(errMsg);
        }
        return rootElement;
    }

    /**
     * Reads margins and orientation from the pageFormat child; each of these must be present and
     * numeric. The media type comes from its own attribute when present, otherwise from the paper
     * size closest to the stored width and height, and an index that PaperSizes rejects is
     * replaced by the default size. Header and footer offsets are optional. When a DocumentEx is
     * given, the setup is also stored on it as its page format.
     */
    public PageSetup buildPageSetup( Element xmlProps, DefaultStyledDocument targetDoc ) throws DataConversionException {
        Element pageFormat = xmlProps.getChild("pageFormat");
        double leftMargin = pageFormat.getAttribute(PageFormatKeys.LEFT_MARGIN.toString()).getDoubleValue();
        double rightMargin = pageFormat.getAttribute(PageFormatKeys.RIGHT_MARGIN.toString()).getDoubleValue();
        double topMargin = pageFormat.getAttribute(PageFormatKeys.TOP_MARGIN.toString()).getDoubleValue();
        double bottomMargin = pageFormat.getAttribute(PageFormatKeys.BOTTOM_MARGIN.toString()).getDoubleValue();
        int orientation = pageFormat.getAttribute(PageFormatKeys.ORIENTATION.toString()).getIntValue();

        int mediaType;
        if (pageFormat.getAttribute(PageFormatKeys.MEDIA_TYPE.toString()) != null) {
            mediaType = pageFormat.getAttribute(PageFormatKeys.MEDIA_TYPE.toString()).getIntValue();
        } else {
            mediaType = PaperSizes.closestSize(
                    pageFormat.getAttribute(PageFormatKeys.PAPER_WIDTH.toString()).getDoubleValue(),
                    pageFormat.getAttribute(PageFormatKeys.PAPER_HEIGHT.toString()).getDoubleValue());
        }

        if (!new PaperSizes().isValidIndex(mediaType)) {
            EditorLogger.getLogger().error("Undefined media type...");
            EditorLogger.getLogger().info("Media type is setting to default : " + PaperSizes.defaultSize.toString());
            mediaType = new PaperSizes().indexOf(PaperSizes.defaultSize);
        }

        Attribute headerFOffsetAttr = pageFormat.getAttribute("headerFOffset");
        Attribute footerFOffsetAttr = pageFormat.getAttribute("footerFOffset");
        PageSetup ps = PageUtils.createPageSetupWithOrientation(leftMargin, rightMargin, topMargin, bottomMargin, orientation, mediaType);
        if (headerFOffsetAttr != null) {
            ps.setHeaderMargin(headerFOffsetAttr.getDoubleValue());
        }

        if (footerFOffsetAttr != null) {
            ps.setFooterMargin(footerFOffsetAttr.getDoubleValue());
        }

        if (targetDoc instanceof DocumentEx) {
            ((DocumentEx) targetDoc).setProperty(DocumentEx.PAGE_FORMAT, ps, false);
        }

        return ps;
    }

    /**
     * Builds the page background painter from the background-image child of the properties, when
     * there is one, and stores it on the document. Returns null when the child is missing or
     * createPrintable could not build a painter.
     */
    public AttributedPrintable parsePrintable( Element xmlProps, DocumentEx doc ) throws DataConversionException {
        // read background image
        AttributedPrintable p = null;
        Element bgImageElement = xmlProps.getChild(AttributeUtils.BACKGROUND_IMAGE_KEY.toString());
        if (bgImageElement != null) {
            AttributeSet imageAttrs = buildAttributes(bgImageElement, doc.getStyleContext());
            p = createPrintable(imageAttrs);
            if (doc instanceof DocumentEx) {
                doc.setProperty(DocumentEx.PAINTER_PROPERTY, p, false);
            }
        }
        return p;
    }

    /**
     * A class name in the attributes is loaded without being initialised, and it is instantiated
     * through its no-argument constructor if it is an AttributedPrintable. When there is no name,
     * the class is of another type, or loading fails, the attributes decide: an image gives an
     * ImagePrintable, otherwise text gives a TextPrintable, and with neither the result is null.
     * The chosen printable then receives the attributes.
     */
    public static AttributedPrintable createPrintable( AttributeSet attrs ) {
        // first see if we have a class name in the attributes
        String pClassName = WPAttributes.getClassName(attrs);
        AttributedPrintable p = null;
        boolean constructFromAttrs = false;
        if (pClassName == null) {
            constructFromAttrs = true;
        } else {
            try {
                Class pClass = Class.forName(pClassName, false, XMLDocumentParser.class.getClassLoader());
                if (AttributedPrintable.class.isAssignableFrom(pClass)) {
                    p = (AttributedPrintable) pClass.newInstance();
                } else {
                    constructFromAttrs = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
                constructFromAttrs = true;
            }
        }

        if (constructFromAttrs) {
            if (DocumentAttributes.getImage(attrs) != null) {
                p = new ImagePrintable();
            } else if (WPAttributes.getText(attrs) != null) {
                p = new TextPrintable();
            } else {
                System.err.println("Could not construct IPageImage: " + attrs);
            }
        }

        // initialize the new printable with the attributes
        if (p != null) {
            p.setAttributes(attrs);
        }

        return p;
    }

    /**
     * Parses a complete XML document from the stream and inserts its specs into an existing
     * document at offset, inside a batch that is ended even on failure. With a data element the
     * template is filled, and its specs are inserted without the leading end spec or normalisation
     * used by readDocument. Otherwise the outer start and end specs of the elements root are
     * removed, so only its children are inserted. The render state fields stay set after the call.
     */
    public void fillDocument( DocumentEx document, InputStream in, int offset ) throws EditorTextException, Template, IOException, BadLocationException {
        Element documentRoot = readRootElement(in);

        elementsRoot = documentRoot.getChild(ELEMENTS_NAME);
        dataElement = documentRoot.getChild(DATA_NAME);
        contentText = documentRoot.getChild(CONTENT_NAME).getText();
        styleContext = parseStyles(documentRoot.getChild(STYLES_NAME));

        List specList = new ArrayList();

        try {
            document.beginBatch();

            if (dataElement != null) {
                currentDocument = document;
                // build PDoc items
                appendParagraphGroups(specList, elementsRoot, dataElement);
            } else {
                try {
                    // The cast holds because appendChildren builds an ArrayList.
                    specList = (ArrayList) parseContent(elementsRoot, styleContext, contentText);

                    // remove first and last specs
                    specList.remove(0);
                    specList.remove(specList.size() - 1);
                } catch (DataConversionException e) {
                    e.printStackTrace();
                    throw new EditorTextException(e.getMessage());
                }
            }

            document.insertSpecsInHierarchy(offset, specList, DocumentEx.FLAG_OUTER | DocumentEx.FLAG_BEFORE);
        } finally {
            document.endBatch();
        }
    }

    // can be overriden in other parsers based on this class
    protected List parseContent( Element documentRoot, StyleContext context, String text ) throws IOException, DataConversionException {
        // This implementation works from the render state fields rather than the context and text
        // arguments; dataElement decides whether field leaves take their values from data.
        return appendChildren(documentRoot, dataElement);
    }

    /**
     * Only elements named "field" have a field name; every other element gives null, which makes
     * appendFieldValues read from the content text.
     */
    protected String getFieldName( Element e ) {
        if (e.getName().equals("field")) {
            return e.getAttributeValue(DocumentAttributes.ExtendedAttributes.FIELD_NAME.toString());
        } else {
            return null;
        }
    }

    /**
     * Names the attribute that links a table or a row to its repeating data group; other elements
     * have none.
     */
    protected String getGroupAttributeName( Element e ) {
        String name = e.getName();
        if (name.equals("table")) {
            return TableAttributes.TABLE_NAME_KEY.toString();
        } else if (name.equals("row")) {
            return "rowName".toString();
        } else {
            return null;
        }
    }

    /**
     * Value of that attribute, which appendElement uses as the name of the data children to repeat
     * over; null for elements that are neither table nor row, or that lack the attribute.
     */
    protected String getGroupValue( Element e ) {
        String name = getGroupAttributeName(e);
        if (name != null) {
            return e.getAttributeValue(name);
        } else {
            return null;
        }
    }

    /**
     * Builds a content spec that holds the whole text, with attributes resolved against the
     * current style context.
     */
    protected DocumentEx.ElementSpecEx createTextSpec( Element e, String text ) throws IOException {
        return new DocumentEx.ElementSpecEx(buildAttributes(e, styleContext), DefaultStyledDocument.ElementSpec.ContentType, text.toCharArray(), 0, text.length());
    }

    protected DocumentEx.ElementSpecEx createStartSpec( Element e ) throws IOException {
        return DocumentEx.ElementSpecEx.createStartSpec(buildAttributes(e, styleContext));
    }

    /**
     * Yields at most one content spec for a leaf. With data present, a field name, and a data
     * child of that name, the child's text is used even when empty. Otherwise the text is cut from
     * the content using the leaf's start and length, with the start clamped into the text and a
     * negative length set to zero; a zero length gives an empty list. For example, with content
     * length 10, start 8 and length 5, the end is clamped to 10 and the value is the last two
     * characters.
     */
    protected List appendFieldValues( Element leaf, Element dataRoot ) throws DataConversionException, IOException {
        ArrayList fieldSpecs = new ArrayList(1);
        String fieldValue = null;

        // if the pData exists and
        // if the element has a field name attribute on it
        if (dataRoot != null && getFieldName(leaf) != null) {
            fieldValue = dataRoot.getChildText(getFieldName(leaf));
        }

        if (fieldValue == null) {
            Attribute startAttr = leaf.getAttribute(DocumentEx.styleNameKey);
            if (startAttr == null) {
                throw new NullPointerException("Ge\u00ef\u00bf\u00bdersiz Dok\u00ef\u00bf\u00bdman Format\u00ef\u00bf\u00bd:\nEleman Ba\u00ef\u00bf\u00bdlang\u00ef\u00bf\u00bdc\u00ef\u00bf\u00bd Bulunamad\u00ef\u00bf\u00bd.");
            }
            int cStart = startAttr.getIntValue();
            if (cStart < 0) {
                EditorLogger.getLogger().error("DIKKAT:\tBaslangic Araligi \u00ef\u00bf\u00bdcerik Onunda!->" + cStart);
                cStart = 0;
            }
            if (cStart > contentText.length()) {
                EditorLogger.getLogger().error("DIKKAT:\tBaslangic Araligi \u00ef\u00bf\u00bdcerik Disinda!->" + cStart);
                cStart = contentText.length();
            }

            Attribute lengthAttr = leaf.getAttribute(DocumentEx.kindKey);
            int cLen = lengthAttr.getIntValue();

            if (cLen < 0) {
                EditorLogger.getLogger().error("DIKKAT:\tUzunluk negatif!->" + cLen);
                cLen = 0;
            }

            if (cLen == 0) {
                EditorLogger.getLogger().error("NOTICE:\tZero or below lengthed content element. Skipping.");
                return fieldSpecs;
            }

            int cEnd = cStart + cLen;
            if (cEnd > contentText.length()) {
                EditorLogger.getLogger().error("DIKKAT:\tBitis Araligi \u00ef\u00bf\u00bdcerik Disinda!->" + cEnd);
                cEnd = contentText.length();
            }

            if (cEnd <= contentText.length()) {
                fieldValue = contentText.substring(cStart, cEnd);
            }
            // A value that reaches the end of the content gets a trailing newline unless it
            // already ends with one, so the final piece of text ends in a line break.
            if (cEnd == contentText.length()) {
                if (fieldValue != null && fieldValue.lastIndexOf("\n") < fieldValue.length() - 1) {
                    fieldValue = fieldValue + "\n";
                }
            }
        }

        fieldSpecs.add(createTextSpec(leaf, fieldValue));
        return fieldSpecs;
    }

    /**
     * Mirrors the element tree as specs. An element with children becomes a start spec with its
     * attributes, then the specs of all its children in order, then an end spec. A leaf becomes
     * the content spec from appendFieldValues. So an elements root holding one paragraph with two
     * leaves yields start, start, content, content, end, end.
     */
    protected List appendChildren( Element root, Element dataRoot ) throws IOException, DataConversionException {
        ArrayList list = new ArrayList(10);
        List children = root.getChildren();
        boolean hasChildren = children != null && children.size() > 0;

        if (hasChildren) {
            list.add(createStartSpec(root));
            for (int i = 0; i < children.size(); i++) {
                list.addAll(appendChildren((Element) children.get(i), dataRoot));
            }
        } else {
            list.addAll(appendFieldValues(root, dataRoot));
        }

        if (hasChildren) {
            list.add(createEndSpec());
        }

        return list;
    }

    /**
     * Splits the root's children into groups: each run of consecutive children with the same
     * paragraph-group name forms one group, from its first index up to but not including the index
     * after the run. Children without a name belong to no group. For names [none, a, a, none, b]
     * this gives a over 1 to 3 and b over 4 to 5. The children are then appended in order; each
     * group is emitted once per data child named after it and filled from that child, while
     * ungrouped children are filled from the whole data element.
     */
    private List appendParagraphGroups( List specs, Element documentRoot, Element pData ) throws IOException {
        try {
            String currentGroupName = null;
            int start = 0;
            List docChildLeaves = documentRoot.getChildren();
            List paragraphGroups = new LinkedList();
            for (int i = 0; i < docChildLeaves.size(); i++) {
                Attribute paragraphGroup = ((Element) docChildLeaves.get(i)).getAttribute(AttributeUtils.PARAGRAPH_GROUP_KEY.toString());
                String groupName = null;
                if (paragraphGroup != null) {
                    groupName = paragraphGroup.getValue();
                }

                if (currentGroupName == null) {
                    currentGroupName = groupName;
                    start = i;
                } else if (!currentGroupName.equals(groupName)) {
                    paragraphGroups.add(new ParagraphGroup(this, currentGroupName, start, i));
                    currentGroupName = groupName;
                    start = i;
                }
            }

            // the group reaching up to the end of the document
            if (currentGroupName != null) {
                paragraphGroups.add(new ParagraphGroup(this, currentGroupName, start, docChildLeaves.size()));
            }

            // merge data with the content
            int paragraphGroupListCount = 0;
            for (int i = 0; i < docChildLeaves.size(); i++) {
                Element leaf = (Element) docChildLeaves.get(i);

                ParagraphGroup pGroup = null;
                if (paragraphGroupListCount < paragraphGroups.size()) {
                    pGroup = (ParagraphGroup) paragraphGroups.get(paragraphGroupListCount);
                }

                // At a group's first index the whole group is handled here and the loop then jumps
                // past it, so the groups list is consumed in step with the index.
                if (pGroup != null && i == pGroup.start) {
                    inFieldGroup = true;
                    List groupDataElements = pData.getChildren(TemplateUtils.escapeSpecial(pGroup.name));
                    if (groupDataElements.size() == 0) {
                        EditorLogger.getLogger().debug("no occurence of paragraph group: " + pGroup.name + "" + TemplateUtils.escapeSpecial(pGroup.name));
                    }
                    // The skip flag comes from the group's first element and the single-item flag
                    // from the number of data items; a group with no data items produces nothing.
                    Attribute skipAttr = leaf.getAttribute(EditorTags.SKIP_EMPTY_FIELDS.toString());
                    skipEmptyFields = skipAttr == null ? false : skipAttr.getBooleanValue();
                    singleFieldItem = groupDataElements.size() <= 1;
                    for (int k = 0; k < groupDataElements.size(); k++) {
                        Element dataElement = (Element) groupDataElements.get(k);
                        for (int m = pGroup.start; m < pGroup.end; m++) {
                            appendSafely(specs, (Element) docChildLeaves.get(m), dataElement);
                        }
                    }
                    inFieldGroup = false;
                    pendingSpecs.clear();
                    pendingSpecsCopy.clear();
                    // Setting i to end minus one makes the loop's increment land on the first
                    // element after the group.
                    i = pGroup.end - 1;
                    paragraphGroupListCount++;
                } else {
                    appendSafely(specs, leaf, pData);
                }

                // reset counters
                lowerLetterCounter = 1;
                upperLetterCounter = 1;
            }

        } catch (DataConversionException e) {
            EditorLogger.getLogger().error("Corrupted template file! Error in section element.", e);
            e.printStackTrace();
            throw new IOException("Xml Okuma Hatas\u00ef\u00bf\u00bd.");
        }

        // Only a call whose root is the elements section adds a closing end spec; calls made for
        // cells leave the closing to appendElement.
        if (documentRoot.getName().equals(ELEMENTS_NAME)) {
            specs.add(createEndSpec());
        }

        return specs;
    }

    /**
     * Turns a BadLocationException from appendElement into an end spec added to the list, which
     * closes the most recently opened element so processing can go on with the next one.
     */
    protected List appendSafely( List specs, Element leaf, Element dataElement ) throws IOException {
        try {
            return appendElement(specs, leaf, dataElement);
        } catch (BadLocationException e) {
            EditorLogger.getLogger().error("Error occured while processing paragraph. The paragraph may be erronuous!");
            e.printStackTrace();
            specs.add(createEndSpec());
            return specs;
        }
    }

    /**
     * True only when the header attribute is present and reads as true; a value that is not a
     * boolean throws DataConversionException.
     */
    protected boolean isHeaderElement( Element element ) throws DataConversionException {
        Attribute headerAttribute = element.getAttribute(DocumentAttributes.ExtendedAttributes.HEADER.toString());
        if (headerAttribute != null && headerAttribute.getBooleanValue()) {
            return true;
        }
        return false;
    }

    /**
     * Collects the direct children whose span, from start to start plus length, overlaps the
     * range. A child beginning at or before start must reach past it, and a later child must begin
     * before end. For the range 10 to 20, children covering 5–12 and 15–25 are returned, while
     * 3–10 and 20–30 are not.
     */
    protected List findElementsInRange( Element root, int start, int end ) throws DataConversionException {
        List l = root.getChildren();
        ArrayList list = new ArrayList();
        if (l != null) {
            for (int i = 0; i < l.size(); i++) {
                Element e = (Element) l.get(i);
                boolean contains = false;
                int startR = getStartOffset(e);
                int endR = startR + getLength(e);
                if (startR <= start) {
                    if (endR > start) {
                        contains = true;
                    }
                } else {
                    if (startR < end) {
                        contains = true;
                    }
                }

                if (contains) {
                    list.add(e);
                }
            }

            return list;
        }
        return list;
    }

    /** Replaces the placeholders in the leading header content range of the element text.
     * @return the number of characters removed by the last replacement.
     */
    protected int applyTextLayout( Element elem, boolean flatLayout, StringBuffer keepAllText ) throws DataConversionException {
        // Looks only at the leading run of header leaves. A header leaf that is a content element
        // opens a range at its start plus offsetDelta, and the following header non-content leaf
        // or the first non-header leaf closes the range at its own start. Placeholders in the
        // range are then replaced in keepAllText, and the count returned is subtracted from
        // offsetDelta. The scan stops at the first non-header leaf, so text after the header is
        // untouched.
        int currentRangeStart = -1;
        int currentRangeEnd = 0;
        int currentRangeSum = 0;
        List leaves = elem.getChildren();
        Element l = null;
        boolean header = false;
        boolean contentField = false;

        StringBuffer tempBuff = keepAllText;

        for (int i = 0; i < leaves.size(); i++) {
            l = (Element) leaves.get(i);

            header = isHeaderElement(l);
            contentField = isContentElement(l);

            if (header && contentField) {
                if (currentRangeStart == -1) {
                    currentRangeStart = getStartOffset(l) + this.offsetDelta;
                }
            } else if (header && !contentField || !header) { // case of turning off toggled field
                if (currentRangeStart > -1) {
                    currentRangeEnd = getStartOffset(l) + this.offsetDelta;
                    currentRangeSum = replacePlaceholders(tempBuff,
                            ElementTextFormatter.suffixReplacements, ElementTextFormatter.baseReplacements,
                            elem, currentRangeStart, currentRangeEnd, flatLayout);
                    this.offsetDelta = this.offsetDelta - currentRangeSum;
                    currentRangeStart = -1;
                }
                if (!header) {
                    break;
                }
            }
        }

        return currentRangeSum;
    }

    /**
     * The start offset is stored under DocumentEx.styleNameKey and the length under
     * DocumentEx.kindKey; both attributes must exist and hold integers.
     */
    protected int getStartOffset( Element l ) throws DataConversionException {
        return l.getAttribute(DocumentEx.styleNameKey).getIntValue();
    }

    protected int getLength( Element l ) throws DataConversionException {
        return l.getAttribute(DocumentEx.kindKey).getIntValue();
    }

    /**
     * Each JDOM Attribute is cloned so the copy can be attached to a new element.
     */
    protected List cloneAttributes( List attrList ) {
        List newList = new ArrayList(attrList.size());
        for (int i = 0; i < attrList.size(); i++) {
            newList.add(((Attribute) attrList.get(i)).clone());
        }
        return newList;
    }

    /**
     * Copies the name, the cloned attributes, the element's own text and, recursively, every child
     * element. Only the text that getText returns is kept, so text that sat between child elements
     * becomes one text node placed before the cloned children.
     */
    protected Element cloneElement( Element root ) {
        Element newRoot = new Element(new String(root.getName()));
        newRoot.setAttributes(cloneAttributes(root.getAttributes()));
        List children = root.getChildren();
        String txt = root.getText();
        if (txt != null) {
            newRoot.setText(new String(txt));
        }
        if (children != null) {
            for (int i = 0; i < children.size(); i++) {
                newRoot.addContent(cloneElement((Element) children.get(i)));
            }
            return newRoot;
        } else {
            return newRoot;
        }
    }

    /**
     * Rebuilds parent's child list with newElement placed directly after beforeElement, matched by
     * identity; when beforeElement is not a child, the method logs and changes nothing. The
     * rebuilt list is added back to parent after DomParserFactory.finish is called on it. For
     * children [x, y] and beforeElement x, the order becomes x, new, y.
     */
    protected void insertBefore( Element parent, Element beforeElement, Element newElement ) {
        List newList = null;
        List list = parent.getChildren();
        newList = new ArrayList(list.size() + 1);
        int beforeIndex = -1;
        for (int i = 0; i < list.size(); i++) {
            if (beforeElement == ((Element) list.get(i))) {
                beforeIndex = i;
                break;
            }
        }
        if (beforeIndex == -1) {
            EditorLogger.getLogger().error("Cannot find before element. Nothing is inserted. Bye...");
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            newList.add((Element) list.get(i));
            if (i == beforeIndex) {
                newList.add(newElement);
            }
        }

        DomParserFactory.finish(parent);
        for (int i = 0; i < newList.size(); i++) {
            parent.addContent((Element) newList.get(i));
        }
    }

    /**
     * @return Returns the number of the characters removed from the elements
     * because of the replacement.
     */
    protected int replacePlaceholders( StringBuffer body, Hashtable valueTable, Hashtable layoutValueTable, Element e, int from, int to, boolean keepAllLayout ) throws DataConversionException {
        // Each key of valueTable is compiled as a regular expression and searched for from from
        // onward, while a match starts before to; a match ending beyond to stops that key. The
        // replacement is the valueTable value when keepAllLayout is set, otherwise the
        // layoutValueTable value or an empty string. endPos is the index of the match's last
        // character. A key that fails to compile ends the method with the count so far.
        int offsetDiff = 0;

        for (Enumeration enu = valueTable.keys(); enu.hasMoreElements();) {
            String key = (String) enu.nextElement();

            RE re = null;
            int curStart;

            try {
                re = new RE(key + "");
                curStart = from;
            } catch (Exception ee) {
                ee.printStackTrace();
                return offsetDiff;
            }

            REMatch mat;
            while (curStart < to && (mat = re.getMatch(body, curStart)) != null) {
                int startPos = mat.getStartIndex();
                int endPos = mat.getEndIndex() - 1;
                if (endPos > to) {
                    break;
                }

                String result = "";
                if (keepAllLayout) {
                    result = (String) valueTable.get(key);
                } else {
                    String replaceVal = (String) layoutValueTable.get(key);
                    if (replaceVal != null) {
                        result = replaceVal;
                    }
                }

                // pad the value with blanks up to the placeholder length to preserve the layout
                int afterStart = startPos + result.length();
                // For a match at indexes 4 to 9, endPos is 9 and the span is 5, so the value "ab"
                // becomes "ab" plus three blanks and afterStart is 6. The padding makes result at
                // least as long as the span, so each lenDiff below is zero or negative.
                while (result.length() < endPos - startPos) {
                    result += " ";
                }

                // Unless content is shown, child elements overlapping the range after the value
                // are adjusted. A child starting at or before afterStart is cut to end there, and
                // if it ran past endPos a copy covering the rest from endPos is added. A child
                // lying wholly inside the range is removed. A child starting inside and ending
                // after the range is moved to start at endPos.
                if (!showContent) {
                    List currentElements = findElementsInRange(e, afterStart, endPos);
                    for (int i = 0; i < currentElements.size(); i++) {
                        Element currentEl = (Element) currentElements.get(i);
                        int currentStart = getStartOffset(currentEl);
                        int currentEnd = currentStart + getLength(currentEl);
                        if (currentStart <= afterStart) {

                            // the current element covers all or a portion of the replaced range; truncate it
                            currentEl.setAttribute(DocumentEx.kindKey, new StringBuffer().append(afterStart - currentStart).toString());
                            if (currentEnd > endPos) {
                                // the element reaches beyond the range; add a copy for the remaining part
                                Element elCopy = cloneElement(currentEl);
                                elCopy.setAttribute(DocumentEx.styleNameKey, new StringBuffer().append(endPos).toString());
                                elCopy.setAttribute(DocumentEx.kindKey, new StringBuffer().append(currentEnd - endPos).toString());

                                insertBefore(e, currentEl, elCopy);
                                // Once a split copy has been added, the loop over children ends
                                // for this match.
                                break;
                            }
                        } else if (currentEnd < endPos) {
                            e.removeContent(currentEl);
                        } else {
                            currentEl.setAttribute(DocumentEx.styleNameKey, new StringBuffer().append(endPos).toString());
                            currentEl.setAttribute(DocumentEx.kindKey, new StringBuffer().append(currentEnd - endPos).toString());
                        }
                    }
                }

                body.replace(startPos, endPos, result);

                int lenDiff = (endPos - startPos) - result.length();
                offsetDiff += lenDiff;
                // Searching resumes after endPos; the count returned sums the length differences
                // of all replacements for all keys.
                curStart = endPos + 1;
            }
        }

        return offsetDiff;
    }

    /**
     * Groups a paragraph's leaves like the first pass of appendParagraphGroups, but keyed on the
     * field-group-name attribute, and records the field-group-layout of each group's first leaf.
     * Runs of equal names form groups, and leaves without a name belong to none.
     */
    protected List collectParagraphGroups( Element documentRoot ) {
        String currentGroupValue = null;
        String currentLayoutValue = null;
        String groupValue = null;
        List docChildLeaves = documentRoot.getChildren();
        List paragraphGroups = new LinkedList();
        int start = 0;
        for (int i = 0; i < docChildLeaves.size(); i++) {
            Element leaf = (Element) docChildLeaves.get(i);
            Attribute paragraphGroup = leaf.getAttribute(DocumentAttributes.ExtendedAttributes.FIELD_GROUP_NAME.toString());
            groupValue = null;
            if (paragraphGroup != null) {
                groupValue = paragraphGroup.getValue();
            }

            if (currentGroupValue == null) {
                currentGroupValue = groupValue;
                start = i;

                Attribute layout = leaf.getAttribute(DocumentAttributes.ExtendedAttributes.FIELD_GROUP_LAYOUT.toString());
                if (layout != null) {
                    currentLayoutValue = layout.getValue();
                } else {
                    currentLayoutValue = null;
                }
            } else if (!currentGroupValue.equals(groupValue)) {
                paragraphGroups.add(new ParagraphGroup(this, currentGroupValue, currentLayoutValue, start, i));
                currentGroupValue = groupValue;
                start = i;

                Attribute layout = leaf.getAttribute(DocumentAttributes.ExtendedAttributes.FIELD_GROUP_LAYOUT.toString());
                if (layout != null) {
                    currentLayoutValue = layout.getValue();
                } else {
                    currentLayoutValue = null;
                }
            }
        }

        // the group reaching up to the end of the document
        if (currentGroupValue != null) {
            paragraphGroups.add(new ParagraphGroup(this, currentGroupValue, currentLayoutValue, start, docChildLeaves.size()));
        }
        return paragraphGroups;
    }

    /**
     * Appends the whole text of an element through appendTextRange with no length limit.
     */
    protected void appendElementText( String contentText, Element elem, StringBuffer textBuffer ) throws DataConversionException {
        appendTextRange(contentText, elem, textBuffer, Integer.MAX_VALUE);
    }

    /**
     * A leaf appends its full range from the content text and reports its length. An element with
     * children appends them in order while the running total stays below maxLen. The limit is
     * checked between children, not inside a leaf: with maxLen 5 and leaf lengths 3, 4 and 2, the
     * first two are appended in full, 7 is returned, and the third is skipped.
     */
    protected int appendTextRange( String contentText, Element elem, StringBuffer textBuffer, int maxLen ) throws DataConversionException {
        List children = elem.getChildren();
        int added = 0;
        if (children == null || children.size() == 0) {
            int startOffset = getStartOffset(elem);
            int addLen = getLength(elem);
            textBuffer.append(contentText.substring(startOffset, startOffset + addLen));
            added = addLen;
        } else {
            int i = 0;
            int count = children.size();
            while (i < count && maxLen - added > 0) {
                added = added +
                        appendTextRange(contentText, (Element) children.get(i),
                        textBuffer, maxLen - added);
                i++;
            }
        }
        return added;
    }

    // appends the leaves of a paragraph, repeating the paragraph groups for each of their data elements
    private List appendParagraphContent( List specs, Element paragraph, Element dataRoot ) throws IOException {
        // Field groups found by collectParagraphGroups are written once per data child named after
        // the group, and each copy is filled from that child. Tables go to appendTable and all
        // other leaves to appendLeafElement with the paragraph's data; a leaf that returns false
        // ends the paragraph. The original paragraph is marked done at the end.
        Element originalParagraph = paragraph;
        try {
            List children = paragraph.getChildren();
            alphaCounter = 1;
            lastGroupFlag = false;
            List docLeaves = children;
            aborted = false;
            List paragraphGroups = collectParagraphGroups(paragraph);
            if (skipFirst) {
                skipFirst = false;
            }
            // When paragraphs are shown, the number of group data items picks the layout. If none
            // of the groups has data, the items of header list fields are counted by splitting
            // their first data value on "|". More than one item anywhere selects the plain layout,
            // exactly one selects the formatted layout, and no items leaves the paragraph as it
            // is.
            if (showParagraphs) {
                boolean multipleItems = false;
                int itemCount = 0;
                for (int i = 0; i < paragraphGroups.size(); i++) {
                    List groupData = dataRoot.getChildren(TemplateUtils.escapeSpecial(((ParagraphGroup) paragraphGroups.get(i)).name));
                    if (groupData != null) {
                        if (groupData.size() > 1) {
                            multipleItems = true;
                        }
                        itemCount += groupData.size();
                    }
                }
                if (itemCount == 0) {
                    List fields = paragraph.getChildren("field");
                    if (fields != null) {
                        try {
                            for (int i = 0; i < fields.size(); i++) {
                                Element field = (Element) fields.get(i);
                                if (isHeaderField(field)) {
                                    List fieldData = dataRoot.getChildren(TemplateUtils.escapeSpecial(field.getAttribute(DocumentAttributes.ExtendedAttributes.FIELD_NAME.toString())
                                            .getValue()));
                                    if (fieldData != null && fieldData.size() > 0) {
                                        String text = ((Element) fieldData.get(0)).getText();
                                        StringTokenizer tokenizer = new StringTokenizer(text, "|");
                                        if (tokenizer.countTokens() > 1) {
                                            multipleItems = true;
                                        }
                                        itemCount += tokenizer.countTokens();
                                    }
                                }
                            }
                        } catch (DataConversionException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // contentText switches to the holder's text here, and to the laid-out text when a
                // layout is chosen. The leaves are then read from the laid-out copy, while
                // docLeaves keeps the original leaves for tracking which paragraphs are done.
                contentText = paragraphGroupState.getContentText();
                if (itemCount > 0) {
                    try {
                        paragraphGroupState.setElement(paragraph);
                        Element laidOut = multipleItems ? paragraphGroupState.getPlainElement() : paragraphGroupState.getFormattedElement();
                        contentText = multipleItems ? paragraphGroupState.getPlainText() : paragraphGroupState.getFormattedText();
                        children = laidOut.getChildren();
                        docLeaves = paragraphGroupState.originalElement.getChildren();
                        paragraphGroups = collectParagraphGroups(laidOut);
                    } catch (DataConversionException e) {
                        e.printStackTrace();
                    }
                }
            }
            int groupIndex = 0;
            for (int i = 0; i < children.size(); i++) {
                Element leaf = (Element) children.get(i);
                // docLeaf is the original leaf at the same index and is used for the done sets;
                // when the laid-out copy has more children than the original, the leaf itself is
                // used instead.
                Element docLeaf = i < docLeaves.size() ? (Element) docLeaves.get(i) : leaf;
                String name = leaf.getName();
                ParagraphGroup pGroup;
                if (groupIndex < paragraphGroups.size()) {
                    pGroup = (ParagraphGroup) paragraphGroups.get(groupIndex);
                } else {
                    pGroup = null;
                }
                if (pGroup != null && i == pGroup.start) {
                    inParagraphGroup = true;
                    String layout = pGroup.layout;
                    if (dataRoot == null) {
                        EditorLogger.getLogger().error("--Null pDataRoot...");
                    }
                    if (pGroup.name == null) {
                        EditorLogger.getLogger().error("--groupName is null");
                    }
                    List groupData = dataRoot.getChildren(TemplateUtils.escapeSpecial(pGroup.name));
                    // An item count of 0 or 1 counts as single, and the auto fields read this to
                    // decide whether to produce a prefix.
                    singleGroupItem = groupData.size() <= 1;
                    groupPrefixPending = false;
                    for (int k = 0; k < groupData.size(); k++) {
                        Element groupItem = (Element) groupData.get(k);
                        for (int m = pGroup.start; m < pGroup.end; m++) {
                            leaf = (Element) children.get(m);
                            // A false from a group leaf ends only the current item's leaves; the
                            // separator logic below and the following items still run.
                            if (!appendLeafElement(specs, leaf, groupItem, docLeaf)) {
                                aborted = true;
                                break;
                            }
                        }
                        // A separator follows every item except the last, and the last as well
                        // when lastGroupFlag is set; with a "plain" layout it is written only when
                        // a prefix is pending. With three items and no layout, separators come
                        // after the first and second items. The separator is a comma unless a
                        // prefix is pending or the paragraph has a header, in which case it is a
                        // new line with header tabs.
                        if ((k < groupData.size() - 1 || lastGroupFlag) && (groupPrefixPending || layout == null || !layout.equals("plain"))) {
                            if (!groupPrefixPending && !isHeaderParagraph(leaf, contentText)) {
                                appendText(specs, ", ", textPane != null ? textPane.getInputAttributes() : null, false);
                            } else {
                                appendParagraphText(specs, leaf, contentText, true, true, textPane != null ? textPane.getInputAttributes() : null);
                                groupPrefixPending = false;
                            }
                        }
                    }
                    inParagraphGroup = false;
                    i = pGroup.end - 1;
                    groupIndex++;
                } else if (name.equals("table")) {
                    appendTable(specs, leaf, dataRoot);
                } else if (!appendLeafElement(specs, leaf, dataRoot, docLeaf)) {
                    aborted = true;
                    break;
                }
            }
        } catch (BadLocationException e) {
            EditorLogger.getLogger().error("Internal error occured while generating document.", e);
            e.printStackTrace();
            throw new IOException("Dok\u00c3\u00bcman olu\u00c5\u0178turma hatas\u00c4\u00b1.");
        }
        // Marking the paragraph done lets isParagraphDone report, for leaves that already wrote
        // content, that their paragraph produced text.
        markParagraphDone(originalParagraph);
        return specs;
    }

    /**
     * Paragraphs get KIND_PARAGRAPH. A table is a data table when any of its rows has both a row
     * type and a row name and the type is not "headerRow"; a row is judged the same way on its
     * own. Everything else is plain.
     */
    protected int getParagraphType( Element element, String text ) {
        String name = element.getName();
        if (name.equals("paragraph")) {
            return KIND_PARAGRAPH;
        }
        if (name.equals("table")) {
            List rows = element.getChildren("row");
            for (int i = 0; i < rows.size(); i++) {
                AttributeSet attributes = buildAttributes((Element) rows.get(i), (StyleContext) null);
                String rowType = RowAttributes.getRowType(attributes);
                String rowName = RowAttributes.getRowName(attributes);
                if (rowType != null && rowName != null && !rowType.equals("headerRow")) {
                    return KIND_DATA_TABLE;
                }
            }
            return KIND_PLAIN;
        }
        if (name.equals("row")) {
            AttributeSet attributes = buildAttributes(element, (StyleContext) null);
            String rowType = RowAttributes.getRowType(attributes);
            String rowName = RowAttributes.getRowName(attributes);
            if (rowType != null && rowName != null && !rowType.equals("headerRow")) {
                return KIND_DATA_TABLE;
            }
            return KIND_PLAIN;
        }
        return KIND_PLAIN;
    }

    /**
     * Dispatches on the element name. A cell is wrapped in start and end specs around its
     * children, which are handled as paragraph groups with the same data. A paragraph is wrapped
     * around appendParagraphContent. Plain tables and rows are wrapped once around their children.
     * Data tables and rows are repeated once per data child named by their group value; without a
     * data element nothing is emitted for them.
     */
    protected List appendElement( List specs, Element leaf, Element dataElement ) throws IOException, BadLocationException {
        String leafName = leaf.getName();
        leafName = (leafName == null) ? "" : leafName;

        boolean isTable = leafName.equals("table");

        if (leafName.equals("cell")) {
            specs.add(createStartSpec(leaf));
            appendParagraphGroups(specs, leaf, dataElement);
            specs.add(createEndSpec());
            return specs;
        }

        int groupType = getParagraphType(leaf, contentText);

        if (leafName.equals("paragraph")) {
            if (groupType == KIND_SKIP) {
                return specs;
            }

            specs.add(createStartSpec(leaf));
            // lastParagraph must be set before the content is filled, because appendText starts
            // new paragraphs with its attributes at each line break.
            lastParagraph = leaf;
            appendParagraphContent(specs, leaf, dataElement);
            specs.add(createEndSpec());

            if (pendingTableSpecs != null && pendingTableSpecs.size() > 0) {
                // Table specs collected from the paragraph's fields are attached after its end
                // spec and then cleared, so they are not attached a second time.
                specs = SpecUtils.attachPending(specs, pendingTableSpecs, "paragraph");
                pendingTableSpecs.clear();
            }
            return specs;
        }

        List rowList = leaf.getChildren();

        if (groupType == KIND_PLAIN) {
            specs.add(createStartSpec(leaf));
            for (int i = 0; i < rowList.size(); i++) {
                appendElement(specs, (Element) rowList.get(i), dataElement);
            }
            specs.add(createEndSpec());
            return specs;
        }

        // repeat the element for each of its data groups
        List groups = dataElement != null ? dataElement.getChildren(TemplateUtils.escapeSpecial(getGroupValue(leaf))) : null;
        if (groups != null) {
            for (int i = 0; i < groups.size(); i++) {
                Element subDataElement = (Element) (groups != null ? groups.get(i) : null);
                specs.add(createStartSpec(leaf));
                if (isTable) {
                    tableCounter = 1;
                }
                for (int j = 0; j < rowList.size(); j++) {
                    appendElement(specs, (Element) rowList.get(j), subDataElement);
                }

                specs.add(createEndSpec());
            }
            return specs;
        }

        return specs;
    }

    /**
     * A table whose rows are all header rows, including a table with no rows, is written once as a
     * plain table. Its rows are filled from the data child named after the table when that child
     * exists, and from dataElement otherwise. Any other table is dropped when that data child is
     * missing; otherwise it goes to appendElement with the outer data element, which repeats it
     * per data group.
     */
    protected List appendTable( List specs, Element table, Element dataElement ) throws IOException, BadLocationException {
        String pdocTableName = TableAttributes.getTableName(buildAttributes(table, (StyleContext) null));

        List rowList = table.getChildren("row");

        // Restarted here so that autot fields number from 1 within each table.
        tableCounter = 1;

        boolean onlyHeaderRows = true;

        int rowCount = rowList.size();
        for (int i = 0; i < rowCount; i++) {
            if (!RowAttributes.isHeaderRow(buildAttributes((Element) rowList.get(i), (StyleContext) null))) {
                onlyHeaderRows = false;
                break;
            }
        }

        Element subTable = dataElement == null ? null : dataElement.getChild(TemplateUtils.escapeSpecial(pdocTableName));
        if (!onlyHeaderRows && subTable == null) {
            return specs;
        }

        // tables having header rows only are not pdoc tables
        if (onlyHeaderRows) {
            specs.add(createStartSpec(table));
            for (int i = 0; i < rowList.size(); i++) {
                appendElement(specs, (Element) rowList.get(i), (subTable == null) ? dataElement : subTable);
            }
            specs.add(createEndSpec());
            return specs;
        } else {
            return appendElement(specs, table, dataElement);
        }
    }

    protected DocumentEx.ElementSpecEx createEndSpec() {
        return DocumentEx.ElementSpecEx.createEndSpec();
    }

    // copies the attributes without the start and length attributes
    protected SimpleAttributeSet copyAttributes( AttributeSet attributes ) {
        // A null set gives an empty set; removing the offset attributes keeps the XML position
        // data out of the document's attributes.
        SimpleAttributeSet copy = null;
        if (attributes == null) {
            copy = new SimpleAttributeSet();
        } else {
            copy = new SimpleAttributeSet(attributes);
            copy.removeAttribute(DocumentEx.styleNameKey);
            copy.removeAttribute(DocumentEx.kindKey);
        }
        return copy;
    }

    /**
     * Called before each paragraph break in appendText, so the paragraph being split counts as
     * done.
     */
    protected void flushPendingParagraph() {
        if (lastParagraph != null) {
            markParagraphDone(lastParagraph);
        }
    }

    /**
     * Splits the text at line breaks with Utils.splitInclusive and adds one content spec per
     * piece, using a copy of the attributes without offsets. After every piece except the last,
     * and after the last too when skipNewLine is true, the current paragraph is closed and a new
     * one is opened with lastParagraph's attributes. So a text with one line break yields content,
     * end, start, content. The whole text is also added to accumulatedText.
     */
    protected List appendText( List specs, String text, AttributeSet a, boolean skipNewLine ) throws IOException, BadLocationException {
        String[] lines = Utils.splitInclusive(text, "\n");

        if (a != null) {
            a = copyAttributes(a);
        }

        accumulatedText = accumulatedText + text;

        for (int i = 0; i < lines.length; i++) {
            String line = lines[i];
            specs.add(new DocumentEx.ElementSpecEx(a,
                    DefaultStyledDocument.ElementSpec.ContentType,
                    line.toCharArray(), 0, line.length()));

            if (skipNewLine || i != (lines.length - 1)) {
                flushPendingParagraph();
                specs.add(createEndSpec());
                specs.add(createStartSpec(lastParagraph));
            }
        }
        return specs;
    }

    /**
     * Decodes the text with ImageUtils.fromBase64 into the image attribute of a copy of the
     * attributes, and adds a single content spec that carries it.
     */
    protected List appendImageSpec( List specs, String text, AttributeSet a, boolean skipNewLine ) throws IOException {
        AttributeSet finalAttrs = copyAttributes(a);

        SimpleAttributeSet finalAttrSet = null;
        if (finalAttrs == null) {
            finalAttrSet = new SimpleAttributeSet();
        } else {
            finalAttrSet = new SimpleAttributeSet(finalAttrs);
        }

        DocumentAttributes.setImage(finalAttrSet, ImageUtils.fromBase64(text));
        specs.add(new DocumentEx.ElementSpecEx(finalAttrSet,
                DefaultStyledDocument.ElementSpec.ContentType,
                new char[]{},
                0, 1));

        return specs;
    }

    /**
     * Debug helper that writes a marker line for each spec to standard output, followed by a
     * closing line.
     */
    public void dumpSpecs( List specs ) {
        if (specs == null) {
            System.out.println("Null List...");
            return;
        }

        String att = null;
        AttributeSet attributes = null;
        DocumentEx.ElementSpecEx spec = null;
        for (int i = 0; i < specs.size(); ++i) {
            System.out.println("$$$ Spec " + i + ": $$$");
            spec = (DocumentEx.ElementSpecEx) specs.get(i);
            att = spec.toString();
            attributes = spec.getAttributes();

            if (attributes != null) {
                att = att + ":" + attributes.getAttribute("$ename");
                att = att + ":" + attributes;
            } else {
                att = att + "";
            }

            if (spec.getType() == DefaultStyledDocument.ElementSpec.ContentType) {
                att = att + "->" + new String(spec.getArray());
            }
        }
        System.out.println("***** END *****");
    }

    /**
     * Scans the paragraph's fields in order. Fields of the group named tofinder are passed over
     * but set a marker. After the marker, each field of another group that is named "autoa" adds
     * the number of data children named after its group. The result is true when that sum is
     * positive; null arguments give false.
     */
    private boolean hasFieldValue( Element paragraph, String tofinder, Element dataElement ) throws IOException {
        if (paragraph == null || tofinder == null || dataElement == null) {
            EditorLogger.getLogger().error("Null arguments. Returning. Contact Provider.");
            return false;
        }

        AttributeSet attrs = null;
        String groupName = null;
        boolean foundPrev = false;
        String elementName = null;
        List children = paragraph.getChildren("field");
        List groupFields = null;
        int numAutos = 0;
        for (Iterator iterator = children.iterator(); iterator.hasNext();) {
            Element c = (Element) iterator.next();
            attrs = ElementAttributeReader.readCharacterAttributes(c);
            groupName = DocumentAttributes.getFieldGroupName(attrs);

            if (groupName != null && groupName.equals(tofinder)) {
                foundPrev = true;
                continue;
            }

            elementName = DocumentAttributes.getFieldName(attrs);

            if (groupName != null && foundPrev && elementName != null && elementName.equals("autoa")) {
                groupFields = dataElement.getChildren(groupName);
                if (groupFields != null) {
                    numAutos += groupFields.size();
                }
            }
        }

        if (numAutos > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Adds up, over the paragraph's autoa fields, the number of data children named after each
     * field's group. Only the first field of each run of fields in the same group is examined, so
     * an autoa field counts only if it opens its run. For fields g1:autoa, g1:x and g2:autoa, with
     * two g1 and one g2 data children, the sum is 3.
     */
    private int countAutoItems( Element paragraph, Element dataElement ) throws IOException {
        if (paragraph == null || dataElement == null) {
            EditorLogger.getLogger().error("Null arguments. Returning. Contact Provider.");
            return 0;
        }

        AttributeSet attrs = null;
        String groupName = null;
        String elementName = null;
        List children = paragraph.getChildren("field");
        List groupFields = null;
        int numAutos = 0;
        String lastGroup = null;
        for (Iterator iterator = children.iterator(); iterator.hasNext();) {
            Element c = (Element) iterator.next();
            attrs = ElementAttributeReader.readCharacterAttributes(c);
            groupName = DocumentAttributes.getFieldGroupName(attrs);

            if (groupName != null) {
                if (lastGroup == null) {
                    lastGroup = groupName;
                } else if (groupName.equals(lastGroup)) {
                    continue;
                } else {
                    lastGroup = groupName;
                }
            }

            elementName = DocumentAttributes.getFieldName(attrs);
            if (groupName != null && elementName != null && elementName.equals("autoa")) {
                groupFields = dataElement.getChildren(groupName);
                if (groupFields != null) {
                    numAutos += groupFields.size();
                }
            }
        }

        return numAutos;
    }

    /**
     * True when the leaf already wrote content and its enclosing paragraph element has been marked
     * done; both sets compare element objects, so the same instances must be passed in.
     */
    protected boolean isParagraphDone( Element leaf ) {
        Element paragraph = ElementLookup.findAncestor(leaf, "paragraph");

        if (paragraph != null) {
            if (paragraphsWithContent.contains(leaf) && paragraphsDone.contains(paragraph)) {
                return true;
            } else {
                return false;
            }
        }

        return false;
    }

    /**
     * Records the leaf itself, not its paragraph, and does so only when the leaf lies inside a
     * paragraph.
     */
    protected boolean markParagraphWithContent( Element leaf ) {
        Element p = ElementLookup.findAncestor(leaf, "paragraph");

        if (p != null) {
            this.paragraphsWithContent.add(leaf);
            return true;
        }

        return false;
    }

    /**
     * Records the paragraph that ElementLookup.findAncestor finds around the element; false when
     * there is none.
     */
    protected boolean markParagraphDone( Element leaf ) {
        Element paragraph = ElementLookup.findAncestor(leaf, "paragraph");
        if (paragraph != null) {
            paragraphsDone.add(paragraph);
            return true;
        }

        return false;
    }

    // appends a single leaf of a paragraph, filling fields with the values of the data element;
    // returns false when the rest of the paragraph is to be rejected
    private boolean appendLeafElement( List specs, Element leaf, Element dataElement, Element docLeaf ) throws IOException {
        // The leaf's text is its content range shifted by offsetDelta; a range past the end of
        // contentText gives empty text, and a non-positive length skips the leaf. Header leaves
        // write their template or data text, and static leaves write their template text. Other
        // fields resolve a value that leads to a line break, to table specs queued from the
        // matching data child, or, for type 2, to the template text when the value is "true".
        // Conversion, location and other failures reject the paragraph; an IOException is
        // rethrown.
        String val = null;
        try {
            AttributeSet attrs = ElementAttributeReader.readCharacterAttributes(leaf);
            int cStart = leaf.getAttribute(DocumentEx.styleNameKey).getIntValue() + offsetDelta;
            int cLen = leaf.getAttribute(DocumentEx.kindKey).getIntValue();
            String elementName = (String) attrs.getAttribute("$ename");

            String alpha;
            if (cStart + cLen <= contentText.length()) {
                alpha = contentText.substring(cStart, cStart + cLen);
            } else {
                alpha = "";
            }

            if (cLen <= 0) {
                EditorLogger.getLogger().error("Invalid content element length: " + cLen + ". Skipping element.");
                return true;
            }

            boolean header = DocumentAttributes.isHeader(attrs);
            boolean isField = "field".equals(elementName);
            boolean alwaysRender = isField && DocumentAttributes.getFieldType(attrs) == 2;

            // A space held back by an earlier header leaf is written, as the spacing text that
            // appendParagraphText builds, before the first non-header leaf that follows.
            if (pendingSpace && !header) {
                appendParagraphText(specs, leaf, contentText, false, true, attrs);
                pendingSpace = false;
            }

            if (header) {
                // True when this leaf already wrote text and its paragraph has been finished.
                boolean hasOtherContent = isParagraphDone(docLeaf);
                String hdText = "";
                if (isField) {
                    String fieldName = DocumentAttributes.getFieldName(attrs);
                    Element eRef = null;
                    Element erk = dataElement;
                    // traverse up the data structure until the value is found
                    while (eRef == null && erk != null) {
                        eRef = erk.getChild(TemplateUtils.escapeSpecial(fieldName));
                        erk = DomParserFactory.copyElement(erk);
                    }
                    if (eRef != null) {
                        hdText = eRef.getText();
                    } else {
                        EditorLogger.getLogger().warn("Value not found for [" + fieldName + "] at group [" + (dataElement != null ? dataElement.getName() : "null") + "].");
                    }
                }

                // Static header text and type-2 fields show the template text; other header fields
                // show the data value found for them.
                String text = !isField ? alpha : alwaysRender ? alpha : hdText;
                // A type-2 header field whose data value is not "true", ignoring case, rejects the
                // rest of the paragraph.
                if (alwaysRender && !hdText.equalsIgnoreCase("true")) {
                    return false;
                }

                if (!skipEmptyFields && hasOtherContent) { // means not the start of the paragraph
                    pendingSpace = true;
                    return true;
                }

                appendText(specs, text, attrs, false);
                markParagraphWithContent(docLeaf);
                return true;
            }

            if (!isField) {
                appendText(specs, alpha, attrs, false);
                return true;
            }

            if (!isField) {
                return true;
            }

            // else, add the external data from pData
            short cType = DocumentAttributes.getFieldType(attrs);
            String fieldName = DocumentAttributes.getFieldName(attrs);
            boolean isList = DocumentAttributes.isList(attrs);

            boolean isAutotable = (DocumentAttributes.getFieldType(attrs) == 2);

            fieldName = isAutotable ? TemplateUtils.escapeSpecial(fieldName) : fieldName;

            // auto yields 1-, 2-, and so on: inside a paragraph group from the upper counter, when
            // the group or the field group has more than one item; outside groups from the lower
            // counter, when the field group has more than one item. Otherwise no value is produced
            // and the field is skipped.
            if (fieldName.equals("auto")) {
                if (inParagraphGroup) {
                    if (!singleGroupItem || inFieldGroup && !singleFieldItem) {
                        val = String.valueOf(upperLetterCounter) + "- ";
                        upperLetterCounter++;
                        groupPrefixPending = true;
                    }
                } else if (!singleFieldItem) {
                    val = String.valueOf(lowerLetterCounter) + "- ";
                    lowerLetterCounter++;
                }
            } else if (fieldName.equals("autoa")) {
                // Adding 96 to the counter gives the letter, so 1 maps to 'a' and 3 to 'c'. Inside
                // a paragraph group a value is produced only when the paragraph's autoa fields
                // count more than one data item, and lastGroupFlag is then updated from the groups
                // after this one.
                if (inParagraphGroup) {
                    if (countAutoItems(DomParserFactory.copyElement(leaf), DomParserFactory.copyElement(dataElement)) > 1) {
                        char next = (char) (96 + alphaCounter);
                        val = next + "- ";
                        alphaCounter++;
                        groupPrefixPending = true;
                        lastGroupFlag = hasFieldValue(DomParserFactory.copyElement(leaf),
                                DocumentAttributes.getFieldGroupName(attrs), DomParserFactory.copyElement(dataElement));
                    }
                } else if (!singleFieldItem) {
                    char next = (char) (96 + alphaCounter);
                    val = next + "- ";
                    alphaCounter++;
                }
            } else if (fieldName.equals("autog")) {
                // autog always yields a number from numberCounter, which neither resetState nor
                // the per-element resets touch, so the count keeps rising across paragraphs;
                // groups with several items also mark a prefix as pending.
                val = numberCounter + "- ";
                numberCounter++;
                if (inParagraphGroup && !singleGroupItem || inFieldGroup && !singleFieldItem) {
                    groupPrefixPending = true;
                }
            } else if (fieldName.equals("autoas")) {
                // autoas uses the same letter mapping, from the upper counter inside paragraph
                // groups and from the lower counter outside them, whatever the item counts are.
                if (inParagraphGroup) {
                    char next = (char) (96 + upperLetterCounter);
                    val = next + "- ";
                    upperLetterCounter++;
                    groupPrefixPending = true;
                } else {
                    char next = (char) (96 + lowerLetterCounter);
                    val = next + "- ";
                    lowerLetterCounter++;
                }
            } else if (fieldName.equals("autot")) {
                // autot numbers with tableCounter, which restarts at each table.
                val = (tableCounter++) + "- ";
            } else if (fieldName.equals(LineWrapMarker.EOL_MARKER)) {
                // The end-of-line marker becomes indentText, which the check further down turns
                // into a line break with header tabs.
                val = indentText;
            } else {
                // traverse up the data structure until the value is found
                Element pDataElement = null;
                Element tempDataElement = dataElement;
                while (tempDataElement != null && pDataElement == null) {
                    pDataElement = tempDataElement.getChild(TemplateUtils.escapeSpecial(fieldName));
                    tempDataElement = DomParserFactory.copyElement(tempDataElement);
                }

                if (pDataElement != null) {
                    val = pDataElement.getText();
                } else {
                    EditorLogger.getLogger().warn("Value not found for [" + fieldName + "] at group [" + (dataElement != null ? dataElement.getName() : "null") + "].");
                }
            }

            // A field for which no value was found writes nothing and lets the paragraph continue.
            if (val == null) {
                EditorLogger.getLogger().debug("--Null field value for elements: " + elementName + ", fieldName: " + fieldName);
                return true;
            }

            // Conditional end-of-line fields start a new line only when their value is "true".
            // They do not take the full header tab count: for a field inside the header, the tabs
            // depend on its position.
            if (fieldName.startsWith(LineWrapMarker.CEOL_MARKER)) {
                if (val.equals("true")) {
                    appendParagraphText(specs, leaf, contentText, true, false, textPane != null ? textPane.getInputAttributes() : null);
                }
                return true;
            }

            if (val.equals(indentText)) {
                appendParagraphText(specs, leaf, contentText, true, true, textPane != null ? textPane.getInputAttributes() : null);
                return true;
            }

            // Fields other than type 2: a value equal to the empty marker, ignoring case, writes
            // nothing.
            if (cType != 2) {
                if (!val.equalsIgnoreCase(LineWrapMarker.EMPTY_MARKER)) {
                    if (fieldName.startsWith("")) {
                        // The data child named after the field decides the output. A child that
                        // has child elements must contain a table, whose specs are built from the
                        // XML and queued in pendingTableSpecs. Otherwise, for a value not starting
                        // with ".....", each "|"-separated part is parsed into table specs and
                        // queued.
                        Element groupData = dataElement.getChild(TemplateUtils.escapeSpecial(fieldName));
                        if (groupData != null) {
                            List cNodes = groupData.getChildren();
                            if (cNodes != null && cNodes.size() > 0) {
                                Element table = groupData.getChild("table");
                                if (table == null) {
                                    EditorLogger.getLogger().error("<imza> groups can only include <table> elements.");
                                    throw new EditorTextException("<imza> groups can only include <table> elements.");
                                }

                                pendingTableSpecs.addAll(SpecUtils.buildTableSpecsFromXml(specs, table, currentDocument));
                                return true;
                            }

                            if (!val.startsWith(".....")) {
                                StringTokenizer tokenizer = new StringTokenizer(val, "|");
                                while (tokenizer.hasMoreTokens()) {
                                    String v = tokenizer.nextToken();
                                    pendingTableSpecs.addAll(SpecUtils.parseTableSpecs(specs, v, currentDocument));
                                }
                                return true;
                            }
                        }
                        return true;
                    }

                    // means field value is an image kind
                    if (fieldName.startsWith("image")) {
                        if (!val.startsWith(".....")) {
                            appendImageSpec(specs, val, attrs, false);
                        }
                        return true;
                    }

                    if (isList) {
                        StringTokenizer tokenizer = new StringTokenizer(val, "|");
                        while (tokenizer.hasMoreTokens()) {
                            String v = tokenizer.nextToken();
                            appendText(specs, v + (tokenizer.hasMoreTokens() ? ", " : ""), attrs, false);
                        }
                        return true;
                    }

                    if (!val.equals(indentText)) {
                        appendText(specs, val, attrs, false);
                        return true;
                    }
                }
                return true;
            }

            // Type-2 fields act as switches. The value "true" writes the leaf's template text,
            // unless the paragraph already had content and empty fields are not skipped, in which
            // case only a pending space is set. Any other value rejects the rest of the paragraph.
            boolean hasOtherContent = isParagraphDone(docLeaf);
            if (val.equalsIgnoreCase("true")) {
                if (!skipEmptyFields && hasOtherContent) { // means not the start of the paragraph
                    pendingSpace = true;
                    return true;
                }
                appendText(specs, alpha, attrs, false);
                markParagraphWithContent(docLeaf);
                return true;
            }
            return false;

        } catch (DataConversionException e) {
            EditorLogger.getLogger().error("Corrupted template file! Error in leaf element.", e);
            e.printStackTrace();
            return false;
        } catch (BadLocationException e) {
            EditorLogger.getLogger().error("Internal error occured while generating document.", e);
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            EditorLogger.getLogger().error("IO Exception.. Pooling up!");
            e.printStackTrace();
            throw e;
        } catch (Exception e) {
            EditorLogger.getLogger().error("UnHandled exception occured...");
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Computes and caches the header state of the paragraph enclosing the element, and returns at
     * once when it is the same paragraph as last time. When the first child is marked header, the
     * header text runs from that child's start to the start of the first non-header child, both
     * shifted by offsetDelta. Its tab count, the tab positions within it and its end offset are
     * stored. The result is false only when no paragraph or no child list is found.
     */
    private boolean checkHeaderAttributes( Element element, String text ) {
        Element sibling = element;

        if (!sibling.getName().equals("paragraph")) {
            sibling = DomParserFactory.copyElement(sibling);
            if (sibling == null || !sibling.getName().equals("paragraph")) {
                EditorLogger.getLogger().error("Internal Error: Cannot check header, cannot find the paragraph element.");
                return false;
            }
        }
        // already checked for the same paragraph
        if (headerParagraph != null && sibling.equals(headerParagraph)) {
            return true;
        }

        List children = sibling.getChildren();
        if (children == null) {
            EditorLogger.getLogger().error("Internal Error: Trying to check headerAttr for paragraph without childs.");
            return false;
        }

        headerParagraph = sibling;
        headerFlag = false;
        headerTabCount = 0;
        headerRepeatFlag = false;
        // Only the first child decides whether the paragraph has a header; a header child later in
        // the paragraph does not count.
        String headerAttr = ((Element) children.get(0)).getAttributeValue("header");
        if (headerAttr != null && headerAttr.equals("true")) {
            headerFlag = true;
            try {
                int startOffset = ((Element) children.get(0)).getAttribute(DocumentEx.styleNameKey).getIntValue() + offsetDelta;
                int endOffset = 0;
                int i = 0;
                while (i < children.size()) {
                    Element nowElement = (Element) children.get(i);
                    String nowAttr = nowElement.getAttributeValue("header");
                    if (nowAttr != null && nowAttr.equals("true")) {
                        if (nowElement.getName().equals("field")) {
                            String attr = nowElement.getAttributeValue(DocumentAttributes.ExtendedAttributes.FIELD_TYPE.toString());
                            if (attr != null && Integer.parseInt(attr) != 2) {
                                headerRepeatFlag = true;
                            }
                        }
                        i++;
                        continue;
                    }
                    if (i == 0) {
                        nowElement = null;
                    }
                    endOffset = nowElement.getAttribute(DocumentEx.styleNameKey).getIntValue() + offsetDelta;
                    break;
                }
                text = text.substring(startOffset, endOffset);
                // The count is the number of pieces from splitting on tabs, minus one.
                // String.split drops trailing empty pieces, so "a\tb" gives 1 and "a\tb\t" also
                // gives 1.
                headerTabCount = text.split("\t").length - 1;
                headerTabCount = headerTabCount > 0 ? headerTabCount : 0;
                headerTabPositions = new int[headerTabCount];
                int index = -1;
                for (int j = 0; j < headerTabCount; j++) {
                    // Positions are indexes within the header text, not within the whole content:
                    // for "a\tbb\tc" they are 1 and 4.
                    index = headerTabPositions[j] = text.indexOf("\t", index + 1);
                }
                headerEndOffset = endOffset;
                return true;
            } catch (DataConversionException convEx) {
                EditorLogger.getLogger().error("Couldn't get start attr. for element. Tabs may be laid out irregularly...");
                convEx.printStackTrace();
            }
            return true;
        }

        return true;
    }

    /**
     * True when the paragraph enclosing the element begins with a header child, according to the
     * state cached by checkHeaderAttributes.
     */
    protected boolean isHeaderParagraph( Element element, String text ) {
        if (!checkHeaderAttributes(element, text)) {
            return false;
        }
        return headerFlag;
    }

    /**
     * Writes the spacing that lines following text up under a header, optionally after a paragraph
     * break. With leadingTabs the full header tab count is used. Without it, an element starting
     * within the header gets every header tab when it starts before the first tab position and
     * none otherwise, because the positions rise. Tabs are followed by one blank, or two when no
     * space is pending. For two header tabs, leadingTabs, insertNewLine and no pending space, the
     * text is a line break, two tabs and two blanks.
     */
    protected List appendParagraphText( List specs, Element currentElement, String text, boolean insertNewLine, boolean leadingTabs, AttributeSet a )
            throws BadLocationException, IOException {
        String tabs = "";
        if (checkHeaderAttributes(currentElement, text)) {
            int startPos = Integer.MAX_VALUE;
            int numTabs = this.headerTabCount;
            if (!leadingTabs) {
                try {
                    startPos = getStartOffset(currentElement);
                } catch (DataConversionException convEx) {
                    EditorLogger.getLogger().error("WARNING: Cannot determine start offset for the element." + convEx.getMessage());
                }

                if (startPos <= headerEndOffset) {
                    numTabs = 0;
                    int index = 0;
                    while (index < headerTabPositions.length && startPos < headerTabPositions[index]) {
                        index++;
                        numTabs++;
                    }
                }
            }

            for (int i = 0; i < numTabs; i++) {
                tabs = "\t" + tabs;
            }
        }
        if (tabs.length() > 0) {
            tabs = tabs + " ";
            if (!pendingSpace) {
                tabs = tabs + " ";
            }
        }
        if (insertNewLine) {
            tabs = "\n" + tabs;
        }

        // remove the underline from the attribute set
        if (a != null && StyleConstants.isUnderline(a)) {
            SimpleAttributeSet sa = new SimpleAttributeSet(a);
            StyleConstants.setUnderline(sa, false);
            a = sa;
        }

        return appendText(specs, tabs, a, false);
    }

    /** Builds the attributes for a xml element relative to the specified stylecontext.
     * @param element Element instance to get to the full attribute set of the element
     * @param context The styleContext to be used for determing the actual attributes of the element.
     * @return AttributeSet instance representing the full attribute set of the passed Element
     * instance.
     */
    public static AttributeSet buildAttributes( Element element, StyleContext context ) {
        // Turns each XML attribute into the matching Swing or editor attribute, always adding the
        // element name under "$ename" first; image, barcode and background image data replace that
        // name with their own kind. Offsets and the style name are left out. A parent style
        // missing from the context is replaced by "hvl-default", so context must not be null when
        // the element refers to a parent. A conversion or I/O error on one attribute is logged and
        // the remaining attributes are still read.
        Attribute a = null;

        SimpleAttributeSet attributes = new SimpleAttributeSet();
        attributes.addAttribute("$ename", element.getName());

        String attName = null;
        for (Iterator it = element.getAttributes().listIterator(); it.hasNext();) {
            try {
                a = (Attribute) it.next();
                attName = a.getName();

                if ("$ename".toString().equals(attName)) {
                    // exclude element name, because it is already in
                    continue;
                } else if (StyleConstants.NameAttribute.toString().equals(attName)) {
                    // exclude styleconstants name, because it is already in
                    continue;
                } else if (StyleConstants.ResolveAttribute.toString().equals(attName)) {
                    Style referencedStyle = context.getStyle(a.getValue());
                    if (referencedStyle == null) {
                        System.out.println(new StringBuffer("Parser: Lost style: ").append(a.getValue()).append(". Using HVL_DEFAULT as parent.").toString());
                        referencedStyle = context.getStyle("hvl-default");
                    }
                    attributes.addAttribute(StyleConstants.ResolveAttribute, referencedStyle);
                } else if (DocumentEx.styleNameKey.equals(attName)) {
                    continue;
                } else if (DocumentEx.kindKey.equals(attName)) {
                    continue;
                } else if ("width".toString().equals(attName)) {
                    DocumentAttributes.setWidth(attributes, a.getFloatValue());
                } else if ("height".toString().equals(attName)) {
                    DocumentAttributes.setHeight(attributes, a.getFloatValue());
                } else if (StyleConstants.Foreground.toString().equals(attName)) {
                    // Colours are read as ARGB integers, so their alpha is kept.
                    int value = a.getIntValue();
                    StyleConstants.setForeground(attributes, new Color(value, true));
                } else if (StyleConstants.Background.toString().equals(attName)) {
                    int value = a.getIntValue();
                    StyleConstants.setBackground(attributes, new Color(value, true));
                } else if (StyleConstants.FontSize.toString().equals(attName)) {
                    StyleConstants.setFontSize(attributes, a.getIntValue());
                } else if (StyleConstants.FontFamily.toString().equals(attName)) {
                    StyleConstants.setFontFamily(attributes, a.getValue());
                } else if (StyleConstants.Italic.toString().equals(attName)) {
                    StyleConstants.setItalic(attributes, a.getBooleanValue());
                } else if (StyleConstants.Subscript.toString().equals(attName)) {
                    StyleConstants.setSubscript(attributes, a.getBooleanValue());
                } else if (StyleConstants.Superscript.toString().equals(attName)) {
                    StyleConstants.setSuperscript(attributes, a.getBooleanValue());
                } else if (StyleConstants.StrikeThrough.toString().equals(attName)) {
                    StyleConstants.setStrikeThrough(attributes, a.getBooleanValue());
                } else if (StyleConstants.Bold.toString().equals(attName)) {
                    StyleConstants.setBold(attributes, a.getBooleanValue());
                } else if (StyleConstants.Underline.toString().equals(attName)) {
                    StyleConstants.setUnderline(attributes, a.getBooleanValue());
                } else if (DocumentAttributes.ExtendedAttributes.IMAGE_DATA.toString().equals(attName)) {
                    // Image data is Base64 text decoded with the MIME decoder, which tolerates
                    // line breaks, and is then read through ImageIO.
                    byte[] imageBytes = Base64.getMimeDecoder().decode(a.getValue());
                    DocumentAttributes.setImage(attributes, ImageIO.read(new ByteArrayInputStream(imageBytes)));
                    attributes.addAttribute("$ename", "image");
                } else if (DocumentAttributes.ExtendedAttributes.FIELD_NAME.toString().equals(attName)) {
                    DocumentAttributes.setFieldName(attributes, a.getValue());
                } else if (DocumentAttributes.ExtendedAttributes.FIELD_TYPE.toString().equals(attName)) {
                    DocumentAttributes.setFieldType(attributes, (short) a.getIntValue());
                } else if (DocumentAttributes.ExtendedAttributes.IS_LIST.toString().equals(attName)) {
                    DocumentAttributes.setList(attributes, a.getBooleanValue());
                } else if (DocumentAttributes.ExtendedAttributes.FIELD_GROUP_NAME.toString().equals(attName)) {
                    DocumentAttributes.setFieldGroupName(attributes, a.getValue());
                } else if (DocumentAttributes.ExtendedAttributes.FIELD_GROUP_LAYOUT.toString().equals(attName)) {
                    DocumentAttributes.setFieldGroupLayout(attributes, a.getValue());
                } else if (StyleConstants.ResolveAttribute.toString().equals(attName)) {
                    attributes.setResolveParent(context.getStyle(a.getValue()));
                } else if (StyleConstants.Alignment.toString().equals(attName)) {
                    StyleConstants.setAlignment(attributes, a.getIntValue());
                } else if (StyleConstants.SpaceAbove.toString().equals(attName)) {
                    StyleConstants.setSpaceAbove(attributes, a.getFloatValue());
                } else if (StyleConstants.SpaceBelow.toString().equals(attName)) {
                    StyleConstants.setSpaceBelow(attributes, a.getFloatValue());
                } else if (StyleConstants.LeftIndent.toString().equals(attName)) {
                    StyleConstants.setLeftIndent(attributes, a.getFloatValue());
                } else if (ParagraphAttributes.KEEP_TOGETHER_KEY.toString().equals(attName)) {
                    DocumentAttributes.setKeepTogether(attributes, a.getBooleanValue());
                } else if (StyleConstants.LineSpacing.toString().equals(attName)) {
                    StyleConstants.setLineSpacing(attributes, a.getFloatValue());
                } else if (StyleConstants.RightIndent.toString().equals(attName)) {
                    StyleConstants.setRightIndent(attributes, a.getFloatValue());
                } else if (StyleConstants.FirstLineIndent.toString().equals(attName)) {
                    DocumentAttributes.setFirstLineIndent(attributes, a.getFloatValue());
                } else if (ParagraphAttributes.INDENT_LEVEL_KEY.toString().equals(attName)) {
                    // The indent level is read as a float and truncated, so 2.7 becomes 2.
                    AttributeUtils.setIndentLevel(attributes, (int) a.getFloatValue());
                } else if (ParagraphAttributes.NUMBERED_KEY.toString().equals(attName)) {
                    ParagraphAttributes.setNumbered(attributes, a.getBooleanValue());
                } else if (ParagraphAttributes.BULLETED_KEY.toString().equals(attName)) {
                    ParagraphAttributes.setBulleted(attributes, a.getBooleanValue());
                } else if (AttributeUtils.PARAGRAPH_GROUP_KEY.toString().equals(attName)) {
                    AttributeUtils.setParagraphGroup(attributes, a.getValue());
                } else if (DocumentAttributes.ExtendedAttributes.HEADER.toString().equals(attName)) {
                    DocumentAttributes.setHeader(attributes, a.getBooleanValue());
                } else if (EditorTags.SKIP_EMPTY_FIELDS.toString().equals(attName)) {
                    DocumentAttributes.setSkipEmptyFields(attributes, a.getBooleanValue());
                } else if (StyleConstants.TabSet.toString().equals(attName)) {
                    // Tab sets are stored as comma-separated stops of the form
                    // position:alignment:leader, for example "36.0:0:0,72.0:1:0" for two stops.
                    String val = a.getValue();
                    StringTokenizer st = new StringTokenizer(val, ",");
                    TabStop ts;
                    List tabStops = new LinkedList();
                    TabStop[] tss = new TabStop[]{
                    };
                    while (st.hasMoreElements()) {
                        String tabStop = (String) st.nextElement();
                        float tabPosition = Float.parseFloat(tabStop.split(":")[0]);
                        int tabAlignment = Integer.parseInt(tabStop.split(":")[1]);
                        int tabLeader = Integer.parseInt(tabStop.split(":")[2]);
                        ts = new TabStop(tabPosition, tabAlignment, tabLeader);
                        tabStops.add(ts);
                    }
                    StyleConstants.setTabSet(attributes, new TabSet((TabStop[]) tabStops.toArray(tss)));
                } else if (TableAttributes.TABLE_NAME_KEY.toString().equals(attName)) {
                    TableAttributes.setTableName(attributes, a.getValue());
                } else if (TableAttributes.TABLE_TYPE_KEY.toString().equals(attName)) {
                    TableAttributes.setTableType(attributes, (short) a.getIntValue());
                } else if (TableAttributes.TABLE_STYLE_KEY.toString().equals(attName)) {
                    TableAttributes.setTableStyle(attributes, a.getValue());
                } else if ("rowType".toString().equals(attName)) {
                    RowAttributes.setRowType(attributes, a.getValue());
                } else if ("rowName".toString().equals(attName)) {
                    RowAttributes.setRowName(attributes, a.getValue());
                } else if (TableAttributes.TABLE_DATA_KEY.toString().equals(attName)) {
                    TableAttributes.setTableData(attributes, a.getValue());
                } else if (PageNumberAttributes.FORMAT.toString().equals(attName)) {
                    PageNumberAttributes.setFormat(attributes, a.getValue());
                } else if (PageNumberAttributes.COLOR_KEY.toString().equals(attName)) {
                    // Page number colours are parsed as plain integers without alpha, unlike the
                    // foreground and background colours.
                    Color color = new Color(Integer.parseInt(a.getValue()));
                    PageNumberAttributes.setColor(attributes, color);
                } else if (PageNumberAttributes.FONT_FACE_KEY.toString().equals(attName)) {
                    PageNumberAttributes.setFontFace(attributes, a.getValue());
                } else if (PageNumberAttributes.FONT_BOLD_KEY.toString().equals(attName)) {
                    // These flags use Boolean.valueOf, so any value other than "true", ignoring
                    // case, reads as false instead of failing.
                    PageNumberAttributes.setFontBold(attributes, Boolean.valueOf(a.getValue()).booleanValue());
                } else if (PageNumberAttributes.FONT_ITALIC_KEY.toString().equals(attName)) {
                    PageNumberAttributes.setFontItalic(attributes, Boolean.valueOf(a.getValue()).booleanValue());
                } else if (PageNumberAttributes.FONT_UNDERLINE_KEY.toString().equals(attName)) {
                    PageNumberAttributes.setFontUnderline(attributes, Boolean.valueOf(a.getValue()).booleanValue());
                } else if (PageNumberAttributes.FONT_SIZE_KEY.toString().equals(attName)) {
                    PageNumberAttributes.setFontSize(attributes, Integer.parseInt(a.getValue()));
                } else if (PageNumberAttributes.FORE_STR_KEY.toString().equals(attName)) {
                    PageNumberAttributes.setForeString(attributes, a.getValue());
                } else if (PageNumberAttributes.AFTER_STR_KEY.toString().equals(attName)) {
                    PageNumberAttributes.setAfterString(attributes, a.getValue());
                } else if (PageNumberAttributes.SPEC_KEY.toString().equals(attName)) {
                    PageNumberAttributes.setSpec(attributes, Flags32.parse(a.getValue()));
                } else if (PageNumberAttributes.X_OFFSET.toString().equals(attName)) {
                    PageNumberAttributes.setXOffset(attributes, Integer.parseInt(a.getValue()));
                } else if (PageNumberAttributes.Y_OFFSET.toString().equals(attName)) {
                    PageNumberAttributes.setYOffset(attributes, Integer.parseInt(a.getValue()));
                } else if (DocumentAttributes.ExtendedAttributes.IS_SPLITTED.toString().equals(attName)) {
                    DocumentAttributes.setSplitted(attributes, a.getBooleanValue());
                } else if (DocumentAttributes.ExtendedAttributes.SHADOW.toString().equals(attName)) {
                    DocumentAttributes.setShadowSize(attributes, a.getFloatValue());
                } else if (WPAttributes.TEXT.toString().equals(attName)) {
                    WPAttributes.setText(attributes, a.getValue());
                } else if (WPAttributes.TEXT_WIDTH.toString().equals(attName)) {
                    WPAttributes.setTextWidth(attributes, Integer.parseInt(a.getValue()));
                } else if (WPAttributes.IMAGE_TYPE.toString().equals(attName)) {
                    WPAttributes.setImageType(attributes, Integer.parseInt(a.getValue()));
                } else if (WPAttributes.TILT_ANGLE.toString().equals(attName)) {
                    WPAttributes.setTiltAngle((MutableAttributeSet) attributes, (double) a.getFloatValue());
                } else if (WPAttributes.PAINT_STRATEGY.toString().equals(attName)) {
                    WPAttributes.setPaintStrategy(attributes, Integer.parseInt(a.getValue()));
                } else if (WPAttributes.IS_TILT_CROSS_PAGE.toString().equals(attName)) {
                    WPAttributes.setTiltCrossPage(attributes, a.getBooleanValue());
                } else if (WPAttributes.CLASS_NAME.toString().equals(attName)) {
                    WPAttributes.setClassName(attributes, a.getValue());
                } else if ("borderStyle".equals(attName)) {
                    DocumentAttributes.setBorderStyle(attributes, a.getValue());
                } else if ("borderSpec".equals(attName)) {
                    DocumentAttributes.setBorderSpec(attributes, a.getIntValue());
                } else if ("borderWidth".equals(attName)) {
                    DocumentAttributes.setBorderWidth(attributes, new Float(a.getValue()).floatValue());
                } else if ("borderColor".equals(attName)) {
                    DocumentAttributes.setBorderColor(attributes, new Color(a.getIntValue(), true));
                } else if (WPAttributes.SPLIT_GRID.equals(attName)) {
                    WPAttributes.setSplitGrid(attributes, TextUtils.deserializeArray(a.getValue()));
                } else if (DocumentAttributes.ExtendedAttributes.BARCODE_DATA.toString().equals(attName)) {
                    DocumentAttributes.setBarcode(attributes, a.getValue());
                    attributes.addAttribute("$ename", "barcode");
                } else if (DocumentAttributes.ExtendedAttributes.BG_IMAGE_DATA.toString().equals(attName)) {
                    DocumentAttributes.setBackgroundImage(attributes, a.getValue());
                    attributes.addAttribute("$ename", "bgImage");
                } else {
                    EditorLogger.getLogger().debug("Unhandled attribute: " + attName + "=" + a.getValue() + " of element type " + element.getName());
                }
            } catch (DataConversionException dce) {
                dce.printStackTrace();
                EditorLogger.getLogger().error(dce.getMessage());
            } catch (IOException e) {
                e.printStackTrace();
                ErrorLogger.log(e);
            }
        }

        return attributes;
    }

    /**
     * True for elements named like the content section and for fields of type 2.
     */
    protected static boolean isContentElement( Element leaf ) throws DataConversionException {
        return (leaf.getName().equals(CONTENT_NAME)
                || leaf.getName().equals("field")
                && leaf.getAttribute(DocumentAttributes.ExtendedAttributes.FIELD_TYPE.toString()).getIntValue() == 2);
    }

    /**
     * A header list field is a field of type 1 with the list flag set; both attributes must be
     * present.
     */
    protected static boolean isHeaderField( Element field ) throws DataConversionException {
        boolean result = field.getAttribute(DocumentAttributes.ExtendedAttributes.FIELD_TYPE.toString()).getIntValue() == 1
                && field.getAttribute(DocumentAttributes.ExtendedAttributes.IS_LIST.toString()).getBooleanValue();

        return result;
    }

    /**
     * Caches the formatted and the plain layout of an element together with their texts.
     */
    protected class ElementContentHolder {

        /**
         * originalElement is the paragraph being laid out. The two laid-out copies are built on
         * first request and kept until setElement receives a different element, so asking again
         * for either layout reuses earlier work. Each copy is a clone of the original, paired with
         * its own edited text.
         */
        protected Element formattedElement = null;
        protected Element plainElement = null;
        protected Element originalElement = null;
        protected String contentText = null;
        protected String formattedText = null;
        protected String plainText = null;

        public ElementContentHolder() {
            originalElement = null;
            contentText = null;
        }

        /**
         * Passing the element already held keeps the cached layouts; a different element drops
         * them.
         */
        public void setElement( Element e ) {
            if (this.originalElement != null && this.originalElement == e) {
                return;
            }

            this.originalElement = e;
            this.formattedElement = null;
            this.plainElement = null;
        }

        public void setContent( String t ) {
            this.contentText = t;
        }

        /**
         * Both the element and the content text must be set before a layout can be built;
         * otherwise the getters return null.
         */
        protected boolean validate() {
            if (originalElement == null) {
                EditorLogger.getLogger().error("--Null Original Element. Use 'setElement(Element)' to set. Bye..");
                return false;
            }
            if (contentText == null) {
                EditorLogger.getLogger().error("--Null Content Element. Use 'setContent(Element)' to set. Bye..");
                return false;
            }
            return true;
        }

        /**
         * Clones the original and runs applyTextLayout on the clone with flat layout off, so
         * placeholders take the base replacement values or turn into blanks; the edited text is
         * kept for getFormattedText. Each applyTextLayout run also changes the parser's
         * offsetDelta.
         */
        public Element getFormattedElement() throws DataConversionException {
            if (formattedElement == null) {
                if (!validate()) {
                    return null;
                }

                Element temp = cloneElement(originalElement);
                StringBuffer b = new StringBuffer(contentText);
                applyTextLayout(temp, false, b);
                this.formattedElement = temp;
                formattedText = b.toString();
            }
            return formattedElement;
        }

        /**
         * Same as the formatted layout but with flat layout on, so placeholders take the suffix
         * replacement values instead.
         */
        public Element getPlainElement() throws DataConversionException {
            if (plainElement == null) {
                if (!validate()) {
                    return null;
                }

                Element temp = cloneElement(originalElement);
                StringBuffer b = new StringBuffer(contentText);
                applyTextLayout(temp, true, b);
                this.plainElement = temp;
                plainText = b.toString();
            }
            return plainElement;
        }

        public String getContentText() {
            return contentText;
        }

        /**
         * Null until getFormattedElement has built the layout; plainText likewise stays null until
         * getPlainElement has run.
         */
        public String getFormattedText() {
            return formattedText;
        }

        public String getPlainText() {
            return plainText;
        }
    }
}
