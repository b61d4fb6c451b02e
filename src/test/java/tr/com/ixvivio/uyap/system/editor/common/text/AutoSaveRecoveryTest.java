package tr.com.ixvivio.uyap.system.editor.common.text;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.zip.ZipFile;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;

/**
 * Typing in a new document starts the auto-save worker; after its timer the backup
 * "~isimsiz.UDF" with the typed text lies in the backup directory, where "Yedekleri Aç"
 * (open-backups) looks for documents to recover.
 */
class AutoSaveRecoveryTest {

    @Test
    void typingWritesABackupThatOpenBackupsFinds() throws Exception {
        File backup = new File(Utils.getBackupDir(), "~isimsiz.UDF");
        backup.delete();
        WPAppManager.main(new String[] {"getNewWPInstance"});
        EditorContext[] frame = new EditorContext[1];
        for (int i = 0; i < 300 && frame[0] == null; i++) {
            Thread.sleep(100);
            for (Window w : Window.getWindows())
                if (w.isShowing() && w instanceof EditorContext)
                    frame[0] = (EditorContext) w;
        }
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
}
