/*
 * Turns the editor's XML document format into Swing ElementSpec lists and DocumentEx documents.
 * That format is a root carrying a format id, with properties, styles, content, elements and an
 * optional data child. Each element in the tree points into the shared content text through a
 * start-offset attribute and a length attribute, so without data, buildElementSpecs mirrors the
 * tree as start, content and end specs. With data, appendDocumentSpecs, buildNode, buildParagraph
 * and applyRules fill field elements from data values, repeat paragraph runs, rows and tables once
 * per matching data child, and emit numbering prefixes, separators and tab indents. Each entry
 * point stores the root, text, style context and option flags in instance fields before building,
 * and the builders read them from there, so calls on one instance must not overlap.
 */
package tr.com.ixvivio.uyap.system.editor.common.xml;

import com.sun.star.beans.Pair;

import java.awt.Color;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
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

import gnu.regexp.REMatch;
import gnu.regexp.RE;
import tr.com.ixvivio.uyap.system.editor.common.Base64Codec;
import tr.com.ixvivio.uyap.system.editor.common.EditorException;
import tr.com.ixvivio.uyap.system.editor.common.ElementLookup;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.container.VersionList;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.WPAttributes;
import tr.com.ixvivio.uyap.system.editor.common.parser.ElementBuilder;
import tr.com.ixvivio.uyap.system.editor.common.parser.PageFormatKeys;
import tr.com.ixvivio.uyap.system.editor.common.text.PaperSizes;
import tr.com.ixvivio.uyap.system.editor.common.text.SpecUtils;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorActions;
import tr.com.ixvivio.uyap.system.editor.common.udf.FormatException;
import tr.com.ixvivio.uyap.system.editor.utils.ImageUtils;
import tr.com.ixvivio.uyap.system.editor.utils.TemplateUtils;
import org.apache.commons.lang3.StringUtils;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeKeys;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeUtils;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeUtils2;
import tr.com.ixvivio.uyap.system.swing.wp.model.BgImageAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.ExtraAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.FieldAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.PageAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.PageSetup;
import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.RowAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.TableAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.WpBaseDocument;
import tr.com.ixvivio.uyap.system.swing.wp.prof.view.AttributedPrintable;
import tr.com.ixvivio.uyap.system.swing.wp.prof.view.ImagePrintable;
import tr.com.ixvivio.uyap.system.swing.wp.prof.view.TextPrintable;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.DomParserFacade;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.BitSet32;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags32;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextUtils;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * Reads the XML document format and turns it into styled document element specs.
 */
public class XmlDocumentParser implements ExportOptions, DocumentParser
{
    /**
     * Builds the final document from a spec array, supplies the input attributes used for
     * separators and indents, and receives the web and institution ids read by parseDocument;
     * buildParagraph and applyRules check it for null before asking it for attributes.
     */
    protected EditorActions documentFactory;

    //parse sırasında kullanılan geçici veriler
    private String contentText = null;
    /**
     * The elements child of the document being parsed; set at the start of each entry point and
     * reset to null by toSpecs, parseSpecs and the no-data path of parseDocument.
     */
    private org.jdom.Element elementsRoot = null;
    /**
     * The data child that drives template filling: when it is non-null and FLAG_IGNORE_DATA is not
     * set, entry points take the appendDocumentSpecs path; buildSpecs also passes it down to
     * buildLeafSpecs, where it supplies field values by name.
     */
    private org.jdom.Element dataElement = null;
    /**
     * Style context of the current parse, used by toAttributeSet to resolve parent style names for
     * start and content specs.
     */
    private javax.swing.text.StyleContext styleContext = null;
    /**
     * Paragraph template whose attributes reopen a paragraph each time appendTextSpecs splits text
     * at a line break; buildNode sets it before building each paragraph, and it must be set before
     * any text with a line break is appended.
     */
    private org.jdom.Element currentParagraph = null;
    /**
     * Document handed to the SpecUtils table builders when a field's data holds tables; set only
     * on the data paths of parseDocument, loadDocument and fillDocument.
     */
    private DocumentEx targetDocument = null;
    protected boolean pendingBreak = false;

    /**
     * Set from FLAG_SKIP_EMPTY; when true, replaceTokens rewrites the text buffer without
     * shrinking, splitting or moving the child elements that overlap a replaced token.
     */
    private boolean skipEmpty = false;
    /**
     * Set from FLAG_RESOLVE_FIELDS; when true, buildParagraph counts the data behind a paragraph's
     * groups and inline fields and may switch to the element and text offered by dataCursor.
     */
    private boolean resolveFields = false;

    //tag definitions
    public static final String PROPERTIES_TAG = "properties";
    /**
     * Names of the root's child elements; entry points read the parts through getChild with these
     * names, and a missing content, elements or styles child makes the parse fail.
     */
    protected static final String STYLES_TAG = "styles";
    protected static final String CONTENT_TAG = "content";
    public static final String ELEMENTS_TAG = "elements";
    protected static final String DATA_TAG = "data";
    /**
     * Its presence decides whether web and institution ids are read at all; parseDocument stores
     * what it finds as document properties under this tag and INSTITUTION_ID_TAG.
     */
    public static final String WEB_ID_TAG = "webID";
    public static final String INSTITUTION_ID_TAG = "institutionId";
    /**
     * Child whose TAB_LENGTH attribute, parsed as a float, becomes the document's tab width.
     */
    public static final String TAB_LENGTH_TAG = "tabLength";

    //element kinds
    protected static final int KIND_SKIP = 2;
    /**
     * getElementKind result for elements written once, with their children built against the same
     * data element.
     */
    protected static final int KIND_BLOCK = 3;
    /**
     * getElementKind result for tables and rows that have a named, typed row other than headerRow;
     * buildNode repeats such an element once for every matching data child.
     */
    protected static final int KIND_ROW_HEADER = 4;
    /**
     * getElementKind result for paragraph elements, which buildNode hands to buildParagraph.
     */
    protected static final int KIND_PARAGRAPH = 5;

    /**
     * Set by buildParagraph when applyRules reports a field without usable data; reset at the
     * start of every paragraph and by resetFields.
     */
    protected boolean hasMissingValues;
    /**
     * Added to every stored start offset in applyRules and readHeaderTabs and to range bounds in
     * replaceMarkedRanges, which lowers it by the characters each token replacement removes, so
     * later offsets still land on the shortened text.
     */
    protected int offsetDelta = 0;
    protected org.jdom.Element rootTemplate = null;
    protected org.jdom.Element defaultTemplate = null;
    /**
     * Every text passed to appendTextSpecs is appended here; resetFields does not clear it.
     */
    protected String accumulatedText = "";
    /**
     * Set when a value field repeats in a paragraph already completed; applyRules then writes an
     * indented line break before the next non-value element and clears the flag, and
     * appendIndented uses one trailing space instead of two while it is set.
     */
    protected boolean pendingLineBreak = false;
    /**
     * Table specs produced from field data while a paragraph is built; buildNode attaches them
     * after the paragraph's end spec with SpecUtils.attachPending and clears the list.
     */
    protected List deferredSpecs;

    /**
     * format_id value of the last root read by toSpecs or parseDocument; parseDocument also stores
     * it as a document property.
     */
    protected String formatId;
    /**
     * Highest format id treated as legacy; processLegacyConsistency compares with
     * String.compareTo, so the test is lexicographic: "1.4" and "1.10" both count as legacy, "1.6"
     * does not.
     */
    protected static final String LEGACY_FORMAT_VERSION = "1.5";
    protected static final javax.swing.text.TabStop DEFAULT_TAB_STOP = new javax.swing.text.TabStop(1.0F);
    /**
     * Largest paragraph element id met by toAttributeSet; it is static, so every instance shares
     * it. parseDocument sets it to 0 before building and afterwards either seeds the document's id
     * counter from it or, when it stays 0, generates list ids.
     */
    private static long maxElementId;
    /**
     * Holds the content text of the current parse; buildParagraph seeks it to a paragraph when
     * resolving fields and takes the element and text it offers in place of the template's.
     */
    protected final ParagraphCursor dataCursor = new ParagraphCursor(this, null, null);
    /**
     * Accepted format_id values; readRoot rejects any document whose root id is not in this list.
     */
    protected static final List knownStyles = new VersionList(2);
    /**
     * Numbering counters for applyRules: headingCounter serves auto and autoas numbering inside
     * field groups and subCounter the same outside them, tableCounter serves autot numbering and
     * restarts per table repetition, letterCounter serves autoa numbering and restarts per
     * paragraph. appendDocumentSpecs resets headingCounter and subCounter to 1 after each
     * top-level child or paragraph run.
     */
    private int headingCounter = 1;
    private int subCounter = 1;
    private int tableCounter = 1;
    private int letterCounter = 1;
    /**
     * Set when a numbering prefix was written inside a repeated field group; buildParagraph then
     * separates the group items with an indented line break instead of ", " and clears it.
     */
    private boolean needsPrefix = false;
    /**
     * Read from the first paragraph of each data-repeated paragraph run; while true, applyRules
     * writes value fields and inline true fields again even when their paragraph was already
     * completed.
     */
    private boolean restartNumbering = false;

    /**
     * True while buildParagraph repeats a field group, which switches applyRules to headingCounter
     * and the group rules for prefixes.
     */
    private boolean inGroup;
    /**
     * True while appendDocumentSpecs repeats a paragraph run over its data children.
     */
    private boolean inGroupOccurrence = false;
    /**
     * True when the data holds at most one element for the current field group; auto numbering
     * inside the group is then left out unless a paragraph run with several items is being
     * repeated.
     */
    private boolean singleItemGroup;
    /**
     * True when the current paragraph run has at most one data element; outside field groups, auto
     * and autoa numbering are then left out. It keeps its value after the run ends.
     */
    private boolean onlyItemCurrent;
    private List pendingParagraphs;
    private List pendingGroups;
    /**
     * Marker prefix for a field whose key is empty; applyRules answers it with a line break
     * indented to the paragraph's header tabs instead of text.
     */
    protected final String PREFIX_BREAK = "\n\t  ";
    /**
     * Set by hasAutoItems during autoa numbering in a group; when true, buildParagraph writes a
     * separator after the last item of a group as well.
     */
    private boolean lastItemInGroup = false;
    /**
     * Paragraph whose header layout readHeaderTabs last measured; a repeat call for the same
     * paragraph reuses headerAttr, tabCount, tabPositions and headerEnd.
     */
    private org.jdom.Element headerParagraph = null;
    /**
     * Number of tabs in the header text of headerParagraph; appendIndented writes that many tabs
     * when indenting all the way.
     */
    private int tabCount = 0;
    /**
     * True when the first child of headerParagraph carries header="true"; hasFieldHeader returns
     * it.
     */
    private boolean headerAttr = false;
    private boolean nonInlineHeaderField = false;
    /**
     * Counter for autog numbering; it is set only by its initializer and incremented in
     * applyRules, so it keeps counting across every group and paragraph an instance builds.
     */
    protected int groupCounter = 1;
    /**
     * Positions of the header tabs, counted from the start of the header text; appendIndented
     * compares element starts against them.
     */
    protected int[] tabPositions = null;
    /**
     * Start offset, shifted by offsetDelta, of the first child after the header part; elements
     * starting at or before it get a partial indent in appendIndented.
     */
    protected int headerEnd = 0;
    /**
     * Replacement elements whose value has been written; together with completedParagraphs they
     * let isPendingParagraph detect a value met again in a finished paragraph.
     */
    protected Set markedElements;
    /**
     * Paragraphs already built, added by markParagraphDone when buildParagraph ends or
     * appendTextSpecs splits a paragraph.
     */
    protected Set completedParagraphs;

    /**
     * Keeps the factory and prepares the per-parse collections through initialize.
     */
    public XmlDocumentParser(EditorActions factory)
    {
        documentFactory = factory;
        initialize();
    }

    /**
     * Overridable start-up step; the base version only resets the collections and flags.
     */
    protected void initialize()
    {
        resetFields();
    }

    /**
     * Replaces the pending, marked and completed collections and the deferred spec list with empty
     * ones and clears hasMissingValues and formatId; counters, the header cache and the other
     * flags keep their values.
     */
    protected void resetFields()
    {
        hasMissingValues = false;
        pendingParagraphs = new ArrayList();
        pendingGroups = new ArrayList();
        markedElements = new HashSet();
        completedParagraphs = new HashSet();
        deferredSpecs = new ArrayList();
        formatId = null;
    }

    /**
     * True when the given format_id value is in the shared knownStyles list.
     */
    private static boolean isKnownStyle(String styleValue)
    {
        return getKnownStyles().contains((styleValue));
    }

    /**
     * Returns the shared static list itself, so an addition through it changes what readRoot
     * accepts for every instance.
     */
    public static List getKnownStyles()
    {
        return knownStyles;
    }

    /**
     * Builds specs for a view's subtree and inserts them into an existing document. The view's
     * root and text buffer stand in for the document parts, data and option flags are switched off
     * so every leaf is cut from the text, and the result is inserted at the view's level-2
     * position and also returned.
     */
    @SneakyThrows
    public List parseFragment(DocumentEx doc, ElementBuilder view)
    {
        elementsRoot = view.getRoot();
        dataElement = null;
        styleContext = doc.getStyleContext();
        contentText = view.getTextBuffer().toString();
        dataCursor.setText(contentText);
        resolveFields = false;
        skipEmpty = false;

        // buildSpecs reads the fields set above, not its second and third arguments.
        List specList = buildSpecs(elementsRoot, styleContext, contentText);
        // Drops the start and end spec of the view root so only its children are inserted; this
        // expects the root to have children, since a childless root yields at most one spec.
        specList.remove(0);
        specList.remove(specList.size() - 1);
        // A leading end spec closes the element at the insert position before the block's specs
        // start.
        if (view.firstChildIsBlock())
        {
            specList.add(0, createEndSpec());
        }

        doc.insertElements(specList, view.getLevel2());
        return specList;
    }

    /**
     * Returns the root's FORMAT_ID attribute value, or null when it is absent.
     */
    protected String readFormatId(org.jdom.Element element)
    {
        String id = element.getAttributeValue(AttributeUtils.FORMAT_ID.toString());
        return id;
    }

    /**
     * Format id of the last document read by toSpecs or parseDocument.
     */
    public String getFormatId()
    {
        return formatId;
    }

    /**
     * Adds delta to the start-offset attribute of the element and, recursively, of all its
     * descendants; an element without the attribute is left as is, but its children are still
     * shifted. A non-numeric offset surfaces as DataConversionException through SneakyThrows.
     */
    @SneakyThrows
    protected void shiftOffsets(org.jdom.Element element, int delta)
    {
        org.jdom.Attribute attOffset = element.getAttribute(DocumentEx.styleNameKey);
        if (attOffset != null)
        {
            int newOffset = attOffset.getIntValue() + delta;
            element.setAttribute(DocumentEx.styleNameKey, newOffset + "");
        }
        java.util.List children = element.getChildren();
        if (children != null)
        {
            int length = children.size();
            for (int i = 0; i < length; i++)
            {
                shiftOffsets((org.jdom.Element)children.get(i), delta);
            }
        }
    }

    /**
     * Appends a second document to a template: the source's element children move under the
     * template's elements, the source text is appended after the template text, and the combined
     * root is written to outputStream, which is flushed but not closed. Styles, properties and
     * data of the source are dropped; only the template's are written.
     */
    @SneakyThrows
    public void mergeTemplates(InputStream template, InputStream source, OutputStream outputStream)
    {
        org.jdom.Element templateRoot = readRoot(template);
        org.jdom.Element templateContents = templateRoot.getChild("content");
        org.jdom.Element templateElement = templateRoot.getChild("elements");
        String templateText = templateContents.getText();
        // Local value that hides the offsetDelta field; source offsets must grow by the template
        // text length because the source text will follow it.
        int offsetDelta = templateText.length();

        org.jdom.Element sourceRoot = readRoot(source);
        org.jdom.Element sourceContents = sourceRoot.getChild("content");
        org.jdom.Element sourceElement = sourceRoot.getChild("elements");
        // Example: with 40 characters of template text, a source element starting at 3 now starts
        // at 43, the same character in the joined text.
        shiftOffsets(sourceElement, offsetDelta);
        java.util.List children = sourceElement.getChildren();
        int size = children.size();

        //always the first one, since every moved child is removed from the source
        for (int i = 0; i < size; i++)
        {
            org.jdom.Element child = (org.jdom.Element)children.get(0);
            sourceElement.removeContent(child);
            templateElement.addContent(child);
        }
        StringBuffer buffer = new StringBuffer(templateText);
        buffer.append(sourceContents.getText());
        org.jdom.Element content = new org.jdom.Element("content");
        // The joined text goes into a fresh content element as CDATA, added as the root's last
        // child after the old content element is removed.
        org.jdom.CDATA data = new org.jdom.CDATA(buffer.substring(0));
        content.addContent(data);
        templateRoot.removeContent(templateContents);
        templateRoot.addContent(content);

        org.jdom.output.XMLOutputter setOut = new org.jdom.output.XMLOutputter();
        setOut.output(templateRoot, outputStream);
        outputStream.flush();
    }

    /**
     * Builds the spec list with toSpecs and keeps only its text.
     */
    @Override
    public String parseToText(org.jdom.Element rootElement, int optionsFlag)
    {
        List specs = toSpecs(rootElement, optionsFlag);
        return specsToText(specs);
    }

    /**
     * Concatenates the characters of every content spec in order; start and end specs add nothing,
     * so paragraph breaks appear only as the newline characters inside the content.
     */
    public String specsToText(List specs)
    {
        int length = specs.size();
        // Capacity guess of ten characters per spec; the buffer grows as needed.
        StringBuffer buffer = new StringBuffer(length * 10);
        javax.swing.text.DefaultStyledDocument.ElementSpec spec = null;
        for (int i = 0; i < length; i++)
        {
            spec = (javax.swing.text.DefaultStyledDocument.ElementSpec)specs.get(i);
            if (spec.getType() == javax.swing.text.DefaultStyledDocument.ElementSpec.ContentType)
            {
                char s[] = spec.getArray();
                if (s != null)
                {
                    buffer.append(s);
                }
            }
        }
        return buffer.toString();
    }

    /**
     * Builds the spec list for a parsed root without creating a document, reading styles without
     * touching the legacy defaults. With data, the filled list gets an end spec at the front and
     * loses its last spec; otherwise it is the plain mirror of the element tree. The per-parse
     * fields are cleared in the finally block whether building succeeds or not, and any failure
     * other than a DataConversionException surfaces as an EditorException with an empty message.
     */
    @SneakyThrows
    public List toSpecs(org.jdom.Element docRoot, int flags)
    {
        formatId = readFormatId(docRoot);
        org.jdom.Element contentRoot = docRoot.getChild(CONTENT_TAG);
        org.jdom.Element elements = docRoot.getChild(ELEMENTS_TAG);
        this.elementsRoot = elements;
        this.dataElement = docRoot.getChild(DATA_TAG);
        StyleContext styleContext = parseStyles(docRoot.getChild(STYLES_TAG), false);
        this.styleContext = styleContext;
        String textContent = contentRoot.getText();
        this.contentText = textContent;
        dataCursor.setText(this.contentText);
        // The int flags are read as individual option bits.
        BitSet32 optionFlags = new BitSet32(flags);
        resolveFields = optionFlags.isSet(ExportOptions.FLAG_RESOLVE_FIELDS);
        skipEmpty = optionFlags.isSet(ExportOptions.FLAG_SKIP_EMPTY);
        List specList = new ArrayList();
        try
        {
            //the calls below may throw it without declaring
            if (false)
            {
                throw (org.jdom.DataConversionException)null;
            }
            // With no data or FLAG_IGNORE_DATA set, dataElement is nulled so buildLeafSpecs cuts
            // every leaf from the content text.
            if (dataElement == null || optionFlags.isSet(ExportOptions.FLAG_IGNORE_DATA))
            {
                dataElement = null;
                specList = buildSpecs(elements, styleContext, textContent);
            } else
            {
                appendDocumentSpecs(specList, elementsRoot, dataElement);
                SpecUtils.normalizeSpecList(specList);
                specList.add(0, createEndSpec());
                specList.remove(specList.size() - 1);
            }
        } catch (org.jdom.DataConversionException jdomEx)
        {
            String msg = "Corrupted document: " + jdomEx.getMessage();
            EditorLogger.getInstance().error(msg);
            ErrorLogger.log(jdomEx);
            throw new EditorException(msg);
        } catch (Exception anyEx)
        {
            EditorLogger.getInstance().error("--unknown exception caught...");
            ErrorLogger.log(anyEx);
            throw new EditorException("");
        } finally
        {
            this.contentText = null;
            this.elementsRoot = null;
            this.dataElement = null;
            this.styleContext = null;
            dataCursor.setText("");
        }
        return specList;
    }

    /**
     * Reads a whole document from a stream and builds a DocumentEx. The root must pass readRoot's
     * format check; styles are parsed with the legacy defaults updated, and the page format is
     * read before building and stored afterwards. After the build, tab width, page format, format
     * id, page image and background image are applied, legacy formats get their paragraph
     * adjustments, and element ids are either taken from the highest id read or generated for
     * lists. Failures surface as EditorException, and the web and institution ids reach the
     * factory only after success.
     */
    @Override
    @SneakyThrows
    public DocumentEx parseDocument(InputStream is, int flags)
    {
        org.jdom.Element docRoot = readRoot(is);

        formatId = readFormatId(docRoot);

        org.jdom.Element properties = docRoot.getChild(PROPERTIES_TAG);
        org.jdom.Element contentRoot = docRoot.getChild(CONTENT_TAG);
        org.jdom.Element elements = docRoot.getChild(ELEMENTS_TAG);
        org.jdom.Element webID = docRoot.getChild(WEB_ID_TAG);

        // Both ids stay null when the document has no webID child.
        String webProfileName = null, ownerInstName = null;

        // The institution comes from the webID child's instID attribute, or from a separate
        // institutionId child when instID is missing.
        if (webID != null)
        {
            webProfileName = webID.getAttributeValue("");
            if (webID.getAttributeValue("instID") != null)
            {
                ownerInstName = webID.getAttributeValue("instID");
            }
            else if (docRoot.getChild(INSTITUTION_ID_TAG) != null && docRoot.getChild(INSTITUTION_ID_TAG).getAttributeValue("") != null)
            {
                ownerInstName = docRoot.getChild(INSTITUTION_ID_TAG).getAttributeValue("");
            }
        }
        org.jdom.Element tabLengthElement = docRoot.getChild(TAB_LENGTH_TAG);
        this.elementsRoot = elements;
        this.dataElement = docRoot.getChild(DATA_TAG);
        StyleContext styleContext = parseStyles(docRoot.getChild(STYLES_TAG), true);
        this.styleContext = styleContext;

        DocumentEx document = null;
        String textContent = contentRoot.getText();
        this.contentText = textContent;
        dataCursor.setText(this.contentText);
        BitSet32 optionFlags = new BitSet32(flags);
        resolveFields = optionFlags.isSet(ExportOptions.FLAG_RESOLVE_FIELDS);
        skipEmpty = optionFlags.isSet(ExportOptions.FLAG_SKIP_EMPTY);
        List specList = new ArrayList();
        // Reset so toAttributeSet records only the ids of this document.
        maxElementId = 0;
        try
        {
            //the calls below may throw it without declaring
            if (false)
            {
                throw (org.jdom.DataConversionException)null;
            }
            // Read with a null document, so the page is only returned here and stored as a
            // property once the document exists; the pageFormat child and its margin and
            // orientation attributes must be present.
            PageSetup page = parsePageFormat(properties, (DefaultStyledDocument)null);
            if (dataElement == null || optionFlags.isSet(ExportOptions.FLAG_IGNORE_DATA))
            {
                dataElement = null;
                specList = buildSpecs(elements, styleContext, textContent);
                this.dataElement = null;
                this.styleContext = null;
                dataCursor.setText("");
                this.contentText = null;
                this.elementsRoot = null;
                javax.swing.text.DefaultStyledDocument.ElementSpec[] specArray = (javax.swing.text.DefaultStyledDocument.ElementSpec[])(specList.toArray(new javax.swing.text.DefaultStyledDocument.ElementSpec[specList.size()]));
                document = documentFactory.createDocumentFromSpecs(styleContext, specArray);
            } else
            {
                // A document is created first so targetDocument is set for the SpecUtils table
                // builders while filling; the factory then builds the returned document from the
                // finished spec list.
                document = new DocumentEx(styleContext);
                this.targetDocument = document;
                document.beginBatch();
                appendDocumentSpecs(specList, elementsRoot, dataElement);
                SpecUtils.normalizeSpecList(specList);
                specList.add(0, createEndSpec());
                specList.remove(specList.size() - 1);
                javax.swing.text.DefaultStyledDocument.ElementSpec[] specArray = null;
                specArray = (javax.swing.text.DefaultStyledDocument.ElementSpec[])(specList.toArray(new javax.swing.text.DefaultStyledDocument.ElementSpec[specList.size()]));
                document = documentFactory.createDocumentFromSpecs(styleContext, specArray);
            }

            // Optional; when the child exists, its TAB_LENGTH attribute must parse as a float.
            if (tabLengthElement != null)
            {
                document.setTabWidth(new Float(tabLengthElement.getAttributeValue(AttributeUtils.TAB_LENGTH)).floatValue());
            }

            document.setProperty(DocumentEx.PAGE_FORMAT, page);
            document.setProperty(AttributeUtils.FORMAT_ID.toString(), formatId);

            this.parsePageImage(properties, document);
            org.jdom.Element bgImageElement = properties.getChild("bgImage");

            if (bgImageElement != null)
            {
                org.jdom.Attribute bgImage = bgImageElement.getAttribute((String)BgImageAttributes.BG_IMAGE_SOURCE);

                // A non-blank source name becomes the template name; otherwise the template name
                // is emptied and the image is decoded from the data attribute, if there is one.
                if (bgImage != null && !StringUtils.isBlank(bgImage.getValue()))
                {
                    document.setTemplateName(bgImage.getValue());
                } else
                {
                    document.setTemplateName("");
                    bgImage = bgImageElement.getAttribute((String)BgImageAttributes.BG_IMAGE_DATA);
                    document.setSignatureImage((bgImage != null) ? ImageUtils.decodeImage(bgImage.getValue()) : null);
                }

                // The four margin attributes are copied as strings into the setters below; each
                // must be present whenever a bgImage child exists.
                document.setContentPath(bgImageElement.getAttribute((String)BgImageAttributes.BG_IMAGE_LEFT_MARGIN).getValue());
                document.setSourceUrl(bgImageElement.getAttribute((String)BgImageAttributes.BG_IMAGE_RIGHT_MARGIN).getValue());
                document.setSignaturePath(bgImageElement.getAttribute((String)BgImageAttributes.BG_IMAGE_UP_MARGIN).getValue());
                document.setOutputPath(bgImageElement.getAttribute((String)BgImageAttributes.BG_IMAGE_BOTTOM_MARGIN).getValue());
            }
            processLegacyConsistency(document);
            if (maxElementId == 0) //no element id was read
            {
                processListConsistency(document);
            } else
            {
                // Id numbering continues after the highest id read, so elements created later do
                // not repeat one.
                document.idCounter.set((int)maxElementId);
            }
        } catch (org.jdom.DataConversionException jdomEx)
        {
            String msg = "Corrupted document: " + jdomEx.getMessage();
            EditorLogger.getInstance().error(msg);
            ErrorLogger.log(jdomEx);
            throw new EditorException(msg);
        } catch (Exception anyEx)
        {
            EditorLogger.getInstance().error("--unknown exception caught...");
            ErrorLogger.log(anyEx);
            throw new EditorException("Doküman oluşturulamadı!");
        } finally
        {
            if (document != null)
            {
                document.endBatch();
            }
        }

        // Reached only after a successful build, so a failed parse leaves the factory's previous
        // web and institution ids in place.
        documentFactory.setWebId(webProfileName);
        document.putProperty(WEB_ID_TAG, webProfileName);
        documentFactory.setInstId(ownerInstName);
        document.putProperty(INSTITUTION_ID_TAG, ownerInstName);
        return document;
    }

    /**
     * Parses a stream into a style context and a spec array without building a document; the array
     * keeps the outer start and end spec of the elements root. Styles are parsed with the legacy
     * defaults updated, and failures surface as EditorException.
     */
    @SneakyThrows
    public Pair parseSpecs(InputStream inputStream, int importFlags)
    {
        org.jdom.Element docRoot = readRoot(inputStream);
        org.jdom.Element contentRoot = docRoot.getChild(CONTENT_TAG);
        org.jdom.Element elements = docRoot.getChild(ELEMENTS_TAG);
        this.elementsRoot = elements;
        StyleContext styleContext = parseStyles(docRoot.getChild(STYLES_TAG), true);
        this.styleContext = styleContext;

        String textContent = contentRoot.getText();
        this.contentText = textContent;
        dataCursor.setText(this.contentText);
        BitSet32 optionFlags = new BitSet32(importFlags);
        resolveFields = optionFlags.isSet(ExportOptions.FLAG_RESOLVE_FIELDS);
        skipEmpty = optionFlags.isSet(ExportOptions.FLAG_SKIP_EMPTY);
        javax.swing.text.DefaultStyledDocument.ElementSpec[] specArray = null;
        try
        {
            //the calls below may throw it without declaring
            if (false)
            {
                throw (org.jdom.DataConversionException)null;
            }
            List specs = buildSpecs(elements, styleContext, textContent);
            this.dataElement = null;
            this.styleContext = null;
            dataCursor.setText("");
            this.contentText = null;
            this.elementsRoot = null;
            specArray = (javax.swing.text.DefaultStyledDocument.ElementSpec[])(specs.toArray(new javax.swing.text.DefaultStyledDocument.ElementSpec[specs.size()]));
        } catch (org.jdom.DataConversionException jdomEx)
        {
            String msg = "Corrupted document: " + jdomEx.getMessage();
            EditorLogger.getInstance().error(msg);
            ErrorLogger.log(jdomEx);
            throw new EditorException(msg);
        } catch (Exception anyEx)
        {
            EditorLogger.getInstance().error("--unknown exception caught...");
            ErrorLogger.log(anyEx);
            throw new EditorException("Doküman oluşturulamadı!");
        }
        return new Pair(styleContext, specArray);
    }

    /**
     * Adjusts paragraphs of documents whose format id sorts at or below LEGACY_FORMAT_VERSION and
     * reports whether any paragraph changed; a document without a format id property is left alone
     * with a warning.
     */
    protected static boolean processLegacyConsistency(DocumentEx document)
    {
        int dirtyCount = 0;
        String formatId = (String)document.getProperty(AttributeUtils.FORMAT_ID);
        if (formatId == null)
        {
            EditorLogger.getInstance().warn("XMLDocumentParser.processLegacyConsistency -> null formatId");
            return false;
        }
        if (formatId.compareTo(LEGACY_FORMAT_VERSION) <= 0)
        {
            int offset = 0;
            int limit = document.getLength();
            boolean dirty = false;
            javax.swing.text.Element paragraph = document.getParagraphElement(offset);
            // Walks the document paragraph by paragraph: each step jumps to the end offset of the
            // current paragraph, and the loop stops once that offset reaches the document length.
            while (offset < limit)
            {
                dirty = false;
                AttributeSet attrs = paragraph.getAttributes();
                SimpleAttributeSet newAttributes = null;
                int start = paragraph.getStartOffset();
                int length = paragraph.getEndOffset() - start;
                //not left aligned paragraphs containing tabs are forced to left alignment
                if (StyleConstants.getAlignment(attrs) != StyleConstants.ALIGN_LEFT)
                {
                    String text = null;
                    try
                    {
                        // A text that cannot be read is treated below as if it held a tab.
                        text = document.getText(start, length);
                    } catch (BadLocationException badLocEx)
                    {
                        ErrorLogger.log(badLocEx);
                    }
                    if (text == null || text.indexOf("\t") > -1)
                    {
                        if (newAttributes == null)
                        {
                            newAttributes = new SimpleAttributeSet(attrs);
                        }
                        AttributeUtils.setForceLeftAlign(newAttributes, true);
                        dirty = true;
                    }
                }
                //legacy line spacing is one more than the current one
                float spacing = StyleConstants.getLineSpacing(attrs);
                if (spacing > 0F)
                {
                    // Example: a stored spacing of 1.5 becomes 0.5; zero or negative spacing is
                    // left untouched.
                    spacing -= 1.0F;
                    if (newAttributes == null)
                    {
                        newAttributes = new SimpleAttributeSet(attrs);
                    }
                    StyleConstants.setLineSpacing(newAttributes, spacing);
                    dirty = true;
                }
                //apply changes
                if (dirty)
                {
                    // Replaces the paragraph's whole attribute set with the copy, which already
                    // holds the old attributes plus the changes.
                    document.setParagraphAttributes(start, 0, newAttributes, true);
                    ++dirtyCount;
                    EditorLogger.getInstance().info("paragraph at " + paragraph.getStartOffset() + " has been changed.");
                }
                dirty = false;
                offset = paragraph.getEndOffset();
                paragraph = document.getParagraphElement(offset);
            }
        }
        if (dirtyCount > 0)
            return true;
        return false;
    }

    /**
     * Numbers runs of consecutive list paragraphs from 1, then sets the document's id counter to
     * the last number used. Example: paragraphs list, list, text, list get ids 1, 1, none, 2, and
     * the counter becomes 2. Errors are logged, and endListUpdate runs whenever the walk has
     * started. Needs the format id property, like processLegacyConsistency.
     */
    protected static void processListConsistency(DocumentEx document)
    {
        String formatId = (String)document.getProperty(AttributeUtils.FORMAT_ID);
        if (formatId == null)
        {
            EditorLogger.getInstance().warn("XMLDocumentParser.processListConsistency -> null formatId");
            return;
        }
        try
        {
            document.beginListUpdate();
            int offset = 0;
            int limit = document.getLength();
            javax.swing.text.Element current = null;
            long paraCounter = 0;
            final Object paraIdKey = ParagraphAttributes.ELEMENT_ID_KEY;
            javax.swing.text.Element next = document.getParagraphElement(offset);
            while (offset < limit)
            {
                if (AttributeUtils.isList(next.getAttributes()))
                {
                    //consecutive list paragraphs share one id
                    MutableAttributeSet mutableAttr = (MutableAttributeSet)next.getAttributes();
                    // current is null at the start of a run, so the counter advances only there.
                    if (current == null)
                    {
                        ++paraCounter;
                    }
                    // Writes into the paragraph's attribute set in place, which requires that set
                    // to be mutable.
                    mutableAttr.addAttribute(paraIdKey, paraCounter);
                    current = next;
                } else
                {
                    current = null;
                }
                offset = next.getEndOffset();
                next = document.getParagraphElement(offset);
            }
            document.idCounter.set((int)paraCounter);
        } catch (Exception e)
        {
            ErrorLogger.log(e);
        } finally
        {
            document.endListUpdate();
        }
    }

    /**
     * Builds a document from an already parsed root, using the flags only for FLAG_IGNORE_DATA;
     * resolveFields and skipEmpty keep their previous values. Unlike parseDocument it skips the
     * format check and stores the page format straight into the document. On failure it logs and
     * returns whatever document exists, possibly null, instead of throwing.
     */
    public DocumentEx loadDocument(org.jdom.Element rootElement, int loadFlags)
    {
        org.jdom.Element properties = rootElement.getChild(PROPERTIES_TAG);
        org.jdom.Element contentRoot = rootElement.getChild(CONTENT_TAG);
        org.jdom.Element elements = rootElement.getChild(ELEMENTS_TAG);
        this.elementsRoot = elements;
        this.dataElement = rootElement.getChild(DATA_TAG);
        StyleContext styleContext = parseStyles(rootElement.getChild(STYLES_TAG), false);
        this.styleContext = styleContext;

        DocumentEx document = null;
        String textContent = contentRoot.getText();
        this.contentText = textContent;
        dataCursor.setText(this.contentText);
        BitSet32 optionFlags = new BitSet32(loadFlags);
        List specList = new ArrayList();
        try
        {
            //the calls below may throw it without declaring
            if (false)
            {
                throw (org.jdom.DataConversionException)null;
            }
            if (dataElement == null || optionFlags.isSet(ExportOptions.FLAG_IGNORE_DATA))
            {
                this.dataElement = null;
                specList = buildSpecs(elements, styleContext, textContent);
                javax.swing.text.DefaultStyledDocument.ElementSpec[] specArray = (javax.swing.text.DefaultStyledDocument.ElementSpec[])(specList.toArray(new javax.swing.text.DefaultStyledDocument.ElementSpec[specList.size()]));
                document = documentFactory.createDocumentFromSpecs(styleContext, specArray);
            } else
            {
                document = new DocumentEx(styleContext);
                this.targetDocument = document;
                document.beginBatch();
                // The leading end spec is added before filling, whereas parseDocument inserts it
                // after normalizing and drops the last spec.
                specList.add(createEndSpec());
                appendDocumentSpecs(specList, elementsRoot, dataElement);
                SpecUtils.normalizeSpecList(specList);
                javax.swing.text.DefaultStyledDocument.ElementSpec[] specArray = null;
                specArray = (javax.swing.text.DefaultStyledDocument.ElementSpec[])(specList.toArray(new javax.swing.text.DefaultStyledDocument.ElementSpec[specList.size()]));
                document = documentFactory.createDocumentFromSpecs(styleContext, specArray);
            }
            parsePageFormat(properties, (DefaultStyledDocument)document);
        } catch (org.jdom.DataConversionException jdomEx)
        {
            String msg = "Corrupted document: " + jdomEx.getMessage();
            EditorLogger.getInstance().error(msg);
            ErrorLogger.log(jdomEx);
            return document;
        } catch (Exception anyEx)
        {
            EditorLogger.getInstance().error("--unknown exception caught...");
            ErrorLogger.log(anyEx);
            return document;
        } finally
        {
            if (document != null)
            {
                document.endBatch();
            }
        }
        return document;
    }

    /**
     * Builds a StyleContext from the styles child in three passes, so that "default" and
     * "hvl-default" exist before any other style that names them as parent. With setLegacy, the
     * hvl-default attributes overwrite entries in the global legacy tables of AttributeUtils, but
     * only for keys those tables already hold after resetLegacyDefaults.
     */
    protected StyleContext parseStyles(org.jdom.Element stylesElement, boolean setLegacy)
    {
        StyleContext context = new StyleContext();
        Object nameKey = StyleConstants.NameAttribute;
        java.util.List styleList = stylesElement.getChildren();
        java.util.Iterator styleItr = styleList.listIterator();
        org.jdom.Element styleElement = null;

        // ilk önce "default"
        while (styleItr.hasNext())
        {
            styleElement = (org.jdom.Element)styleItr.next();
            String name = styleElement.getAttributeValue(nameKey.toString());
            if ("default".equals(name))
            {
                // Attributes are converted with this same context, so a parent reference can
                // resolve only to a style already added.
                Style defaultStyle = context.addStyle(name, null);
                defaultStyle.addAttributes(toAttributeSet(styleElement, context));
                break;
            }
        }

        // sonra hvl-default.
        javax.swing.text.Style hvlDefaultStyle = null;
        styleItr = styleList.listIterator();
        while (styleItr.hasNext())
        {
            styleElement = (org.jdom.Element)styleItr.next();
            String name = styleElement.getAttributeValue(nameKey.toString());
            if ("hvl-default".equals(name))
            {
                hvlDefaultStyle = context.addStyle(name, null);
                AttributeSet attributes = toAttributeSet(styleElement, context);
                hvlDefaultStyle.addAttributes(attributes);
                if (setLegacy)
                {
                    // Global state: the tables are reset once per parse with legacy enabled,
                    // before this document's values are copied in.
                    AttributeUtils.resetLegacyDefaults();
                    Enumeration enum1 = attributes.getAttributeNames();
                    while (enum1.hasMoreElements())
                    {
                        Object key = enum1.nextElement();
                        if (AttributeUtils.legacyAttributes.containsKey(key))
                        {
                            AttributeUtils.legacyAttributes.put(key, attributes.getAttribute(key));
                        } else if (AttributeUtils.legacyStyles.containsKey(key))
                        {
                            AttributeUtils.legacyStyles.put(key, attributes.getAttribute(key));
                        }
                    }
                }
                break;
            }
        }

        // A missing hvl-default is only logged; a lost parent reference in toAttributeSet then
        // cannot fall back to it either.
        if (hvlDefaultStyle == null)
        {
            EditorLogger.getInstance().error("ROOT STYLE HVL_DEFAULT DOES NOT EXIST IN DOCUMENT!\nCHILD STYLES WILL NOT BE ABLE TO USE THIS STYLE!");
        }

        //geri kalan stiller
        styleItr = styleList.listIterator();
        while (styleItr.hasNext())
        {
            styleElement = (org.jdom.Element)styleItr.next();
            String name = styleElement.getAttributeValue(nameKey.toString());
            // The two base styles were added in the passes above.
            if ("hvl-default".equals(name) || "default".equals(name))
            {
                //biz bunu işledik zaten
            } else
            {
                String resolvedStyle = styleElement.getAttributeValue(StyleConstants.ResolveAttribute.toString());
                //a style resolving to itself is skipped
                if (resolvedStyle != null && resolvedStyle.trim().equals(name.trim()))
                {
                    continue;
                }

                Style newStyle = null;
                if (resolvedStyle != null)
                {
                    context.getStyle(resolvedStyle);
                }
                newStyle = context.addStyle(name, newStyle);
                newStyle.addAttributes(toAttributeSet(styleElement, context));
            }
        }
        return context;
    }

    /**
     * Parses the stream with external general and parameter entities switched off, and returns the
     * root only when its format_id is in knownStyles. A parse failure becomes an EditorException
     * carrying the parser's message; a missing or unknown format id is logged and raised as
     * FormatException, with one user message for each case.
     */
    @SneakyThrows
    public static org.jdom.Element readRoot(InputStream is)
    {
        org.jdom.input.SAXBuilder builder = new org.jdom.input.SAXBuilder();
        builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
        builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        org.jdom.Document document = null;
        try
        {
            document = DomParserFacade.parse(builder, is);
        } catch (Exception e)
        {
            EditorLogger.getInstance().error(e.getMessage());
            throw new EditorException(e.getMessage());
        }
        org.jdom.Element root = document.getRootElement();
        org.jdom.Attribute formatId = root.getAttribute("format_id");
        if ((formatId != null) && isKnownStyle(formatId.getValue()))
        {
            return root;
        }
        String sebep;
        if (formatId == null)
        {
            sebep = "Açmaya çalıştığınız döküman format bilgisine sahip olmadığı için açılamadı!";
        } else
        {
            sebep = formatId.getValue() +" format numarasina sahip dosyalar bu versiyon ile acilamaz,\n "+ "Lütfen döküman editör uygulamasının güncel versiyonunu kurunuz!";
        }
        EditorLogger.getInstance().error(sebep);
        throw new FormatException(sebep);
    }

    /**
     * Builds a PageSetup from the pageFormat child of the given element. Margins and orientation
     * are required; the media size comes from the media type code when present, or else from the
     * standard size closest to the paper width and height, and an index PaperSizes rejects is
     * replaced by the default size's index. Optional header and footer offsets set the header and
     * footer margins. The page is stored only on a DocumentEx, so passing null just returns it.
     */
    @SneakyThrows
    public PageSetup parsePageFormat(org.jdom.Element rootElement, DefaultStyledDocument document)
    {
        org.jdom.Element pageElement = rootElement.getChild("pageFormat");
        double top = pageElement.getAttribute(PageFormatKeys.TOP_MARGIN).getDoubleValue();
        double left = pageElement.getAttribute(PageFormatKeys.LEFT_MARGIN).getDoubleValue();
        double bottom = pageElement.getAttribute(PageFormatKeys.BOTTOM_MARGIN).getDoubleValue();
        double right = pageElement.getAttribute(PageFormatKeys.RIGHT_MARGIN).getDoubleValue();
        int orientation = pageElement.getAttribute(PageFormatKeys.ORIENTATION).getIntValue();
        int mediaCode;
        if (pageElement.getAttribute(PageFormatKeys.MEDIA_TYPE) != null)
        {
            mediaCode = pageElement.getAttribute(PageFormatKeys.MEDIA_TYPE).getIntValue();
        } else
        {
            double paperWidth = pageElement.getAttribute(PageFormatKeys.PAPER_WIDTH).getDoubleValue();
            double paperHeight = pageElement.getAttribute(PageFormatKeys.PAPER_HEIGHT).getDoubleValue();
            mediaCode = PaperSizes.closestSize(paperWidth, paperHeight);
        }
        if (!new PaperSizes().isValidIndex(mediaCode))
        {
            EditorLogger.getInstance().error("Undefined media type...");
            EditorLogger.getInstance().info("Media type is setting to default : " + PaperSizes.defaultSize.toString());
            mediaCode = new PaperSizes().indexOf(PaperSizes.defaultSize);
        }
        Attribute hoff = pageElement.getAttribute("headerFOffset");
        Attribute foff = pageElement.getAttribute("footerFOffset");
        PageSetup page = tr.com.ixvivio.uyap.system.editor.common.text.PageSetup.createPageModelFromMedia(left, right, top, bottom, orientation, mediaCode);
        if (hoff != null)
        {
            page.setHeaderMargin(hoff.getDoubleValue());
        }
        if (foff != null)
        {
            page.setFooterMargin(foff.getDoubleValue());
        }
        if (document instanceof DocumentEx)
        {
            ((DocumentEx)document).setProperty(DocumentEx.PAGE_FORMAT, page);
        }
        return page;
    }

    /**
     * Builds the page image described by the properties child named by WpBaseDocument.STYLE_KEY
     * and stores it as a document property; returns null when that child is absent. The document
     * must not be null when the child exists, since its style context is read first.
     */
    public AttributedPrintable parsePageImage(org.jdom.Element rootElement, DocumentEx document)
    {
        AttributedPrintable pageImage = null;
        org.jdom.Element imageElement = rootElement.getChild(WpBaseDocument.STYLE_KEY);
        if (imageElement != null)
        {
            pageImage = createPageImage(toAttributeSet(imageElement, document.getStyleContext()));
            if (document instanceof DocumentEx)
            {
                document.setProperty(WpBaseDocument.STYLE_KEY, pageImage);
            }
        }
        return pageImage;
    }

    /**
     * Creates the page image object named by the class-name attribute and hands it the attributes.
     * The class is loaded through this class's loader without being initialized, and is
     * instantiated only when it is an AttributedPrintable. A missing name, another type or any
     * failure falls back to ImagePrintable when an image attribute exists, to TextPrintable when a
     * text attribute exists, and otherwise to null with an error logged.
     */
    public static AttributedPrintable createPageImage(AttributeSet attributes)
    {
        boolean fault = false;
        AttributedPrintable pageImage = null;
        String imageClass = WPAttributes.getClassName(attributes);
        if (imageClass == null)
        {
            fault = true;
        } else
        {
            try
            {
                //only page image classes are instantiated
                Class clazz = Class.forName(imageClass, false, XmlDocumentParser.class.getClassLoader());
                if (AttributedPrintable.class.isAssignableFrom(clazz))
                {
                    // newInstance needs an accessible no-argument constructor; its failures also
                    // lead to the fallback below.
                    pageImage = (AttributedPrintable)clazz.newInstance();
                } else
                {
                    fault = true;
                }
            } catch (Exception e)
            {
                ErrorLogger.log(e);
                fault = true;
            }
        }
        if (fault)
        {
            if (AttributeUtils.getImage(attributes) != null)
            {
                pageImage = new ImagePrintable();
            } else
            {
                if (WPAttributes.getText(attributes) != null)
                    pageImage = new TextPrintable();
                else
                    EditorLogger.getInstance().error("Could not construct IPageImage: " + attributes);
            }
        }
        if (pageImage != null)
        {
            pageImage.setAttributes(attributes);
        }
        return pageImage;
    }

    /**
     * Inserts the elements of a parsed stream into an existing document around its current
     * structure, through insertSpecsInHierarchy with the outer and before flags plus importFlags.
     * With data, the filled specs, which end in an end spec, are inserted as they are; without
     * data, the outer start and end specs of the elements root are removed first. The option flags
     * and the data cursor are not set here and keep the values of the previous parse; the batch is
     * ended even when building fails.
     */
    @SneakyThrows
    public void fillDocument(DocumentEx targetDocument, InputStream is, int importFlags)
    {
        org.jdom.Element root = readRoot(is);
        this.elementsRoot = root.getChild(ELEMENTS_TAG);
        this.dataElement = root.getChild(DATA_TAG);
        this.contentText = root.getChild(CONTENT_TAG).getText();
        StyleContext styleContext = parseStyles(root.getChild(STYLES_TAG), false);
        this.styleContext = styleContext;

        List specList = new ArrayList();
        try
        {
            targetDocument.beginBatch();
            if (this.dataElement != null)
            {
                this.targetDocument = targetDocument;
                appendDocumentSpecs(specList, elementsRoot, dataElement);
            } else
            {
                try
                {
                    //the call below may throw it without declaring
                    if (false)
                    {
                        throw (org.jdom.DataConversionException)null;
                    }
                    // buildSpecs returns the ArrayList built by buildElementSpecs, which makes the
                    // cast hold.
                    specList = (ArrayList)buildSpecs(elementsRoot, styleContext, contentText);
                    specList.remove(0);
                    specList.remove(specList.size() - 1);
                } catch (org.jdom.DataConversionException dataEx)
                {
                    ErrorLogger.log(dataEx);
                    throw new EditorException(dataEx.getMessage());
                }
            }
            int type = DocumentEx.FLAG_OUTER;
            type |= DocumentEx.FLAG_BEFORE;
            targetDocument.insertSpecsInHierarchy(importFlags, specList, type);
        } finally
        {
            targetDocument.endBatch();
        }
    }

    /**
     * Ignores its last two arguments: start specs use the styleContext field, leaves use the
     * contentText field, and the dataElement field decides whether field values come from data.
     */
    protected List buildSpecs(org.jdom.Element rootElement, StyleContext styleContext, String textContent)
    {
        return buildElementSpecs(rootElement, dataElement);
    }

    /**
     * Name of a field element's data value, or null for any other element.
     */
    protected String getFieldName(org.jdom.Element element)
    {
        if (element.getName().equals("field"))
        {
            return element.getAttributeValue(AttributeUtils.FIELD_NAME_KEY.toString());
        }
        return null;
    }

    /**
     * Attribute naming the data children a table or row repeats over: the table-name key for
     * tables, rowName for rows, none for other elements.
     */
    protected String getGroupKey(org.jdom.Element element)
    {
        String groupName = null;
        String name = element.getName();
        if (name.equals("table"))
        {
            groupName = TableAttributes.TABLE_NAME.toString();
        } else if (name.equals("row"))
        {
            groupName = "rowName".toString();
        }
        return groupName;
    }

    /**
     * Value of that attribute, which buildNode uses as the name of the data children to repeat
     * over.
     */
    protected String getGroupValue(org.jdom.Element element)
    {
        String key = getGroupKey(element);
        if (key != null)
        {
            return element.getAttributeValue(key);
        }
        return null;
    }

    /**
     * A content spec holding the whole string with the element's converted attributes; data must
     * not be null.
     */
    protected DocumentEx.ElementSpecEx createContentSpec(org.jdom.Element element, String data)
    {
        return new DocumentEx.ElementSpecEx(toAttributeSet(element, styleContext), javax.swing.text.DefaultStyledDocument.ElementSpec.ContentType, data.toCharArray(), 0, data.length());
    }

    /**
     * Start spec with the element's converted attributes; the offset and length attributes are
     * left out because toAttributeSet skips them.
     */
    protected DocumentEx.ElementSpecEx createStartSpec(org.jdom.Element element)
    {
        return DocumentEx.ElementSpecEx.createStartSpec(toAttributeSet(element, styleContext));
    }

    /**
     * Makes the single content spec of a leaf element. A field whose name has a matching child in
     * the data takes that child's text as is; otherwise the text is cut from contentText by the
     * start-offset and length attributes, both clamped into the text. A missing start offset or a
     * zero or negative length gives an empty list, so the leaf disappears from the output.
     */
    @SneakyThrows
    protected List buildLeafSpecs(org.jdom.Element element, org.jdom.Element dataElementRoot)
    {
        List list = new ArrayList(1);
        String contentData = null;
        org.jdom.Attribute attr;
        if (dataElementRoot != null && getFieldName(element) != null)
        {
            // getChildText yields null when no such child exists, which sends the field to the
            // content text below.
            contentData = dataElementRoot.getChildText(getFieldName(element));
        }
        //veri yoksa içerik metninden alınır
        if (contentData == null)
        {
            attr = element.getAttribute(DocumentEx.styleNameKey);
            if (attr == null)
            {
                EditorLogger.getInstance().error("Ge\u00e7ersiz Dok\u00f6man Format\u0131:\nEleman Ba\u015flang\u0131c\u0131 Bulunamad\u0131.");
                return new ArrayList();
            }

            int startOffset = attr.getIntValue();
            // Out-of-range starts are pulled to the nearest end of the text and logged instead of
            // failing.
            if (startOffset < 0)
            {
                EditorLogger.getInstance().error("DIKKAT:\tBaslangic Araligi İçerik Onunda!->" + startOffset);
                startOffset = 0;
            }
            if (startOffset > contentText.length())
            {
                EditorLogger.getInstance().error("DIKKAT:\tBaslangic Araligi İçerik Disinda!->" + startOffset);
                startOffset = contentText.length();
            }

            attr = element.getAttribute(DocumentEx.kindKey);

            int length = attr.getIntValue();
            if (length < 0)
            {
                EditorLogger.getInstance().error("DIKKAT:\tUzunluk negatif!->" + length);
                length = 0;
            }
            // Negative lengths were set to 0 just above, so both cases end here.
            if (length == 0)
            {
                EditorLogger.getInstance().error("NOTICE:\tZero or below lengthed content element. Skipping.");
                return list;
            }
            // Example: with 50 characters of text, start 45 and length 10 give end 55, clamped to
            // 50, so the slice covers positions 45 to 49.
            int endOffset = startOffset + length;
            if (endOffset > contentText.length())
            {
                EditorLogger.getInstance().error("DIKKAT:\tBitis Araligi İçerik Disinda!->" + endOffset);
                endOffset = contentText.length();
            }
            if (endOffset <= contentText.length())
            {
                contentData = contentText.substring(startOffset, endOffset);
            }

            // A slice reaching the end of the text gets a closing line break if it lacks one.
            // Example: "abc" becomes "abc\n", while "ab\n" is left alone because its last newline
            // sits at the last index.
            if (endOffset == contentText.length() && contentData != null)
            {
                if (contentData.lastIndexOf("\n") < contentData.length() - 1)
                {
                    contentData += '\n';
                }
            }
        }
        list.add(createContentSpec(element, contentData));
        return list;

    }

    /**
     * Mirrors the element tree as specs: an element with children becomes a start spec, its
     * children's specs and an end spec, and a leaf becomes its content spec. Example: an elements
     * root holding one paragraph with two content children gives start, start, content, content,
     * end, end.
     */
    protected List buildElementSpecs(org.jdom.Element rootElement, org.jdom.Element dataElementRoot)
    {

        List list = new ArrayList(10);
        List elements = rootElement.getChildren();

        boolean branch = (elements != null && elements.size() > 0);

        if (branch)
        {
            list.add(createStartSpec(rootElement));
            for (int i = 0; i < elements.size(); i++)
            {
                list.addAll(buildElementSpecs((org.jdom.Element)elements.get(i), dataElementRoot));
            }
        } else
        {
            list.addAll(buildLeafSpecs(rootElement, dataElementRoot));
        }
        if (branch)
        {
            list.add(createEndSpec());
        }
        return list;
    }

    //ardışık aynı grup adlı paragraflar, verideki her grup elemanı için tekrar edilir
    @SneakyThrows
    private List appendDocumentSpecs(List specList, org.jdom.Element root, org.jdom.Element dataElement)
    {
        // Besides the elements root, buildNode also calls this for a cell's children; only the
        // elements root gets a closing end spec. A DataConversionException turns into an
        // IOException thrown without declaration.
        String groupName = null, nextGroupName = null;
        org.jdom.Attribute attr = null;
        int startGroupIndex = 0;
        List children = root.getChildren();
        ParagraphGroup group = null;
        List paragraphGroups = new LinkedList();
        org.jdom.Element child = null;
        try
        {
            // First pass: splits the children into runs of equal group names. Children without a
            // name are not grouped, and a run closes when the name changes, including to none.
            // Example: A(none), B(g), C(g), D(none), E(h) gives run g over indexes 1 to 2 and run
            // h over index 4.
            for (int i = 0; i < children.size(); i++)
            {
                child = (org.jdom.Element)children.get(i);
                attr = child.getAttribute(ParagraphAttributes.GROUP_NAME_KEY.toString());

                nextGroupName = null;
                if (attr != null)
                {
                    nextGroupName = attr.getValue();
                }
                if (groupName == null)
                {
                    groupName = nextGroupName;
                    startGroupIndex = i;
                } else if (!groupName.equals(nextGroupName))
                {
                    // The run ends before index i; the child at i starts the next candidate run,
                    // or no run if it has no name.
                    group = new ParagraphGroup(this, groupName, startGroupIndex, i);
                    paragraphGroups.add(group);
                    groupName = nextGroupName;
                    startGroupIndex = i;
                }
            }
            // Closes the run still open at the end of the children.
            if (groupName != null)
            {
                group = new ParagraphGroup(this, groupName, startGroupIndex, children.size());
                paragraphGroups.add(group);
            }

            ParagraphGroup currentGroup = null;
            int currentGroupIndex = 0;
            // Second pass: each run is expanded at its start index; other children are built one
            // by one.
            for (int i = 0; i < children.size(); i++)
            {
                child = (org.jdom.Element)children.get(i);
                currentGroup = null;
                if (currentGroupIndex < paragraphGroups.size())
                {
                    currentGroup = (ParagraphGroup)paragraphGroups.get(currentGroupIndex);
                }
                if (currentGroup != null && i == currentGroup.startIndex)
                {
                    inGroupOccurrence = true;
                    // Group names are escaped with TemplateUtils.escapeSpecial before being used
                    // as data element names; with no matching data child, the run produces no
                    // specs at all.
                    List groups = dataElement.getChildren(TemplateUtils.escapeSpecial(currentGroup.name));
                    if (groups.size() == 0)
                    {
                        EditorLogger.getInstance().debug("no occurence of paragraph group: " + currentGroup.name + "" + TemplateUtils.escapeSpecial(currentGroup.name));
                    }
                    Attribute restartAtt = child.getAttribute(ParagraphAttributes.RESTART_NUMBERING_KEY.toString());
                    // The restart flag of the run's first paragraph applies to all its
                    // repetitions.
                    this.restartNumbering = (restartAtt == null) ? false : restartAtt.getBooleanValue();
                    onlyItemCurrent = groups.size() <= 1;
                    // Example: a run of two paragraphs with three data children yields six
                    // paragraphs in the order p1, p2, p1, p2, p1, p2, each pair filled from one
                    // data child.
                    for (int ii = 0; ii < groups.size(); ii++)
                    {
                        org.jdom.Element dataElementChild = (org.jdom.Element)groups.get(ii);
                        for (int j = currentGroup.startIndex; j < currentGroup.endIndex; j++)
                        {
                            appendParagraph(specList, (org.jdom.Element)children.get(j), dataElementChild);
                        }
                    }
                    inGroupOccurrence = false;
                    pendingParagraphs.clear();
                    pendingGroups.clear();
                    // Skips the rest of the run; the loop's increment lands on the child after it.
                    i = currentGroup.endIndex - 1;
                    currentGroupIndex++;
                } else
                {
                    // A child outside any run is filled from the whole data element.
                    appendParagraph(specList, child, dataElement);
                }
                // Numbering restarts after every top-level child and after every run.
                subCounter = 1;
                headingCounter = 1;
            }
        } catch (org.jdom.DataConversionException jdomEx)
        {
            EditorLogger.getInstance().error("Corrupted template file! Error in section element.", jdomEx);
            ErrorLogger.log(jdomEx);
            throw new IOException("Xml Okuma Hatas\u00ef\u00bf\u00bd.");
        }
        // parseDocument and toSpecs later drop this last spec and put an end spec at the front
        // instead; fillDocument inserts the list as it is.
        if (root.getName().equals(ELEMENTS_TAG))
        {
            specList.add(createEndSpec());
        }
        return specList;
    }

    /**
     * Builds one child through buildNode; a BadLocationException is logged and answered with an
     * end spec so the open element is still closed.
     */
    protected List appendParagraph(List specList, org.jdom.Element paragraphElement, org.jdom.Element dataChild)
    {
        try
        {
            //the call below may throw it without declaring
            if (false)
            {
                throw (BadLocationException)null;
            }
            return buildNode(specList, paragraphElement, dataChild);
        } catch (BadLocationException ble)
        {
            EditorLogger.getInstance().error("Error occured while processing paragraph. The paragraph may be erronuous!");
            ErrorLogger.log(ble);
            specList.add(createEndSpec());
            return specList;
        }
    }

    /**
     * True only when the optional attribute is present and reads as true; a non-boolean value
     * surfaces as DataConversionException.
     */
    @SneakyThrows
    protected boolean isOptional(org.jdom.Element element)
    {
        boolean value = false;
        org.jdom.Attribute attr = element.getAttribute(AttributeUtils.OPTIONAL_KEY.toString());
        if (attr != null && attr.getBooleanValue())
        {
            value = true;
        }
        return value;
    }

    /**
     * Returns the children whose span, from start offset to start plus length, intersects the
     * half-open range from absoluteStart to absoluteEnd. Example: for 10 to 20, a child at 5 with
     * length 6 and one at 12 with length 3 are returned; one at 5 with length 5 and one at 20 are
     * not.
     */
    protected List findOverlappingChildren(org.jdom.Element rootElement, int absoluteStart, int absoluteEnd)
    {
        org.jdom.Element child = null;
        List children = rootElement.getChildren();
        List overlappingChildren = new ArrayList();
        int childAbsoluteEnd, childAbsoluteStart, childLength;
        if (children != null)
        {
            for (int i = 0; i < children.size(); i++)
            {
                child = (org.jdom.Element)children.get(i);
                childAbsoluteStart = getStartOffset(child);
                childLength = getLength(child);
                childAbsoluteEnd = childAbsoluteStart + childLength;
                if (childAbsoluteStart <= absoluteStart)
                {
                    if (childAbsoluteEnd > absoluteStart)
                    {
                        overlappingChildren.add(child);
                    }
                } else
                {
                    if (childAbsoluteStart < absoluteEnd)
                    {
                        overlappingChildren.add(child);
                    }
                }
            }
        }
        return overlappingChildren;
    }

    /**
     * Replaces shortcut tokens in the runs of optional content children that come before
     * rootElement's first non-optional child. A run starts at an optional content or inline field
     * child and ends at the start of the next child that is not optional content; bounds are
     * shifted by offsetDelta, which then drops by the characters removed. A run still open when
     * the children end is not replaced, and the return value is the change of the last replacement
     * only.
     */
    protected int replaceMarkedRanges(org.jdom.Element rootElement, boolean replaceValues, StringBuffer buffer)
    {

        List children = rootElement.getChildren();
        int rangeStart = -1;
        org.jdom.Element child = null;
        boolean optional = false;
        boolean emptyValue = false;
        int delta = 0;
        for (int i = 0; i < children.size(); i++)
        {
            child = (org.jdom.Element)children.get(i);
            optional = isOptional(child);
            emptyValue = optional && isContentElement(child);
            if (emptyValue && rangeStart == -1)
            {
                //yeni bir aralık başlıyor
                rangeStart = getStartOffset(child) + offsetDelta;
            } else if (!optional || (optional && !emptyValue))
            {
                if (rangeStart > -1)
                {
                    int rangeEnd = getStartOffset(child) + offsetDelta;
                    // replaceValues takes values from ACTION_TABLE; otherwise SHORTCUT_TABLE gives
                    // the replacements.
                    delta = replaceTokens(buffer, EditorActions.ACTION_TABLE, EditorActions.SHORTCUT_TABLE, rootElement, rangeStart, rangeEnd, replaceValues);
                    rangeStart = -1;
                    offsetDelta -= delta;
                }

                if (!optional)
                {
                    break;
                }
            }
        }

        return delta;
    }

    /**
     * Start offset stored on the element; the attribute must exist, and a non-numeric value
     * surfaces as DataConversionException.
     */
    @SneakyThrows
    protected int getStartOffset(org.jdom.Element element)
    {
        return element.getAttribute(DocumentEx.styleNameKey).getIntValue();
    }

    /**
     * Length stored on the element, with the same requirements as the start offset.
     */
    @SneakyThrows
    protected int getLength(org.jdom.Element element)
    {
        return element.getAttribute(DocumentEx.kindKey).getIntValue();
    }

    /**
     * Clones each attribute so the copies are not owned by the source element and can be attached
     * to another one.
     */
    protected List cloneAttributes(List attributes)
    {
        List newAttributes = new ArrayList(attributes.size());
        for (int i = 0; i < attributes.size(); i++)
        {
            newAttributes.add((org.jdom.Attribute)((org.jdom.Attribute)attributes.get(i)).clone());
        }
        return newAttributes;
    }

    /**
     * Deep copy used when replaceTokens splits an element: the name, cloned attributes, the
     * element's direct text and, recursively, its child elements.
     */
    protected org.jdom.Element cloneElement(org.jdom.Element element)
    {
        org.jdom.Element clone = new org.jdom.Element(new String(element.getName()));
        clone.setAttributes(cloneAttributes(element.getAttributes()));
        List children = element.getChildren();
        String textContent = element.getText();
        if (textContent != null)
        {
            clone.setText(new String(textContent));
        }
        if (children != null)
        {
            for (int i = 0; i < children.size(); i++)
            {
                clone.addContent(cloneElement((org.jdom.Element)children.get(i)));
            }
            return clone;
        } else
        {
            return clone;
        }

    }

    /**
     * Places newChild directly after oldChild, matched by identity, by rebuilding the parent's
     * child list; when oldChild is not a child, it logs and changes nothing. replaceTokens relies
     * on this order, since the inserted copy holds the tail that follows the truncated original.
     */
    protected void insertBefore(org.jdom.Element parent, org.jdom.Element oldChild, org.jdom.Element newChild)
    {
        List oldChildren = parent.getChildren();
        List newChildren = new ArrayList(oldChildren.size() + 1);
        int oldElementIndex = -1;
        for (int i = 0; i < oldChildren.size(); i++)
        {
            org.jdom.Element child = (org.jdom.Element)oldChildren.get(i);
            if (oldChild == child)
            {
                oldElementIndex = i;
                break;
            }
        }
        if (oldElementIndex == -1)
        {
            EditorLogger.getInstance().error("Cannot find before element. Nothing is inserted. Bye...");
            return;
        }
        for (int i = 0; i < oldChildren.size(); i++)
        {
            org.jdom.Element child = (org.jdom.Element)oldChildren.get(i);
            newChildren.add(child);
            if (i == oldElementIndex)
            {
                newChildren.add(newChild);
            }
        }
        DomParserFacade.clearChildren(parent);
        for (int i = 0; i < newChildren.size(); i++)
        {
            parent.addContent((org.jdom.Element)newChildren.get(i));
        }

    }

    //every token in the range is replaced by its value, padded with spaces to the token's length
    protected int replaceTokens(StringBuffer buffer, Hashtable tokens, Hashtable altTokens, org.jdom.Element element, int rangeStart, int rangeEnd, boolean replaceValues)
    {
        // Each token key is compiled as a gnu.regexp pattern and searched between rangeStart and
        // rangeEnd in the buffer. The return value is the net number of characters removed,
        // negative when values are longer than what they replace. Unless skipEmpty is set, the
        // child elements overlapping the freed span are adjusted so their offsets keep matching
        // the text.
        java.util.Enumeration tokenEnum = tokens.keys();
        String tokenKey = null;
        String tokenValue = null, altTokenValue = null;
        RE pattern2 = null;

        int totalDelta = 0;
        REMatch result = null;
        int replaceStart = -1;
        int replaceEnd = -1;
        List overlappingElements = null;
        while (tokenEnum.hasMoreElements())
        {
            tokenKey = (String)tokenEnum.nextElement();
            pattern2 = null;
            try
            {
                // A key that fails to compile ends the search for it and for every key not yet
                // processed.
                pattern2 = new RE(tokenKey + "");
            } catch (Exception e)
            {
                ErrorLogger.log(e);
                break;
            }
            int index = rangeStart;
            // Matches are taken one after another; a match running past rangeEnd ends the search
            // for that key.
            while (index < rangeEnd
                    && (result = pattern2.getMatch(buffer, index)) != null)
            {
                // Example: a match with start index 10 and end index 15 gives replaceStart 10 and
                // replaceEnd 14, so positions 10 to 13 are overwritten below.
                replaceStart = result.getStartIndex();
                replaceEnd = result.getEndIndex() - 1;
                if (replaceEnd > rangeEnd)
                {
                    break;
                }

                tokenValue = "";
                // With replaceValues the value comes from tokens; otherwise it comes from
                // altTokens, or stays empty when that table has no entry.
                if (replaceValues)
                    tokenValue = (String)tokens.get(tokenKey);
                else
                {
                    altTokenValue = (String)altTokens.get(tokenKey);
                    if (altTokenValue != null)
                    {
                        tokenValue = altTokenValue;
                    }
                }

                // End of the unpadded value; the element adjustment below works on the span
                // between it and replaceEnd.
                int valueEnd = replaceStart + tokenValue.length();
                // Example: for replaceStart 10 and replaceEnd 14, a value "ab" is padded to "ab
                // ", four characters; a longer value stays as it is.
                while (tokenValue.length() < (replaceEnd - replaceStart))
                {
                    tokenValue = new StringBuilder(tokenValue).append(" ").toString();
                }

                //adjust elements?
                if (!skipEmpty)
                {
                    // A child starting at or before valueEnd is cut to end there and, if it
                    // reaches past replaceEnd, gets a copy for its tail inserted after it, which
                    // ends the adjustment. A child lying wholly inside is removed, and one
                    // starting inside is moved to start at replaceEnd.
                    overlappingElements = findOverlappingChildren(element, valueEnd, replaceEnd);
                    int childStart = 0, childEnd = 0;
                    org.jdom.Element overElement = null;
                    for (int i = 0; i < overlappingElements.size(); i++)
                    {
                        overElement = (org.jdom.Element)overlappingElements.get(i);
                        childStart = getStartOffset(overElement);
                        childEnd = childStart + getLength(overElement);
                        if (childStart <= valueEnd)
                        {
                            //shrink first element
                            overElement.setAttribute(DocumentEx.kindKey, valueEnd - childStart + "");
                            if (childEnd > replaceEnd)
                            {
                                //overlapping tail found
                                org.jdom.Element clonedElement = cloneElement(overElement);
                                clonedElement.setAttribute(DocumentEx.styleNameKey, replaceEnd + "");
                                clonedElement.setAttribute(DocumentEx.kindKey, (childEnd - replaceEnd) + "");
                                insertBefore(element, overElement, clonedElement);
                                break;
                            }
                        } else if (childEnd < replaceEnd)
                        {
                            //totally overlapping element
                            element.removeContent(overElement);
                        } else
                        {
                            //overlapping head
                            overElement.setAttribute(DocumentEx.styleNameKey, replaceEnd + "");
                            overElement.setAttribute(DocumentEx.kindKey, (childEnd - replaceEnd) + "");
                        }
                    }
                }

                //perform the actual replacement
                buffer.replace(replaceStart, replaceEnd, tokenValue);
                // Searching resumes after the replaced span.
                index = replaceEnd + 1;
                // Example: replacing four positions with a six-character value adds -2; padding to
                // the same length adds 0.
                totalDelta = totalDelta + ((replaceEnd - replaceStart) - tokenValue.length());
            }

        }
        return totalDelta;
    }

    /**
     * Splits a paragraph's children into runs of equal GROUP_KEY values by the same rules as
     * appendDocumentSpecs, keeping the GROUP_VALUE attribute of each run's first child as the
     * run's value.
     */
    protected List groupByAttribute(org.jdom.Element paragraph)
    {
        org.jdom.Element child = null;
        String currentGroupName = null;
        String nextGroupName = null;
        List children = paragraph.getChildren();
        ParagraphGroup group = null;
        int startIndex = 0;
        Attribute attr = null;
        LinkedList groupsOfStrings = new LinkedList();
        String groupValue = null;
        for (int i = 0; i < children.size(); i++)
        {
            child = (org.jdom.Element)children.get(i);
            attr = child.getAttribute(AttributeUtils.GROUP_KEY.toString());
            nextGroupName = null;
            if (attr != null)
            {
                nextGroupName = attr.getValue();
            }
            if (currentGroupName == null)
            {
                currentGroupName = nextGroupName;
                startIndex = i;
                attr = child.getAttribute(AttributeUtils.GROUP_VALUE_KEY.toString());
                groupValue = null;
                if (attr != null)
                {
                    groupValue = attr.getValue();
                }
            } else if (!currentGroupName.equals(nextGroupName))
            {
                group = new ParagraphGroup(this, currentGroupName, groupValue, startIndex, i);
                groupsOfStrings.add(group);
                currentGroupName = nextGroupName;
                startIndex = i;
                attr = child.getAttribute(AttributeUtils.GROUP_VALUE_KEY.toString());
                groupValue = null;
                if (attr != null)
                {
                    groupValue = attr.getValue();
                }
            }
        }
        if (currentGroupName != null)
        {
            group = new ParagraphGroup(this, currentGroupName, groupValue, startIndex, children.size());
            groupsOfStrings.add(group);
        }
        return groupsOfStrings;
    }

    protected void appendText(String data, org.jdom.Element root, StringBuffer buffer)
    {
        // Appends the text of every leaf under root, with no length limit.
        appendTextRange(data, root, buffer, Integer.MAX_VALUE);
    }

    /**
     * Appends the content-text slices of the leaves under element in document order and returns
     * their total length. The limit only stops further children from being started; a leaf is
     * appended whole, so the total can pass it. Example: limit 5 with leaves of 3 and 4 characters
     * appends both and returns 7.
     */
    protected int appendTextRange(String data, org.jdom.Element element, StringBuffer buffer, int length)
    {
        int appLen = 0;
        List elements = element.getChildren();
        int start = 0;
        int len = 0;
        if (elements == null || elements.size() == 0)
        {
            start = getStartOffset(element);
            len = getLength(element);
            buffer.append(data.substring(start, start + len));
            appLen = len;
        } else
        {
            org.jdom.Element currentElement = null;
            for (int i = 0, size = elements.size(); i < size && length - appLen > 0; ++i)
            {
                currentElement = (org.jdom.Element)elements.get(i);
                appLen += appendTextRange(data, currentElement, buffer, length - appLen);
            }
        }
        return appLen;
    }

    /**
     * Fills one paragraph template from data and appends its specs. Per paragraph it restarts
     * letter numbering, clears lastItemInGroup and hasMissingValues, and groups the children by
     * GROUP_KEY; with resolveFields it may take its children and text from dataCursor instead.
     * Each group is repeated once per matching data child, with separators between items; tables
     * go to buildTable, and other children go to applyRules, where a false answer marks missing
     * values and stops the paragraph. The paragraph is then marked completed.
     */
    @SneakyThrows
    private List buildParagraph(List list, org.jdom.Element element, org.jdom.Element rootElement)
    {
        org.jdom.Element originalElement = element;
        try
        {
            //the calls below may throw it without declaring
            if (false)
            {
                throw (BadLocationException)null;
            }
            java.util.List allElements = element.getChildren();
            this.letterCounter = 1;
            this.lastItemInGroup = false;
            java.util.List elements = allElements;
            this.hasMissingValues = false;
            ParagraphGroup paragraph = null;
            List paragraphGroups = groupByAttribute(element);
            if (pendingBreak)
            {
                pendingBreak = false;
            }
            if (resolveFields)
            {
                int multiple = 0;
                int outerSize = 0;
                // Counts the data children behind each group; any group with more than one sets
                // multiple.
                for (int i = 0; i < paragraphGroups.size(); i++)
                {
                    paragraph = (ParagraphGroup)paragraphGroups.get(i);
                    java.util.List dataElements = rootElement.getChildren(TemplateUtils.escapeSpecial(paragraph.name));
                    if (dataElements != null)
                    {
                        if (dataElements.size() > 1)
                        {
                            multiple = 1;
                        }

                        outerSize += dataElements.size();
                    }
                }
                //no group data, look at the inline fields
                if (outerSize == 0)
                {
                    // Without group data, inline fields count instead: each '|'-separated token of
                    // a field's first data value counts, and more than one token sets multiple.
                    // Example: "a|b|c" adds 3 and sets multiple.
                    java.util.List fieldElements = element.getChildren("field");
                    if (fieldElements != null)
                    {
                        try
                        {
                            //the calls below may throw it without declaring
                            if (false)
                            {
                                throw (org.jdom.DataConversionException)null;
                            }
                            for (int i = 0; i < fieldElements.size(); i++)
                            {
                                org.jdom.Element fieldElement = (org.jdom.Element)fieldElements.get(i);
                                if (isInlineField(fieldElement))
                                {
                                    java.util.List dataElements = rootElement.getChildren(TemplateUtils.escapeSpecial(fieldElement.getAttribute(AttributeUtils.FIELD_NAME_KEY.toString()).getValue()));
                                    if (dataElements != null && dataElements.size() > 0)
                                    {
                                        String value = ((org.jdom.Element)dataElements.get(0)).getText();
                                        StringTokenizer tokenizer = new StringTokenizer(value, "|");
                                        if (tokenizer.countTokens() > 1)
                                        {
                                            multiple = 1;
                                        }
                                        outerSize += tokenizer.countTokens();
                                    }
                                }
                            }
                        } catch (org.jdom.DataConversionException jdomEx)
                        {
                            ErrorLogger.log(jdomEx);
                        }
                    }
                }
                // Resets contentText to the cursor's text; the field keeps this value after the
                // paragraph for later children and paragraphs.
                contentText = dataCursor.getText();
                if (outerSize > 0)
                {
                    try
                    {
                        //the calls below may throw it without declaring
                        if (false)
                        {
                            throw (org.jdom.DataConversionException)null;
                        }
                        dataCursor.seek(element);
                        // With several items the cursor's alternate element and text are used,
                        // otherwise its primary ones; both replace the template's children and
                        // text for the loop below.
                        org.jdom.Element cursorElement = (multiple != 0) ? dataCursor.getAlternateElement() : dataCursor.getPrimaryElement();
                        contentText = (multiple != 0) ? dataCursor.getAlternateText() : dataCursor.getPrimaryText();
                        allElements = cursorElement.getChildren();
                        // elements holds the children of the cursor's current element, used as
                        // replacement elements; without resolveFields it is the same list as
                        // allElements.
                        elements = dataCursor.element.getChildren();
                        paragraphGroups = groupByAttribute(cursorElement);
                    } catch (org.jdom.DataConversionException jdomEx)
                    {
                        ErrorLogger.log(jdomEx);
                    }
                }
            }
            int currentParagraphIndex = 0;
            for (int i = 0; i < allElements.size(); i++)
            {
                org.jdom.Element child = (org.jdom.Element)allElements.get(i);
                // The child at the same index in elements, or the template child itself when
                // elements is shorter; applyRules uses it to tell whether this value was already
                // written in a completed paragraph.
                org.jdom.Element currentChild = (i < elements.size()) ? (org.jdom.Element)elements.get(i) : child;
                String currentElementName = child.getName();

                paragraph = null;
                // Groups are consumed in order, so only the next unconsumed group can start at
                // index i.
                if (currentParagraphIndex < paragraphGroups.size())
                {
                    paragraph = (ParagraphGroup)paragraphGroups.get(currentParagraphIndex);
                }
                if (paragraph != null && i == paragraph.startIndex)
                {
                    inGroup = true;
                    String value = paragraph.value;
                    if (rootElement == null)
                    {
                        EditorLogger.getInstance().error("--Null pDataRoot...");
                    }
                    if (paragraph.name == null)
                    {
                        EditorLogger.getInstance().error("--groupName is null");
                    }
                    // Data children named after the escaped group name; rootElement must not be
                    // null here, even though a null root is only logged above.
                    List newElements = rootElement.getChildren(TemplateUtils.escapeSpecial(paragraph.name));
                    this.singleItemGroup = newElements.size() <= 1;
                    this.needsPrefix = false;
                    for (int ii = 0; ii < newElements.size(); ii++)
                    {
                        org.jdom.Element dataElementChild = (org.jdom.Element)newElements.get(ii);
                        for (int j = paragraph.startIndex; j < paragraph.endIndex; j++)
                        {
                            child = (org.jdom.Element)allElements.get(j);
                            // A failing child ends only the current repetition; the next data
                            // child is still processed.
                            if (!applyRules(list, child, dataElementChild, currentChild))
                            {
                                hasMissingValues = true;
                                break;
                            }
                        }
                        //grup elemanları arasına ayraç ya da satır başı
                        if (ii < newElements.size() - 1 || this.lastItemInGroup)
                        {
                            // No separator for a group valued "plain" unless a numbering prefix
                            // was written; a group without a value gets separators.
                            if (this.needsPrefix || (value == null || !value.equals("plain")))
                            {
                                // Without a numbering prefix or a header, the separator is ", " or
                                // the data child's delimiter attribute; otherwise an indented line
                                // break follows, aligned with the header tabs.
                                if (!this.needsPrefix && !hasFieldHeader(child, contentText))
                                {
                                    String delimeterStr = ", ";
                                    if ((dataElementChild != null) && (dataElementChild.getAttribute("delimiter") != null))
                                    {
                                        delimeterStr = dataElementChild.getAttribute("delimiter").getValue();
                                    }
                                    appendTextSpecs(list, delimeterStr, (documentFactory != null) ? documentFactory.getInputAttributes() : null, false);
                                } else
                                {
                                    appendIndented(list, child, contentText, true, true, (documentFactory != null) ? documentFactory.getInputAttributes() : null);
                                    this.needsPrefix = false;
                                }
                            }
                        }
                    }
                    inGroup = false;

                    // Skips the rest of the group; the loop's increment moves to the child after
                    // it.
                    i = paragraph.endIndex - 1;
                    currentParagraphIndex++;
                } else if ((currentElementName).equals("table"))
                {
                    buildTable(list, child, rootElement);
                } else if (!applyRules(list, child, rootElement, currentChild))
                {
                    // A failed child ends the paragraph, so later children produce no specs.
                    hasMissingValues = true;
                    break;
                }
            }
        } catch (BadLocationException bade)
        {
            EditorLogger.getInstance().error("Internal error occured while generating document.", bade);
            ErrorLogger.log(bade);
            throw new IOException("Dok\u00c3\u00bcman olu\u00c5\u0178turma hatas\u00c4\u00b1.");
        }
        // Recorded even when a child failed, which lets isPendingParagraph treat this paragraph's
        // marked elements as already written.
        markParagraphDone(originalElement);
        return list;
    }

    /**
     * Classifies an element for buildNode: paragraphs are KIND_PARAGRAPH; a row with both a row
     * name and a row type, other than headerRow, is KIND_ROW_HEADER, as is a table holding such a
     * row; everything else is KIND_BLOCK. The second argument is not read.
     */
    protected int getElementKind(org.jdom.Element element, String string)
    {
        String key = element.getName();

        if (key.equals("paragraph"))
        {
            return KIND_PARAGRAPH;
        } else if (key.equals("table"))
        {
            java.util.List rows = element.getChildren("row");
            for (int i = 0; i < rows.size(); i++)
            {
                javax.swing.text.AttributeSet attr = toAttributeSet((org.jdom.Element)rows.get(i), null);
                String rowName = RowAttributes.getRowName(attr);
                String rowType = RowAttributes.getRowType(attr);
                if (rowName != null && rowType != null)
                {
                    if (!rowName.equals("headerRow"))
                    {
                        return KIND_ROW_HEADER;
                    }
                }
            }
            return KIND_BLOCK;
        } else if (key.equals("row"))
        {
            javax.swing.text.AttributeSet attr = toAttributeSet(element, null);
            String rowName = RowAttributes.getRowName(attr);
            String rowType = RowAttributes.getRowType(attr);
            if (rowName != null && rowType != null)
            {
                if (!rowName.equals("headerRow"))
                {
                    return KIND_ROW_HEADER;
                }
            }
            return KIND_BLOCK;

        } else
        {
            return KIND_BLOCK;
        }
    }

    /**
     * Builds specs for one element against a data element. Cells wrap their children built through
     * appendDocumentSpecs, so paragraph runs inside cells repeat too, and paragraphs are built by
     * buildParagraph and followed by any deferred table specs. Block elements are written once;
     * repeating tables and rows are written once per data child named by their group value, with
     * their children built against that child, and vanish when there is no data or no match.
     */
    protected List buildNode(List list, org.jdom.Element element, org.jdom.Element rootElement)
    {
        org.jdom.Element node = null;
        List children = null;
        String name = element.getName();

        String elementName = (name == null) ? "" : name;

        boolean isTableElement = elementName.equals("table");

        if (elementName.equals("cell"))
        {
            list.add(createStartSpec(element));
            appendDocumentSpecs(list, element, rootElement);
            list.add(createEndSpec());
            return list;
        }

        int kind = getElementKind(element, this.contentText);

        if (elementName.equals("paragraph"))
        {
            if (kind == KIND_SKIP)
            {
                return list;
            }
            list.add(createStartSpec(element));
            // Must precede buildParagraph: appendTextSpecs reopens paragraphs with this element's
            // attributes after line breaks.
            currentParagraph = element;
            buildParagraph(list, element, rootElement);
            list.add(createEndSpec());

            if (deferredSpecs != null && deferredSpecs.size() > 0)
            {
                // The list attachPending returns is the one buildNode hands back.
                list = SpecUtils.attachPending(list, deferredSpecs, "paragraph");
                deferredSpecs.clear();
            }
            return list;
        } else
        {
            children = element.getChildren();

            if (kind != KIND_BLOCK)
            {
                //element is repeated for each matching data element
                List dataElementChildren = (rootElement != null) ? rootElement.getChildren(TemplateUtils.escapeSpecial(getGroupValue(element))) : null;
                if (dataElementChildren != null)
                {
                    org.jdom.Element currentDataElement = null;
                    for (int i = 0; i < dataElementChildren.size(); i++)
                    {
                        currentDataElement = (org.jdom.Element)dataElementChildren.get(i);
                        list.add(createStartSpec(element));
                        // autot numbering restarts for each repetition of a table.
                        if (isTableElement)
                        {
                            tableCounter = 1;
                        }

                        for (int j = 0, size = children.size(); j < size; j++)
                        {
                            node = (org.jdom.Element)children.get(j);
                            buildNode(list, node, currentDataElement);

                        }
                        list.add(createEndSpec());
                    }
                }
            } else
            {
                list.add(createStartSpec(element));
                for (int i = 0, size = children.size(); i < size; i++)
                {
                    node = (org.jdom.Element)children.get(i);
                    buildNode(list, node, rootElement);
                }
                list.add(createEndSpec());
            }
        }
        return list;
    }

    /**
     * Decides how a table inside a paragraph is written. When every row is a header row, the table
     * is written once, each row built against the data child named by the table name or, without
     * one, against the current data element. Otherwise the table goes to buildNode only if that
     * data child exists, and is dropped when it does not. A table with no rows counts as
     * all-header and is written as an empty start and end pair.
     */
    protected List buildTable(List list, org.jdom.Element element, org.jdom.Element rootElement)
    {
        AttributeSet elementAttributes = toAttributeSet(element, null);
        String groupName = TableAttributes.getTableName(elementAttributes);
        List rows = element.getChildren("row");
        org.jdom.Element row = null;
        tableCounter = 1;
        boolean allRowsAreFlagged = true;
        for (int i = 0, rowSize = rows.size(); i < rowSize; i++)
        {
            row = (org.jdom.Element)rows.get(i);
            if (!RowAttributes.isHeaderRow(toAttributeSet(row, null)))
            {
                allRowsAreFlagged = false;
                break;
            }
        }
        // The table name is escaped before lookup; with no data element there is no table data.
        org.jdom.Element tableDataElement = (rootElement == null) ? null : rootElement.getChild(TemplateUtils.escapeSpecial(groupName));
        if (allRowsAreFlagged || tableDataElement != null)
        {
            if (allRowsAreFlagged)
            {
                list.add(createStartSpec(element));
                for (int i = 0, rowSize = rows.size(); i < rowSize; i++)
                {
                    row = (org.jdom.Element)rows.get(i);
                    buildNode(list, row, tableDataElement == null ? rootElement : tableDataElement);
                }
                list.add(createEndSpec());
            } else
            {
                return buildNode(list, element, rootElement);
            }
        }
        return list;
    }

    protected DocumentEx.ElementSpecEx createEndSpec()
    {
        return DocumentEx.ElementSpecEx.createEndSpec();
    }

    /**
     * Copy of the attributes without the start-offset and length keys, so neither reaches a spec;
     * null gives an empty set.
     */
    protected SimpleAttributeSet stripOffsetAttrs(AttributeSet attributes)
    {
        SimpleAttributeSet mutableAttributes = null;
        if (attributes == null)
        {
            mutableAttributes = new SimpleAttributeSet();
        } else
        {
            mutableAttributes = new SimpleAttributeSet(attributes);
            mutableAttributes.removeAttribute(DocumentEx.styleNameKey);
            mutableAttributes.removeAttribute(DocumentEx.kindKey);
        }
        return mutableAttributes;
    }

    /**
     * Marks the paragraph being built as completed; appendTextSpecs calls this each time it splits
     * the paragraph.
     */
    protected void flushPendingParagraph()
    {
        if (currentParagraph != null)
        {
            markParagraphDone(currentParagraph);
        }
    }

    /**
     * Appends text as content specs, splitting the current paragraph at line breaks. After every
     * piece but the last, or after the last too when leaveEOL is set, the paragraph is marked
     * done, closed and reopened with currentParagraph's attributes. Example: text that splits into
     * two pieces gives content, end, start, content. Null attributes are passed on as null.
     */
    protected List appendTextSpecs(List list, String textData, AttributeSet pAttributes, boolean leaveEOL)
    {
        String[] textArray = null;
        textArray = Utils.splitInclusive(textData, "\n");
        if (pAttributes != null)
        {
            pAttributes = stripOffsetAttrs(pAttributes);
        }
        accumulatedText = accumulatedText + textData;
        String theString = null;

        for (int i = 0; i < textArray.length; i++)
        {
            theString = textArray[i];
            list.add(new DocumentEx.ElementSpecEx(pAttributes, javax.swing.text.DefaultStyledDocument.ElementSpec.ContentType, theString.toCharArray(), 0, theString.length()));
            if (leaveEOL || i != textArray.length - 1)
            {
                flushPendingParagraph();
                list.add(createEndSpec());
                list.add(createStartSpec(currentParagraph));
            }
        }
        return list;
    }

    /**
     * Adds a content spec of declared length 1 whose attributes hold the image decoded from
     * textData, on a copy of the given attributes without offset keys; the create argument is not
     * read.
     */
    protected List appendImageSpec(List list, String textData, AttributeSet rootElementAttributes, boolean create)
    {
        SimpleAttributeSet attributes = stripOffsetAttrs(rootElementAttributes);

        SimpleAttributeSet attributes1 = null;
        if (attributes == null)
        {
            attributes1 = new SimpleAttributeSet();
        } else
        {
            attributes1 = new SimpleAttributeSet(attributes);
        }

        AttributeUtils.setImage(attributes1, ImageUtils.decodeImage(textData));

        list.add(new DocumentEx.ElementSpecEx(attributes1, javax.swing.text.DefaultStyledDocument.ElementSpec.ContentType, new char[0], 0, 1));
        return list;
    }

    /**
     * Walks the specs, logging a header line per index and a closing marker; a null list only logs
     * a notice.
     */
    public void dumpSpecs(List list)
    {
        if (list == null)
        {
            EditorLogger.getInstance().info("Null List...");
            return;
        }
        DocumentEx.ElementSpecEx spec = null;
        String strSpec = null;
        AttributeSet attributes = null;
        for (int i = 0; i < list.size(); i++)
        {
            EditorLogger.getInstance().info("$$$ Spec " + i + ": $$$");
            spec = (DocumentEx.ElementSpecEx)list.get(i);
            strSpec = spec.toString();
            attributes = spec.getAttributes();
            if (attributes != null)
            {
                strSpec = strSpec + ":" + attributes.getAttribute("$ename");
                strSpec = strSpec + ":" + attributes;
            } else
            {
                strSpec = strSpec + "";
            }
            if (spec.getType() == javax.swing.text.DefaultStyledDocument.ElementSpec.ContentType)
            {
                strSpec = strSpec + "->" + new String(spec.getArray());
            }
        }
        EditorLogger.getInstance().info("***** END *****");
    }

    /**
     * True when, among element's field children after the first field of groupName, some field
     * with a group name and numbering mode "autoa" has data children named after its group.
     * applyRules uses it to decide whether a separator follows the last group item. Null arguments
     * are logged and give false.
     */
    private boolean hasAutoItems(org.jdom.Element element, String groupName, org.jdom.Element rootElement)
    {
        if (element == null || groupName == null || rootElement == null)
        {
            EditorLogger.getInstance().error("Null arguments. Returning. Contact Provider.");
            return false;
        }
        int counter = 0;
        List elements = element.getChildren("field");
        if (elements != null)
        {
            org.jdom.Element current = null;
            javax.swing.text.AttributeSet attrs = null;
            String currentGroupName = null;
            String checkGroupName = groupName;
            boolean start = false;
            String autoType = null;
            for (int i = 0; i < elements.size(); i++)
            {
                current = (org.jdom.Element)elements.get(i);
                attrs = toAttributeSet(current, styleContext);
                currentGroupName = AttributeUtils.getGroupName(attrs);
                if (currentGroupName != null && currentGroupName.equals(checkGroupName))
                {
                    start = true;
                    continue;
                }
                autoType = FieldAttributes.getNumberingMode(attrs);
                if (currentGroupName != null && start)
                {
                    if (autoType != null && autoType.equals("autoa"))
                    {
                        List children = rootElement.getChildren(currentGroupName);
                        if (children != null)
                        {
                            counter += children.size();
                        }
                    }
                }
            }
        }
        if (counter > 0)
        {
            return true;
        }
        return false;
    }

    /**
     * Counts the data children behind the "autoa" fields of element, looking only at the first
     * field of each run of fields with the same group name; fields without a group name count
     * nothing and do not break a run. Example: fields g1 (autoa), g1, g2 (autoa) with two g1 and
     * one g2 data children give 3. Null arguments give 0.
     */
    private int countAutoItems(org.jdom.Element element, org.jdom.Element rootElement)
    {
        if (element == null || rootElement == null)
        {
            EditorLogger.getInstance().error("Null arguments. Returning. Contact Provider.");
            return 0;
        }
        int counter = 0;
        List elements = element.getChildren("field");
        if (elements != null)
        {
            org.jdom.Element current = null;
            javax.swing.text.AttributeSet attrs = null;
            String currentGroupName = null;
            String checkGroupName = null;
            String autoType = null;
            for (int i = 0; i < elements.size(); i++)
            {
                current = (org.jdom.Element)elements.get(i);
                attrs = toAttributeSet(current, styleContext);
                currentGroupName = AttributeUtils.getGroupName(attrs);
                if (currentGroupName != null)
                {
                    if (checkGroupName == null)
                    {
                        checkGroupName = currentGroupName;
                    } else if (currentGroupName.equals(checkGroupName))
                    {
                        continue;
                    } else
                    {
                        checkGroupName = currentGroupName;
                    }
                }
                autoType = FieldAttributes.getNumberingMode(attrs);
                if (currentGroupName != null && autoType != null && autoType.equals("autoa"))
                {
                    List children = rootElement.getChildren(currentGroupName);
                    if (children != null)
                    {
                        counter += children.size();
                    }
                }
            }
        }
        return counter;
    }

    /**
     * True when the element was marked as written and its enclosing paragraph has already been
     * completed; an element outside any paragraph gives false.
     */
    protected boolean isPendingParagraph(org.jdom.Element element)
    {
        org.jdom.Element paragraph = ElementLookup.findAncestor(element, "paragraph");
        if (paragraph != null)
        {
            if (markedElements.contains(element))
            {
                if (completedParagraphs.contains(paragraph))
                {
                    return true;
                }
            }
            return false;
        } else
        {
            return false;
        }
    }

    /**
     * Records the element as written, but only when it lies inside a paragraph; returns whether it
     * was recorded.
     */
    protected boolean markElementPending(org.jdom.Element element)
    {
        org.jdom.Element paragraph = ElementLookup.findAncestor(element, "paragraph");
        if (paragraph != null)
        {
            markedElements.add(element);
            return true;
        }
        return false;
    }

    /**
     * Records the enclosing paragraph as completed; returns false when none is found.
     */
    protected boolean markParagraphDone(org.jdom.Element element)
    {
        org.jdom.Element paragraph = ElementLookup.findAncestor(element, "paragraph");
        if (paragraph != null)
        {
            completedParagraphs.add(paragraph);
            return true;
        }
        return false;
    }

    /**
     * Writes the specs for one child of a paragraph and tells buildParagraph whether to go on,
     * where false means a required value is missing. Value elements write their template text or
     * data value, other non-field elements write their content text, and fields turn their key
     * into a numbering prefix, a line break, a data value or table specs. Data values are searched
     * in rootElement and then its ancestors. IOExceptions are rethrown; other failures are logged
     * and answered with false.
     */
    @SneakyThrows
    private boolean applyRules(List list, org.jdom.Element currentElement, org.jdom.Element rootElement, org.jdom.Element replacementElement)
    {
        String prefix = null;
        String currentElementName = null;

        try
        {
            //the calls below may throw these without declaring
            if (false)
            {
                throw (BadLocationException)null;
            }
            if (false)
            {
                throw (IOException)null;
            }
            AttributeSet attributes = toAttributeSet(currentElement, styleContext);
            // Offsets are shifted by offsetDelta to match text already shortened by token
            // replacement.
            int startOffset = currentElement.getAttribute(DocumentEx.styleNameKey).getIntValue() + offsetDelta;
            int length = currentElement.getAttribute(DocumentEx.kindKey).getIntValue();

            currentElementName = (String)attributes.getAttribute("$ename");
            String content = null;
            // A span past the end of the text reads as empty instead of failing.
            if ((startOffset + length) <= contentText.length())
            {
                content = contentText.substring(startOffset, startOffset + length);
            } else
            {
                content = "";
            }
            // Elements with no length are skipped but do not stop the paragraph.
            if (length <= 0)
            {
                EditorLogger.getInstance().error("Invalid content element length: " + length + ". Skipping element.");
                return true;
            }

            boolean isValueField = AttributeUtils.isValueField(attributes);
            boolean isField = "field".equals(currentElementName);
            // Field type 2 marks an inline field, written only when its data says "true".
            boolean isInlineField = (isField && AttributeUtils.getFieldType(attributes) == 2);

            // A line break deferred by a repeated value field is written before the next ordinary
            // element.
            if (pendingLineBreak && !isValueField)
            {
                appendIndented(list, currentElement, contentText, false, true, attributes);
                pendingLineBreak = false;
            }

            if (isValueField)
            {
                // True when this value was already written in a paragraph that is now complete, as
                // happens when a paragraph run repeats.
                boolean applied = isPendingParagraph(replacementElement);
                String dataValue = "";
                if (isField)
                {
                    String fieldName = AttributeUtils.getFieldKey(attributes);
                    org.jdom.Element dataChild = null;
                    org.jdom.Element current = rootElement;
                    //the value is looked up in the data element and its ancestors
                    while (dataChild == null && current != null)
                    {
                        dataChild = current.getChild(TemplateUtils.escapeSpecial(fieldName));
                        current = DomParserFacade.selectParent(current);
                    }
                    if (dataChild != null)
                    {
                        dataValue = dataChild.getText();
                    } else
                    {
                        EditorLogger.getInstance().warn("Value not found for [" + fieldName + "] at group [" + ((rootElement != null) ? rootElement.getName() : "null") + "].");
                    }
                }

                // Non-field and inline value elements write their template text; other value
                // fields write the data value, which is empty when none was found.
                String fragment = null;
                if (!isField)
                {
                    fragment = content;
                } else if (isInlineField)
                {
                    fragment = content;
                } else
                {
                    fragment = dataValue;
                }
                // An inline value field without a "true" value ends the paragraph, dropping the
                // rest of its children.
                if (isInlineField && !dataValue.equalsIgnoreCase("true"))
                {
                    return false;
                }

                // Writing again is suppressed unless numbering restarts; a line break is deferred
                // instead.
                if (!restartNumbering && applied)
                {
                    this.pendingLineBreak = true;
                    return true;
                }

                appendTextSpecs(list, fragment, attributes, false);
                // Marked so later repeats in a completed paragraph are detected.
                markElementPending(replacementElement);
                return true;
            }
            // Plain content and other non-field elements write their text as it is.
            if (!isField)
            {
                appendTextSpecs(list, content, attributes, false);
                return true;
            }
            if (!isField)
            {
                return true;
            }
            int textType = AttributeUtils.getFieldType(attributes);
            String valueName = AttributeUtils.getFieldKey(attributes);
            boolean isTokenizerField = AttributeUtils.isMultiValue(attributes);
            // Inline field keys are escaped like data element names.
            if (AttributeUtils.getFieldType(attributes) == 2)
            {
                valueName = TemplateUtils.escapeSpecial(valueName);
            }

            // Keys auto, autoa, autog, autoas, autot and the empty key produce numbering or a
            // break instead of a data value.
            if (valueName.equals("auto"))
            {
                if (inGroup)
                {
                    // Example: a group repeated three times writes "1- ", "2- " and "3- "; a
                    // single-item group writes nothing unless an enclosing paragraph run has
                    // several items.
                    if (!singleItemGroup || (inGroupOccurrence && !onlyItemCurrent))
                    {
                        prefix = String.valueOf(headingCounter) + "- ";
                        headingCounter++;
                        needsPrefix = true;
                    }
                } else
                {
                    // Outside groups, numbering is left out when the current paragraph run has
                    // only one item.
                    if (!onlyItemCurrent)
                    {
                        prefix = String.valueOf(subCounter) + "- ";
                        subCounter++;
                    }
                }
            } else if (valueName.equals("autoa"))
            {
                if (inGroup)
                {
                    int autoaValues = countAutoItems(DomParserFacade.selectParent(currentElement), DomParserFacade.selectParent(rootElement));
                    // Letters are used only when more than one autoa item exists in the enclosing
                    // data.
                    if (autoaValues > 1)
                    {
                        // 96 plus the counter gives lowercase letter codes, so counter 1 writes
                        // "a- " and 2 writes "b- ".
                        char first = (char)(96 + letterCounter);
                        prefix = first + "- ";
                        letterCounter++;
                        needsPrefix = true;

                        // Looks ahead for later autoa groups with data to decide whether a
                        // separator follows the last item.
                        lastItemInGroup = hasAutoItems(DomParserFacade.selectParent(currentElement), AttributeUtils.getGroupName(attributes), DomParserFacade.selectParent(rootElement));
                    }
                } else
                {
                    if (!onlyItemCurrent)
                    {
                        char first = (char)(96 + letterCounter);
                        prefix = first + "- ";
                        letterCounter++;
                    }
                }
            } else if (valueName.equals("autog"))
            {
                // autog always writes a number from groupCounter, which nothing in this class
                // restarts; needsPrefix is set only when there are several items.
                prefix = String.valueOf(groupCounter) + "- ";
                groupCounter++;
                if ((inGroup && !singleItemGroup) || (inGroupOccurrence && !onlyItemCurrent))
                {
                    this.needsPrefix = true;

                }
            } else if (valueName.equals("autoas"))
            {
                // Letter numbering like autoa, but driven by the heading or sub counter and
                // without counting items.
                if (this.inGroup)
                {
                    char first = (char)(96 + headingCounter);
                    prefix = first + "- ";
                    headingCounter++;
                    this.needsPrefix = true;
                } else
                {
                    char first = (char)(96 + subCounter);
                    prefix = first + "- ";
                    subCounter++;
                }
            } else if (valueName.equals("autot"))
            {
                // autot numbers the repetitions of a table from tableCounter.
                prefix = String.valueOf(tableCounter++) + "- ";
            } else if (valueName.equals(""))
            {
                prefix = PREFIX_BREAK;
            } else
            {
                // Any other key is looked up by escaped name in the data element and its
                // ancestors.
                org.jdom.Element dataChild = null;
                org.jdom.Element current = rootElement;
                while (dataChild == null && current != null)
                {
                    dataChild = current.getChild(TemplateUtils.escapeSpecial(valueName));
                    current = DomParserFacade.selectParent(current);
                }
                if (dataChild != null)
                {
                    prefix = dataChild.getText();
                    //the data element's own attributes are applied over the field's
                    SimpleAttributeSet merged = new SimpleAttributeSet(attributes);
                    merged.addAttributes(toAttributeSet(dataChild, styleContext));
                    attributes = merged;
                } else
                {
                    EditorLogger.getInstance().warn("Value not found for [" + valueName + "] at group [" + ((rootElement != null) ? rootElement.getName() : "null") + "].");
                }
            }
            // A field with no value writes nothing and does not stop the paragraph.
            if (prefix == null)
            {
                EditorLogger.getInstance().debug("--Null field value for elements: " + currentElementName + ", fieldName: " + valueName);
                return true;
            }

            // Keys starting with "ceol" request a line break indented to the element's header
            // position when their value is "true".
            if (valueName.startsWith("ceol"))
            {
                //optional ceol
                if (prefix.equals("true"))
                {
                    appendIndented(list, currentElement, contentText, true, false, (documentFactory != null) ? documentFactory.getInputAttributes() : null);
                }
                return true;
            }
            // The empty key ends here as an indented line break across all header tabs.
            if (prefix.equals(PREFIX_BREAK))
            {
                appendIndented(list, currentElement, contentText, true, true, (documentFactory != null) ? documentFactory.getInputAttributes() : null);
                return true;
            }

            // Non-inline fields: the value "empty", in any letter case, writes nothing.
            if (textType != 2)
            {
                if (!prefix.equalsIgnoreCase("empty"))
                {
                    if (valueName.startsWith(""))
                    {
                        // When the data holds an element named after the field and it has child
                        // elements, its table child becomes table specs kept in deferredSpecs
                        // until the paragraph closes; such an element without a table child raises
                        // EditorException.
                        org.jdom.Element groupElement = rootElement.getChild(TemplateUtils.escapeSpecial(valueName));
                        if (groupElement != null)
                        {
                            List tableElements = groupElement.getChildren();
                            if (tableElements != null && tableElements.size() > 0)
                            {
                                org.jdom.Element tableElement = groupElement.getChild("table");
                                if (tableElement == null)
                                {
                                    EditorLogger.getInstance().error("<imza> groups can only include <table> elements.");
                                    throw new EditorException("<imza> groups can only include <table> elements.");
                                }
                                deferredSpecs.addAll(SpecUtils.buildTableSpecsFromXml(list, tableElement, this.targetDocument));
                                return true;
                            }
                            // When the matching data element has no child elements, a value not
                            // starting with five dots is split at '|' and each part parsed as a
                            // table; either way the field writes no text here.
                            if (!prefix.startsWith("....."))
                            {
                                java.util.StringTokenizer tokenizer = new java.util.StringTokenizer(prefix, "|");
                                String table = null;
                                while (tokenizer.hasMoreTokens())
                                {
                                    table = tokenizer.nextToken();
                                    deferredSpecs.addAll(SpecUtils.parseTableSpecs(list, table, this.targetDocument));
                                }
                                return true;
                            }
                        }
                        return true;
                    }
                    if (valueName.startsWith("image"))
                    {
                        if (!prefix.startsWith("....."))
                        {
                            this.appendImageSpec(list, prefix, attributes, false);
                        }
                        return true;
                    }
                    if (isTokenizerField)
                    {
                        java.util.StringTokenizer tokenizer = new java.util.StringTokenizer(prefix, "|");
                        String tk = null;
                        while (tokenizer.hasMoreTokens())
                        {
                            tk = tokenizer.nextToken();
                            appendTextSpecs(list, tk + ((tokenizer.hasMoreTokens()) ? ", " : ""), attributes, false);
                        }
                        return true;
                    }
                    if (!prefix.equals(PREFIX_BREAK))
                    {
                        appendTextSpecs(list, prefix, attributes, false);
                        return true;
                    }
                }
                return true;
            }

            // Inline fields: a "true" value writes the template text, under the same repeat rule
            // as value fields; any other value returns false and stops the paragraph.
            boolean applied = isPendingParagraph(replacementElement);
            if (prefix.equalsIgnoreCase("true"))
            {
                if (restartNumbering == false && applied == true)
                {
                    this.pendingLineBreak = true;
                    return true;
                }
                appendTextSpecs(list, content, attributes, false);
                markElementPending(replacementElement);
                return true;
            }
            return false;
        } catch (org.jdom.DataConversionException jdomEx)
        {
            EditorLogger.getInstance().error("Corrupted template file! Error in leaf element.", jdomEx);
            ErrorLogger.log(jdomEx);
            return false;
        } catch (BadLocationException bade)
        {
            EditorLogger.getInstance().error("Internal error occured while generating document.", bade);
            ErrorLogger.log(bade);
            return false;
        } catch (IOException ioEx)
        {
            EditorLogger.getInstance().error("IO Exception.. Pooling up!");
            ErrorLogger.log(ioEx);
            // Rethrown so an IOException raised undeclared by the calls above ends the whole parse
            // instead of just this child.
            throw ioEx;
        } catch (Exception anyEx)
        {
            EditorLogger.getInstance().error("UnHandled exception occured...");
            ErrorLogger.log(anyEx);
            return false;
        }
    }

    //reads the tab layout of the header part of the element's paragraph
    private boolean readHeaderTabs(org.jdom.Element element, String string)
    {
        // Accepts the paragraph itself or a direct child of it; anything deeper is reported and
        // gives false.
        org.jdom.Element parentElement = element;
        if (!parentElement.getName().equals("paragraph"))
        {
            parentElement = DomParserFacade.selectParent(parentElement);
            if (parentElement == null || !parentElement.getName().equals("paragraph"))
            {
                EditorLogger.getInstance().error("Internal Error: Cannot check header, cannot find the paragraph element.");
                return false;
            }
        }

        // The layout is measured once per paragraph; repeated calls return at once.
        if (headerParagraph != null && parentElement.equals(headerParagraph))
        {
            return true;
        }
        java.util.List children = parentElement.getChildren();
        if (children == null)
        {
            EditorLogger.getInstance().error("Internal Error: Trying to check headerAttr for paragraph without childs.");
            return false;
        }
        headerParagraph = parentElement;
        headerAttr = false;
        tabCount = 0;
        nonInlineHeaderField = false;
        // Only a paragraph whose first child has header="true" has a header; otherwise tabCount is
        // 0 and the call still succeeds.
        String isHeader = ((org.jdom.Element)children.get(0)).getAttributeValue("header");
        if (isHeader != null && isHeader.equals("true"))
        {
            headerAttr = true;
        } else
        {
            return true;
        }
        try
        {
            org.jdom.Element currentElement = null;

            int offsetStart = ((org.jdom.Element)children.get(0)).getAttribute(DocumentEx.styleNameKey).getIntValue() + offsetDelta;
            int offsetEnd = 0;
            // Finds the first child without header="true"; its start marks the end of the header
            // text.
            for (int i = 0; i < children.size(); i++)
            {
                currentElement = (org.jdom.Element)children.get(i);
                String attribute = currentElement.getAttributeValue("header");
                if (attribute != null && attribute.equals("true"))
                {
                    if (currentElement.getName().equals("field"))
                    {
                        String type = currentElement.getAttributeValue(AttributeUtils.FIELD_TYPE_KEY.toString());
                        if (type != null)
                        {
                            if (Integer.parseInt(type) != 2)
                            {
                                nonInlineHeaderField = true;
                            }
                        }
                    }
                    continue;
                }
                if (i == 0)
                {
                    currentElement = null;
                }
                offsetEnd = currentElement.getAttribute(DocumentEx.styleNameKey).getIntValue() + offsetDelta;
                break;
            }
            // Example: header text "a\tb\tc" splits into three parts, so tabCount is 2; trailing
            // tabs are not counted because split drops trailing empty strings.
            String tabContext = string.substring(offsetStart, offsetEnd);
            tabCount = tabContext.split("\t").length - 1; //tab sayacini bul.
            tabCount = tabCount > 0 ? tabCount : 0;

            tabPositions = new int[tabCount];
            int lastIndex = 0;
            for (int i = 0; i < tabCount; i++)
            {
                lastIndex = tabContext.indexOf("\t", lastIndex);
                tabPositions[i] = lastIndex;
            }
            headerEnd = offsetEnd;
            return true;
        } catch (org.jdom.DataConversionException jdomEx)
        {
            EditorLogger.getInstance().error("Couldn't get start attr. for element. Tabs may be laid out irregularly...");
            ErrorLogger.log(jdomEx);
        }
        return true;
    }

    /**
     * True when the element's paragraph starts with a header part; false also when the paragraph
     * cannot be found.
     */
    protected boolean hasFieldHeader(org.jdom.Element element, String content)
    {
        if (!readHeaderTabs(element, content))
        {
            return false;
        }
        return headerAttr;
    }

    /**
     * Appends the indent that aligns a continuation line with the paragraph's header: an optional
     * line break, then tabs and one or two spaces. With applyAll, all header tabs are used;
     * otherwise an element starting at or before headerEnd gets only the leading tabs whose
     * positions lie after its start. Without header tabs, only the line break, if requested, is
     * written.
     */
    protected List appendIndented(List list, org.jdom.Element element, String content, boolean breakLine, boolean applyAll, AttributeSet attributes)
    {
        String indent = "";
        if (readHeaderTabs(element, content))
        {
            int start = Integer.MAX_VALUE;
            int appliedTabCount = this.tabCount;

            if (!applyAll)
            {
                try
                {
                    //the call below may throw it without declaring
                    if (false)
                    {
                        throw (org.jdom.DataConversionException)null;
                    }
                    start = getStartOffset(element);
                } catch (org.jdom.DataConversionException jdomEx)
                {
                    EditorLogger.getInstance().error("WARNING: Cannot determine start offset for the element." + jdomEx.getMessage());
                }

                // Example: with tab positions 4 and 9, an element starting at 2 gets two tabs; the
                // loop stops at the first position not after the start, so a start of 6 gets none.
                if (start <= headerEnd)
                {
                    appliedTabCount = 0;
                    int i = 0;
                    while (i < tabPositions.length && start < tabPositions[i])
                    {
                        i++;
                        appliedTabCount++;
                    }
                }
            }
            for (int i = 0; i < appliedTabCount; i++)
            {
                indent = '\t' + indent;
            }
        }

        if (indent.length() > 0)
        {
            indent = indent + " ";
            // Two spaces normally, one while a deferred line break is being written.
            if (!pendingLineBreak)
            {
                indent = indent + " ";
            }
        }

        // The line break goes in front of the tabs.
        if (breakLine)
        {
            indent = '\n' + indent;
        }

        // Underline is removed so the indent is not drawn underlined.
        if (attributes != null && StyleConstants.CharacterConstants.isUnderline(attributes))
        {
            SimpleAttributeSet newAttrs = new SimpleAttributeSet(attributes);
            StyleConstants.CharacterConstants.setUnderline(newAttrs, false);
            attributes = newAttrs;
        }
        return appendTextSpecs(list, indent, attributes, false);
    }

    /**
     * Converts an XML element's attributes into a Swing attribute set. The element name is stored
     * under "$ename", replaced by "image", "barcode" or "bgImage" when those attributes appear.
     * Offsets, lengths, the style name and "$ename" itself are skipped, known names go through
     * their typed setters, and unknown ones are logged and dropped. A value that fails to convert
     * skips only that attribute, while runtime errors such as NumberFormatException from
     * Integer.parseInt are not caught here.
     */
    public static AttributeSet toAttributeSet(org.jdom.Element element, StyleContext styleContext)
    {
        SimpleAttributeSet attribute1 = new SimpleAttributeSet();
        attribute1.addAttribute("$ename", element.getName());
        java.util.List attributes = element.getAttributes();
        java.util.Iterator iter = attributes.listIterator();
        while (iter.hasNext())
        {
            try
            {
                org.jdom.Attribute attribute = (org.jdom.Attribute)iter.next();
                String name = attribute.getName();

                if ("$ename".toString().equals(name))
                {
                    continue;
                } else if (StyleContext.NamedStyle.NameAttribute.toString().equals(name))
                {
                    continue;
                } else if (StyleContext.NamedStyle.ResolveAttribute.toString().equals(name))
                {
                    // A parent style the context lacks falls back to "hvl-default"; styleContext
                    // must not be null when this attribute appears.
                    javax.swing.text.Style parent = styleContext.getStyle(attribute.getValue());
                    if (parent == null)
                    {
                        EditorLogger.getInstance().info("Parser: Lost style: " + attribute.getValue() + ". Using HVL_DEFAULT as parent.");
                        parent = styleContext.getStyle("hvl-default");
                    }
                    attribute1.addAttribute(StyleContext.NamedStyle.ResolveAttribute, parent);
                } else if (DocumentEx.styleNameKey.equals(name) || DocumentEx.kindKey.equals(name))
                {
                    continue;
                } else if ("width".toString().equals(name))
                {
                    AttributeUtils.setWidth(attribute1, attribute.getFloatValue());
                } else if ("height".toString().equals(name))
                {
                    AttributeUtils.setHeight(attribute1, attribute.getFloatValue());
                } else if (StyleConstants.FontConstants.Foreground.toString().equals(name))
                {
                    //color
                    Color color = new Color(attribute.getIntValue(), true);
                    // Colors are stored as ARGB integers, alpha included.
                    StyleConstants.setForeground(attribute1, color);
                } else if (StyleConstants.FontConstants.Background.toString().equals(name))
                {
                    Color color = new Color(attribute.getIntValue(), true);
                    StyleConstants.setBackground(attribute1, color);
                } else if (StyleConstants.FontConstants.FontSize.toString().equals(name))
                {
                    //int
                    StyleConstants.setFontSize(attribute1, attribute.getIntValue());
                } else if (StyleConstants.FontConstants.FontFamily.toString().equals(name))
                {
                    //string
                    StyleConstants.setFontFamily(attribute1, attribute.getValue());
                } else if (StyleConstants.FontConstants.Italic.toString().equals(name))
                {
                    //boolean
                    StyleConstants.setItalic(attribute1, attribute.getBooleanValue());
                } else if (StyleConstants.FontConstants.Subscript.toString().equals(name))
                {
                    //boolean
                    StyleConstants.setSubscript(attribute1, attribute.getBooleanValue());
                } else if (StyleConstants.FontConstants.Superscript.toString().equals(name))
                {
                    //boolean
                    StyleConstants.setSuperscript(attribute1, attribute.getBooleanValue());
                } else if (StyleConstants.FontConstants.StrikeThrough.toString().equals(name))
                {
                    StyleConstants.setStrikeThrough(attribute1, attribute.getBooleanValue());
                } else if (StyleConstants.FontConstants.Bold.toString().equals(name))
                {
                    StyleConstants.setBold(attribute1, attribute.getBooleanValue());
                } else if (StyleConstants.FontConstants.Underline.toString().equals(name))
                {
                    StyleConstants.setUnderline(attribute1, attribute.getBooleanValue());
                } else if (AttributeUtils.IMAGE_KEY.toString().equals(name))
                {
                    // The image is Base64 text, decoded and read with ImageIO.
                    byte data[] = Base64Codec.decode(attribute.getValue());
                    AttributeUtils.setImage(attribute1, ImageIO.read(new ByteArrayInputStream(data)));
                    attribute1.addAttribute("$ename", "image");

                } else if (AttributeUtils.FIELD_NAME_KEY.toString().equals(name))
                {
                    //string
                    AttributeUtils.setFieldName(attribute1, attribute.getValue());
                } else if (AttributeUtils.FIELD_TYPE_KEY.toString().equals(name))
                {
                    //short
                    AttributeUtils.setFieldType(attribute1, (short)attribute.getIntValue());
                } else if (AttributeUtils.FIELD_FLAG_KEY.toString().equals(name))
                {
                    AttributeUtils.setFieldFlag(attribute1, attribute.getBooleanValue());
                } else if (AttributeUtils.INLINE_FLAG_KEY.toString().equals(name))
                {
                    AttributeUtils.setInlineFlag(attribute1, attribute.getBooleanValue());
                } else if (AttributeUtils.REQUIRED_KEY.toString().equals(name))
                {
                    AttributeUtils.setRequired(attribute1, attribute.getBooleanValue());
                } else if (AttributeUtils.EDITABLE_KEY.toString().equals(name))
                {
                    AttributeUtils.setEditable(attribute1, attribute.getBooleanValue());
                } else if (AttributeUtils.GROUP_KEY.toString().equals(name))
                {
                    //string
                    AttributeUtils.setGroupKey(attribute1, attribute.getValue());
                } else if (AttributeUtils.GROUP_VALUE_KEY.toString().equals(name))
                {
                    //string
                    AttributeUtils.setGroupValue(attribute1, attribute.getValue());
                } else if ((StyleConstants.ParagraphConstants.ResolveAttribute.toString()).equals(name))
                {
                    //style
                    attribute1.setResolveParent(styleContext.getStyle(attribute.getValue()));
                } else if ((StyleConstants.ParagraphConstants.Alignment.toString()).equals(name))
                {
                    //int
                    StyleConstants.setAlignment(attribute1, attribute.getIntValue());
                } else if ((StyleConstants.ParagraphConstants.SpaceAbove.toString()).equals(name))
                {
                    //float
                    StyleConstants.setSpaceAbove(attribute1, attribute.getFloatValue());
                } else if ((StyleConstants.ParagraphConstants.SpaceBelow.toString()).equals(name))
                {
                    //float
                    StyleConstants.setSpaceBelow(attribute1, attribute.getFloatValue());
                } else if ((StyleConstants.ParagraphConstants.LeftIndent.toString()).equals(name))
                {
                    //float
                    StyleConstants.setLeftIndent(attribute1, attribute.getFloatValue());
                } else if (ParagraphAttributes.JUSTIFIED_KEY.toString().equals(name))
                {
                    //boolean
                    AttributeUtils.setJustified(attribute1, attribute.getBooleanValue());
                } else if ((StyleConstants.ParagraphConstants.LineSpacing.toString()).equals(name))
                {
                    //float
                    StyleConstants.setLineSpacing(attribute1, attribute.getFloatValue());
                } else if ((StyleConstants.ParagraphConstants.RightIndent.toString()).equals(name))
                {
                    //float
                    StyleConstants.setRightIndent(attribute1, attribute.getFloatValue());
                } else if ((StyleConstants.ParagraphConstants.FirstLineIndent.toString()).equals(name))
                {
                    //float
                    AttributeUtils.setFirstLineIndent(attribute1, attribute.getFloatValue());
                } else if (ParagraphAttributes.INDENT_KEY.toString().equals(name))
                {
                    //float
                    AttributeUtils.setIndent(attribute1, attribute.getFloatValue());
                } else if (ParagraphAttributes.KEEP_NEXT_KEY.toString().equals(name))
                {
                    //boolean
                    AttributeUtils.setKeepWithNext(attribute1, attribute.getBooleanValue());
                } else if (ParagraphAttributes.KEEP_TOGETHER_KEY.toString().equals(name))
                {
                    //boolean
                    AttributeUtils.setKeepTogether(attribute1, attribute.getBooleanValue());
                } else if (ParagraphAttributes.NUMBER_FORMAT_KEY.toString().equals(name))
                {
                    //string
                    AttributeUtils.setNumberFormat(attribute1, attribute.getValue());
                } else if (ParagraphAttributes.BREAK_TYPE_KEY.toString().equals(name))
                {
                    //string
                    AttributeUtils.setBreakType(attribute1, attribute.getValue());
                } else if (ParagraphAttributes.TAB_LEADER_KEY.toString().equals(name))
                {
                    //string
                    AttributeUtils.setTabLeader(attribute1, attribute.getValue());
                } else if (ParagraphAttributes.TAB_ALIGN_KEY.toString().equals(name))
                {
                    //string
                    AttributeUtils.setTabAlignment(attribute1, attribute.getValue());
                } else if (ParagraphAttributes.LINE_STYLE_KEY.toString().equals(name))
                {
                    //string
                    AttributeUtils.setLineStyle(attribute1, attribute.getValue());
                } else if (ParagraphAttributes.LINE_HEIGHT_KEY.toString().equals(name))
                {
                    //string
                    AttributeUtils.setLineHeightRule(attribute1, attribute.getValue());
                } else if (ParagraphAttributes.BORDER_SIDE_KEY.toString().equals(name))
                {
                    //string
                    AttributeUtils.setBorderSide(attribute1, attribute.getValue());
                } else if (ParagraphAttributes.LEADER_KEY.toString().equals(name))
                {
                    //string
                    AttributeUtils.setLeader(attribute1, attribute.getValue());
                } else if (ParagraphAttributes.PARAGRAPH_LEVEL_KEY.toString().equals(name))
                {
                    //int
                    AttributeUtils.setParagraphLevel(attribute1, attribute.getIntValue());
                } else if (ParagraphAttributes.INDENT_LEVEL_KEY.toString().equals(name))
                {
                    //int
                    AttributeUtils.setIndentLevel(attribute1, attribute.getIntValue());
                } else if (ParagraphAttributes.ELEMENT_ID_KEY.toString().equals(name))
                {
                    //the largest id read is remembered
                    long id = attribute.getLongValue();
                    // maxElementId is static; parseDocument compares it with 0 after building.
                    if (id > maxElementId)
                    {
                        maxElementId = id;
                    }
                    AttributeUtils.setElementId(attribute1, id);
                } else if (ParagraphAttributes.NUMBERED_KEY.toString().equals(name))
                {
                    ParagraphAttributes.setNumbered(attribute1, attribute.getBooleanValue());
                } else if (ParagraphAttributes.BULLETED_KEY.toString().equals(name))
                {
                    ParagraphAttributes.setBulleted(attribute1, attribute.getBooleanValue());
                } else if (ParagraphAttributes.NUMBER_TYPE_KEY.toString().equals(name))
                {
                    ParagraphAttributes.setNumberType(attribute1, attribute.getValue());
                } else if (ParagraphAttributes.BULLET_TYPE_KEY.toString().equals(name))
                {
                    ParagraphAttributes.setBulletType(attribute1, attribute.getValue());
                } else if (ParagraphAttributes.LEVEL_KEY.toString().equals(name))
                {
                    ParagraphAttributes.setLevel(attribute1, attribute.getIntValue());
                } else if (ParagraphAttributes.GROUP_NAME_KEY.toString().equals(name))
                {
                    AttributeUtils.setGroupName(attribute1, attribute.getValue());
                } else if (AttributeUtils.OPTIONAL_KEY.toString().equals(name))
                {
                    AttributeUtils.setOptional(attribute1, attribute.getBooleanValue());
                } else if (ParagraphAttributes.RESTART_NUMBERING_KEY.toString().equals(name))
                {
                    AttributeUtils.setRestartNumbering(attribute1, attribute.getBooleanValue());
                } else if (StyleConstants.TabSet.toString().equals(name))
                {
                    //virgülle ayrılmış "konum:hizalama:lider" değerleri
                    String stringArray = attribute.getValue();
                    java.util.StringTokenizer tk = new java.util.StringTokenizer(stringArray, ",");

                    List alTabStops = new LinkedList();
                    TabStop ts[] = new TabStop[0];

                    while (tk.hasMoreElements())
                    {
                        String curToken = (String)tk.nextElement();
                        String tabPosition = curToken.split(":")[0];
                        String tabAllign = curToken.split(":")[1];
                        String tabLeader = curToken.split(":")[2];

                        // Example: "72:1:0" becomes a tab stop at 72.0 with alignment 1 and leader
                        // 0; each entry needs all three parts.
                        TabStop temTabStop = new TabStop(Float.parseFloat(tabPosition), Integer.parseInt(tabAllign), Integer.parseInt(tabLeader));

                        alTabStops.add(temTabStop);
                    }

                    StyleConstants.setTabSet(attribute1, new TabSet((TabStop[])alTabStops.toArray(ts)));
                } else if (TableAttributes.TABLE_NAME.toString().equals(name))
                {
                    TableAttributes.setTableName(attribute1, attribute.getValue());
                } else if (TableAttributes.TABLE_ID_KEY.toString().equals(name))
                {
                    TableAttributes.setTableId(attribute1, attribute.getValue());
                } else if (TableAttributes.COLUMN_COUNT.toString().equals(name))
                {
                    TableAttributes.setColumnCount(attribute1, (short)attribute.getIntValue());
                } else if (TableAttributes.TABLE_WIDTH_KEY.toString().equals(name))
                {
                    TableAttributes.setTableWidth(attribute1, attribute.getValue());
                } else if (TableAttributes.TABLE_ALIGN_KEY.toString().equals(name))
                {
                    TableAttributes.setTableAlign(attribute1, attribute.getValue());
                } else if ("rowType".toString().equals(name))
                {
                    RowAttributes.setRowType(attribute1, attribute.getValue());
                } else if ("rowName".toString().equals(name))
                {
                    RowAttributes.setRowName(attribute1, attribute.getValue());
                } else if (TableAttributes.TABLE_STYLE_KEY.toString().equals(name))
                {
                    TableAttributes.setTableStyle(attribute1, attribute.getValue());
                } else if (TableAttributes.COLUMN_SPANS.toString().equals(name))
                {
                    TableAttributes.setColumnSpans(attribute1, attribute.getValue());
                } else if (AttributeUtils2.WIDTH_TYPE.equals(name))
                {
                    AttributeUtils2.setCellType(attribute1, attribute.getValue());
                } else if (ExtraAttributes.linkTarget.toString().equals(name))
                {
                    // a link's address, as the writer gives it (the older DocumentXmlReader reads it so too)
                    ExtraAttributes.setLinkTarget(attribute1, attribute.getValue());
                } else if (ExtraAttributes.EXTRA_A_KEY.toString().equals(name))
                {
                    ExtraAttributes.setExtraA(attribute1, attribute.getValue());
                } else if (ExtraAttributes.EXTRA_COLOR_KEY.toString().equals(name))
                {
                    // This color is parsed as a decimal integer without alpha, unlike foreground
                    // and background.
                    ExtraAttributes.setExtraColor(attribute1, new Color(Integer.parseInt(attribute.getValue())));
                } else if (ExtraAttributes.EXTRA_B_KEY.toString().equals(name))
                {
                    ExtraAttributes.setExtraB(attribute1, attribute.getValue());
                } else if (ExtraAttributes.EXTRA_FLAG_D_KEY.toString().equals(name))
                {
                    ExtraAttributes.setExtraFlagD(attribute1, (Boolean.valueOf(attribute.getValue())).booleanValue());
                } else if (ExtraAttributes.EXTRA_FLAG_E_KEY.toString().equals(name))
                {
                    ExtraAttributes.setExtraFlagE(attribute1, (Boolean.valueOf(attribute.getValue())).booleanValue());
                } else if (ExtraAttributes.EXTRA_FLAG_C_KEY.toString().equals(name))
                {
                    ExtraAttributes.setExtraFlagC(attribute1, (Boolean.valueOf(attribute.getValue())).booleanValue());
                } else if (ExtraAttributes.EXTRA_NUM_KEY.toString().equals(name))
                {
                    ExtraAttributes.setExtraNum(attribute1, (Integer.parseInt(attribute.getValue())));
                } else if (ExtraAttributes.EXTRA_F_KEY.toString().equals(name))
                {
                    ExtraAttributes.setExtraF(attribute1, attribute.getValue());
                } else if (ExtraAttributes.EXTRA_G_KEY.toString().equals(name))
                {
                    ExtraAttributes.setExtraG(attribute1, attribute.getValue());
                } else if (ExtraAttributes.EXTRA_H_KEY.toString().equals(name))
                {
                    ExtraAttributes.setExtraH(attribute1, attribute.getValue());
                } else if (ExtraAttributes.EXTRA_TEXT_FLAGS_KEY.toString().equals(name))
                {
                    ExtraAttributes.setExtraTextFlags(attribute1, BitSet32.parse(attribute.getValue()));
                } else if (ExtraAttributes.EXTRA_INT_A_KEY.toString().equals(name))
                {
                    ExtraAttributes.setExtraIntA(attribute1, Integer.parseInt(attribute.getValue()));
                } else if (ExtraAttributes.EXTRA_INT_B_KEY.toString().equals(name))
                {
                    ExtraAttributes.setExtraIntB(attribute1, Integer.parseInt(attribute.getValue()));
                } else if (AttributeUtils.CUSTOM_FLAG_KEY.toString().equals(name))
                {
                    AttributeUtils.setCustomFlag(attribute1, attribute.getBooleanValue());
                } else if (AttributeUtils.STYLE_NAME_KEY.toString().equals(name))
                {
                    AttributeUtils.setStyleName(attribute1, attribute.getValue());
                } else if (WPAttributes.CLASS_NAME.toString().equals(name))
                {
                    WPAttributes.setClassName(attribute1, attribute.getValue());
                } else if (WPAttributes.TEXT_WIDTH.toString().equals(name))
                {
                    WPAttributes.setTextWidth(attribute1, Integer.parseInt(attribute.getValue()));
                } else if (WPAttributes.IMAGE_TYPE.toString().equals(name))
                {
                    WPAttributes.setImageType(attribute1, Integer.parseInt(attribute.getValue()));
                } else if (WPAttributes.TILT_ANGLE.toString().equals(name))
                {
                    WPAttributes.setTiltAngle((MutableAttributeSet)attribute1, (double)attribute.getFloatValue());
                } else if (WPAttributes.PAINT_STRATEGY.toString().equals(name))
                {
                    WPAttributes.setPaintStrategy(attribute1, Integer.parseInt(attribute.getValue()));
                } else if (WPAttributes.IS_TILT_CROSS_PAGE.toString().equals(name))
                {
                    WPAttributes.setTiltCrossPage(attribute1, attribute.getBooleanValue());
                } else if (WPAttributes.TEXT.toString().equals(name))
                {
                    WPAttributes.setText(attribute1, attribute.getValue());
                } else if (WPAttributes.SPLIT_GRID.equals(name))
                {
                    WPAttributes.setSplitGrid(attribute1, TextUtils.deserializeArray(attribute.getValue()));
                } else if ("borderStyle".equals(name))
                {
                    AttributeUtils.setBorderStyle(attribute1, attribute.getValue());
                } else if ("borderSpec".equals(name))
                {
                    AttributeUtils.setBorderSpec(attribute1, attribute.getIntValue());
                } else if ("borderWidth".equals(name))
                {
                    AttributeUtils.setBorderWidth(attribute1, (new Float(attribute.getValue())).floatValue());
                } else if ("borderColor".equals(name))
                {
                    AttributeUtils.setBorderColor(attribute1, new Color(attribute.getIntValue(), true));
                } else if (AttributeUtils.BARCODE_KEY.toString().equals(name))
                {
                    AttributeUtils.setBarcode(attribute1, attribute.getValue());
                    attribute1.addAttribute("$ename", "barcode");
                } else if (AttributeUtils.BARCODE_VALUE_KEY.toString().equals(name))
                {
                    AttributeUtils.setBarcodeValue(attribute1, attribute.getValue());
                } else if (AttributeUtils.BACKGROUND_IMAGE_KEY.toString().equals(name))
                {
                    AttributeUtils.setBackgroundImage(attribute1, attribute.getValue());
                    attribute1.addAttribute("$ename", "bgImage");
                } else if (BgImageAttributes.BG_IMAGE_DATA.toString().equals(name))
                {
                    BgImageAttributes.setBgImageData(attribute1, ImageUtils.decodeRawImage(attribute.getValue()));
                } else if (BgImageAttributes.BG_IMAGE_SOURCE.toString().equals(name))
                {
                    BgImageAttributes.setBgImageSource(attribute1, attribute.getValue());
                } else if (BgImageAttributes.BG_IMAGE_BOTTOM_MARGIN.toString().equals(name))
                {
                    BgImageAttributes.setBgImageBottomMargin(attribute1, attribute.getValue());
                } else if (BgImageAttributes.BG_IMAGE_UP_MARGIN.toString().equals(name))
                {
                    BgImageAttributes.setBgImageUpMargin(attribute1, attribute.getValue());
                } else if (BgImageAttributes.BG_IMAGE_RIGHT_MARGIN.toString().equals(name))
                {
                    BgImageAttributes.setBgImageRightMargin(attribute1, attribute.getValue());
                } else if (BgImageAttributes.BG_IMAGE_LEFT_MARGIN.toString().equals(name))
                {
                    BgImageAttributes.setBgImageLeftMargin(attribute1, attribute.getValue());
                } else if (AttributeUtils.CELL_COL_SPAN_KEY.toString().equals(name))
                {
                    AttributeUtils.setCellColSpan(attribute1, attribute.getIntValue());
                } else if (AttributeUtils.CELL_ROW_SPAN_KEY.toString().equals(name))
                {
                    AttributeUtils.setCellRowSpan(attribute1, attribute.getIntValue());
                } else if (AttributeUtils.CELL_INDEX_KEY.toString().equals(name))
                {
                    AttributeUtils.setCellIndex(attribute1, attribute.getIntValue());
                } else if (AttributeUtils.CELL_STYLE_INDEX_KEY.toString().equals(name))
                {
                    AttributeUtils.setCellStyleIndex(attribute1, attribute.getIntValue());
                } else if (AttributeUtils.CELL_SEQ_KEY.toString().equals(name))
                {
                    AttributeUtils.setCellSeq(attribute1, attribute.getLongValue());
                } else if (AttributeUtils.CELL_V_ALIGN_KEY.toString().equals(name))
                {
                    AttributeUtils.setCellVAlign(attribute1, attribute.getValue());
                } else if (PageAttributes.pageNumberSpec.equals(name))
                {
                    PageAttributes.setPageNumberSpec(attribute1, Flags32.parse(attribute.getValue()));
                } else if (PageAttributes.pageNumberFontBold.equals(name) || PageAttributes.pageNumberFontItalic.equals(name) || PageAttributes.pageNumberFontUnderline.equals(name))
                {
                    // These three are stored under their raw names as Boolean values.
                    attribute1.addAttribute(name, Boolean.valueOf(attribute.getValue()));
                } else if (name.startsWith("pageNumber-"))
                {
                    // Any other pageNumber- attribute is stored as its raw string under its own
                    // name.
                    attribute1.addAttribute(name, attribute.getValue());
                } else
                {
                    EditorLogger.getInstance().debug("Unhandled attribute: " + name + "=" + attribute.getValue() + " of element type " + element.getName());
                }
            } catch (org.jdom.DataConversionException jdomEx)
            {
                // A conversion error skips one attribute; the loop goes on with the next.
                ErrorLogger.log(jdomEx);
                EditorLogger.getInstance().error(jdomEx.getMessage());
            } catch (IOException ioEx)
            {
                ErrorLogger.log(ioEx);
                EditorLogger.getInstance().error("hata", ioEx);
            }
        }
        return attribute1;
    }

    /**
     * True for content elements and for fields of type 2; a field must carry the type attribute.
     */
    @SneakyThrows
    protected static boolean isContentElement(org.jdom.Element element)
    {
        return element.getName().equals("content") || (element.getName().equals("field") && (element.getAttribute(AttributeUtils.FIELD_TYPE_KEY.toString()).getIntValue() == 2));
    }

    /**
     * True for fields of type 1 whose flag attribute reads true; both attributes must exist.
     */
    @SneakyThrows
    protected static boolean isInlineField(org.jdom.Element element)
    {
        return (element.getAttribute(AttributeUtils.FIELD_TYPE_KEY.toString()).getIntValue() == 1 && element.getAttribute(AttributeUtils.FIELD_FLAG_KEY.toString()).getBooleanValue());
    }

}
