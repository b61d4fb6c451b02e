package tr.com.ixvivio.uyap.system.editor.actions;

import tr.com.ixvivio.uyap.editor.document.DocumentEditor;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorUi;
import tr.com.ixvivio.uyap.system.editor.common.text.TextContext;
import tr.com.ixvivio.uyap.system.editor.common.text.TextHandler;

class EditorStateHandler implements TextHandler {
    EditorStateHandler() {
    }

    @Override
    public int handle(TextContext textContext) {
        DocumentEditor editor = textContext.getDocument();
        // The document must be an EditorUi or an EditorContext; otherwise ui stays null and the
        // next call throws NullPointerException.
        EditorUi ui = null;
        if (editor instanceof EditorUi)
            ui = (EditorUi) editor;
        else
        if (editor instanceof EditorContext)
            ui = ((EditorContext)editor).getEditorUi();
        ui.getSaveState().setEnabled(false);
        return 0;
    }
}
