package tr.com.ixvivio.uyap.system.editor.common.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.ActionEvent;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;

/**
 * A window that shows a document with comments and then takes another one (Yeni here; Aç and a
 * recent document load through the same loadDocument) shows the new document alone: its comment
 * column holds no note of the previous document and is hidden while the new one has no comment.
 */
class CommentsAcrossDocumentsTest {

    @Test
    void aNewDocumentHidesThePreviousDocumentsComments() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            try {
                WPDocumentPanel writer = new WPDocumentPanel();
                writer.loadDocument(null);
                writer.getEditorPane().getDocument().insertString(0, "Birinci paragraf", null);
                writer.getEditorPane().addComment(1, 0, 7);
                EditorPane notes = writer.getSecondaryPane();
                notes.getDocument().insertString(notes.getCaretPosition(), "Not", null);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                writer.saveTo(out);

                WPDocumentPanel panel = new WPDocumentPanel();
                panel.loadDocument(new ByteArrayInputStream(out.toByteArray()), "/belgeler/yorumlu.udf");
                EditorPane column = panel.getSecondaryPane();
                assertTrue(column.isVisible(), "the opened document's comment shows");

                EditorPane main = panel.getEditorPane();
                main.getActionMap().get("new-action").actionPerformed(new ActionEvent(main, ActionEvent.ACTION_PERFORMED, "new-action"));
                assertEquals(0, panel.getEditorPane().getDocument().getLength(), "the new document is empty");
                assertEquals(0, column.getDocument().getLength(), "no note of the previous document");
                assertFalse(column.isVisible(), "no comment, no column");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }
}
