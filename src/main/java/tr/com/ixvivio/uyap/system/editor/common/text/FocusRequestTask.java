/*
 * Runnable that requests keyboard focus for the given editor pane when run, so the request can be
 * queued.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

class FocusRequestTask implements Runnable {
    final EditorPane2 editor;
    FocusRequestTask(EditorPane2 editor) { this.editor = editor; }
    @Override
    public void run() {
        editor.requestFocus();
    }
}
