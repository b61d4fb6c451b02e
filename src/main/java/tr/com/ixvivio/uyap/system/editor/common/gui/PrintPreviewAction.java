/*
 * Action created by EditorToolBar.init with a name and icon; performing it calls printPreview on
 * the toolbar's editor and ignores the event itself.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

class PrintPreviewAction extends AbstractAction {
   final EditorToolBar toolbar;

   PrintPreviewAction(EditorToolBar toolbar, String name, Icon icon) {
      super(name, icon);
      this.toolbar = toolbar;
   }

   @Override
   public void actionPerformed(ActionEvent event) {
      this.toolbar.editor.printPreview();
   }
}
