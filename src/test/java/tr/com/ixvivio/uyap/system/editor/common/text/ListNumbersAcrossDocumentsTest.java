package tr.com.ixvivio.uyap.system.editor.common.text;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;

/**
 * girinti.udf (a numbered list of two items) opened at the program's start, then in the same window (as Dosya › Aç
 * opens, EditorWindow.openFile) a document whose bullet list has the same list id, then girinti.udf again: its
 * numbers are painted as at first ("1." "2."), the bullets of the document before no longer counted.
 */
class ListNumbersAcrossDocumentsTest {

    @Test
    void aReopenedListIsNumberedFromOne() throws Exception {
        File dir = Files.createTempDirectory("belgeler").toFile();
        File numbered = udf(new File(dir, "girinti.udf"), "Liste bir\nListe iki\n",
                "numbered=\"true\" numberType=\"NUMBER_TYPE_NUMBER_DOT\" level1Type=\"NUMBER_TYPE_NUMBER_DOT\"");
        File bullets = udf(new File(dir, "madde.udf"), "Madde bir\nMadde iki\n",
                "bulleted=\"true\" bulletType=\"BULLET_TYPE_ELLIPSE\"");
        EditorContext editor = AutoSaveRecoveryTest.shownAtStart("getNewWPInstance", numbered.getPath());
        int[][] numbers = new int[2][];
        SwingUtilities.invokeAndWait(() -> numbers[0] = markers(editor));
        SwingUtilities.invokeAndWait(() -> editor.getEditorWindow().openFile(bullets));
        SwingUtilities.invokeAndWait(() -> editor.getEditorWindow().openFile(numbered));
        SwingUtilities.invokeAndWait(() -> {
            numbers[1] = markers(editor);
            ((Frame) editor).dispose();
        });
        assertTrue(Arrays.equals(numbers[0], numbers[1]), "the list's markers are painted as when it was first opened");
    }

    /** The pixels left of the two items' text, where their numbers are painted. */
    private static int[] markers(EditorContext editor) {
        try {
            EditorPane pane = editor.getEditorPane();
            ((Frame) editor).validate();
            Rectangle first = pane.modelToView(0), second = pane.modelToView(10);
            BufferedImage image = new BufferedImage(pane.getWidth(), pane.getHeight(), BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            pane.paint(g);
            g.dispose();
            int x = Math.max(0, first.x - 40);
            return image.getRGB(x, first.y, first.x - 2 - x, second.y + second.height - first.y, null, 0, first.x - 2 - x);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static File udf(File file, String text, String list) throws Exception {
        return AutoSaveRecoveryTest.udf(file, text,
                "<paragraph resolver=\"default\" level=\"1\" " + list + " listId=\"1\" LeftIndent=\"25.0\"><content startOffset=\"0\" length=\"10\" /></paragraph>"
                + "<paragraph resolver=\"default\" level=\"1\" " + list + " listId=\"1\" LeftIndent=\"25.0\"><content startOffset=\"10\" length=\"10\" /></paragraph>");
    }
}
