/*
 * Turns the parsed document's named styles, paragraphs, text runs, tabs, headers and footers into
 * ODF elements, each appended at the base class's current node. The inherited `document` field
 * decides where new elements are created: beginSection points it at the styles DOM and endSection
 * points it back at the content DOM, so these two calls must bracket each header or footer.
 * writeElement must come before writeText, addTab and getTabLimit for a paragraph, because it sets
 * the current paragraph, its tab limit and the two public fields. finishDocument runs last and
 * reads the header and footer flags set by addHeader and addFooter.
 */
package tr.com.ixvivio.uyap.system.editor.convert.odf;

import java.awt.print.PageFormat;

import javax.swing.text.TabSet;

import org.odftoolkit.odfdom.doc.OdfTextDocument;
import org.odftoolkit.odfdom.doc.office.OdfOfficeMasterStyles;
import org.odftoolkit.odfdom.doc.office.OdfOfficeStyles;
import org.odftoolkit.odfdom.doc.style.OdfStyle;
import org.odftoolkit.odfdom.doc.style.OdfStyleTabStop;
import org.odftoolkit.odfdom.doc.style.OdfStyleTabStops;
import org.odftoolkit.odfdom.doc.text.OdfTextPageCount;
import org.odftoolkit.odfdom.doc.text.OdfTextPageNumber;
import org.odftoolkit.odfdom.doc.text.OdfTextParagraph;
import org.odftoolkit.odfdom.doc.text.OdfTextSpace;
import org.odftoolkit.odfdom.doc.text.OdfTextSpan;
import org.odftoolkit.odfdom.doc.text.OdfTextTab;
import org.odftoolkit.odfdom.dom.OdfNamespaceNames;
import org.odftoolkit.odfdom.dom.attribute.style.StylePrintOrientationAttribute;
import org.odftoolkit.odfdom.dom.element.OdfStylableElement;
import org.odftoolkit.odfdom.dom.element.style.StylePageLayoutElement;
import org.odftoolkit.odfdom.dom.element.style.StylePageLayoutPropertiesElement;
import org.odftoolkit.odfdom.dom.element.style.StyleStyleElement;
import org.odftoolkit.odfdom.dom.style.OdfStyleFamily;
import org.odftoolkit.odfdom.dom.style.props.OdfParagraphProperties;
import org.odftoolkit.odfdom.dom.style.props.OdfStylePropertiesSet;
import org.odftoolkit.odfdom.dom.style.props.OdfTextProperties;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import tr.com.ixvivio.uyap.system.editor.common.text.PageSetup;
import tr.com.ixvivio.uyap.system.editor.convert.odf.style.model.PageMargins;
import tr.com.ixvivio.uyap.system.editor.convert.odf.style.model.PaperDimension;
import tr.com.ixvivio.uyap.system.editor.convert.odf.style.model.PaperSizes;
import tr.com.ixvivio.uyap.system.editor.convert.odf.style.model.StyleFormatter;
import tr.com.ixvivio.uyap.system.editor.convert.odf.style.model.StyleProperties;
import tr.com.ixvivio.uyap.system.swing.wp.view.HFBoxView;

/**
 * Writes the running text of {@link OdfDocumentConverter} (older generation of docio's
 * SectionWriter): the named paragraph styles, paragraphs with their text runs and tabs, and the
 * header and footer, which go to the "Standard" master page in the styles DOM.
 */
public class SectionWriter extends ConverterBase {

    /** Format of the paragraph being written; pictures and barcodes take their position from it. */
    public StyleProperties imageStyle;

    /** The paragraph being written; a barcode sets its line height. */
    public OdfTextParagraph barcodeParagraph;

    /**
     * Set back to 0 by writeElement and resetSection; applyParagraphStyle then changes it to the
     * tab-stop count or to null.
     */
    private Integer tabLimit = 0;
    /**
     * Name of the current header or footer style; it is read only while `document` is the styles
     * DOM.
     */
    private String sectionStyleName;
    /**
     * Set by addHeader and addFooter; finishDocument then takes the header or footer margin
     * instead of the page's top or bottom margin.
     */
    private boolean hasHeader;
    private boolean hasFooter;

    public SectionWriter(OdfDocumentConverter converter, OdfTextDocument odt) {
        super(converter, odt);
    }

    /**
     * Registers a named style of the document as a paragraph style; an existing one is kept.
     */
    public void processElement(StyleProperties style) {
        OdfOfficeStyles styles = odt.getOrCreateDocumentStyles();
        // Only named styles are registered, and a name that already exists as a paragraph style is
        // left untouched, so the first definition of a name wins.
        if (style.getStyleName() != null && styles.getStyle(style.getStyleName(), OdfStyleFamily.Paragraph) == null) {
            OdfStyle paragraphStyle = styles.newStyle(style.getStyleName(), OdfStyleFamily.Paragraph);
            if (style.getFontFamily() != null) {
                paragraphStyle.setProperty(OdfTextProperties.FontFamily, style.getFontFamily());
            }
            // Each property is set only when given; the font size gets a "pt" unit, so 12 becomes
            // "12pt".
            if (style.getFontSize() != null) {
                paragraphStyle.setProperty(OdfTextProperties.FontSize, style.getFontSize() + "pt");
            }
            // The border colour is written as the text colour in hex form, while the background
            // value is passed through as it is.
            if (style.getBorderColor() != null) {
                paragraphStyle.setProperty(OdfTextProperties.Color, StyleFormatter.toHexColor(style.getBorderColor()));
            }
            if (style.getBackground() != null) {
                paragraphStyle.setProperty(OdfParagraphProperties.BackgroundColor, style.getBackground());
            }
        }
    }

    /**
     * Starts a new paragraph with the given format; the text, tabs and pictures that follow go
     * into it.
     */
    public void writeElement(StyleProperties style) {
        // Reset before styling, so that when applyParagraphStyle returns early without making an
        // automatic style the limit stays 0.
        tabLimit = 0;
        OdfTextParagraph paragraph = new OdfTextParagraph(document);
        applyParagraphStyle(paragraph, style);
        appendElement(paragraph);
        // Both public fields keep pointing at this paragraph until the next writeElement or
        // resetSection.
        imageStyle = style;
        barcodeParagraph = paragraph;
    }

    private void applyParagraphStyle(OdfStylableElement paragraph, StyleProperties style) {
        Float marginLeft = style.getMarginLeft();
        Float marginRight = style.getMarginRight();
        Float firstLine = style.getPaddingTop();
        Float indent = style.getPaddingLeft();
        Float spaceAbove = style.getMarginTop();
        Float spaceBelow = style.getMarginBottom();
        Float lineSpacing = style.getLineWidth();
        TabSet tabSet = style.getTabStops();
        // In the styles DOM the parent is the current section's style ("Header" or "Footer"); in
        // content it is the style's description.
        String parent = document == styleDom ? sectionStyleName : style.getDescription();
        // When no layout value is set, no automatic style is made and the paragraph only takes the
        // parent's name. This shortcut is never taken in the styles DOM, so every header or footer
        // paragraph gets its own automatic style.
        if (marginLeft == null && marginRight == null && firstLine == null && indent == null && spaceAbove == null
            && spaceBelow == null && lineSpacing == null && (style.getOutlineLevel() == null || style.getOutlineLevel().equals(0))
            && style.getBorderColor() == null && style.getBackground() == null && tabSet == null && document != styleDom) {
            if (parent != null) {
                paragraph.setStyleName(parent);
            }
            return;
        }
        // Defaulted here because both are summed below; the other values are defaulted where they
        // are used.
        marginLeft = marginLeft == null ? 0f : marginLeft;
        indent = indent == null ? 0f : indent;
        StyleStyleElement styleElement = paragraph.getOrCreateUnqiueAutomaticStyle();
        styleElement.setProperty(OdfParagraphProperties.TextAlign, StyleFormatter.toTextAlign(style.getOutlineLevel()));
        // Line height in inches is (spacing + 1) × 0.2, so no spacing gives 0.2in and a spacing of
        // 1 gives 0.4in.
        styleElement.setProperty(OdfParagraphProperties.LineHeight, ((lineSpacing == null ? 0f : lineSpacing) + 1) * 0.2 + "in");
        styleElement.setProperty(OdfParagraphProperties.MarginTop, StyleFormatter.toCentimeters(spaceAbove == null ? 0f : spaceAbove));
        styleElement.setProperty(OdfParagraphProperties.MarginBottom, StyleFormatter.toCentimeters(spaceBelow == null ? 0f : spaceBelow));
        styleElement.setProperty(OdfParagraphProperties.MarginRight, StyleFormatter.toCentimeters(marginRight == null ? 0f : marginRight));
        styleElement.setProperty(OdfParagraphProperties.MarginLeft, StyleFormatter.toCentimeters(Float.valueOf(marginLeft + indent)));
        styleElement.setProperty(OdfParagraphProperties.TextIndent,
            StyleFormatter.toCentimeters(Float.valueOf((firstLine == null ? 0f : firstLine) - indent)));
        if (style.getBorderColor() != null) {
            styleElement.setProperty(OdfTextProperties.Color, StyleFormatter.toHexColor(style.getBorderColor()));
        }
        if (style.getBackground() != null) {
            styleElement.setProperty(OdfParagraphProperties.BackgroundColor, style.getBackground());
        }
        if (parent != null) {
            styleElement.setStyleParentStyleNameAttribute(parent);
        }
        // Tab positions are measured from the same left edge, marginLeft + indent, and then
        // attached under the paragraph-properties element.
        if (tabSet != null && tabSet.getTabCount() > 0) {
            OdfStyleTabStops tabStops = new OdfStyleTabStops(document);
            for (int i = 0; i < tabSet.getTabCount(); i++) {
                OdfStyleTabStop tabStop = new OdfStyleTabStop(document);
                StyleFormatter.applyTabStop(tabSet.getTab(i), tabStop, marginLeft + indent);
                tabStops.appendChild(tabStop);
            }
            styleElement.getPropertiesElement(OdfStylePropertiesSet.ParagraphProperties).appendChild(tabStops);
            tabLimit = tabSet.getTabCount();
        } else {
            // An empty TabSet also ends up here.
            tabLimit = null;
        }
    }

    /**
     * The number of tab stops of the paragraph being written; tabs past them are written as
     * spaces. null when its own style has no tab stops, 0 when it has no style of its own.
     */
    public Integer getTabLimit() {
        return tabLimit;
    }

    public void addTab() {
        // The tab goes to the base class's current node; this method does not check getTabLimit.
        currentNode().appendChild(new OdfTextTab(document));
    }

    /**
     * Appends the text as a span of the current paragraph; each double space becomes a text:s
     * element.
     */
    public void writeText(String text, StyleProperties style) {
        Node parent = currentNode();
        OdfTextSpan span = new OdfTextSpan(document);
        // Four spaces in "a    b" give ["a", "", "b"], which is written as a, text:s c=2, text:s
        // c=2, b. Three spaces give ["a", " b"], which leaves one plain space. Trailing double
        // spaces produce no element, because split drops trailing empty strings.
        String[] parts = text.split("  ");
        for (int i = 0; i < parts.length; i++) {
            if (i > 0) {
                OdfTextSpace space = new OdfTextSpace(document);
                space.setTextCAttribute(Integer.valueOf(2));
                span.appendChild(space);
            }
            if (parts[i].length() > 0) {
                span.appendChild(document.createTextNode(parts[i]));
            }
        }
        // Character formatting is applied to the span only when shouldApplyStyle accepts the
        // style.
        if (shouldApplyStyle(style)) {
            applyStyle(span, style);
        }
        parent.appendChild(span);
    }

    /**
     * Forgets the paragraph of the section before, so that a header or footer starts afresh.
     */
    public void resetSection() {
        imageStyle = null;
        barcodeParagraph = null;
        // tabLimit goes back to 0, the same starting value that writeElement sets.
        tabLimit = 0;
    }

    public void addHeader(StyleProperties style) {
        hasHeader = true;
        // Headers and footers are placed in the "Standard" master page, and the flag changes the
        // top margin that finishDocument chooses.
        beginSection(odt.getOfficeMasterStyles().getMasterPage("Standard").newStyleHeaderElement(), "Header", style);
    }

    public void addFooter(StyleProperties style) {
        hasFooter = true;
        beginSection(odt.getOfficeMasterStyles().getMasterPage("Standard").newStyleFooterElement(), "Footer", style);
    }

    /**
     * Header and footer content goes into the styles DOM, under a paragraph style of the section's
     * name; a page number field is written first when the format asks for one.
     */
    private void beginSection(Node section, String name, StyleProperties style) {
        // From here until endSection, new elements are created in the styles DOM, and
        // applyParagraphStyle uses the section name as the parent style.
        document = styleDom;
        sectionStyleName = name;
        // The name is written into the caller's style object, so processElement registers a
        // paragraph style called "Header" or "Footer" unless one already exists.
        style.setStyleName(name);
        processElement(style);
        // Once the section element is the current node, the page-number paragraph and any later
        // paragraphs are appended inside the header or footer.
        setCurrentNode(section);
        if (style.getTextInfo() != null) {
            OdfTextParagraph paragraph = new OdfTextParagraph(document);
            // Centred by default. If textInfo contains KEY_ALIGN_TOP the line is left-aligned,
            // otherwise KEY_ALIGN_RIGHT makes it right-aligned; the top key is checked first.
            String align = "center";
            if (style.getTextInfo().contains(HFBoxView.KEY_ALIGN_TOP)) {
                align = "left";
            } else if (style.getTextInfo().contains(HFBoxView.KEY_ALIGN_RIGHT)) {
                align = "right";
            }
            paragraph.getOrCreateUnqiueAutomaticStyle().setProperty(OdfParagraphProperties.TextAlign, align);
            appendElement(paragraph);
            OdfTextSpan span = new OdfTextSpan(document);
            // The span reads the caption and the current page number, and with KEY_SHOW_SEPARATOR
            // also the tooltip text and the page count. For example, caption "Page " and tooltip "
            // of " give "Page 3 of 10" on the third of ten pages.
            if (style.getCaption() != null) {
                span.addContentWhitespace(style.getCaption());
            }
            OdfTextPageNumber pageNumber = new OdfTextPageNumber(document);
            pageNumber.setTextSelectPageAttribute("current");
            span.appendChild(pageNumber);
            if (style.getTextInfo().contains(HFBoxView.KEY_SHOW_SEPARATOR)) {
                span.addContentWhitespace(style.getTooltip());
                span.appendChild(new OdfTextPageCount(document));
            }
            paragraph.appendChild(span);
        }
    }

    /**
     * Back to the content DOM after a header or footer.
     */
    public void endSection() {
        // New elements are created in the content DOM again. sectionStyleName stays set, but it is
        // read only while `document` is the styles DOM.
        document = ownerDocument;
    }

    /**
     * Called once after the whole document was written: the first page layout gets the paper
     * size, orientation and margins of the converted document. Landscape swaps width and height.
     */
    public void finishDocument() {
        PageMargins pageFormat = converter.getParsed().getPageLayout();
        // Only the first page-layout element of the styles DOM is changed; the method does nothing
        // when there is no parsed layout or no page-layout element.
        NodeList layouts = styleDom.getElementsByTagNameNS(OdfNamespaceNames.STYLE.getUri(), "page-layout");
        if (pageFormat == null || layouts == null || layouts.getLength() == 0) {
            return;
        }
        StylePageLayoutPropertiesElement props = (StylePageLayoutPropertiesElement) ((StylePageLayoutElement) layouts.item(0))
            .getPropertiesElement(OdfStylePropertiesSet.PageLayoutProperties);
        // An unknown paper name keeps the existing page size, but orientation and margins are
        // still written.
        PaperDimension size = (PaperDimension) PaperSizes.dimensionsByPaper.get(pageFormat.getMediaSizeName());
        // Any orientation other than PORTRAIT counts as landscape and swaps width and height, so
        // paper 8.5 wide and 11 high becomes 11in wide and 8.5in high.
        boolean portrait = pageFormat.getOrientation() == PageFormat.PORTRAIT;
        if (size != null) {
            props.setFoPageHeightAttribute((portrait ? size.getHeight() : size.getWidth()) + "in");
            props.setFoPageWidthAttribute((portrait ? size.getWidth() : size.getHeight()) + "in");
        }
        props.setStylePrintOrientationAttribute(portrait ? StylePrintOrientationAttribute.Value.PORTRAIT.toString()
            : StylePrintOrientationAttribute.Value.LANDSCAPE.toString());
        // With a header the top margin is the layout's header margin, otherwise it is the page's
        // top margin; the bottom margin follows the footer in the same way.
        props.setFoMarginTopAttribute(StyleFormatter.toCentimeters(Double.valueOf(hasHeader ? pageFormat.getHeaderMargin() : PageSetup.getTopMargin(pageFormat))));
        props.setFoMarginBottomAttribute(StyleFormatter.toCentimeters(Double.valueOf(hasFooter ? pageFormat.getFooterMargin() : PageSetup.getBottomMargin(pageFormat))));
        props.setFoMarginLeftAttribute(StyleFormatter.toCentimeters(Double.valueOf(PageSetup.getLeftMargin(pageFormat))));
        props.setFoMarginRightAttribute(StyleFormatter.toCentimeters(Double.valueOf(PageSetup.getRightMargin(pageFormat))));
    }
}
