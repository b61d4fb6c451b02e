/*
 * Runnable that calls refresh on the DocumentEx it was built with, wrapping a document refresh for
 * code that takes a Runnable.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

class DocumentFlushTask implements Runnable {

    final EditorPane2 editor;
    private final DocumentEx document;

    DocumentFlushTask(EditorPane2 editorPane2, DocumentEx documentEx) {
        this.editor = editorPane2;
        this.document = documentEx;
    }

    @Override
    public void run() {
        this.document.refresh();
    }
}
