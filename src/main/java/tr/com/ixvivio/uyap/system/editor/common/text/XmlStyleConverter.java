/*
 * Turns the XML attributes of one JDOM element into a Swing attribute set for the editor's styled
 * document. Each XML attribute is matched by name against Swing font constants and the editor's
 * own character and background-image keys. Its value is then parsed as an int, float, boolean,
 * Base64 image or plain string and stored through the matching setter. The set's resolve parent is
 * the nearest style, named by the element or one of its ancestors, that exists in the given
 * StyleContext. Some branches also set the element name, which decides the view the editor's view
 * factory builds.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.util.Iterator;

import javax.imageio.ImageIO;
import javax.swing.text.AttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;

import lombok.SneakyThrows;

import org.jdom.Attribute;
import org.jdom.DataConversionException;
import org.jdom.Element;

import tr.com.ixvivio.uyap.system.editor.common.Base64Codec;
import tr.com.ixvivio.uyap.system.editor.utils.ImageUtils;
import tr.com.ixvivio.uyap.system.swing.wp.model.CharacterAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.BackgroundImageAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.StyleAttributes;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Handles conversion from XML to MutableAttributeSet.
 *
 */
public final class XmlStyleConverter {


    /**
     * Holds static helpers only, and the private constructor blocks instantiation.
     */
    private XmlStyleConverter() { }

    /**
     * Converts the given JDOM Element structure to corresponding MutableAttributeSet.
     *
     * @param attrsElement
     * @param styleContext
     */
    public static AttributeSet toAttributeSet(Element attrsElement, StyleContext styleContext) {
        // Build character style
        SimpleAttributeSet attrs = new SimpleAttributeSet();
        // getStyle returns the registered Style for that name, or null if the context has none.
        Style resolveStyle = styleContext.getStyle(resolveStyleName(attrsElement, styleContext));
        attrs.setResolveParent(resolveStyle);
        // The loop never calls next itself. applyAttribute advances the iterator exactly once per
        // call, so the two must stay in step, or attributes are skipped or NoSuchElementException
        // is thrown.
        for (Iterator it = attrsElement.getAttributes().listIterator(); it.hasNext(); ) {
            applyAttribute(attrs, it);
        }
        return attrs;
    }

    /**
     * Apply the attribute to the given set.
     *
     * @param attrs
     * @param it
     */
    @SneakyThrows
    private static void applyAttribute(SimpleAttributeSet attrs, Iterator it) {
        try {
            Attribute a = (Attribute)it.next();
            String name = a.getName();
            // Colours are stored as a single int read as 0xRRGGBB with full alpha, so 16711680
            // gives Color(255, 0, 0).
            if (name.equals(StyleConstants.FontConstants.Foreground.toString())) {
                StyleConstants.setForeground(attrs, new Color(a.getIntValue()));
            } else if (name.equals(StyleConstants.FontConstants.Background.toString())) {
                StyleConstants.setBackground(attrs, new Color(a.getIntValue()));
            } else if ("width".equals(name)) {
                // Width and height are parsed as floats, so a value such as 12.5 is kept, while
                // font size below must be an integer.
                StyleAttributes.setWidth(attrs, a.getFloatValue());
            } else if ("height".equals(name)) {
                StyleAttributes.setHeight(attrs, a.getFloatValue());
            } else if (name.equals(StyleConstants.FontConstants.FontSize.toString())) {
                StyleConstants.setFontSize(attrs, a.getIntValue());
            } else if (name.equals(StyleConstants.FontConstants.FontFamily.toString())) {
                StyleConstants.setFontFamily(attrs, a.getValue());
            } else if (name.equals(CharacterAttributes.keepTogether.toString())) {
                StyleAttributes.setKeepTogether(attrs, a.getBooleanValue());
            } else if (name.equals(StyleConstants.FontConstants.Italic.toString())) {
                StyleConstants.setItalic(attrs, a.getBooleanValue());
            } else if (name.equals(StyleConstants.FontConstants.Subscript.toString())) {
                StyleConstants.setSubscript(attrs, a.getBooleanValue());
            } else if (name.equals(StyleConstants.FontConstants.Superscript.toString())) {
                StyleConstants.setSuperscript(attrs, a.getBooleanValue());
            } else if (name.equals(StyleConstants.FontConstants.StrikeThrough.toString())) {
                StyleConstants.setStrikeThrough(attrs, a.getBooleanValue());
            } else if (name.equals(StyleConstants.FontConstants.Bold.toString())) {
                StyleConstants.setBold(attrs, a.getBooleanValue());
            } else if (name.equals(StyleConstants.FontConstants.Underline.toString())) {
                StyleConstants.setUnderline(attrs, a.getBooleanValue());
            } else if (name.equals(CharacterAttributes.image.toString())) {
                // The value is Base64 decoded and read with ImageIO. If no reader recognises the
                // bytes, ImageIO.read returns null and that null reaches setImage.
                byte data[] = Base64Codec.decode(a.getValue());
                BufferedImage image = ImageIO.read(new ByteArrayInputStream(data));
                StyleAttributes.setImage(attrs, image);
                // $ename is the name key Swing's AbstractDocument reads for getName. The element
                // is therefore reported as image, and EditorViewFactory builds a PageImageView for
                // it.
                attrs.addAttribute("$ename", "image");
            } else if (name.equals(CharacterAttributes.fieldValue.toString())) {
                StyleAttributes.setFieldValue(attrs, a.getValue());
            } else if (name.equals(CharacterAttributes.tableColumn.toString())) {
                // The value is narrowed to short, so values above 32767 wrap: 70000 becomes 4464.
                StyleAttributes.setTableColumn(attrs, (short) a.getIntValue());
            } else if (name.equals(CharacterAttributes.spaceFlag.toString())) {
                StyleAttributes.setSpaceFlag(attrs, a.getBooleanValue());
            } else if (name.equals(CharacterAttributes.tabFlag.toString())) {
                StyleAttributes.setTabFlag(attrs, a.getBooleanValue());
            } else if (name.equals(CharacterAttributes.fieldFormat.toString())) {
                StyleAttributes.setFieldFormat(attrs, a.getValue());
            } else if (name.equals(CharacterAttributes.tableName.toString())) {
                StyleAttributes.setTableName(attrs, a.getValue());
            } else if (name.equals(CharacterAttributes.ENABLED_KEY.toString())) {
                StyleAttributes.setEnabled(attrs, a.getBooleanValue());
            } else if (name.equals(CharacterAttributes.barcode.toString())) {
                StyleAttributes.setBarcode(attrs, a.getValue());
                // Naming the element barcode routes it to BarcodeView in EditorViewFactory.
                attrs.addAttribute("$ename", "barcode");
            } else if (name.equals(CharacterAttributes.BACKGROUND_IMAGE_KEY.toString())) {
                StyleAttributes.setBackgroundImageMarker(attrs, a.getValue());
                // bgImage has no case of its own in EditorViewFactory, so its view comes from
                // ElementViewFactory.
                attrs.addAttribute("$ename", "bgImage");
            } else if (name.equals(BackgroundImageAttributes.bgImageSource.toString())) {
                BackgroundImageAttributes.setBgImageSource(attrs, a.getValue());
            } else if (name.equals(BackgroundImageAttributes.bgImageData.toString())) {
                BackgroundImageAttributes.setBackgroundImage(attrs, ImageUtils.decodeImage(a.getValue()));
            } else if (name.equals(BackgroundImageAttributes.bgImageBottomMargin.toString())) {
                // Margins are kept as raw strings, and no number parsing happens here.
                BackgroundImageAttributes.setBgImageBottomMargin(attrs, a.getValue());
            } else if (name.equals(BackgroundImageAttributes.bgImageUpMargin.toString())) {
                BackgroundImageAttributes.setBgImageUpMargin(attrs, a.getValue());
            } else if (name.equals(BackgroundImageAttributes.bgImageRightMargin.toString())) {
                BackgroundImageAttributes.setBgImageRightMargin(attrs, a.getValue());
            } else if (name.equals(BackgroundImageAttributes.bgImageLeftMargin.toString())) {
                // Attributes matching none of these names, including the resolver attribute read
                // separately, are ignored.
                BackgroundImageAttributes.setBgImageLeftMargin(attrs, a.getValue());
            }
        } catch (DataConversionException e) {
            // A value that cannot be parsed as the expected type is logged, and only that
            // attribute is lost; the iterator has already advanced, so the loop goes on. Other
            // checked exceptions, such as an IOException from ImageIO, escape undeclared through
            // @SneakyThrows and abort the whole conversion.
            EditorLogger.getLogger().error(e.getMessage(), e);
        }
    }


    /**
     * Returns the name of the style this style should properly resolve to.
     *
     * @param attrElement
     * @param styleContext
     */
    private static String resolveStyleName(Element attrElement, StyleContext styleContext) {
        // This is the fallback when no element up the chain names a style registered in the
        // context.
        String name = "hvl-default";
        Element el = attrElement;
        while (el != null) {
            // The nearest element wins, but only if the style it names is registered. A child
            // naming an unknown style is passed over, and a parent naming a registered style then
            // supplies the name.
            if (el.getAttribute(StyleContext.NamedStyle.ResolveAttribute.toString()) != null
                    && styleContext.getStyle(el.getAttribute(StyleContext.NamedStyle.ResolveAttribute.toString()).getValue()) != null) {
                name = el.getAttribute(StyleContext.NamedStyle.ResolveAttribute.toString()).getValue();
                break;
            }
            // Climbs one level per pass, and the loop ends when no parent is left.
            el = el.getParent();
        }
        return name;
    }

}
