/*
 * Runs a SpellCheckTask on the event dispatch thread from a SwingWorker background thread, waiting
 * with invokeAndWait; the task receives this worker and the document, pane, mode and frame fixed
 * at construction.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

/**
 * Its background step blocks until a SpellCheckTask has finished on the event dispatch thread.
 */
class EdtInvokeWorker extends SwingWorker<Void, Void> {
   final Runnable owner;
   private final DocumentEx document;
   private final AbstractEditorPane editorPane;
   private final int mode;
   private final JFrame frame;

   EdtInvokeWorker(Runnable component, DocumentEx document, AbstractEditorPane editorPane, int mode, JFrame frame) {
      this.owner = component;
      this.document = document;
      this.editorPane = editorPane;
      this.mode = mode;
      this.frame = frame;
   }

   protected Void runOnEdt() {
      try {
         SwingUtilities.invokeAndWait(new SpellCheckTask(this, this.document, this.editorPane, this.mode, this.frame));
         return (Void)null;
      } catch (Throwable e) {
         // invokeAndWait failures, including InterruptedException and the
         // InvocationTargetException wrapping a task error, leave doInBackground unchecked, so
         // get() reports them as an ExecutionException.
         throw rethrowUnchecked(e);
      }
   }

   @Override
   protected Void doInBackground() {
      return this.runOnEdt();
   }

   // Rethrows any throwable without having to declare it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
