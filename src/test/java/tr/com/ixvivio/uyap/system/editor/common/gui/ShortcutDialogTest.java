package tr.com.ixvivio.uyap.system.editor.common.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.OutputStream;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;
import org.junit.jupiter.api.Test;
import tr.com.ixvivio.uyap.app.editor.api.Document2;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;

/**
 * The shortcut dialog (Kısayol Tanımlama) that opens an entry: when the entry's text document
 * ("Yazı") is still open it is brought to the front, and once it was closed the Yazı button gets
 * the focus.
 */
class ShortcutDialogTest {

    /** The entry's text document; counts how often it is brought to the front. */
    static class TextDocument implements Document2 {
        boolean closed;
        int activated;

        public void show() {
        }

        public JTextComponent getTextComponent() {
            return null;
        }

        public EditorPane getEditorPane() {
            return null;
        }

        public void activate() {
            activated++;
        }

        public boolean isClosed() {
            return closed;
        }

        public void saveTo(OutputStream out) {
        }

        public void addHandler(Object handler, Class eventClass) {
        }
    }

    @Test
    void openingAnEntryBringsItsOpenTextDocumentToTheFrontButNotAClosedOne() throws Exception {
        TextDocument open = new TextDocument();
        TextDocument closed = new TextDocument();
        closed.closed = true;
        SwingUtilities.invokeAndWait(() -> {
            ShortcutDialog2 dialog = new ShortcutDialog(new JFrame()).editDialog;
            dialog.document = open;
            dialog.loadTask.run();
            dialog.document = closed;
            dialog.loadTask.run();
            dialog.dispose();
        });
        assertEquals(1, open.activated, "the open document comes to the front");
        assertEquals(0, closed.activated, "a closed document is left alone");
    }
}
