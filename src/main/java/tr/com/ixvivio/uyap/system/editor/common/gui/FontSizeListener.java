/*
 * Applies the size picked in the toolbar's size combo to the editor's text as a character
 * attribute. Nothing happens while SIZE_LOCK is held, as it is while AttributeUpdater shows the
 * size found at the caret.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

class FontSizeListener implements ActionListener {
   final EditorToolBar toolbar;

   FontSizeListener(EditorToolBar toolbar) {
      this.toolbar = toolbar;
   }

   @Override
   public void actionPerformed(ActionEvent event) {
      if (!this.toolbar.isLocked(EditorToolBar.SIZE_LOCK)) {
         int size = 0;

         // Text that is not a whole number, such as "10.5", returns without applying anything.
         try {
            size = Integer.parseInt(this.toolbar.fontSizeCombo.getSelectedItem().toString());
         } catch (NumberFormatException e) {
            return;
         }

         SimpleAttributeSet attributes = new SimpleAttributeSet();
         StyleConstants.setFontSize(attributes, size);
         this.toolbar.editor.applyCharacterAttributes(attributes);
         this.toolbar.editor.requestFocusInWindow();
      }

   }
}
