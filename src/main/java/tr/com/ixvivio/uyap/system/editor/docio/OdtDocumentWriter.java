package tr.com.ixvivio.uyap.system.editor.docio;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Locale;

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
import tr.com.ixvivio.uyap.system.editor.document.io.model.elements.ContentElement;
import tr.com.ixvivio.uyap.system.editor.document.io.model.elements.DocumentModel;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * Builds an ODF text document from a DocumentModel read from XML. Each helper writer is created on
 * first request and keeps the document that was current at that moment. Loading another document
 * later does not rebind writers that already exist.
 */
public class OdtDocumentWriter {
    private static final Logger LOG = LoggerFactory
            .getLogger(OdtDocumentWriter.class);

    public static final String TEMPLATE_PATH = "resources/template.odt";

    private OdfTextDocument document;
    private Node contentRoot;
    private Node stylesRoot;
    private DocumentModel context;
    private DocumentReader parser;
    private HeadingWriter headingWriter;
    private TocWriter headingListener;
    private SectionWriter sectionWriter;
    private ListWriter paragraphWriter;
    private TableWriter tableWriter;
    /**
     * handleSectionState keeps at most one of these true. headerOpen tracks the list opened by
     * beginHeaderOrFooter, and footerOpen tracks the enumeration opened by beginBodyParagraph.
     */
    private Boolean headerOpen = false;
    private Boolean footerOpen = false;
    private IllustrationWriter imageWriter;

    private CaptionListener styleWriter;

    private HashMap cache;

    /**
     * Constructs a new OdtDocumentWriter instance.
     */
    public OdtDocumentWriter() {

        parser = new DocumentReader();
    }

    /**
     * Loads a document template given by a file path.
     * 
     * @param filename
     *            File name of an ODF document.
     */
    public void loadDocument(String filename) {
        try {
            // A non-text ODF document fails the cast. That exception is logged like a load
            // failure, and document keeps its previous value, possibly null.
            document = (OdfTextDocument) OdfDocument.loadDocument(filename);
        } catch (Exception ex) {
            ErrorLogger.log(ex);
        }
    }

    public void loadDocument(InputStream in) {
        try {
            document = (OdfTextDocument) OdfDocument.loadDocument(in);
        } catch (Exception ex) {
            ErrorLogger.log(ex);
        }
    }

    private void loadTemplate() {
        // Reached only through ensureLoaded, when no document has been loaded yet.
        InputStream in = Utils.openFileOrResource2(OdtDocumentWriter.TEMPLATE_PATH);
        loadDocument(in);
    }

    /**
     * Transforms a string to Pascal Case.
     * 
     * @param s
     *            the string
     * @return a string in Pascal Case.
     */
    public String toPascalCase(String s) {
        // An empty string throws here. Only the first character is upper-cased and hyphens are
        // dropped without re-casing, so "page-break" becomes "Pagebreak".
        char[] text = s.toCharArray();
        text[0] = Character.toUpperCase(text[0]);

        return new String(text).replaceAll("-", "");
    }

    /**
     * Parses the XML file identified by the given path.
     * 
     * @param path
     *            File name of a XML file.
     */
    public void parseFilePath(String path) {
        ensureLoaded();
        parseFile(new File(path));
    }

    /**
     * The roots are re-read on every call so they follow the current document. If loading failed,
     * the resulting exception is logged and both roots keep their old values.
     */
    private void ensureLoaded() {
        if (document == null)
            loadTemplate();
        try {
            contentRoot = document.getContentRoot();
            stylesRoot = document.getStylesDom();
        } catch (Exception ex) {
            ErrorLogger.log(ex);
        }
    }

    /**
     * Gets a writer to append list items.
     * 
     * @return
     */
    public ListWriter getParagraphWriter() {

        if (paragraphWriter == null) {
            paragraphWriter = new ListWriter(this, document);
        }

        return paragraphWriter;
    }

    /**
     * Gets a writer to append tables.
     * 
     * @return
     */
    public TableWriter getTableWriter() {

        if (tableWriter == null) {
            tableWriter = new TableWriter(this, document);
        }

        return tableWriter;
    }

    /**
     * Gets a writer to append images.
     * 
     * @return
     */
    public IllustrationWriter getImageWriter() {

        if (imageWriter == null) {
            imageWriter = new IllustrationWriter(this, document,
                    getStyleWriter());
        }

        return imageWriter;
    }

    public CaptionListener getStyleWriter() {
        if (styleWriter == null)
            styleWriter = new CaptionListener(this, document);

        return styleWriter;
    }

    public HashMap getCache() {
        if (cache == null)
            cache = new HashMap();

        return cache;
    }

    /**
     * Parses a given XML file.
     * 
     * @param xmlFile
     *            File object of an XML file.
     */
    public void parseFile(File xmlFile) {
        InputStream in = null;
        try {
            in = new FileInputStream(xmlFile);
            context = parser.read(in);
            // A model that names a template is replaced entirely by the model read from the
            // template element. The outer model's elements are not written.
            if (context.getReference() != null) {
                context = parser.readFromElement(context.getElement());
            }
            // Every content element is registered with the section writer before the tree is
            // walked. finish runs only after the whole walk.
            Object[] elements = context.getStyles().values().toArray();
            for (int i = 0; i < elements.length; i++) {
                ContentElement ce = (ContentElement) elements[i];
                getSectionWriter().addElement(ce);
            }
            writeElement(context.getElements(), context);
            getSectionWriter().finish();

            LOG.debug("finish parsing..");
        } catch (Exception ex) {
            ErrorLogger.log(ex);
        } finally {
            try {
                if (in != null)
                    in.close();
            } catch (IOException ie) {
                EditorLogger.getLogger().error("Hata", ie);
            }
        }

    }

    /**
     * Parses XML content given in a byte stream.
     * 
     * @param bo
     *            Stream holding the XML content.
     */
    public void parseStream(ByteArrayOutputStream bo) {
        // Unlike parseFile, exceptions from reading or writing reach the caller here.
        // odfdom finds an element's class by its name upper-cased in the default locale (under
        // Turkish "image" gives "İmage"), so the document is written under a fixed locale and the
        // user's is restored afterwards.
        Locale userLocale = Locale.getDefault();
        Locale.setDefault(Locale.ROOT);
        try {
            ensureLoaded();
            context = parser.readFromBytes(bo);
            if (context.getReference() != null) {
                context = parser.readFromElement(context.getElement());
            }
            Object[] elements = context.getStyles().values().toArray();
            for (int i = 0; i < elements.length; i++) {
                ContentElement ce = (ContentElement) elements[i];
                getSectionWriter().addElement(ce);
            }
            writeElement(context.getElements(), context);
            getSectionWriter().finish();
        } finally {
            Locale.setDefault(userLocale);
        }
        LOG.debug("finish parsing..");

    }

    /**
     * Inserts a dummy paragraph.
     */
    private void insertPlaceholderParagraph() {
        try {
            OdfTextParagraph p = document.newParagraph();
            p.setStyleName("hvl-default");
            p.addContent("xxx");
        } catch (Exception ex) {
            ErrorLogger.log(ex);
        }
    }

    /**
     * Writes the structured content of an XML element to a OpenDocument.
     * 
     * @param element
     *            The current XML element.
     * @param context
     *            The context of the XML document.
     */
    @SneakyThrows
    protected void writeElement(Element element, DocumentModel context) {

        // Elements with children are structural (paragraph, table, row, cell, header, footer).
        // They are opened before their children and closed after them. Leaf elements carry text
        // ranges and go to writeContentElement.
        boolean hasChildren =
                element.getChildren() != null && element.getChildren().size() > 0;

        String elementName = element.getName();
        boolean listSuspended = false;
        boolean suspendedHeader = false;

        if (hasChildren) {

            ContentElement contentElement = parser.readStyle(element);

            // The page-number paragraph is inserted before the first child of the body's first
            // child, so it lands at the very start of the text wherever the element sits in the
            // tree. If that first child is empty, the DOM insertBefore with a null reference
            // appends instead.
            if (contentElement.getPageNumber() != null) {

                OdfTextParagraph p =
                        new OdfTextParagraph(document.getContentDom());

                final StyleStyleElement style =
                        p.getOrCreateUnqiueAutomaticStyle();
                style.setProperty(OdfParagraphProperties.PageNumber,
                        contentElement.getPageNumber());

                style.setStyleParentStyleNameAttribute("Standard");

                TextSoftPageBreakElement textSoftPageBreakElement =
                        ((OdfFileDom) p.getOwnerDocument())
                                .newOdfElement(TextSoftPageBreakElement.class);

                style.setStyleMasterPageNameAttribute("Standard");

                p.appendChild(textSoftPageBreakElement);

                document.getOfficeBody()
                        .getFirstChild()
                        .insertBefore(p,
                                document.getOfficeBody().getFirstChild()
                                        .getFirstChild());

            }
            if (elementName.equals("paragraph")) {
                LOG.debug("new paragraph starting..");
                // The page-break flags carry the paragraph's bulleted and numbered flags
                // (DocumentReader). A missing flag counts as false.
                this.handleSectionState(
                        contentElement.isPageBreakBefore() == null ? false
                                : contentElement.isPageBreakBefore(),
                        contentElement.isPageBreakAfter() == null ? false
                                : contentElement.isPageBreakAfter(),
                        contentElement);
                this.writeParagraph(contentElement);
            } else if (elementName.equals("table")) {
                // A table ends an open list mode, as a paragraph without list flags does.
                this.handleSectionState(false, false, contentElement);
                this.writeTable(contentElement);
            } else if (elementName.equals("row")) {

                this.startRow(contentElement);
            } else if (elementName.equals("cell")) {
                this.writeCell(contentElement);
            } else if (elementName.equals("header")
                    || elementName.equals("footer")) {
                // The flags are reset without closing their lists. An open list is suspended for
                // the header or footer content and resumed after it.
                listSuspended = headerOpen || footerOpen;
                suspendedHeader = headerOpen;
                headerOpen = false;
                footerOpen = false;
                if (listSuspended)
                    this.getParagraphWriter().suspendList();
                getSectionWriter().beginHeaderFooterContent();
                if (elementName.equals("header")) {
                    getSectionWriter()
                            .addHeader(contentElement);
                } else if (elementName.equals("footer")) {
                    getSectionWriter()
                            .addFooter(contentElement);
                }
            }

            for (int i = 0; i < element.getChildren().size(); i++) {
                writeElement((Element) element.getChildren().get(i), context);
            }

            if (elementName.equals("header")
                    || elementName.equals("footer")) {

                // Both flags were false on entry, so this only closes a mode opened by the
                // children, and does so before the header or footer content ends.
                this.handleSectionState(false, false, contentElement);
                getSectionWriter()
                        .endHeaderFooterContent();
                if (listSuspended) {
                    this.getParagraphWriter().resumeList();
                    headerOpen = suspendedHeader;
                    footerOpen = !suspendedHeader;
                }
            }

        } else {
            writeContentElement(element, context);
        }

        // Closing mirrors the opening above. A paragraph item is ended only while a mode is open.
        if (hasChildren) {
            if (elementName.equals("paragraph")) {
                if (headerOpen || footerOpen) {
                    this.endParagraphItem();
                }
            } else if (elementName.equals("table")) {
                this.endTable();
            } else if (elementName.equals("row")) {

                this.endRow();
            } else if (elementName.equals("cell")) {
                this.endCell();
            }

        }

    }

    /**
     * Controls the current mode of OdtWriter, and handles the related actions,
     * open/close body paragraphs, header and footers.
     * 
     * @param pageBreakBefore
     * @param pageBreakAfter
     * @param element
     */
    private void handleSectionState(boolean pageBreakBefore,
            boolean pageBreakAfter, ContentElement element) {

        // Nothing open: break-before opens the header-or-footer list and break-after opens the
        // body enumeration. Each case then starts an item, and with no break nothing happens. A
        // mode open with a break: the mode switches only for break-after under headerOpen or
        // break-before under footerOpen; otherwise the current mode is kept, and a new item starts
        // either way. A mode open with no break: the open mode is closed.
        if ((!headerOpen && !footerOpen)) { // nothing opened yet

            if (pageBreakBefore) {
                this.beginHeaderOrFooter();
                this.closeSection();
            } else if (pageBreakAfter) {
                this.beginBodyParagraph(element);
                this.closeSection();
            }
        } else if (pageBreakBefore || pageBreakAfter) {
            // switch from the currently opened mode to the other one
            if (pageBreakAfter && headerOpen) {
                this.endHeaderFooter();
                this.beginBodyParagraph(element);
            } else if (pageBreakBefore && footerOpen) {
                this.endBodyParagraph();
                this.beginHeaderOrFooter();
            }
            this.closeSection();
        } else {
            if (headerOpen) {
                this.endHeaderFooter();
            } else {

                this.endBodyParagraph();
            }

        }
    }

    /**
     * Writes the text content of an XML element including a matching subset of
     * hints to a OpenDocument.
     * 
     * @param element
     *            The current XML element.
     * @param context
     *            The context of the XML document.
     */
    @SneakyThrows
    protected void writeContentElement(Element element, DocumentModel context) {

        String textContent = null;
        Object conflictedContent = null;

        if (textContent == null) {

            // The styleNameKey attribute is read as a start offset into context.getText(). A
            // missing or non-integer attribute aborts the element; @SneakyThrows lets the checked
            // JDOM conversion exception through.
            Attribute startAttr = element.getAttribute(DocumentEx.styleNameKey);
            if (startAttr == null)
                throw new NullPointerException(
                        "Geï¿½ersiz Dokï¿½man Formatï¿½:\nEleman Baï¿½langï¿½cï¿½ Bulunamadï¿½.");
            // Out-of-range starts are clamped rather than rejected. A negative start becomes 0,
            // and a start past the end becomes the text length.
            int startPosition = startAttr.getIntValue();
            if (startPosition < 0) {
                EditorLogger.getLogger().error(
                        "DIKKAT:\tBaslangic Araligi içerik Onunda!->"
                                + startPosition);
                startPosition = 0;
            }
            if (startPosition > context.getText().length()) {
                EditorLogger.getLogger().error(
                        "DIKKAT:\tBaslangic Araligi ï¿½cerik Disinda!->"
                                + startPosition);
                startPosition = context.getText().length();
            }

            // kindKey is used as the length of the range. Negative lengths become 0, and
            // zero-length elements are logged and skipped.
            int kind =
                    element.getAttribute(DocumentEx.kindKey).getIntValue();
            if (kind < 0) {
                EditorLogger.getLogger().error("DIKKAT:\tUzunluk negatif!->" + kind);
                kind = 0;
            }
            if (kind == 0) {
                EditorLogger.getLogger().error(
                        "NOTICE:\tZero or below lengthed content element. Skipping.");
                return;
            }

            // With text length 10, start 8 and length 5, the end of 13 is clamped to 10, so
            // characters 8 and 9 are taken.
            int endPosition = startPosition + kind;

            if (endPosition > context.getText().length()) {
                EditorLogger.getLogger().error(
                        "DIKKAT:\tBitis Araligi ï¿½cerik Disinda!->" + endPosition);
                endPosition = context.getText().length();
            }

            if (endPosition <= context.getText().length())
                textContent =
                        context.getText().substring(startPosition, endPosition);

            // Only one trailing newline is removed.
            if (textContent != null && textContent.endsWith("\n"))
                textContent =
                        textContent.substring(0, textContent.length()
                                - "\n".length());
        }

        ContentElement ce = parser.readStyle(element);

        LOG.debug(element.getName() + "::" + textContent);

        // Image and barcode elements ignore the text range and use the section writer's frames
        // instead.
        if ("image".equals(element.getName())) {
            getImageWriter().addPicture(ce,
                    getSectionWriter().imageFrame);
        } else if ("barcode".equals(element.getName())) {
            getImageWriter().addBarcodePicture(ce,
                    getSectionWriter().imageFrame,
                    getSectionWriter().barcodeFrame);
        } else
            writeText(textContent, ce);
    }

    /**
     * Splits the text at tabs. Each tab becomes addTab and each run between tabs becomes addText
     * with the same style. A null limit turns every tab into a space, a positive limit does that
     * only after that many real tabs, and 0 sets no limit. With limit 1, "a\tb\tc" writes "a", one
     * tab, then "b c".
     */
    private void writeText(String textContent, ContentElement ce) {

        Integer tabLimit =
                getSectionWriter().getMaxTabs();

        Integer index = 0;
        Integer tabIndex = 0;

        while ((index = textContent.indexOf("\t")) >= 0) {

            // beyond the tab limit, tabs are written as plain spaces
            if (tabLimit == null
                    || (tabLimit > 0 && tabIndex >= tabLimit)) {
                textContent =
                        textContent.replaceAll("\t", " ");
                break;
            }

            if (index == 0) {
                textContent =
                        textContent.replaceFirst("\t", "");

                getSectionWriter().addTab();
                tabIndex++;

            } else {
                String par = textContent.substring(0, index);

                getSectionWriter().addText(par, ce);

                textContent =
                        textContent.substring(index, textContent.length());
            }
        }
        // An empty remainder, for example after a trailing tab, is not written.
        if (textContent.length() > 0) {
            getSectionWriter().addText(textContent, ce);
        }

    }

    /**
     * Gets a reference to root node of the XML document content.
     * 
     * @return The root node of a XML document.
     */
    public Node getContentRoot() {
        return contentRoot;
    }

    /**
     * Sets the reference to a root node of the XML document content.
     * 
     * @param contentRoot
     *            Root Node of an XML document.
     */
    public void setContentRoot(Node contentRoot) {
        this.contentRoot = contentRoot;
    }

    /**
     * Gets a reference to root node of the XML document style information.
     * 
     * @return The root node of an ODF document style information.
     */
    public Node getStylesRoot() {
        return stylesRoot;
    }

    /**
     * Sets the reference to a root node of the XML document style information.
     * 
     * @param stylesRoot
     *            Root Node of an XML document stylesheet.
     */
    public void setStylesRoot(Node stylesRoot) {
        this.stylesRoot = stylesRoot;
    }

    /**
     * Gets a writer to append headings.
     * 
     * @return
     */
    public HeadingWriter getHeadingWriter() {

        if (headingWriter == null) {
            headingWriter =
                    new HeadingWriter(this, document, headingListener);
        }

        return headingWriter;
    }

    /**
     * Gets a writer to append sections.
     * 
     * @return
     */
    public SectionWriter getSectionWriter() {

        if (sectionWriter == null) {
            sectionWriter = new SectionWriter(this, document);
        }

        return sectionWriter;
    }

    /**
     * Adds the paragraph content of the given element.
     * 
     * @param element
     *            The paragraph element.
     */

    public void writeParagraph(ContentElement element) {
        getSectionWriter().addParagraphContent(element);
    }

    public void writeTable(ContentElement element) {
        getTableWriter().startTable(element);
    }

    public void endTable() {

        getTableWriter().endTable();

    }

    /**
     * End current tablerow.
     */
    public void endRow() {
        getTableWriter().endRow();
    }

    /**
     * End current tablecell.
     */
    public void endCell() {
        getTableWriter().endCell();
    }

    /**
     * Starts a new tablerow.
     * 
     * @param element
     *            The row element.
     */
    public void startRow(ContentElement element) {

        // Rows are always started without repeat, and the element is not consulted.
        boolean repeat = false;

        getTableWriter().startRow(repeat);
    }

    /**
     * Creates a new tablecell.
     * 
     * @param element
     *            The cell element.
     */

    public void writeCell(ContentElement element) {
        getTableWriter().startDefaultCell(element);
    }

    /**
     * Sets headerOpen; it is closed only through endHeaderFooter.
     */
    public void beginHeaderOrFooter() {

        headerOpen = true;
        this.getParagraphWriter().startList();
    }

    /**
     * Sets footerOpen; it is closed only through endBodyParagraph.
     */
    public void beginBodyParagraph(ContentElement element) {
        footerOpen = true;
        this.getParagraphWriter().addPageNumber(element);
    }

    public void endBodyParagraph() {
        footerOpen = false;
        this.getParagraphWriter().endEnumeration();
    }

    public void endHeaderFooter() {
        headerOpen = false;
        this.getParagraphWriter().endList();
    }

    public void closeSection() {

        this.getParagraphWriter().addListItem(null);
    }

    public void endParagraphItem() {
        this.getParagraphWriter().endListItem();
    }

    /**
     * Saves the contents of the OpenDocument to the given file path.
     * 
     * @param filename
     *            File name of ODF document.
     */
    public void saveAs(String filename) {

        // The check is case-sensitive, so "a.ODT" is saved as "a.ODT.odt". The document stays
        // open, unlike with saveToFile.
        if (!filename.endsWith(".odt"))
            filename = filename + ".odt";
        try {

            document.save(filename);
        } catch (Exception ex) {
            ErrorLogger.log(ex);
        }
    }

    /**
     * Saves the contents to the given file and closes the OpenDocument.
     */
    @SneakyThrows
    public void saveToFile(File f) {
        // The document is closed but the field is kept. ensureLoaded therefore will not load the
        // template again, and further writes need a new loadDocument.
        document.save(f);
        document.close();
    }

    @SneakyThrows
    public void saveToStream(OutputStream out) {
        document.save(out);
        document.close();
    }

    /**
     * Gets the current DocumentModel
     * 
     * @return
     */
    public DocumentModel getCurrentContext() {
        return context;
    }

    /**
     * Sets the current DocumentModel
     */
    public void setCurrentContext(DocumentModel context) {
        this.context = context;
    }

}
