/*
 * Keeps header and footer controls in step with the document shown in a view context. On each
 * resolveIndex call it reads whether that document has a header and a footer. It enables the given
 * action only when at least one of them exists, and passes each flag to the label update of the
 * matching insert action. Any of the three collaborators may be null and is then skipped.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.Action;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;

// Updates header/footer related actions from the current document state
class ActionStateUpdater implements ViewTypeListener
{
    private final Action enableAction;
    private final InsertHeaderAction firstStateListener;
    private final InsertFooterAction secondStateListener;
    final EditorPane2 editor;

    ActionStateUpdater(EditorPane2 editor, Action enableAction, InsertHeaderAction firstStateListener, InsertFooterAction secondStateListener)
    {
        this.editor = editor;
        this.enableAction = enableAction;
        this.firstStateListener = firstStateListener;
        this.secondStateListener = secondStateListener;
    }

    @Override
    public int resolveIndex(ViewContext ctx)
    {
        EditorComponent documentEditor = ctx.getContent();
        if (documentEditor != null)
        {
            DocumentEx document = (DocumentEx) documentEditor.getEditorPane().getDocument();
            boolean isHeaderOpen = document.hasHeader();
            boolean isFooterOpen = document.hasFooter();

            if (enableAction != null)
            {
                if (!isHeaderOpen && !isFooterOpen)
                    enableAction.setEnabled(false);
                else
                    enableAction.setEnabled(true);
            }
            if (firstStateListener != null)
                firstStateListener.updateLabel(isHeaderOpen);
            if (secondStateListener != null)
                secondStateListener.updateLabel(isFooterOpen);
        }
        // Returns 0 whether or not the context held a content editor.
        return 0;
    }
}
