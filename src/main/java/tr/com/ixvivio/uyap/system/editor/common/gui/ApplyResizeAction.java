/*
 * Applies the sizes typed into the resize dialog to its element when the action fires. Both fields
 * must pass the dialog's number check. The element's current width and height are then read, and
 * the new size is either scaled from them by percentage or taken as absolute values. The result is
 * held within the page's printable area and merged into the element's character attributes, after
 * which the dialog is hidden.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
import javax.swing.text.AttributeSet;
import javax.swing.text.SimpleAttributeSet;

import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;

class ApplyResizeAction implements ActionListener {
    final ResizeDialog dialog;

   ApplyResizeAction(ResizeDialog dialog) {
      this.dialog = dialog;
   }

   public void actionPerformed(ActionEvent event) {
      if (this.dialog.isValidNumber(this.dialog.widthField.getText()) && this.dialog.isValidNumber(this.dialog.heightField.getText())) {
         AttributeSet attributes = this.dialog.element.getAttributes();
         float height = ParagraphAttributes.getHeight(attributes);
         float width = ParagraphAttributes.getWidth(attributes);
         // A NEGATIVE_INFINITY width or height means there is no stored size. Nothing is written
         // in that case, but the dialog still closes.
         if (height != Float.NEGATIVE_INFINITY && width != Float.NEGATIVE_INFINITY) {
            SimpleAttributeSet set = new SimpleAttributeSet();
            float newWidth;
            float newHeight;
            if (this.dialog.percentBox.isSelected()) {
               // In percent mode the typed value scales the current size. For example, a width of
               // 200 with 50 typed gives 200 * 50 / 100 = 100.
               newWidth = width * new Float(this.dialog.widthField.getText()) / 100.0F;
               newHeight = height * new Float(this.dialog.heightField.getText()) / 100.0F;
            } else {
               newWidth = new Float(this.dialog.widthField.getText());
               newHeight = new Float(this.dialog.heightField.getText());
            }

            // sayfanın yazdırılabilir alanını aşmasın
            if (newWidth > this.dialog.editor.getPageFormat().getImageableWidth()) {
               newWidth = (float)this.dialog.editor.getPageFormat().getImageableWidth();
            }

            // Width is clamped exactly to the printable width, while a height above the printable
            // height is set to that height minus 10.
            if (newHeight > this.dialog.editor.getPageFormat().getImageableHeight()) {
               newHeight = (float)this.dialog.editor.getPageFormat().getImageableHeight() - 10.0F;
            }

            ParagraphAttributes.setWidth(set, newWidth);
            ParagraphAttributes.setHeight(set, newHeight);
            // The new size is merged, since replace is false, into the attributes of every
            // character from the element's start offset to its end offset.
            int start = this.dialog.element.getStartOffset();
            ((DocumentEx)this.dialog.editor.getDocument()).setCharacterAttributes(start, this.dialog.element.getEndOffset() - start, set, false);
         }

         this.dialog.setVisible(false);
      } else {
         // DEFAULT_OPTION shows only the default button.
         JOptionPane.showConfirmDialog(this.dialog, "Lütfen sayı giriniz", "Editor", JOptionPane.DEFAULT_OPTION);
      }

   }
}
