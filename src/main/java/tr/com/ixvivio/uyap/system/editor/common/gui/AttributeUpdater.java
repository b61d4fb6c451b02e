/*
 * Shows the character attributes of the element carried by a caret event on the toolbar: the three
 * style toggles, the family combo and the size combo. Each group is updated with its own lock bit
 * held in updateGuard, so the combo listeners skip writing the shown value back to the editor.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.StyleConstants;

import tr.com.ixvivio.uyap.system.editor.common.text.ActionHandler;
import tr.com.ixvivio.uyap.system.editor.common.text.CaretListener2;

class AttributeUpdater implements CaretListener2 {
   final EditorToolBar toolbar;

   AttributeUpdater(EditorToolBar toolbar) {
      this.toolbar = toolbar;
   }

   @Override
   public int handle(ActionHandler event) {
      // The event value must be an Element, or the cast throws ClassCastException.
      Element element = (Element)event.getValue();
      AttributeSet attributes = element.getAttributes();

      try {
         this.toolbar.updateGuard.set(EditorToolBar.STYLE_LOCK);
         this.toolbar.setButtonState("font-bold", StyleConstants.isBold(attributes));
         this.toolbar.setButtonState("font-italic", StyleConstants.isItalic(attributes));
         this.toolbar.setButtonState("font-underline", StyleConstants.isUnderline(attributes));
      } finally {
         this.toolbar.updateGuard.clear(EditorToolBar.STYLE_LOCK);
      }

      try {
         this.toolbar.updateGuard.set(EditorToolBar.FAMILY_LOCK);
         StyleConstants.getFontFamily(attributes);
         this.toolbar.selectFontFamily(StyleConstants.getFontFamily(attributes));
      } finally {
         // Clearing in finally matters: a bit left set would make FontFamilyListener ignore every
         // later pick.
         this.toolbar.updateGuard.clear(EditorToolBar.FAMILY_LOCK);
      }

      try {
         this.toolbar.updateGuard.set(EditorToolBar.SIZE_LOCK);
         int fontSize = StyleConstants.getFontSize(attributes);
         // The combo holds strings, so a size of 12 is selected as "12", the fifth item.
         this.toolbar.fontSizeCombo.setSelectedItem(fontSize + "");
      } finally {
         this.toolbar.updateGuard.clear(EditorToolBar.SIZE_LOCK);
      }

      return 0;
   }
}
