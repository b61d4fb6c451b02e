/*
 * Each test runs its whole scenario on the Swing event thread through invokeAndWait and builds a
 * fresh WPDocumentPanel. It then drives the panel's EditorPane the way Swing does, resolving key
 * strokes through the input map to actions, and checks the resulting document. The save tests go
 * through reopen, so their checks see only what the saved bytes keep. Checked exceptions inside
 * the lambdas are wrapped in RuntimeException because Runnable cannot throw them; invokeAndWait
 * rethrows any failure wrapped in InvocationTargetException, which fails the test.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import javax.swing.Action;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;
import tr.com.ixvivio.uyap.fonk.library.appconnector.EditorConnector;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.editor.common.text.ParagraphAttributesEvent;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeUtils;

/**
 * Editing jobs on the document panel the program builds: the keys of the kit's actions run in
 * the pane (the classic menu bar that shows them is hidden), Tab moves through a table's cells,
 * formatting and a barcode are kept by the saved UDF and come back when it is opened again.
 */
class EditingJobsTest {

    /** The action the pane runs for the key, as Swing looks it up when the key is pressed. */
    private static Action actionFor(EditorPane pane, int key, int modifiers) {
        // Two lookups: the input map turns the stroke into an action key, and the action map turns
        // that key into the Action; an unbound stroke or key gives null.
        return pane.getActionMap().get(pane.getInputMap().get(KeyStroke.getKeyStroke(key, modifiers)));
    }

    private static void press(EditorPane pane, int key, int modifiers) {
        // The action is called directly with a null command string, so an unbound key ends in a
        // NullPointerException and fails the test instead of being silently skipped.
        actionFor(pane, key, modifiers).actionPerformed(new ActionEvent(pane, ActionEvent.ACTION_PERFORMED, null));
    }

    /**
     * The panel is written to an in-memory buffer and those bytes are loaded into a second, new
     * panel, so the original panel is left as it was.
     */
    private static WPDocumentPanel reopen(WPDocumentPanel panel) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        panel.saveTo(out);
        WPDocumentPanel other = new WPDocumentPanel();
        other.loadDocument(new ByteArrayInputStream(out.toByteArray()));
        return other;
    }

    @Test
    void theKeysOfTheKitsActionsRunInThePane() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            WPDocumentPanel panel = new WPDocumentPanel();
            EditorPane pane = panel.getEditorPane();
            // Son Belgeler's Ctrl+Shift+O too, where Swing binds its orientation toggle
            for (String name : new String[] {"ctrl-save", "open-action", "document-print", "undo", "redo", "font-bold", "last-opened-docs"}) {
                // Each named action's own accelerator must lead back through the input map to the
                // very same instance; a stroke shadowed by another binding fails the identity
                // check, with the name as the message.
                Action action = pane.getActionMap().get(name);
                KeyStroke key = (KeyStroke) action.getValue(Action.ACCELERATOR_KEY);
                assertSame(action, pane.getActionMap().get(pane.getInputMap().get(key)), name);
            }
            try {
                pane.getDocument().insertString(0, "Merhaba dünya", null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // "Merhaba dünya" is 13 characters, so Ctrl+A must select offsets 0 through 12.
            press(pane, KeyEvent.VK_A, InputEvent.CTRL_DOWN_MASK);
            assertEquals("Merhaba dünya", pane.getSelectedText(), "Ctrl+A selects the text");
        });
    }

    @Test
    void boldAndAlignmentSurviveSaveAndReopen() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            try {
                WPDocumentPanel panel = new WPDocumentPanel();
                panel.loadDocument(null);
                EditorPane pane = panel.getEditorPane();
                pane.getDocument().insertString(0, "Merhaba dünya", null);
                // Offsets 0 to 7 cover exactly "Merhaba"; the space at 7 and "dünya" at 8 to 12
                // stay unselected.
                pane.select(0, 7);
                // The checks after reopening expect Ctrl+K to have made the selection bold.
                press(pane, KeyEvent.VK_K, InputEvent.CTRL_DOWN_MASK);
                // Alignment is run by its action-map name rather than a key, and acts on the
                // paragraph holding the selection.
                pane.getActionMap().get("center-justify").actionPerformed(new ActionEvent(pane, ActionEvent.ACTION_PERFORMED, null));

                StyledDocument doc = (StyledDocument) reopen(panel).getEditorPane().getDocument();
                // Offset 1 lies inside "Merhaba", while offset 10 is the "n" of "dünya" (d=8, ü=9,
                // n=10), outside the bold run.
                assertTrue(StyleConstants.isBold(doc.getCharacterElement(1).getAttributes()), "Merhaba is bold");
                assertTrue(!StyleConstants.isBold(doc.getCharacterElement(10).getAttributes()), "dünya is not");
                // The text is a single paragraph, so offset 1 finds the paragraph that was
                // centred.
                assertEquals(StyleConstants.ALIGN_CENTER, StyleConstants.getAlignment(doc.getParagraphElement(1).getAttributes()));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    @Test
    void clearFormatLeavesTheSelectionPlain() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            try {
                WPDocumentPanel panel = new WPDocumentPanel();
                panel.loadDocument(null);
                EditorPane pane = panel.getEditorPane();
                pane.getDocument().insertString(0, "Merhaba dünya", null);
                pane.select(0, 7);
                press(pane, KeyEvent.VK_K, InputEvent.CTRL_DOWN_MASK);
                // Ctrl+K and then Ctrl+T are applied so that clear-format has more than one
                // attribute to remove; the check covers both bold and italic.
                press(pane, KeyEvent.VK_T, InputEvent.CTRL_DOWN_MASK);
                // Giriş › Biçimlendirmeyi Temizle
                pane.getActionMap().get("clear-format").actionPerformed(new ActionEvent(pane, ActionEvent.ACTION_PERFORMED, null));

                // The check reads the same pane with no save, so only the action's effect on the
                // live document is tested.
                AttributeSet merhaba = ((StyledDocument) pane.getDocument()).getCharacterElement(1).getAttributes();
                assertTrue(!StyleConstants.isBold(merhaba) && !StyleConstants.isItalic(merhaba), "Merhaba is plain");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    @ParameterizedTest
    // the 11 digits the barcode dialog inserts, and 11 characters it takes, lowercase ones Code 39 refuses
    @ValueSource(strings = {"12345678901", "abcdefghijk"})
    void aBarcodeSurvivesSaveAndReopenAndLaysOut(String data) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            try {
                WPDocumentPanel panel = new WPDocumentPanel();
                panel.loadDocument(null);
                EditorPane pane = panel.getEditorPane();
                // "Barkod: " is 8 characters long, so the caret at 8 puts the barcode right after
                // the space.
                pane.getDocument().insertString(0, "Barkod: ", null);
                pane.setCaretPosition(8);
                pane.insertBarcode(data);

                EditorPane reopened = reopen(panel).getEditorPane();
                // The pane gets a size so its views have a width to lay out in before preferred
                // size and modelToView are asked for.
                reopened.setSize(600, 800);
                // The character element at 8 is the leaf that was inserted for the barcode, and it
                // must come back with its name and data after the reload.
                Element barcode = ((StyledDocument) reopened.getDocument()).getCharacterElement(8);
                assertEquals("barcode", barcode.getName());
                assertEquals(data, AttributeUtils.getBarcode(barcode.getAttributes()));
                assertTrue(reopened.getPreferredSize().height > 0);
                // Offset 9 is taken as the first position after the barcode, so the barcode
                // occupies the single position 8.
                assertNotNull(reopened.modelToView(9), "the text after the barcode is laid out");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    @Test
    void tabMovesToTheNextCellOfATable() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            try {
                WPDocumentPanel panel = new WPDocumentPanel();
                panel.loadDocument(null);
                EditorPane pane = panel.getEditorPane();
                DocumentEx doc = (DocumentEx) pane.getDocument();
                // "Tablo" fills offsets 0 to 4, and the table goes in at offset 6, past the text
                // and the break after it.
                doc.insertString(0, "Tablo", null);
                // one row of two cells, as the table grid of the ribbon inserts it
                doc.insertTable(6, "Sabit", 1, 2, new int[] {100, 100}, null, SimpleAttributeSet.EMPTY);
                // findAncestor climbs from the leaf at offset 6 to the enclosing element named
                // "cell", the table's first cell.
                Element first = DocumentEx.findAncestor(doc.getCharacterElement(6), "cell");
                pane.setCaretPosition(first.getStartOffset());
                press(pane, KeyEvent.VK_TAB, 0);
                Element cell = DocumentEx.findAncestor(doc.getCharacterElement(pane.getCaretPosition()), "cell");
                // The two cells are adjacent, so the second cell starts exactly where the first
                // ends.
                assertEquals(first.getEndOffset(), cell.getStartOffset(), "the caret is in the second cell");
                // Tab must move the caret and not insert text, so the first five characters are
                // still unchanged.
                assertEquals("Tablo", doc.getText(0, 5), "no tab character typed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    @Test
    void theFormatBarsListButtonsFollowTheCaretsList() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            try {
                WPDocumentPanel panel = new WPDocumentPanel();
                panel.loadDocument(null);
                EditorPane pane = panel.getEditorPane();
                // The bar is built on the pane, and only the two list toggles are added, so they
                // are the only buttons whose state is checked.
                TextFormatToolBar bar = new TextFormatToolBar(pane);
                ActionButton2 bulleted = bar.addToggleButton(TextFormatToolBar.FONT_BULLETED);
                ActionButton2 numbered = bar.addToggleButton(TextFormatToolBar.FONT_NUMBERED);
                pane.getDocument().insertString(0, "Madde", null);
                // Giriş › Madde İşaretleri on the line
                panel.getEditorActionMap().get("font-bulleted").actionPerformed(new ActionEvent(panel, ActionEvent.ACTION_PERFORMED, null));
                // the caret's paragraph, as the bar's paragraph resolver is given it
                Element paragraph = ((StyledDocument) pane.getDocument()).getParagraphElement(1);
                // The context's getWordProcessor and getListenerClass return null; the test
                // supplies only the paragraph as target and the event class.
                pane.dispatch(ParagraphAttributesEvent.class, new EditorContext() {
                    public EditorConnector getWordProcessor() { return null; }
                    public Object getTarget() { return paragraph; }
                    public Class getEventClass() { return ParagraphAttributesEvent.class; }
                    public Class getListenerClass() { return null; }
                });
                // Only the bulleted action was run on the line, so the bulleted button must be
                // down and the numbered one up.
                assertTrue(bulleted.isSelected(), "the bulleted button is down");
                assertFalse(numbered.isSelected(), "the numbered button is up");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }
}
