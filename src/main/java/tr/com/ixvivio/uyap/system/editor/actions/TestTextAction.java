/*
 * A Swing action, labelled with the name it is given, that inserts a fixed sample text into the
 * editor's pane each time it fires.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.text.BadLocationException;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.gov.zenrozo.system.logging.ErrorLogger;

class TestTextAction extends AbstractAction {
    private final EditorComponent editor;

    /**
     * AbstractAction stores the name as the action's NAME value, which menus and buttons show as
     * their label.
     */
    TestTextAction(String name, EditorComponent editor) {
        super(name);
        this.editor = editor;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        try {
            // Each action inserts the same two-line sample at the editor; an insert failure is
            // only logged.
            String text = "G.D.\nH\ufffdk\ufffdm :";
            // Only IllegalStateException is caught, so any other exception leaves the method.
            editor.getEditorPane().insertText(text);
        } catch (IllegalStateException e) {
            ErrorLogger.logError(e);
        }
    }
}
