/*
 * Runnable wrapper that calls refresh on the DocumentEx given at construction, so a refresh can be
 * queued and run later.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

// Refreshes the document when run
class DocumentRefreshTaskA implements Runnable
{
    private final DocumentEx document;
    final EditorPane2 editor;

    DocumentRefreshTaskA(EditorPane2 editor, DocumentEx document)
    {
        this.editor = editor;
        this.document = document;
    }

    @Override
    public void run() {
        document.refresh();
    }
}
