/*
 * Deferred task that requests keyboard focus for the given editor pane when the event queue runs
 * it.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

class HeaderFocusRunnable implements Runnable {
    private final EditorPane2 editor;

    HeaderFocusRunnable(EditorPane2 editor) {
        this.editor = editor;
    }

    @Override
    public void run() {
        editor.requestFocus();
    }
}
