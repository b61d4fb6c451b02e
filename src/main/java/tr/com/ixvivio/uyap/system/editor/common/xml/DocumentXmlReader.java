/*
 * Turns an editor document stored as XML into a tree of element specs plus its styles and page
 * setup, and also offers static helpers that merge adjacent content elements. The static parse
 * creates a reader, reads the XML through JDOM, loads styles and page format into the reader's
 * ParseResult, wraps the text of the content element as the reader's TextSource, and then
 * recursively builds the spec tree from the elements node. Elements with children become branch
 * specs. Childless ones become leaves whose text is cut from that shared source by offset and
 * length attributes.
 */
package tr.com.ixvivio.uyap.system.editor.common.xml;

import java.awt.Color;
import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

import javax.imageio.ImageIO;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;
import javax.swing.text.TabSet;
import javax.swing.text.TabStop;

import org.jdom.Attribute;
import org.jdom.DataConversionException;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

import tr.com.ixvivio.uyap.system.editor.common.Base64Codec;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.EditorTextException;
import tr.com.ixvivio.uyap.system.editor.common.parser.AttributeValueKind;
import tr.com.ixvivio.uyap.system.editor.common.parser.PageFormatKeys;
import tr.com.ixvivio.uyap.system.editor.common.parser.ParseContext;
import tr.com.ixvivio.uyap.system.editor.common.parser.TextSource;
import tr.com.ixvivio.uyap.system.editor.common.text.PaperSizes;
import tr.com.ixvivio.uyap.system.editor.template.Template;
import tr.com.ixvivio.uyap.system.editor.utils.ImageUtils;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeUtils;
import tr.com.ixvivio.uyap.system.swing.wp.model.BgImageAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.BranchSpec;
import tr.com.ixvivio.uyap.system.swing.wp.model.ExtraAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.LeafSpec;
import tr.com.ixvivio.uyap.system.swing.wp.model.PageAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.DocumentAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.PageSetup;
import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.RowAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.SpecList;
import tr.com.ixvivio.uyap.system.swing.wp.model.TableAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.ElementUtils;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextFlags;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextHelper;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * The instance methods (header loading, tree building, leaf text) rely on result and text being
 * set by parse. The attribute, style, page-format and merge helpers are static and work without a
 * reader.
 */
public class DocumentXmlReader
{
    /**
     * Holds what the parse has produced so far. loadHeader stores the StyleContext under "styles"
     * here and createNode reads it back for every element, so it must be set before either runs,
     * as parse does.
     */
    protected ParseResult result;
    /**
     * Source of all leaf text; getText slices it by each leaf's offset and length, so it must be
     * assigned before buildTree is called.
     */
    protected TextSource text;
    /**
     * Element names that may be merged: bothContainers requires both names to be in this set, and
     * mergedName checks the first name against it.
     */
    protected static final HashSet containerNames = new ContainerNameSet(3);
    /**
     * Attribute names that attributesMatch skips, so two elements may differ in these and still be
     * merged by mergeElements.
     */
    protected static final HashSet ignoredAttributes = new IgnoredAttributeSet(2);

    /**
     * Stores the StyleContext before the page format, so createNode can later find the styles. A
     * missing styles or properties/pageFormat element just leaves that key unstored. A page format
     * that fails to convert throws DataConversionException, which parse turns into
     * EditorTextException.
     */
    protected void loadHeader(Element root) throws DataConversionException
    {
        Element stylesElement = root.getChild("styles");

        if (stylesElement != null)
        {
            StyleContext styles = readStyles(stylesElement);
            result.put("styles", styles);
        }

        Element propertiesElement = root.getChild("properties");

        if (propertiesElement != null)
        {
            Element pageFormatElement = propertiesElement.getChild("pageFormat");

            if (pageFormatElement != null)
            {
                // readPageFormat dereferences its required margin and orientation attributes
                // directly, so a pageFormat element lacking one raises NullPointerException here
                // rather than a conversion error.
                PageSetup pageFormat = readPageFormat(pageFormatElement);

                if (pageFormat != null)
                {
                    result.put("pageFormat", pageFormat);
                }
            }
        }
    }

    /**
     * Reads a whole document into a ParseResult: styles and page format go under "styles" and
     * "pageFormat", and the element tree becomes its root. Parse and conversion errors are logged
     * and rethrown as EditorTextException carrying only the message.
     */
    public static ParseContext parse(InputStream stream, int mode) throws EditorTextException, Template
    {
        // Each call gets its own reader and result, so nothing is shared between parses.
        DocumentXmlReader reader = new DocumentXmlReader();
        reader.result = new ParseResult(null);
        ParseResult parseResult = reader.result;
        // Outside the try: readDocument already wraps its own failures in EditorTextException,
        // which passes straight to the caller.
        Element root = readDocument(stream);

        try
        {
            root.getChild("data");
            // Must come before buildTree, since createNode looks up "styles" in the result for
            // each element it converts.
            reader.loadHeader(root);
            // Both "content" and "elements" are required. If either is missing, a
            // NullPointerException leaves this method, and the catches below do not turn it into
            // EditorTextException.
            Element contentElement = root.getChild("content");
            // Leaf elements carry only offsets and lengths. Their characters all come from this
            // one string, wrapped so getText can slice it.
            StringBuffer content = new StringBuffer(contentElement.getText());
            reader.text = new BufferTextSource(content);
            // The elements node itself becomes the root spec, with its descendants below it in
            // document order.
            SpecList tree = reader.buildTree(root.getChild("elements"));
            parseResult.setRoot(tree);
            return parseResult;
        }
        catch (BadLocationException e)
        {
            // Raised by createNode for a negative leaf offset or length. The caller gets only the
            // message; the full exception goes to the log.
            ErrorLogger.log(e);
            throw new EditorTextException(e.getMessage());
        }
        catch (DataConversionException e)
        {
            // Comes from the page format or from a leaf's offset and length attributes. Conversion
            // errors inside readAttributes are caught and logged there and never reach this catch.
            ErrorLogger.log(e);
            throw new EditorTextException(e.getMessage());
        }
    }

    /**
     * Wraps the text in a leaf spec covering the whole array, from index 0 to content.length(); an
     * empty string gives a leaf with no characters.
     */
    protected SpecList createLeaf(AttributeSet attributes, String content)
    {
        DocumentEx.ElementSpecEx spec = new DocumentEx.ElementSpecEx(attributes, (short)3, content.toCharArray(), 0, content.length());
        LeafSpec leaf = new LeafSpec(spec);
        return leaf;
    }

    protected SpecList createNode(Element element) throws BadLocationException, DataConversionException
    {
        SpecList node;
        // Attributes are converted for every element, branch or leaf, using the styles that
        // loadHeader stored, so resolve attributes name styles from that context.
        AttributeSet attributes = readAttributes(element, (StyleContext)result.lookup("styles"));
        List children = element.getChildren();

        // Any child element makes this a branch with no text of its own; buildTree attaches the
        // children afterwards.
        if (children != null && children.size() > 0)
        {
            DocumentEx.ElementSpecEx spec = new DocumentEx.ElementSpecEx(attributes, (short)1);
            node = new BranchSpec(spec);
        }
        else
        {
            // A childless element must carry offset and length attributes. If either is absent,
            // getAttribute gives null and the int read throws NullPointerException, which parse
            // does not convert.
            int startOffset = getStartOffset(element);
            int length = getLength(element);

            // Negative values are rejected here as BadLocationException carrying the bad value.
            // Bounds past the end of the content are left to the TextSource.
            if (startOffset < 0)
            {
                throw new BadLocationException("Invalid startOffset", startOffset);
            }

            if (length < 0)
            {
                throw new BadLocationException("Invalid length", length);
            }

            String content = getText(startOffset, length);
            node = createLeaf(attributes, content);
        }

        return node;
    }

    /**
     * Recurses once per element, so the depth follows the nesting of the XML. createNode decides
     * branch or leaf, and children are converted and appended in document order. For example, a
     * paragraph with two content children yields a branch with two leaves in that order.
     */
    protected SpecList buildTree(Element element) throws BadLocationException, DataConversionException
    {
        List children = element.getChildren();
        boolean hasChildren = children != null && children.size() > 0;
        SpecList node = createNode(element);

        if (hasChildren)
        {
            List childElements = element.getChildren();
            Iterator iterator = childElements.iterator();

            while (iterator.hasNext())
            {
                Element child = (Element)iterator.next();
                // Any exception from a child aborts the whole build; no partial tree is returned.
                SpecList childNode = buildTree(child);
                node.addChild(childNode);
            }

            return node;
        }
        else
        {
            return node;
        }
    }

    /**
     * Maps one XML attribute to its key through AttributeUtils and stores the value as converted
     * for the key's AttributeValueKind. Returns null when the name has no key, and otherwise the kind, so
     * the caller can finish COMPLEX kinds itself. A kind outside the listed ones is returned with
     * nothing stored.
     */
    protected static Object applyAttribute(MutableAttributeSet set, Attribute attribute) throws DataConversionException
    {
        // The name is looked up exactly as written in the XML; an unknown name returns null
        // without touching the set.
        Object key = DocumentAttributes.keyForName(attribute.getName());

        if (key == null)
        {
            return null;
        }
        else
        {
            Object kind = DocumentAttributes.getValueForKey(key);

            // Kinds are compared by identity, so the value table must return the
            // AttributeValueKind constants themselves.
            if (kind == AttributeValueKind.STRING)
            {
                set.addAttribute(key, attribute.getValue());
            }
            else if (kind == AttributeValueKind.BOOLEAN)
            {
                // getBooleanValue throws DataConversionException for text it cannot read as a
                // boolean. readAttributes catches it and drops only this attribute.
                set.addAttribute(key, attribute.getBooleanValue());
            }
            else if (kind == AttributeValueKind.INTEGER)
            {
                set.addAttribute(key, new Integer(attribute.getIntValue()));
            }
            else if (kind == AttributeValueKind.FLOAT)
            {
                set.addAttribute(key, new Float(attribute.getFloatValue()));
            }
            else if (kind == AttributeValueKind.COLOR)
            {
                // The int is read as packed RGB with the high byte ignored. For example, 16711680
                // (0xFF0000) gives pure red and 255 gives pure blue.
                set.addAttribute(key, new Color(attribute.getIntValue()));
            }
            else if (kind == AttributeValueKind.COMPLEX)
            {
                // handled by the caller
            }
            else if (kind == AttributeValueKind.NUMERIC_BOOLEAN)
            {
                // Only the exact text "0" means false; "1", "2" or "false" all store true.
                set.addAttribute(key, !attribute.getValue().equals("0"));
            }
            else if (kind == AttributeValueKind.FLAGS)
            {
                // The int is wrapped in a TextFlags object unchanged.
                set.addAttribute(key, new TextFlags(attribute.getIntValue()));
            }

            return kind;
        }
    }

    /**
     * Builds a fresh attribute set for one element. Typed values go through applyAttribute.
     * COMPLEX ones (resolve parent, tab set, image, barcode, barcode parameters, background image)
     * are built here by name, and all other names are dropped. Each attribute has its own try, so
     * a DataConversionException or IOException costs only that attribute. Other runtime errors,
     * such as a malformed tab stop, leave the method. With a null context, resolve attributes are
     * skipped.
     */
    public static AttributeSet readAttributes(Element element, StyleContext context)
    {
        SimpleAttributeSet set = new SimpleAttributeSet();
        List attributes = element.getAttributes();

        for (Iterator iterator = attributes.listIterator(); iterator.hasNext();)
        {
            try
            {
                Attribute attribute = (Attribute)iterator.next();
                // applyAttribute returns null for names with no key. Null is not COMPLEX either, so
                // such attributes are skipped here.
                Object kind = applyAttribute(set, attribute);

                if (kind != AttributeValueKind.COMPLEX)
                {
                    continue;
                }

                String name = attribute.getName();

                // The resolve style is looked up by name in the given context, so during
                // readStyles only styles registered earlier can be found.
                if (context != null && TextHelper.equalsNullSafe(StyleConstants.ResolveAttribute.toString(), name))
                {
                    Style resolveStyle = context.getStyle(attribute.getValue());
                    set.addAttribute(StyleContext.NamedStyle.ResolveAttribute, resolveStyle);
                }
                else if (TextHelper.equalsNullSafe(StyleConstants.TabSet.toString(), name))
                {
                    // Example: "36.0:0:0,72.0:2:0" gives two stops at positions 36 and 72, left-
                    // and center-aligned, with no leader. A token with fewer than three parts or
                    // non-numeric text throws an unchecked exception that the catches below do not
                    // handle.
                    String value = attribute.getValue();
                    List tabStops = new LinkedList();
                    TabStop[] emptyStops = new TabStop[0];
                    StringTokenizer tokenizer = new StringTokenizer(value, ",");

                    // each tab stop is written as position:alignment:leader
                    while (tokenizer.hasMoreElements())
                    {
                        String token = (String)tokenizer.nextElement();
                        String[] parts = token.split(":");
                        float position = Float.parseFloat(parts[0]);
                        int alignment = Integer.parseInt(parts[1]);
                        int leader = Integer.parseInt(parts[2]);
                        tabStops.add(new TabStop(position, alignment, leader));
                    }

                    // toArray fills a new array of the right type; the empty array only supplies
                    // the element type.
                    TabStop[] stops = (TabStop[])tabStops.toArray(emptyStops);
                    TabSet tabSet = new TabSet(stops);
                    StyleConstants.setTabSet(set, tabSet);
                }
                else if (TextHelper.equalsNullSafe(AttributeUtils.IMAGE_KEY.toString(), name))
                {
                    // The value is Base64 image data. ImageIO.read returns null when no installed
                    // reader recognises the bytes, and an IOException is logged and drops only
                    // this attribute.
                    byte[] imageBytes = Base64Codec.decode(attribute.getValue());
                    AttributeUtils.setImage(set, ImageIO.read(new ByteArrayInputStream(imageBytes)));
                    set.addAttribute("$ename", "image");
                }
                else if (TextHelper.equalsNullSafe(AttributeUtils.BARCODE_KEY.toString(), name))
                {
                    // The barcode text is stored as given; its parameters arrive as a separate
                    // attribute handled in the next branch.
                    AttributeUtils.setBarcode(set, attribute.getValue());
                    set.addAttribute("$ename", "barcode");
                }
                else if (TextHelper.equalsNullSafe(AttributeUtils.BARCODE_PARAMS_KEY.toString(), name))
                {
                    // Parameters do not set $ename, so an element carrying only barcode parameters
                    // keeps its own element name.
                    AttributeUtils.setBarcodeParams(set, attribute.getValue());
                }
                else if (TextHelper.equalsNullSafe(AttributeUtils.BACKGROUND_IMAGE_KEY.toString(), name))
                {
                    AttributeUtils.setBackgroundImage(set, attribute.getValue());
                    set.addAttribute("$ename", "bgImage");
                }
            }
            catch (DataConversionException e)
            {
                // Logged and skipped: the loop goes on with the next attribute, so one bad value
                // does not fail the whole element.
                ErrorLogger.log(e);
            }
            catch (IOException e)
            {
                ErrorLogger.log(e);
            }
        }

        // Strips the name entry and any entries under the two keys that getStartOffset and
        // getLength read as offset and length, so those positions do not end up in the returned
        // set.
        set.removeAttribute(StyleConstants.NameAttribute);
        set.removeAttribute(DocumentEx.styleNameKey);
        set.removeAttribute(DocumentEx.kindKey);
        // Added after the loop only when no "image", "barcode" or "bgImage" value was set above,
        // so such a value is kept and otherwise "$ename" holds the element's name.
        if (!set.isDefined("$ename"))
        {
            set.addAttribute("$ename", element.getName());
        }
        return set;
    }

    /**
     * Converts attributes by comparing each name with known keys one by one, instead of using the
     * typed table. $ename starts as the element name and is replaced by "image", "barcode" or
     * "bgImage" when such an attribute appears. Names that match nothing are logged at debug level
     * and dropped. Unlike readAttributes, the resolve attribute is looked up without a null check
     * on the context.
     */
    public static AttributeSet readAllAttributes(Element element, StyleContext context)
    {
        SimpleAttributeSet set = new SimpleAttributeSet();
        set.addAttribute("$ename", element.getName());
        List attributes = element.getAttributes();

        for (Iterator iterator = attributes.listIterator(); iterator.hasNext();)
        {
            try
            {
                Attribute attribute = (Attribute)iterator.next();
                String name = attribute.getName();

                // $ename, the style name and, in the nested test, the offset and length attributes
                // are not read back from the XML. $ename is set from the element itself above, and
                // offsets are read separately by getStartOffset and getLength.
                if (!"$ename".toString().equals(name) && !StyleContext.NamedStyle.NameAttribute.toString().equals(name))
                {
                    if (StyleContext.NamedStyle.ResolveAttribute.toString().equals(name))
                    {
                        // A name unknown to the context yields null from getStyle.
                        Style resolveStyle = context.getStyle(attribute.getValue());
                        set.addAttribute(StyleContext.NamedStyle.ResolveAttribute, resolveStyle);
                    }
                    else if (!DocumentEx.styleNameKey.equals(name) && !DocumentEx.kindKey.equals(name))
                    {
                        int intValue;

                        if (StyleConstants.FontConstants.Foreground.toString().equals(name))
                        {
                            // Colors are packed RGB ints, as in applyAttribute; for example, 65280
                            // gives pure green.
                            intValue = attribute.getIntValue();
                            StyleConstants.setForeground(set, new Color(intValue));
                        }
                        else if (StyleConstants.FontConstants.Background.toString().equals(name))
                        {
                            intValue = attribute.getIntValue();
                            StyleConstants.setBackground(set, new Color(intValue));
                        }
                        else
                        {
                            String stringValue;

                            if (StyleConstants.FontConstants.FontSize.toString().equals(name))
                            {
                                intValue = attribute.getIntValue();
                                // Font size is read as an int, so a value such as "11.5" throws
                                // DataConversionException and the size is dropped.
                                StyleConstants.setFontSize(set, intValue);
                            }
                            else if (StyleConstants.FontConstants.FontFamily.toString().equals(name))
                            {
                                stringValue = attribute.getValue();
                                StyleConstants.setFontFamily(set, stringValue);
                            }
                            else if (StyleConstants.FontConstants.Italic.toString().equals(name))
                            {
                                boolean italic = attribute.getBooleanValue();
                                StyleConstants.setItalic(set, italic);
                            }
                            else if (StyleConstants.FontConstants.Subscript.toString().equals(name))
                            {
                                boolean subscript = attribute.getBooleanValue();
                                StyleConstants.setSubscript(set, subscript);
                            }
                            else if (StyleConstants.FontConstants.Superscript.toString().equals(name))
                            {
                                boolean superscript = attribute.getBooleanValue();
                                StyleConstants.setSuperscript(set, superscript);
                            }
                            else if (StyleConstants.FontConstants.StrikeThrough.toString().equals(name))
                            {
                                boolean strikeThrough = attribute.getBooleanValue();
                                StyleConstants.setStrikeThrough(set, strikeThrough);
                            }
                            else if (StyleConstants.FontConstants.Bold.toString().equals(name))
                            {
                                boolean bold = attribute.getBooleanValue();
                                StyleConstants.setBold(set, bold);
                            }
                            else if (StyleConstants.FontConstants.Underline.toString().equals(name))
                            {
                                boolean underline = attribute.getBooleanValue();
                                StyleConstants.setUnderline(set, underline);
                            }
                            else
                            {
                                if (AttributeUtils.IMAGE_KEY.toString().equals(name))
                                {
                                    // Same decoding as in readAttributes: Base64 text to an image,
                                    // or null if no reader recognises it.
                                    byte[] imageBytes = Base64Codec.decode(attribute.getValue());
                                    AttributeUtils.setImage(set, ImageIO.read(new ByteArrayInputStream(imageBytes)));
                                    set.addAttribute("$ename", "image");
                                }
                                else if (AttributeUtils.BARCODE_KEY.toString().equals(name))
                                {
                                    AttributeUtils.setBarcode(set, attribute.getValue());
                                    set.addAttribute("$ename", "barcode");
                                }
                                else if (AttributeUtils.BARCODE_PARAMS_KEY.toString().equals(name))
                                {
                                    AttributeUtils.setBarcodeParams(set, attribute.getValue());
                                }
                                else if (AttributeUtils.BACKGROUND_IMAGE_KEY.toString().equals(name))
                                {
                                    AttributeUtils.setBackgroundImage(set, attribute.getValue());
                                    set.addAttribute("$ename", "bgImage");
                                }
                                else if (BgImageAttributes.BG_IMAGE_SOURCE.toString().equals(name))
                                {
                                    // The background image parts are stored separately: the source
                                    // and the four margins as the raw strings, and the data
                                    // decoded through ImageUtils.
                                    BgImageAttributes.setBgImageSource(set, attribute.getValue());
                                }
                                else if (BgImageAttributes.BG_IMAGE_DATA.toString().equals(name))
                                {
                                    BgImageAttributes.setBgImageData(set, ImageUtils.decodeImage(attribute.getValue()));
                                }
                                else if (BgImageAttributes.BG_IMAGE_LEFT_MARGIN.toString().equals(name))
                                {
                                    BgImageAttributes.setBgImageLeftMargin(set, attribute.getValue());
                                }
                                else if (BgImageAttributes.BG_IMAGE_RIGHT_MARGIN.toString().equals(name))
                                {
                                    BgImageAttributes.setBgImageRightMargin(set, attribute.getValue());
                                }
                                else if (BgImageAttributes.BG_IMAGE_UP_MARGIN.toString().equals(name))
                                {
                                    BgImageAttributes.setBgImageUpMargin(set, attribute.getValue());
                                }
                                else if (BgImageAttributes.BG_IMAGE_BOTTOM_MARGIN.toString().equals(name))
                                {
                                    BgImageAttributes.setBgImageBottomMargin(set, attribute.getValue());
                                }
                                else if (AttributeUtils.FIELD_TEXT_KEY.toString().equals(name))
                                {
                                    AttributeUtils.setFieldText(set, attribute.getValue());
                                }
                                else if (AttributeUtils.FIELD_TYPE_KEY.toString().equals(name))
                                {
                                    // The cast to short keeps only the low 16 bits, so 70000
                                    // becomes 4464, while values in short range pass unchanged.
                                    int fieldType = attribute.getIntValue();
                                    AttributeUtils.setFieldType(set, (short)fieldType);
                                }
                                else if (AttributeUtils.EDITABLE_KEY.toString().equals(name))
                                {
                                    boolean editable = attribute.getBooleanValue();
                                    AttributeUtils.setEditable(set, editable);
                                }
                                else if (AttributeUtils.REQUIRED_KEY.toString().equals(name))
                                {
                                    boolean required = attribute.getBooleanValue();
                                    AttributeUtils.setRequired(set, required);
                                }
                                else if (AttributeUtils.FIELD_NAME_KEY.toString().equals(name))
                                {
                                    AttributeUtils.setFieldName(set, attribute.getValue());
                                }
                                else if (AttributeUtils.FIELD_VALUE_KEY.toString().equals(name))
                                {
                                    AttributeUtils.setFieldValue(set, attribute.getValue());
                                }
                                else if (StyleConstants.ParagraphConstants.ResolveAttribute.toString().equals(name))
                                {
                                    Style parentStyle = context.getStyle(attribute.getValue());
                                    set.setResolveParent(parentStyle);
                                }
                                else if (StyleConstants.ParagraphConstants.Alignment.toString().equals(name))
                                {
                                    intValue = attribute.getIntValue();
                                    StyleConstants.setAlignment(set, intValue);
                                }
                                else if (StyleConstants.ParagraphConstants.SpaceAbove.toString().equals(name))
                                {
                                    float spaceAbove = attribute.getFloatValue();
                                    StyleConstants.setSpaceAbove(set, spaceAbove);
                                }
                                else if (StyleConstants.ParagraphConstants.SpaceBelow.toString().equals(name))
                                {
                                    float spaceBelow = attribute.getFloatValue();
                                    StyleConstants.setSpaceBelow(set, spaceBelow);
                                }
                                else if (StyleConstants.ParagraphConstants.LeftIndent.toString().equals(name))
                                {
                                    float leftIndent = attribute.getFloatValue();
                                    StyleConstants.setLeftIndent(set, leftIndent);
                                }
                                else if (ParagraphAttributes.keepWithNext.toString().equals(name))
                                {
                                    boolean keepWithNext = attribute.getBooleanValue();
                                    AttributeUtils.setKeepWithNext(set, keepWithNext);
                                }
                                else if (StyleConstants.ParagraphConstants.LineSpacing.toString().equals(name))
                                {
                                    float lineSpacing = attribute.getFloatValue();
                                    StyleConstants.setLineSpacing(set, lineSpacing);
                                }
                                else if (StyleConstants.ParagraphConstants.RightIndent.toString().equals(name))
                                {
                                    float rightIndent = attribute.getFloatValue();
                                    StyleConstants.setRightIndent(set, rightIndent);
                                }
                                else if (StyleConstants.ParagraphConstants.FirstLineIndent.toString().equals(name))
                                {
                                    float firstLineIndent = attribute.getFloatValue();
                                    AttributeUtils.setFirstLineIndent(set, firstLineIndent);
                                }
                                else if (ParagraphAttributes.hangingIndent.toString().equals(name))
                                {
                                    float hangingIndent = attribute.getFloatValue();
                                    AttributeUtils.setHangingIndent(set, hangingIndent);
                                }
                                else if (ParagraphAttributes.keepTogether.toString().equals(name))
                                {
                                    boolean keepTogether = attribute.getBooleanValue();
                                    AttributeUtils.setKeepTogether(set, keepTogether);
                                }
                                else if (ParagraphAttributes.pageBreakBefore.toString().equals(name))
                                {
                                    boolean pageBreakBefore = attribute.getBooleanValue();
                                    AttributeUtils.setPageBreakBefore(set, pageBreakBefore);
                                }
                                else if (ParagraphAttributes.listStyle.toString().equals(name))
                                {
                                    stringValue = attribute.getValue();
                                    AttributeUtils.setListStyle(set, stringValue);
                                }
                                else if (ParagraphAttributes.listFormat.toString().equals(name))
                                {
                                    stringValue = attribute.getValue();
                                    AttributeUtils.setListFormat(set, stringValue);
                                }
                                else if (ParagraphAttributes.listPrefix.toString().equals(name))
                                {
                                    stringValue = attribute.getValue();
                                    AttributeUtils.setListPrefix(set, stringValue);
                                }
                                else if (ParagraphAttributes.listSuffix.toString().equals(name))
                                {
                                    stringValue = attribute.getValue();
                                    AttributeUtils.setListSuffix(set, stringValue);
                                }
                                else if (ParagraphAttributes.listFont.toString().equals(name))
                                {
                                    stringValue = attribute.getValue();
                                    AttributeUtils.setListFont(set, stringValue);
                                }
                                else if (ParagraphAttributes.listSymbol.toString().equals(name))
                                {
                                    stringValue = attribute.getValue();
                                    AttributeUtils.setListSymbol(set, stringValue);
                                }
                                else if (ParagraphAttributes.listId.toString().equals(name))
                                {
                                    stringValue = attribute.getValue();
                                    // The list id is parsed to a long, while parentListId below
                                    // stays a string. A non-numeric id throws
                                    // NumberFormatException, which the catches here do not handle.
                                    AttributeUtils.setListId(set, Long.parseLong(stringValue));
                                }
                                else if (ParagraphAttributes.parentListId.toString().equals(name))
                                {
                                    stringValue = attribute.getValue();
                                    AttributeUtils.setParentListId(set, stringValue);
                                }
                                else if (ParagraphAttributes.listLevel.toString().equals(name))
                                {
                                    intValue = attribute.getIntValue();
                                    AttributeUtils.setLevel(set, intValue);
                                }
                                else if (ParagraphAttributes.listStart.toString().equals(name))
                                {
                                    intValue = attribute.getIntValue();
                                    AttributeUtils.setListStart(set, intValue);
                                }
                                else if (ParagraphAttributes.paragraphId.toString().equals(name))
                                {
                                    // Paragraph ids use JDOM's long conversion, so bad text here
                                    // is a DataConversionException that is logged and dropped,
                                    // unlike listId above.
                                    long paragraphId = attribute.getLongValue();
                                    AttributeUtils.setParagraphId(set, paragraphId);
                                }
                                else if (AttributeUtils.LOCKED_KEY.toString().equals(name))
                                {
                                    boolean locked = attribute.getBooleanValue();
                                    AttributeUtils.setLocked(set, locked);
                                }
                                else if (ParagraphAttributes.widowControl.toString().equals(name))
                                {
                                    boolean widowControl = attribute.getBooleanValue();
                                    AttributeUtils.setWidowControl(set, widowControl);
                                }
                                else if (StyleConstants.TabSet.toString().equals(name))
                                {
                                    // Same position:alignment:leader format as in readAttributes,
                                    // with each token split once per part.
                                    String value = attribute.getValue();
                                    StringTokenizer tokenizer = new StringTokenizer(value, ",");
                                    List tabStops = new LinkedList();
                                    TabStop[] emptyStops = new TabStop[0];

                                    // each tab stop is written as position:alignment:leader
                                    while (tokenizer.hasMoreElements())
                                    {
                                        stringValue = (String)tokenizer.nextElement();
                                        float position = Float.parseFloat(stringValue.split(":")[0]);
                                        int alignment = Integer.parseInt(stringValue.split(":")[1]);
                                        int leader = Integer.parseInt(stringValue.split(":")[2]);
                                        tabStops.add(new TabStop(position, alignment, leader));
                                    }

                                    TabStop[] stops = (TabStop[])tabStops.toArray(emptyStops);
                                    TabSet tabSet = new TabSet(stops);
                                    StyleConstants.setTabSet(set, tabSet);
                                }
                                else if (TableAttributes.COLUMN_SPANS.toString().equals(name))
                                {
                                    TableAttributes.setColumnSpans(set, attribute.getValue());
                                }
                                else if (TableAttributes.ROW_SPANS.toString().equals(name))
                                {
                                    TableAttributes.setRowSpans(set, attribute.getValue());
                                }
                                else if (TableAttributes.tableType.toString().equals(name))
                                {
                                    int tableType = attribute.getIntValue();
                                    TableAttributes.setTableType(set, (short)tableType);
                                }
                                else if (TableAttributes.TABLE_NAME.toString().equals(name))
                                {
                                    TableAttributes.setTableName(set, attribute.getValue());
                                }
                                else if (TableAttributes.BORDER_STYLE_KEY.toString().equals(name))
                                {
                                    TableAttributes.setBorderStyle(set, attribute.getValue());
                                }
                                else if ("rowType".toString().equals(name))
                                {
                                    // Row type and row name are matched by their literal attribute
                                    // names rather than by a key constant.
                                    RowAttributes.setRowType(set, attribute.getValue());
                                }
                                else if ("rowName".toString().equals(name))
                                {
                                    RowAttributes.setRowName(set, attribute.getValue());
                                }
                                else if (TableAttributes.cellName.toString().equals(name))
                                {
                                    TableAttributes.setCellName(set, attribute.getValue());
                                }
                                else if (ExtraAttributes.linkTarget.toString().equals(name))
                                {
                                    ExtraAttributes.setLinkTarget(set, attribute.getValue());
                                }
                                else if (ExtraAttributes.highlightColor.toString().equals(name))
                                {
                                    // Parsed with Integer.parseInt rather than getIntValue, so a
                                    // non-numeric color throws NumberFormatException past the
                                    // catches. The number is packed RGB like the other colors.
                                    ExtraAttributes.setHighlightColor(set, new Color(Integer.parseInt(attribute.getValue())));
                                }
                                else if (ExtraAttributes.commentText.toString().equals(name))
                                {
                                    ExtraAttributes.setCommentText(set, attribute.getValue());
                                }
                                else if (ExtraAttributes.visible.toString().equals(name))
                                {
                                    // Boolean.valueOf gives true only for "true" in any letter
                                    // case. Any other text, such as "yes" or "1", reads as false
                                    // here rather than raising an error. The same holds for
                                    // editableContent and printable below.
                                    ExtraAttributes.setVisible(set, Boolean.valueOf(attribute.getValue()).booleanValue());
                                }
                                else if (ExtraAttributes.editableContent.toString().equals(name))
                                {
                                    ExtraAttributes.setEditableContent(set, Boolean.valueOf(attribute.getValue()).booleanValue());
                                }
                                else if (ExtraAttributes.printable.toString().equals(name))
                                {
                                    ExtraAttributes.setPrintable(set, Boolean.valueOf(attribute.getValue()).booleanValue());
                                }
                                else if (ExtraAttributes.displayOrder.toString().equals(name))
                                {
                                    // displayOrder and textFlags below also use Integer.parseInt,
                                    // with the same uncaught NumberFormatException on bad text.
                                    ExtraAttributes.setDisplayOrder(set, Integer.parseInt(attribute.getValue()));
                                }
                                else if (ExtraAttributes.tooltip.toString().equals(name))
                                {
                                    ExtraAttributes.setTooltip(set, attribute.getValue());
                                }
                                else if (ExtraAttributes.category.toString().equals(name))
                                {
                                    ExtraAttributes.setCategory(set, attribute.getValue());
                                }
                                else if (ExtraAttributes.groupName.toString().equals(name))
                                {
                                    ExtraAttributes.setGroupName(set, attribute.getValue());
                                }
                                else if (ExtraAttributes.textFlags.toString().equals(name))
                                {
                                    ExtraAttributes.setTextFlags(set, new TextFlags(Integer.parseInt(attribute.getValue())));
                                }
                                else if (AttributeUtils.readOnlyKey.toString().equals(name))
                                {
                                    AttributeUtils.setReadOnly(set, attribute.getBooleanValue());
                                }
                                else if (AttributeUtils.revisionKey.toString().equals(name))
                                {
                                    AttributeUtils.setRevision(set, attribute.getValue());
                                }
                                else
                                {
                                    // Unknown names are not stored; they show up only in the debug
                                    // log with their value and element type.
                                    EditorLogger.getLogger().debug(new StringBuilder("Unhandled attribute: ").append(name).append("=")
                                            .append(attribute.getValue()).append(" of element type ").append(element.getName()).toString());
                                }
                            }
                        }
                    }
                }
            }
            catch (DataConversionException e)
            {
                // A conversion failure drops only this attribute and is reported to both loggers;
                // the loop continues.
                ErrorLogger.log(e);
                EditorLogger.getLogger().error(e.getMessage());
            }
            catch (IOException e)
            {
                // An IOException, such as from ImageIO.read, drops only that attribute.
                ErrorLogger.log(e);
                EditorLogger.getLogger().error("hata", e);
            }
        }

        // Returned even if some attributes failed. $ename is always defined: the element name,
        // unless an image, barcode or background image replaced it.
        return set;
    }

    /**
     * Parses the stream into a JDOM tree and returns its root. Any failure, including I/O, is
     * logged and rethrown as EditorTextException with only the message.
     */
    protected static Element readDocument(InputStream stream) throws EditorTextException
    {
        SAXBuilder builder = new SAXBuilder();
        // external entities are never resolved while reading documents
        builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
        builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        Document document;

        try
        {
            document = ElementUtils.buildDocument(builder, stream);
        }
        catch (Exception e)
        {
            EditorLogger.getLogger().error(e.getMessage());
            ErrorLogger.log(e);
            throw new EditorTextException(e.getMessage());
        }

        // Only the root element is returned to the caller, still attached to its Document.
        return document.getRootElement();
    }

    /**
     * Registers the styles in three passes: "default" first, then "hvl-default", then all others.
     * Styles resolving to another style are added last, once their parents exist.
     */
    protected static StyleContext readStyles(Element stylesElement)
    {
        // A new StyleContext already holds its own style named "default". If the XML defines one,
        // addStyle replaces it with the style read here.
        StyleContext context = new StyleContext();
        List children = stylesElement.getChildren();
        Iterator iterator = children.listIterator();
        // Collects style elements whose resolve attribute names a different style. They are
        // created only after all three passes, in the order collected.
        ArrayList dependentStyles = new ArrayList(5);

        String styleName;
        while (iterator.hasNext())
        {
            Element styleElement = (Element)iterator.next();
            styleName = styleElement.getAttributeValue(StyleConstants.NameAttribute.toString());

            if ("default".equals(styleName))
            {
                String parentName = styleElement.getAttributeValue(StyleConstants.ResolveAttribute.toString());

                // A style naming itself as parent, even with surrounding spaces, is treated as
                // having no parent: " default " and "default" compare equal after trim.
                if (parentName != null && !parentName.trim().equals(styleName.trim()))
                {
                    dependentStyles.add(styleElement);
                }
                else
                {
                    Style style = context.addStyle(styleName, null);
                    // The attributes are read with the context built so far, so a resolve
                    // attribute inside them can only find styles already added.
                    AttributeSet attributes = readAttributes(styleElement, context);
                    style.addAttributes(attributes);
                }
            }
        }

        iterator = children.listIterator();

        while (iterator.hasNext())
        {
            Element styleElement = (Element)iterator.next();
            styleName = styleElement.getAttributeValue(StyleConstants.NameAttribute.toString());

            if ("hvl-default".equals(styleName))
            {
                String parentName = styleElement.getAttributeValue(StyleConstants.ResolveAttribute.toString());

                if (parentName != null && !parentName.trim().equals(styleName.trim()))
                {
                    dependentStyles.add(styleElement);
                }
                else
                {
                    Style style = context.addStyle(styleName, null);
                    AttributeSet attributes = readAttributes(styleElement, context);
                    style.addAttributes(attributes);
                }
            }
        }

        iterator = children.listIterator();

        while (iterator.hasNext())
        {
            Element styleElement = (Element)iterator.next();
            styleName = styleElement.getAttributeValue(StyleConstants.NameAttribute.toString());

            // The remaining styles are taken in document order, after both fixed names have been
            // handled.
            if (!"hvl-default".equals(styleName) && !"default".equals(styleName))
            {
                String parentName = styleElement.getAttributeValue(StyleConstants.ResolveAttribute.toString());

                if (parentName != null && !parentName.trim().equals(styleName.trim()))
                {
                    dependentStyles.add(styleElement);
                }
                else
                {
                    Style style = context.addStyle(styleName, null);
                    AttributeSet attributes = readAttributes(styleElement, context);
                    style.addAttributes(attributes);
                }
            }
        }

        int index;

        // Example: with A resolving to "default" and B resolving to A, collected in that order, A
        // is created under default and then B under A. If B were collected first, A would not yet
        // exist when B's parent is looked up.
        for (index = 0; index < dependentStyles.size(); ++index)
        {
            Element styleElement = (Element)dependentStyles.get(index);
            String name = styleElement.getAttributeValue(StyleConstants.NameAttribute.toString());
            styleName = styleElement.getAttributeValue(StyleConstants.ResolveAttribute.toString());
            Style parentStyle = context.getStyle(styleName);
            // addStyle with an existing name replaces that style, so a dependent style sharing a
            // name with one from the earlier passes overrides it.
            Style style = context.addStyle(name, parentStyle);
            AttributeSet attributes = readAttributes(styleElement, context);
            style.addAttributes(attributes);
        }

        return context;
    }

    /**
     * Margins and orientation are required; a missing one makes getAttribute return null and the
     * read throw NullPointerException. The media type comes from the explicit attribute when
     * present, and otherwise from the paper size nearest the given width and height. An index that
     * PaperSizes rejects falls back to the default size.
     */
    public static PageSetup readPageFormat(Element element) throws DataConversionException
    {
        double leftMargin = element.getAttribute(PageFormatKeys.LEFT_MARGIN).getDoubleValue();
        double rightMargin = element.getAttribute(PageFormatKeys.RIGHT_MARGIN).getDoubleValue();
        double topMargin = element.getAttribute(PageFormatKeys.TOP_MARGIN).getDoubleValue();
        double bottomMargin = element.getAttribute(PageFormatKeys.BOTTOM_MARGIN).getDoubleValue();
        int orientation = element.getAttribute(PageFormatKeys.ORIENTATION).getIntValue();
        int mediaType;

        if (element.getAttribute(PageFormatKeys.MEDIA_TYPE) != null)
        {
            mediaType = element.getAttribute(PageFormatKeys.MEDIA_TYPE).getIntValue();
        }
        else
        {
            double pageWidth = element.getAttribute(PageFormatKeys.PAGE_WIDTH).getDoubleValue();
            double pageHeight = element.getAttribute(PageFormatKeys.PAGE_HEIGHT).getDoubleValue();
            // Width and height are read only on this path, and both must then be present.
            mediaType = PaperSizes.closestSize(pageWidth, pageHeight);
        }

        if (!(new PaperSizes()).isValidIndex(mediaType))
        {
            EditorLogger.getLogger().error("Undefined media type...");
            EditorLogger.getLogger().info("Media type is setting to default : " + PaperSizes.defaultSize.toString());
            mediaType = (new PaperSizes()).indexOf(PaperSizes.defaultSize);
        }

        // Both offsets are optional; absent ones leave the header and footer margins as the
        // factory set them.
        Attribute headerOffset = element.getAttribute("headerFOffset");
        Attribute footerOffset = element.getAttribute("footerFOffset");
        // The page model is built from margins, orientation and media index alone. The header and
        // footer margins are applied afterwards, so they win over whatever the factory chose.
        PageSetup pageFormat = tr.com.ixvivio.uyap.system.editor.common.text.PageSetup.createPageModelFromMedia(leftMargin, rightMargin, topMargin, bottomMargin, orientation, mediaType);

        if (headerOffset != null)
        {
            pageFormat.setHeaderMargin(headerOffset.getDoubleValue());
        }

        if (footerOffset != null)
        {
            pageFormat.setFooterMargin(footerOffset.getDoubleValue());
        }

        return pageFormat;
    }

    /**
     * The start offset is stored under the attribute named by DocumentEx.styleNameKey; areAdjacent
     * and mergeTwo read the same attribute.
     */
    protected static int getStartOffset(Element element) throws DataConversionException
    {
        return element.getAttribute(DocumentEx.styleNameKey).getIntValue();
    }

    /**
     * The length is stored under the attribute named by DocumentEx.kindKey, shared with
     * areAdjacent and mergeTwo.
     */
    protected static int getLength(Element element) throws DataConversionException
    {
        return element.getAttribute(DocumentEx.kindKey).getIntValue();
    }

    /**
     * Passes start and length as read to the TextSource. It needs text set by parse; otherwise it
     * throws NullPointerException.
     */
    protected String getText(int start, int length)
    {
        return text.substring(start, length);
    }

    /**
     * Command-line entry: parses the file named by the first argument with mode 0, discards the
     * result and only logs failures. Without an argument, args[0] throws
     * ArrayIndexOutOfBoundsException, which is not caught.
     */
    public static void main(String[] args)
    {
        try
        {
            parse(new FileInputStream(args[0]), 0);
        }
        catch (Template e)
        {
            ErrorLogger.log(e);
        }
        catch (EditorTextException e)
        {
            ErrorLogger.log(e);
        }
        catch (FileNotFoundException e)
        {
            ErrorLogger.log(e);
        }
    }

    /**
     * Returns a copy of the element whose adjacent content children with matching attributes are merged.
     */
    public static Element mergeElements(Element element) throws DataConversionException
    {
        // The copy keeps the element's name and attributes but starts with no children.
        Element merged = new Element(element.getName());
        copyAttributes(element, merged);
        List children = element.getChildren();
        // The children are snapshotted before removeChildren detaches them from the original. A
        // JDOM element that is still attached to a parent cannot be added to the copy.
        children = Utils.copyList(children);
        int count = children.size();
        ElementUtils.removeChildren(element);
        Element pending = null;

        // pending holds the run being built. Example: children A (start 0, length 5), B (5, 3) and
        // C (20, 2), all containers with equal attributes. A and B are adjacent and merge into one
        // element covering 0 to 8. C is not adjacent, so that merged element is added, C becomes
        // pending and is added after the loop. A merged element is named "content", so it can
        // absorb a further child only if "content" is in containerNames.
        for (int index = 0; index < count; ++index)
        {
            Element child = (Element)children.get(index);

            if (pending == null)
                pending = child;
            else if (canMergeElements(pending, child) && areAdjacent(pending, child))
                pending = mergeTwo(pending, child);
            else
            {
                merged.addContent(pending);
                pending = child;
            }
        }

        // Flushes the last run; with no children, pending stays null and the copy is returned with
        // no children.
        if (pending != null)
        {
            merged.addContent(pending);
        }

        return merged;
    }

    /**
     * Copies each attribute by name and string value only, so namespaces are not carried over, and
     * a target attribute with the same name is overwritten.
     */
    public static void copyAttributes(Element source, Element target)
    {
        List attributes = source.getAttributes();
        int count = attributes.size();

        for (int index = 0; index < count; ++index)
        {
            Attribute attribute = (Attribute)attributes.get(index);
            target.setAttribute(attribute.getName(), attribute.getValue());
        }
    }

    /**
     * True when either element ends exactly where the other starts, in either order. First (10, 5)
     * and second (15, 2) give 10 + 5 = 15, so true, and the swapped order matches through the
     * second test. Overlapping or gapped ranges give false, as does a missing start or length on
     * either element.
     */
    protected static boolean areAdjacent(Element first, Element second) throws DataConversionException
    {
        Attribute firstStart = first.getAttribute(DocumentEx.styleNameKey);
        Attribute firstLength = first.getAttribute(DocumentEx.kindKey);
        Attribute secondStart = second.getAttribute(DocumentEx.styleNameKey);
        Attribute secondLength = second.getAttribute(DocumentEx.kindKey);

        if (firstStart != null && secondStart != null && firstLength != null && secondLength != null)
            return firstStart.getIntValue() + firstLength.getIntValue() == secondStart.getIntValue() || secondStart.getIntValue() + secondLength.getIntValue() == firstStart.getIntValue();
        else
            return false;
    }

    /**
     * Both names must be in containerNames, and the attributes must match in both directions,
     * which makes the two sets equal apart from ignored names.
     */
    protected static boolean canMergeElements(Element first, Element second)
    {
        if (!bothContainers(first.getName(), second.getName()))
        {
            return false;
        }
        else
        {
            List firstAttributes = first.getAttributes();
            List secondAttributes = second.getAttributes();

            if (firstAttributes != null && secondAttributes != null)
            {
                boolean firstMatches = attributesMatch(first, second, ignoredAttributes);
                boolean secondMatches = attributesMatch(second, first, ignoredAttributes);
                return firstMatches && secondMatches;
            }
            else
            {
                return firstAttributes == null && secondAttributes == null;
            }
        }
    }

    /**
     * Checks one direction only: every non-ignored attribute of source must exist on target with
     * the same text. Extra attributes on target are not checked, which is why canMergeElements
     * calls it both ways. Values compare as strings, so "1" and "01" differ.
     */
    public static boolean attributesMatch(Element source, Element target, Set ignored)
    {
        List attributes = source.getAttributes();
        int count = attributes.size();

        for (int index = 0; index < count; ++index)
        {
            Attribute attribute = (Attribute)attributes.get(index);
            String name = attribute.getName();

            if (!ignored.contains(name))
            {
                Attribute other = target.getAttribute(name);

                // A missing attribute or a different value ends the check at once with false.
                if (other == null || !attribute.getValue().equals(other.getValue()))
                {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Both names must be in containerNames; a container next to any other element never merges.
     */
    protected static boolean bothContainers(String firstName, String secondName)
    {
        return containerNames.contains(firstName) && containerNames.contains(secondName);
    }

    /**
     * The second element is not consulted. On the mergeElements path both are containers, so the
     * result there is "content".
     */
    protected static String mergedName(Element first, Element second)
    {
        return containerNames.contains(first.getName()) ? "content" : null;
    }

    /**
     * Builds a new element from first's attributes, with start set to the smaller start and length
     * to the sum of both lengths. Example: first (10, 5) and second (15, 3) give start 10 and
     * length 8, and the swapped order also gives 10 and 8. A missing length counts as zero.
     */
    protected static Element mergeTwo(Element first, Element second) throws DataConversionException
    {
        Element merged = new Element(mergedName(first, second));
        int start = -1;
        int length = 0;
        Attribute firstStart = first.getAttribute(DocumentEx.styleNameKey);
        Attribute firstLength;
        Attribute other;

        if (firstStart != null)
        {
            start = firstStart.getIntValue();
            other = second.getAttribute(DocumentEx.styleNameKey);

            if (other != null)
            {
                start = Math.min(start, other.getIntValue());
            }
        }

        firstLength = first.getAttribute(DocumentEx.kindKey);

        if (firstLength != null)
        {
            length += firstLength.getIntValue();
        }

        other = second.getAttribute(DocumentEx.kindKey);

        if (other != null)
        {
            length += other.getIntValue();
        }

        // Attributes come from first only. On the mergeElements path, second differs at most in
        // ignored names, so its own values for those are dropped.
        copyAttributes(first, merged);

        if (start > -1 || length > -1)
        {
            // The offset and length copied from first are removed and rewritten with the merged
            // values as decimal text.
            merged.removeAttribute(DocumentEx.styleNameKey);
            merged.removeAttribute(DocumentEx.kindKey);
            merged.setAttribute(DocumentEx.styleNameKey, (new StringBuilder()).append(start).toString());
            merged.setAttribute(DocumentEx.kindKey, (new StringBuilder()).append(length).toString());
        }

        return merged;
    }
}
