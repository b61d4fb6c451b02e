/*
 * Turns the editor's XML document format into Swing element specs and DocumentEx instances. A root
 * element carries styles, one flat content text, an elements tree whose leaves point into that
 * text by start-offset and length attributes, and optionally properties and a data part.
 * readRootElement parses the stream and checks the format id, and createStyles builds a
 * StyleContext. buildSpecs then copies the tree into start, content and end specs, or, when data
 * is present and not ignored, processSections, generateNode, generateParagraphContent and
 * appendLeaf repeat groups, tables and fields for each data entry. The recursive builders read the
 * text, roots and style context from instance fields that each entry point sets first, and
 * numbering counters, header tab state, pending breaks and the started/ended paragraph sets also
 * live in fields, so calls on one instance share that state; maxListId is static and shared by all
 * instances.
 */
package tr.com.ixvivio.uyap.system.editor.common.document;

import com.sun.star.beans.Pair;

import java.awt.Color;
import java.awt.image.BufferedImage;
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

import lombok.SneakyThrows;

import org.jdom.Attribute;
import org.jdom.CDATA;
import org.jdom.DataConversionException;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.jdom.output.XMLOutputter;

import gnu.regexp.RE;
import gnu.regexp.REMatch;

import tr.com.ixvivio.uyap.system.editor.common.Base64Codec;
import tr.com.ixvivio.uyap.system.editor.common.EditorException;
import tr.com.ixvivio.uyap.system.editor.common.ElementLookup;
import tr.com.ixvivio.uyap.system.editor.utils.ImageUtils;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.text.AutoCorrectRule;
import tr.com.ixvivio.uyap.system.editor.common.text.BaseEditorKit;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorActions;
import tr.com.ixvivio.uyap.system.editor.common.text.PaperSizes;
import tr.com.ixvivio.uyap.system.editor.common.text.SpecUtils;
import tr.com.ixvivio.uyap.system.editor.common.text.TextAttributeLoader;
import tr.com.ixvivio.uyap.system.editor.common.WPAttributes;
import tr.com.ixvivio.uyap.system.editor.common.container.VersionList;
import tr.com.ixvivio.uyap.system.editor.common.parser.PageFormatKeys;
import tr.com.ixvivio.uyap.system.editor.common.udf.FormatException;
import tr.com.ixvivio.uyap.system.editor.common.xml.DocumentParser;
import tr.com.ixvivio.uyap.system.editor.common.xml.ExportOptions;
import tr.com.ixvivio.uyap.system.editor.util.TemplateUtil;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeKeys;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeUtils;
import tr.com.ixvivio.uyap.system.swing.wp.model.CellAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.BgImageAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.ExtraAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.ObjectAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.PageSetup;
import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.RowAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.TableAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.WpBaseDocument;
import tr.com.ixvivio.uyap.system.swing.wp.prof.view.AttributedPrintable;
import tr.com.ixvivio.uyap.system.swing.wp.prof.view.ImagePrintable;
import tr.com.ixvivio.uyap.system.swing.wp.prof.view.TextPrintable;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.BitSet32;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags32;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.DomParserFactory;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextUtils;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.alverio.log.LoggedException;

/**
 * The entry points set contentText, elementsRoot, dataRoot and styleContext before any builder
 * runs, because buildLeafSpecs, appendLeaf, createTextSpec and checkHeader read these fields
 * instead of taking them as arguments.
 */
public class XmlDocumentParser implements ExportOptions, DocumentParser, DocumentBuilder2 {
    /**
     * Supplies createDocument for the final document and the input attributes used for separators
     * and header breaks; parseDocument casts it to EditorActions to store the web and institution
     * ids, and appendLeaf tests it for null before asking for input attributes.
     */
    protected BaseEditorKit editorKit;
    /**
     * Leaves select their text from this string by start offset plus offsetShift and by length;
     * generateParagraphContent may swap in ParseState's primary or alternate text for one
     * paragraph.
     */
    private String contentText = null;
    private Element elementsRoot = null;
    /**
     * When null, or when FLAG_IGNORE_DATA is set, the template is copied as is through buildSpecs;
     * otherwise groups and fields are expanded from this element.
     */
    private Element dataRoot = null;
    private StyleContext styleContext = null;
    /**
     * Set by generateNode before a paragraph's content is built, because appendTextSpecs reopens
     * this paragraph with startSpec after each line break it writes; it must be non-null whenever
     * a text contains a break.
     */
    private Element currentParagraph = null;
    /**
     * Passed to SpecUtils when a field's data holds table content, so the table specs can be built
     * against the document being loaded.
     */
    private DocumentEx currentDocument = null;
    protected boolean pendingNewline = false;
    /**
     * Comes from FLAG_SKIP_EMPTY; when true, replaceTokens rewrites the text but leaves the child
     * elements' offsets and lengths as they were.
     */
    private boolean trimSpaces = false;
    /**
     * Comes from FLAG_RESOLVE_FIELDS; when true, generateParagraphContent counts the data
     * occurrences of a paragraph and may switch to the expanded element that ParseState provides.
     */
    private boolean hasLegacyFlag = false;
    public static final String PROPERTIES_TAG = "properties";
    protected static final String STYLES_TAG = "styles";
    protected static final String CONTENT_TAG = "content";
    protected static final String ELEMENTS_TAG = "elements";
    protected static final String DATA_TAG = "data";
    public static final String WEB_ID_TAG = "webID";
    public static final String TAB_LENGTH_TAG = "tabLength";
    public static final String INSTITUTION_ID_TAG = "institutionId";
    // paragraph kinds returned by getParagraphKind
    protected static final int KIND_HIDDEN = 2;
    /**
     * KIND_FIXED makes generateNode emit one start/end pair around the children; KIND_REPEATING
     * makes it emit one pair per data entry of the element's group, and none when there is no
     * entry.
     */
    protected static final int KIND_FIXED = 3;
    protected static final int KIND_REPEATING = 4;
    protected static final int KIND_PARAGRAPH = 5;
    /**
     * Set when appendLeaf returns false, which stops the rest of a paragraph or group occurrence;
     * cleared at the start of every paragraph's content.
     */
    protected boolean inTableRow;
    /**
     * Added to each leaf's stored start offset in appendLeaf, applyAutoRange and checkHeader;
     * applyAutoRange lowers it by the characters replaceTokens removes so later leaves still point
     * at the right text.
     */
    protected int offsetShift;
    protected Element rootElement;
    protected Element currentField;
    /**
     * Every string passed to appendTextSpecs is appended here, so it grows over the whole parse.
     */
    protected String currentIndentText;

    /**
     * Stores the kit and then calls setUp; Java has already run the field initialisers at the end
     * of the class, so resetFields sees the counters and the ParseState in place.
     */
    public XmlDocumentParser(BaseEditorKit kit) {
        super();
        this.offsetShift = 0;
        this.rootElement = null;
        this.currentField = null;
        this.currentIndentText = "";
        this.pendingBreak = false;
        this.editorKit = kit;
        this.setUp();
    }

    /**
     * Protected so a subclass can add its own setup; here it only resets the per-parse
     * collections.
     */
    protected void setUp() {
        this.resetFields();
    }

    /**
     * Creates fresh group lists, started/ended paragraph sets and pending-spec list and clears
     * formatId. Only setUp calls it here, so on one instance the paragraph sets keep the elements
     * of earlier parses.
     */
    protected void resetFields() {
        this.inTableRow = false;
        this.groupCandidates = new ArrayList();
        this.groupOutputs = new ArrayList();
        this.startedParagraphs = new HashSet();
        this.endedParagraphs = new HashSet();
        this.pendingSpecs = new ArrayList();
        this.formatId = null;
    }

    /**
     * Membership test on the shared static VersionList; readRootElement rejects any root whose
     * format_id is not in it.
     */
    private static boolean isSupportedFormat(String formatId) {
        return XmlDocumentParser.getSupportedFormats().contains(formatId);
    }

    /**
     * Returns the shared static list itself, so a caller that changes it changes which formats
     * readRootElement accepts for every instance.
     */
    public static List getSupportedFormats() {
        return XmlDocumentParser.supportedFormats;
    }

    @SneakyThrows
    public List parseTree(DocumentEx doc, DocumentTreeBuilder builder) {
        List dataset = null;
        elementsRoot = builder.rootElement;
        dataRoot = null;
        styleContext = doc.getStyleContext();
        // The builder's buffer becomes the content text the leaves index into, and ParseState gets
        // the same text.
        contentText = builder.textBuffer.toString();
        contentTracker.setText(contentText);
        hasLegacyFlag = false;

        trimSpaces = false;

        // buildSpecs wraps the whole tree in a start spec and an end spec for its root; the next
        // two lines drop that wrapper.
        dataset = buildSpecs(elementsRoot, styleContext, contentText);

        // remove start/end of root spec...
        dataset.remove(0);                // remove dummy start <div>;
        dataset.remove(dataset.size() - 1);    // remove dummy end </div>;

        // When the builder reports block children, the list starts with an end spec, the same
        // shape that parseToSpecs produces for merged data.
        if(builder.hasBlockChildren()) {
            dataset.add(0, endSpec());
        }

        doc.insertElements(dataset, builder.getLevel());

        return dataset;
    }

    /**
     * Returns null when the attribute is absent; parseDocument stores the value as a document
     * property, and processLegacyConsistency then skips such a document.
     */
    protected String readFormatId(Element doc) {
        return doc.getAttributeValue(AttributeUtils.FORMAT_ID.toString());
    }

    public String getFormatId() {
        return this.formatId;
    }

    /**
     * Adds shift to the attribute named by DocumentEx.styleNameKey, which getStartOffset reads as
     * the start offset, on elm and recursively on every descendant; e.g. shift 120 moves a leaf at
     * 5 to 125. Elements without it keep their value but their children are still visited, and a
     * non-numeric value throws.
     */
    protected void shiftOffsets(Element elm, int shift) throws DataConversionException {
        Attribute attr = elm.getAttribute(DocumentEx.styleNameKey);

        if(attr != null) {
            int offset = attr.getIntValue();

            offset += shift;
            elm.setAttribute(DocumentEx.styleNameKey, String.valueOf(offset));
        }

        List childs = elm.getChildren();

        if(childs != null) {
            int N = childs.size();

            for(int i = 0; i < N; i++) {
                shiftOffsets((Element) childs.get(i), shift);
            }
        }
    }

    @SneakyThrows
    public void mergeDocuments(InputStream sourceStr, InputStream destStr, OutputStream cobStr) {
        // source document and its contents
        Element sourceElement = readRootElement(sourceStr);
        Element sourceContentsElement = sourceElement.getChild(CONTENT_TAG);
        Element sourceElementsElement = sourceElement.getChild(ELEMENTS_TAG);
        String srcContentStr = sourceContentsElement.getText();
        // Every destination offset must move past the source text; e.g. a 40-character source text
        // moves a destination leaf at 0 to 40.
        int offsetShiftVal = srcContentStr.length();

        // destination document and its contents
        Element destElement = readRootElement(destStr);
        Element destContentsElement = destElement.getChild(CONTENT_TAG);
        Element destElementsElement = destElement.getChild(ELEMENTS_TAG);

        // update offsets of elements before concat them
        shiftOffsets(destElementsElement, offsetShiftVal);

        // add all dest elements
        List elms = destElementsElement.getChildren();
        int elsSize = elms.size();

        // Index 0 is taken each time because removeContent drops the element from the live child
        // list; elsSize is read before the loop so the count does not shrink with it.
        for(int i = 0; i < elsSize; i++) {
            Element c = (Element) elms.get(0);

            destElementsElement.removeContent(c);
            sourceElementsElement.addContent(c);
        }

        // concatenate contents
        StringBuffer buff = new StringBuffer(srcContentStr);

        // The source text comes first, matching the shifted offsets; the joined text is written as
        // one CDATA section in a new content element.
        buff.append(destContentsElement.getText());
        destContentsElement = new Element(CONTENT_TAG);
        destContentsElement.addContent(new CDATA(buff.substring(0)));

        // replace contents of source doc with the concatenated contents
        sourceElement.removeContent(sourceContentsElement);
        // The new content element is added at the end of the source root, so its position among
        // the root's children changes.
        sourceElement.addContent(destContentsElement);

        // output modified source doc
        XMLOutputter outputter = new XMLOutputter();

        outputter.output(sourceElement, cobStr);
        // The stream is flushed but not closed; the caller keeps ownership of it.
        cobStr.flush();
    }

    /**
     * Returns the text contents of the specs parsed from the specified formatted document element.
     */
    @Override
    public String parseToText(Element formattedDoc, int shiftValue) {
        // shiftValue is handed to parseToSpecs, which reads it as load flags through Flags32, not
        // as a text offset.
        List specs = parseToSpecs(formattedDoc, shiftValue);

        return specsToText(specs);
    }

    /**
     * The text of a template document with its data part merged in; SignedDocument.extractText
     * asks for it under this name.
     */
    public String buildText(Element root, int mode) {
        // mode is passed on as load flags, so the data part is merged unless FLAG_IGNORE_DATA is
        // set in it.
        return parseToText(root, mode);
    }

    public String specsToText(List specs) {
        int N = specs.size();
        // Start and end specs carry no text and are skipped, as are content specs with a null
        // array; the buffer starts at ten characters per spec and grows as needed.
        StringBuffer buff = new StringBuffer(N * 10);

        for(int i = 0; i < N; i++) {
            DefaultStyledDocument.ElementSpec spec = (DefaultStyledDocument.ElementSpec) specs.get(i);
            if(spec.getType() == DefaultStyledDocument.ElementSpec.ContentType) {
                char[] arr = spec.getArray();

                if(arr != null)
                    buff.append(arr);
            }
        }

        return buff.toString();
    }

    /**
     * Returns a list of {@link DocumentEx.ElementSpecEx}s of the document that
     * can be obtained from the specified formatted document element, using the given load flags.
     */
    @SneakyThrows
    public List parseToSpecs(Element formattedDoc, int shiftValue) {
        // Reads the roots and styles into fields, then either merges the data through
        // processSections or copies the template through buildSpecs; the finally block clears the
        // fields in both cases.
        List dataset = null;

        // separate roots
        formatId = readFormatId(formattedDoc);

        Element contentsElement = formattedDoc.getChild(CONTENT_TAG);

        elementsRoot = formattedDoc.getChild(ELEMENTS_TAG);
        dataRoot = formattedDoc.getChild(DATA_TAG);

        // create style context
        Element stylesElement = formattedDoc.getChild(STYLES_TAG);
        // false keeps AttributeUtils' static legacy defaults untouched; only parseDocument and
        // parseStyledSpecs refresh them.
        StyleContext tStyleContext = createStyles(stylesElement, false);

        this.styleContext = tStyleContext;

        // extract data
        String tContentText = contentsElement.getText();

        this.contentText = tContentText;
        this.contentTracker.setText(this.contentText);

        // initialize setup items
        Flags32 setupInfo = new Flags32(shiftValue);

        // Both flags are read from the same bit set: FLAG_RESOLVE_FIELDS turns on legacy expansion
        // and FLAG_SKIP_EMPTY turns on trimSpaces.
        hasLegacyFlag = setupInfo.isSet(ExportOptions.FLAG_RESOLVE_FIELDS);
        trimSpaces = setupInfo.isSet(ExportOptions.FLAG_SKIP_EMPTY);

        // build elements

        dataset = new ArrayList();

        try {   // parse data and process
            if(dataRoot != null && !setupInfo.isSet(ExportOptions.FLAG_IGNORE_DATA)) {
                // parse sections
                processSections(dataset, elementsRoot, dataRoot);

                // The spec list is normalised before the end spec is moved, so the move applies to
                // the normalised list.
                SpecUtils.normalizeSpecList(dataset);

                // An end spec is inserted first and the last spec removed, keeping the count
                // unchanged; for the data path the list therefore starts by closing an element.
                dataset.add(0, endSpec());
                dataset.remove(dataset.size() - 1);
            }
            else {  // data should be filled by target old application or because of external asynchronous operation.
                dataRoot = null;
                dataset = buildSpecs(elementsRoot, tStyleContext, tContentText);
            }
        }
        catch(DataConversionException de) {
            // A malformed number or boolean in any attribute arrives here; the message names the
            // conversion error and is rethrown as an EditorException.
            String errorMessage = "Corrupted document: " + de.getMessage();

            EditorLogger.getLogger().error(errorMessage);
            de.printStackTrace();
            throw new EditorException(errorMessage);
        }
        catch(Exception e) {
            // Any other failure is logged and rethrown as an EditorException with an empty
            // message, so callers cannot tell these failures apart by text.
            EditorLogger.getLogger().error("--unknown exception caught...");
            e.printStackTrace();
            throw new EditorException("");
        }
        finally {
            // cleanup work
            setupInfo = null;
            // The fields are cleared on success too, so no document text stays referenced;
            // formatId is not cleared and stays readable through getFormatId.
            dataRoot = null;
            styleContext = null;
            contentTracker.setText("");
            contentText = null;
            elementsRoot = null;
        }
        return dataset;
    }

    /**
     * Returns a {@link DocumentEx} instance that can be generated from the specified stream,
     * using the given load flags.
     */
    @Override
    @SneakyThrows
    public DocumentEx parseDocument(InputStream is, int loadFlags) {
        // separate roots
        Element formattedDoc = readRootElement(is);

        // formatId is read before anything else so it can be stored on the document later and used
        // by the legacy and list checks.
        formatId = readFormatId(formattedDoc);

        Element documentPropertiesElement = formattedDoc.getChild(PROPERTIES_TAG);
        Element contentsElement = formattedDoc.getChild(CONTENT_TAG);
        Element documentElementsElement = formattedDoc.getChild(ELEMENTS_TAG);

        Element webIdElement = formattedDoc.getChild(WEB_ID_TAG);
        String webId = null;
        String instId = null;

        if (webIdElement != null) {
        	webId = webIdElement.getAttributeValue("");
            // instID is optional; instId stays null when absent and is still stored on the kit and
            // the document at the end.
            if(webIdElement.getAttributeValue("instID")!=null)
            	instId = webIdElement.getAttributeValue("instID");
        }

        // Optional; when present its tab length attribute overrides the new document's tab width
        // after the document is built.
        Element tabElement = formattedDoc.getChild(TAB_LENGTH_TAG);

        elementsRoot = documentElementsElement;
        dataRoot = formattedDoc.getChild(DATA_TAG);

        // create styles
        Element stylesElement = formattedDoc.getChild(STYLES_TAG);
        // true also resets AttributeUtils' static legacy defaults and fills them from the
        // hvl-default style, which affects later code reading those maps.
        StyleContext tStyleContext = createStyles(stylesElement, true);

        this.styleContext = tStyleContext;

        // extract data
        DocumentEx doc = null;
        String tContentText = contentsElement.getText();

        this.contentText = tContentText;
        this.contentTracker.setText(this.contentText);

        // initialize setup items
        Flags32 setupInfo = new Flags32(loadFlags);

        hasLegacyFlag = setupInfo.isSet(ExportOptions.FLAG_RESOLVE_FIELDS);
        trimSpaces = setupInfo.isSet(ExportOptions.FLAG_SKIP_EMPTY);

        // build element specs (both to be inserted into empty document and
        // to process image placements.

        List dataset = new ArrayList();
        PageSetup pageFormat = null;

        // reset the static list id counter
        XmlDocumentParser.maxListId = 0L;

        // A null document is passed, so parsePageFormat only returns the setup; it is stored on
        // the final document further down.
        try {   // parse page format and set page format.
            pageFormat = parsePageFormat(documentPropertiesElement, (DefaultStyledDocument) null);

            // parse rest of the elements...
            if(dataRoot != null && !setupInfo.isSet(ExportOptions.FLAG_IGNORE_DATA)) {
                // This document serves as currentDocument while specs are built; doc is then
                // reassigned to the document createDocument builds from the specs, and that one is
                // returned.
                doc = new DocumentEx(tStyleContext);

                // set this document as currentDocument to enable insertion of
                // embedded documents
                currentDocument = doc;

                // disable document update events
                doc.beginBatch();

                // parse sections
                processSections(dataset, elementsRoot, dataRoot);

                SpecUtils.normalizeSpecList(dataset);

                // An end spec is inserted first and the last spec removed, the same adjustment
                // parseToSpecs makes on its data path.
                dataset.add(0, endSpec());
                dataset.remove(dataset.size() - 1);

                // extract element specs
                DefaultStyledDocument.ElementSpec[] ar = new DefaultStyledDocument.ElementSpec[dataset.size()];

                dataset.toArray(ar);

                // create document from specs
                doc = this.editorKit.createDocument(tStyleContext, ar);
            }
            else {  // data should be filled by target old application or because of external asynchronous operation.
                // Without data the template tree is copied as is, and the fields are cleared here
                // because this path needs them no further.
                dataRoot = null;
                dataset = buildSpecs(documentElementsElement, tStyleContext, tContentText);

                // cleanup
                setupInfo = null;
                dataRoot = null;
                styleContext = null;
                contentTracker.setText("");
                contentText = null;
                elementsRoot = null;

                DefaultStyledDocument.ElementSpec[] ar = new DefaultStyledDocument.ElementSpec[dataset.size()];

                dataset.toArray(ar);

                doc = this.editorKit.createDocument(tStyleContext, ar);
            }    // set root element and general properties

            if(tabElement != null) {    // set tab length of the new document
                // The attribute is parsed as a float; a missing or non-numeric value throws and
                // ends the load with an EditorException.
                doc.setTabWidth(new Float(tabElement.getAttributeValue(AttributeUtils.TAB_LENGTH)).floatValue());
            }

            // The page setup from the properties element is attached as a property so views and
            // printing can read it from the document.
            doc.setProperty(DocumentEx.PAGE_FORMAT, pageFormat);

            // set format id
            doc.setProperty(AttributeUtils.FORMAT_ID.toString(), formatId);

            // parse page image and set page image.
            parsePageImage(documentPropertiesElement, doc);

            // The IMAGE, LEFT, RIGHT, TOP and BOTTOM attributes of bgImage carry the template
            // name, content path, source URL, signature path and output path; each must be
            // present, or getValue on the null attribute throws and the load ends with an
            // EditorException.
            Element bgImageElement = documentPropertiesElement.getChild("bgImage");

            if(bgImageElement != null) {
                doc.setTemplateName(bgImageElement.getAttribute((String) ObjectAttributes.IMAGE).getValue());
                doc.setContentPath(bgImageElement.getAttribute((String) ObjectAttributes.LEFT).getValue());
                doc.setSourceUrl(bgImageElement.getAttribute((String) ObjectAttributes.RIGHT).getValue());
                doc.setSignaturePath(bgImageElement.getAttribute((String) ObjectAttributes.TOP).getValue());
                doc.setOutputPath(bgImageElement.getAttribute((String) ObjectAttributes.BOTTOM).getValue());
            }

            // process elements for format consistency with current version
            XmlDocumentParser.processLegacyConsistency(doc);

            // set the next list id...
            if(XmlDocumentParser.maxListId == 0L) {    // document without list ids
                // No ELEMENT_ID attribute raised maxListId above zero while toAttributes read the
                // file, so list ids are assigned afresh by walking the paragraphs.
                XmlDocumentParser.processListConsistency(doc);
            }
            else {
                // The document's id counter continues from the highest id read; e.g. ids 3 and 7
                // in the file set it to 7.
                doc.idCounter.set((int) XmlDocumentParser.maxListId);
            }
        }
        catch(DataConversionException de) {
            String errorMessage = "Corrupted document: " + de.getMessage();

            EditorLogger.getLogger().error(errorMessage);
            de.printStackTrace();
            throw new EditorException(errorMessage);
        }
        catch(Exception e) {
            EditorLogger.getLogger().error("--unknown exception caught...");
            e.printStackTrace();
            throw new EditorException("Dok\u00fcman olu\u015fturulamad\u0131!");
        }
        finally {
            // Runs for failures too, so batch mode always ends on the document doc refers to at
            // that point; doc is null when the failure came before any document existed.
            if(doc != null) {
                doc.endBatch();
            }
        }
        ((EditorActions) this.editorKit).setWebId(webId);
        // webId and instId go both to the kit, which must implement EditorActions or the cast
        // throws, and to the document as properties; either may be null.
        doc.putProperty(WEB_ID_TAG, webId);
        ((EditorActions) this.editorKit).setInstId(instId);
        doc.putProperty(INSTITUTION_ID_TAG, instId);
        return doc;
    }

    /**
     * Returns a pair of {@link StyleContext} and an array of {@link DocumentEx.ElementSpecEx}s of the document
     * that can be obtained from the specified stream.
     */
    @SneakyThrows
    public Pair parseStyledSpecs(InputStream is, int shiftValue) {
        // Copies the template tree into specs without expanding groups or fields and returns them
        // paired with the style context those specs refer to.
        List dataset = null;
        Pair res = null;

        // separate roots
        Element formattedDoc = readRootElement(is);
        Element contentsElement = formattedDoc.getChild(CONTENT_TAG);

        elementsRoot = formattedDoc.getChild(ELEMENTS_TAG);

        Element stylesElement = formattedDoc.getChild(STYLES_TAG);
        // true refreshes AttributeUtils' static legacy defaults from the root style, as
        // parseDocument does.
        StyleContext tStyleContext = createStyles(stylesElement, true);

        this.styleContext = tStyleContext;

        // extract data
        String tContentText = contentsElement.getText();

        this.contentText = tContentText;
        this.contentTracker.setText(this.contentText);

        // initialize setup items
        Flags32 setupInfo = new Flags32(shiftValue);

        // Only trimSpaces and hasLegacyFlag are taken from the flags; FLAG_IGNORE_DATA plays no
        // part because this path never merges data.
        hasLegacyFlag = setupInfo.isSet(ExportOptions.FLAG_RESOLVE_FIELDS);
        trimSpaces = setupInfo.isSet(ExportOptions.FLAG_SKIP_EMPTY);

        // build elements
        try {   // parse data...
            dataset = buildSpecs(elementsRoot, tStyleContext, tContentText);

            // cleanup
            setupInfo = null;
            // The fields are cleared before the result is built; only the local style context and
            // spec array survive into the pair.
            dataRoot = null;
            styleContext = null;
            contentTracker.setText("");
            contentText = null;
            elementsRoot = null;

            // construct result
            DefaultStyledDocument.ElementSpec[] specs = new DefaultStyledDocument.ElementSpec[dataset.size()];

            dataset.toArray(specs);
            // The pair holds the StyleContext first and the ElementSpec array second.
            res = new Pair(tStyleContext, specs);
        }
        catch(DataConversionException de) {
            String errorMessage = "Corrupted document: " + de.getMessage();

            EditorLogger.getLogger().error(errorMessage);
            de.printStackTrace();
            throw new EditorException(errorMessage);
        }
        catch(Exception e) {
            EditorLogger.getLogger().error("--unknown exception caught...");
            e.printStackTrace();
            throw new EditorException("Dok\u00fcman olu\u015fturulamad\u0131!");
        }
        return res;
    }

    /**
     * Rewrites paragraph attributes of documents with an old format id and returns true when at
     * least one paragraph changed; it returns false for a missing format id or when nothing
     * changed.
     */
    protected static boolean processLegacyConsistency(DocumentEx pDocument) {
        int affectedParCount = 0;
        String formatID = (String) pDocument.getProperty(AttributeUtils.FORMAT_ID);

        if(formatID == null) {
            EditorLogger.getLogger().warn("XMLDocumentParser.processLegacyConsistency -> null formatId");
            return false;
        }

        // The comparison is lexicographic on the string, so "1.4" and "1.5" qualify and "1.6" does
        // not.
        if(formatID.compareTo("1.5") <= 0) {
            // old versions stored line spacing values increased by 1,
            // so 1 is subtracted here.
            // traverse paragraphs, and check each one for
            // 1. non-left alignment with tabs
            // 2. line spacing

            int N = pDocument.getLength();
            int offset = 0;
            // The walk starts with the paragraph holding offset 0 and moves by paragraph end
            // offsets until it reaches the document length.
            javax.swing.text.Element par = pDocument.getParagraphElement(offset);

            while(offset < N) {
                AttributeSet parAttrs = par.getAttributes();
                SimpleAttributeSet newAttrs = null;
                int parStartOffset = par.getStartOffset();
                int parLength = par.getEndOffset() - parStartOffset;

                // Centered, right or justified paragraphs are checked for tabs; left-aligned ones
                // keep their alignment handling.
                if(StyleConstants.getAlignment(parAttrs) != StyleConstants.ALIGN_LEFT) {
                    String text = null;

                    try {
                        text = pDocument.getText(parStartOffset, parLength);
                    }
                    catch(BadLocationException e) {
                        e.printStackTrace();
                    }

                    // A paragraph whose text could not be read is treated like one with a tab and
                    // also gets the force-left flag.
                    if(text == null || text.indexOf("\t") > -1) {
                        if(newAttrs == null) {
                            newAttrs = new SimpleAttributeSet(parAttrs);
                        }

                        AttributeUtils.setForceLeftAlign(newAttrs, true);
                    }
                }

                float iOldSpacing = StyleConstants.getLineSpacing(parAttrs);

                // Only positive spacing is lowered by one; e.g. a stored 1.5 becomes 0.5, while 0
                // or less is left alone.
                if(iOldSpacing > 0.0f) {
                    float iNewSpacing = iOldSpacing - 1.0f;

                    if(newAttrs == null) {
                        newAttrs = new SimpleAttributeSet(parAttrs);
                    }

                    StyleConstants.setLineSpacing(newAttrs, iNewSpacing);
                }

                if(newAttrs != null) {
                    // With length 0 the call applies to the paragraph holding the start offset,
                    // and true replaces its attributes with the copy that already contains the old
                    // ones plus the changes.
                    pDocument.setParagraphAttributes(parStartOffset, 0, newAttrs, true);
                    affectedParCount++;
                    System.out.println("paragraph at " + par.getStartOffset() + " has been changed.");
                }

                // The end offset of one paragraph is the start of the next, so each paragraph is
                // visited once.
                offset = par.getEndOffset();
                par = pDocument.getParagraphElement(offset);
            }
        }

        if(affectedParCount > 0) {
            return true;
        }

        return false;
    }

    /**
     * Gives list paragraphs an element id so that each run of adjacent list paragraphs shares one
     * id and a non-list paragraph starts a new run; e.g. list, list, text, list gives ids 1, 1,
     * none, 2 and leaves the counter at 2.
     */
    protected static void processListConsistency(DocumentEx pDocument) {
        String formatID = (String) pDocument.getProperty(AttributeUtils.FORMAT_ID);

        if(formatID == null) {
            EditorLogger.getLogger().warn("XMLDocumentParser.processListConsistency -> null formatId");
            return;
        }
        try {
            // set lock to document...
            pDocument.beginListUpdate();

            int N = pDocument.getLength();
            int offset = 0;
            javax.swing.text.Element paragraph = pDocument.getParagraphElement(offset);
            long currentListId = 0;
            long oldListId = 0;
            Object dn = ParagraphAttributes.ELEMENT_ID_KEY;

            while(offset < N) {
                AttributeSet attributes = paragraph.getAttributes();

                if(AttributeUtils.isList(attributes)) {
                    // assign paragraph attribute
                    MutableAttributeSet realAttributes = (MutableAttributeSet) paragraph.getAttributes();

                    // oldListId is zero at the start and after any non-list paragraph, so the id
                    // grows only at the first paragraph of each run.
                    if(oldListId == 0) {
                        currentListId++;
                    }

                    realAttributes.addAttribute(dn, currentListId);

                    oldListId = currentListId;
                }
                else {
                    oldListId = 0;
                }

                offset = paragraph.getEndOffset();
                paragraph = pDocument.getParagraphElement(offset);
            }

            // save last id...
            pDocument.idCounter.set((int) currentListId++);
        }
        catch(Exception e) {
            // Failures are wrapped in a LoggedException that is not thrown, so the method still
            // returns normally after the finally.
            new LoggedException(e);
        }
        finally {

            // relinquish lock
            pDocument.endListUpdate();
        }
    }

    /**
     * Builds a document from an already parsed root: the format id is not checked, no legacy or
     * list consistency pass runs, and parse errors are only logged, so the result may be null or a
     * partly set up document. hasLegacyFlag and trimSpaces are not read from shiftValue here and
     * keep their values from the previous parse on this instance.
     */
    public DocumentEx parseElement(Element elements, int shiftValue) {
        Element documentPropertiesElement = elements.getChild(PROPERTIES_TAG);
        Element contentsElement = elements.getChild(CONTENT_TAG);
        Element documentElementsElement = elements.getChild(ELEMENTS_TAG);

        elementsRoot = documentElementsElement;
        dataRoot = elements.getChild(DATA_TAG);

        // create styles
        Element stylesElement = elements.getChild(STYLES_TAG);
        StyleContext tStyleContext = createStyles(stylesElement, false);

        this.styleContext = tStyleContext;

        // extract data
        DocumentEx doc = null;
        String tContentText = contentsElement.getText();

        this.contentText = tContentText;
        this.contentTracker.setText(this.contentText);

        // initialize setup items
        Flags32 setupInfo = new Flags32(shiftValue);

        // build element specs (both to be inserted into empty document and
        // to process image placements.
        List dataset = new ArrayList();

        try {   // parse data and process

            if(dataRoot != null && !setupInfo.isSet(ExportOptions.FLAG_IGNORE_DATA)) {
                doc = new DocumentEx(tStyleContext);

                // set this document as currentDocument to enable insertion of
                // embedded documents
                currentDocument = doc;

                // disable document update events
                doc.beginBatch();

                // Here the leading end spec is added before processSections, so the end spec
                // processSections appends for the elements root stays at the end.
                dataset.add(endSpec());

                processSections(dataset, elementsRoot, dataRoot);

                // process raw content into attributes
                SpecUtils.normalizeSpecList(dataset);

                // extract element specs
                DefaultStyledDocument.ElementSpec[] ar = new DefaultStyledDocument.ElementSpec[dataset.size()];

                dataset.toArray(ar);

                // create document from specs
                doc = this.editorKit.createDocument(tStyleContext, ar);
            }
            else {  // data should be filled by target old application or because of external asynchronous operation.
                dataRoot = null;
                dataset = buildSpecs(documentElementsElement, tStyleContext, tContentText);

                DefaultStyledDocument.ElementSpec[] ar = new DefaultStyledDocument.ElementSpec[dataset.size()];

                dataset.toArray(ar);

                doc = this.editorKit.createDocument(tStyleContext, ar);
            }

            // parse page format and set page format.
            parsePageFormat(documentPropertiesElement, (DefaultStyledDocument) doc);
        }
        catch(DataConversionException de) {
            EditorLogger.getLogger().error("Corrupted document: " + de.getMessage());
            de.printStackTrace();
        }
        catch(Exception e) {
            EditorLogger.getLogger().error("--unknown exception caught...");
            e.printStackTrace();
        }
        finally {
            if(doc != null) {
                doc.endBatch();
            }
        }
        return doc;
    }

    /**
     * Builds styles in three passes: "default" first, then "hvl-default" as the root style, then
     * every other style with its parent looked up by name. A parent must be added before its
     * child, otherwise getStyle returns null and the child gets no parent; the first two styles
     * have no parent at all.
     */
    protected StyleContext createStyles(Element element, boolean pForLoading) {
        StyleContext sc = new StyleContext();
        List styles = element.getChildren();

        // first create the default style
        Iterator it = styles.listIterator();

        while(it.hasNext()) {
            Element node = (Element) it.next();
            String styleName = node.getAttributeValue(StyleConstants.NameAttribute.toString());

            if("default".equals(styleName)) {
                Style ds = sc.addStyle(styleName, null);
                AttributeSet as = toAttributes(node, sc);

                ds.addAttributes(as);
                // Only the first node named "default" is used; any later one is skipped in the
                // third pass.
                break;
            }
        }

        // then create the root style
        Style rootStyle = null;

        it = styles.listIterator();

        while(it.hasNext()) {
            Element node = (Element) it.next();
            String styleName = node.getAttributeValue(StyleConstants.NameAttribute.toString());

            if("hvl-default".equals(styleName)) {
                rootStyle = sc.addStyle(styleName, null);

                AttributeSet as = toAttributes(node, sc);

                rootStyle.addAttributes(as);

                // gather element definition info
                if(pForLoading) {
                    // The static legacy maps are reset and then overwritten only for keys they
                    // already hold, taking the values the root style defines; other attributes of
                    // the root style do not enter the maps.
                    AttributeUtils.resetLegacyDefaults();

                    Enumeration en = as.getAttributeNames();

                    while(en.hasMoreElements()) {
                        Object key = en.nextElement();

                        if(AttributeUtils.legacyAttributes.containsKey(key)) {
                            AttributeUtils.legacyAttributes.put(key, as.getAttribute(key));
                        }
                        else if(AttributeUtils.legacyStyles.containsKey(key)) {
                            AttributeUtils.legacyStyles.put(key, as.getAttribute(key));
                        }
                    }
                }

                break;
            }
        }

        /**
         * warn if the root style does not exist.
         */

        if(rootStyle == null) {
            // A missing root style is only reported; toAttributes falls back to hvl-default for
            // unknown parent names and then gets null as well.
            System.err.println("ROOT STYLE HVL_DEFAULT DOES NOT EXIST IN DOCUMENT!\n" + "CHILD STYLES WILL NOT BE ABLE TO USE THIS STYLE!");
        }

        /**
         * now create all other styles by iterating again;
         * the styles created in the first iterations are skipped.
         */
        it = styles.listIterator();

        while(it.hasNext()) {
            Element node = (Element) it.next();
            String styleName = node.getAttributeValue(StyleConstants.NameAttribute.toString());

            if("hvl-default".equals(styleName)) {
                continue;
            }

            if("default".equals(styleName)) {
                continue;
            }

            String parentName = node.getAttributeValue(StyleConstants.ResolveAttribute.toString());

            // A style naming itself as parent is skipped entirely, so it is not defined in the
            // context.
            if(parentName != null && parentName.trim().equals(styleName.trim())) {
                continue;
            }

            Style parentStyle = null;

            // With no parent name, or an unknown one, the style is added with a null parent.
            if(parentName != null)
                parentStyle = sc.getStyle(parentName);

            Style s = sc.addStyle(styleName, parentStyle);
            AttributeSet as = toAttributes(node, sc);

            s.addAttributes(as);
        }
        return sc;
    }

    /**
     * Reads the document from the specified stream and returns its root element if its format is supported.
     */
    @SneakyThrows
    public static Element readRootElement(InputStream is) {
        // Both external entity features are disabled on the builder before parsing, so entity
        // references to outside resources are not loaded.
        SAXBuilder builder = new SAXBuilder();
        // do not resolve external entities
        builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
        builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        Document root;
        try {
            // Any parse failure is logged and rethrown as an EditorException with the parser's
            // message.
            root = DomParserFactory.parse(builder, is);
        }
        catch(Exception e) {
            EditorLogger.getLogger().error(e.getMessage());
            throw new EditorException(e.getMessage());
        }

        Element docRoot = root.getRootElement();
        // A root without format_id makes getAttribute return null, and reading its value then
        // throws.
        String formatID = docRoot.getAttribute("format_id").getValue();

        // A format id missing from supportedFormats ends the read with a FormatException that
        // includes the id.
        if(!isSupportedFormat(formatID)) {
            String msg = formatID + " format numarasina sahip dosyalar bu versiyon ile acilamaz,\n " + "L\u00fctfen d\u00f6k\u00fcman edit\u00f6r uygulamas\u0131n\u0131n g\u00fcncel versiyonunu kurunuz!";

            EditorLogger.getLogger().error(msg);
            throw new FormatException(msg);
        }

        return docRoot;
    }

    /**
     * parses the page format of the document that is being loaded.
     */

    public PageSetup parsePageFormat(Element pageFormatElement, DefaultStyledDocument pDocument) throws DataConversionException {
        // Reads margins and orientation from the pageFormat child; any of these attributes missing
        // makes getAttribute return null and the call throw.
        Element formatElement = pageFormatElement.getChild("pageFormat");
        double top = formatElement.getAttribute(PageFormatKeys.TOP_MARGIN).getDoubleValue();
        double left = formatElement.getAttribute(PageFormatKeys.LEFT_MARGIN).getDoubleValue();
        double right = formatElement.getAttribute(PageFormatKeys.RIGHT_MARGIN).getDoubleValue();
        double bottom = formatElement.getAttribute(PageFormatKeys.BOTTOM_MARGIN).getDoubleValue();
        int orientation = formatElement.getAttribute(PageFormatKeys.ORIENTATION).getIntValue();
        int paperSize;

        // The media type index is used when present; otherwise the closest standard size to the
        // given width and height is taken.
        if(formatElement.getAttribute(PageFormatKeys.MEDIA_TYPE) != null) {
            paperSize = formatElement.getAttribute(PageFormatKeys.MEDIA_TYPE).getIntValue();
        }
        else {
            double width = formatElement.getAttribute(PageFormatKeys.PAPER_WIDTH).getDoubleValue();
            double height = formatElement.getAttribute(PageFormatKeys.PAPER_HEIGHT).getDoubleValue();

            paperSize = PaperSizes.closestSize(width, height);
        }

        // An index PaperSizes does not accept is replaced by the index of PaperSizes.defaultSize,
        // so the setup always gets a size the table knows.
        if(!(new PaperSizes()).isValidIndex(paperSize)) {
            EditorLogger.getLogger().error("Undefined media type...");
            EditorLogger.getLogger().info("Media type is setting to default : " + PaperSizes.defaultSize.toString());
            paperSize = (new PaperSizes()).indexOf(PaperSizes.defaultSize);
        }

        Attribute headerAttr = formatElement.getAttribute("headerFOffset");
        Attribute footerAttr = formatElement.getAttribute("footerFOffset");

        // The factory is named in full because the simple name PageSetup refers to the imported
        // model type that the result is stored as.
        PageSetup pformat = tr.com.ixvivio.uyap.system.editor.common.text.PageSetup.createPageModelFromMedia(left, right, top, bottom, orientation, paperSize);

        // Header and footer offsets are optional; without them the values the factory set stay in
        // place.
        if(headerAttr != null) {
            pformat.setHeaderMargin(headerAttr.getDoubleValue());
        }

        if(footerAttr != null) {
            pformat.setFooterMargin(footerAttr.getDoubleValue());
        }

        // instanceof is false for null, so parseDocument's null argument only gets the setup
        // returned.
        if(pDocument instanceof DocumentEx) {
            ((DocumentEx) pDocument).setProperty(DocumentEx.PAGE_FORMAT, pformat);
        }

        return pformat;
    }

    /**
     * The page image child is optional; when absent nothing is stored and null is returned. Its
     * attributes are read against the document's own style context.
     */
    public AttributedPrintable parsePageImage(Element pDocElement, DocumentEx pDocument) {
        AttributedPrintable imageTemplate = null;
        Element piElement = pDocElement.getChild(WpBaseDocument.STYLE_KEY);

        if(piElement != null) {
            AttributeSet attrs = toAttributes(piElement, pDocument.getStyleContext());

            imageTemplate = createPageImage(attrs);

            if(pDocument instanceof DocumentEx) {
                pDocument.setProperty(WpBaseDocument.STYLE_KEY, imageTemplate);
            }
        }

        return imageTemplate;
    }

    /**
     * Chooses the printable from the attribute set: a class named in it that loads and is an
     * AttributedPrintable is created with its no-argument constructor; otherwise, or when loading
     * or construction fails, an ImagePrintable is used if the set has an image and a TextPrintable
     * if it has text, and null is returned if it has neither. The chosen object receives the whole
     * set.
     */
    public static AttributedPrintable createPageImage(AttributeSet pAttrs) {
        String className = WPAttributes.getClassName(pAttrs);
        AttributedPrintable image = null;
        boolean defaultProcess = false;

        try {
            if(className == null) {
                defaultProcess = true;
            }
            else {
                // only instantiate classes of the expected type
                Class pageClazz = Class.forName(className, false, XmlDocumentParser.class.getClassLoader());

                if(AttributedPrintable.class.isAssignableFrom(pageClazz)) {
                    image = (AttributedPrintable) pageClazz.newInstance();
                }
                else {
                    defaultProcess = true;
                }
            }
        }
        catch(Exception e) {
            e.printStackTrace();
            defaultProcess = true;
        }

        if(defaultProcess) {
            if(AttributeUtils.getImage(pAttrs) != null) {
                image = new ImagePrintable();
            }
            else if(WPAttributes.getText(pAttrs) != null) {
                image = new TextPrintable();
            }
            else {
                System.err.println("Could not construct IPageImage: " + pAttrs);
            }
        }

        if(image != null) {
            image.setAttributes(pAttrs);
        }

        return image;
    }

    @SneakyThrows
    public void fillDocument(DocumentEx pDoc, InputStream pIs, int offset) {
        // separate roots
        Element formattedDoc = readRootElement(pIs);
        Element elementsRoot = formattedDoc.getChild(ELEMENTS_TAG);

        // The local variable shadows the field, so both are assigned; the builders read the field.
        this.elementsRoot = elementsRoot;

        Element dataRoot = formattedDoc.getChild(DATA_TAG);

        this.dataRoot = dataRoot;

        // extract data
        String tContentText = formattedDoc.getChild(CONTENT_TAG).getText();

        this.contentText = tContentText;

        // create styles
        Element stylesElement = formattedDoc.getChild(STYLES_TAG);

        // The inserted document's styles only feed the attributes of the new specs; pDoc's own
        // style context is not changed.
        styleContext = createStyles(stylesElement, false);

        // build elements
        ArrayList dataset = new ArrayList();

        try {
            // parse data...
            pDoc.beginBatch();

            if(dataRoot != null) {
                // Embedded table specs built from field data are created against the document
                // being filled.
                currentDocument = pDoc;
                processSections(dataset, elementsRoot, dataRoot);
            }
            else {
                try {   // parse sections
                    dataset = (ArrayList) buildSpecs(elementsRoot, styleContext, tContentText);
                    dataset.remove(0);                // remove dummy start <div>;
                    dataset.remove(dataset.size() - 1);    // remove dummy end </div>;
                }
                catch(DataConversionException de) {
                    de.printStackTrace();
                    throw new EditorException(de.getMessage());
                }
            }

            // Both the data and the template path insert the same way; the flag combination is
            // chosen by DocumentEx.
            pDoc.insertSpecsInHierarchy(offset, dataset, DocumentEx.FLAG_OUTER | DocumentEx.FLAG_BEFORE);
        }
        finally {
            pDoc.endBatch();
        }
    }

    /**
     * Builds from the dataRoot field, and through buildLeafSpecs and createTextSpec from the
     * contentText and styleContext fields, which each caller sets just before.
     */
    protected List buildSpecs(Element elements, StyleContext styles, String content) throws DataConversionException {
        return buildNodeSpecs(elements, dataRoot);
    }

    /**
     * Only "field" elements have a field name; every other leaf returns null, so buildLeafSpecs
     * takes its text from the content string.
     */
    protected String getFieldName(Element field) {
        if(field.getName().equals("field")) {
            return field.getAttributeValue(AttributeUtils.FIELD_NAME_KEY.toString());
        }
        else {
            return null;
        }
    }

    /**
     * A table's group name sits under TableAttributes.TABLE_NAME and a row's under "rowName";
     * other elements have no group attribute.
     */
    protected String getGroupAttribute(Element node) {
        String lFieldName = node.getName();

        if(lFieldName.equals("table")) {
            return TableAttributes.TABLE_NAME.toString();
        }
        else if(lFieldName.equals("row")) {
            return "rowName";
        }
        else {
            return null;
        }
    }

    /**
     * Returns null for elements other than tables and rows, or when the attribute is missing.
     */
    protected String getGroupName(Element node) {
        String attrName = getGroupAttribute(node);

        if(attrName != null) {
            return node.getAttributeValue(attrName);
        }
        else {
            return null;
        }
    }

    /**
     * value must be non-null; the offset and length attributes are not copied into the spec's
     * attributes because toAttributes skips them.
     */
    protected DocumentEx.ElementSpecEx createTextSpec(Element pTextElement, String value) {
        AttributeSet attrs = toAttributes(pTextElement, this.styleContext);

        return new DocumentEx.ElementSpecEx(attrs, DefaultStyledDocument.ElementSpec.ContentType, value.toCharArray(), 0, value.length());
    }

    /**
     * The start spec carries all the element's converted attributes, including its element name
     * under "$ename".
     */
    protected DocumentEx.ElementSpecEx startSpec(Element attributes) {
        AttributeSet attrs = toAttributes(attributes, this.styleContext);

        return DocumentEx.ElementSpecEx.createStartSpec(attrs);
    }

    /**
     * Builds the content spec of a leaf element; the text is taken from the data element
     * if it has a value for the field, otherwise from the content text.
     */

    protected List buildLeafSpecs(Element pNode, Element pData) throws DataConversionException {
        // Example without data: content "Hello world" (11 characters) and a leaf at 6 with length
        // 10 give end 16, which is clamped to 11, so the text is "world", and since the end is the
        // content's end and no newline closes it, "world\n" is inserted.
        List contentTuples = new ArrayList(1);
        String valueToInsert = null;    // data to be inserted, this is a text or a resource id

        // A field with a matching data child uses that child's text and needs no offsets;
        // getChildText returns null when there is no such child, which falls back to the content
        // text.
        if(pData != null && getFieldName(pNode) != null) {
            valueToInsert = pData.getChildText(getFieldName(pNode));
        }

        if(valueToInsert == null) { // use content text
            // get element text and create tuples respectively
            Attribute offsetAttr = pNode.getAttribute(DocumentEx.styleNameKey);

            // A leaf without a start offset attribute is rejected with a NullPointerException.
            if(offsetAttr == null) {
                throw new NullPointerException("Ge\u00ef\u00bf\u00bdersiz Dok\u00ef\u00bf\u00bdman Format\u00ef\u00bf\u00bd:\nEleman Ba\u00ef\u00bf\u00bdlang\u00ef\u00bf\u00bdc\u00ef\u00bf\u00bd Bulunamad\u00ef\u00bf\u00bd.");
            }

            int startOffset = offsetAttr.getIntValue();

            // Offsets are clamped into the text: below zero becomes 0, past the end becomes the
            // text length.
            if(startOffset < 0) {
                EditorLogger.getLogger().error("DIKKAT:\tBaslangic Araligi \u00ef\u00bf\u00bdcerik Onunda!->" + startOffset);
                startOffset = 0;
            }

            if(startOffset > contentText.length()) {
                EditorLogger.getLogger().error("DIKKAT:\tBaslangic Araligi \u00ef\u00bf\u00bdcerik Disinda!->" + startOffset);
                startOffset = contentText.length();
            }

            // The length attribute is required; a missing one throws.
            int len = pNode.getAttribute(DocumentEx.kindKey).getIntValue();

            if(len < 0) {
                EditorLogger.getLogger().error("DIKKAT:\tUzunluk negatif!->" + len);
                len = 0;
            }

            // A zero or negative length yields an empty list, so the leaf contributes no spec at
            // all.
            if(len == 0) {
                EditorLogger.getLogger().error("NOTICE:\tZero or below lengthed content element. Skipping.");

                return contentTuples;
            }

            int endOffset = startOffset + len;

            if(endOffset > contentText.length()) {
                EditorLogger.getLogger().error("DIKKAT:\tBitis Araligi \u00ef\u00bf\u00bdcerik Disinda!->" + endOffset);
                endOffset = contentText.length();
            }

            if(endOffset <= contentText.length()) {
                valueToInsert = contentText.substring(startOffset, endOffset);
            }

            /*
             * at the end of the document the content may miss the closing
             * line break, therefore it is appended.
             */

            if(endOffset == contentText.length()) {
                if(valueToInsert != null) {
                    int lastBreak = valueToInsert.lastIndexOf("\n");

                    if(lastBreak < (valueToInsert.length() - 1)) {
                        valueToInsert = valueToInsert + "\n";
                    }
                }
            }
        }

        DocumentEx.ElementSpecEx contentSpec = createTextSpec(pNode, valueToInsert);

        // return result
        contentTuples.add(contentSpec);
        return contentTuples;
    }

    /**
     * Elements with children become a start spec, the children's specs in order and an end spec;
     * childless elements become content specs. Example: a paragraph with two content leaves gives
     * start, content, content, end. An element with no children is treated as a leaf and must
     * carry offset and length.
     */
    protected List buildNodeSpecs(Element pNode, Element pData) throws DataConversionException {
        List specs = new ArrayList(10);
        List childs = pNode.getChildren();
        boolean complexType = (childs != null && childs.size() > 0) ? true : false;

        if(complexType) {
            DocumentEx.ElementSpecEx ds = startSpec(pNode);

            specs.add(ds);

            for(int i = 0; i < childs.size(); i++) {
                List childSpecs = buildNodeSpecs((Element) childs.get(i),
                    pData);

                specs.addAll(childSpecs);
            }
        }
        else {
            specs.addAll(buildLeafSpecs(pNode, pData));
        }

        if(complexType) {
            DocumentEx.ElementSpecEx ds = endSpec();

            specs.add(ds);
        }
        return specs;
    }

    @SneakyThrows
    private List processSections(List specs, Element format, Element data) {
        try {
            String lastName = null;
            int firstIdx = 0;
            Element currentSection;
            List childs = format.getChildren();

            List groups = new LinkedList();

            // Group sections
            for(int i = 0; i < childs.size(); i++) {
                Attribute nameAttribute = ((Element) childs.get(i)).getAttribute(ParagraphAttributes.GROUP_NAME_KEY.toString());
                String name = null;

                if(nameAttribute != null)
                    name = nameAttribute.getValue();

                // A child without a group name resets the start index while lastName stays null,
                // so ungrouped children never form a group.
                if(lastName == null) {
                    lastName = name;
                    firstIdx = i;
                }
                else if(!lastName.equals(name)) {
                    groups.add(new ElementGroup(this, lastName, firstIdx, i));
                    lastName = name;
                    firstIdx = i;
                }
            }

            // The last open group runs to the end of the children.
            if(lastName != null) {
                groups.add(new ElementGroup(this, lastName, firstIdx, childs.size()));
            }

            // process child sections into document
            int processedGroupIdx = 0;

            for(int i = 0; i < childs.size(); i++) {
                currentSection = (Element) childs.get(i);

                ElementGroup currentGroup = null;

                if(processedGroupIdx < groups.size()) {
                    currentGroup = (ElementGroup) groups.get(processedGroupIdx);
                }

                // Groups are visited in order, so the next group is always the one whose start
                // index the loop meets next.
                if(currentGroup != null && (i == currentGroup.startIndex)) {
                    // iterate over all occurrences
                    this.inGroupSection = true;

                    Element fieldHolder = data;
                    String groupName = currentGroup.name;
                    // A group with no matching data child produces no specs at all; its sections
                    // are skipped.
                    List childElements = fieldHolder.getChildren(TemplateUtil.encode(groupName));

                    if(childElements.size() == 0)
                        EditorLogger.getLogger().debug("no occurence of paragraph group: " + groupName + "" + TemplateUtil.encode(groupName));

                    // suppress empty header/footer
                    Attribute se = currentSection.getAttribute(ParagraphAttributes.RESTART_NUMBERING_KEY.toString());

                    suppressEmpty = (se == null ? false : se.getBooleanValue());
                    // With at most one occurrence, appendLeaf leaves "auto" and "autoa" fields
                    // outside inner groups without a number.
                    singleOccurrence = childElements.size() <= 1;

                    for(int index = 0; index < childElements.size(); index++) {
                        Element childNode;

                        childNode = (Element) childElements.get(index);

                        for(int j = currentGroup.startIndex; j < currentGroup.endIndex; j++) {
                            Element linePart = (Element) childs.get(j); // these are paragraph sections

                            appendNode(specs, linePart, childNode);
                        }
                    }

                    this.inGroupSection = false;
                    this.groupCandidates.clear();
                    this.groupOutputs.clear();
                    // The loop increment then moves to the first child after the group.
                    i = currentGroup.endIndex - 1;
                    processedGroupIdx++;
                }
                else {
                    appendNode(specs, currentSection, data);
                }

                // The header and body counters restart after every top-level section or whole
                // group, e.g. a group with three occurrences numbers its headers 1, 2, 3 and the
                // next section starts again at 1.
                bodyAlphaCounter = 1;
                headerAlphaCounter = 1;
            }
        }
        catch(DataConversionException e) {
            EditorLogger.getLogger().error("Corrupted template file! Error in section element.", e);
            e.printStackTrace();
            // The checked IOException leaves the method through SneakyThrows although it is not
            // declared.
            throw new IOException("Xml Okuma Hatas\u00ef\u00bf\u00bd.");
        }

        // build closing paragraph
        if(format.getName().equals(ELEMENTS_TAG)) {
            specs.add(endSpec());
        }
        return specs;
    }

    /**
     * A BadLocationException from one section is logged, one end spec is added and the list is
     * returned, so processing goes on with the next section.
     */
    protected List appendNode(List specs, Element param, Element data) {
        try {
            return generateNode(specs, param, data);
        }
        catch(BadLocationException e) {
            EditorLogger.getLogger().error("Error occured while processing paragraph. The paragraph may be erronuous!");
            e.printStackTrace();
            specs.add(endSpec());
            return specs;
        }
    }

    /**
     * True only when the OPTIONAL_KEY attribute is present and parses as true; a non-boolean value
     * throws DataConversionException.
     */
    protected boolean isBoldTagged(Element leaf) throws DataConversionException {
        Attribute attr = leaf.getAttribute(AttributeUtils.OPTIONAL_KEY.toString());

        if(attr == null || !attr.getBooleanValue()) {
            return false;
        }

        return true;
    }

    /**
     * Returns the children whose range from start offset to start plus length intersects [start,
     * end). Example with start 10 and end 15: a child at 8 of length 3 is kept (ends at 11), one
     * at 12 is kept, one at 15 is not, and one at 5 of length 5 is not (ends at 10).
     */
    protected List findOverlapping(Element pElement, int start, int end) throws DataConversionException {
        List res = pElement.getChildren();
        ArrayList result = new ArrayList();

        if(res != null) {
            for(int i = 0; i < res.size(); i++) {
                Element element = (Element) res.get(i);
                int elemStart = getStartOffset(element);
                int elemEnd = elemStart + getLength(element);

                if(elemStart <= start) {
                    if(elemEnd > start) {
                        result.add(element);
                    }
                }
                else if(elemStart < end) {
                    result.add(element);
                }
            }
        }

        return result;
    }

    /**
     * Walks the leaves from the first: a run begins at the first leaf that is both optional-tagged
     * and a content element, and ends at the next leaf that is not both; the text from the run's
     * start to that leaf's start goes to replaceTokens. The walk stops at the first leaf that is
     * not optional-tagged, and a run still open when the leaves run out is not replaced.
     */
    protected int applyAutoRange(Element pElement, boolean renewAutoNumbers, StringBuffer mutableContent) throws DataConversionException {
        // first we need to construct the range for which contents will be replaced.
        int autoStartIdx = -1;
        int offsetReduction = 0;
        List leaves = pElement.getChildren();
        int index = 0;
        int autoEnd = 0;
        boolean b, c;
        StringBuffer buff = mutableContent;

        for(index = 0; index < leaves.size(); index++) {
            Element leaf = (Element) leaves.get(index);

            b = isBoldTagged(leaf);
            c = isContentElement(leaf);

            if(b && c && autoStartIdx == -1) {
                // offsetShift is added so the index points into the already shortened text.
                autoStartIdx = getStartOffset(leaf) + this.offsetShift;
            }
            else if((b && !c) || !b) {
                if(autoStartIdx > -1) {            // then find text in range and replace with count...

                    // get tail end
                    autoEnd = getStartOffset(leaf) + this.offsetShift;

                    // result text
                    offsetReduction = replaceTokens(buff, EditorActions.ACTION_TABLE, EditorActions.SHORTCUT_TABLE, pElement, autoStartIdx, autoEnd, renewAutoNumbers);

                    // offsetShift keeps the running total across runs, while the return value is
                    // only the last run's count.
                    this.offsetShift -= offsetReduction;
                    autoStartIdx = -1;
                }

                if(!b)
                    break;
            }
        }

        return offsetReduction;
    }

    /**
     * The start offset is stored under DocumentEx.styleNameKey; a missing attribute throws
     * NullPointerException and a non-numeric one DataConversionException.
     */
    protected int getStartOffset(Element pElement) throws DataConversionException {
        return pElement.getAttribute(DocumentEx.styleNameKey).getIntValue();
    }

    /**
     * The length is stored under DocumentEx.kindKey, with the same failure cases as the start
     * offset.
     */
    protected int getLength(Element pElement) throws DataConversionException {
        return pElement.getAttribute(DocumentEx.kindKey).getIntValue();
    }

    /**
     * Each attribute is cloned so the copy can be attached to another element while the original
     * stays on its own.
     */
    protected List cloneAttributes(List attributes) {
        List newAttrs = new ArrayList(attributes.size());

        for(int i = 0; i < attributes.size(); i++) {
            Attribute a = (Attribute) attributes.get(i);

            newAttrs.add((Attribute) a.clone());
        }

        return newAttrs;
    }

    /**
     * Clones the specified element for a lightweight copy.
     */
    protected Element cloneElement(Element node) {
        Element newNode;

        newNode = new Element(new String(node.getName()));
        newNode.setAttributes(cloneAttributes(node.getAttributes()));

        List childs = node.getChildren();
        String text = node.getText();

        if(text != null) {
            newNode.setText(new String(text));
        }

        if(childs != null) {
            for(int idx = 0; idx < childs.size(); idx++) {
                Element novelElem = cloneElement((Element) childs.get(idx));

                newNode.addContent(novelElem);
            }
            return newNode;
        }
        else {
            return newNode;
        }
    }

    /**
     * Places pElement directly after pTarget among pParent's element children, found by identity;
     * if pTarget is not a child, nothing changes and an error is logged. The new order is built in
     * a separate list, pParent is passed to DomParserFactory.finish, and the elements are added
     * back in that order.
     */
    protected void insertBefore(Element pParent, Element pTarget, Element pElement) {
        List<Element> oldChildren = pParent.getChildren();
        List novelChildList = new ArrayList<Element>(oldChildren.size() + 1);
        int targetIndex = -1;

        // find elements index
        for(int i = 0; i < oldChildren.size(); i++) {
            Element fact = oldChildren.get(i);

            if(pTarget == fact) {
                targetIndex = i;
                break;
            }
        }

        if(targetIndex == -1) {
            EditorLogger.getLogger().error("Cannot find before element. Nothing is inserted. Bye...");
            return;
        }

        // add elements
        for(int i = 0; i < oldChildren.size(); i++) {
            Element curElem = oldChildren.get(i);

            novelChildList.add(curElem);

            if(i == targetIndex) {
                novelChildList.add(pElement);
            }
        }

        // clear target
        DomParserFactory.finish(pParent);

        // add in order.
        for(int i = 0; i < novelChildList.size(); i++) {
            pParent.addContent((Element) novelChildList.get(i));
        }
    }

    /**
     * Replaces the matches of the keys of <code>pTokens</code> between the given offsets
     * with their replacement values (from <code>pTokens</code> when renewing, otherwise from
     * <code>pNumbers</code>), padded with spaces, and adjusts the overlapping child elements.
     *
     * Returns the number of characters that are removed.
     */

    protected int replaceTokens(StringBuffer mutableContent, Hashtable pTokens, Hashtable pNumbers, Element pParent, int pStartOffset, int pEndOffset, boolean pRenew) throws DataConversionException {
        Enumeration patterns;
        String rep = null;
        String key = null;
        int deltaLength = 0;

        for(patterns = pTokens.keys(); patterns.hasMoreElements(); ) {
            key = (String) patterns.nextElement();

            RE pattern = null;

            try {
                // A key that does not compile as a regular expression ends the whole method with
                // the count so far; later keys are not tried.
                pattern = new RE(key + "");
            }
            catch(Exception e) {
                e.printStackTrace();
                return deltaLength;
            }
            int startIndex = pStartOffset;

            while(startIndex < pEndOffset) {
                // apply to each match...
                REMatch matcher = pattern.getMatch(mutableContent, startIndex);

                if(matcher == null) {
                    break;
                }

                // get start end end offsets of the match.
                int iStart = matcher.getStartIndex();
                // getEndIndex is exclusive, so iEnd is the index of the last matched character.
                int iEnd = matcher.getEndIndex() - 1;
                int normalizedLength;

                // Matches ending past pEndOffset are left alone and end the search for this key.
                if(iEnd > pEndOffset) {
                    break;
                }

                // get the replacement string value
                if(pRenew) {
                    rep = ((String) pTokens.get(key));
                }
                else {
                    rep = (String) pNumbers.get(key);

                    // Without a number for the key, the match is blanked: the empty replacement is
                    // padded with spaces below.
                    if(rep == null) {
                        rep = "";
                    }
                }

                // calculate the end of the replacement
                normalizedLength = iStart + rep.length();

                // pad with spaces up to the matched length
                while(rep.length() < (iEnd - iStart)) {
                    rep = rep + " ";
                }

                // modify textual content and affected spec attributes...
                if(!trimSpaces) {
                    List overlapChildren = findOverlapping(pParent, normalizedLength, iEnd);

                    for(int overlapIndex = 0; overlapIndex < overlapChildren.size(); overlapIndex++) {
                        Element overElement = (Element) overlapChildren.get(overlapIndex);
                        int overStart = this.getStartOffset(overElement);
                        int overEnd = overStart + this.getLength(overElement);

                        // A child starting at or before the end of the replacement text is cut to
                        // end there; if it ran past the match, a copy covering iEnd to its old end
                        // is inserted after it and no further children are adjusted for this
                        // match.
                        if(overStart <= normalizedLength) { // reduce the length (chopping off the content).
                            overElement.setAttribute(DocumentEx.kindKey, "" + (normalizedLength - overStart));

                            if(overEnd > iEnd) {    // clone the element and insert it after.
                                Element fragment = cloneElement(overElement);

                                fragment.setAttribute(DocumentEx.styleNameKey, "" + iEnd);
                                fragment.setAttribute(DocumentEx.kindKey, "" + (overEnd - iEnd));

                                this.insertBefore(pParent, overElement, fragment);
                                break;
                            }
                        }
                        else if(overEnd < iEnd) {    // drop the entire element
                            pParent.removeContent(overElement);
                        }
                        else {    // keep the tail after the match
                            // A child starting inside the padded area keeps only the part from
                            // iEnd on.
                            overElement.setAttribute(DocumentEx.styleNameKey, "" + iEnd);
                            overElement.setAttribute(DocumentEx.kindKey, "" + (overEnd - iEnd));
                        }
                    }
                }

                mutableContent.replace(iStart, iEnd, rep);

                // recalculate length
                deltaLength += (iEnd - iStart) - rep.length();

                // The search continues after the match, so the replaced text is not matched again.
                startIndex = matcher.getEndIndex();
            }
        }

        return deltaLength;
    }

    /**
     * Groups consecutive children by GROUP_KEY like processSections does by GROUP_NAME, and
     * records the GROUP_VALUE of each group's first child; children without a key form no group.
     * Example: keys x, x, none, y give x over 0..2 with the value of child 0, and y over 3..4.
     */
    protected List groupChildren(Element element) {
        List childs = element.getChildren();
        String lastName = null;
        String lastNameVal = null;
        int firstIdx = 0;

        List groups = new LinkedList();

        // Group sections
        for(int i = 0; i < childs.size(); i++) {
            Element curChild = (Element) childs.get(i);
            Attribute nameAttribute = curChild.getAttribute(AttributeUtils.GROUP_KEY.toString());
            String name = null;

            if(nameAttribute != null)
                name = nameAttribute.getValue();

            if(lastName == null) {
                lastName = name;
                firstIdx = i;

                // retrieve special group field
                Attribute nameValueAttr = curChild.getAttribute(AttributeUtils.GROUP_VALUE_KEY.toString());

                if(nameValueAttr != null) {
                    lastNameVal = nameValueAttr.getValue();
                }
                else {
                    lastNameVal = null;
                }
            }
            else if(!lastName.equals(name)) {
                groups.add(new ElementGroup(this, lastName, lastNameVal, firstIdx, i));

                lastName = name;
                firstIdx = i;

                // retrieve special group field
                Attribute nameValueAttr = curChild.getAttribute(AttributeUtils.GROUP_VALUE_KEY.toString());

                if(nameValueAttr != null) {
                    lastNameVal = nameValueAttr.getValue();
                }
                else {
                    lastNameVal = null;
                }
            }
        }

        if(lastName != null) {
            groups.add(new ElementGroup(this, lastName, lastNameVal, firstIdx, childs.size()));
        }

        return groups;
    }

    /**
     * No limit applies, so every leaf under descriptor is copied.
     */
    protected void appendText(String from, Element descriptor, StringBuffer buff) throws DataConversionException {
        appendTextLimited(from, descriptor, buff, Integer.MAX_VALUE);
    }

    /**
     * Copies leaf text depth first; a leaf is copied whole, so the limit only stops further
     * leaves. Example: limit 5 with leaves of 3 and 4 characters copies both and returns 7, and a
     * third leaf is not visited. Offsets are used without offsetShift.
     */
    protected int appendTextLimited(String from, Element descriptor, StringBuffer buff, int pLimit) throws DataConversionException {
        List elements = descriptor.getChildren();

        if(elements != null) {
            if(elements.size() != 0) {
                int writtenCount = 0;

                for(int i = 0, N = elements.size();
                        i < N && ((pLimit - writtenCount) > 0);
                        i++) {
                    writtenCount += appendTextLimited(from,
                        (Element) elements.get(i), buff, pLimit - writtenCount);
                }

                return writtenCount;
            }
        }

        int offset = getStartOffset(descriptor);
        int length = getLength(descriptor);

        buff.append(from.substring(offset, offset + length));
        return length;
    }

    @SneakyThrows
    private List generateParagraphContent(List specs, Element cref, Element data) {
        try {
            List childs,
                    rawChilds = null;

            // process all elements of the column...
            childs = cref.getChildren();

            // The "autoa" letters and the same-section flag start afresh for each paragraph.
            alphaCounter = 1;
            sameSectionAlpha = false;
            rawChilds = childs;
            inTableRow = false;

            List groups = groupChildren(cref);

            if(pendingNewline) {
                pendingNewline = false;
            }

            /**
             * expand the paragraph for the data occurrences of its groups and plain fields.
             */
            if(hasLegacyFlag) {
                // Counts data children of every group; more than one for any group marks the
                // paragraph as multi-valued, which selects the alternate element below.
                boolean multiFieldStatus = false;
                int totalElementCount = 0;

                for(int i = 0; i < groups.size(); i++) {
                    ElementGroup g = (ElementGroup) groups.get(i);
                    List arr = data.getChildren(TemplateUtil.encode(g.name));

                    if(arr != null) {
                        if(arr.size() > 1) {
                            multiFieldStatus = true;
                        }

                        totalElementCount += arr.size();
                    }
                }

                // Only when no group has data are plain replace fields counted, by their
                // pipe-separated values; e.g. a value "a|b|c" counts 3 and marks the paragraph as
                // multi-valued.
                if(totalElementCount == 0) {    // search fields
                    List fields = cref.getChildren("field");

                    if(fields != null) {
                        try {
                            for(int i = 0; i < fields.size(); i++) {
                                Element field = (Element) fields.get(i);

                                if(isPlainField(field)) {    // is this a plain replace tag?
                                    List rb2 = data.getChildren(TemplateUtil.encode(field.getAttribute(AttributeUtils.FIELD_NAME_KEY.toString()).getValue()));

                                    if(rb2 != null && rb2.size() > 0) {
                                        String value = ((Element) rb2.get(0)).getText();
                                        StringTokenizer rb3 = new StringTokenizer(value, "|");

                                        if(rb3.countTokens() > 1) {
                                            multiFieldStatus = true;
                                        }

                                        totalElementCount += rb3.countTokens();
                                    }
                                }
                            }
                        }
                        catch(DataConversionException de) {
                            de.printStackTrace();
                        }
                    }
                }

                // The text is reset to the tracker's text for every paragraph, undoing an
                // alternate text chosen for the previous one.
                this.contentText = contentTracker.getText();

                if(totalElementCount > 0) {
                    try {
                        contentTracker.seek(cref);

                        Element cref2 = null;

                        if(multiFieldStatus == true) {
                            cref2 = contentTracker.getAlternateElement();
                            this.contentText = contentTracker.getAlternateText();
                        }
                        else {
                            cref2 = contentTracker.getPrimaryElement();
                            this.contentText = contentTracker.getPrimaryText();
                        }

                        childs = cref2.getChildren();

                        // keep the original elements for reference
                        rawChilds = contentTracker.element.getChildren();

                        // regroup
                        groups = groupChildren(cref2);
                    }
                    catch(DataConversionException de) {
                        de.printStackTrace();
                    }
                }
            }    // process sections into document

            int ws = 0;

            for(int n1 = 0; n1 < childs.size(); n1++) {
                Element elm = (Element) childs.get(n1);
                // Beyond the end of rawChilds the current element stands in as its own reference.
                Element rawElm = (n1 < rawChilds.size() ? (Element) rawChilds.get(n1) : elm);
                String lName = elm.getName();
                ElementGroup currentGroup2 = null;

                if(ws < groups.size()) {
                    currentGroup2 = (ElementGroup) groups.get(ws);
                }

                // Groups are consumed in order, so only the next unprocessed group can start at
                // n1.
                if((currentGroup2 != null) && (n1 == currentGroup2.startIndex)) {
                    inGroup = true;

                    String grpName = currentGroup2.value;

                    if(data == null) {
                        EditorLogger.getLogger().error("--Null pDataRoot...");
                    }

                    if(currentGroup2.name == null) {
                        EditorLogger.getLogger().error("--groupName is null");
                    }

                    List childElms = data.getChildren(TemplateUtil.encode(currentGroup2.name));

                    // A group with at most one data child leaves "auto" fields unnumbered unless
                    // the enclosing section group repeats.
                    singleItemGroup = childElms.size() <= 1;

                    autoLabelPending = false;

                    for(int ii = 0; ii < childElms.size(); ii++) {
                        Element lData = null;

                        lData = (Element) childElms.get(ii);

                        for(int j = currentGroup2.startIndex; j < currentGroup2.endIndex; j++) {
                            elm = (Element) childs.get(j);

                            // A false result ends the current occurrence's remaining elements and
                            // sets inTableRow, but the next occurrence is still generated.
                            if(!appendLeaf(specs, elm, lData, rawElm)) {
                                inTableRow = true;
                                break;
                            }
                        }

                        // A separator follows every occurrence but the last, and the last too when
                        // an "autoa" field found more alphabetic items in the section. Groups
                        // whose value is "plain" get none unless an auto label is pending; a
                        // pending label or a header paragraph gets a header-aligned break,
                        // anything else ", ", e.g. three occurrences give "A, B, C".
                        if((ii < (childElms.size() - 1)) || sameSectionAlpha) {
                            if(autoLabelPending || grpName == null || !grpName.equals("plain")) {
                                if(autoLabelPending || isHeaderParagraph(elm, this.contentText)) {
                                    appendHeaderText(specs, elm, this.contentText, true, true, editorKit != null ? editorKit.getInputAttributes() : null);
                                    autoLabelPending = false;
                                }
                                else {
                                    appendTextSpecs(specs, ", ", editorKit != null ? editorKit.getInputAttributes() : null, false);
                                }
                            }
                        }
                    }

                    inGroup = false;

                    // The loop increment then moves past the group's last element.
                    n1 = currentGroup2.endIndex - 1;
                    ws++;
                }    // possible table at this position... handle it
                else if(lName.equals("table")) {    // generate a table
                    generateTable(specs, elm, data);
                }
                else {
                    if(!appendLeaf(specs, elm, data, rawElm)) {
                        inTableRow = true;
                        break;
                    }
                }
            }
        }
        catch(BadLocationException e) {
            EditorLogger.getLogger().error("Internal error occured while generating document.", e);
            e.printStackTrace();
            throw new IOException("Dok\u00c3\u00bcman olu\u00c5\u0178turma hatas\u00c4\u00b1.");
        }

        // Marking the paragraph ended lets isParagraphStarted report started leaves of this
        // paragraph from now on.
        markParagraphEnded(cref);
        return specs;
    }

    /**
     * paragraph gives KIND_PARAGRAPH; a table is KIND_REPEATING when any of its rows has both a
     * row type other than "headerRow" and a row name, otherwise KIND_FIXED; a row applies the same
     * test to itself; every other element is KIND_FIXED.
     */
    protected int getParagraphKind(Element format, String pLine) {
        String name = format.getName();

        if(name.equals("paragraph")) {
            return KIND_PARAGRAPH;
        }
        else if(name.equals("table")) {
            List rows = format.getChildren("row");

            for(int i = 0; i < rows.size(); i++) {
                AttributeSet attrs = toAttributes((Element) rows.get(i), null);
                String rowKind = RowAttributes.getRowType(attrs);
                String groupName = RowAttributes.getRowName(attrs);

                if(rowKind != null && groupName != null) {
                    if(!rowKind.equals("headerRow")) {    // is a repeating group
                        return KIND_REPEATING;
                    }
                }
            }

            return KIND_FIXED;    // fixed table
        }
        else if(name.equals("row")) {
            AttributeSet attrs = toAttributes(format, null);
            String rowKind = RowAttributes.getRowType(attrs);
            String groupName = RowAttributes.getRowName(attrs);

            if(rowKind != null && groupName != null) {
                if(!rowKind.equals("headerRow")) {    // is a repeating group
                    return KIND_REPEATING;
                }
            }

            return KIND_FIXED;    // fixed table
        }
        else {
            return KIND_FIXED;
        }
    }

    /**
     * Dispatches on the element: a cell wraps its children's sections in a start and end spec, a
     * paragraph is generated with its content and pending table specs, a fixed element wraps its
     * children once, and a repeating one is wrapped once per data entry of its group, with nothing
     * emitted when data is null or has no entries.
     */
    protected List generateNode(List specs, Element pNode, Element data) throws BadLocationException {
        String elName = pNode.getName();
        String rawName = elName == null ? "" : elName;

        boolean inTable = rawName.equals("table");
        boolean section = rawName.equals("cell");

        if(section) {
            specs.add(startSpec(pNode));
            processSections(specs, pNode, data);
            specs.add(endSpec());
            return specs;
        }

        int paragraphState = getParagraphKind(pNode, this.contentText);

        if(rawName.equals("paragraph")) {
            if(paragraphState == KIND_HIDDEN) {
                return specs;
            }

            DocumentEx.ElementSpecEx spec = startSpec(pNode);

            specs.add(spec);

            // Set before the content is built because appendTextSpecs reopens this paragraph after
            // each line break.
            currentParagraph = pNode;

            generateParagraphContent(specs, pNode, data);

            specs.add(endSpec());

            if(pendingSpecs != null && pendingSpecs.size() > 0) {    // add pending spec items
                // Table specs queued by fields in this paragraph are attached after its end spec
                // and the queue is emptied for the next paragraph.
                specs = SpecUtils.attachPending(specs, pendingSpecs, "paragraph");
                pendingSpecs.clear();
            }

            return specs;
        }    // otherwise handle recursively:
        // handle simple tables first.....

        List childs = pNode.getChildren();

        if(paragraphState == KIND_FIXED) {
            DocumentEx.ElementSpecEx spec = startSpec(pNode);

            specs.add(spec);

            for(int i = 0; i < childs.size(); i++) {
                generateNode(specs, (Element) childs.get(i), data);
            }

            // close section
            specs.add(endSpec());

            return specs;
        }

        // repeated section: one copy for each data entry of the group
        List entries = (data != null ? data.getChildren(TemplateUtil.encode(getGroupName(pNode))) : null);

        for(int index = 0; entries != null && (index < entries.size()); index++) {
            Element rDefn = (entries != null ? (Element) entries.get(index) : null);

            DocumentEx.ElementSpecEx spec = startSpec(pNode);

            specs.add(spec);

            // For a table, "autot" numbering restarts at 1 in every copy.
            if(inTable) {
                autoNumberCounter = 1;
            }

            for(int j = 0; j < childs.size(); j++) {
                Element elm = (Element) childs.get(j);

                generateNode(specs, elm, rDefn);
            }

            specs.add(endSpec());
        }

        return specs;
    }

    /**
     * A table counts as fixed when every row is a header row, which includes a table without rows.
     * A repeating table with no data child named after the table produces nothing; otherwise
     * generateNode repeats it using the outer data. A fixed table is wrapped once and its rows get
     * the table's data child if present, else the outer data.
     */
    protected List generateTable(List specs, Element elm, Element data) throws BadLocationException {
        // build model first for group generation.

        String groupName = TableAttributes.getTableName(toAttributes(elm, null));
        List rows = elm.getChildren("row");

        // "autot" numbering restarts at 1 for every table.
        autoNumberCounter = 1;

        boolean fixed = true;
        int count = rows.size();

        for(int i = 0; i < count; i++) {
            Element curRow = (Element) rows.get(i);

            if(!RowAttributes.isHeaderRow(toAttributes(curRow, null))) {
                fixed = false;
                break;
            }
        }

        Element data2 = (data == null ? null : data.getChild(TemplateUtil.encode(groupName)));

        if(!fixed && data2 == null) {    // no data for the repeating table
            return specs;
        }

        if(!fixed) {
            return generateNode(specs, elm, data);
        }
        else {
            DocumentEx.ElementSpecEx spec = startSpec(elm);

            specs.add(spec);

            for(int i = 0; i < rows.size(); i++) {
                generateNode(specs, (Element) rows.get(i), (data2 == null ? data : data2));
            }

            specs.add(endSpec());
        }

        return specs;
    }

    protected DocumentEx.ElementSpecEx endSpec() {
        return DocumentEx.ElementSpecEx.createEndSpec();
    }

    /**
     * A null input gives an empty set; otherwise the copy drops the start-offset and length keys
     * and leaves the input unchanged.
     */
    protected SimpleAttributeSet copyAttributesWithoutOffsets(AttributeSet pAttrs) {
        SimpleAttributeSet newAttrs = null;

        if(pAttrs == null) {
            newAttrs = new SimpleAttributeSet();
        }
        else {
            newAttrs = new SimpleAttributeSet(pAttrs);
            newAttrs.removeAttribute(DocumentEx.styleNameKey);
            newAttrs.removeAttribute(DocumentEx.kindKey);
        }

        return newAttrs;
    }

    /**
     * Marking the paragraph ended before a line break lets later leaves of it count as started.
     */
    protected void flushPendingParagraph() {
        if(currentParagraph != null) {
            markParagraphEnded(currentParagraph);
        }
    }

    /**
     * Each piece from Utils.splitInclusive becomes a content spec; after every piece but the last,
     * or after all when pAllowFlush is true, the paragraph is ended and reopened with
     * currentParagraph's attributes. Example: two pieces give content, end, start, content. A null
     * pAttrs stays null in the specs.
     */
    protected List appendTextSpecs(List specs, String text, AttributeSet pAttrs, boolean pAllowFlush) {
        String[] lines = Utils.splitInclusive(text, "\n");

        if(pAttrs != null) {
            pAttrs = copyAttributesWithoutOffsets(pAttrs);
        }

        // All text written through this method is collected here, including separators and header
        // padding.
        currentIndentText += text;

        int limit = lines.length;

        for(int i = 0; i < lines.length; i++) {
            String lineVal = lines[i];
            DocumentEx.ElementSpecEx oSpec =
                new DocumentEx.ElementSpecEx(pAttrs, DefaultStyledDocument.ElementSpec.ContentType, lineVal.toCharArray(), 0, lineVal.length());

            specs.add(oSpec);

            if(pAllowFlush || i != limit - 1) {
                flushPendingParagraph();
                specs.add(endSpec());
                specs.add(startSpec(currentParagraph));
            }
        }

        return specs;
    }

    /**
     * The decoded image goes into a copy of the attributes, so the set passed in is not changed.
     */
    protected List appendImageSpec(List specs, String id, AttributeSet pAttrs, boolean pAllowFlush) {
        pAttrs = copyAttributesWithoutOffsets(pAttrs);

        SimpleAttributeSet sas = (pAttrs == null ? new SimpleAttributeSet() : new SimpleAttributeSet(pAttrs));

        AttributeUtils.setImage(sas, ImageUtils.decodeImage(id));

        // the image spec has no characters but a length of one
        char[] filling = {};
        DocumentEx.ElementSpecEx ls = new DocumentEx.ElementSpecEx(sas,
            DefaultStyledDocument.ElementSpec.ContentType, filling, 0,
            1);

        specs.add(ls);
        return specs;
    }

    public void dumpSpecs(List pData) {
        if(pData == null) {
            System.out.println("Null List...");
            return;
        }

        AttributeSet atts = null;

        for(int i = 0; i < pData.size(); i++) {
            System.out.println("$$$ Spec " + i + ": $$$");

            DocumentEx.ElementSpecEx spec = (DocumentEx.ElementSpecEx) pData.get(i);
            String str = spec.toString();

            atts = spec.getAttributes();

            if(atts != null) {
                str += ":" + atts.getAttribute("$ename");
                str += ":" + atts;
            }
            else {
                str += "";
            }

            if(spec.getType() == DefaultStyledDocument.ElementSpec.ContentType) {
                str += "->" + new String(spec.getArray());
            }
        }

        System.out.println("***** END *****");
    }

    /**
     * Scans the section's field children for the one whose group key equals pControlCode; for
     * every later field that has a group key and is named "autoa", it counts the data children
     * named after that key and returns true when the total is above zero. Fields without a group
     * key are skipped, and the key is used unencoded.
     */
    private boolean hasAutoField(Element pSec, String pControlCode, Element pRefData) {
        // check if there is any auto alpha field after the field with the same control code

        if((pSec == null) || (pControlCode == null) || (pRefData == null)) {
            EditorLogger.getLogger().error("Null arguments. Returning. Contact Provider.");
            return false;
        }

        List flds = pSec.getChildren("field");
        List arr = null;
        boolean hasEncounteredElmt = false;
        int countData = 0;

        for(Iterator it = flds.iterator(); it.hasNext(); ) {
            Element curFld = (Element) it.next();
            AttributeSet attrs = TextAttributeLoader.toCharacterAttributes(curFld);
            String filler = null;

            if((filler = AttributeUtils.getGroupKey(attrs)) != null) {
                if(filler.equals(pControlCode)) {    // found
                    hasEncounteredElmt = true;
                    continue;
                }
            }

            String fieldName = AttributeUtils.getFieldKey(attrs);

            if((filler != null) && (hasEncounteredElmt == true) && (fieldName != null) && (fieldName.equals("autoa"))) {
                arr = pRefData.getChildren(filler);

                if(arr != null) {
                    countData += arr.size();
                }
            }
        }

        if(countData > 0) {
            return true;
        }

        return false;
    }

    /**
     * Counts data children for "autoa" fields, one count per run of fields sharing a group key;
     * later fields in the same run are skipped. Example: keys x, x, y with 2 x entries and 3 y
     * entries give 2 + 3 = 5, while x, y, x gives 2 + 3 + 2 = 7 because a key that returns is
     * counted again.
     */
    private int countAutoItems(Element pSec, Element pRefData) {
        // count the data entries of the auto alpha fields, one per control code level
        if((pSec == null) || (pRefData == null)) {
            EditorLogger.getLogger().error("Null arguments. Returning. Contact Provider.");
            return 0;
        }

        List flds = pSec.getChildren("field");
        List arr = null;
        int countData = 0;
        String fill = null;
        String elControlCode = null;

        for(Iterator it = flds.iterator(); it.hasNext(); ) {
            Element curFld = (Element) it.next();
            AttributeSet attrs = TextAttributeLoader.toCharacterAttributes(curFld);

            elControlCode = AttributeUtils.getGroupKey(attrs);

            if(elControlCode != null) {
                if(fill == null) {
                    fill = elControlCode;
                }
                else if(elControlCode.equals(fill)) {
                    continue;
                }
                else {
                    fill = elControlCode;    // switch to new level
                }
            }

            String fieldName = AttributeUtils.getFieldKey(attrs);

            if(elControlCode != null) {
                if(fieldName != null) {
                    if(fieldName.equals("autoa")) {
                        arr = pRefData.getChildren(elControlCode);

                        if(arr != null) {
                            countData += arr.size();
                        }
                    }
                }
            }
        }

        // return count
        return countData;
    }

    /**
     * True only when the element itself was marked started and its enclosing paragraph was marked
     * ended; an element outside any paragraph is never started.
     */
    protected boolean isParagraphStarted(Element pFormatEl) {
        Element column = ElementLookup.findAncestor(pFormatEl, "paragraph");

        if(column != null) {
            if(startedParagraphs.contains(pFormatEl) && endedParagraphs.contains(column)) {
                return true;
            }
            else {
                return false;
            }
        }
        else {
            return false;
        }
    }

    /**
     * Only elements inside a paragraph are recorded; the result says whether one was found.
     */
    protected boolean markParagraphStarted(Element pFormatEl) {
        Element column = ElementLookup.findAncestor(pFormatEl, "paragraph");

        if(column != null) {
            startedParagraphs.add(pFormatEl);
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * The enclosing paragraph, not the element, is recorded, so one call covers all its leaves.
     */
    protected boolean markParagraphEnded(Element pFormatEl) {
        Element column = ElementLookup.findAncestor(pFormatEl, "paragraph");

        if(column != null) {
            endedParagraphs.add(column);
            return true;
        }
        else {
            return false;
        }
    }

    @SneakyThrows
    private boolean appendLeaf(List specs, Element curElm, Element pData, Element pFormatEl) {
        String fieldValue = null;

        try {
            // the calls below may throw these without declaring
            if (false) {
                throw (BadLocationException) null;
            }
            if (false) {
                throw (IOException) null;
            }
            AttributeSet attrs = TextAttributeLoader.toCharacterAttributes(curElm);
            // offsetShift is added to the stored start so the offset matches text already
            // shortened by replaceTokens.
            int start = curElm.getAttribute(DocumentEx.styleNameKey).getIntValue() + this.offsetShift;
            int len = curElm.getAttribute(DocumentEx.kindKey).getIntValue();
            String elName = (String) attrs.getAttribute("$ename");

            String value = null;

            // A leaf whose range runs past the text gets an empty value instead of throwing.
            if((start + len) <= contentText.length()) {
                value = contentText.substring(start, start + len);
            }
            else {
                value = "";
            }

            if(len <= 0) {
                EditorLogger.getLogger().error("Invalid content element length: " + len + ". Skipping element.");

                return true;
            }
            boolean image = AttributeUtils.isValueField(attrs);
            boolean field = "field".equals(elName);
            // field kind 2 is a boolean field
            boolean specialField = field && (AttributeUtils.getFieldType(attrs) == 2);

            // A deferred break is written now as the header's tab indentation plus one space,
            // since pendingBreak is still true while appendHeaderText runs; no newline is added
            // because addPadding is false.
            if(pendingBreak && !image) {
                appendHeaderText(specs, curElm, this.contentText, false, true, attrs);
                pendingBreak = false;
            }

            if(image) {
                boolean sectionStarted = isParagraphStarted(pFormatEl);
                String aVal = "";

                if(field) {
                    // resolve field value from data...
                    String ss = AttributeUtils.getFieldKey(attrs);
                    Element orb = null;
                    Element orbH = pData;

                    // The child is looked up on pData and then on whatever
                    // DomParserFactory.copyElement returns for it, until a child is found or that
                    // call yields null.
                    while(orb == null && orbH != null) {
                        orb = orbH.getChild(TemplateUtil.encode(ss));
                        orbH = DomParserFactory.copyElement(orbH);
                    }

                    if(orb != null) {
                        aVal = orb.getText();
                    }
                    else {
                        EditorLogger.getLogger().warn("Value not found for [" + ss + "] at group [" + (pData != null ? pData.getName() : "null") + "].");
                    }
                }

                // A plain value element or a boolean field shows its content text; any other field
                // shows the value found in the data.
                String mval = (!field ? value : (specialField ? value : aVal));

                // for boolean typed images...
                if(specialField && !aVal.equalsIgnoreCase("true")) {
                    return false;
                }

                // When the paragraph already started and suppressEmpty is false, nothing is
                // written and the break is deferred to the next leaf.
                if(!suppressEmpty && sectionStarted) {
                    pendingBreak = true;    // defer to the next columns
                    return true;
                }

                appendTextSpecs(specs, mval, attrs, false);
                markParagraphStarted(pFormatEl);
                return true;
            }

            // A plain content element is copied as is, line breaks included.
            if(!field) {    // content element
                appendTextSpecs(specs, value, attrs, false);
                return true;
            }

            if(!field) {
                return true;
            }

            // field element
            short fieldKind = AttributeUtils.getFieldType(attrs);
            String fieldName = AttributeUtils.getFieldKey(attrs);
            boolean textList = AttributeUtils.isMultiValue(attrs);

            if(AttributeUtils.getFieldType(attrs) == 2) {
                fieldName = TemplateUtil.encode(fieldName);
            }

            // resolve field value...
            if(fieldName.equals("auto")) {
                if(inGroup) {
                    if(!(this.singleItemGroup) || (inGroupSection && !singleOccurrence)) {
                        fieldValue = headerAlphaCounter + "- ";
                        headerAlphaCounter++;
                        autoLabelPending = true;
                    }
                }
                else if(!singleOccurrence) {
                    fieldValue = bodyAlphaCounter + "- ";
                    bodyAlphaCounter++;
                }
            } // handle auto-alpha
            else if(fieldName.equals("autoa")) {
                // Inside a group, letters are given only when countAutoItems finds more than one
                // item; 96 plus the counter gives 'a' for 1, 'b' for 2, so the labels read "a- ",
                // "b- ".
                if(inGroup) {
                    int count = countAutoItems(DomParserFactory.copyElement(curElm), DomParserFactory.copyElement(pData));

                    if(count > 1) {
                        char ch = (char) (96 + alphaCounter);

                        fieldValue = ch + "- ";
                        alphaCounter++;
                        autoLabelPending = true;
                        sameSectionAlpha = hasAutoField(DomParserFactory.copyElement(curElm), AttributeUtils.getGroupKey(attrs), DomParserFactory.copyElement(
                            pData));
                    }
                }
                else if(!singleOccurrence) {
                    char ch = (char) (96 + alphaCounter);

                    fieldValue = ch + "- ";
                    alphaCounter++;
                }
            } // handle group auto number
            else if(fieldName.equals("autog")) {
                // "autog" is always numbered; no method here resets autoGroupCounter, so it keeps
                // counting across paragraphs and parses on this instance.
                fieldValue = autoGroupCounter + "- ";
                autoGroupCounter++;

                if((inGroup && !this.singleItemGroup) || (inGroupSection && !singleOccurrence)) {
                    autoLabelPending = true;
                }
            }
            else if(fieldName.equals("autoas")) {
                // Letters come from the header counter inside a group and from the body counter
                // outside; both restart at 1 after each top-level section.
                if(inGroup) {
                    char ch = (char) (96 + headerAlphaCounter);

                    fieldValue = ch + "- ";
                    headerAlphaCounter++;
                    autoLabelPending = true;
                }
                else {
                    char ch = (char) (96 + bodyAlphaCounter);

                    fieldValue = ch + "- ";
                    bodyAlphaCounter++;
                }
            } // handle row autonumber
            else if(fieldName.equals("autot")) {
                // autoNumberCounter restarts at 1 for every table and every repeated table copy.
                fieldValue = autoNumberCounter++ + "- ";
            }
            else if(fieldName.equals(AutoCorrectRule.EOL_MARK)) {
                // The end-of-line marker takes listBreak as its value, which the check below turns
                // into a header-aligned line break.
                fieldValue = listBreak;
            }
            else {
                Element orb = null;
                Element orbH = pData;

                while(orb == null && orbH != null) {
                    orb = orbH.getChild(TemplateUtil.encode(fieldName));
                    orbH = DomParserFactory.copyElement(orbH);
                }

                if(orb != null) {
                    fieldValue = orb.getText();
                }
                else {
                    EditorLogger.getLogger().warn("Value not found for [" + fieldName + "] at group [" + (pData != null ? pData.getName() : "null") + "].");
                }
            }

            // A field without a value writes nothing and does not stop the paragraph.
            if(fieldValue == null) {
                EditorLogger.getLogger().debug("--Null field value for elements: " + elName + ", fieldName: " + fieldName);

                return true;
            }

            // Conditional line-break fields write a header-aligned break only for the value "true"
            // and never write their value.
            if(fieldName.startsWith(AutoCorrectRule.CEOL_MARK)) {
                if(fieldValue.equals("true")) {
                    appendHeaderText(specs, curElm, this.contentText,
                        true, false, editorKit != null ? editorKit.getInputAttributes() : null);
                }

                return true;
            }

            if(fieldValue.equals(listBreak)) {
                // append an aligned newline
                appendHeaderText(specs, curElm, this.contentText, true,
                    true, editorKit != null ? editorKit.getInputAttributes() : null);
                return true;
            }

            if(fieldKind != 2) {
                // The empty-label value writes nothing.
                if(!fieldValue.equalsIgnoreCase(AutoCorrectRule.emptyLabel)) {
                    if(fieldName.startsWith("")) {
                        // When the field's data element has children, its table child is converted
                        // to specs and queued in pendingSpecs, which generateNode attaches after
                        // the paragraph; a data element with children but no table child throws an
                        // EditorException.
                        Element sr = pData.getChild(TemplateUtil.encode(fieldName));

                        if(sr != null) {
                            List l = sr.getChildren();

                            if((l != null) && (l.size() > 0)) {    // contains child elements...
                                Element t1 = sr.getChild("table");

                                if(t1 == null) {
                                    EditorLogger.getLogger().error("<imza> groups can only include <table> elements.");
                                    throw new EditorException(
                                        "<imza> groups can only include <table> elements.");
                                }

                                pendingSpecs.addAll(SpecUtils.buildTableSpecsFromXml(specs, t1, currentDocument));
                                return true;
                            }

                            // Values not starting with "....." are split on '|' and each part is
                            // parsed into table specs queued in pendingSpecs; nothing is written
                            // into the paragraph text itself.
                            if(!fieldValue.startsWith(".....")) {
                                StringTokenizer tk = new StringTokenizer(fieldValue, "|");

                                while(tk.hasMoreTokens()) {
                                    String str = tk.nextToken();
                                    List subSpecs = SpecUtils.parseTableSpecs(specs, str, currentDocument);

                                    pendingSpecs.addAll(subSpecs);
                                }

                                return true;
                            }
                        }

                        return true;
                    }

                    if(fieldName.startsWith("image")) {
                        if(!fieldValue.startsWith(".....")) {
                            appendImageSpec(specs, fieldValue, attrs, false);
                        }

                        return true;
                    }

                    if(textList) {
                        // separate the list items with commas
                        StringTokenizer tk = new StringTokenizer(fieldValue, "|");

                        while(tk.hasMoreTokens()) {
                            String str = tk.nextToken();

                            appendTextSpecs(specs, str + ((tk.hasMoreTokens()) ? ", " : ""), attrs, false);
                        }

                        return true;
                    }

                    if(!fieldValue.equals(listBreak)) {
                        appendTextSpecs(specs, fieldValue, attrs, false);
                        return true;
                    }
                }

                return true;
            }

            // boolean field: the content is shown only if the data value is true
            boolean sectionStarted = isParagraphStarted(pFormatEl);

            // A boolean field shows its content text only for "true", and is deferred to
            // pendingBreak when its paragraph already started and suppressEmpty is false; any
            // other value returns false, which stops the paragraph or group occurrence.
            if(fieldValue.equalsIgnoreCase("true")) {
                if(!suppressEmpty && sectionStarted) {
                    pendingBreak = true;    // defer to the next columns
                    return true;
                }

                appendTextSpecs(specs, value, attrs, false);
                markParagraphStarted(pFormatEl);
                return true;
            }

            return false;
        }
        catch(DataConversionException e) {
            EditorLogger.getLogger().error("Corrupted template file! Error in leaf element.", e);
            e.printStackTrace();
            return false;
        }
        catch(BadLocationException e) {
            EditorLogger.getLogger().error("Internal error occured while generating document.", e);
            e.printStackTrace();
            return false;
        }
        catch(IOException e) {
            EditorLogger.getLogger().error("IO Exception.. Pooling up!");
            e.printStackTrace();
            throw e;
        }
        catch(Exception e) {
            EditorLogger.getLogger().error("UnHandled exception occured...");
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Finds the paragraph (elem itself or the element DomParserFactory.copyElement returns) and,
     * when it differs from the last one checked, resets the header state and measures its header:
     * the text from the first child's start up to the first child not marked header="true".
     * Returns false only when no paragraph or no child list is found; a paragraph without a header
     * returns true with hasHeader false.
     */
    private boolean checkHeader(Element elem, String plainText) {
        // go up
        Element lCol = elem;

        if(!lCol.getName().equals("paragraph")) {
            lCol = DomParserFactory.copyElement(lCol);

            if((lCol == null) || (!lCol.getName().equals("paragraph"))) {
                EditorLogger.getLogger().error("Internal Error: Cannot check header, cannot find the paragraph element.");
                return false;
            }
        }

        // The same paragraph as last time reuses the header measurements already taken.
        if((headerAttr != null) && lCol.equals(headerAttr)) {
            return true;
        }
        else {
            List childs = lCol.getChildren();

            if(childs == null) {
                EditorLogger.getLogger().error("Internal Error: Trying to check headerAttr for paragraph without childs.");
                return false;
            }

            /**
             * a new paragraph: reset the header information.
             */
            headerAttr = lCol;
            hasHeader = false;
            headerTabCount = 0;
            hasHeaderField = false;


            String headerVal = ((Element) childs.get(0)).getAttributeValue("header");

            // Only a paragraph whose first child is marked header="true" has a header; the state
            // reset above already records that others have none.
            if((headerVal != null) && (headerVal.equals("true"))) {
                hasHeader = true;
            }
            else {
                return true;    // only headers need to be checked
            }

            try {
                // compose the header text and collect its tab positions.
                int headerStart = 0;
                int headerEnd = 0;
                String headerSegment = null;

                headerStart = (((Element) childs.get(0)).getAttribute(DocumentEx.styleNameKey).getIntValue()) + this.offsetShift;
                for(int i = 0; i < childs.size(); i++) {
                    Element chElm = (Element) childs.get(i);

                    headerVal = chElm.getAttributeValue("header");

                    // A header field of any type other than 2 marks the header as containing a
                    // field.
                    if((headerVal != null) && (headerVal.equals("true"))) {    // check if there is an auto field
                        if(chElm.getName().equals("field")) {
                            String typeField = chElm.getAttributeValue(AttributeUtils.FIELD_TYPE_KEY.toString());

                            if(typeField != null) {
                                int tok = Integer.parseInt(typeField);

                                if(tok != 2) {
                                    hasHeaderField = true;
                                }
                            }
                        }

                        continue;
                    }
                    else {
                        if(i == 0)
                            chElm = null;

                        headerEnd = (chElm.getAttribute(DocumentEx.styleNameKey).getIntValue()) + this.offsetShift;
                        break;
                    }
                }

                headerSegment = plainText.substring(headerStart, headerEnd);

                // The tab count is the number of parts split on tabs minus one; e.g. "A\tB\tC"
                // splits into three parts, giving two tabs.
                headerTabCount = headerSegment.split("\t").length - 1;
                headerTabCount = headerTabCount > 0 ? headerTabCount : 0;
                tabPositions = new int[headerTabCount];

                int start = 0;

                for(int i = 0; i < headerTabCount; i++) {
                    start = headerSegment.indexOf("\t", start);
                    tabPositions[i] = start;
                }
                // Leaves starting at or before this offset lie within the header, which
                // appendHeaderText uses to choose a smaller indentation.
                headerEndOffset = headerEnd;
            }
            catch(DataConversionException e) {
                EditorLogger.getLogger().error("Couldn't get start attr. for element. Tabs may be laid out irregularly...");
                e.printStackTrace();
            }
        }

        return true;
    }

    /**
     * A false result from checkHeader counts as no header.
     */
    protected boolean isHeaderParagraph(Element elem, String plainText) {
        if(!checkHeader(elem, plainText)) {
            return false;
        }

        return hasHeader;
    }

    /**
     * Writes the header-aligned padding: one tab per header tab when force is true, otherwise, for
     * an element starting within the header, one tab for each leading header tab position after
     * its start. Two spaces follow the tabs, or one while a break is pending, and addPadding puts
     * a newline first; e.g. two header tabs with force and addPadding give "\n\t\t  ".
     */
    protected List appendHeaderText(List outputList, Element element, String plainText,
        boolean addPadding, boolean force, AttributeSet pAttrs) {
        String padding = "";

        if(checkHeader(element, plainText)) {
            int elmOffset = Integer.MAX_VALUE;
            int curTabCount = headerTabCount;

            if(!force) {
                try {
                    elmOffset = getStartOffset(element);
                }
                catch(DataConversionException e) {
                    EditorLogger.getLogger().error("WARNING: Cannot determine start offset for the element." + e.getMessage());
                }

                // Offsets beyond the header keep the full tab count.
                if(elmOffset <= headerEndOffset) {
                    // retrieve size of padding (tab count) from the header tab positions
                    curTabCount = 0;

                    for(int i = 0; i < tabPositions.length && (elmOffset < tabPositions[i]); i++, curTabCount++) {
                    }
                }
            }

            for(int i = 0; i < curTabCount; i++) {
                padding = "\t" + padding;
            }
        }

        // Without tabs no spaces are added, so a plain break is just "\n".
        if(padding.length() > 0) {
            if(!this.pendingBreak) {
                padding += "  ";
            }
            else {
                padding += " ";
            }
        }

        // prepend newline only if caller stated as ok.
        if(addPadding) {
            padding = "\n" + padding;
        }

        if(pAttrs != null) {
            // Underlining is removed from a copy so padding and line breaks are never underlined;
            // the caller's set is not changed.
            if(StyleConstants.CharacterConstants.isUnderline(pAttrs)) {
                SimpleAttributeSet lpAttrs = new SimpleAttributeSet(pAttrs);

                StyleConstants.CharacterConstants.setUnderline(lpAttrs, false);
                pAttrs = lpAttrs;
            }
        }

        // false keeps the paragraph open after the last piece; the newline piece itself ends and
        // reopens the paragraph.
        return appendTextSpecs(outputList, padding, pAttrs, false);
    }

    /**
     * Converts each XML attribute into its typed Swing or model attribute by name and records the
     * element name under "$ename", which image, barcode and background image attributes overwrite.
     * Offsets, lengths and style names are skipped, and unknown names are logged at debug level
     * and dropped. A conversion or IO failure in one attribute is logged and the rest are still
     * read; other exceptions, such as NumberFormatException from Integer.parseInt, leave the
     * method.
     */
    public static AttributeSet toAttributes(Element pElem, StyleContext pStyles) {
        SimpleAttributeSet newDef = new SimpleAttributeSet();

        newDef.addAttribute("$ename", pElem.getName());

        Iterator it = pElem.getAttributes().listIterator();

        while(it.hasNext()) {
            try {
                Attribute attr = (Attribute) it.next();
                String attrName = attr.getName();

                if(("$ename".toString()).equals(attrName)) {
                    continue;
                }

                if((StyleContext.NamedStyle.NameAttribute.toString()).equals(attrName)) {
                    continue;
                }
                else if((StyleContext.NamedStyle.ResolveAttribute.toString()).equals(attrName)) {
                    // A parent style missing from the context falls back to hvl-default, which is
                    // itself null when createStyles found no root style.
                    Style rollStyle = pStyles.getStyle(attr.getValue());

                    if(rollStyle == null) {
                        System.out.println("Parser: Lost style: " + attr.getValue()
                            + ". Using HVL_DEFAULT as parent.");
                        rollStyle = pStyles.getStyle("hvl-default");
                    }

                    newDef.addAttribute(StyleContext.NamedStyle.ResolveAttribute, rollStyle);
                }
                else if((DocumentEx.styleNameKey).equals(attrName)) {
                    continue;
                }
                else if((DocumentEx.kindKey).equals(attrName)) {
                    continue;
                }
                else if(("width").toString().equals(attrName)) {
                    AttributeUtils.setWidth(newDef, attr.getFloatValue());
                }
                else if(("height").toString().equals(attrName)) {
                    AttributeUtils.setHeight(newDef, attr.getFloatValue());
                }
                else if(StyleConstants.FontConstants.Foreground.toString().equals(attrName)) {
                    // The stored integer includes the alpha in its top byte; e.g. -16777216 is
                    // opaque black.
                    StyleConstants.setForeground(newDef, new Color(attr.getIntValue(), true));
                }
                else if(StyleConstants.FontConstants.Background.toString().equals(attrName)) {
                    StyleConstants.setBackground(newDef, new Color(attr.getIntValue(), true));
                }
                else if(StyleConstants.FontConstants.FontSize.toString().equals(attrName)) {
                    StyleConstants.setFontSize(newDef, attr.getIntValue());
                }
                else if(StyleConstants.FontConstants.FontFamily.toString().equals(attrName)) {
                    StyleConstants.setFontFamily(newDef, attr.getValue());
                }
                else if(StyleConstants.FontConstants.Italic.toString().equals(attrName)) {
                    StyleConstants.setItalic(newDef, attr.getBooleanValue());
                }
                else if(StyleConstants.FontConstants.Subscript.toString().equals(attrName)) {
                    StyleConstants.setSubscript(newDef, attr.getBooleanValue());
                }
                else if(StyleConstants.FontConstants.Superscript.toString().equals(attrName)) {
                    StyleConstants.setSuperscript(newDef, attr.getBooleanValue());
                }
                else if(StyleConstants.FontConstants.StrikeThrough.toString().equals(attrName)) {
                    StyleConstants.setStrikeThrough(newDef, attr.getBooleanValue());
                }
                else if(StyleConstants.FontConstants.Bold.toString().equals(attrName)) {
                    StyleConstants.setBold(newDef, attr.getBooleanValue());
                }
                else if(StyleConstants.FontConstants.Underline.toString().equals(attrName)) {
                    StyleConstants.setUnderline(newDef, attr.getBooleanValue());
                }
                else if(AttributeUtils.IMAGE_KEY.toString().equals(attrName)) {
                    // The value is Base64-encoded image bytes; ImageIO.read returns null for data
                    // it cannot read, and that null is stored as the image.
                    byte[] ar = Base64Codec.decode(attr.getValue());
                    InputStream is = new ByteArrayInputStream(ar);
                    BufferedImage oImg = ImageIO.read(is);

                    AttributeUtils.setImage(newDef, oImg);
                    newDef.addAttribute("$ename", "image");
                }
                else if(AttributeUtils.FIELD_NAME_KEY.toString().equals(attrName)) {
                    AttributeUtils.setFieldName(newDef, attr.getValue());
                }
                else if(AttributeUtils.FIELD_TYPE_KEY.toString().equals(attrName)) {
                    AttributeUtils.setFieldType(newDef, (short) attr.getIntValue());
                }
                else if(AttributeUtils.FIELD_FLAG_KEY.toString().equals(attrName)) {
                    AttributeUtils.setFieldFlag(newDef, attr.getBooleanValue());
                }
                else if(AttributeUtils.INLINE_FLAG_KEY.toString().equals(attrName)) {
                    AttributeUtils.setInlineFlag(newDef, attr.getBooleanValue());
                }
                else if(AttributeUtils.GROUP_KEY.toString().equals(attrName)) {
                    AttributeUtils.setGroupKey(newDef, attr.getValue());
                }
                else if(AttributeUtils.GROUP_VALUE_KEY.toString().equals(attrName)) {
                    AttributeUtils.setGroupValue(newDef, attr.getValue());
                }
                else if(StyleConstants.ParagraphConstants.ResolveAttribute.toString().equals(attrName)) {
                    newDef.setResolveParent(pStyles.getStyle(attr.getValue()));
                }
                else if(StyleConstants.ParagraphConstants.Alignment.toString().equals(attrName)) {
                    StyleConstants.setAlignment(newDef, attr.getIntValue());
                }
                else if(StyleConstants.ParagraphConstants.SpaceAbove.toString().equals(attrName)) {
                    StyleConstants.setSpaceAbove(newDef, attr.getFloatValue());
                }
                else if(StyleConstants.ParagraphConstants.SpaceBelow.toString().equals(attrName)) {
                    StyleConstants.setSpaceBelow(newDef, attr.getFloatValue());
                }
                else if(StyleConstants.ParagraphConstants.LeftIndent.toString().equals(attrName)) {
                    StyleConstants.setLeftIndent(newDef, attr.getFloatValue());
                }
                else if(ParagraphAttributes.JUSTIFIED_KEY.toString().equals(attrName)) {
                    AttributeUtils.setJustified(newDef, attr.getBooleanValue());
                }
                else if(StyleConstants.ParagraphConstants.LineSpacing.toString().equals(attrName)) {
                    StyleConstants.setLineSpacing(newDef, attr.getFloatValue());
                }
                else if(StyleConstants.ParagraphConstants.RightIndent.toString().equals(attrName)) {
                    StyleConstants.setRightIndent(newDef, attr.getFloatValue());
                }
                else if(StyleConstants.ParagraphConstants.FirstLineIndent.toString().equals(attrName)) {
                    AttributeUtils.setFirstLineIndent(newDef, attr.getFloatValue());
                }
                else if(ParagraphAttributes.INDENT_KEY.toString().equals(attrName)) {
                    AttributeUtils.setIndent(newDef, attr.getFloatValue());
                }
                else if(ParagraphAttributes.KEEP_NEXT_KEY.toString().equals(attrName)) {
                    AttributeUtils.setKeepWithNext(newDef, attr.getBooleanValue());
                }
                else if(ParagraphAttributes.KEEP_TOGETHER_KEY.toString().equals(attrName)) {
                    AttributeUtils.setKeepTogether(newDef, attr.getBooleanValue());
                }
                else if(ParagraphAttributes.NUMBER_FORMAT_KEY.toString().equals(attrName)) {
                    AttributeUtils.setNumberFormat(newDef, attr.getValue());
                }
                else if(ParagraphAttributes.BREAK_TYPE_KEY.toString().equals(attrName)) {
                    AttributeUtils.setBreakType(newDef, attr.getValue());
                }
                else if(ParagraphAttributes.TAB_LEADER_KEY.toString().equals(attrName)) {
                    AttributeUtils.setTabLeader(newDef, attr.getValue());
                }
                else if(ParagraphAttributes.TAB_ALIGN_KEY.toString().equals(attrName)) {
                    AttributeUtils.setTabAlignment(newDef, attr.getValue());
                }
                else if(ParagraphAttributes.LINE_STYLE_KEY.toString().equals(attrName)) {
                    AttributeUtils.setLineStyle(newDef, attr.getValue());
                }
                else if(ParagraphAttributes.LINE_HEIGHT_KEY.toString().equals(attrName)) {
                    AttributeUtils.setLineHeightRule(newDef, attr.getValue());
                }
                else if(ParagraphAttributes.BORDER_SIDE_KEY.toString().equals(attrName)) {
                    AttributeUtils.setBorderSide(newDef, attr.getValue());
                }
                else if(ParagraphAttributes.LEADER_KEY.toString().equals(attrName)) {
                    AttributeUtils.setLeader(newDef, attr.getValue());
                }
                else if(ParagraphAttributes.PARAGRAPH_LEVEL_KEY.toString().equals(attrName)) {
                    AttributeUtils.setParagraphLevel(newDef, attr.getIntValue());
                }
                else if(ParagraphAttributes.INDENT_LEVEL_KEY.toString().equals(attrName)) {
                    AttributeUtils.setIndentLevel(newDef, attr.getIntValue());
                }
                else if(ParagraphAttributes.ELEMENT_ID_KEY.toString().equals(attrName)) {
                    // Every element id read raises the static maxListId, which parseDocument uses
                    // to continue list numbering after loading.
                    long idx = attr.getLongValue();

                    if(idx > maxListId) {
                        maxListId = idx;
                    }

                    AttributeUtils.setElementId(newDef, idx);
                }
                else if(ParagraphAttributes.GROUP_NAME_KEY.toString().equals(attrName)) {
                    AttributeUtils.setGroupName(newDef, attr.getValue());
                }
                else if(AttributeUtils.OPTIONAL_KEY.toString().equals(attrName)) {
                    AttributeUtils.setOptional(newDef, attr.getBooleanValue());
                }
                else if(ParagraphAttributes.RESTART_NUMBERING_KEY.toString().equals(attrName)) {
                    AttributeUtils.setRestartNumbering(newDef, attr.getBooleanValue());
                }
                else if(StyleConstants.TabSet.toString().equals(attrName)) {
                    // Tab stops are stored as comma-separated "position:alignment:leader" triples;
                    // e.g. "72.0:0:0,144.0:1:0" gives a left stop at 72 and a right stop at 144,
                    // both without leader.
                    String data = attr.getValue();
                    StringTokenizer tk = new StringTokenizer(data, ",");
                    List stops = new LinkedList();
                    TabStop[] type = new TabStop[0];

                    while(tk.hasMoreElements()) {
                        String str = (String) tk.nextElement();
                        float pos = Float.parseFloat(str.split(":")[0]);
                        int alg = Integer.parseInt(str.split(":")[1]);
                        int ldr = Integer.parseInt(str.split(":")[2]);

                        stops.add(new TabStop(pos, alg, ldr));
                    }

                    StyleConstants.setTabSet(newDef, new TabSet((TabStop[]) stops.toArray(type)));
                }
                else if(TableAttributes.TABLE_NAME.toString().equals(attrName)) {
                    TableAttributes.setTableName(newDef, attr.getValue());
                }
                else if(TableAttributes.COLUMN_COUNT.toString().equals(attrName)) {
                    TableAttributes.setColumnCount(newDef, (short) attr.getIntValue());
                }
                else if(TableAttributes.TABLE_WIDTH_KEY.toString().equals(attrName)) {
                    TableAttributes.setTableWidth(newDef, attr.getValue());
                }
                else if(TableAttributes.TABLE_ALIGN_KEY.toString().equals(attrName)) {
                    TableAttributes.setTableAlign(newDef, attr.getValue());
                }
                else if(("rowType").toString().equals(attrName)) {
                    RowAttributes.setRowType(newDef, attr.getValue());
                }
                else if(("rowName").toString().equals(attrName)) {
                    RowAttributes.setRowName(newDef, attr.getValue());
                }
                else if(TableAttributes.TABLE_STYLE_KEY.toString().equals(attrName)) {
                    TableAttributes.setTableStyle(newDef, attr.getValue());
                }
                else if(ExtraAttributes.EXTRA_A_KEY.toString().equals(attrName)) {
                    ExtraAttributes.setExtraA(newDef, attr.getValue());
                }
                else if(ExtraAttributes.EXTRA_COLOR_KEY.toString().equals(attrName)) {
                    // Unlike the foreground and background colours, this colour is read without
                    // alpha, so it is always opaque.
                    ExtraAttributes.setExtraColor(newDef, new Color(Integer.parseInt(attr.getValue())));
                }
                else if(ExtraAttributes.EXTRA_B_KEY.toString().equals(attrName)) {
                    ExtraAttributes.setExtraB(newDef, attr.getValue());
                }
                else if(ExtraAttributes.EXTRA_FLAG_D_KEY.toString().equals(attrName)) {
                    ExtraAttributes.setExtraFlagD(newDef, Boolean.valueOf(attr.getValue()).booleanValue());
                }
                else if(ExtraAttributes.EXTRA_FLAG_E_KEY.toString().equals(attrName)) {
                    ExtraAttributes.setExtraFlagE(newDef, Boolean.valueOf(attr.getValue()).booleanValue());
                }
                else if(ExtraAttributes.EXTRA_FLAG_C_KEY.toString().equals(attrName)) {
                    ExtraAttributes.setExtraFlagC(newDef, Boolean.valueOf(attr.getValue()).booleanValue());
                }
                else if(ExtraAttributes.EXTRA_NUM_KEY.toString().equals(attrName)) {
                    ExtraAttributes.setExtraNum(newDef, Integer.parseInt(attr.getValue()));
                }
                else if(ExtraAttributes.EXTRA_F_KEY.toString().equals(attrName)) {
                    ExtraAttributes.setExtraF(newDef, attr.getValue());
                }
                else if(ExtraAttributes.EXTRA_G_KEY.toString().equals(attrName)) {
                    ExtraAttributes.setExtraG(newDef, attr.getValue());
                }
                else if(ExtraAttributes.EXTRA_H_KEY.toString().equals(attrName)) {
                    ExtraAttributes.setExtraH(newDef, attr.getValue());
                }
                else if(ExtraAttributes.EXTRA_TEXT_FLAGS_KEY.toString().equals(attrName)) {
                    ExtraAttributes.setExtraTextFlags(newDef, BitSet32.parse(attr.getValue()));
                }
                else if(ExtraAttributes.EXTRA_INT_A_KEY.toString().equals(attrName)) {
                    ExtraAttributes.setExtraIntA(newDef, Integer.parseInt(attr.getValue()));
                }
                else if(ExtraAttributes.EXTRA_INT_B_KEY.toString().equals(attrName)) {
                    ExtraAttributes.setExtraIntB(newDef, Integer.parseInt(attr.getValue()));
                }
                else if(AttributeUtils.CUSTOM_FLAG_KEY.toString().equals(attrName)) {
                    AttributeUtils.setCustomFlag(newDef, attr.getBooleanValue());
                }
                else if(AttributeUtils.STYLE_NAME_KEY.toString().equals(attrName)) {
                    AttributeUtils.setStyleName(newDef, attr.getValue());
                }
                else if(WPAttributes.CLASS_NAME.toString().equals(attrName)) {
                    WPAttributes.setClassName(newDef, attr.getValue());
                }
                else if(WPAttributes.TEXT_WIDTH.toString().equals(attrName)) {
                    WPAttributes.setTextWidth(newDef, Integer.parseInt(attr.getValue()));
                }
                else if(WPAttributes.IMAGE_TYPE.toString().equals(attrName)) {
                    WPAttributes.setImageType(newDef, Integer.parseInt(attr.getValue()));
                }
                else if(WPAttributes.TILT_ANGLE.toString().equals(attrName)) {
                    WPAttributes.setTiltAngle((MutableAttributeSet) newDef, (double) attr.getFloatValue());
                }
                else if(WPAttributes.PAINT_STRATEGY.toString().equals(attrName)) {
                    WPAttributes.setPaintStrategy(newDef, Integer.parseInt(attr.getValue()));
                }
                else if(WPAttributes.IS_TILT_CROSS_PAGE.toString().equals(attrName)) {
                    WPAttributes.setTiltCrossPage(newDef, attr.getBooleanValue());
                }
                else if(WPAttributes.TEXT.toString().equals(attrName)) {
                    WPAttributes.setText(newDef, attr.getValue());
                }
                // border attributes
                else if("borderStyle".equals(attrName)) {
                    AttributeUtils.setBorderStyle(newDef, attr.getValue());
                }
                else if("borderSpec".equals(attrName)) {
                    AttributeUtils.setBorderSpec(newDef, attr.getIntValue());
                }
                else if("borderWidth".equals(attrName)) {
                    AttributeUtils.setBorderWidth(newDef, new Float(attr.getValue()).floatValue());
                }
                else if("borderColor".equals(attrName)) {
                    AttributeUtils.setBorderColor(newDef, new Color(attr.getIntValue(), true));
                }
                else if(WPAttributes.SPLIT_GRID.equals(attrName)) {
                    WPAttributes.setSplitGrid(newDef, TextUtils.deserializeArray(attr.getValue()));
                }
                else if(AttributeUtils.BARCODE_KEY.toString().equals(attrName)) {
                    AttributeUtils.setBarcode(newDef, attr.getValue());
                    newDef.addAttribute("$ename", "barcode");
                }
                else if(AttributeUtils.BACKGROUND_IMAGE_KEY.toString().equals(attrName)) {
                    AttributeUtils.setBackgroundImage(newDef, attr.getValue());
                    newDef.addAttribute("$ename", "bgImage");
                }
                else if(BgImageAttributes.BG_IMAGE_SOURCE.toString().equals(attrName)) {
                    BgImageAttributes.setBgImageSource(newDef, attr.getValue());
                }
                else if(BgImageAttributes.BG_IMAGE_BOTTOM_MARGIN.toString().equals(attrName)) {
                    BgImageAttributes.setBgImageBottomMargin(newDef, attr.getValue());
                }
                else if(BgImageAttributes.BG_IMAGE_UP_MARGIN.toString().equals(attrName)) {
                    BgImageAttributes.setBgImageUpMargin(newDef, attr.getValue());
                }
                else if(BgImageAttributes.BG_IMAGE_RIGHT_MARGIN.toString().equals(attrName)) {
                    BgImageAttributes.setBgImageRightMargin(newDef, attr.getValue());
                }
                else if(BgImageAttributes.BG_IMAGE_LEFT_MARGIN.toString().equals(attrName)) {
                    BgImageAttributes.setBgImageLeftMargin(newDef, attr.getValue());
                }
                else if(AttributeUtils.CELL_COL_SPAN_KEY.toString().equals(attrName)) {
                    AttributeUtils.setCellColSpan(newDef, attr.getIntValue());
                }
                else if(AttributeUtils.CELL_ROW_SPAN_KEY.toString().equals(attrName)) {
                    AttributeUtils.setCellRowSpan(newDef, attr.getIntValue());
                }
                else if(AttributeUtils.CELL_INDEX_KEY.toString().equals(attrName)) {
                    AttributeUtils.setCellIndex(newDef, attr.getIntValue());
                }
                else if(AttributeUtils.CELL_STYLE_INDEX_KEY.toString().equals(attrName)) {
                    AttributeUtils.setCellStyleIndex(newDef, attr.getIntValue());
                }
                else if(AttributeUtils.CELL_SEQ_KEY.toString().equals(attrName)) {
                    AttributeUtils.setCellSeq(newDef, attr.getLongValue());
                }
                else if(AttributeUtils.CELL_V_ALIGN_KEY.toString().equals(attrName)) {
                    AttributeUtils.setCellVAlign(newDef, attr.getValue());
                }
                else {
                    EditorLogger.getLogger().debug("Unhandled attribute: " + attrName + "=" + attr.getValue() + " of element type " + pElem.getName());
                }
            }
            catch(DataConversionException e) {
                e.printStackTrace();
                EditorLogger.getLogger().error(e.getMessage());
            }
            catch(IOException e) {
                e.printStackTrace();
                EditorLogger.getLogger().error(e.getMessage(), e);
            }
        }

        return newDef;
    }

    /**
     * Content elements and fields of type 2 count as content; any other field must carry a type
     * attribute or the check throws.
     */
    protected static boolean isContentElement(Element element) throws DataConversionException {
        if(element.getName().equals(CONTENT_TAG)) {
            return true;
        }
        else if(element.getName().equals("field")) {
            if(element.getAttribute(AttributeUtils.FIELD_TYPE_KEY.toString()).getIntValue() == 2) {
                return true;
            }
        }

        return false;
    }

    /**
     * A plain field is a replace field of type 1 whose FIELD_FLAG is true; the flag is read only
     * for type 1, so other types need no flag attribute.
     */
    protected static boolean isPlainField(Element field) throws DataConversionException {
        if(field.getAttribute(AttributeUtils.FIELD_TYPE_KEY.toString()).getIntValue() != 1) {
            return false;
        } // must be of type replace
        else if(!field.getAttribute(AttributeUtils.FIELD_FLAG_KEY.toString()).getBooleanValue()) {
            return false;
        } // must be plain type
        else {
            return true;
        }
    }

    /**
     * Shared by all instances: the highest ELEMENT_ID seen by toAttributes since parseDocument
     * last set it to zero.
     */
    private static long maxListId;
    /**
     * Holds the content text and the primary and alternate element lookups used by legacy field
     * expansion; the entry points set its text and clear it afterward.
     */
    protected final ParseState contentTracker = new ParseState(this, null, null);
    protected static final List supportedFormats = new VersionList(2);
    /**
     * Counters for "auto" and "autoas" labels inside and outside groups; processSections sets both
     * back to 1 after each top-level section.
     */
    private int headerAlphaCounter = 1;
    private int bodyAlphaCounter = 1;
    /**
     * Numbers "autot" fields; reset to 1 for each table and each repeated table copy.
     */
    private int autoNumberCounter = 1;
    /**
     * Lettering position for "autoa" fields; reset to 1 at the start of each paragraph.
     */
    private int alphaCounter = 1;
    /**
     * Set when a numbered label was written inside a repeating group, so the separator after the
     * occurrence becomes a header-aligned break instead of ", ".
     */
    private boolean autoLabelPending = false;
    /**
     * Read from the group's first section; when true, a shown value in an already started
     * paragraph is written in place instead of being deferred to pendingBreak.
     */
    private boolean suppressEmpty = false;
    /**
     * True while generateParagraphContent repeats a group inside a paragraph; it decides which
     * counters numbering fields use.
     */
    private boolean inGroup;
    /**
     * True while processSections repeats a section group; it lets "auto" and "autog" number
     * single-item inner groups when the sections repeat.
     */
    private boolean inGroupSection = false;
    /**
     * True when the current inner group has at most one data child.
     */
    private boolean singleItemGroup;
    /**
     * True when the current section group has at most one occurrence; it suppresses numbering of
     * "auto" and "autoa" fields outside inner groups.
     */
    private boolean singleOccurrence;
    private List groupCandidates;
    private List groupOutputs;
    /**
     * A field whose value equals this string is written as a header-aligned line break instead of
     * literal text.
     */
    protected final String listBreak = "\n\t  ";
    /**
     * Set by "autoa" fields when more alphabetic items follow in the section, so a separator is
     * written after the last occurrence too.
     */
    private boolean sameSectionAlpha = false;
    /**
     * The paragraph whose header was measured last; checkHeader measures again only when a
     * different paragraph arrives.
     */
    private Element headerAttr = null;
    private int headerTabCount = 0;
    private boolean hasHeader = false;
    private boolean hasHeaderField = false;
    protected int autoGroupCounter = 1;
    /**
     * Header tab positions measured by checkHeader and read by appendHeaderText to choose the
     * indentation of a leaf inside the header.
     */
    protected int[] tabPositions = null;
    /**
     * End of the header text, including offsetShift; leaves starting at or before it get a smaller
     * indentation.
     */
    protected int headerEndOffset = 0;
    /**
     * Leaves already written for boolean and value fields; with endedParagraphs it decides whether
     * a later value is deferred to pendingBreak.
     */
    protected Set startedParagraphs;
    /**
     * Paragraphs marked ended, added when a paragraph's content is done or a line break is
     * written.
     */
    protected Set endedParagraphs;
    /**
     * Set when a shown value was deferred; the next non-value leaf first writes the header
     * indentation and clears it.
     */
    protected boolean pendingBreak;
    /**
     * Table specs built from field data while a paragraph is generated; generateNode attaches them
     * after the paragraph's end spec and then clears the list.
     */
    protected List pendingSpecs;
    /**
     * Set from the root's format id on each parse and read by getFormatId; the parse cleanup
     * leaves it in place.
     */
    protected String formatId;
    protected static final String LEGACY_FORMAT_ID = "1.5";
    protected static final TabStop defaultTabStop = new TabStop(1.0F);
}
