package tr.com.ixvivio.uyap.system.editor.convert.odf;

import org.odftoolkit.odfdom.OdfElement;
import org.odftoolkit.odfdom.OdfFileDom;
import org.odftoolkit.odfdom.doc.OdfTextDocument;
import org.odftoolkit.odfdom.doc.text.OdfTextHeading;
import org.odftoolkit.odfdom.doc.text.OdfTextListItem;
import org.odftoolkit.odfdom.doc.text.OdfTextParagraph;
import org.odftoolkit.odfdom.dom.element.OdfStylableElement;
import org.odftoolkit.odfdom.dom.element.style.StyleStyleElement;
import org.odftoolkit.odfdom.dom.element.table.TableTableCellElement;
import org.odftoolkit.odfdom.dom.style.OdfStyleFamily;
import org.odftoolkit.odfdom.dom.style.props.OdfParagraphProperties;
import org.odftoolkit.odfdom.dom.style.props.OdfTextProperties;
import org.w3c.dom.Node;

import tr.com.ixvivio.uyap.system.editor.convert.odf.style.model.StyleFormatter;
import tr.com.ixvivio.uyap.system.editor.convert.odf.style.model.StyleProperties;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * Base of the writers of {@link OdfDocumentConverter} (the older generation of docio's
 * OdfParagraphWriter). The writing position is kept on the converter: its content root while the
 * content DOM is written, its styles root while a header or footer is written (see
 * {@link SectionWriter}), so all writers of one converter share it.
 */
public class ConverterBase {

    protected OdfDocumentConverter converter;
    protected OdfTextDocument odt;
    /** The DOM new elements are created in: the content DOM, or the styles DOM in a header/footer. */
    protected OdfFileDom document;
    protected OdfFileDom ownerDocument;
    protected OdfFileDom styleDom;

    public ConverterBase(OdfDocumentConverter converter, OdfTextDocument odt) {
        this.converter = converter;
        this.odt = odt;
        try {
            ownerDocument = odt.getContentDom();
            styleDom = odt.getStylesDom();
            document = ownerDocument;
        } catch (Exception e) {
            ErrorLogger.report(e);
        }
    }

    public Node currentNode() {
        return document == styleDom ? converter.getStylesRoot() : converter.getContentRoot();
    }

    public Node getCurrentNode() {
        return currentNode();
    }

    public Node currentElement() {
        return currentNode();
    }

    public void setCurrentNode(Node node) {
        if (document == styleDom) {
            converter.setStylesRoot(node);
        } else {
            converter.setContentRoot(node);
        }
    }

    public void registerNode(Node node) {
        setCurrentNode(node);
    }

    public void trackNode(Node node) {
        setCurrentNode(node);
    }

    /**
     * A paragraph or heading is never nested: the element becomes its sibling. The element then
     * becomes the current node.
     */
    public void appendElement(OdfElement element) {
        Node node = currentNode();
        if (node instanceof OdfTextParagraph || node instanceof OdfTextHeading) {
            node = node.getParentNode();
        }
        node.appendChild(element);
        setCurrentNode(element);
    }

    public void insertElement(OdfElement element) {
        appendElement(element);
    }

    /**
     * Ends the text just written: a new empty paragraph follows it, in the list item or table cell
     * that holds it.
     */
    public void flushText() {
        Node parent = currentNode().getParentNode();
        OdfTextParagraph paragraph = new OdfTextParagraph(document);
        if (parent instanceof OdfTextListItem || parent instanceof TableTableCellElement) {
            setCurrentNode(parent);
        }
        appendElement(paragraph);
    }

    /**
     * A new paragraph, not yet placed; a non-null style is its text alignment.
     */
    public OdfTextParagraph newParagraph(String style) {
        OdfTextParagraph paragraph = new OdfTextParagraph(document);
        if (style != null) {
            paragraph.getOrCreateUnqiueAutomaticStyle().setProperty(OdfParagraphProperties.TextAlign, style);
        }
        return paragraph;
    }

    public boolean shouldApplyStyle(StyleProperties style) {
        return style.getBold() != null || style.getItalic() != null || style.getUnderlined() != null
            || style.getStrikethrough() != null || style.getFontFamily() != null || style.getFontSize() != null
            || style.getBorderColor() != null || style.getBackground() != null;
    }

    /**
     * Writes the character format of the style on the element's automatic style. Bold, italic,
     * underline and strike-through are written only when true.
     */
    public void applyStyle(OdfStylableElement element, StyleProperties style) {
        StyleStyleElement styleElement = element.getOrCreateUnqiueAutomaticStyle();
        styleElement.setStyleFamilyAttribute(OdfStyleFamily.Text.getName());
        if (Boolean.TRUE.equals(style.getBold())) {
            styleElement.setProperty(OdfTextProperties.FontWeight, StyleFormatter.toFontWeight(style.getBold()));
        }
        if (Boolean.TRUE.equals(style.getItalic())) {
            String fontStyle = StyleFormatter.toFontStyle(style.getItalic());
            styleElement.setProperty(OdfTextProperties.FontStyleAsian, fontStyle);
            styleElement.setProperty(OdfTextProperties.FontStyleComplex, fontStyle);
            styleElement.setProperty(OdfTextProperties.FontStyle, fontStyle);
        }
        if (Boolean.TRUE.equals(style.getUnderlined())) {
            styleElement.setProperty(OdfTextProperties.TextUnderlineStyle, StyleFormatter.toBorderStyleSolid(style.getUnderlined()));
        }
        if (Boolean.TRUE.equals(style.getStrikethrough())) {
            styleElement.setProperty(OdfTextProperties.TextLineThroughStyle, StyleFormatter.toBorderStyleSolid(style.getStrikethrough()));
        }
        if (style.getFontFamily() != null) {
            styleElement.setProperty(OdfTextProperties.FontFamily, style.getFontFamily());
        }
        if (style.getFontSize() != null) {
            styleElement.setProperty(OdfTextProperties.FontSize, style.getFontSize() + "pt");
        }
        if (style.getBorderColor() != null) {
            styleElement.setProperty(OdfTextProperties.Color, StyleFormatter.toHexColor(style.getBorderColor()));
        }
        if (style.getBackground() != null) {
            styleElement.setProperty(OdfTextProperties.BackgroundColor, style.getBackground());
        }
    }
}
