/*
 * A Runnable that, when run, asks the document editor's pane for keyboard focus through
 * requestFocus.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

class FocusRequester2 implements Runnable
{
    final WPDocumentPanel panel;
    private final DocumentEditorFrame docEditor;
    
    FocusRequester2(final WPDocumentPanel panel, final DocumentEditorFrame docEditor) {
        this.panel = panel;
        this.docEditor = docEditor;
    }
    
    @Override
    public void run() {
        this.docEditor.getEditorPane().requestFocus();
    }
}
