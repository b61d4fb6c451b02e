package tr.com.ixvivio.uyap.system.editor.common.update;

import java.awt.event.ActionEvent;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;

/**
 * Closes the updated editor frame through its "exit" action and shows the new editor in its place.
 */
class EditorWindowRestarter implements Runnable {
    final UpdateDownloader owner;

    private final ActionEvent restartAction;

    private final EditorComponent editor;

    EditorWindowRestarter(UpdateDownloader owner, ActionEvent restartAction, EditorComponent editor) {
        this.owner = owner;
        this.restartAction = restartAction;
        this.editor = editor;
    }

    public void run() {
        ((EditorContext) owner.owner.frame).getEditorActionMap().get("exit").actionPerformed(restartAction);
        editor.show();
    }
}
