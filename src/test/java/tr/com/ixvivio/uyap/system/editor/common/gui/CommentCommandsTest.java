/*
 * Drives the editor window's comment commands by name through the pane's action map and checks
 * their effect on the notes pane, on painted pixels and on a saved and reloaded copy. Each test
 * hands inWindow a series of steps, and every step receives the frame and the main pane. The first
 * step types the text and sets up comments and focus, and the later steps run the actions and
 * assert. typeOfNote reads a comment's type back from a child element of the notes document's
 * root.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static tr.com.ixvivio.uyap.system.editor.common.gui.WindowJobsTest.inWindow;
import static tr.com.ixvivio.uyap.system.editor.common.gui.WindowJobsTest.type;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import javax.swing.text.Element;
import org.junit.jupiter.api.Test;
import tr.com.ixvivio.uyap.system.editor.common.text.CommentDocument;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeUtils;
import tr.com.ixvivio.uyap.system.swing.wp.model.StyleAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.view.CommentItem;

/**
 * The comment commands in the editor's window: Türünü Değiştir from the text and from a note, and a
 * comment's highlight over the selected word.
 */
class CommentCommandsTest {

    /**
     * ActionMap.get returns null for a name that is not bound, so a mistyped action name fails
     * here with a NullPointerException; the event's source is the pane and its command is null.
     */
    private static void run(EditorPane pane, String action) {
        pane.getActionMap().get(action).actionPerformed(new ActionEvent(pane, ActionEvent.ACTION_PERFORMED, null));
    }

    /**
     * Takes the child at index of the notes document's root element and returns the type of the
     * CommentItem kept in that child's attributes.
     */
    private static int typeOfNote(EditorPane notes, int index) {
        return AttributeUtils.getCommentItem(notes.getDocument().getDefaultRootElement().getElement(index).getAttributes()).getType();
    }

    @Test
    void turunuDegistirWithTheCaretOutsideTheCommentsChangesNothing() throws Exception {
        inWindow((frame, pane) -> {
            type(pane);
            pane.addComment(1, 18, 24);
            pane.requestFocusInWindow();
        }, (frame, pane) -> {
            // Offset 10 lies before the comment's range 18 to 24, so the switch runs with the
            // caret outside every comment; note 0 must still report type 1.
            pane.setCaretPosition(10);
            run(pane, "changeCommentType-switch");
            assertEquals(1, typeOfNote(frame.getEditorWindow().getSecondaryPane(), 0));
        });
    }

    @Test
    void turunuDegistirInANoteSwitchesThatNotesComment() throws Exception {
        inWindow((frame, pane) -> {
            type(pane);
            // Two type 1 comments, over offsets 0 to 7 and 18 to 24; the text's caret at 3 sits
            // inside the first one.
            pane.addComment(1, 0, 7);
            pane.addComment(1, 18, 24);
            // the text's caret is in the first comment; Sonraki goes from the first note to the second
            pane.setCaretPosition(3);
            EditorPane notes = frame.getEditorWindow().getSecondaryPane();
            notes.setCaretPosition(0);
            notes.requestFocusInWindow();
        }, (frame, pane) -> {
            EditorPane notes = frame.getEditorWindow().getSecondaryPane();
            run(notes, "comment-next");
            run(notes, "changeCommentType-switch");
            // Only the note the notes caret was moved to changes: its type 1 becomes 2, while note
            // 0, whose comment holds the text's caret, keeps 1.
            assertEquals(2, typeOfNote(notes, 1), "the note's comment");
            assertEquals(1, typeOfNote(notes, 0), "the comment under the text's caret");
        });
    }

    @Test
    void aCommentsHighlightCoversTheLastLetterOfTheWordAndReopensSo() throws Exception {
        inWindow((frame, pane) -> {
            type(pane);
            pane.requestFocusInWindow();
        }, (frame, pane) -> {
            // The selection is drawn even without focus, so the painted image shows the same state
            // as a user would see.
            pane.getCaret().setSelectionVisible(true);
            pane.select(18, 24);
            run(pane, "comment-add-type1");
        }, (frame, pane) -> {
            // The pane is painted into an off-screen RGB image so single pixels can be compared.
            BufferedImage image = new BufferedImage(pane.getWidth(), pane.getHeight(), BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            pane.paint(g);
            g.dispose();
            // The boxes of offsets 22, 23 and 24 give the "c", the final "i" and the place just
            // after the word; the midpoint of two neighbouring x values is the middle of a
            // letter's cell, sampled one pixel below its top.
            Rectangle c = pane.modelToView(22), i = pane.modelToView(23), after = pane.modelToView(24);
            // above the letters, the last letter "i" of "Ikinci" is on the highlight as its "c" is
            assertEquals(image.getRGB((c.x + i.x) / 2, c.y + 1), image.getRGB((i.x + after.x) / 2, i.y + 1));
            // Three pixels into the text after offset 24 must have another colour, so the
            // highlight stops at the word's end.
            assertNotEquals(image.getRGB((c.x + i.x) / 2, c.y + 1), image.getRGB(after.x + 3, after.y + 1), "the text after the word");

            ByteArrayOutputStream out = new ByteArrayOutputStream();
            frame.saveTo(out);
            // The saved bytes are loaded into a fresh panel, so the offsets below come from the
            // file and not from the live window.
            WPDocumentPanel other = new WPDocumentPanel();
            other.loadDocument(new ByteArrayInputStream(out.toByteArray()));
            Element note = ((CommentDocument) other.getSecondaryPane().getDocument()).getCommentElement(0);
            CommentItem item = AttributeUtils.getCommentItem(note.getAttributes());
            // The word selected at 18 to 24 has six letters at 18 to 23: the item keeps 23, the
            // last letter, as its end, while the element's end offset 24 is exclusive.
            assertEquals(18, item.getStartOffset());
            assertEquals(23, item.getEndOffset(), "the last commented letter");
            assertEquals(24, StyleAttributes.getComponent(note.getAttributes()).getEndOffset(), "its highlight paints through that letter");
        });
    }
}
