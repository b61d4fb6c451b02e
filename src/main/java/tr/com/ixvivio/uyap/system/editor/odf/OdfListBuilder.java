package tr.com.ixvivio.uyap.system.editor.odf;

import java.util.Stack;

import org.odftoolkit.odfdom.OdfElement;
import org.odftoolkit.odfdom.doc.OdfTextDocument;
import org.odftoolkit.odfdom.doc.office.OdfOfficeAutomaticStyles;
import org.odftoolkit.odfdom.doc.text.OdfTextList;
import org.odftoolkit.odfdom.doc.text.OdfTextListStyle;
import org.odftoolkit.odfdom.doc.text.OdfTextParagraph;
import org.odftoolkit.odfdom.dom.attribute.style.StyleNumFormatAttribute;
import org.odftoolkit.odfdom.dom.attribute.style.StyleNumSuffixAttribute;
import org.odftoolkit.odfdom.dom.element.text.TextListElement;
import org.odftoolkit.odfdom.dom.element.text.TextListItemElement;
import org.odftoolkit.odfdom.dom.element.text.TextListLevelStyleElementBase;
import org.odftoolkit.odfdom.dom.element.text.TextListLevelStyleNumberElement;
import org.w3c.dom.Node;

import tr.com.ixvivio.uyap.system.editor.docio.OdfParagraphWriter;
import tr.com.ixvivio.uyap.system.editor.docio.OdtDocumentWriter;

/**
 * Builds ODF text lists. The stacks hold the open lists, the open items, and the suspended list
 * continuations.
 */
public class OdfListBuilder extends OdfParagraphWriter {
   public static final String LIST_PARAGRAPH_STYLE = "List_20_Paragraph";
   public static final String LIST_STYLE = "List_20_Style";
   public static final String ENUM_PARAGRAPH_STYLE = "Enum_20_Paragraph";
   public static final String ENUM_STYLE = "Enum_20_Style";
   /**
    * Numbered and bullet depths are counted apart, and only the outermost list of each kind gets a
    * style name.
    */
   private int enumDepth;
   private int listDepth;
   private final Stack listStack = new Stack();
   private final Stack itemStack = new Stack();
   private final Stack continuedStack = new Stack();

   public OdfListBuilder(OdtDocumentWriter context, OdfTextDocument document) {
      super(context, document);
      this.listDepth = 0;
      this.enumDepth = 0;
   }

   public void startBulletList() {
      TextListElement list = this.createListElement();
      // listDepth counts only bullet lists, so a bullet list nested in a numbered list still gets
      // the name.
      if (this.listDepth == 0) {
         list.setTextStyleNameAttribute("List_20_Style");
      }

      this.listStack.push(list);
      ++this.listDepth;
      this.setActiveNode(list);
   }

   public void startNumberedList() {
      // The style is created before any list refers to it.
      this.ensureEnumStyle();
      TextListElement list = this.createListElement();
      if (this.enumDepth == 0) {
         list.setTextStyleNameAttribute("Enum_20_Style");
      }

      this.listStack.push(list);
      ++this.enumDepth;
      this.setActiveNode(list);
   }

   private TextListElement createListElement() {
      OdfElement list = null;
      // With no open item the list goes at the current node. Otherwise it nests inside the
      // innermost open item.
      if (this.itemStack.isEmpty()) {
         list = new OdfTextList(this.contentDom);
         this.appendElement(list);
      } else {
         list = ((TextListItemElement)this.itemStack.peek()).newTextListElement();
      }

      this.setActiveNode(list);
      return (TextListElement)list;
   }

   public void addItem(String text) {
      // A list must be open; an empty stack throws EmptyStackException. A null text gives an item
      // with no paragraph.
      TextListItemElement item = ((TextListElement)this.listStack.peek()).newTextListItemElement();
      if (text != null) {
         OdfTextParagraph paragraph = (OdfTextParagraph)item.newTextPElement();
         paragraph.addContent(text);
         item.appendChild(paragraph);
      }

      this.itemStack.push(item);
      this.appendElement(item);
   }

   // picks the numbered style when the innermost list tag is an ordered one
   public void setTitle(String tags) {
      // Plain substring search on the last positions. For example, "itemize enumerate" gives 8 >
      // 0, so Enum. With no match both sides are -1, so List.
      String styleName = Math.max(tags.lastIndexOf("enumerate"), tags.lastIndexOf("ol")) > Math.max(tags.lastIndexOf("itemize"), tags.lastIndexOf("ul")) ? "Enum_20_Paragraph" : "List_20_Paragraph";
      OdfTextParagraph paragraph = new OdfTextParagraph(this.contentDom, styleName);
      this.appendElement((OdfElement)paragraph);
   }

   public void suspendList() {
      TextListElement list = (TextListElement)this.listStack.pop();
      // The shallow clone keeps the attributes but drops the children. It continues the numbering
      // and gets one empty item for resumeList.
      TextListElement continuation = (TextListElement)list.cloneNode(false);
      continuation.setTextContinueNumberingAttribute(true);
      continuation.newTextListItemElement();
      // Closes the current item, so an item must be open.
      this.endItem();
      this.setActiveNode(list.getParentNode());
      this.continuedStack.push(continuation);
   }

   public void resumeList() {
      TextListElement list = (TextListElement)this.continuedStack.pop();
      this.listStack.push(list);
      // The empty item made in suspendList becomes the open item again.
      this.itemStack.push((TextListItemElement)list.getFirstChild());
      // Appended at the current node, after whatever was written while suspended.
      this.appendElement(list);
   }

   /**
    * Pops only the list; an open item must be closed with endItem first.
    */
   public void endBulletList() {
      TextListElement list = (TextListElement)this.listStack.pop();
      --this.listDepth;
      this.setActiveNode(list.getParentNode());
   }

   public void endNumberedList() {
      TextListElement list = (TextListElement)this.listStack.pop();
      --this.enumDepth;
      this.setActiveNode(list.getParentNode());
   }

   public void endItem() {
      Node item = (Node)this.itemStack.pop();
      this.setActiveNode(item.getParentNode());
   }

   /**
    * Adds Enum_20_Style once, with level 1 numbered as "1", "2", and so on, each number followed
    * by "-  ".
    */
   private void ensureEnumStyle() {
      OdfOfficeAutomaticStyles styles = this.contentDom.getOrCreateAutomaticStyles();
      OdfTextListStyle listStyle = styles.getListStyle("Enum_20_Style");
      if (listStyle == null) {
         listStyle = styles.newListStyle();
         listStyle.setStyleNameAttribute("Enum_20_Style");
         TextListLevelStyleElementBase level = listStyle.<TextListLevelStyleNumberElement>getOrCreateListLevel(1, TextListLevelStyleNumberElement.class);
         // The attribute name is built by prefixing "style:" to the local name.
         level.setAttribute("style:" + StyleNumSuffixAttribute.ATTRIBUTE_NAME.getLocalName(), "-  ");
         level.setAttribute("style:" + StyleNumFormatAttribute.ATTRIBUTE_NAME.getLocalName(), "1");
      }

   }
}
