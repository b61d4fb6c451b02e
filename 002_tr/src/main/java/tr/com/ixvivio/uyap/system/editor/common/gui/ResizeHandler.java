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
      // Every resize is forwarded to the editor, which receives itself as the argument.
      this.editor.handleResize(this.editor);
   }
}
