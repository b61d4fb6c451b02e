package tr.com.ixvivio.uyap.system.editor.actions;

import tr.com.ixvivio.uyap.editor.document.DocumentEditor;
import tr.com.ixvivio.uyap.system.editor.common.text.TextContext;
import tr.com.ixvivio.uyap.system.editor.common.text.TextHandler;

class ApplyHandler implements TextHandler {
    ApplyHandler() {
    }

    /**
     * Refreshes paragraph settings of the context's document and always returns 0.
     */
    @Override
    public int handle(TextContext textContext) {
        DocumentEditor editor = textContext.getDocument();
        EditorHelper.updateParagraphSettings(editor);
        return 0;
    }
}
