package tr.com.ixvivio.uyap.system.editor.utils.tray;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.gui.WPDocumentPanel;

/**
 * A document the host opened through TrayUtils.openEditor is saved with Ctrl+S: the host's save listener takes it
 * once, and the editor writes no file of its own (no error, no save dialog).
 */
class HostSaveTest {

    @Test
    void theSaveStopsOnceTheHostTookTheDocument() throws Exception {
        byte[][] udf = new byte[1][];
        SwingUtilities.invokeAndWait(() -> {
            try {
                WPDocumentPanel panel = new WPDocumentPanel();
                panel.loadDocument(null);
                panel.getEditorPane().getDocument().insertString(0, "Merhaba", null);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                panel.saveTo(out);
                udf[0] = out.toByteArray();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });

        List<byte[]> saved = Collections.synchronizedList(new ArrayList<byte[]>());
        SwingUtilities.invokeAndWait(() -> TrayUtils.getInstance().openEditor("evrak-1", "belge-1", 2, true,
                (evrakId, key) -> { },
                (evrakId, key, content, selection) -> saved.add(content),
                new HashMap(), new ByteArrayInputStream(udf[0])));
        EditorContext[] editor = new EditorContext[1];
        SwingUtilities.invokeAndWait(() -> {
            for (Frame f : Frame.getFrames())
                if (f instanceof EditorContext && f.isShowing())
                    editor[0] = (EditorContext) f;
        });
        SwingUtilities.invokeLater(() -> editor[0].getActions().get("ctrl-save")
                .actionPerformed(new ActionEvent(editor[0].getEditorPane(), ActionEvent.ACTION_PERFORMED, null)));
        Thread.sleep(3000);

        boolean[] dialog = new boolean[1];
        SwingUtilities.invokeAndWait(() -> {
            for (Window w : Window.getWindows())
                if (w instanceof JDialog && w.isShowing()) {
                    dialog[0] = true;
                    w.dispose();
                }
            editor[0].dispose();
        });
        assertEquals(1, saved.size(), "the host took the document once");
        assertTrue(saved.get(0).length > 0);
        assertFalse(dialog[0], "no error or save dialog after the host took the document");
    }

    @Test
    void closingTheReplacedWindowKeepsTheNewerEditorActive() throws Exception {
        byte[][] udf = new byte[1][];
        List<EditorContext> editors = new ArrayList<EditorContext>();
        SwingUtilities.invokeAndWait(() -> {
            try {
                WPDocumentPanel panel = new WPDocumentPanel();
                panel.loadDocument(null);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                panel.saveTo(out);
                udf[0] = out.toByteArray();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            for (int i = 0; i < 2; i++) {
                TrayUtils.getInstance().openEditor("evrak-2", "belge-2", 2, true, (evrakId, key) -> { },
                        (evrakId, key, content, selection) -> { }, new HashMap(), new ByteArrayInputStream(udf[0]));
                for (Frame f : Frame.getFrames())
                    if (f instanceof EditorContext && f.isShowing() && !editors.contains(f))
                        editors.add((EditorContext) f);
            }
        });
        SwingUtilities.invokeAndWait(() -> editors.get(0).dispose());
        SwingUtilities.invokeAndWait(() -> { });
        boolean active = TrayUtils.getInstance().isEditorActive("belge-2");
        SwingUtilities.invokeAndWait(() -> editors.get(1).dispose());
        assertTrue(active, "the newer editor of the document is still open");
    }
}
