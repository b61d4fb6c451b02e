package tr.com.ixvivio.uyap.system.editor.common.text;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.awt.Window;
import java.awt.event.KeyEvent;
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
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;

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

    /** Writes a one-paragraph .udf of the text into a new folder and opens it as the program's start does. */
    public static EditorContext openAtStart(String name, String text) throws Exception {
        File opened = udf(new File(Files.createTempDirectory("belgeler").toFile(), name), text + "\n",
                "<paragraph resolver=\"default\"><content startOffset=\"0\" length=\"" + (text.length() + 1) + "\" /></paragraph>");
        return shownAtStart("getNewWPInstance", opened.getPath());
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
