/*
 * Applies the family picked in the toolbar's family combo to the editor's text as a character
 * attribute. Nothing happens while FAMILY_LOCK is held, which AttributeUpdater sets while it
 * selects the family found at the caret.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

class FontFamilyListener implements ActionListener {
   final EditorToolBar toolbar;

   FontFamilyListener(EditorToolBar toolbar) {
      this.toolbar = toolbar;
   }

   @Override
   public void actionPerformed(ActionEvent event) {
      if (!this.toolbar.isLocked(EditorToolBar.FAMILY_LOCK)) {
         String family = this.toolbar.fontFamilyCombo.getSelectedItem().toString();
         SimpleAttributeSet attributes = new SimpleAttributeSet();
         StyleConstants.setFontFamily(attributes, family);
         this.toolbar.editor.applyCharacterAttributes(attributes);
         // Gives focus back to the editor.
         this.toolbar.editor.requestFocusInWindow();
      }

   }
}
