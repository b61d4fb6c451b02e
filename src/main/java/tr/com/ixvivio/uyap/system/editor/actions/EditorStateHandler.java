/*
 * Disables the save action of the EditorWindow behind a context's component, which is either the
 * component itself or the window an EditorContext holds; the handler keeps no state and always
 * returns 0.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.text.ActionHandler;
import tr.com.ixvivio.uyap.system.editor.common.text.CaretListener2;

class EditorStateHandler implements CaretListener2 {
    EditorStateHandler() {
    }

    @Override
    public int handle(ActionHandler textContext) {
        EditorComponent editor = textContext.getComponent();
        // The document must be an EditorWindow or an EditorContext; otherwise ui stays null and the
        // next call throws NullPointerException.
        EditorWindow ui = null;
        // EditorWindow is tested first, so a component that is both types uses itself rather than
        // the window it holds.
        if (editor instanceof EditorWindow)
            ui = (EditorWindow) editor;
        else
        if (editor instanceof EditorContext)
            ui = ((EditorContext)editor).getEditorWindow();
        ui.getActions().get("save").setEnabled(false);
        return 0;
    }
}
