package tr.com.ixvivio.uyap.system.editor.common.text;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditingDialogsTest;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialog;

/**
 * Typing in an opened document starts the auto-save worker; after its timer the backup
 * "~acik.udf" (the file's name, not its path) with the typed text lies in the backup directory,
 * where "Yedekleri Aç" (open-backups) looks for documents to recover.
 */
public class AutoSaveRecoveryTest {

    @Test
    void typingWritesABackupThatOpenBackupsFinds() throws Exception {
        File backup = new File(Utils.getBackupDir(), "~acik.udf");
        backup.delete();
        EditorContext[] frame = {openAtStart("acik.udf", "Açık belge.")};
        SwingUtilities.invokeAndWait(() -> {
            EditorPane pane = frame[0].getEditorPane();
            pane.requestFocusInWindow();
            // the user types: the key press starts the worker, the text goes into the document
            pane.dispatchEvent(new KeyEvent(pane, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_K, 'K'));
            pane.replaceSelection("Kurtarma denemesi");
        });
        String content = "";
        for (int i = 0; i < 900 && !content.contains("Kurtarma denemesi"); i++) {
            Thread.sleep(100);
            if (backup.length() > 0)
                try (ZipFile zip = new ZipFile(backup)) {
                    content = new String(zip.getInputStream(zip.getEntry("content.xml")).readAllBytes(), "UTF-8");
                } catch (Exception e) {
                    // still being written
                }
        }
        boolean[] offered = new boolean[1];
        SwingUtilities.invokeAndWait(() -> {
            frame[0].getActions().get("open-backups").actionPerformed(
                    new java.awt.event.ActionEvent(frame[0].getEditorPane(), 0, "03"));
            offered[0] = !frame[0].getActions().get("open-backups").isEnabled();
            ((Frame) frame[0]).dispose();
        });
        backup.delete();
        assertTrue(content.contains("Kurtarma denemesi"), content);
        assertTrue(offered[0], "the recovery panel is shown for the backup");
    }

    @Test
    void aDeleteAllQuestionClosedWithTheWindowButtonDeletesNothingAfterAnEarlierEvet() throws Exception {
        new File(Utils.getBackupDir()).mkdirs();
        File first = udf(new File(Utils.getBackupDir(), "~ilk.udf"), "Ilk\n", "");
        File second = new File(Utils.getBackupDir(), "~ikinci.udf");
        EditorContext frame = openAtStart("yedekli.udf", "Yedekli belge.");
        try {
            // Yedekleri Aç, Tümünü Sil, Evet: the backups are deleted
            Window question = askDeleteAll(frame);
            SwingUtilities.invokeAndWait(() -> EditingDialogsTest.button(question, MessageDialog.labelYes).doClick());
            SwingUtilities.invokeAndWait(() -> { });
            assertTrue(!first.exists(), "Evet deletes the backups");

            // a later backup; Yedekleri Aç, Tümünü Sil, and the question closed with its title bar's button
            udf(second, "Ikinci\n", "");
            Window again = askDeleteAll(frame);
            SwingUtilities.invokeAndWait(() -> again.dispatchEvent(new WindowEvent(again, WindowEvent.WINDOW_CLOSING)));
            SwingUtilities.invokeAndWait(() -> { });
            assertTrue(!again.isShowing(), "the question is closed");
            assertTrue(second.exists(), "closing the question deletes no backup");
        } finally {
            first.delete();
            second.delete();
            SwingUtilities.invokeAndWait(((Frame) frame)::dispose);
        }
    }

    @Test
    void openBackupsFromAPaneWhoseEditorIsTheFrameShowsTheRecoveryPanel() throws Exception {
        new File(Utils.getBackupDir()).mkdirs();
        File backup = udf(new File(Utils.getBackupDir(), "~cerceve.udf"), "Cerceve\n", "");
        EditorContext frame = openAtStart("cerceveli.udf", "Çerçeveli belge.");
        boolean[] offered = new boolean[1];
        try {
            SwingUtilities.invokeAndWait(() -> {
                // a pane of the document panel whose editor is the frame itself
                EditorPane pane = new DualViewEditorPane((javax.swing.text.StyledDocument) frame.getEditorPane().getDocument(), frame);
                frame.getEditorWindow().add(pane);
                frame.getActions().get("open-backups").actionPerformed(
                        new java.awt.event.ActionEvent(hostOf(pane, frame), 0, "03"));
                offered[0] = !frame.getActions().get("open-backups").isEnabled();
            });
        } finally {
            backup.delete();
            SwingUtilities.invokeAndWait(((Frame) frame)::dispose);
        }
        assertTrue(offered[0], "the recovery panel is shown for the backup");
    }

    /** The editor the pane's commands reach: the frame, with the given pane. */
    public static tr.com.ixvivio.uyap.app.editor.api.EditorComponent hostOf(EditorPane pane, EditorContext frame) {
        return new tr.com.ixvivio.uyap.app.editor.api.EditorComponent() {
            public void start() {
            }

            public void show() {
            }

            public tr.com.ixvivio.uyap.core.document.view.DocumentView getView() {
                return frame.getView();
            }

            public javax.swing.JFrame getFrame() {
                return frame;
            }

            public EditorPane getEditorPane() {
                return pane;
            }

            public EditorPane getTextPane() {
                return pane;
            }

            public Window getOwnerWindow() {
                return frame;
            }
        };
    }

    /** Opens the backups' panel (Yedekleri Aç) and presses its Tümünü Sil; returns the question it shows. */
    private static Window askDeleteAll(EditorContext frame) throws Exception {
        java.util.List<Window> before = java.util.Arrays.asList(Window.getWindows());
        SwingUtilities.invokeAndWait(() -> frame.getActions().get("open-backups").actionPerformed(
                new java.awt.event.ActionEvent(frame.getEditorPane(), 0, "03")));
        // the question is modal: the press returns when it is answered
        SwingUtilities.invokeLater(() -> EditingDialogsTest.button((Container) frame, "T\u00fcm\u00fcn\u00fc Sil").doClick());
        Window[] question = new Window[1];
        for (int i = 0; i < 100 && question[0] == null; i++, Thread.sleep(100))
            SwingUtilities.invokeAndWait(() -> {
                for (Window w : Window.getWindows())
                    if (w.isShowing() && !before.contains(w) && EditingDialogsTest.button(w, MessageDialog.labelYes) != null)
                        question[0] = w;
            });
        assertTrue(question[0] != null, "Dosyaların tamamını silmek istediğinize emin misiniz? is asked");
        return question[0];
    }

    /** Writes a one-paragraph .udf of the text into a new folder and opens it as the program's start does. */
    public static EditorContext openAtStart(String name, String text) throws Exception {
        File opened = udf(new File(Files.createTempDirectory("belgeler").toFile(), name), text + "\n",
                "<paragraph resolver=\"default\"><content startOffset=\"0\" length=\"" + (text.length() + 1) + "\" /></paragraph>");
        return shownAtStart("getNewWPInstance", opened.getPath());
    }

    /** The user is in the document: its pane has the focus, which the ribbon's commands act on. */
    public static void focusDocument(EditorContext frame) throws Exception {
        SwingUtilities.invokeAndWait(() -> frame.getEditorPane().requestFocusInWindow());
        for (int i = 0; i < 50 && !frame.getEditorPane().isFocusOwner(); i++)
            Thread.sleep(100);
    }

    /** Writes a .udf as the editor saves it: the text and the elements of its content.xml, an A4 page, the default style. */
    public static File udf(File file, String text, String elements) throws Exception {
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            zip.putNextEntry(new ZipEntry("content.xml"));
            zip.write(("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><template format_id=\"1.8\"><content><![CDATA[" + text + "]]></content>"
                    + "<properties><pageFormat mediaType=\"1\" leftMargin=\"42.5\" rightMargin=\"42.5\" topMargin=\"42.5\" bottomMargin=\"42.5\" orientation=\"1\" /></properties>"
                    + "<elements>" + elements + "</elements>"
                    + "<styles><style name=\"default\" family=\"Dialog\" size=\"12\" /></styles></template>").getBytes("UTF-8"));
        }
        return file;
    }

    /** The editor window the program's start shows for the arguments (not one an earlier test left open). */
    public static EditorContext shownAtStart(String... arguments) throws Exception {
        java.util.List<Window> before = java.util.Arrays.asList(Window.getWindows());
        WPAppManager.main(arguments);
        for (int i = 0; i < 300; i++) {
            Thread.sleep(100);
            for (Window w : Window.getWindows())
                if (w.isShowing() && w instanceof EditorContext && !before.contains(w))
                    return (EditorContext) w;
        }
        throw new AssertionError(String.join(" ", arguments) + ": no editor window");
    }
}
