/*
 * Builds an ODF text document from a parsed XML description. It writes into a document loaded by
 * loadDocument or, when none is loaded, a bundled template. parseFile or parseStream gets a
 * ConversionContext from DocumentParser, hands each of its style values to the SectionWriter, then
 * walks the element tree recursively. Paragraphs, tables, rows, cells, headers and footers go to
 * lazily built helper writers, which share the document held when each helper was created. Text
 * leaves are cut from the context's name string by offset attributes. The paragraphOpen and
 * spanOpen flags track which grouping is open, and the result is finally saved to a file or
 * stream.
 */
package tr.com.ixvivio.uyap.system.editor.convert.odf;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;

import lombok.SneakyThrows;

import org.jdom.Attribute;
import org.jdom.Element;
import org.odftoolkit.odfdom.OdfFileDom;
import org.odftoolkit.odfdom.doc.OdfDocument;
import org.odftoolkit.odfdom.doc.OdfTextDocument;
import org.odftoolkit.odfdom.doc.text.OdfTextParagraph;
import org.odftoolkit.odfdom.dom.element.style.StyleStyleElement;
import org.odftoolkit.odfdom.dom.element.text.TextSoftPageBreakElement;
import org.odftoolkit.odfdom.dom.style.props.OdfParagraphProperties;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Node;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.convert.odf.style.model.ConversionContext;
import tr.com.ixvivio.uyap.system.editor.convert.odf.style.model.StyleProperties;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class OdfDocumentConverter {

    private final static Logger logger = LoggerFactory.getLogger(OdfDocumentConverter.class);
    /**
     * Opened through Utils.openFileOrResource2 by loadTemplate, only when loadRoots finds no
     * document loaded.
     */
    public static final String TEMPLATE_PATH = "resources/" + "template.odt";
    /**
     * Stays null until a load succeeds; a failed load is reported and leaves the previous value in
     * place.
     */
    private OdfTextDocument document = null;
    private Node contentRoot;
    private Node stylesRoot;
    /**
     * Holds the context of the last parse, which is the normalized one when the parsed input had a
     * header.
     */
    private ConversionContext parsed;
    private DocumentParser parser;
    private HeadingWriter textStyler;
    /**
     * Passed to HeadingWriter when getTextStyler first builds it.
     */
    private TocBuilder styleSheet;
    private SectionWriter writer;
    private ListHandler paragraphWriter;
    private OdfTableWriter tableWriter;
    /**
     * Cleared by header and footer handling; applyStateTransition opens one only after closing the
     * other, so it never leaves both true.
     */
    private Boolean paragraphOpen = false;
    private Boolean spanOpen = false;
    private ImageHandler imageWriter;
    private CaptionListener styleRegistry;
    /**
     * Raw map created on first call to getAttributeMap and not read elsewhere in this class.
     */
    private HashMap attributeMap;

    public OdfDocumentConverter() {
        parser = new DocumentParser();
    }

    public void loadDocument(String filePath) {
        try {
            // The cast throws ClassCastException for a non-text ODF document; the catch below
            // reports it like any load failure.
            document = (OdfTextDocument) OdfDocument.loadDocument(filePath);
        } catch (Exception ex) {
            ErrorLogger.report(ex);
        }
    }

    public void loadDocument(InputStream file) {
        try {
            document = (OdfTextDocument) OdfDocument.loadDocument(file);
        } catch (Exception ex) {
            ErrorLogger.report(ex);
        }

    }

    private void loadTemplate() {
        InputStream is;
        is = Utils.openFileOrResource2(TEMPLATE_PATH);
        loadDocument(is);
    }

    /**
     * Uppercases the first character and removes every hyphen, e.g. "font-size" becomes
     * "Fontsize"; an empty string throws ArrayIndexOutOfBoundsException.
     */
    public String capitalize(String name) {
        char[] arr = name.toCharArray();
        arr[0] = Character.toUpperCase(arr[0]);
        return new String(arr).replaceAll("-", "");
    }

    public void convertFile(String fileName) {
        // Must run before parsing so a document exists for the helper writers.
        loadRoots();
        File file = new File(fileName);
        parseFile(file);
    }

    /**
     * Falls back to the template only while document is null; if the template also fails, the null
     * document's getContentRoot throws and is reported here.
     */
    private void loadRoots() {
        if (document == null) {
            loadTemplate();
        }

        try {
            contentRoot = document.getContentRoot();
            stylesRoot = document.getStylesDom();

        } catch (Exception ex) {
            ErrorLogger.report(ex);
        }
    }

    /**
     * Each helper getter passes the document current at its first call, so a document should be
     * loaded before any of them runs.
     */
    public ListHandler getParagraphWriter() {
        if (paragraphWriter == null) {
            paragraphWriter = new ListHandler(this, document);
        }
        return paragraphWriter;
    }

    public OdfTableWriter getTableWriter() {
        if (tableWriter == null) {
            tableWriter = new OdfTableWriter(this, document);
        }
        return tableWriter;
    }

    public ImageHandler getImageWriter() {
        if (imageWriter == null) {
            // Creates the style registry first, so both helpers share one CaptionListener.
            imageWriter = new ImageHandler(this, document, getStyleRegistry());
        }
        return imageWriter;
    }

    public CaptionListener getStyleRegistry() {
        if (styleRegistry == null) {
            styleRegistry = new CaptionListener(this, document);
        }
        return styleRegistry;
    }

    public HashMap getAttributeMap() {
        if (attributeMap == null) {
            attributeMap = new HashMap();
        }
        return attributeMap;
    }

    /**
     * Unlike convertFile and parseStream, this does not call loadRoots. Any failure during parsing
     * or writing is reported rather than thrown, and the input stream is closed in every case.
     */
    public void parseFile(File xmlFile) {
        FileInputStream xml = null;
        try {
            xml = new FileInputStream(xmlFile);
            parsed = parser.parse(xml);
            if (parsed.getHeader() != null) {
                // From here on the styles and element tree come from the normalized context.
                parsed = parser.normalize(parsed.getFooter());
            }

            // Every style value reaches the writer before the element walk starts, and
            // finishDocument runs only after the walk ends.
            Object styles[] = parsed.getStyles().values().toArray();
            for (int i = 0; i < styles.length; i++) {
                StyleProperties style = (StyleProperties) styles[i];
                getWriter().processElement(style);
            }
            convertElement(parsed.getElement(), parsed);
            getWriter().finishDocument();
            logger.debug("finish parsing..");
        } catch (Exception ex) {
            ErrorLogger.report(ex);
        } finally {
            try {
                if (xml != null)
                    xml.close();
            } catch (IOException ioe) {
                EditorLogger.getLogger().error("Hata", ioe);
            }
        }
    }

    /**
     * Same pipeline as parseFile, but it loads the roots itself and lets exceptions propagate to
     * the caller.
     */
    public void parseStream(ByteArrayOutputStream xml) {
        loadRoots();
        parsed = parser.parse(xml);
        if (parsed.getHeader() != null) {
            parsed = parser.normalize(parsed.getFooter());
        }

        Object styles[] = parsed.getStyles().values().toArray();
        for (int i = 0; i < styles.length; i++) {
            StyleProperties style = (StyleProperties) styles[i];
            getWriter().processElement(style);
        }
        convertElement(parsed.getElement(), parsed);
        getWriter().finishDocument();
        logger.debug("finish parsing..");
    }

    /**
     * Appends a paragraph styled "hvl-default" containing "xxx"; failures are reported, not
     * thrown.
     */
    private void appendPlaceholder() {
        try {
            OdfTextParagraph placeholder = document.newParagraph();
            placeholder.setStyleName("hvl-default");
            placeholder.addContent("xxx");
        } catch (Exception ex) {
            ErrorLogger.report(ex);
        }
    }

    @SneakyThrows
    protected void convertElement(Element elem, ConversionContext context) {

        String name = null;
        List children = elem.getChildren();
        boolean hasChildren = (children != null && children.size() > 0);

        if (hasChildren) {
            name = elem.getName();
            StyleProperties style = parser.toStyleProperties(elem);
            // A non-null key adds a page-number paragraph holding a soft page break at the very
            // start of the body's first child. Each later one is inserted in front, so they end up
            // in reverse document order.
            if (style.getKey() != null) {
                OdfTextParagraph contentParagraph = new OdfTextParagraph(document.getContentDom());
                StyleStyleElement page = contentParagraph.getOrCreateUnqiueAutomaticStyle();
                page.setProperty(OdfParagraphProperties.PageNumber, style.getKey());
                page.setStyleParentStyleNameAttribute("Standard");
                page.setStyleMasterPageNameAttribute("Standard");
                TextSoftPageBreakElement softBreakElement;
                softBreakElement = ((OdfFileDom) contentParagraph.getOwnerDocument()).newOdfElement(TextSoftPageBreakElement.class);
                contentParagraph.appendChild(softBreakElement);
                document.getOfficeBody().getFirstChild().insertBefore(contentParagraph, document.getOfficeBody().getFirstChild().getFirstChild());
            }

            if (name.equals("paragraph")) {
                logger.debug("new paragraph starting..");
                // Null flags count as false: a border asks for paragraph grouping, keep-together
                // asks for span grouping.
                boolean shouldBeInParagraph = (style.getHasBorder() == null) ? false : style.getHasBorder();
                boolean shouldBeInSpan = (style.getKeepTogether() == null) ? false : style.getKeepTogether();
                applyStateTransition(shouldBeInParagraph, shouldBeInSpan, style);
                writeElement(style);
            } else if (name.equals("table")) {
                beginTable(style);
            } else if (name.equals("row")) {
                beginRow(style);
            } else if (name.equals("cell")) {
                beginCell(style);
            } else if (name.equals("header") || (name.equals("footer"))) {
                // Flags are cleared without closing anything, and lists and section are reset, so
                // header or footer content starts with no inherited state.
                paragraphOpen = false;
                spanOpen = false;
                getParagraphWriter().resetLists();
                getWriter().resetSection();
                if (name.equals("header")) {
                    getWriter().addHeader(style);
                } else if (name.equals("footer")) {
                    getWriter().addFooter(style);
                }
            }
            for (int i = 0; i < children.size(); i++) {
                convertElement((Element) children.get(i), context);
            }
            if (name.equals("header") || (name.equals("footer"))) {
                // Closes any grouping opened inside the header or footer before ending the section
                // and its lists.
                applyStateTransition(false, false, style);
                getWriter().endSection();
                getParagraphWriter().closeLists();
            }

        } else {
            convertContentElement(elem, context);
        }

        if (hasChildren) {
            if (name.equals("paragraph")) {

                // Ends the current item only while a grouping is open; a paragraph that opened
                // none writes no item end.
                if (paragraphOpen || spanOpen) {
                    flushLine();
                }

            } else if (name.equals("table")) {
                endTable();
            } else if (name.equals("row")) {
                endRow();
            } else if (name.equals("cell")) {
                endCell();
            }
        }
    }

    /**
     * With nothing open, paragraph wins when both flags are set. With a span open and only a
     * border requested, the span ends, a paragraph starts and an item opens. With a paragraph open
     * and keep-together requested, the paragraph ends and a span starts, whatever the border says.
     * With both flags false, the open grouping closes and no item is added.
     */
    private void applyStateTransition(boolean shouldBeInParagraph, boolean shouldBeInSpan, StyleProperties style) {
        if (paragraphOpen || spanOpen) {
            if (!shouldBeInParagraph && !shouldBeInSpan) {
                if (paragraphOpen) {
                    endParagraph();
                } else {
                    endSpan();
                }
            } else {
                // if the paragraph is open, and kee together enabled, close the paragraph and open span, don't care about the border
                // if the span is open and has border enabled close the span, open the paragraph
                if (shouldBeInSpan && paragraphOpen) {
                    endParagraph();
                    beginSpan(style);
                } else if (shouldBeInParagraph && spanOpen) {
                    endSpan();
                    beginParagraph();
                }
                // Opens a new item whether the grouping switched or stayed the same.
                closeStyle();
            }

        } else {
            if (shouldBeInParagraph) {
                beginParagraph();
                closeStyle();
            } else if (shouldBeInSpan) {
                beginSpan(style);
                closeStyle();
            }
        }
    }

    @SneakyThrows
    protected void convertContentElement(Element elem, ConversionContext context) {

        String text = null;
        Object image = null;

        if (text == null) {
            Attribute attr = null;
            attr = elem.getAttribute(DocumentEx.styleNameKey);
            if (attr == null) {
                throw new NullPointerException("Ge\u00ef\u00bf\u00bdersiz Dok\u00ef\u00bf\u00bdman Format\u00ef\u00bf\u00bd:\nEleman Ba\u00ef\u00bf\u00bdlang\u00ef\u00bf\u00bdc\u00ef\u00bf\u00bd Bulunamad\u00ef\u00bf\u00bd.");
            } else {
                int start = attr.getIntValue();
                if (start < 0) {
                    EditorLogger.getLogger().error("DIKKAT:\tBaslangic Araligi i\u00e7erik Onunda!->" + start);
                    start = 0;
                }
                if (start > context.getName().length()) {
                    EditorLogger.getLogger().error("DIKKAT:\tBaslangic Araligi \u00ef\u00bf\u00bdcerik Disinda!->" + start);
                    start = context.getName().length();
                }
                attr = elem.getAttribute(DocumentEx.kindKey);
                int length = attr.getIntValue();
                if (length < 0) {
                    EditorLogger.getLogger().error("DIKKAT:\tUzunluk negatif!->" + length);
                    length = 0;
                }

                // A zero length, including a negative one clamped to zero, returns before the
                // style is read, so nothing is written for this element.
                if (length == 0) {
                    EditorLogger.getLogger().error("NOTICE:\tZero or below lengthed content element. Skipping.");
                    return;
                }

                int end = start + length;
                if (end > context.getName().length()) {
                    EditorLogger.getLogger().error("DIKKAT:\tBitis Araligi \u00ef\u00bf\u00bdcerik Disinda!->" + end);
                    end = context.getName().length();
                }

                if (end <= context.getName().length()) {
                    text = context.getName().substring(start, end);
                }

                // Drops one trailing newline, e.g. "abc\n" becomes "abc"; line breaks come from
                // the paragraph structure instead.
                if (text != null && text.endsWith("\n")) {
                    text = text.substring(0, text.length() - "\n".length());
                }
            }
        }

        StyleProperties style = parser.toStyleProperties(elem);

        logger.debug(elem.getName() + "::" + text);
        // Image and barcode leaves ignore the cut text and use the writer's current imageStyle and
        // barcode paragraph.
        if ("image".equals(elem.getName())) {
            getImageWriter().insertPicture(style, getWriter().imageStyle);
        } else if ("barcode".equals(elem.getName())) {
            getImageWriter().insertBarcodeImage(style, getWriter().imageStyle, getWriter().barcodeParagraph);
        } else {
            writeText(text, style);
        }
    }

    /**
     * Splits the text at tabs: text before a tab is written, and each leading tab becomes a writer
     * tab. A null limit turns every tab into a space at once, and a limit of 0 means no limit.
     * With limit 2, "\t\tA\tB" gives two tabs and then "A B".
     */
    private void writeText(String text, StyleProperties style) {
        Integer maxEmpty = getWriter().getTabLimit();
        Integer empty = 0;
        Integer index = text.indexOf("\t");
        while (index >= 0) {
            if (maxEmpty == null || (maxEmpty > 0 && empty >= maxEmpty)) {
                text = text.replaceAll("\t", " ");
                break;
            }
            if (index == 0) {
                text = text.replaceFirst("\t", "");
                getWriter().addTab();
                empty++;
            } else {
                String part1 = text.substring(0, index);
                getWriter().writeText(part1, style);
                text = text.substring(index, text.length());
            }
            index = text.indexOf("\t");
        }
        // Skips the write when the text was all tabs or ended with one.
        if (text.length() > 0) {
            getWriter().writeText(text, style);
        }
    }

    public Node getContentRoot() {
        return contentRoot;
    }

    public void setContentRoot(Node contentRoot) {
        this.contentRoot = contentRoot;
    }

    public Node getStylesRoot() {
        return stylesRoot;
    }

    public void setStylesRoot(Node stylesRoot) {
        this.stylesRoot = stylesRoot;
    }

    /**
     * Built on first use like the other helpers.
     */
    public HeadingWriter getTextStyler() {
        if (textStyler == null) {
            textStyler = new HeadingWriter(this, document, styleSheet);
        }
        return textStyler;
    }

    public SectionWriter getWriter() {
        if (writer == null) {
            writer = new SectionWriter(this, document);
        }
        return writer;
    }

    public void writeElement(StyleProperties style) {
        getWriter().writeElement(style);
    }

    public void beginTable(StyleProperties style) {
        getTableWriter().startTable(style);
    }

    public void endTable() {
        getTableWriter().endTable();
    }

    public void endRow() {
        getTableWriter().endRow();
    }

    public void endCell() {
        getTableWriter().endCell();
    }

    /**
     * The table writer is always told the row is not the first one.
     */
    public void beginRow(StyleProperties style) {
        boolean isFirstRow = false;
        int rowIndex = 0;

        getTableWriter().startRow(isFirstRow);
    }

    /**
     * Starts the cell empty; its content comes from converting the cell's children.
     */
    public void beginCell(StyleProperties style) {

        getTableWriter().startEmptyCell(style);
    }

    /**
     * Paragraph grouping maps to a list in ListHandler and span grouping to an enumeration; each
     * begin or end pair also sets the matching flag.
     */
    public void beginParagraph() {
        paragraphOpen = true;
        getParagraphWriter().startList();
    }

    public void beginSpan(StyleProperties style) {
        spanOpen = true;
        getParagraphWriter().startEnumeration(style);
    }

    public void endSpan() {
        spanOpen = false;
        getParagraphWriter().endEnumeration();
    }

    public void endParagraph() {
        paragraphOpen = false;
        getParagraphWriter().endList();
    }

    /**
     * Opens an item with no content; flushLine later ends it when the paragraph element closes.
     */
    public void closeStyle() {
        getParagraphWriter().addItem(null);
    }

    public void flushLine() {
        getParagraphWriter().endItem();
    }

    /**
     * Appends the extension when absent, e.g. "out" becomes "out.odt". The document stays open,
     * unlike with saveFile and saveToStream.
     */
    public void saveAs(String outputFileName) {
        if (!outputFileName.endsWith(".odt")) {
            outputFileName = outputFileName + ".odt";
        }
        try {
            document.save(outputFileName);
        } catch (Exception ex) {
            ErrorLogger.report(ex);
        }
    }

    @SneakyThrows
    public void saveFile(File targetFile) {
        // The document is closed after saving, so no further writes should follow.
        document.save(targetFile);
        document.close();
    }

    @SneakyThrows
    public void saveToStream(OutputStream os) {
        document.save(os);
        document.close();
    }

    /**
     * Returns the last context, which may be the normalized one.
     */
    public ConversionContext getParsed() {
        return parsed;
    }

    public void setParsed(ConversionContext parsed) {
        this.parsed = parsed;
    }
}
