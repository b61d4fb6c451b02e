/*
 * Makes a valid UDF by saving a panel that holds one line of text, writes only the first half of
 * its bytes to a temp file, and starts the program with the launcher's arguments for that file.
 * The test thread then polls the open windows for a showing dialog titled "Hata", reads the
 * JOptionPane message out of its component tree, and disposes the dialog on the event thread. It
 * finally checks the message's opening words and that no showing frame carries the file's name in
 * its title.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;

/**
 * A damaged UDF (a package cut off in the middle) given to the program at its start, as the
 * launcher hands "getNewWPInstance FILE" on, gets the editor's own message and opens no editor
 * window.
 */
class DamagedUdfTest {

    /**
     * JUnit makes this directory for the test and removes it afterwards.
     */
    @TempDir
    File dir;

    @Test
    void aDamagedUdfGivenAtTheStartGetsTheEditorsMessage() throws Exception {
        // One-slot array, so the lambda on the event thread can hand the saved bytes back to the
        // test thread.
        byte[][] udf = new byte[1][];
        SwingUtilities.invokeAndWait(() -> {
            try {
                WPDocumentPanel panel = new WPDocumentPanel();
                panel.loadDocument(null);
                panel.getEditorPane().getDocument().insertString(0, "Merhaba dünya", null);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                panel.saveTo(out);
                udf[0] = out.toByteArray();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        File damaged = new File(dir, "yarim.udf");
        // Cutting the bytes in half ends the zip package partway through its data.
        Files.write(damaged.toPath(), Arrays.copyOf(udf[0], udf[0].length / 2));

        WPAppManager.main(new String[] {"getNewWPInstance", damaged.getPath()});

        // the user reads the message and closes it
        String message = null;
        // At most 600 polls of 100 ms, about a minute, ending as soon as a message has been read.
        for (int i = 0; i < 600 && message == null; i++) {
            Thread.sleep(100);
            for (Window w : Window.getWindows())
                if (w.isShowing() && w instanceof Dialog && "Hata".equals(((Dialog) w).getTitle())) {
                    for (java.awt.Component c : ((Dialog) w).getComponents())
                        message = findMessage(c);
                    // The dialog is disposed on the event thread, which is what a user closing the
                    // message does.
                    SwingUtilities.invokeLater(w::dispose);
                }
        }
        boolean editorOpened = false;
        // Any showing frame whose title holds the file name counts as an editor opened for it.
        for (Window w : Window.getWindows())
            editorOpened |= w.isShowing() && w instanceof Frame && ((Frame) w).getTitle().contains("yarim.udf");
        assertTrue(message != null && message.startsWith("Dosya açılamadı!"), String.valueOf(message));
        assertTrue(!editorOpened, "no editor window for the damaged file");
    }

    /**
     * Depth-first search of a component tree; returns the message of the first JOptionPane met, as
     * text ("null" for a null message), or null when the tree holds none.
     */
    private static String findMessage(java.awt.Component c) {
        if (c instanceof JOptionPane)
            return String.valueOf(((JOptionPane) c).getMessage());
        if (c instanceof java.awt.Container)
            for (java.awt.Component k : ((java.awt.Container) c).getComponents()) {
                String m = findMessage(k);
                if (m != null)
                    return m;
            }
        return null;
    }
}
