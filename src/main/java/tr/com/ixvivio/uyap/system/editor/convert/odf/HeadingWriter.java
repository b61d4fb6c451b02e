package tr.com.ixvivio.uyap.system.editor.convert.odf;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import org.odftoolkit.odfdom.OdfElement;
import org.odftoolkit.odfdom.doc.OdfTextDocument;
import org.odftoolkit.odfdom.doc.office.OdfOfficeText;
import org.odftoolkit.odfdom.doc.text.OdfTextBookmark;
import org.odftoolkit.odfdom.doc.text.OdfTextBookmarkEnd;
import org.odftoolkit.odfdom.doc.text.OdfTextBookmarkRef;
import org.odftoolkit.odfdom.doc.text.OdfTextBookmarkStart;
import org.odftoolkit.odfdom.doc.text.OdfTextHeading;
import org.odftoolkit.odfdom.doc.text.OdfTextParagraph;
import org.odftoolkit.odfdom.dom.element.text.TextParagraphElementBase;
import org.w3c.dom.Node;

public class HeadingWriter extends ConverterBase {
   public static final String HEADING_1_STYLE = "Heading_20_1";
   public static final String HEADING_2_STYLE = "Heading_20_2";
   public static final String HEADING_3_STYLE = "Heading_20_3";
   public static final String HEADING_4_STYLE = "Heading_20_4";

   private final TocBuilder listener;
   private final Map bookmarkNumbers;
   private final Map pendingReferences;

   private final Stack elementStack;
   private int chapterCount;
   private int sectionCount;
   private int subsectionCount;
   private int subsubsectionCount;

   public HeadingWriter(OdfDocumentConverter writer, OdfTextDocument document,
                        TocBuilder listener) {
      super(writer, document);
      this.listener = listener;
      this.bookmarkNumbers = new HashMap();
      this.pendingReferences = new HashMap();
      this.elementStack = new Stack();
      this.chapterCount = this.sectionCount = this.subsectionCount = 0;
   }

   /**
    * Renders a chapter title of the document, and increases the chapter counter
    * for the numbering of numbered headings.
    */
   public void heading1(String title, boolean numbered) {
      if (numbered) {
         // Raised before addHeading so the bookmark names and the table of contents entry carry
         // the new number; the listener is optional.
         chapterCount++; // increase the heading's number
         addHeading(title, HEADING_1_STYLE, "1");
         if (this.listener != null) this.listener.addTocEntry(title,
                                                              this.currentNumbering(),
                                                              1);
      } else {
         this.addUnnumberedParagraph(title, HEADING_1_STYLE);
      }
   }

   /**
    * Renders a section title of the document, and increases the section counter
    * for the numbering of numbered headings.
    */
   public void heading2(String title, boolean numbered) {
      if (numbered) {
         this.sectionCount++; // increases the heading's number
         addHeading(title, HEADING_2_STYLE, "2");
         if (this.listener != null) this.listener.addTocEntry(title,
                                                              this.currentNumbering(),
                                                              2);
      } else {
         this.addUnnumberedParagraph(title, HEADING_2_STYLE);
      }
   }

   /**
    * Renders a subsection title of the document, and increases the subsection
    * counter for the numbering of numbered headings.
    */
   public void heading3(String title, boolean numbered) {
      if (numbered) {
         this.subsectionCount++; // increase the heading's number
         addHeading(title, HEADING_3_STYLE, "3");
         if (this.listener != null) this.listener.addTocEntry(title,
                                                              this.currentNumbering(),
                                                              3);
      } else {
         this.addUnnumberedParagraph(title, HEADING_3_STYLE);
      }
   }

   /**
    * Renders a subsubsection title of the document, and increases the
    * subsubsection counter.
    */
   public void heading4(String title, boolean numbered) {
      if (numbered) {
         this.subsubsectionCount++; // increase the heading's number
         addHeading(title, HEADING_4_STYLE, "4");
         if (this.listener != null) this.listener.addTocEntry(title,
                                                              this.currentNumbering(),
                                                              4);
      } else {
         this.addUnnumberedParagraph(title, HEADING_4_STYLE);
      }
   }

   /**
    * Adds a bookmark start at the current position and remember the number of
    * the current numbering if it is within a heading.
    */
   public void addBookmark(String name) {
      // Taken before the bookmark is appended; outside any numbered chapter this is the empty
      // string.
      String number = currentNumbering();

      // add the new bookmark
      OdfTextBookmark bookmark = new OdfTextBookmark(this.document);
      bookmark.setTextNameAttribute(name);
      this.bookmarkNumbers.put(name, number);
      appendElement(bookmark);
      // Tracks the bookmark's parent rather than the bookmark, so later content goes into the
      // enclosing paragraph or heading.
      trackNode(bookmark.getParentNode());

      // are there any reference that rely on that bookmarks? If yes --> update
      // the reference text content
      List references = (List)this.pendingReferences.get(name);
      // Fills in references that were written before this bookmark existed; the list is kept, so a
      // later bookmark with the same name updates them again.
      if (references != null) {
         for (Iterator it = references.iterator(); it.hasNext();) {
            OdfTextBookmarkRef reference = (OdfTextBookmarkRef)it.next();
            reference.setTextContent(number);
         }
      }
   }

   /**
    * Adds a reference to the <code>name</code> bookmark and inserts the
    * sequence number of that bookmark as content for the reference.
    */
   public void addBookmarkReference(String name) {
      OdfTextBookmarkRef ref = new OdfTextBookmarkRef(this.document);
      ref.setTextRefNameAttribute(name);
      ref.setAttribute("text:reference-format", "chapter");

      String number = (String)this.bookmarkNumbers.get(name);
      // An empty number leaves the reference without text until a matching bookmark supplies one.
      if (number != null && !number.equals("")) {
         // if the bookmark is set already, the number is known and will be
         // inserted
         ref.setTextContent(number);
      }

      // remember the reference to update the text content if the bookmark is
      // set after the reference
      List references = (List)this.pendingReferences.get(name);
      // The reference is recorded even when its number is already known, so a later bookmark of
      // the same name can still rewrite it.
      if (references == null) {
         references = new LinkedList();
         this.pendingReferences.put(name, references);
      }
      references.add(ref);

      appendElement(ref);
      trackNode(ref.getParentNode());
   }

   /**
    * Adds a new heading element of the specified kind and level and
    * initially the text specified.
    */
   public void addHeading(String text, String style, String outlineLevel) {
      OdfTextHeading heading = new OdfTextHeading(this.document);
      heading.setTextOutlineLevelAttribute(outlineLevel);
      OdfTextBookmarkStart startNumbering = new OdfTextBookmarkStart(this.document);
      OdfTextBookmarkEnd endNumbering = new OdfTextBookmarkEnd(this.document);
      // Read after the caller raised the counter, so the bookmark pair is named with this
      // heading's own number, such as "2.3".
      String number = this.currentNumbering();
      startNumbering.setTextNameAttribute(number);
      endNumbering.setTextNameAttribute(number);

      // insert bookmarks that enclose the numbering for cross reference
      heading.appendChild(startNumbering);
      heading.addStyledContent(style, text);
      heading.appendChild(endNumbering);

      // Pushed before appending so addText and the matching endHeadingN act on this heading.
      this.elementStack.push(heading); // add this element, it can be extended
                                       // now
      appendElement(heading);
      // update the tree object model if the heading has text
      if (text != null && !text.equals("")) flushText();
   }

   /**
    * Adds the <code>text</code> to the paragraph or heading that is on the
    * top of the element stack and updates the tree object model of that
    * document.
    */
   public void addText(String text) {
      // Peek throws EmptyStackException if no heading or paragraph is open.
      TextParagraphElementBase headingOrParagraph = (TextParagraphElementBase)this.elementStack.peek();

      // add the new text node to that paragraph
      headingOrParagraph.appendChild(headingOrParagraph.getOwnerDocument()
                                                       .createTextNode(text));
   }

   /**
    * Inserts an unnumbered paragraph with the style <code>heading</code> and
    * the <code>text</code>.
    */
   public void addUnnumberedParagraph(String text, String heading) {
      // For example "Heading_20_1" becomes "Heading_20_1_20_unnumbered"; counters and the table of
      // contents are left untouched.
      String style = heading + "_20_unnumbered";
      OdfTextParagraph paragraph = new OdfTextParagraph(this.document, style,
                                                        text);
      // Pushed like a heading so the matching endHeadingN still has an element to pop.
      this.elementStack.push(paragraph);
      appendElement(paragraph);

      // update the tree object model if the paragraph has text
      if (text != null && !text.equals("")) flushText();
   }

   /**
    * Returns the string representation of the current heading's number. If we
    * are outside a heading, the empty string will be returned.
    */
   public String currentNumbering() {
      StringBuilder sb = new StringBuilder();
      // Numbering stops at the first level whose counter is zero; counters 2,3,1,0 give "2.3.1",
      // while 2,0,1 gives just "2".
      if (this.chapterCount > 0) {
         sb.append(this.chapterCount);
         if (this.sectionCount > 0) {
            sb.append('.').append(this.sectionCount);
            if (this.subsectionCount > 0) {
               sb.append('.').append(this.subsectionCount);
               if (this.subsubsectionCount > 0) {
                  sb.append('.').append(this.subsubsectionCount);
               }
            }
         }
      }
      return sb.toString();
   }

   /**
    * Every endHeadingN pops one element, so it must pair with exactly one heading or unnumbered
    * paragraph push; an unmatched call throws EmptyStackException.
    */
   public void endHeading1() {
      this.subsubsectionCount = 0;
      this.subsectionCount = 0;
      this.sectionCount = 0;
      this.popElement();
   }

   public void endHeading2() {
      this.subsubsectionCount = 0;
      this.subsectionCount = 0;
      this.popElement();
   }

   public void endHeading3() {
      this.subsubsectionCount = 0;
      this.popElement();
   }

   public void endHeading4() {
      this.popElement();
   }

   private void popElement() {
      // Closing a level resets only the deeper counters, so the next child heading restarts at 1
      // while this level's own counter keeps counting; after 2.3, a heading3 gives 2.4.1 once
      // endHeading2 ran and heading2 again added 2.4.
      Node parent = currentNode();
      // Moves the tracked position out of the closed element, but never above the office text
      // root.
      if (!(parent instanceof OdfOfficeText)) trackNode(parent.getParentNode());
      this.elementStack.pop();
   }

   /**
    * Adds the specified element as a new child to the tree object model.
    *
    * @param element
    *           the new element to add
    */
   @Override
   public void appendElement(OdfElement element) {
        Node parent = currentNode();
        // Only bookmarks and bookmark references go inside the open heading or paragraph; any
        // other element becomes a sibling appended to that element's parent, so headings never
        // nest in headings.
        if ((parent instanceof OdfTextParagraph || parent instanceof OdfTextHeading) &&
            (!(element instanceof OdfTextBookmark ||
               element instanceof OdfTextBookmarkRef))) {
           // don't append it as a child of a heading or paragraph
           parent = parent.getParentNode();
        }
        parent.appendChild(element);

        trackNode(element);
   }
}
