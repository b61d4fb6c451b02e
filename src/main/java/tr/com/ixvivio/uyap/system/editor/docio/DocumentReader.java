/*
 * Reads an XML document into a DocumentModel. parseXml builds a JDOM tree from a stream with
 * external entities turned off. read then takes the page format from the properties child and the
 * styles through readStyles and readStyle, and stores the content text, the elements and data
 * children and the root itself on the model. readFromElement loads an element into an editor
 * document, writes it to bytes with the same editor kit, and passes those bytes through
 * readFromBytes and read. Failures during parsing and conversion leave through sneakyThrow, so
 * callers get the original throwable without a throws clause.
 */
package tr.com.ixvivio.uyap.system.editor.docio;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.StringTokenizer;

import javax.swing.text.StyleConstants;
import javax.swing.text.StyleConstants.FontConstants;
import javax.swing.text.StyleConstants.ParagraphConstants;
import javax.swing.text.StyleContext;
import javax.swing.text.TabSet;
import javax.swing.text.TabStop;

import org.jdom.Attribute;
import org.jdom.DataConversionException;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

import tr.com.ixvivio.uyap.system.editor.common.Base64Codec;
import tr.com.ixvivio.uyap.system.editor.common.xml.ExportOptions;
import tr.com.ixvivio.uyap.system.editor.common.xml.XmlDocumentParser;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorActions;
import tr.com.ixvivio.uyap.system.editor.common.text.PaperSizes;
import tr.com.ixvivio.uyap.system.editor.document.io.model.elements.ContentElement;
import tr.com.ixvivio.uyap.system.editor.document.io.model.elements.DocumentModel;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeUtils;
import tr.com.ixvivio.uyap.system.swing.wp.model.FieldAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.ExtraAttributes;
import tr.com.ixvivio.uyap.system.editor.common.parser.PageFormatKeys;
import tr.com.ixvivio.uyap.system.swing.wp.model.PageSetup;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeKeys;
import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.TableAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.ElementUtils;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextFlags;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * Utility class to read XML doc into a DocumentModel.
 */
public class DocumentReader {

   /**
    * Properties tag.
    */
   public static final String    propertiesTag            = "properties";
   /**
    * Styles tag.
    */
   protected static final String stylesTag                = "styles";

   /**
    * Content tag.
    */
   protected static final String contentTag               = "content";
   /**
    * Elements tag.
    */
   protected static final String elementsTag              = "elements";
   /**
    * Data tag.
    */
   protected static final String dataTag                  = "data";

   /**
    * Returns the attribute value of <i>name</i> attribute of the element.
    * 
    * @param e
    * @return attribute value.
    */
   protected String getNameAttribute(Element e) {
      // JDOM returns null here when the element has no such attribute, so callers must allow a
      // missing name.
      return e.getAttributeValue(AttributeUtils.NAME.toString());
   }

   /**
    * Sets pageFormat's properties.
    * 
    * @param elem
    * @return {@link PageSetup}
    */
   @SuppressWarnings("deprecation")
   public PageSetup readPageFormat(Element elem) {
      // Every failure in this block, including DataConversionException for a non-numeric value and
      // NullPointerException for a missing child or attribute, reaches the catch below and is
      // rethrown as it is.
      try {
         Element e;
         // "pageFormat", the four margins and orientation are required.
         // If any is missing, the resulting NullPointerException is rethrown unchanged.
         e = elem.getChild("pageFormat");
         // getDoubleValue throws DataConversionException when the text is not a number, for
         // example "12cm"; that exception is rethrown unchanged, so the page format is all or
         // nothing.
         double leftMargin = e.getAttribute(PageFormatKeys.LEFT_MARGIN.toString()).getDoubleValue();
         double rightMargin = e.getAttribute(PageFormatKeys.RIGHT_MARGIN.toString()).getDoubleValue();
         double topMargin = e.getAttribute(PageFormatKeys.TOP_MARGIN.toString()).getDoubleValue();
         double bottomMargin = e.getAttribute(PageFormatKeys.BOTTOM_MARGIN.toString()).getDoubleValue();
         int orientation = e.getAttribute(PageFormatKeys.ORIENTATION.toString()).getIntValue();
         int type = 1;
         // An explicit media type index takes precedence over the paper dimensions; the width and
         // height are read only when it is absent.
         if (e.getAttribute(PageFormatKeys.MEDIA_TYPE.toString()) != null) {
            type = e.getAttribute(PageFormatKeys.MEDIA_TYPE.toString()).getIntValue();
         }
         else { // evrak format bilgisinden a4 a5 kagit boyutu tayin edilir
            // In this branch both the width and the height attributes are required, since a
            // missing one gives a null Attribute and a NullPointerException on getDoubleValue.
            double w = e.getAttribute(PageFormatKeys.PAPER_WIDTH.toString()).getDoubleValue();
            double h = e.getAttribute(PageFormatKeys.PAPER_HEIGHT.toString()).getDoubleValue();
            type = PaperSizes.closestSize(w, h);
         }
         // The index is checked whichever branch produced it, whether read directly or computed by
         // closestSize. An unknown index is logged as an error and replaced by the index of the
         // default paper size, so an unknown type does not stop the read.
         if (!new PaperSizes().isValidIndex(type)) {
            EditorLogger.getInstance().error("Undefined media type...");
            EditorLogger.getInstance().info("Media type is setting to default : " + PaperSizes.defaultSize.toString());
            type = new PaperSizes().indexOf(PaperSizes.defaultSize);
         }
         // Header and footer offsets are optional. When absent, the values from
         // createPageModelFromMedia are kept.
         Attribute hffo = e.getAttribute("headerFOffset");
         // Both offsets are looked up before the page model is built, but they are applied only
         // after it exists, because they change the created model.
         Attribute fffo = e.getAttribute("footerFOffset");
         // The media index, the orientation and the four margins decide the paper and page
         // geometry that the header and footer offsets and the margin setters below then adjust.
         PageSetup pageFormat = tr.com.ixvivio.uyap.system.editor.common.text.PageSetup.createPageModelFromMedia(leftMargin, rightMargin, topMargin, bottomMargin, orientation, type);
         if (hffo != null)
            pageFormat.setHeaderMargin(hffo.getDoubleValue());
         if (fffo != null)
            pageFormat.setFooterMargin(fffo.getDoubleValue());

         // The paper carries the margins; the model's own top and left margins are set to the
         // values read as well.
         pageFormat.setTopMargin(topMargin);
         pageFormat.setLeftMargin(leftMargin);
         return pageFormat;
      }
      catch (Throwable t) {
         // sneakyThrow never returns; the throw keyword only tells the compiler that this path
         // ends here.
         throw sneakyThrow(t);
      }
   }

   /**
    * Reads and create a {@link DocumentModel} from InputStream.
    * 
    * @param in
    * @return {@link DocumentModel}
    */
   public DocumentModel read(InputStream in) {
      // parseXml closes the stream after a successful parse, so the caller must not reuse it
      // afterwards.
      Element root = parseXml(in);
      DocumentModel documentModel = new DocumentModel();
      String nameAttr = getNameAttribute(root);
      // The properties child is required: when it is missing, readPageFormat receives null and
      // fails on its first getChild call.
      Element propertiesElement = root.getChild(propertiesTag);
      // The page format is read before the styles, so a malformed page format stops the read
      // before any style is parsed.
      PageSetup pf = readPageFormat(propertiesElement);
      documentModel.setPageFormat(pf);

      // The content child is required because its text is read below. The elements and data
      // children may be missing, in which case null is handed to the model.
      Element contentElement = root.getChild(contentTag);
      Element elementsElement = root.getChild(elementsTag);
      Element elemList = elementsElement;
      Element dataElement = root.getChild(dataTag);

      // populate styles.
      readStyles(root.getChild(stylesTag), documentModel);
      // The elements child is stored as a JDOM element, not converted; the text and style
      // attributes it refers to come from the content and styles children.
      documentModel.setElements(elemList);
      // getText returns the raw character data of the content element; a missing content child
      // throws NullPointerException here.
      String contentAsStr = contentElement.getText();
      documentModel.setText(contentAsStr);
      // The data child is kept as the model's reference and the whole root as its element, so
      // callers can reach parts of the XML that this reader does not map.
      documentModel.setReference(dataElement);
      // The root is stored last, after every child has been read, so a failing step leaves no root
      // on this model.
      documentModel.setElement(root);
      return documentModel;
   }

   /**
    * Writes the given element through the editor kit and reads it back as a {@link DocumentModel}.
    * 
    * @param rootElement
    * @return {@link DocumentModel}
    */
   public DocumentModel readFromElement(Element rootElement) {
      // One kit both loads and writes, so the bytes read back follow that kit's output format and
      // not necessarily the layout of rootElement.
      EditorActions kit = new EditorActions();
      XmlDocumentParser parser = new XmlDocumentParser(kit);
      // The two export options are combined bitwise, so the loaded document has its styles loaded
      // and its fields resolved before it is written.
      DocumentEx doc = parser.loadDocument(rootElement, ExportOptions.LOAD_STYLES | ExportOptions.FLAG_RESOLVE_FIELDS);
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      try {
         // Any write failure is rethrown unchanged through sneakyThrow.
         kit.writeDocument(doc, out);
      }
      catch (Throwable t) {
         throw sneakyThrow(t);
      }
      // The result goes through the same path as read(InputStream), so the round trip yields the
      // written document's page format, styles and content, not the input element directly.
      return readFromBytes(out);
   }

   /**
    * Reads and create a {@link DocumentModel} from byte[].
    * 
    * @param bytes
    * @return {@link DocumentModel}
    */
   public DocumentModel readFromBytes(ByteArrayOutputStream bytes) {
      DocumentModel documentModel = null;
      // toByteArray returns a copy of the buffer, so later writes to the output stream do not
      // affect this read.
      ByteArrayInputStream in = new ByteArrayInputStream(bytes.toByteArray());
      // This follows the full read path, so a missing format_id, properties or content child fails
      // here as it does in read.
      documentModel = read(in);
      return documentModel;
   }

   /**
    * Read the styles.
    * 
    * @param element
    * @param documentModel
    */
   protected void readStyles(Element element, DocumentModel documentModel) {
      // The styles child is required, since getChildren is called on it directly. Its children are
      // scanned three times so that "default" and "hvl-default" are put into the model before any
      // other style.
      List styleElements = element.getChildren();
      // First read default style.
      Iterator it = styleElements.listIterator();
      String name;
      // Only the first child named "default" is read; later children with that name are skipped by
      // the third pass.
      while (it.hasNext()) {
         Element xml = (Element) it.next();
         name = xml.getAttributeValue(StyleConstants.NameAttribute.toString());
         if ("default".equals(name)) {
            documentModel.putStyle(name, readStyle(xml));
            break;
         }
      }
      ContentElement hvlDefaultStyle = null;
      // Read default root style.
      it = styleElements.listIterator();
      // As in the first pass, only the first "hvl-default" child is stored. Its absence is logged
      // but does not stop the read.
      while (it.hasNext()) {
         Element xml = (Element) it.next();
         name = xml.getAttributeValue(StyleConstants.NameAttribute.toString());
         if ("hvl-default".equals(name)) {
            hvlDefaultStyle = readStyle(xml);
            documentModel.putStyle(name, hvlDefaultStyle);
            break;
         }
      }
      if (hvlDefaultStyle == null) {
         EditorLogger.getInstance().error("ROOT STYLE HVL_DEFAULT DOES NOT EXIST IN DOCUMENT!\nCHILD STYLES WILL NOT BE ABLE TO USE THIS STYLE!");
      }
      // Rest of the styles here.
      it = styleElements.listIterator();
      // The third pass keeps document order for every remaining style. A name that occurs twice is
      // handed to putStyle twice.
      while (it.hasNext()) {
         Element xml = (Element) it.next();
         name = xml.getAttributeValue(StyleConstants.NameAttribute.toString());
         if ("hvl-default".equals(name) || "default".equals(name)) {
            continue;
         }
         // A style resolving to itself is dropped. For example, name "Body" with resolve " Body "
         // is skipped after trimming, while resolve "hvl-default" is stored. A child with no name
         // but a resolve attribute throws NullPointerException on name.trim().
         String resolveStyleName = xml.getAttributeValue(StyleConstants.ResolveAttribute.toString());
         // skip styles that resolve to themselves
         if (resolveStyleName == null || !resolveStyleName.trim().equals(name.trim())) {
            // A style without a resolve attribute is always stored.
            documentModel.putStyle(name, readStyle(xml));
         }
      }
   }

   /**
    * Parses a XML stream.
    * 
    * @param in
    * @return Document source.
    */
   public static Element parseXml(InputStream in) {
      // Both SAX features are turned off, so the parser does not load external general or
      // parameter entities named in the document.
      SAXBuilder builder = new SAXBuilder();
      builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
      builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      Document document = null;
      Element rootElement;
      try {
         try {
            // The parse itself is delegated to ElementUtils with the builder configured above.
            document = ElementUtils.parse(builder, in);
         }
         catch (final Exception e) {
            throw e;
         }
         // Only the root element is returned; the JDOM Document wrapper is dropped.
         rootElement = document.getRootElement();

         // The root must carry a format_id attribute: without it getAttribute returns null and
         // getValue throws NullPointerException, which the catch rethrows.
         Attribute attr = rootElement.getAttribute("format_id");
         String formatId = attr.getValue();
         // The stream is closed only on the success path; when parsing throws, control goes to the
         // catch without reaching this line.
         in.close();
      }
      catch (Throwable t) {
         // Every throwable, checked or not, leaves unchanged through sneakyThrow.
         throw sneakyThrow(t);
      }

      // The returned root stays attached to its parsed Document, so the root and its children can
      // still be navigated by callers such as read.
      return rootElement;
   }

   /**
    * Reads a style and return the representative {@link ContentElement}.
    * 
    * @param elem
    * @return {@link ContentElement}
    */
   @SuppressWarnings({ "unchecked" })
   public ContentElement readStyle(Element elem) {
      // Each attribute of the style element is matched by name against a fixed chain of keys and
      // copied into one setter on the new ContentElement. Names in empty branches are accepted and
      // dropped, which keeps them out of the unhandled-attribute debug log at the end.
      ContentElement styleElement = new ContentElement();
      List attributes = elem.getAttributes();
      Iterator it = attributes.listIterator();
      while (it.hasNext()) {
         // The try covers one attribute, so a DataConversionException drops only that attribute
         // and the loop goes on. Other exceptions, such as NumberFormatException from
         // Integer.parseInt or a malformed tab set, are not caught and end the whole read.
         try {
            Attribute attribute = (Attribute) it.next();
            String name = attribute.getName();
            // "$ename" holds the element name and is not a style property.
            if ("$ename".equals(name.toString())) { // ignore the element name attribute
               continue;
            }
            if (StyleContext.NamedStyle.NameAttribute.toString().equals(name)) {
               // The name and resolve attributes become the style name and the parent style name
               // that readStyles uses to link styles.
               styleElement.setStyleName(attribute.getValue());
            }
            else if (StyleContext.NamedStyle.ResolveAttribute.toString().equals(name)) {
               // The parent name is stored exactly as read; the trimming in readStyles is used
               // only there for comparison.
               styleElement.setParentStyleName(attribute.getValue());
            }
            else if (DocumentEx.styleNameKey.equals(name) || DocumentEx.kindKey.equals(name)) {
            }
            else if ("width".toString().equals(name)) {
               // Width and height are parsed as floats and boxed; a non-numeric value raises
               // DataConversionException and is skipped.
               styleElement.setWidth(Float.valueOf(attribute.getFloatValue()));
            }
            else if ("height".toString().equals(name)) {
               styleElement.setHeight(Float.valueOf(attribute.getFloatValue()));
            }

            else if (FontConstants.Foreground.toString().equals(name)) {
               // Colours are read as plain integers, so the attribute must hold a decimal int
               // value.
               styleElement.setColor(Integer.valueOf(attribute.getIntValue()));
            }
            else if (FontConstants.Background.toString().equals(name)) {
               styleElement.setBackgroundColor(Integer.valueOf(attribute.getIntValue()));
            }
            else if (FontConstants.FontSize.toString().equals(name)) {
               styleElement.setFontSize(Integer.valueOf(attribute.getIntValue()));
            }
            else if (FontConstants.FontFamily.toString().equals(name)) {
               // Special case for generated old docs.
               if ("Editor".equals(attribute.getValue())) {
                  // Only the exact family "Editor" is replaced; every other family is kept as
                  // written.
                  styleElement.setFontFamily("Times New Roman");
               }
               else {
                  styleElement.setFontFamily(attribute.getValue());
               }
            }
            else if (FontConstants.Italic.toString().equals(name)) {
               styleElement.setItalic(Boolean.valueOf(attribute.getBooleanValue()));
            }
            else if (FontConstants.Subscript.toString().equals(name)) {
               styleElement.setSubscript(Boolean.valueOf(attribute.getBooleanValue()));
            }
            else if (FontConstants.Superscript.toString().equals(name)) {
               styleElement.setSuperscript(Boolean.valueOf(attribute.getBooleanValue()));
            }
            else if (FontConstants.StrikeThrough.toString().equals(name)) {
               styleElement.setStrikeThrough(Boolean.valueOf(attribute.getBooleanValue()));
            }
            else if (FontConstants.Bold.toString().equals(name)) {
               styleElement.setBold(Boolean.valueOf(attribute.getBooleanValue()));
            }
            else if (FontConstants.Underline.toString().equals(name)) {
               styleElement.setUnderline(Boolean.valueOf(attribute.getBooleanValue()));
            }
            else if (FieldAttributes.IMAGE.toString().equals(name)) {
               // The image attribute holds Base64 text, decoded in full into memory and exposed as
               // a byte stream.
               byte[] bytes = Base64Codec.decode(attribute.getValue());
               styleElement.setImageStream(new ByteArrayInputStream(bytes));
            }
            else if (AttributeUtils.BARCODE_KEY.toString().equals(name)) {
               styleElement.setBarcodeArea(attribute.getValue());
            }
            else if (AttributeUtils.FIELD_TYPE_KEY.toString().equals(name) ||
                  AttributeUtils.FIELD_NAME_KEY.toString().equals(name) || AttributeUtils.FIELD_VALUE_KEY.toString().equals(name) || FieldAttributes.FIELD_FORMAT.toString().equals(name) ||
                  AttributeUtils.LOCKED_KEY.toString().equals(name) || ParagraphConstants.ResolveAttribute.toString().equals(name)) {
            }
            else if (ParagraphConstants.Alignment.toString().equals(name)) {
               // The alignment is kept as the integer read, with no range check here.
               styleElement.setAlignment(Integer.valueOf(attribute.getIntValue()));
            }
            else if (ParagraphConstants.SpaceAbove.toString().equals(name)) {
               styleElement.setSpaceAbove(Float.valueOf(attribute.getFloatValue()));
            }
            else if (ParagraphConstants.SpaceBelow.toString().equals(name)) {
               styleElement.setSpaceBelow(Float.valueOf(attribute.getFloatValue()));
            }
            else if (ParagraphConstants.LeftIndent.toString().equals(name)) {
               styleElement.setLeftIndent(Float.valueOf(attribute.getFloatValue()));
            }
            else if (ParagraphAttributes.KEEP_CONTEXT.toString().equals(name)) {
            }
            else if (ParagraphConstants.LineSpacing.toString().equals(name)) {
               styleElement.setLineSpacing(Float.valueOf(attribute.getFloatValue()));
            }
            else if (ParagraphConstants.RightIndent.toString().equals(name)) {
               styleElement.setRightIndent(Float.valueOf(attribute.getFloatValue()));
            }
            else if (ParagraphConstants.FirstLineIndent.toString().equals(name)) {
               styleElement.setFirstLineIndent(Float.valueOf(attribute.getFloatValue()));
            }
            else if (ParagraphAttributes.SPACING_FACTOR.toString().equals(name)) {
               styleElement.setSpacingFactor(Float.valueOf(attribute.getFloatValue()));
            }
            else if (ParagraphAttributes.KEEP_TOGETHER.toString().equals(name)) {
               styleElement.setKeepTogether(Boolean.valueOf(attribute.getBooleanValue()));
            }
            else if (ParagraphAttributes.KEEP_WITH_NEXT.toString().equals(name)) {
               styleElement.setKeepWithNext(Boolean.valueOf(attribute.getBooleanValue()));
            }
            else if (ParagraphAttributes.BORDER_TOP.toString().equals(name)) {
               styleElement.setBorderTop(attribute.getValue());
            }
            else if (ParagraphAttributes.BORDER_LEFT.toString().equals(name)) {
               styleElement.setBorderLeft(attribute.getValue());
            }
            else if (ParagraphAttributes.BORDER_RIGHT.toString().equals(name)) {
               styleElement.setBorderRight(attribute.getValue());
            }
            else if (ParagraphAttributes.BORDER_BOTTOM.toString().equals(name)) {
               styleElement.setBorderBottom(attribute.getValue());
            }
            else if (ParagraphAttributes.PADDING_TOP.toString().equals(name)) {
               styleElement.setPaddingTop(attribute.getValue());
            }
            else if (ParagraphAttributes.PADDING_LEFT.toString().equals(name)) {
               styleElement.setPaddingLeft(attribute.getValue());
            }
            else if (ParagraphAttributes.PADDING_RIGHT.toString().equals(name)) {
               styleElement.setPaddingRight(attribute.getValue());
            }
            else if (ParagraphAttributes.PADDING_BOTTOM.toString().equals(name)) {
               styleElement.setPaddingBottom(attribute.getValue());
            }
            else if (ParagraphAttributes.BORDER_SPACING.toString().equals(name)) {
               styleElement.setBorderSpacing(Integer.valueOf(attribute.getIntValue()));
            }
            else if (ParagraphAttributes.LIST_LEVEL.toString().equals(name)) {
               styleElement.setListLevel(Integer.valueOf(attribute.getIntValue()));
            }
            else if (ParagraphAttributes.LIST_ID.toString().equals(name)) {
               styleElement.setListId(Long.valueOf(attribute.getLongValue()));
            }
            else if (ParagraphAttributes.BULLETED_KEY.toString().equals(name)) {
               styleElement.setPageBreakBefore(Boolean.valueOf(attribute.getBooleanValue()));
            }
            else if (ParagraphAttributes.NUMBERED_KEY.toString().equals(name)) {
               styleElement.setPageBreakAfter(Boolean.valueOf(attribute.getBooleanValue()));
            }
            else if (ParagraphAttributes.HEADER_FLAG.toString().equals(name)) {
            }
            else if (FieldAttributes.FIELD_ID.toString().equals(name)) {

            }

            else if (ParagraphAttributes.FOOTER_FLAG.toString().equals(name)) {
            }

            else if (StyleConstants.TabSet.toString().equals(name)) {
               // The tab set is a comma-separated list of pos:align:leader entries. For example
               // "36:0:0,72:1:0" gives two stops, one at 36 with alignment 0 and one at 72 with
               // alignment 1, both with leader 0. An entry with fewer than three parts throws
               // ArrayIndexOutOfBoundsException, which the DataConversionException catch does not
               // handle.
               String s = attribute.getValue();
               StringTokenizer st = new StringTokenizer(s,",");
               List tabStops = new LinkedList();
               TabStop[] tList = new TabStop[0];
               while (st.hasMoreElements()) {
                  String sTabstop = (String) st.nextElement();
                  // Each entry is split once per part; a non-numeric part throws
                  // NumberFormatException, which ends the read.
                  float pos = Float.parseFloat(sTabstop.split(":")[0]);
                  int align = Integer.parseInt(sTabstop.split(":")[1]);
                  int leader = Integer.parseInt(sTabstop.split(":")[2]);

                  TabStop stop = new TabStop(pos,align,leader);
                  tabStops.add(stop);
               }
               // Passing a zero-length array makes toArray allocate a TabStop array of the right
               // size; an empty attribute value gives an empty TabSet.
               TabSet tabSet = new TabSet((TabStop[]) tabStops.toArray(tList));
               styleElement.setTabSet(tabSet);
            }

            else if (TableAttributes.COLUMN_SPANS.toString().equals(name)) {
               // Column spans are stored as the raw string; any parsing of it happens later.
               styleElement.setColumnWidths(attribute.getValue());
            }
            else if (TableAttributes.BORDER.toString().equals(name)) {
               styleElement.setBorderType(attribute.getValue());
            }
            else if (TableAttributes.ROW_COUNT.toString().equals(name)) {
               styleElement.setRowCount(Integer.valueOf(attribute.getIntValue()));
            }
            else if (TableAttributes.ROW_KIND.toString().equals(name)) {
               styleElement.setRowKind(attribute.getValue());
            }
            else if ("rowType".toString().equals(name)) {
               styleElement.setRowType(attribute.getValue());
            }
            else if ("rowName".toString().equals(name)) {
               styleElement.setRowName(attribute.getValue());
            }
            else if (TableAttributes.CELL_TYPE.toString().equals(name)) {
               styleElement.setCellType(attribute.getValue());
            }
            else if (ExtraAttributes.DATA_ID.toString().equals(name)) {
               styleElement.setDataId(attribute.getValue());
            }
            else if (ExtraAttributes.COUNT.toString().equals(name)) {
               // Integer.parseInt throws NumberFormatException rather than
               // DataConversionException, so a non-numeric count ends the whole style read.
               styleElement.setCount(Integer.valueOf(Integer.parseInt(attribute.getValue())));
            }
            else if (ExtraAttributes.TYPE.toString().equals(name)) {
               styleElement.setType(attribute.getValue());
            }
            else if (ExtraAttributes.VISIBLE.toString().equals(name)) {
               // Boolean.valueOf(String) returns true only for "true", ignoring case, and false
               // for anything else, including "yes" or "1"; it never throws.
               styleElement.setVisible(Boolean.valueOf(attribute.getValue()));
            }
            else if (ExtraAttributes.EDITABLE.toString().equals(name)) {
               styleElement.setEditable(Boolean.valueOf(attribute.getValue()));
            }
            else if (ExtraAttributes.REQUIRED.toString().equals(name)) {
               styleElement.setRequired(Boolean.valueOf(attribute.getValue()));
            }
            else if (ExtraAttributes.INDEX.toString().equals(name)) {
               // Like count, a non-numeric index throws NumberFormatException, which is not caught
               // here.
               styleElement.setIndex(Integer.valueOf(Integer.parseInt(attribute.getValue())));
            }
            else if (ExtraAttributes.LABEL.toString().equals(name)) {
               styleElement.setLabel(attribute.getValue());
            }
            else if (ExtraAttributes.HINT.toString().equals(name)) {
               styleElement.setHint(attribute.getValue());
            }
            else if (ExtraAttributes.PATTERN.toString().equals(name)) {
               styleElement.setPattern(attribute.getValue());
            }
            else if (ExtraAttributes.FLAGS.toString().equals(name)) {
               // The flags string is handed to TextFlags.parse as it is.
               styleElement.setFlags(TextFlags.parse(attribute.getValue()));
            }
            else if (ExtraAttributes.EXTRA_U.toString().equals(name) || ExtraAttributes.EXTRA_V.toString().equals(name)) {

            }
            else if (AttributeUtils.BOOKMARK.toString().equals(name)) {
            }
            else if (AttributeUtils.SECTION_REF.toString().equals(name)) {
               // The section reference is stored as the raw attribute text.
               styleElement.setSectionRef(attribute.getValue());
            }
            else if (AttributeKeys.SHADING.toString().equals(name) || AttributeKeys.SHADING_COLOR.toString().equals(name) || AttributeKeys.SHADING_PATTERN.toString().equals(name) ||
                  AttributeKeys.CELL_PADDING.toString().equals(name) || AttributeKeys.CELL_SPACING.toString().equals(name) || AttributeKeys.CELL_BORDER.toString().equals(name)) {
            }
            else if (AttributeKeys.CELL_WIDTH.toString().equals(name)) {

            }
            else if ("borderStyle".equals(name)) {
               styleElement.setBorderStyle(attribute.getValue());
            }
            else if ("borderSpec".equals(name)) {
               styleElement.setBorderSpec(Integer.valueOf(attribute.getIntValue()));
            }
            else if ("borderWidth".equals(name)) {
               styleElement.setBorderWidth(Float.valueOf(attribute.getFloatValue()));
            }
            else if ("borderColor".equals(name)) {
               styleElement.setBorderColor(Integer.valueOf(attribute.getIntValue()));
            }
            else if (AttributeKeys.CELL_HEIGHT.equals(name)) {
            }
            else if (FieldAttributes.FIELD_REFERENCE.toString().equals(name)) {
               styleElement.setFieldReference(attribute.getValue());
            }
            else if (FieldAttributes.FIELD_SCOPE.toString().equals(name)) {
            }
            else if (FieldAttributes.FIELD_WIDTH.toString().equals(name)) {
               styleElement.setFieldWidth(Float.valueOf(attribute.getFloatValue()));
            }
            else if (AttributeKeys.PAGE_NUMBER_SPEC.toString().equals(name)) {
               // Page number flags use the same TextFlags parser as the general flags attribute
               // above.
               styleElement.setPageNumberFlags(TextFlags.parse(attribute.getValue()));
            }
            else if (AttributeKeys.PAGE_NUMBER_FORE_STR.toString().equals(name)) {
               styleElement.setPageNumberPrefix(attribute.getValue());
            }
            else if (AttributeKeys.PAGE_NUMBER_SEPARATOR.toString().equals(name)) {
               styleElement.setPageCountSeparator(attribute.getValue());
            }
            else if (AttributeKeys.PAGE_NUMBER_FONT_FACE.toString().equals(name)) {
               styleElement.setPageNumberFontFamily(attribute.getValue());
            }
            else if (AttributeKeys.PAGE_NUMBER_FONT_SIZE.toString().equals(name)) {
               styleElement.setPageNumberFontSize(Integer.valueOf(attribute.getIntValue()));
            }
            else if (AttributeKeys.PAGE_NUMBER_FONT_BOLD.toString().equals(name)) {
               styleElement.setPageNumberBold(Boolean.valueOf(attribute.getBooleanValue()));
            }
            else if (AttributeKeys.PAGE_NUMBER_FONT_ITALIC.toString().equals(name)) {
               styleElement.setPageNumberItalic(Boolean.valueOf(attribute.getBooleanValue()));
            }
            else if (AttributeKeys.PAGE_NUMBER_COLOR.toString().equals(name)) {
               styleElement.setPageNumberColor(Integer.valueOf(attribute.getIntValue()));
            }
            else {
               // An unknown attribute is only logged at debug level with its name, value and
               // element name; the style is still returned without it.
               EditorLogger.getInstance().debug("Unhandled attribute: " + name + "=" + attribute.getValue() + " of element type " + elem.getName());
            }
         }
         catch (DataConversionException e) {
            // A conversion failure is recorded in both the error log and the editor log, and the
            // attribute is left unset.
            ErrorLogger.log(e);
            EditorLogger.getInstance().error(e.getMessage());
         }
      }
      // The element is returned even when some attributes failed conversion, so any of its
      // properties may still be unset.
      return styleElement;
   }

   /**
    * Rethrows the given throwable without wrapping or declaring it.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the throwable is thrown as it is with no
      // wrapping. The RuntimeException return type only lets callers write throw sneakyThrow(t);
      // the method never returns.
      throw (T) thrown;
   }
}
