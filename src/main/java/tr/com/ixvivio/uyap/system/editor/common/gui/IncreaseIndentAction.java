/*
 * Increases indentation by running the hanging-indent and first-line-indent increase actions on
 * the same event; both are fetched by name from the toolbar's action map.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;

import javax.swing.text.TextAction;

class IncreaseIndentAction extends TextAction {
   final EditorToolBar toolbar;

   IncreaseIndentAction(EditorToolBar toolbar, String name) {
      super(name);
      this.toolbar = toolbar;
   }

   @Override
   public void actionPerformed(ActionEvent event) {
      if (this.toolbar.actionMap != null) {
         ((TextAction)this.toolbar.actionMap.get("increase-hanging-indent")).actionPerformed(event);
         ((TextAction)this.toolbar.actionMap.get("increase-first-line-indent")).actionPerformed(event);
         // Gives focus back to the editor, which the toolbar button took.
         this.toolbar.editor.requestFocus();
      }

   }
}
