package tr.com.ixvivio.uyap.system.editor.docio;

import org.odftoolkit.odfdom.doc.OdfTextDocument;
import org.odftoolkit.odfdom.doc.text.OdfTextParagraph;

import tr.com.ixvivio.uyap.system.editor.document.io.model.elements.ContentElement;

/**
 * Writes the running text: the named paragraph styles of the document, paragraphs with their text
 * runs and tabs, and the header and footer content, which goes to the "Standard" master page in the
 * styles DOM. finish() sets the page layout from the page format of the document being written.
 */
public class SectionWriter extends OdfParagraphWriter {

    /**
     * Format of the paragraph being written. Pictures and barcodes take their horizontal position
     * from it.
     */
    public ContentElement imageFrame;

    /**
     * The paragraph being written. A barcode sets its line height.
     */
    public OdfTextParagraph barcodeFrame;

    public SectionWriter(OdtDocumentWriter cursor, OdfTextDocument document) {
        super(cursor, document);
    }

    /**
     * Registers a named style of the document as a paragraph style, so that paragraphs can name it
     * as their parent.
     */
    public void addElement(ContentElement style) {
        createParagraphStyle(style);
    }

    /**
     * Starts a new paragraph with the given format. The text, tabs and pictures that follow go into
     * it.
     */
    public void addParagraphContent(ContentElement paragraph) {
        startParagraph(paragraph);
        imageFrame = paragraph;
        barcodeFrame = lastParagraph;
    }

    public void addText(String text, ContentElement format) {
        appendSpan(text, format);
    }

    public void addTab() {
        appendTab();
    }

    /**
     * The number of tab stops of the paragraph being written; tabs past them are written as
     * spaces. null when its own style has no tab stops, 0 when it has no style of its own.
     */
    public Integer getMaxTabs() {
        return tabCount;
    }

    /**
     * Header and footer content lives in the styles DOM.
     */
    public void beginHeaderFooterContent() {
        useStylesDom();
    }

    public void endHeaderFooterContent() {
        useContentDom();
    }

    /**
     * Called once after the whole document was written.
     */
    public void finish() {
        applyPageLayout();
    }
}
