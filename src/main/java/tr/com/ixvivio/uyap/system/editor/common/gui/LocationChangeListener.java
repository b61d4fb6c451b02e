/*
 * On each action from the location combo, looks up the character element at the panel's stored
 * caret position in its document; the returned element is not kept.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

   class LocationChangeListener implements ActionListener {
   final BorderOptionsPanel panel;

   LocationChangeListener(BorderOptionsPanel panel) {
      this.panel = panel;
   }

   public void actionPerformed(ActionEvent ae) {
      panel.document.getCharacterElement(panel.caretPosition);
   }
}
