/*
 * Hands its stored document editor to EditorHelper.runDocumentTest when run, so the test can be
 * queued and run later.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import tr.com.ixvivio.uyap.editor.document.DocumentEditor;

class DocumentTestTask implements Runnable {
    private final DocumentEditor editor;

    DocumentTestTask(DocumentEditor editor) {
        this.editor = editor;
    }

    @Override
    public void run() {
        EditorHelper.runDocumentTest(editor);
    }
}
