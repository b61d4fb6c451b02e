/*
 * Writes a 100×40 PNG to a temp file, opens a visible editor frame, fills it with twenty short
 * paragraphs and a last word, then hands a hand-built drop of the file to a FileDropListener on
 * the pane. The document text is read before and after the drop. The test checks that the number
 * of newlines is unchanged and that the character element at the former caret offset is named
 * "image". The frame is disposed and the file deleted in the finally block even when a step
 * throws.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;
import javax.imageio.ImageIO;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.text.Document;
import org.junit.jupiter.api.Test;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.DocumentEditorFrame;

/**
 * A picture file dropped on the editor's page goes in at the caret; it starts a new line only when
 * it does not fit on the caret's line.
 */
class FileDropTest {

    /** A drop of the file, as the system's drag and drop gives it. */
    private static DropTargetDropEvent dropOf(File file) {
        // The event needs a real drop target context, so one is made on a throwaway JPanel;
        // ACTION_COPY serves both as the drop action and as the source actions.
        return new DropTargetDropEvent(new DropTarget(new JPanel(), null).getDropTargetContext(), new Point(),
                DnDConstants.ACTION_COPY, DnDConstants.ACTION_COPY) {
            // acceptDrop does nothing here, as there is no native drag behind this event.
            @Override
            public void acceptDrop(int dropAction) {
            }

            @Override
            public Transferable getTransferable() {
                // The transferable offers only the Java file-list flavour and returns a list
                // holding just the picture file, whatever flavour is asked for.
                return new Transferable() {
                    public DataFlavor[] getTransferDataFlavors() {
                        return new DataFlavor[] {DataFlavor.javaFileListFlavor};
                    }

                    public boolean isDataFlavorSupported(DataFlavor flavor) {
                        return DataFlavor.javaFileListFlavor.equals(flavor);
                    }

                    public Object getTransferData(DataFlavor flavor) {
                        return List.of(file);
                    }
                };
            }
        };
    }

    @Test
    void aSmallPictureDroppedAtTheEndOfAShortLineStaysOnThatLine() throws Exception {
        File picture = File.createTempFile("resim", ".png");
        ImageIO.write(new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB), "png", picture);
        // The application manager's instance is created first, off the event thread, before the
        // frame is built.
        WPAppManager.getInstance();
        DocumentEditorFrame[] frame = new DocumentEditorFrame[1];
        SwingUtilities.invokeAndWait(() -> {
            frame[0] = new DocumentEditorFrame();
            frame[0].setVisible(true);
        });
        // text[0] holds the document before the drop and text[1] after it; image[0] tells whether
        // the picture landed at the caret.
        String[] text = new String[2];
        boolean[] image = new boolean[1];
        try {
            // twenty short paragraphs: the caret stands some 500 characters in, but only a few
            // words into its line
            SwingUtilities.invokeAndWait(() -> {
                try {
                    EditorPane pane = frame[0].getEditorPane();
                    StringBuilder lines = new StringBuilder();
                    for (int i = 1; i <= 20; i++)
                        lines.append("Satır ").append(i).append(": kısa bir cümle.\n");
                    lines.append("Son");
                    pane.getDocument().insertString(0, lines.toString(), null);
                    // The caret goes to the very end, just after "Son".
                    pane.setCaretPosition(pane.getDocument().getLength());
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
            // Gives the event thread a second free between filling the document and the drop.
            Thread.sleep(1000);
            SwingUtilities.invokeAndWait(() -> {
                try {
                    EditorPane pane = frame[0].getEditorPane();
                    Document doc = pane.getDocument();
                    text[0] = doc.getText(0, doc.getLength());
                    // The caret offset is read before the drop, because the picture is expected at
                    // exactly this offset afterwards.
                    int at = pane.getCaretPosition();
                    new FileDropListener(pane).drop(dropOf(picture));
                    text[1] = doc.getText(0, doc.getLength());
                    image[0] = "image".equals(((DocumentEx) doc).getCharacterElement(at).getName());
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
        } finally {
            SwingUtilities.invokeAndWait(() -> frame[0].dispose());
            picture.delete();
        }
        // Each line is "Satır N: kısa bir cümle.\n": 25 characters for N from 1 to 9 and 26 for 10
        // to 20, so 9×25 + 11×26 + 3 for "Son" = 514, well over 400.
        assertTrue(text[0].length() > 400, "some hundred characters before the caret");
        // The text has 20 newlines before the drop; a picture pushed onto a line of its own would
        // bring one more.
        assertEquals(text[0].chars().filter(c -> c == '\n').count(), text[1].chars().filter(c -> c == '\n').count(),
                "no new line before the picture");
        assertTrue(image[0], "the picture is at the caret: " + text[1]);
    }
}
