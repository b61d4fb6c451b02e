package tr.com.ixvivio.uyap.system.editor.common.gui;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static tr.com.ixvivio.uyap.system.editor.common.gui.EditingDialogsTest.button;
import static tr.com.ixvivio.uyap.system.editor.common.gui.EditingDialogsTest.showing;
import static tr.com.ixvivio.uyap.system.editor.common.gui.EditingDialogsTest.shownFrame;

import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.util.function.Consumer;
import javax.swing.SwingUtilities;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;
import org.junit.jupiter.api.Test;
import tr.com.ixvivio.uyap.system.editor.common.SelectionCaret;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;

/**
 * Biçim › Paragraf Özellikleri on a word selected in the first of two lines: İlk Satır 2 and Tamam
 * indent the word's paragraph; the dialog's fields taking the system selection over leave the
 * word's selection in place for the pane's followers.
 */
class ParagraphDialogTest {

    /** Opens the dialog from the ribbon with "satir" selected; the steps run in the shown dialog, one a turn. */
    private static void onTheSelectedWord(DialogStep... steps) throws Exception {
        onTheSelection(8, 13, doc -> { }, steps);
    }

    /** As onTheSelectedWord, on the range given, once the prepared lines are in place. */
    private static void onTheSelection(int start, int end, Consumer<StyledDocument> prepare, DialogStep... steps) throws Exception {
        DocumentEditorFrame frame = shownFrame();
        try {
            EditorPane pane = frame.getEditorPane();
            SwingUtilities.invokeAndWait(() -> {
                try {
                    pane.getDocument().insertString(0, "Birinci satir burada\nIkinci satir", null);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                prepare.accept((StyledDocument) pane.getDocument());
                pane.getCaret().setSelectionVisible(true);
                pane.select(start, end);
            });
            SwingUtilities.invokeLater(frame.ribbonMenuBuilder.formatBands.paragraphButton::doActionClick);
            ParagraphDialog dialog = (ParagraphDialog) showing(ParagraphDialog.class);
            for (DialogStep step : steps)
                SwingUtilities.invokeAndWait(() -> step.run(dialog, pane));
        } finally {
            SwingUtilities.invokeAndWait(frame::dispose);
        }
    }

    interface DialogStep {
        void run(ParagraphDialog dialog, EditorPane pane);
    }

    @Test
    void ilkSatirIndentsTheParagraphOfTheSelectedWord() throws Exception {
        onTheSelectedWord((dialog, pane) -> {
            dialog.firstLineIndentField.setText("2");
            button(dialog, "Tamam").doClick();
        }, (dialog, pane) -> {
            // the action goes on once the dialog's turn is over
            StyledDocument doc = (StyledDocument) pane.getDocument();
            // 2 cm, on the first paragraph and not on the word
            assertEquals(56.69f, StyleConstants.getFirstLineIndent(doc.getParagraphElement(10).getAttributes()), 0.01f);
            assertFalse(doc.getCharacterElement(10).getAttributes().isDefined(StyleConstants.FirstLineIndent));
            assertEquals(0f, StyleConstants.getFirstLineIndent(doc.getParagraphElement(25).getAttributes()));
        });
    }

    @Test
    void ilkSatirIndentsLinesWhoseLeftIndentsDiffer() throws Exception {
        onTheSelection(8, 28, doc -> {
            SimpleAttributeSet left = new SimpleAttributeSet();
            StyleConstants.setLeftIndent(left, 28.35f);
            doc.setParagraphAttributes(25, 1, left, false);
        }, (dialog, pane) -> {
            // the left indent field is left empty, as the lines differ
            dialog.firstLineIndentField.setText("2");
            SwingUtilities.invokeLater(button(dialog, "Tamam")::doClick);
        }, (dialog, pane) -> {
            StyledDocument doc = (StyledDocument) pane.getDocument();
            assertEquals(56.69f, StyleConstants.getFirstLineIndent(doc.getParagraphElement(10).getAttributes()), 0.01f);
            assertEquals(56.69f, StyleConstants.getFirstLineIndent(doc.getParagraphElement(25).getAttributes()), 0.01f);
        });
    }

    @Test
    void theWordStaysSelectedWhenAFieldsTextIsSelectedAndTamamApplies() throws Exception {
        onTheSelectedWord((dialog, pane) -> {
            // the user selects the field's 0 to type over it: as the field's caret does, its text
            // takes the system selection over (the word's owner hears of it on the next turn)
            Toolkit.getDefaultToolkit().getSystemSelection().setContents(new StringSelection(dialog.firstLineIndentField.getText()), null);
        }, (dialog, pane) -> {
            dialog.firstLineIndentField.setText("2");
            button(dialog, "Tamam").doClick();
        }, (dialog, pane) -> {
            // after Tamam the pane's font and alignment followers read the word's range
            assertArrayEquals(new int[] {8, 13}, ((SelectionCaret) pane.getCaret()).getEndpointIndexes());
        });
    }
}
