/*
 * Two tests run editor actions by name from the context's action map and read back geometry or
 * attributes. The first opens a long paragraph through AutoSaveRecoveryTest's start-up helper,
 * runs increase-firstline-indent, then compares the screen x of offset 0 with that of the first
 * offset on a lower row. The second writes a one-item numbered list with LeftIndent 50, runs
 * decrease-leftIndent with the caret inside it and expects the left indent 36 points lower. Each
 * test disposes its frame on the event thread once it has read what it needs.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.io.File;
import java.nio.file.Files;
import javax.swing.SwingUtilities;
import javax.swing.text.StyleConstants;
import org.junit.jupiter.api.Test;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;

/**
 * The first-line indent (increase-firstline-indent, 35.4375 pt) moves the paragraph's first row:
 * it starts that indent to the right of the second row.
 */
class FirstLineIndentTest {

    @Test
    void theFirstRowStartsTheIndentRightOfTheSecond() throws Exception {
        String text = "Birinci paragrafin ilk satiri girintili olacak ve bu satir sayfanin sonuna kadar uzanip"
                + " ikinci bir satira tasacak kadar uzun yazildi, ikinci satir ise kenardan baslar.";
        EditorContext frame = AutoSaveRecoveryTest.openAtStart("girinti.udf", text);
        SwingUtilities.invokeAndWait(() -> frame.getActions().get("increase-firstline-indent")
                .actionPerformed(new ActionEvent(frame.getEditorPane(), ActionEvent.ACTION_PERFORMED, null)));
        // Gives the event thread a second free after the indent action before the row positions
        // are read.
        Thread.sleep(1000);
        Rectangle[] rows = new Rectangle[2];
        float[] scale = new float[1];
        SwingUtilities.invokeAndWait(() -> {
            EditorPane pane = frame.getEditorPane();
            try {
                // The scan stops at the first offset whose y is below offset 0's row; that offset
                // starts the second row, and rows[1] stays null until one is found.
                rows[0] = pane.modelToView(0);
                for (int i = 1; i < text.length() && rows[1] == null; i++)
                    if (pane.modelToView(i).y > rows[0].y)
                        rows[1] = pane.modelToView(i);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // The pane may be zoomed, so the expected pixel distance is the indent in points times
            // this scale.
            scale[0] = pane.getScale();
            ((Frame) frame).dispose();
        });
        // At scale 1 the rows must differ by 35 ± 1.5 pixels, a range that holds the 35.4375 pt
        // indent.
        assertEquals(35 * scale[0], rows[0].x - rows[1].x, 1.5, rows[0] + " " + rows[1]);
    }

    @Test
    void decreaseIndentMovesALevelOneNumberedItemLeft() throws Exception {
        // The content length of 10 covers "Liste bir\n", the whole text, so the one paragraph is
        // the list item.
        File file = AutoSaveRecoveryTest.udf(new File(Files.createTempDirectory("belgeler").toFile(), "liste.udf"), "Liste bir\n",
                "<paragraph resolver=\"default\" numbered=\"true\" numberType=\"NUMBER_TYPE_NUMBER_DOT\" level=\"1\" listId=\"1\""
                + " LeftIndent=\"50.0\"><content startOffset=\"0\" length=\"10\" /></paragraph>");
        EditorContext frame = AutoSaveRecoveryTest.shownAtStart("getNewWPInstance", file.getPath());
        float[] indent = new float[2];
        SwingUtilities.invokeAndWait(() -> {
            EditorPane pane = frame.getEditorPane();
            DocumentEx doc = (DocumentEx) pane.getDocument();
            // Offset 3 puts the caret inside the only paragraph, so the action applies to it.
            pane.setCaretPosition(3);
            indent[0] = StyleConstants.getLeftIndent(doc.getParagraphElement(0).getAttributes());
            frame.getActions().get("decrease-leftIndent")
                    .actionPerformed(new ActionEvent(pane, ActionEvent.ACTION_PERFORMED, null));
            indent[1] = StyleConstants.getLeftIndent(doc.getParagraphElement(0).getAttributes());
            ((Frame) frame).dispose();
        });
        // The indent is read before the action rather than assumed; from LeftIndent 50 the
        // expected result is 50 − 36 = 14.
        assertEquals(indent[0] - 36, indent[1], 0.01, "left indent before: " + indent[0]);
    }
}
