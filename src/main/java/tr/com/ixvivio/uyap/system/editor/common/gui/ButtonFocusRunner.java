/*
 * Runnable that requests keyboard focus for the button it was built with, for code that wants
 * focus moved later.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.JButton;

class ButtonFocusRunner implements Runnable {
    final EditorWindow owner;
   private final JButton button;

   ButtonFocusRunner(EditorWindow window, JButton button) {
      this.owner = window;
      this.button = button;
   }

   public void run() {
      this.button.requestFocus(); // odağı butona ver
   }
}
