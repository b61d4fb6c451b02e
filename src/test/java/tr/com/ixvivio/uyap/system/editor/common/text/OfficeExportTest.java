package tr.com.ixvivio.uyap.system.editor.common.text;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import javax.swing.SwingUtilities;
import org.artofsolving.jodconverter.OfficeDocumentConverter;
import org.artofsolving.jodconverter.office.DefaultOfficeManagerConfiguration;
import org.artofsolving.jodconverter.office.OfficeManager;
import org.artofsolving.jodconverter.office.OfficeUtils;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import tr.com.ixvivio.uyap.system.editor.common.gui.WPDocumentPanel;

/**
 * A document typed in the document panel is saved as DOC the way the save-doc action's worker
 * does it (the kit's ODT handed to LibreOffice by jodconverter); the DOC is read back through
 * LibreOffice as text. Needs Debian's libreoffice-writer-nogui.
 */
class OfficeExportTest {

    @TempDir
    File dir;

    @Test
    void theDocumentExportsToDocThroughLibreOffice() throws Exception {
        File doc = new File(dir, "belge.doc");
        EditorActions[] kit = new EditorActions[1];
        SwingUtilities.invokeAndWait(() -> {
            try {
                WPDocumentPanel panel = new WPDocumentPanel();
                panel.loadDocument(null);
                panel.getEditorPane().getDocument().insertString(0, "Merhaba dünya", null);
                kit[0] = (EditorActions) panel.getEditorPane().getEditorKit();
                kit[0].setEditorPane(panel.getEditorPane());
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        // as ConversionWorker does, off the event thread
        assertTrue(kit[0].exportWithOffice(doc));

        File txt = new File(dir, "belge.txt");
        OfficeManager office = new DefaultOfficeManagerConfiguration()
                .setOfficeHome(OfficeUtils.getDefaultOfficeHome()).buildOfficeManager();
        office.start();
        try {
            new OfficeDocumentConverter(office).convert(doc, txt);
        } finally {
            office.stop();
        }
        String text = new String(Files.readAllBytes(txt.toPath()), StandardCharsets.UTF_8);
        assertTrue(text.contains("Merhaba dünya"), text);
    }
}
