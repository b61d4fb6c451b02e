package tr.com.ixvivio.uyap.system.swing.wp.prof.test;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JEditorPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * Action to insert a fixed test text into the editor.
 */
class InsertTextAction extends AbstractAction {

    final TestEditorPane pane;

    /**
     * Constructs new action.
     */
    InsertTextAction(TestEditorPane test, String name) {
        super(name);
        pane = test;
    }
    /**
     * Inserts text.
     */
    public void actionPerformed(ActionEvent e) {
        JEditorPane editor = pane.getEditor();
        Document doc = editor.getDocument();
        try {
            // Inserts before the last character: length 10 gives offset 9. An empty document gives
            // 0.
            int pos = Math.max(0, doc.getLength() - 1);
            doc.insertString(pos, "string 123  45 ", null);
        } catch (BadLocationException ex) {
            ErrorLogger.logError(ex);
        }
    }

}
