/*
 * Exercises the comment column of WPDocumentPanel over a document holding "Birinci paragraf". A
 * comment is added on a range of the main EditorPane, either by addComment or by the
 * comment-add-type1 action; its note goes into the secondary pane, whose CommentDocument gives
 * each note an element whose attributes carry a CommentItem with the commented range. The tests
 * cover the column appearing and going away, undo and redo, keeping comments through save and
 * reopen, and answering a note. Each test runs whole on the event thread, with checked exceptions
 * rethrown so they fail it.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.DefaultKeyboardFocusManager;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import javax.swing.Action;
import javax.swing.SwingUtilities;
import javax.swing.text.Element;
import org.junit.jupiter.api.Test;
import tr.com.ixvivio.uyap.system.editor.common.text.CommentDocument;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.editor.highlight.LayeredHighlightManager;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeUtils;
import tr.com.ixvivio.uyap.system.swing.wp.view.CommentItem;

/**
 * The comment column of the document panel: it sits on the document pane; a comment added on a
 * selection puts a note for that text in it, and deleting the comment takes the note away; the
 * comments are saved in the UDF package and come back when it is opened.
 */
class CommentColumnTest {

    @Test
    void aCommentShowsInTheColumnAndGoesWithItsDeletion() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            try {
                WPDocumentPanel panel = new WPDocumentPanel();
                panel.loadDocument(null);
                EditorPane main = panel.getEditorPane();
                main.getDocument().insertString(0, "Birinci paragraf", null);
                panel.setCommentMode(1);
                EditorPane column = panel.getSecondaryPane();
                // The column is expected to be placed inside the document pane, not beside it.
                assertSame(main, column.getParent(), "the column is a child of the document pane");

                // Comments type 1 over offsets 0 to 7, the word "Birinci". CommentItem's end
                // offset is the last commented character, so the item reads 0 to 6.
                main.addComment(1, 0, 7);
                // The note is typed at the column's caret, which is expected to sit in the new
                // comment's note.
                column.getDocument().insertString(column.getCaretPosition(), "Not", null);
                assertTrue(column.isVisible(), "the column shows while there are comments");
                // The caret stands after "Not", so the element one character before it is the
                // note's own.
                Element note = ((CommentDocument) column.getDocument()).getCommentElement(column.getCaretPosition() - 1);
                CommentItem item = AttributeUtils.getCommentItem(note.getAttributes());
                assertEquals(0, item.getStartOffset(), "the note is on the commented text");
                assertEquals(6, item.getEndOffset(), "the last commented character");
                // A note element ends with the newline that closes it, hence "Not\n".
                assertEquals("Not\n", column.getDocument().getText(note.getStartOffset(), note.getEndOffset() - note.getStartOffset()));

                main.select(2, 4);
                // A selection inside the commented range is enough for deleteSelectedComment to
                // find the comment.
                main.deleteSelectedComment();
                assertEquals(0, column.getDocument().getLength(), "the note went with the comment");
                assertTrue(!column.isVisible(), "no comment, no column");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    @Test
    void undoTakesTheCommentAwayAndRedoBringsItBack() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            try {
                WPDocumentPanel panel = new WPDocumentPanel();
                panel.loadDocument(null);
                EditorPane main = panel.getEditorPane();
                main.getDocument().insertString(0, "Birinci paragraf", null);
                // Discarding the earlier edits leaves the comment as the only edit that undo can
                // take back; otherwise undo could also remove the inserted text.
                panel.getUndoManager().discardAllEdits();
                main.addComment(1, 0, 7);
                EditorPane column = panel.getSecondaryPane();

                panel.getUndoManager().undo();
                // Each comment is kept as a layered highlight on the main pane, so the count of
                // highlights shows whether the comment is there.
                assertEquals(0, ((LayeredHighlightManager) main.getHighlighter()).getLayeredHighlights().size(), "no comment on the text");
                assertEquals(0, column.getDocument().getLength(), "no note in the column");
                panel.getUndoManager().redo();
                assertEquals(1, ((LayeredHighlightManager) main.getHighlighter()).getLayeredHighlights().size(), "the comment is back");
                // After redo the note is back at the column's start and still covers the text from
                // offset 0.
                assertEquals(0, AttributeUtils.getCommentItem(((CommentDocument) column.getDocument()).getCommentElement(0).getAttributes()).getStartOffset());
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    @Test
    void aCommentOutlivesSaveAndReopen() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            try {
                WPDocumentPanel panel = new WPDocumentPanel();
                panel.loadDocument(null);
                panel.getEditorPane().getDocument().insertString(0, "Birinci paragraf", null);
                // Comments "paragraf", offsets 8 to 16, which comes back as 8 to 15 because the
                // end is the last character.
                panel.getEditorPane().addComment(1, 8, 16);
                EditorPane column = panel.getSecondaryPane();
                column.getDocument().insertString(column.getCaretPosition(), "Not", null);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                panel.saveTo(out);

                WPDocumentPanel other = new WPDocumentPanel();
                other.loadDocument(new ByteArrayInputStream(out.toByteArray()));
                EditorPane notes = other.getSecondaryPane();
                Element note = ((CommentDocument) notes.getDocument()).getCommentElement(0);
                CommentItem item = AttributeUtils.getCommentItem(note.getAttributes());
                assertEquals(8, item.getStartOffset(), "the comment is on the same text");
                assertEquals(15, item.getEndOffset());
                // Reading one character past getLength includes the final newline that every Swing
                // document holds, giving "Not\n".
                assertEquals("Not\n", notes.getDocument().getText(0, notes.getDocument().getLength() + 1));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    @Test
    void aSelectedWordIsCommentedAndItsNoteAnsweredFromTheColumn() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            KeyboardFocusManager focus = KeyboardFocusManager.getCurrentKeyboardFocusManager();
            try {
                WPDocumentPanel panel = new WPDocumentPanel();
                panel.loadDocument(null);
                EditorPane main = panel.getEditorPane();
                main.getDocument().insertString(0, "Birinci paragraf", null);
                main.select(0, 7);
                Action add = main.getActionMap().get("comment-add-type1");
                // With "Birinci" selected, the action comments the selection, the same as
                // addComment over 0 to 7.
                add.actionPerformed(new ActionEvent(main, ActionEvent.ACTION_PERFORMED, "comment-add-type1"));
                EditorPane column = panel.getSecondaryPane();
                column.getDocument().insertString(column.getCaretPosition(), "Not", null);
                CommentItem item = AttributeUtils.getCommentItem(((CommentDocument) column.getDocument()).getCommentElement(0).getAttributes());
                assertEquals(0, item.getStartOffset(), "the comment is on the selected word");
                assertEquals(6, item.getEndOffset());

                // with the focus in the note, the same action answers it
                column.setCaretPosition(1);
                // The action looks at the permanent focus owner; a focus manager reporting the
                // column makes it answer the note under the caret instead of adding a comment.
                KeyboardFocusManager.setCurrentKeyboardFocusManager(new DefaultKeyboardFocusManager() {
                    @Override
                    public Component getPermanentFocusOwner() {
                        return column;
                    }
                });
                add.actionPerformed(new ActionEvent(column, ActionEvent.ACTION_PERFORMED, "comment-add-type1"));
                // The focus manager is process-wide, so it is put back at once and again in
                // finally.
                KeyboardFocusManager.setCurrentKeyboardFocusManager(focus);
                column.getDocument().insertString(column.getCaretPosition(), "Cevap", null);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                panel.saveTo(out);

                WPDocumentPanel other = new WPDocumentPanel();
                other.loadDocument(new ByteArrayInputStream(out.toByteArray()));
                EditorPane notes = other.getSecondaryPane();
                // The answer follows the note on its own line in the reopened column.
                assertEquals("Not\nCevap\n", notes.getDocument().getText(0, notes.getDocument().getLength() + 1), "the answer is under the note");
                CommentDocument reopened = (CommentDocument) notes.getDocument();
                // The last character belongs to the answer, whose CommentItem covers the same text
                // as the note.
                item = AttributeUtils.getCommentItem(reopened.getCommentElement(notes.getDocument().getLength() - 1).getAttributes());
                assertEquals(0, item.getStartOffset(), "the answer is on the note's text");
                assertEquals(6, item.getEndOffset());
            } catch (Exception e) {
                throw new RuntimeException(e);
            } finally {
                // Restoring here also covers a failed assertion, so no later test runs with the
                // replaced focus manager.
                KeyboardFocusManager.setCurrentKeyboardFocusManager(focus);
            }
        });
    }
}
