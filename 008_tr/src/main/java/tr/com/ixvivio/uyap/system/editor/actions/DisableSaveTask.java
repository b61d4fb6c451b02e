package tr.com.ixvivio.uyap.system.editor.actions;

import javax.swing.Action;

import tr.com.ixvivio.uyap.editor.document.DocumentEditor;

class DisableSaveTask implements Runnable {
    private final DocumentEditor editor;

    DisableSaveTask(DocumentEditor editor) {
        this.editor = editor;
    }

    @Override
    public void run() {
        // Expects "dss-save" in the action map; if it is absent, the next line throws.
        Action action = editor.getTextSettings().getActionMap().get("dss-save");
        action.setEnabled(false);
    }
}
