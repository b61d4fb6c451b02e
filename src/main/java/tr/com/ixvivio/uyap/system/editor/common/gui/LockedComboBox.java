/*
 * Stores a combo box together with a toolbar and a lock flag, exposing the combo and flag through
 * getters; nothing here sets or tests the flag.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.JComboBox;

class LockedComboBox {
   private final long flag;
   private JComboBox combo;
   final EditorToolBar toolbar;

   public LockedComboBox(EditorToolBar toolbar, long flag, JComboBox combo) {
      this.toolbar = toolbar;
      this.flag = flag;
      this.combo = combo;
   }

   public JComboBox getCombo() {
      return this.combo;
   }

   public long getFlag() {
      return this.flag;
   }
}
