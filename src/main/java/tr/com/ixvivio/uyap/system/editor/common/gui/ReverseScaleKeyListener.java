/*
 * Key listener that, on each key release, sets ImageSizeDialog's width field from its height
 * field, but only while percent mode is on. With keep-aspect checked, the height text is copied to
 * width; otherwise a width is derived from the element's stored size.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.text.AttributeSet;

import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;

class ReverseScaleKeyListener implements KeyListener {
   final ImageSizeDialog panel;

   ReverseScaleKeyListener(ImageSizeDialog panel) {
      this.panel = panel;
   }

   @Override
   public void keyPressed(KeyEvent event) {
   }

   @Override
   public void keyReleased(KeyEvent event) {
      if (this.panel.percentCheck.isSelected()) {
         if (this.panel.keepAspectCheck.isSelected()) {
            this.panel.widthField.setText(this.panel.heightField.getText());
         } else {
            AttributeSet attributes = this.panel.element.getAttributes();
            float width = ParagraphAttributes.getWidth(attributes);
            float height = ParagraphAttributes.getHeight(attributes);
            // NEGATIVE_INFINITY marks a missing stored size; an empty field is skipped because new
            // Float("") would throw.
            if (width != Float.NEGATIVE_INFINITY && height != Float.NEGATIVE_INFINITY && !this.panel.heightField.getText().equals("")) {
               float entered = new Float(this.panel.heightField.getText());
               // Stored 200 wide by 100 high with 50 entered gives (int)(200 * (50/100)) = 100;
               // fractions are truncated.
               int scaled = (int)(width * (entered / height));
               this.panel.widthField.setText(Integer.toString(scaled));
            }
         }
      }

   }

   @Override
   public void keyTyped(KeyEvent event) {
   }
}
