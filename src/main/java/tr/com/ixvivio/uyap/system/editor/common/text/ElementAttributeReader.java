/*
 * Turns JDOM elements of a stored document into Swing text attributes: character runs, paragraphs,
 * and the page format, which is stored as a document property. Each attribute reader walks the
 * element's attributes and matches each name against StyleConstants, ExtendedAttributes or
 * EditorTags keys, writing the value into a new SimpleAttributeSet that it returns. Names that
 * match no key are ignored. A DataConversionException on one attribute is logged and skipped, so
 * the remaining attributes still load, but other exceptions end the read.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.StringTokenizer;

import javax.imageio.ImageIO;
import javax.swing.text.AttributeSet;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;
import javax.swing.text.TabSet;
import javax.swing.text.TabStop;

import org.jdom.Attribute;
import org.jdom.DataConversionException;
import org.jdom.Element;

import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import java.util.Base64;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorTags;
import tr.com.ixvivio.uyap.system.editor.common.parser.PageFormatKeys;
import tr.com.ixvivio.uyap.system.swing.wp.model.DocumentAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.DocumentAttributes.ExtendedAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.PageSetup;
import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;

public class ElementAttributeReader {
    /**
     * Besides formatting, it handles embedded objects: image data, barcode data, a background
     * image, and field metadata such as name, type, group and list flags.
     */
    public static AttributeSet readCharacterAttributes(Element characterElement) throws java.io.IOException {
        Color newFColor = null;
        Color newBColor = null;
        int width = 0;
        int height = 0;
        javax.swing.text.AttributeSet chObjAttr = new javax.swing.text.SimpleAttributeSet();
        javax.swing.text.SimpleAttributeSet sAttr = new javax.swing.text.SimpleAttributeSet();
        ListIterator chObjAttrIterator = characterElement.getAttributes().listIterator();
        while (chObjAttrIterator.hasNext()) {
            // The try sits inside the loop, so a conversion error drops only the current
            // attribute; an IOException from image decoding is not caught here and ends the whole
            // read.
            try {
                Attribute a = ((Attribute) chObjAttrIterator.next());
                String attName = a.getName();
                if (attName == StyleConstants.Foreground.toString()) {
                    // Colors are stored as packed RGB integers; for example 16711680 (0xFF0000)
                    // becomes red.
                    int newFColorInt = a.getIntValue();
                    newFColor = new Color(newFColorInt);
                    StyleConstants.setForeground(sAttr, newFColor);
                } else if (attName == StyleConstants.Background.toString()) {
                    int newBColorInt = a.getIntValue();
                    newBColor = new Color(newBColorInt);
                    StyleConstants.setBackground(sAttr, newBColor);
                } else if ("width".toString().equals(attName)) {
                    width = a.getIntValue();
                    DocumentAttributes.setWidth(sAttr, (float) width);
                } else if ("height".toString().equals(attName)) {
                    height = a.getIntValue();
                    DocumentAttributes.setHeight(sAttr, height);
                } else if (attName == StyleConstants.FontSize.toString()) {
                    int newSSize = a.getIntValue();
                    StyleConstants.setFontSize(sAttr, newSSize);
                } else if (attName == StyleConstants.FontFamily.toString()) {
                    StyleConstants.setFontFamily(sAttr, a.getValue());
                } else if (attName == ExtendedAttributes.HEADER.toString()) {
                    DocumentAttributes.setHeader(sAttr, a.getBooleanValue());
                }
                else if (attName == StyleConstants.Italic.toString()) {
                    StyleConstants.setItalic(sAttr, a.getBooleanValue());
                } else if (attName == StyleConstants.Subscript.toString()) {
                    StyleConstants.setSubscript(sAttr, a.getBooleanValue());
                } else if (attName == StyleConstants.Superscript.toString()) {
                    StyleConstants.setSuperscript(sAttr, a.getBooleanValue());
                } else if (attName == StyleConstants.StrikeThrough.toString()) {
                    StyleConstants.setStrikeThrough(sAttr, a.getBooleanValue());
                }
                else if (attName.equals(StyleConstants.Bold.toString())) {
                    StyleConstants.setBold(sAttr, a.getBooleanValue());
                } else if (attName == StyleConstants.Underline.toString()) {
                    StyleConstants.setUnderline(sAttr, a.getBooleanValue());
                } else if (attName == ExtendedAttributes.IMAGE_DATA.toString()) {
                    // Image data is MIME Base64, which accepts line breaks in the text, and the
                    // decoded bytes are read by ImageIO; ImageIO.read returns null for a format no
                    // registered reader recognises.
                    byte[] bytes = Base64.getMimeDecoder().decode(a.getValue());
                    BufferedImage image = ImageIO.read(new ByteArrayInputStream(bytes));
                    DocumentAttributes.setImage(sAttr, image);
                    // The "$ename" entry tags the run with IMAGE_KIND, just as the barcode and
                    // background-image branches below tag theirs with their own names.
                    sAttr.addAttribute("$ename", LineWrapMarker.IMAGE_KIND);
                } else if (attName == ExtendedAttributes.FIELD_NAME.toString()) {
                    String fName = a.getValue();
                    DocumentAttributes.setFieldName(sAttr, fName);
                } else if (attName == ExtendedAttributes.FIELD_TYPE.toString()) {
                    // The value is narrowed to short, so values outside its range wrap; for
                    // example 70000 becomes 4464.
                    short fType = (short) a.getIntValue();
                    DocumentAttributes.setFieldType(sAttr, fType);
                } else if (attName == ExtendedAttributes.IS_LIST.toString()) {
                    boolean isList = a.getBooleanValue();
                    DocumentAttributes.setList(sAttr, isList);
                } else if (attName == ExtendedAttributes.FIELD_GROUP_NAME.toString()) {
                    String groupName = a.getValue();
                    DocumentAttributes.setFieldGroupName(sAttr, groupName);
                } else if (attName == ExtendedAttributes.FIELD_GROUP_LAYOUT.toString()) {
                    String layout = a.getValue();
                    DocumentAttributes.setFieldGroupLayout(sAttr, layout);
                } else if (attName == ExtendedAttributes.IS_SPLITTED.toString()) {
                    boolean isSplitted = a.getBooleanValue();
                    DocumentAttributes.setSplitted(sAttr, isSplitted);
                } else if (attName == ExtendedAttributes.BARCODE_DATA.toString()) {
                    String barcodeData = a.getValue();
                    DocumentAttributes.setBarcode(sAttr, barcodeData);
                    sAttr.addAttribute("$ename", "barcode");
                } else if (attName == ExtendedAttributes.BG_IMAGE_DATA.toString()) {
                    String bgImage = a.getValue();
                    DocumentAttributes.setBackgroundImage(sAttr, bgImage);
                    sAttr.addAttribute("$ename", "bgImage");
                }
            } catch (org.jdom.DataConversionException f) {
                // The error is logged and the loop moves on to the next attribute.
                EditorLogger.getLogger().error(f.getMessage(), f);
            }
        }
        return sAttr;
    }

    /**
     * The document is needed to look up the style named by the resolve attribute.
     */
    public static AttributeSet readParagraphAttributes(Element paragraphElement, StyledDocument doc) {
        javax.swing.text.AttributeSet paragraphElementAttributes = new javax.swing.text.SimpleAttributeSet();
        ListIterator pAttrIt = paragraphElement.getAttributes().listIterator();
        javax.swing.text.SimpleAttributeSet sAttr = new javax.swing.text.SimpleAttributeSet();
        ListIterator pAttrIterator = paragraphElement.getAttributes().listIterator();
        while (pAttrIterator.hasNext()) {
            Attribute a = (Attribute) pAttrIterator.next();
            String attName = a.getName();
            try {
                if (attName == StyleConstants.ResolveAttribute.toString()) {
                    // The resolve parent is the style of that name taken from the given document,
                    // so that style should be defined before paragraphs are read.
                    sAttr.setResolveParent(doc.getStyle(a.getValue()));
                } else if (attName == StyleConstants.Alignment.toString()) {
                    // The value is a StyleConstants alignment code, for example 0 for ALIGN_LEFT.
                    StyleConstants.setAlignment(sAttr, a.getIntValue());
                } else if (attName == StyleConstants.SpaceAbove.toString()) {
                    StyleConstants.setSpaceAbove(sAttr, a.getFloatValue());
                } else if (attName == StyleConstants.SpaceBelow.toString()) {
                    StyleConstants.setSpaceBelow(sAttr, a.getFloatValue());
                } else if (attName == StyleConstants.LeftIndent.toString()) {
                    StyleConstants.setLeftIndent(sAttr, a.getFloatValue());
                } else if (attName == StyleConstants.LineSpacing.toString()) {
                    StyleConstants.setLineSpacing(sAttr, a.getFloatValue());
                } else if (attName == StyleConstants.RightIndent.toString()) {
                    StyleConstants.setRightIndent(sAttr, a.getFloatValue());
                } else if (attName == StyleConstants.FirstLineIndent.toString()) {
                    // The first-line indent goes through DocumentAttributes rather than
                    // StyleConstants, as does the plain indent below.
                    float fLineIndentVal = a.getFloatValue();
                    DocumentAttributes.setFirstLineIndent(sAttr, fLineIndentVal);
                } else if (attName == ParagraphAttributes.INDENT_KEY.toString()) {
                    float indentVal = a.getFloatValue();
                    DocumentAttributes.setIndent(sAttr, indentVal);
                } else if (attName == EditorTags.LEFT_ALIGNED_KEY.toString()) {
                    DocumentAttributes.setLeftAligned(sAttr, a.getBooleanValue());
                } else if (attName == EditorTags.RIGHT_ALIGNED_KEY.toString()) {
                    DocumentAttributes.setRightAligned(sAttr, a.getBooleanValue());
                } else if (attName == EditorTags.ELEMENT_NAME_KEY.toString()) {
                    String elementName = a.getValue();
                    DocumentAttributes.setElementName(sAttr, elementName);
                } else if (attName == ExtendedAttributes.HEADER.toString()) {
                    boolean isHeader = a.getBooleanValue();
                    DocumentAttributes.setHeader(sAttr, isHeader);
                } else if (attName == EditorTags.TABBED_KEY.toString()) {
                    boolean isTabbed = a.getBooleanValue();
                    DocumentAttributes.setTabbed(sAttr, isTabbed);
                } else if (attName == StyleConstants.TabSet.toString()) {
                    // The tab set is stored as comma-separated "position:alignment:leader"
                    // triples; for example "36:0:0,72:1:0" gives a left-aligned stop at 36 and a
                    // right-aligned stop at 72, both without a leader.
                    String tabSet = a.getValue();
                    String pair = null;

                    StringTokenizer etk = new StringTokenizer(tabSet, ",");
                    List<TabStop> tabStopList = new LinkedList<TabStop>();
                    TabStop[] dummyTabStopList = new TabStop[0];
                    float pos = 0f;
                    int align = 0;
                    int leader = 0;
                    while (etk.hasMoreElements()) {
                        pair = (String) etk.nextElement();
                        // A triple with a non-numeric part or fewer than three parts throws an
                        // exception that the DataConversionException handler does not catch, so it
                        // leaves the method.
                        pos = Float.parseFloat(pair.split(":")[0]);
                        align = Integer.parseInt(pair.split(":")[1]);
                        leader = Integer.parseInt(pair.split(":")[2]);
                        tabStopList.add(new TabStop(pos, align, leader));
                    }
                    // The empty array only supplies the element type to toArray.
                    StyleConstants.setTabSet(sAttr, new TabSet(tabStopList.toArray(dummyTabStopList)));
                }
            } catch (DataConversionException x) {
                // Only the message is logged, and the loop continues with the next attribute.
                ErrorLogger.log(x.getMessage());
            }
        }
        return sAttr;
    }

    /**
     * Requires a pageFormat child holding all six margin attributes and the page format attribute;
     * the document type and the two offset attributes are optional. A value that fails to convert
     * throws DataConversionException out of this method.
     */
    public static void readPageFormat(Element pageElement, DefaultStyledDocument doc) throws DataConversionException {
        Element pageFormatElement = pageElement.getChild("pageFormat");

        Attribute leftMarginAtt = pageFormatElement.getAttribute(PageFormatKeys.LEFT_MARGIN.toString());
        double leftMarginValue = leftMarginAtt.getDoubleValue();

        Attribute rightMarginAtt = pageFormatElement.getAttribute(PageFormatKeys.RIGHT_MARGIN.toString());
        double rightMarginValue = rightMarginAtt.getDoubleValue();

        Attribute topMarginAtt = pageFormatElement.getAttribute(PageFormatKeys.TOP_MARGIN.toString());
        double topMarginValue = topMarginAtt.getDoubleValue();

        Attribute bottomMarginAtt = pageFormatElement.getAttribute(PageFormatKeys.BOTTOM_MARGIN.toString());
        double bottomMarginValue = bottomMarginAtt.getDoubleValue();

        // header and footer margins are read and passed to the page setup
        Attribute headerMarginAtt = pageFormatElement.getAttribute(PageFormatKeys.HEADER_MARGIN.toString());
        double headerMarginValue = headerMarginAtt.getDoubleValue();

        Attribute footerMarginAtt = pageFormatElement.getAttribute(PageFormatKeys.FOOTER_MARGIN.toString());
        double footerMarginValue = footerMarginAtt.getDoubleValue();

        Attribute pageFormatAtt = pageFormatElement.getAttribute(PageFormatKeys.PAGE_FORMAT.toString());
        int pageFormatValue = pageFormatAtt.getIntValue();

        // Applies when the document type attribute is absent.
        int docType = 1;

        if (pageFormatElement.getAttribute(PageFormatKeys.DOC_TYPE.toString()) != null) {
            Attribute docTypeAtt = pageFormatElement.getAttribute(PageFormatKeys.DOC_TYPE.toString());
            docType = docTypeAtt.getIntValue();
        }

        // When present, these offsets replace the header and footer margins passed to
        // createPageSetup.
        Attribute headerFOffset = pageFormatElement.getAttribute("headerFOffset");
        Attribute footerFOffset = pageFormatElement.getAttribute("footerFOffset");

        PageSetup PS = PageUtils.createPageSetup(leftMarginValue, rightMarginValue, topMarginValue, bottomMarginValue, pageFormatValue, headerMarginValue, footerMarginValue, docType);

        if (headerFOffset != null)
            PS.setHeaderMargin(headerFOffset.getDoubleValue());
        if (footerFOffset != null)
            PS.setFooterMargin(footerFOffset.getDoubleValue());

        // Only an DocumentEx receives the page setup. For any other document the values read
        // here are dropped.
        if (doc instanceof DocumentEx) {
            DocumentEx eDoc = (DocumentEx) doc;
            eDoc.setProperty(DocumentEx.PAGE_FORMAT, PS, false);
        }
    }
}
