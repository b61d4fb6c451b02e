package tr.com.ixvivio.uyap.system.editor.common.text;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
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
        WPAppManager.main(new String[] {"getNewWPInstance", numbered.getPath()});
        EditorContext frame = null;
        for (int i = 0; i < 300 && frame == null; i++) {
            Thread.sleep(100);
            for (Window w : Window.getWindows())
                if (w.isShowing() && w instanceof EditorContext)
                    frame = (EditorContext) w;
        }
        EditorContext editor = frame;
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
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            zip.putNextEntry(new ZipEntry("content.xml"));
            zip.write(("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><template format_id=\"1.8\">"
                    + "<content><![CDATA[" + text + "]]></content>"
                    + "<properties><pageFormat mediaType=\"1\" leftMargin=\"42.5\" rightMargin=\"42.5\" topMargin=\"42.5\" bottomMargin=\"42.5\" orientation=\"1\" /></properties><elements>"
                    + "<paragraph resolver=\"default\" level=\"1\" " + list + " listId=\"1\" LeftIndent=\"25.0\"><content startOffset=\"0\" length=\"10\" /></paragraph>"
                    + "<paragraph resolver=\"default\" level=\"1\" " + list + " listId=\"1\" LeftIndent=\"25.0\"><content startOffset=\"10\" length=\"10\" /></paragraph>"
                    + "</elements><styles><style name=\"default\" family=\"Dialog\" size=\"12\" /></styles></template>").getBytes("UTF-8"));
        }
        return file;
    }
}
