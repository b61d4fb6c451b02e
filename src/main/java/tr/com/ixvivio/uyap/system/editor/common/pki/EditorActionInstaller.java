package tr.com.ixvivio.uyap.system.editor.common.pki;

import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.text.TextAction;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.pki.certificates.ActionInstaller;
import tr.com.ixvivio.uyap.system.editor.common.text.ContextualTextAction;

class EditorActionInstaller implements ActionInstaller {

    private final EditorComponent editorContext;
    final SignaturesHolder holder;

    EditorActionInstaller(SignaturesHolder aHolder, EditorComponent anEditorContext) {
        this.holder = aHolder;
        this.editorContext = anEditorContext;
    }

    /**
     * Wraps the action in a ContextualTextAction bound to the editor context and registers the
     * wrapper under its NAME. The action must be a TextAction.
     */
    public Action install(ActionMap anActionMap, final Action anAction) {
        Action action = new ContextualTextAction(this.editorContext, (TextAction) anAction);
        anActionMap.put(action.getValue(Action.NAME), action);
        return action;
    }
}
