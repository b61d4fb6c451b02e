package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.text.AttributeSet;

import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;

class ScaleItemListener implements ItemListener {
   final ImageSizeDialog panel;

   ScaleItemListener(ImageSizeDialog panel) {
      this.panel = panel;
   }

   @Override
   public void itemStateChanged(ItemEvent event) {
      // On selection the fields show the element's stored width and
      // height. NEGATIVE_INFINITY marks a missing size and leaves the fields untouched.
      // Deselection resets both fields to 100.
      if (event.getStateChange() == ItemEvent.SELECTED) {
         AttributeSet attributes = this.panel.element.getAttributes();
         float width = ParagraphAttributes.getWidth(attributes);
         float height = ParagraphAttributes.getHeight(attributes);
         if (width != Float.NEGATIVE_INFINITY && height != Float.NEGATIVE_INFINITY) {
            this.panel.heightField.setText(Float.toString(height));
            this.panel.widthField.setText(Float.toString(width));
         }
      } else {
         this.panel.heightField.setText("100");
         this.panel.widthField.setText("100");
      }

   }
}
