package tr.com.ixvivio.uyap.system.editor.common.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lowagie.text.pdf.PdfReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import javax.print.DocFlavor;
import javax.print.StreamPrintServiceFactory;
import javax.swing.SwingUtilities;
import javax.swing.text.Document;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.odftoolkit.odfdom.doc.OdfTextDocument;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorActions;
import tr.com.ixvivio.uyap.system.editor.convert.PdfConverter;

/**
 * The editor's document jobs on the document panel the program builds: a new document is typed and
 * saved as UDF; the file opens again with its text, prints (batch printing's call, to a PostScript
 * printer) and exports to PDF and ODT.
 */
class DocumentJobsTest {

    private static byte[] saved;

    @BeforeAll
    static void typeAndSave() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            try {
                WPDocumentPanel panel = new WPDocumentPanel();
                panel.loadDocument(null);
                panel.getEditorPane().getDocument().insertString(0, "Merhaba dünya", null);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                panel.saveTo(out);
                saved = out.toByteArray();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    @Test
    void theSavedUdfOpensWithItsText() throws Exception {
        boolean content = false;
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(saved))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null;)
                content |= "content.xml".equals(e.getName());
        }
        assertTrue(content, "a UDF file is a zip with content.xml");

        String[] text = new String[1];
        SwingUtilities.invokeAndWait(() -> {
            try {
                WPDocumentPanel other = new WPDocumentPanel();
                other.loadDocument(new ByteArrayInputStream(saved));
                Document doc = other.getEditorPane().getDocument();
                text[0] = doc.getText(0, doc.getLength());
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        assertEquals("Merhaba dünya", text[0], "the same text, no paragraph added");
    }

    @Test
    void theSavedUdfExportsToAOnePagePdf() throws Exception {
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        new PdfConverter().convert2Pdf(pdf, new ByteArrayInputStream(saved));
        assertEquals(1, new PdfReader(pdf.toByteArray()).getNumberOfPages());
    }

    @Test
    void theOpenedUdfPrintsOnePage() throws Exception {
        ByteArrayOutputStream ps = new ByteArrayOutputStream();
        StreamPrintServiceFactory factory = StreamPrintServiceFactory.lookupStreamPrintServiceFactories(
                DocFlavor.SERVICE_FORMATTED.PRINTABLE, "application/postscript")[0];
        SwingUtilities.invokeAndWait(() -> {
            try {
                WPDocumentPanel panel = new WPDocumentPanel();
                panel.loadDocument(new ByteArrayInputStream(saved));
                panel.refreshLayout();
                panel.getEditorPane().setPrintDialogEnabled(false);
                panel.getEditorPane().printDocument(factory.getPrintService(ps), null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        String out = ps.toString("ISO-8859-1");
        assertTrue(out.contains("%%Page: 1 1"), "one page printed");
        assertTrue(!out.contains("%%Page: 2 2"), "only one page printed");
    }

    @Test
    void theOpenedUdfExportsToOdtWithItsText() throws Exception {
        File odt = File.createTempFile("belge", ".odt");
        odt.deleteOnExit();
        boolean[] written = new boolean[1];
        // an export error would show a modal message
        assertTimeoutPreemptively(Duration.ofSeconds(60), () -> SwingUtilities.invokeAndWait(() -> {
            try {
                WPDocumentPanel panel = new WPDocumentPanel();
                panel.loadDocument(new ByteArrayInputStream(saved));
                // as the save action does before its ODT export
                EditorActions kit = (EditorActions) panel.getEditorPane().getEditorKit();
                kit.setEditorPane(panel.getEditorPane());
                written[0] = kit.exportDocumentTo(odt);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }));
        assertTrue(written[0]);
        String text = OdfTextDocument.loadDocument(odt).getContentDom().getDocumentElement().getTextContent();
        assertTrue(text.contains("Merhaba dünya"), text);
    }
}
