/*
 * Runnable wrapping a single refreshLayout call on the document it was built with, so the call can
 * be queued and run later.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

class DocumentRefreshTask implements Runnable {
    final EditorPane2 editor;
    private final DocumentEx document;

    DocumentRefreshTask(final EditorPane2 editor, DocumentEx document) {
        this.editor = editor;
        this.document = document;
    }

    @Override
    public void run() {
        document.refreshLayout();
    }
}
