package tr.com.ixvivio.uyap.system.editor.common.text;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import javax.swing.SwingUtilities;
import javax.swing.text.Document;
import org.junit.jupiter.api.Test;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.DocumentEditorFrame;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditingDialogsTest;
import tr.com.ixvivio.uyap.system.editor.common.gui.WPDocumentPanel;
import tr.com.ixvivio.uyap.system.swing.wp.model.StyleAttributes;

/**
 * With spell checking on, the editor pane checks the word before a typed space with Zemberek
 * and marks it when it is not Turkish.
 */
class SpellCheckTest {

    private static boolean wrongMarked, rightMarked;

    @Test
    void aMisspelledWordIsMarkedWhenTheSpaceIsTyped() throws Exception {
        WPAppManager.spellCheckSettings.setProperty("SpellCheck", "true");
        WPDocumentPanel[] panel = new WPDocumentPanel[1];
        SwingUtilities.invokeAndWait(() -> {
            panel[0] = new WPDocumentPanel();
        });
        // the pane's key listeners are installed by a queued task
        SwingUtilities.invokeAndWait(() -> {
            try {
                EditorPane pane = panel[0].getEditorPane();
                Document doc = pane.getDocument();
                doc.insertString(0, "kitap kitapx", null);
                pane.setCaretPosition(5);
                typeSpace(pane);
                pane.setCaretPosition(doc.getLength());
                typeSpace(pane);
                DocumentEx d = (DocumentEx) doc;
                rightMarked = StyleAttributes.isMarked(d.getCharacterElement(1).getAttributes());
                wrongMarked = StyleAttributes.isMarked(d.getCharacterElement(doc.getLength() - 3).getAttributes());
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        assertTrue(wrongMarked, "kitapx is marked");
        assertFalse(rightMarked, "kitap is not marked");
    }

    @Test
    void aCorrectLastWordIsNotMarkedWhenAKeyIsReleasedInIt() throws Exception {
        WPAppManager.spellCheckSettings.setProperty("SpellCheck", "true");
        WPDocumentPanel[] panel = new WPDocumentPanel[1];
        SwingUtilities.invokeAndWait(() -> {
            panel[0] = new WPDocumentPanel();
        });
        boolean[] marked = new boolean[1];
        SwingUtilities.invokeAndWait(() -> {
            try {
                EditorPane pane = panel[0].getEditorPane();
                DocumentEx doc = (DocumentEx) pane.getDocument();
                doc.insertString(0, "kalem kitap", null);
                pane.setCaretPosition(8);
                KeyEvent release = new KeyEvent(pane, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_T, 't');
                for (KeyListener listener : pane.getKeyListeners())
                    listener.keyReleased(release);
                for (int i = 6; i < doc.getLength(); i++)
                    marked[0] |= StyleAttributes.isMarked(doc.getCharacterElement(i).getAttributes());
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        assertFalse(marked[0], "kitap is not marked");
    }

    @Test
    void tumunuDenetleMarksAMisspelledLastWordWithNothingAfterIt() throws Exception {
        DocumentEditorFrame[] frame = {EditingDialogsTest.shownFrame()};
        try {
            // the user is in the document: the button acts on the text component that had the focus last
            AutoSaveRecoveryTest.focusDocument(frame[0]);
            SwingUtilities.invokeAndWait(() -> {
                try {
                    frame[0].getEditorPane().getDocument().insertString(0, "Bu bir denemeee", null);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                // the Biçim ribbon's Tümünü Denetle button
                frame[0].ribbonMenuBuilder.formatBands.spellCheckButton.doActionClick();
            });
            // the check runs from a worker and marks the words on the event thread
            StringBuilder marks = new StringBuilder();
            for (int i = 0; i < 200 && marks.indexOf("x") < 0; i++) {
                Thread.sleep(100);
                SwingUtilities.invokeAndWait(() -> {
                    DocumentEx doc = (DocumentEx) frame[0].getEditorPane().getDocument();
                    marks.setLength(0);
                    for (int j = 0; j < doc.getLength(); j++)
                        marks.append(StyleAttributes.isMarked(doc.getCharacterElement(j).getAttributes()) ? 'x' : '.');
                });
            }
            // "Bu bir denemeee": only the last word, up to the document's end
            assertEquals(".......xxxxxxxx", marks.toString());
        } finally {
            SwingUtilities.invokeAndWait(() -> frame[0].dispose());
        }
    }

    /** The key listeners of the pane get the typed space, as AWT hands it to the focused pane. */
    private static void typeSpace(EditorPane pane) {
        KeyEvent space = new KeyEvent(pane, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, ' ');
        for (KeyListener listener : pane.getKeyListeners())
            listener.keyTyped(space);
    }
}
