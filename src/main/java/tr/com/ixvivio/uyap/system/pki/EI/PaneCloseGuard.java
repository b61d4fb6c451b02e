/*
 * Registered by SignatureTemplateEditor for CloseAction, this listener answers every close request
 * by logging a warning and returning -1. It stores the editor but never reads it.
 */
package tr.com.ixvivio.uyap.system.pki.EI;

import tr.com.ixvivio.uyap.system.editor.common.text.ActionHandler;
import tr.com.ixvivio.uyap.system.editor.common.text.CaretListener2;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

class PaneCloseGuard implements CaretListener2 {

    final SignatureTemplateEditor outer;
     PaneCloseGuard(SignatureTemplateEditor signatureTemplateEditor) {

         outer = signatureTemplateEditor;
     }

    @Override
    public int handle(ActionHandler event) {
        EditorLogger.getLogger().warn("Closing the pane is avoided.");
        // -1 keeps the pane open
        return -1;
    }

}
