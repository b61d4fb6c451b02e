/*
 * Disables the action stored under "dss-save" in the editor pane's action map when run.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import javax.swing.Action;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;

class DisableSaveTask implements Runnable {
    private final EditorComponent editor;

    DisableSaveTask(EditorComponent editor) {
        this.editor = editor;
    }

    @Override
    public void run() {
        // If no action is registered under that key, get returns null and the next line throws a
        // NullPointerException.
        Action action = editor.getEditorPane().getActionMap().get("dss-save");
        action.setEnabled(false);
    }
}
