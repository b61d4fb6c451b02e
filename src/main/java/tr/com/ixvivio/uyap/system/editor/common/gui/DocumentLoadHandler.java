/*
 * When an edit event carries a document, the handler adds the status bar as that document's
 * listener. It then refreshes the bar at once, so the bar follows a newly set document without
 * waiting for that document's next change.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.editor.common.text.ActionHandler;
import tr.com.ixvivio.uyap.system.editor.common.text.CaretListener2;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;

class DocumentLoadHandler implements CaretListener2
{
    final DocumentEditorFrame owner;
    private final InputStatusBar statusBar;
    
    DocumentLoadHandler(final DocumentEditorFrame owner, final InputStatusBar statusBar) {
        this.owner = owner;
        this.statusBar = statusBar;
    }
    
    @Override
    public int handle(final ActionHandler triggeredBy) {
        ((DocumentEx)triggeredBy.getValue()).addListener(this.statusBar);
        this.statusBar.refreshStatus();
        return 0;
    }
}
