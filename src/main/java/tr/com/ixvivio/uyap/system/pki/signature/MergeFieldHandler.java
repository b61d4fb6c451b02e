package tr.com.ixvivio.uyap.system.pki.signature;

import tr.com.ixvivio.uyap.system.editor.common.text.ActionHandler;
import tr.com.ixvivio.uyap.system.editor.common.text.CaretListener2;
import tr.com.ixvivio.uyap.system.editor.view.panel.EditorPanel;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Registered by MergeFieldEditor for the close action: vetoes every request to close the
 * editor's pane and logs a warning each time.
 */
class MergeFieldHandler implements CaretListener2 {

    /** The editor whose pane is kept open (a MergeFieldEditor). */
    final EditorPanel editor;

    MergeFieldHandler(EditorPanel editor) {
        this.editor = editor;
    }

    @Override
    public int handle(ActionHandler event) {
        EditorLogger.getLogger().warn("Closing the pane is avoided.");
        // -1 keeps the pane open
        return -1;
    }
}
