/*
 * Modal dialog that takes a page number, scrolls the editor to that page, puts the caret at the
 * page top and reports the page and the caret paragraph's position to the page info panel. Enter
 * in the field and the Go button both hand control to listener classes that call into this dialog
 * with the editor. A page's position is estimated by splitting the editor's full height evenly
 * among the page count. The private paragraph counter shares the scrollPending flag with goToPage:
 * the counter raises it when the target paragraph is found, and goToPage clears it only after the
 * info panel has been updated.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.text.Element;
import javax.swing.text.StyledDocument;

import tr.com.ixvivio.uyap.editor.api.EditorController;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.TextFieldEx;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.swing.wp.view.PageView;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyButton;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyLabel;

public class GoToPageDialog extends ProxyDialog {
   JTextField pageField;
   private boolean scrollPending = false;

   public GoToPageDialog(JFrame frame, EditorController controller, EditorPane editor) {
      super(frame, "Sayfaya Git", true);
      this.pageField = new TextFieldEx(10);
      this.pageField.setColumns(10);
      this.pageField.addKeyListener(new PageFieldKeyListener(this, editor));
      ProxyLabel promptLabel = new ProxyLabel("Sayfa numarasını giriniz : ");
      ProxyButton goButton = new ProxyButton("Git");
      goButton.setMnemonic(84);
      goButton.setDefaultCapable(true);
      goButton.addActionListener(new GoToPageAction(this, editor));
      ContentPanel panel = new ContentPanel();
      panel.setLayout(new FlowLayout());
      panel.add(promptLabel);
      panel.add(this.pageField);
      panel.add(goButton);
      Container contentPane = this.getContentPane();
      contentPane.setLayout(new FlowLayout());
      contentPane.add(panel);
      this.setResizable(false);
      this.setSize(350, 100);
      contentPane.validate();
      // Centres the dialog on the frame. For example, a frame at x 0 with width 800 and this
      // dialog's width of 350 give x = 0 + 400 - 175 = 225.
      this.setLocation(frame.getX() + frame.getWidth() / 2 - this.getWidth() / 2, frame.getY() + frame.getHeight() / 2 - this.getHeight() / 2);
      contentPane.setVisible(true);
   }

   /**
    * Clamps the typed page, scrolls to an estimated page top, places the caret there and reports
    * the page and paragraph numbers when the panel's frame is an EditorContext.
    */
   void goToPage(EditorPane editor) {
      Rectangle visibleRect = editor.getVisibleRect();
      Rectangle target = new Rectangle(visibleRect);
      int pageCount = ((PageView)editor.getPageView()).getPageCount();
      Integer firstPage = 1;
      Object page;

      try {
         // Any text that does not parse as a whole number, including an empty field, ends up in
         // the catch below.
         page = new Integer(this.pageField.getText());
      } catch (Exception e) {
         page = pageCount; // eger sayı olmayan bir karakter girilmişse sayfa numarasını en son sayfa numarası olarak ayarla
      }

      // Out-of-range values are pulled back inside the document. For example, with 5 pages an
      // input of 9 becomes 5.
      if ((Integer)page == 0) { // 0 girilmişse
         page = firstPage; // 1. sayfaya konumlan
      } else if ((Integer)page > pageCount) {
         page = pageCount;
      }

      // Each page gets an equal share of the editor height. With a height of 3000 and 3 pages,
      // pageHeight is 1000, so page 2 gives y = 1000. The visible rectangle's x, width and height
      // are kept.
      int pageHeight = editor.getHeight() / pageCount;
      target.y = pageHeight * ((Integer)page - 1);
      editor.scrollRectToVisible(target);
      AbstractWPPanel panel = (AbstractWPPanel)editor.getWPPanel();
      int offset = editor.viewToModel(new Point(target.x, target.y));
      // For every page but the first, the caret goes one position after the offset that
      // viewToModel reports for the page-top point.
      if ((Integer)page != 1) {
         ++offset;
      }

      //carete sayfanın başlangıcına konumlandır
      editor.setCaretPosition(offset);
      Element paragraph = ((StyledDocument)editor.getDocument()).getParagraphElement(offset); // caretin bulunduğu paragrafı documentten bul
      Element section = this.findSection(paragraph);  // paragrafın bağlı olduğu section
      int result;
      if (paragraph == null || section == null) { // bulunamadıysa
         result = 0;
      } else {
         result = this.countParagraphsBefore(paragraph, section); // paragrafın section içindeki sırası alınıyor.
      }

      int paragraphIndex = result;
      // When there is no panel, or its frame is not an EditorContext, the info panel is not
      // updated and scrollPending is not reset.
      if (panel != null) {
         EditorBaseFrame parentFrame = (EditorBaseFrame)panel.getParentFrame();
         // The page info is only updated when the panel's parent frame is an EditorContext.
         if (parentFrame != null && parentFrame instanceof EditorContext) {
            PageInfoPanel infoPanel = ((EditorContext)parentFrame).getPageInfoPanel();
            infoPanel.setPageNumber((Integer)page);
            infoPanel.setParagraphNumber(paragraphIndex);
            this.scrollPending = false;
         }
      }

   }

   /**
    * Walks up the parent chain starting from the element itself. A section element is returned
    * unchanged.
    */
   private Element findSection(Element element) { // verilen elementi içeren section elementini bulur
      Element current;
      // element adı section değilse bir yukarı parent a geç
      for(current = element; !current.getName().equals("section"); current = current.getParentElement()) {
      }
      return current;
   }

   /**
    * Counts, depth first, the paragraph and row elements that come before the target, and the
    * target itself. For example, in a section with children p1 and p2 where p2 is the target, p1
    * adds 1, p2 adds 1, and then the search stops: the result is 2. scrollPending must be false on
    * entry, because once it is true every loop stops after its first child.
    */
   private int countParagraphsBefore(Element target, Element current) {
      int count = 0;
      if (target.equals(current)) { // aranan paragrafa ulaşıldı
         this.scrollPending = true;
         return count;
      } else {
         for(int index = 0; index < current.getElementCount(); ++index) {
            Element child = current.getElement(index);
            // hücre içinde olmayan paragraf ve satırlar sayılıyor
            if ((child.getName().equals("paragraph") || child.getName().equals("row")) && child.getParentElement() != null && !child.getParentElement().getName().equals("cell")) {
               ++count;
            }

            // Recursing into every child reaches paragraphs nested below other elements. Those
            // whose parent is a cell are still skipped by the test above.
            int total = count + this.countParagraphsBefore(target, child);
            // aranan paragraf bulunduysa aramayı bitir
            if (this.scrollPending) {
               count = total;
               break;
            }

            count = total;
         }

         return count;
      }
   }
}
