/*
 * Runnable that calls refresh on the document given at construction, so the refresh can be handed
 * to anything that runs a Runnable.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

class DocumentRefreshTask
    implements Runnable
{

    @Override
    public void run()
    {
        document.refresh();
    }

    DocumentRefreshTask(EditorPane editorPane, DocumentEx document)
    {
        this.editor = editorPane;
        this.document = document;
    }

    private final DocumentEx document;
    final EditorPane editor;
}
