/*
 * Builds a document panel whose mobile signing always fails, points the mobile signature panel at
 * it with a valid GSM number, identity number and operator, fires the sign action, and checks the
 * saved file's bytes are unchanged afterwards.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.mobile;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.WPDocumentPanel;

/**
 * The mobile signature dialog's İmzala button with valid input (GSM number, identity number,
 * operator) on a saved document whose signing then fails.
 */
class MobileSignTest {

    @TempDir
    File dir;

    @Test
    void aFailedSigningLeavesTheDocumentFileAsItWas() throws Exception {
        File file = new File(dir, "evrak.udf");
        Files.write(file.toPath(), "kayitli evrak".getBytes());
        // All Swing work runs on the event thread, and invokeAndWait returns only after the
        // listener has run, so the file is read after signing.
        SwingUtilities.invokeAndWait(() -> {
            // signing fails, as EditorWindow.signWithMobile reports it (false, nothing written)
            EditorWindow editor = new WPDocumentPanel() {
                public boolean signWithMobile(EditorWindow component, OutputStream stream, String gsmNo, int operatorType, String personId) {
                    return false;
                }
            };
            editor.setFile(file);
            MobileSignPanel panel = new MobileSignPanel();
            panel.setEditor(editor);
            panel.operatorGroup.add(panel.turkcellRadio);
            panel.turkcellRadio.setSelected(true);
            // These fields are static, so the values are set on the class rather than on this
            // panel.
            MobileSignPanel.gsmNumberField.setText("05321234567");
            MobileSignPanel.tcKimlikField.setText("10000000146");
            new SignActionListener(panel).actionPerformed(null);
        });
        assertEquals("kayitli evrak", new String(Files.readAllBytes(file.toPath())));
    }
}
