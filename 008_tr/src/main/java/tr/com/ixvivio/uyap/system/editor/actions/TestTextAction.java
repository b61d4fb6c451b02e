package tr.com.ixvivio.uyap.system.editor.actions;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import tr.com.ixvivio.uyap.editor.document.DocumentEditor;
import tr.com.ixvivio.uyap.system.editor.common.EditorException;
import tr.gov.zenrozo.system.logging.ErrorLogger;

class TestTextAction extends AbstractAction {
    private final DocumentEditor editor;

    TestTextAction(String name, DocumentEditor editor) {
        super(name);
        this.editor = editor;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        try {
            // Each action inserts the same two-line sample at the editor; an insert failure is
            // only logged.
            String text = "G.D.\nH\ufffdk\ufffdm :";
            editor.insertText(text);
        } catch (EditorException e) {
            ErrorLogger.logError(e);
        }
    }
}
