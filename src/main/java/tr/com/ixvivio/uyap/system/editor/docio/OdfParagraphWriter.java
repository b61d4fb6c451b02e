/*
 * Builds an ODF text document node by node: paragraphs, spans, tabs, line breaks, headers and
 * footers with page numbers, and the page layout. Every append goes to an insertion point held by
 * the shared cursor, one for the content DOM and one for the styles DOM. useContentDom and
 * useStylesDom choose which DOM new nodes are created in and which insertion point is read and
 * moved. Most append methods make the new node the insertion point, so later text lands inside it,
 * while spans, tabs and line breaks are added without moving it. Formatting from ContentElement
 * objects becomes automatic styles on each node, with text styles reused through the cursor's
 * cache, or named paragraph styles in the document styles.
 */
package tr.com.ixvivio.uyap.system.editor.docio;

import java.awt.Font;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.util.HashMap;
import java.util.Map;

import javax.swing.text.TabSet;
import javax.swing.text.TabStop;

import org.odftoolkit.odfdom.OdfElement;
import org.odftoolkit.odfdom.OdfFileDom;
import org.odftoolkit.odfdom.doc.OdfTextDocument;
import org.odftoolkit.odfdom.doc.draw.OdfDrawFrame;
import org.odftoolkit.odfdom.doc.office.OdfOfficeMasterStyles;
import org.odftoolkit.odfdom.doc.office.OdfOfficeStyles;
import org.odftoolkit.odfdom.doc.office.OdfOfficeText;
import org.odftoolkit.odfdom.doc.style.OdfStyle;
import org.odftoolkit.odfdom.doc.style.OdfStyleMasterPage;
import org.odftoolkit.odfdom.doc.style.OdfStyleTabStop;
import org.odftoolkit.odfdom.doc.style.OdfStyleTabStops;
import org.odftoolkit.odfdom.dom.element.table.TableTableCellElement;
import org.odftoolkit.odfdom.doc.text.OdfTextHeading;
import org.odftoolkit.odfdom.doc.text.OdfTextHyperlink;
import org.odftoolkit.odfdom.doc.text.OdfTextLineBreak;
import org.odftoolkit.odfdom.doc.text.OdfTextListItem;
import org.odftoolkit.odfdom.doc.text.OdfTextPageCount;
import org.odftoolkit.odfdom.doc.text.OdfTextPageNumber;
import org.odftoolkit.odfdom.doc.text.OdfTextParagraph;
import org.odftoolkit.odfdom.doc.text.OdfTextReferenceMark;
import org.odftoolkit.odfdom.doc.text.OdfTextReferenceRef;
import org.odftoolkit.odfdom.doc.text.OdfTextSection;
import org.odftoolkit.odfdom.doc.text.OdfTextSpace;
import org.odftoolkit.odfdom.doc.text.OdfTextSpan;
import org.odftoolkit.odfdom.doc.text.OdfTextTab;
import org.odftoolkit.odfdom.dom.attribute.style.StylePrintOrientationAttribute;
import org.odftoolkit.odfdom.dom.element.OdfStylableElement;
import org.odftoolkit.odfdom.dom.element.office.OfficeMasterStylesElement;
import org.odftoolkit.odfdom.dom.element.style.StyleFooterElement;
import org.odftoolkit.odfdom.dom.element.style.StyleHeaderElement;
import org.odftoolkit.odfdom.dom.element.style.StyleMasterPageElement;
import org.odftoolkit.odfdom.dom.element.style.StylePageLayoutElement;
import org.odftoolkit.odfdom.dom.element.style.StylePageLayoutPropertiesElement;
import org.odftoolkit.odfdom.dom.element.style.StyleStyleElement;
import org.odftoolkit.odfdom.dom.style.OdfStyleFamily;
import org.odftoolkit.odfdom.dom.style.props.OdfParagraphProperties;
import org.odftoolkit.odfdom.dom.style.props.OdfStylePropertiesSet;
import org.odftoolkit.odfdom.dom.style.props.OdfTextProperties;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

import org.odftoolkit.odfdom.dom.OdfNamespaceNames;
import tr.com.ixvivio.uyap.system.editor.common.text.PageSetup;
import tr.com.ixvivio.uyap.system.editor.convert.odf.style.model.PaperDimension;
import tr.com.ixvivio.uyap.system.editor.convert.odf.style.model.PaperSizes;
import tr.com.ixvivio.uyap.system.editor.convert.odf.style.model.StyleFormatter;
import tr.com.ixvivio.uyap.system.editor.document.io.model.elements.ContentElement;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextFlags;
import tr.com.ixvivio.uyap.system.swing.wp.view.HFBoxView;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class OdfParagraphWriter {

   private static final Logger  LOGGER           = LoggerFactory.getLogger(OdfParagraphWriter.class);
   /**
    * Used both as the name of the named paragraph style created for the header or footer format
    * and as that style's parent in the styles DOM.
    */
   private static final String  HEADER_STYLE_NAME = "Header";
   private static final String  FOOTER_STYLE_NAME = "Footer";
   /**
    * Set by addHeader and addFooter; applyParagraphStyle uses it as the parent style of every
    * paragraph styled while the styles DOM is active, so paragraphs written after addFooter
    * inherit from Footer.
    */
   private String               masterPageName    = HEADER_STYLE_NAME;
   /**
    * Holds the two insertion points (content root and styles root), the text-style name cache and
    * the current page context.
    */
   protected OdtDocumentWriter  cursor;
   protected OdfTextDocument    document;
   protected OdfFileDom         contentDom;
   protected OdfFileDom         stylesDom;
   /**
    * Reset to 0 by startParagraph, then set by applyParagraphStyle to the paragraph's number of
    * tab stops, or to null when the paragraph gets an automatic style with no tabs.
    */
   protected Integer            tabCount          = 0;
   /**
    * Either contentDom or stylesDom; it decides where new nodes are created, which insertion point
    * activeNode returns, and how applyParagraphStyle and applyTextStyle behave.
    */
   protected OdfFileDom         activeDom;
   /**
    * Format of the paragraph opened by startParagraph; measureTextWidth reads its parent style
    * name, so it needs startParagraph to have run.
    */
   protected ContentElement     currentFormat;
   protected OdfTextParagraph   lastParagraph;
   /**
    * Running width in inches of the text measured in the current paragraph, reset to 0 by
    * startParagraph.
    */
   protected Float              paragraphWidth;
   /**
    * Set by addHeader and addFooter so that applyPageLayout replaces the top or bottom page margin
    * with the header or footer margin.
    */
   protected boolean            hasHeader         = false;
   protected boolean            hasFooter         = false;
   /**
    * Only supplies a Graphics object for font metrics; nothing is drawn on it in this class.
    */
   protected BufferedImage      measureImage      = new BufferedImage(5, 5, BufferedImage.TYPE_INT_RGB);

   /**
    * Takes the content and styles DOMs from the document and starts with the content DOM active;
    * if reading them throws, the error is logged and the DOM fields stay null, so later calls that
    * use them fail.
    */
   protected OdfParagraphWriter(OdtDocumentWriter cursor, OdfTextDocument document) {
      this.cursor = cursor;
      this.document = document;
      try {
         contentDom = document.getContentDom();
         stylesDom = document.getStylesDom();
         activeDom = contentDom;

      } catch (Exception e) {
         Logger logger = LOGGER;

         StringBuilder stringBuilder2 = new StringBuilder();
         stringBuilder2.append("Exception:");
         stringBuilder2.append(e);
         logger.error(stringBuilder2.toString(), e);

      }

   }

   /**
    * Returns the cursor's insertion point for whichever DOM is active, styles root or content
    * root.
    */
   public Node activeNode() {
      if (activeDom == stylesDom) {
         return this.cursor.getStylesRoot();
      }
      return this.cursor.getContentRoot();
   }

   /**
    * Moves the insertion point of the active DOM only; the other DOM's insertion point keeps its
    * place, so switching DOMs later resumes where that DOM left off.
    */
   public void setActiveNode(Node node) {
      if (activeDom == stylesDom) {
         cursor.setStylesRoot(node);
      } else {
         cursor.setContentRoot(node);
      }
   }

   /**
    * Always reads the styles root, whichever DOM is active.
    */
   public Node cursorNode() {
      return cursor.getStylesRoot();
   }

   /**
    * Always moves the styles root, even while the content DOM is active.
    */
   public void setCursorNode(Node node) {
      cursor.setStylesRoot(node);
   }

   /**
    * Appends a new empty paragraph and makes it the insertion point. When the active node sits
    * directly in a list item or table cell, the insertion point first moves up to that container,
    * so the paragraph becomes the container's child instead of being nested in the active node;
    * appendElement then adds it beside a current paragraph or heading, or inside any other node.
    */
   public void appendNewParagraph() {
      Node parent = activeNode().getParentNode();
      OdfTextParagraph paragraph = new OdfTextParagraph(activeDom);
      if (parent instanceof OdfTextListItem || parent instanceof TableTableCellElement) {
         setActiveNode(parent);
      }
      appendElement(paragraph);
   }

   /**
    * Adds a line break inside the active heading, paragraph, span or hyperlink without moving the
    * insertion point; for any other active node the break is created but never attached, so it is
    * dropped.
    */
   public void appendLineBreak() {
      Node node = activeNode();
      OdfTextLineBreak lineBreak = new OdfTextLineBreak(activeDom);
      if (node instanceof OdfTextHeading || node instanceof OdfTextParagraph || node instanceof OdfTextSpan
         || node instanceof OdfTextHyperlink) {
         node.appendChild(lineBreak);
      }
   }

   /**
    * Same as createSpacedParagraph followed by appendElement, so the new paragraph becomes the
    * insertion point.
    */
   public void appendStyledParagraph(String align, String marginLeft, String marginTop,
      String marginBottom) {
      OdfTextParagraph paragraph = createSpacedParagraph(align, marginLeft, marginTop, marginBottom);
      appendElement(paragraph);
   }

   /**
    * The style argument is a text-align value such as center, not a style name; with null the
    * paragraph gets no automatic style.
    */
   public OdfTextParagraph createParagraph(String style) {
      OdfTextParagraph paragraph = new OdfTextParagraph(activeDom);
      if (style != null) {
         StyleStyleElement automaticStyle = paragraph.getOrCreateUnqiueAutomaticStyle();
         automaticStyle.setProperty(OdfParagraphProperties.TextAlign, style);
      }
      return paragraph;
   }

   public OdfTextParagraph createEmptyParagraph() {
      return new OdfTextParagraph(activeDom);
   }

   /**
    * left is written as the first-line text indent, not the left margin; top and bottom become
    * margins. Values go into the style unchanged, so they must already carry a unit. Only non-null
    * arguments are set, on the same automatic style createParagraph may already have made.
    */
   public OdfTextParagraph createSpacedParagraph(String style, String left, String top,
      String bottom) {
      OdfTextParagraph paragraph = createParagraph(style);
      if (left != null || top != null || bottom != null) {
         StyleStyleElement automaticStyle = paragraph.getOrCreateUnqiueAutomaticStyle();
         if (left != null) {
            automaticStyle.setProperty(OdfParagraphProperties.TextIndent, left);
         }
         if (top != null) {
            automaticStyle.setProperty(OdfParagraphProperties.MarginTop, top);
         }
         if (bottom != null) {
            automaticStyle.setProperty(OdfParagraphProperties.MarginBottom, bottom);
         }
      }
      return paragraph;
   }

   /**
    * Creates the named paragraph style bold in the document styles on first use, with bold font
    * weight, and afterwards only refers to it, so repeated calls add no duplicate styles.
    */
   public void applyBoldStyle(OdfTextParagraph paragraph) {
      OdfOfficeStyles documentStyles = document.getOrCreateDocumentStyles();
      if (documentStyles.getStyle("bold", OdfStyleFamily.Paragraph) == null) {
         OdfStyle style = documentStyles.newStyle("bold", OdfStyleFamily.Paragraph);
         style.setProperty(OdfTextProperties.FontWeight, "bold");
      }
      paragraph.setStyleName("bold");
   }

   /**
    * Adds element and makes it the insertion point. A current paragraph or heading is not nested
    * into: the element goes to its parent, after it, so a new paragraph follows the previous one
    * instead of landing inside it.
    */
   public void appendElement(OdfElement element) {
      Node node = activeNode();
      if (node instanceof OdfTextParagraph || node instanceof OdfTextHeading) {
         node = node.getParentNode();
      }

      node.appendChild(element);
      setActiveNode(element);
   }

   /**
    * Nodes that hold paragraphs rather than bare text; appendText wraps text in a new paragraph
    * when one of these is active.
    */
   public boolean isContainer(OdfElement element) {
      return (element instanceof OdfTextListItem || element instanceof TableTableCellElement
         || element instanceof OdfTextSection || element instanceof OdfOfficeText);
   }

   /**
    * Appends text to a node that can hold it, then makes that node the insertion point. A
    * container gets a new paragraph for the text; a frame, reference mark or reference ref hands
    * the text to its parent; any other node takes it directly. When styleOfNode is not null it
    * replaces whatever style name the receiving node had.
    */
   public void appendText(String text, String styleOfNode) {
      OdfElement node = (OdfElement) activeNode();
      if (!(node instanceof OdfStylableElement) || node instanceof TableTableCellElement
         || node instanceof OdfDrawFrame || node instanceof OdfTextSection) {
         if (isContainer(node)) {
            OdfTextParagraph pnode = new OdfTextParagraph(activeDom);
            node.appendChild(pnode);
            node = pnode;
         } else if (node instanceof OdfDrawFrame || node instanceof OdfTextReferenceMark
            || node instanceof OdfTextReferenceRef) {
            node = (OdfElement) node.getParentNode();
         }
      }
      if (styleOfNode != null && node instanceof OdfStylableElement) {
         OdfStylableElement et = (OdfStylableElement) node;
         et.setStyleName(styleOfNode);
      }

      // Text after a line break is trimmed and given one trailing space, so "  next line  "
      // becomes "next line ".
      if (node.getLastChild() instanceof OdfTextLineBreak) {
         text = text.trim() + " ";
      }
      node.appendChild(node.getOwnerDocument().createTextNode(text));
      setActiveNode(node);
   }

   /**
    * Opens a paragraph for the format and resets per-paragraph state. tabCount is zeroed before
    * applyParagraphStyle, which may set it to the tab-stop count or to null; currentFormat and
    * paragraphWidth are what measureTextWidth later reads and adds to.
    */
   public void startParagraph(ContentElement paragraphFormat) {
      tabCount = 0;
      OdfTextParagraph para = createEmptyParagraph();
      applyParagraphStyle(para, paragraphFormat);
      appendElement(para);
      lastParagraph = para;
      currentFormat = paragraphFormat;
      paragraphWidth = 0.f;
   }

   /**
    * Adds a styled span to the active node without moving the insertion point, so successive spans
    * line up in the same paragraph.
    */
   public void appendSpan(String text, ContentElement textFormat) {
      OdfElement context = (OdfElement) activeNode();
      OdfTextSpan span = new OdfTextSpan(activeDom);
      // each double space becomes a text:s element with a count of 2
      String[] split = text.split("  ");
      // For example "a    b" splits into "a", "" and "b": each later piece is preceded by a
      // two-space element and the empty one adds no text node, giving a, space(2), space(2), b.
      // Three spaces give "a" and " b", so the odd space stays in the text; "  a" gives "" and
      // "a", so a leading pair becomes one space element.
      for (int i = 0; i < split.length; i++) {
         if (i > 0) {
            OdfTextSpace contentElement = new OdfTextSpace(activeDom);
            contentElement.setTextCAttribute(new Integer(2));
            span.appendChild(contentElement);
         }
         if (split[i].length() > 0) {
            Text content = activeDom.createTextNode(split[i]);
            span.appendChild(content);
         }
      }
      // apply the format
      applyTextStyle(span, textFormat);
      context.appendChild(span);
   }

   /**
    * Adds the width of content, in inches, to paragraphWidth. Font family, size, bold and italic
    * start from the named parent style of the current paragraph and are overridden by any non-null
    * inline value in textFormat; size stays 0 and family null when neither sets them. Needs
    * startParagraph first, since currentFormat and paragraphWidth are set there.
    */
   public void measureTextWidth(String content, ContentElement textFormat) {
      int fontSize = 0;
      String fontFamily = null;
      boolean isBold = false;
      boolean isItalic = false;
      // compute style attributes from defined styles
      if (currentFormat.getParentStyleName() != null) {
         OdfOfficeStyles styles = document.getOrCreateDocumentStyles();
         OdfStyle style = styles.getStyle(currentFormat.getParentStyleName(), OdfStyleFamily.Paragraph);
         if (style.getProperty(OdfTextProperties.FontSize) != null) {
            // The stored font size must parse as a plain integer; createParagraphStyle writes
            // sizes from an Integer, so those parse.
            fontSize = new Integer(style.getProperty(OdfTextProperties.FontSize));
         }
         if (style.getProperty(OdfTextProperties.FontFamily) != null) {
            fontFamily = style.getProperty(OdfTextProperties.FontFamily);
         }
         if (style.getProperty(OdfTextProperties.FontWeight) != null) {
            if ("bold".equals(style.getProperty(OdfTextProperties.FontWeight))) {
               isBold = true;
            }
         }
         if (style.getProperty(OdfTextProperties.FontStyle) != null) {
            if ("italic".equals(style.getProperty(OdfTextProperties.FontStyle))) {
               isItalic = true;
            }
         }
      }
      // compute style attributes from inline styles
      if (textFormat.getFontFamily() != null) {
         fontFamily = textFormat.getFontFamily();
      }
      if (textFormat.getFontSize() != null) {
         fontSize = textFormat.getFontSize();
      }
      if (textFormat.getBold() != null) {
         isBold = textFormat.getBold();
      }
      if (textFormat.getItalic() != null) {
         isItalic = textFormat.getItalic();
      }
      // get font
      int style = 0;
      if (isBold)
         style += java.awt.Font.BOLD;
      if (isItalic)
         style += java.awt.Font.ITALIC;
      Font font = new java.awt.Font(fontFamily, style, fontSize);
      measureImage.getGraphics().setFont(font);
      // measure width of string
      float width = (float) measureImage.getGraphics().getFontMetrics(font).stringWidth(content);
      LOGGER.info("String width: " + PageSetup.pointsToInches(width));
      paragraphWidth = paragraphWidth + (float) PageSetup.pointsToInches(width);
      LOGGER.info("total paragraph width: " + paragraphWidth);
   }

   /**
    * Adds a tab to the active node without moving the insertion point.
    */
   public void appendTab() {
      OdfElement context = (OdfElement) activeNode();
      context.appendChild(new OdfTextTab(activeDom));
   }

   /**
    * Builds the paragraph's automatic style when the format sets any margin, indent, spacing, line
    * spacing, non-zero alignment, colour, background or tab set, and always while the styles DOM
    * is active; otherwise the paragraph just refers to the format's parent style by name.
    */
   private void applyParagraphStyle(OdfStylableElement context, ContentElement paragraphFormat) {
      Float p_lmargin = paragraphFormat.getLeftMargin();
      Float p_rmargin = paragraphFormat.getRightIndent();
      Float p_indent = paragraphFormat.getFirstLineIndent();
      Float t_indent = paragraphFormat.getLeftIndent();
      Float s_bmargin = paragraphFormat.getSpaceBelow();
      Float s_tmargin = paragraphFormat.getSpaceAbove();
      Float line_rounding = paragraphFormat.getLineSpacing();
      String align = StyleFormatter.toTextAlign(paragraphFormat.getAlignment());
      String styleName = paragraphFormat.getParentStyleName();
      String backColor = StyleFormatter.toHexColor(paragraphFormat.getColor());
      String foreColor = StyleFormatter.toHexColor(paragraphFormat.getBackgroundColor());
      TabSet tabSet = paragraphFormat.getTabSet();

      if (p_lmargin != null || p_rmargin != null || p_indent != null || t_indent != null
         || s_bmargin != null || s_tmargin != null || line_rounding != null
         || (paragraphFormat.getAlignment() != null && !paragraphFormat.getAlignment().equals(0))
         || (paragraphFormat.getColor() != null) || paragraphFormat.getBackgroundColor() != null || tabSet != null
         || activeDom == stylesDom) {
         // defaults
         if (p_lmargin == null) {
            p_lmargin = 0f;
         }
         if (p_rmargin == null) {
            p_rmargin = 0f;
         }
         if (p_indent == null) {
            p_indent = 0f;
         }
         if (t_indent == null) {
            t_indent = 0f;
         }
         if (line_rounding == null) {
            line_rounding = 0f;
         }
         if (s_bmargin == null) {
            s_bmargin = 0f;
         }
         if (s_tmargin == null) {
            s_tmargin = 0f;
         }
         StyleStyleElement styleElement = context.getOrCreateUnqiueAutomaticStyle();
         styleElement.setProperty(OdfParagraphProperties.TextAlign, align);
         // Line height is (lineSpacing + 1) × 0.2 inch: 0 gives 0.2in and 1 gives 0.4in.
         styleElement.setProperty(OdfParagraphProperties.LineHeight,
            (line_rounding + 1) * 0.2 + "in");
         styleElement.setProperty(OdfParagraphProperties.MarginTop, StyleFormatter.toCentimeters(s_tmargin));
         styleElement.setProperty(OdfParagraphProperties.MarginBottom, StyleFormatter.toCentimeters(s_bmargin));
         styleElement.setProperty(OdfParagraphProperties.MarginRight, StyleFormatter.toCentimeters(p_rmargin));
         // tIndent is relative to the new margin p_lmargin +
         // t_indent
         styleElement.setProperty(OdfParagraphProperties.MarginLeft,
            StyleFormatter.toCentimeters(Float.valueOf(p_lmargin + t_indent)));
         // With left margin 10, left indent 20 and first-line indent 30, margin-left is 30 and
         // text-indent is 10, so the first line starts at 40 and the others at 30, that is left
         // margin plus first-line indent and left margin plus left indent.
         styleElement.setProperty(OdfParagraphProperties.TextIndent,
            StyleFormatter.toCentimeters(Float.valueOf(p_indent - t_indent)));
         // backColor comes from getColor and is written as the text colour; foreColor comes from
         // getBackgroundColor and is written as the paragraph background.
         if (backColor != null) {
            styleElement.setProperty(OdfTextProperties.Color, backColor);
         }
         if (foreColor != null) {
            styleElement.setProperty(OdfParagraphProperties.BackgroundColor, foreColor);
         }
         // In the styles DOM the parent is the Header or Footer style named by masterPageName,
         // which createParagraphStyle made in addHeader or addFooter; in content the parent is the
         // format's own style.
         if (activeDom == stylesDom) {
            styleElement.setStyleParentStyleNameAttribute(masterPageName);
         } else {
            styleElement.setStyleParentStyleNameAttribute(styleName);
         }
         if (tabSet != null && tabSet.getTabCount() > 0) {
            OdfStyleTabStops tab_stops = new OdfStyleTabStops(activeDom);
            for (int i = 0; i < tabSet.getTabCount(); i++) {
               TabStop tabStop = tabSet.getTab(i);
               OdfStyleTabStop odfTabStop = new OdfStyleTabStop(activeDom);
               // Each stop is converted with p_lmargin + t_indent, the margin-left written above,
               // as its reference offset.
               StyleFormatter.applyTabStop(tabStop, odfTabStop, p_lmargin + t_indent);
               tab_stops.appendChild(odfTabStop);
            }
            styleElement.getPropertiesElement(OdfStylePropertiesSet.ParagraphProperties)
               .appendChild(tab_stops);
            tabCount = tabSet.getTabCount();
         } else {
            // tabCount becomes null, not 0, when the automatic style has no tab stops; the branch
            // without an automatic style leaves it as startParagraph set it.
            tabCount = null;
         }
      } else {
         context.setStyleName(styleName);
      }
   }

   /**
    * True when any of bold, italic, underline, family, size, colour or background is set, even to
    * false; strike-through, shadow, superscript and subscript are not checked.
    */
   protected boolean hasTextFormat(ContentElement textFormat) {
      if (textFormat.getBold() != null || textFormat.getItalic() != null
         || textFormat.getUnderline() != null || textFormat.getFontFamily() != null
         || textFormat.getFontSize() != null || textFormat.getColor() != null
         || textFormat.getBackgroundColor() != null) {
         return true;
      } else {
         return false;
      }
   }

   protected void applyTextStyle(OdfStylableElement context, ContentElement textFormat) {
      // Spans in the same DOM whose format has the same toString() share one automatic style. The
      // first such span creates it and stores its name in the cursor's cache, and later spans only
      // reference that name. This depends on toString() reflecting every field read below.
      String cacheKey = (activeDom == stylesDom ? "styles:" : "content:") + textFormat.toString();
      // The key carries the DOM because an ODF automatic style is only visible in the part,
      // content or styles, where it is defined.
      String styleName = (String) cursor.getCache().get(cacheKey);
      if (styleName == null) {
         // The first span with this format gets its own automatic style, set to the text family,
         // and that style's generated name is cached at the end.
         StyleStyleElement styleElement = context.getOrCreateUnqiueAutomaticStyle();
         styleElement.setStyleFamilyAttribute(OdfStyleFamily.Text.getName());

         // Boolean flags are written only when true; false and null both leave the property unset.
         if (textFormat.getBold() != null && textFormat.getBold()) {
            String fontWeight = StyleFormatter.toFontWeight(textFormat.getBold());
            styleElement.setProperty(OdfTextProperties.FontWeight, fontWeight);
         }
         if (textFormat.getItalic() != null && textFormat.getItalic()) {
            String fontFace = StyleFormatter.toFontStyle(textFormat.getItalic());
            styleElement.setProperty(OdfTextProperties.FontStyleAsian, fontFace);
            styleElement.setProperty(OdfTextProperties.FontStyleComplex, fontFace);
            styleElement.setProperty(OdfTextProperties.FontStyle, fontFace);
         }
         if (textFormat.getUnderline() != null && textFormat.getUnderline()) {
            String textDecoration = StyleFormatter.toBorderStyleSolid(textFormat.getUnderline());
            styleElement.setProperty(OdfTextProperties.TextUnderlineStyle, textDecoration);
         }
         if (textFormat.getFontFamily() != null) {
            styleElement.setProperty(OdfTextProperties.FontFamily, textFormat.getFontFamily());
         }
         if (textFormat.getFontSize() != null) {
            styleElement.setProperty(OdfTextProperties.FontSize, textFormat.getFontSize() + "");
         }
         if (textFormat.getColor() != null) {
            String color = StyleFormatter.toHexColor(textFormat.getColor());
            styleElement.setProperty(OdfTextProperties.Color, color);
         }
         if (textFormat.getBackgroundColor() != null) {
            String backgroundcolor = StyleFormatter.toHexColor(textFormat.getBackgroundColor());
            styleElement.setProperty(OdfTextProperties.BackgroundColor, backgroundcolor);
         }
         if (textFormat.getStrikeThrough() != null && textFormat.getStrikeThrough()) {
            String fontStrikeThrough = StyleFormatter.toBorderStyleSolid(textFormat.getStrikeThrough());
            styleElement.setProperty(OdfTextProperties.TextLineThroughStyle, fontStrikeThrough);
         }
         if (textFormat.getShadow() != null) {
            String fontShadow = StyleFormatter.toTextShadow(textFormat.getShadow());
            styleElement.setProperty(OdfTextProperties.TextShadow, fontShadow);
         }
         // Superscript wins when both it and subscript are true.
         if (textFormat.getSuperscript() != null && textFormat.getSuperscript()) {
            String valueSuperscript = StyleFormatter.toSuperscript(textFormat.getSuperscript());
            styleElement.setProperty(OdfTextProperties.TextPosition, valueSuperscript);
         } else if (textFormat.getSubscript() != null && textFormat.getSubscript()) {
            String valueSubscript = StyleFormatter.toSubscript(textFormat.getSubscript());
            styleElement.setProperty(OdfTextProperties.TextPosition, valueSubscript);
         }

         cursor.getCache().put(cacheKey, styleElement.getStyleNameAttribute());
      } else {
         context.setStyleName(styleName);
      }
   }

   /**
    * Creates a named paragraph style only when none with the format's style name exists yet; an
    * existing style is left as it is, so a later format with the same name changes nothing. Font
    * family and size come from the format, and colours are mapped as in applyParagraphStyle.
    */
   public void createParagraphStyle(ContentElement paragraphFormat) {
      OdfOfficeStyles styles = document.getOrCreateDocumentStyles();
      if (styles.getStyle(paragraphFormat.getStyleName(), OdfStyleFamily.Paragraph) == null) {
         OdfStyle style = styles.newStyle(paragraphFormat.getStyleName(), OdfStyleFamily.Paragraph);

         if (paragraphFormat.getFontFamily() != null) {
            style.setProperty(OdfTextProperties.FontFamily, paragraphFormat.getFontFamily());
         }
         if (paragraphFormat.getFontSize() != null) {
            style.setProperty(OdfTextProperties.FontSize, paragraphFormat.getFontSize() + "");
         }
         String backColor = StyleFormatter.toHexColor(paragraphFormat.getColor());
         String foreColor = StyleFormatter.toHexColor(paragraphFormat.getBackgroundColor());

         if (backColor != null) {
            style.setProperty(OdfTextProperties.Color, backColor);
         }
         if (foreColor != null) {
            style.setProperty(OdfParagraphProperties.BackgroundColor, foreColor);
         }
      }
   }

   /**
    * Looks for the first office:master-styles child of the styles DOM's first node; returns null
    * when there is no styles DOM, no such child, or the lookup throws, the last case being logged.
    */
   public OdfOfficeMasterStyles findMasterStyles() {
      try {
         if (stylesDom == null) {
            return null;
         }
         Node root = stylesDom.getFirstChild();
         return OdfElement.findFirstChildNode(OdfOfficeMasterStyles.class, root);
      } catch (Exception e) {
         ErrorLogger.log(e);
         return null;
      }
   }

   /**
    * Maps each style:master-page's name to its element; once a master-styles element exists the
    * search covers the whole styles DOM. Returns null, not an empty map, when there is no
    * master-styles element or no master page, and a repeated name keeps the last element.
    */
   public Map findMasterPages() {
      Map masterPages = null;
      OfficeMasterStylesElement masterStyles = OdfElement
         .<OfficeMasterStylesElement>findFirstChildNode(OfficeMasterStylesElement.class, stylesDom
            .getRootElement());
      if (masterStyles != null) {
         NodeList masterNodes = stylesDom.getElementsByTagNameNS(OdfNamespaceNames.STYLE.getUri(),
            "master-page");
         if (masterNodes != null && masterNodes.getLength() > 0) {
            masterPages = new HashMap();
            for (int i = 0; i < masterNodes.getLength(); i++) {
               StyleMasterPageElement master = (StyleMasterPageElement) masterNodes.item(i);
               masterPages.put(master.getStyleNameAttribute(), master);
            }
         }
      }
      return masterPages;
   }

   /**
    * Builds an office:master-styles element in the styles DOM, used when findMasterStyles finds
    * none.
    */
   private OdfOfficeMasterStyles newMasterStyles() {
      return new OdfOfficeMasterStyles(stylesDom);
   }

   /**
    * Adds a header to the master page named Standard and makes it the insertion point, so
    * following paragraphs go into the header. It sets hasHeader for applyPageLayout and
    * masterPageName for applyParagraphStyle, renames headerFormat's style to Header (changing the
    * caller's object) and creates that named style. setActiveNode stores the header as the styles
    * root only when useStylesDom was called before; otherwise it replaces the content root.
    */
   public void addHeader(ContentElement headerFormat) {
      hasHeader = true;
      masterPageName = HEADER_STYLE_NAME;
      OdfOfficeMasterStyles contentFragment = findMasterStyles();
      if (contentFragment == null) {
         contentFragment = newMasterStyles();
      }
      OdfOfficeMasterStyles st = contentFragment;
      OdfStyleMasterPage smp = st.getMasterPage("Standard");

      StyleHeaderElement mergedImpl = smp.newStyleHeaderElement();
      headerFormat.setStyleName(masterPageName);
      createParagraphStyle(headerFormat);
      setActiveNode(mergedImpl);
      addPageNumber(headerFormat);

   }

   /**
    * Mirrors addHeader for the footer: sets hasFooter, names and creates the Footer style, and
    * makes the new footer element the insertion point with the same dependence on the active DOM.
    */
   public void addFooter(ContentElement footerFormat) {
      hasFooter = true;
      masterPageName = FOOTER_STYLE_NAME;
      OdfOfficeMasterStyles contentFragment = findMasterStyles();
      if (contentFragment == null) {
         contentFragment = newMasterStyles();
      }

      OdfOfficeMasterStyles st = contentFragment;
      OdfStyleMasterPage smp = st.getMasterPage("Standard");

      StyleFooterElement mergedImpl = smp.newStyleFooterElement();
      footerFormat.setStyleName(masterPageName);
      createParagraphStyle(footerFormat);
      setActiveNode(mergedImpl);
      addPageNumber(footerFormat);

   }

   /**
    * Writes a paragraph holding the prefix, the current page number and, with the separator flag,
    * the separator and page count, all in one span styled from the page-number settings. The
    * paragraph goes through appendElement, so it becomes the insertion point and later header or
    * footer content follows it. Nothing happens when the flags are null.
    */
   private void addPageNumber(ContentElement headerFormat) {
      if (headerFormat.getPageNumberFlags() != null) {
         OdfTextParagraph p1 = createEmptyParagraph();
         StyleStyleElement styleElement = p1.getOrCreateUnqiueAutomaticStyle();

         TextFlags flags = headerFormat.getPageNumberFlags();
         // Left (KEY_ALIGN_TOP, the "Sol" choice) takes precedence over right, and the default
         // alignment is centre.
         if (flags.contains(HFBoxView.KEY_ALIGN_TOP)) {
            styleElement.setProperty(OdfParagraphProperties.TextAlign, "left");
         } else if (flags.contains(HFBoxView.KEY_ALIGN_RIGHT)) {
            styleElement.setProperty(OdfParagraphProperties.TextAlign, "right");
         } else {
            styleElement.setProperty(OdfParagraphProperties.TextAlign, "center");
         }
         appendElement(p1);
         // Read back after appendElement, so node is p1 and the span goes into it.
         OdfElement node = (OdfElement) activeNode();
         OdfTextSpan span1 = new OdfTextSpan(activeDom);
         if (headerFormat.getPageNumberPrefix() != null) {
            span1.addContentWhitespace(headerFormat.getPageNumberPrefix());
         }
         OdfTextPageNumber odfTextPageNumber = new OdfTextPageNumber(activeDom);
         odfTextPageNumber.setTextSelectPageAttribute("current");
         span1.appendChild(odfTextPageNumber);

         if (headerFormat.getPageNumberText() != null) {
            odfTextPageNumber.setTextContent(headerFormat.getPageNumberText());
         }
         if (flags.contains(HFBoxView.KEY_SHOW_SEPARATOR)) {
            span1.addContentWhitespace(headerFormat.getPageCountSeparator());
            OdfTextPageCount odfTextPageCount = new OdfTextPageCount(activeDom);
            span1.appendChild(odfTextPageCount);
         }
         // This span gets its own automatic style on every call; unlike applyTextStyle, nothing is
         // cached.
         StyleStyleElement automaticStyle4 = span1.getOrCreateUnqiueAutomaticStyle();
         automaticStyle4.setStyleFamilyAttribute(OdfStyleFamily.Text.getName());

         if (headerFormat.getPageNumberFontFamily() != null) {
            automaticStyle4.setProperty(OdfTextProperties.FontFamily, headerFormat.getPageNumberFontFamily());
         }
         if (headerFormat.getPageNumberItalic() != null && headerFormat.getPageNumberItalic()) {
            String fontFace = StyleFormatter.toFontStyle(headerFormat.getPageNumberItalic());
            automaticStyle4.setProperty(OdfTextProperties.FontStyleAsian, fontFace);
            automaticStyle4.setProperty(OdfTextProperties.FontStyleComplex, fontFace);
            automaticStyle4.setProperty(OdfTextProperties.FontStyle, fontFace);
         }
         if (headerFormat.getPageNumberColor() != null) {
            String color = StyleFormatter.toHexColor(headerFormat.getPageNumberColor());
            automaticStyle4.setProperty(OdfTextProperties.Color, color);
         }
         if (headerFormat.getPageNumberBold() != null && headerFormat.getPageNumberBold()) {
            String fontWeight = StyleFormatter.toFontWeight(headerFormat.getPageNumberBold());
            automaticStyle4.setProperty(OdfTextProperties.FontWeight, fontWeight);
         }
         if (headerFormat.getPageNumberFontSize() != null) {
            automaticStyle4.setProperty(OdfTextProperties.FontSize, headerFormat.getPageNumberFontSize() + "");
         }

         node.appendChild(span1);

      }
   }

   /**
    * Writes page size, orientation and margins from the cursor's current page format into the
    * first style:page-layout of the styles DOM; if there is none, nothing changes. It must run
    * after addHeader or addFooter for their margin overrides to apply.
    */
   protected void applyPageLayout() {
      tr.com.ixvivio.uyap.system.swing.wp.model.PageSetup pageFormat = cursor.getCurrentContext().getPageFormat();
      NodeList pageLayouts = stylesDom.getElementsByTagNameNS(OdfNamespaceNames.STYLE.getUri(),
         "page-layout");
      if (pageLayouts != null && pageLayouts.getLength() > 0) {
         StylePageLayoutElement pageLayout = (StylePageLayoutElement) pageLayouts.item(0);
         StylePageLayoutPropertiesElement pageprops = (StylePageLayoutPropertiesElement) pageLayout
            .getPropertiesElement(OdfStylePropertiesSet.PageLayoutProperties);

         // Portrait uses the paper's width and height as given; landscape swaps them, so a paper
         // 8.5 wide and 11 high gives page-height 8.5in and page-width 11in. An unknown media name
         // leaves the size unchanged but still sets the orientation.
         if (pageFormat.getOrientation() == PageFormat.PORTRAIT) {
            PaperDimension pageSize = ((PaperDimension) PaperSizes.dimensionsByPaper.get(pageFormat.getMediaSizeName()));
            if (pageSize != null) {
                pageprops.setFoPageHeightAttribute(pageSize.getHeight() + "in");
                pageprops.setFoPageWidthAttribute(pageSize.getWidth() + "in");
            }
            pageprops.setStylePrintOrientationAttribute(
               StylePrintOrientationAttribute.Value.PORTRAIT.toString());
         } else {
            PaperDimension pageSize = ((PaperDimension) PaperSizes.dimensionsByPaper.get(pageFormat.getMediaSizeName()));
            if (pageSize != null) {
                pageprops.setFoPageHeightAttribute(pageSize.getWidth() + "in");
                pageprops.setFoPageWidthAttribute(pageSize.getHeight() + "in");
            }
            pageprops.setStylePrintOrientationAttribute(
               StylePrintOrientationAttribute.Value.LANDSCAPE.toString());
         }

         pageprops.setFoMarginTopAttribute(StyleFormatter.toCentimeters(Double.valueOf(PageSetup.getTopMargin(pageFormat))));
         pageprops.setFoMarginBottomAttribute(StyleFormatter.toCentimeters(Double.valueOf(PageSetup.getBottomMargin(pageFormat))));
         pageprops.setFoMarginLeftAttribute(StyleFormatter.toCentimeters(Double.valueOf(PageSetup.getLeftMargin(pageFormat))));
         pageprops.setFoMarginRightAttribute(StyleFormatter.toCentimeters(Double.valueOf(PageSetup.getRightMargin(pageFormat))));
         // These run after the plain margins, so with a header the top margin ends up as the
         // header margin; reversing the order would lose the override.
         if (hasHeader) {
            pageprops.setFoMarginTopAttribute(StyleFormatter.toCentimeters(Double.valueOf(pageFormat.getHeaderMargin())));
         }
         if (hasFooter) {
            pageprops.setFoMarginBottomAttribute(StyleFormatter.toCentimeters(Double.valueOf(pageFormat.getFooterMargin())));
         }
         LOGGER.info("processing page layout");
      }
   }

   /**
    * Selects the DOM for later calls: new nodes are created in it, activeNode and setActiveNode
    * use its insertion point, and applyParagraphStyle and applyTextStyle branch on it.
    */
   public void useContentDom() {
      this.activeDom = contentDom;
   }

   /**
    * Call before addHeader or addFooter so their element becomes the styles insertion point rather
    * than the content one.
    */
   public void useStylesDom() {
      this.activeDom = stylesDom;
   }
}
