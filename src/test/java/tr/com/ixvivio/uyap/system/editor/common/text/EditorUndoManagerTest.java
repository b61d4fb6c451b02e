/*
 * Builds a document panel on the event thread, attaches one undo manager to its pane twice, types
 * a word and undoes once; the test passes only if that single undo empties the text, even with the
 * second attach.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.swing.SwingUtilities;
import javax.swing.text.Document;
import org.junit.jupiter.api.Test;
import tr.com.ixvivio.uyap.system.editor.common.gui.WPDocumentPanel;

/** The undo manager of several documents installed on a bare text pane, as a closing editor installs it. */
class EditorUndoManagerTest {

    @Test
    void aBarePaneAttachedTwiceUndoesItsTyping() throws Exception {
        // One-element array so the lambda run on the event thread can hand the text back to the
        // assertion after invokeAndWait returns.
        String[] text = new String[1];
        SwingUtilities.invokeAndWait(() -> {
            try {
                WPDocumentPanel panel = new WPDocumentPanel();
                panel.loadDocument(null);
                EditorPane pane = panel.getEditorPane();
                EditorUndoManager undo = new EditorUndoManager();
                undo.attach(pane);
                // The second attach on the same pane is the case under test.
                undo.attach(pane);
                Document doc = pane.getDocument();
                doc.insertString(0, "Merhaba", null);
                undo.undo();
                text[0] = doc.getText(0, doc.getLength());
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        // The trim ignores any whitespace the emptied document still holds, so only the typed word
        // counts.
        assertEquals("", text[0].trim());
    }
}
