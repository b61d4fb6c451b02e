package tr.com.ixvivio.uyap.system.editor.convert.odf;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Map;

import org.jdom.Element;

import tr.com.ixvivio.uyap.system.editor.convert.odf.style.model.ConversionContext;
import tr.com.ixvivio.uyap.system.editor.convert.odf.style.model.PageMargins;
import tr.com.ixvivio.uyap.system.editor.convert.odf.style.model.StyleFormatter;
import tr.com.ixvivio.uyap.system.editor.convert.odf.style.model.StyleProperties;
import tr.com.ixvivio.uyap.system.editor.docio.DocumentReader;
import tr.com.ixvivio.uyap.system.editor.document.io.model.elements.ContentElement;
import tr.com.ixvivio.uyap.system.editor.document.io.model.elements.DocumentModel;
import tr.com.ixvivio.uyap.system.swing.wp.model.PageSetup;

/**
 * Reads an editor XML document (content.xml of a .udf) into a {@link ConversionContext}: docio's
 * DocumentReader does the reading, and its formats are carried over into {@link StyleProperties}.
 * The context keeps the text as its name, the elements tree as its element, the data (template)
 * element as its header and the root element as its footer.
 */
public class DocumentParser extends DocumentReader {

    public ConversionContext parse(InputStream in) {
        return toContext(read(in));
    }

    public ConversionContext parse(ByteArrayOutputStream bytes) {
        return toContext(readFromBytes(bytes));
    }

    /**
     * Writes the root element through the editor kit and reads the result back, so that a template
     * document is converted in the kit's own form.
     */
    public ConversionContext normalize(Element root) {
        return toContext(readFromElement(root));
    }

    public StyleProperties toStyleProperties(Element element) {
        return toStyleProperties(readStyle(element));
    }

    private ConversionContext toContext(DocumentModel model) {
        ConversionContext context = new ConversionContext();
        for (Iterator it = model.getStyles().entrySet().iterator(); it.hasNext();) {
            Map.Entry entry = (Map.Entry) it.next();
            context.putStyle((String) entry.getKey(), toStyleProperties((ContentElement) entry.getValue()));
        }
        PageSetup page = model.getPageFormat();
        if (page != null) {
            PageMargins layout = new PageMargins();
            layout.setPaper(page.getPaper());
            layout.setOrientation(page.getOrientation());
            layout.setMediaSizeName(page.getMediaSizeName());
            layout.setHeaderMargin(page.getHeaderMargin());
            layout.setFooterMargin(page.getFooterMargin());
            context.setPageLayout(layout);
        }
        context.setElement(model.getElements());
        context.setName(model.getText());
        context.setHeader(model.getReference());
        context.setFooter(model.getElement());
        return context;
    }

    /**
     * Where each format value of the editor goes in StyleProperties: the parent style is the
     * description, alignment the outline level, width and height of a picture the letter spacing
     * and line height, text colour the border colour, background the background (hex), space above
     * and below the top and bottom margins, left and right indent the left padding and right
     * margin, first-line indent the top padding, line spacing the line width, page break
     * before/after hasBorder/keepTogether, a list's start number the row span, the page number the
     * key, a barcode's text the note, and the header/footer page number flags, prefix and separator
     * the text info, caption and tooltip.
     */
    private StyleProperties toStyleProperties(ContentElement format) {
        StyleProperties style = new StyleProperties();
        style.setStyleName(format.getStyleName());
        style.setDescription(format.getParentStyleName());
        style.setLetterSpacing(format.getWidth());
        style.setLineHeight(format.getHeight());
        style.setBorderColor(format.getColor());
        style.setBackground(StyleFormatter.toHexColor(format.getBackgroundColor()));
        style.setFontFamily(format.getFontFamily());
        style.setFontSize(format.getFontSize() == null ? null : String.valueOf(format.getFontSize()));
        style.setBold(format.getBold());
        style.setItalic(format.getItalic());
        style.setUnderlined(format.getUnderline());
        style.setStrikethrough(format.getStrikeThrough());
        style.setImageData((ByteArrayInputStream) format.getImageStream());
        style.setOutlineLevel(format.getAlignment());
        style.setMarginTop(format.getSpaceAbove());
        style.setMarginBottom(format.getSpaceBelow());
        style.setMarginLeft(format.getLeftMargin());
        style.setPaddingLeft(format.getLeftIndent());
        style.setMarginRight(format.getRightIndent());
        style.setPaddingTop(format.getFirstLineIndent());
        style.setLineWidth(format.getLineSpacing());
        style.setHasBorder(format.isPageBreakBefore());
        style.setKeepTogether(format.isPageBreakAfter());
        style.setKey(format.getPageNumber());
        style.setRowSpan(format.getStartNumber() == null ? null : Integer.valueOf(format.getStartNumber().intValue()));
        style.setTabStops(format.getTabSet());
        style.setColumnWidths(format.getColumnWidths());
        style.setBorderType(format.getBorderType());
        style.setNote(format.getBarcodeArea());
        style.setTextInfo(format.getPageNumberFlags());
        style.setCaption(format.getPageNumberPrefix());
        style.setTooltip(format.getPageCountSeparator());
        return style;
    }
}
