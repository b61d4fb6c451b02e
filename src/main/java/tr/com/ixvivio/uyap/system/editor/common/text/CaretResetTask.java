/*
 * Moves the caret to the start of the pane's text, but only when a document is set.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

class CaretResetTask implements Runnable {
    final EditorPane2 pane;

    CaretResetTask(EditorPane2 pane) {
        this.pane = pane;
    }

    public void run() {
        if (pane.getDocument() != null) {
            pane.setCaretPosition(0);
        }
   }
}
