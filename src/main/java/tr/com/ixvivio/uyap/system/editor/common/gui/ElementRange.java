/*
 * Pairs a document element with the attribute set meant for it, along with the element's start and
 * end offsets read once at construction. TableBorderDialog builds these while collecting elements,
 * and later reads getElement and getAttributes to apply each set to its element.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.util.Enumeration;

import javax.swing.text.AttributeSet;
import javax.swing.text.Element;

public  class ElementRange {
   private Element element;
   private int startOffset;
   private int endOffset;
   private AttributeSet attributes;
   final TableBorderDialog owner;
   ElementRange(TableBorderDialog owner, Element element, AttributeSet attributes) {
      this.owner = owner;
      // The offsets are copied as ints here, so later edits that move the element do not update
      // them unless the setters are called.
      this.startOffset = element.getStartOffset();
      this.endOffset = element.getEndOffset();

      this.attributes = attributes;
      setElement(element);
   }

   /**
    * Lists the element name, the offsets and each attribute as name:value, each followed by a
    * comma. Every attribute name must be a String, or the cast throws ClassCastException.
    */
   public String toString() {
      Enumeration names = attributes.getAttributeNames();
      StringBuffer buf = new StringBuffer(element.getName() +  " start:" + startOffset + " end:" + endOffset + " attr:");
      while(names.hasMoreElements()){
         String name = (String)names.nextElement();


         buf.append(name).append(":").append(attributes.getAttribute(name)).append(",");
      }

      return buf.toString();
   }
   public int getStartOffset() {
      return startOffset;
   }

   /**
    * @param startOffset the startOffset to set
    */
   public void setStartOffset(int startOffset) {
      this.startOffset = startOffset;
   }

   /**
    * @return the endOffset
    */
   public int getEndOffset() {
      return endOffset;
   }

   /**
    * @param endOffset the endOffset to set
    */
   public void setEndOffset(int endOffset) {
      this.endOffset = endOffset;
   }

   /**
    * @return the attributes
    */
   public AttributeSet getAttributes() {
      return attributes;
   }

   /**
    * @param attributes the attributes to set
    */
   public void setAttributes(AttributeSet attributes) {
      this.attributes = attributes;
   }
   /**
    * @return the element
    */
   public Element getElement() {
      return element;
   }
   /**
    * @param element the element to set
    */
   public void setElement(Element element) {
      this.element = element;
   }
}
