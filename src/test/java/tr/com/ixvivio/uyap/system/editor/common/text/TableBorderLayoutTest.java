package tr.com.ixvivio.uyap.system.editor.common.text;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.zip.ZipInputStream;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;

/**
 * A 2x2 table as Tablo Kenarlıkları › Kutu and Tablo Ekle save it, opened as the program's start opens a file: the
 * table's view draws its "borderTable" box, and its column layout (widthType, columnSpans) is read back and saved
 * again.
 */
class TableBorderLayoutTest {

    private static final String CELL = "<cell width=\"100\"><paragraph><content startOffset=\"%d\" length=\"3\" /></paragraph></cell>";

    private static EditorContext open(String tableAttributes) throws Exception {
        File file = AutoSaveRecoveryTest.udf(new File(Files.createTempDirectory("belgeler").toFile(), "tablo.udf"), "A1\nB1\nA2\nB2\n\n",
                "<table " + tableAttributes + "><row rowName=\"row1\">" + String.format(CELL, 0) + String.format(CELL, 3) + "</row>"
                + "<row rowName=\"row2\">" + String.format(CELL, 6) + String.format(CELL, 9) + "</row></table>"
                + "<paragraph resolver=\"default\"><content startOffset=\"12\" length=\"1\" /></paragraph>");
        return AutoSaveRecoveryTest.shownAtStart("getNewWPInstance", file.getPath());
    }

    @Test
    void kutuDrawsTheTablesOuterBox() throws Exception {
        EditorContext editor = open("columnCount=\"2\" border=\"borderTable\" borderStyle=\"borderStyle-plain\" borderWidth=\"2.0\" borderColor=\"-16777216\"");
        Thread.sleep(500);
        int[] black = new int[1];
        SwingUtilities.invokeAndWait(() -> {
            try {
                javax.swing.JEditorPane pane = editor.getEditorPane();
                Rectangle a1 = pane.modelToView2D(0).getBounds();
                BufferedImage image = new BufferedImage(pane.getWidth(), pane.getHeight(), BufferedImage.TYPE_INT_RGB);
                Graphics2D g = image.createGraphics();
                g.setClip(0, 0, image.getWidth(), image.getHeight());
                pane.paint(g);
                g.dispose();
                // the column of blank cell space right of "A1", across the table's top edge
                for (int y = Math.max(0, a1.y - 10); y < a1.y + a1.height; y++)
                    if (image.getRGB(a1.x + 60, y) == Color.BLACK.getRGB())
                        black[0]++;
            } catch (Exception e) {
                throw new RuntimeException(e);
            } finally {
                ((Frame) editor).dispose();
            }
        });
        assertTrue(black[0] > 0, "the table's top line is drawn in its border colour");
    }

    @Test
    void columnLayoutSurvivesOpenAndSave() throws Exception {
        EditorContext editor = open("widthType=\"Sabit\" columnCount=\"2\" columnSpans=\"100,100\" border=\"borderCell\"");
        String[] saved = new String[1];
        SwingUtilities.invokeAndWait(() -> {
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                editor.getEditorWindow().saveTo(out);
                try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(out.toByteArray()))) {
                    while (!"content.xml".equals(zip.getNextEntry().getName()))
                        ;
                    saved[0] = new String(zip.readAllBytes(), "UTF-8");
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            } finally {
                ((Frame) editor).dispose();
            }
        });
        assertTrue(saved[0].contains("widthType=\"Sabit\"") && saved[0].contains("columnSpans=\"100,100\""), saved[0]);
    }
}
