/*
 * Runnable that calls refresh on the editor window each time it runs.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

class EditorUpdateTask implements Runnable {
    final EditorWindow owner;

   EditorUpdateTask(EditorWindow window) {
      this.owner = window;
   }

   public void run() {
      this.owner.refresh();
   }
}
