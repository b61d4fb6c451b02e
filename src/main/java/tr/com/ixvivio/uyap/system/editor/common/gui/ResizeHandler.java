package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class ResizeHandler extends ComponentAdapter {
   final EditorBase editor;

   ResizeHandler(EditorBase editor) {
      this.editor = editor;
   }

   @Override
   public void componentResized(ComponentEvent ce) {
      // Every resize centers the title again for the new width.
      this.editor.centerTitle(this.editor);
   }
}
