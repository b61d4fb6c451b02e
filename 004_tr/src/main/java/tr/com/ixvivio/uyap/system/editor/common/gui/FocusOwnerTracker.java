/*
 * Records in the editor window which component holds focus whenever a watched component loses
 * focus. Gaining focus does nothing.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JComponent;

class FocusOwnerTracker implements FocusListener {
    final EditorWindow owner;

    FocusOwnerTracker(EditorWindow window) {
      this.owner = window;
   }

   public void focusGained(FocusEvent event) {
   }

   public void focusLost(FocusEvent event) {
      this.owner.lastFocusedComponent = (JComponent)this.owner.getFocusOwner(); // pencerenin o anki odaktaki bileşenini saklıyoruz.
   }
}
