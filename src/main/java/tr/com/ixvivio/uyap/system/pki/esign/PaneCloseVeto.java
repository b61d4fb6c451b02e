package tr.com.ixvivio.uyap.system.pki.esign;

import tr.com.ixvivio.uyap.system.editor.common.text.ViewContext;
import tr.com.ixvivio.uyap.system.editor.common.text.ViewTypeListener;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Vetoes requests to close the pane of its editor panel.
 */
class PaneCloseVeto implements ViewTypeListener {
    final EditorFieldPanel owner;


    /**
     * Creates an instance of #PaneCloseVeto for given editor panel.
     */
    PaneCloseVeto(EditorFieldPanel owner) {
        super();
        this.owner = owner;
    }

    /**
     * Returns -1 to the caller to veto the close request.
     */
    @Override
    public int resolveIndex(ViewContext context) {
        // Logged at warn level so every refused close shows in the log; the refusal itself comes
        // from the return value.
        EditorLogger.getLogger().warn("Closing the pane is avoided.");

        return -1;
    }
}
