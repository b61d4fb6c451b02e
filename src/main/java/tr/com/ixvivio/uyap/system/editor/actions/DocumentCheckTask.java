/*
 * Hands its stored document editor to EditorHelper.runDocumentCheck when run, so the check can be
 * queued and run later.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import tr.com.ixvivio.uyap.editor.document.DocumentEditor;

class DocumentCheckTask implements Runnable {
    private final DocumentEditor editor;

    DocumentCheckTask(DocumentEditor editor) {
        this.editor = editor;
    }

    @Override
    public void run() {
        EditorHelper.runDocumentCheck(editor);
    }
}
