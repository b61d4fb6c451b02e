package tr.com.ixvivio.uyap.system.editor.common.text;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import javax.swing.SwingUtilities;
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
        Thread.sleep(1000);
        Rectangle[] rows = new Rectangle[2];
        float[] scale = new float[1];
        SwingUtilities.invokeAndWait(() -> {
            EditorPane pane = frame.getEditorPane();
            try {
                rows[0] = pane.modelToView(0);
                for (int i = 1; i < text.length() && rows[1] == null; i++)
                    if (pane.modelToView(i).y > rows[0].y)
                        rows[1] = pane.modelToView(i);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            scale[0] = pane.getScale();
            ((Frame) frame).dispose();
        });
        assertEquals(35 * scale[0], rows[0].x - rows[1].x, 1.5, rows[0] + " " + rows[1]);
    }
}
