/*
 * Covers saving, reopening, printing and exporting of documents through WPDocumentPanel and
 * through the window the program opens at its start. A @BeforeAll step types one line into a new
 * document and keeps the saved UDF bytes in a static field that most tests read. Other tests build
 * a UDF zip by hand or open a file in the start window through AutoSaveRecoveryTest. ODT exports
 * on a bare panel go through exportToOdt, while the two window tests fire the frame's actions as a
 * helper thread answers the save dialog.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lowagie.text.pdf.PdfReader;
import java.awt.Component;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;
import javax.print.DocFlavor;
import javax.print.StreamPrintServiceFactory;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;
import javax.swing.text.Document;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.odftoolkit.odfdom.doc.OdfDocument;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.text.AutoSaveRecoveryTest;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorActions;
import tr.com.ixvivio.uyap.system.editor.convert.PdfConverter;

/**
 * The editor's document jobs on the document panel the program builds: a new document is typed and
 * saved as UDF; the file opens again with its text, prints (batch printing's call, to a PostScript
 * printer) and exports to PDF and ODT, also from the start's window after a save in place.
 */
class DocumentJobsTest {

    /**
     * Set once by typeAndSave before any test runs; the tests only read these bytes.
     */
    private static byte[] saved;

    @BeforeAll
    static void typeAndSave() throws Exception {
        // The panel is built and edited on the event thread; checked exceptions are wrapped
        // because a Runnable cannot throw them.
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
        // A UDF is a zip package, and the entries are scanned until the stream ends to find
        // content.xml among them.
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
        // Equality with the typed text, not a contains check, so a trailing paragraph mark added
        // on load would fail here.
        assertEquals("Merhaba dünya", text[0], "the same text, no paragraph added");
    }

    @Test
    void theSavedUdfExportsToAOnePagePdf() throws Exception {
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        // on the event thread, as the mail action's MailAttachPdfTask converts
        SwingUtilities.invokeAndWait(() -> new PdfConverter().convert2Pdf(pdf, new ByteArrayInputStream(saved)));
        // PdfReader parses the produced bytes, so a malformed PDF fails as well as a wrong page
        // count.
        assertEquals(1, new PdfReader(pdf.toByteArray()).getNumberOfPages());
    }

    @Test
    void theOpenedUdfPrintsOnePage() throws Exception {
        ByteArrayOutputStream ps = new ByteArrayOutputStream();
        // The first factory able to render a Printable as PostScript into a stream; indexing [0]
        // throws when the runtime offers none.
        StreamPrintServiceFactory factory = StreamPrintServiceFactory.lookupStreamPrintServiceFactories(
                DocFlavor.SERVICE_FORMATTED.PRINTABLE, "application/postscript")[0];
        SwingUtilities.invokeAndWait(() -> {
            try {
                WPDocumentPanel panel = new WPDocumentPanel();
                panel.loadDocument(new ByteArrayInputStream(saved));
                panel.refreshLayout();
                panel.getEditorPane().setPrintDialogEnabled(false);
                // The print service writes into ps, so the printed pages can be read back as
                // bytes.
                panel.getEditorPane().printDocument(factory.getPrintService(ps), null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        // ISO-8859-1 maps each byte to one char, so the PostScript's "%%Page: n m" page comments
        // can be searched; a "%%Page: 2 2" would mean a second page.
        String out = ps.toString("ISO-8859-1");
        assertTrue(out.contains("%%Page: 1 1"), "one page printed");
        assertTrue(!out.contains("%%Page: 2 2"), "only one page printed");
    }

    @Test
    void theOpenedUdfExportsToOdtWithItsText() throws Exception {
        // No edit is made; the whole text content of the exported ODT's content DOM is searched
        // for the typed line.
        String text = exportToOdt(saved, panel -> {}).getContentDom().getDocumentElement().getTextContent();
        assertTrue(text.contains("Merhaba dünya"), text);
    }

    /**
     * A 2x2 table of the Tablo Ekle grid, a numbered list and a picture, opened in the editor (whose
     * start sets the Turkish locale) and exported: two table columns, a list, the picture's bytes.
     */
    @Test
    void aTableAListAndAPictureExportToOdt() throws Exception {
        // Called first so the program's start settings, the Turkish locale among them, are in
        // place before the panel loads.
        WPAppManager.getInstance();
        // A cell holds one paragraph over a 3-char run such as "A1\n"; format fills in its start
        // offset.
        String cell = "<cell><paragraph><content startOffset=\"%d\" length=\"3\" /></paragraph></cell>";
        String item = "<paragraph><content startOffset=\"%d\" length=\"4\" /></paragraph>";
        // Offsets in the CDATA text: A1 0, B1 3, A2 6, B2 9 (3 chars each), "Bir\n" 12 and "Iki\n"
        // 16 (4 chars each), then the blank at 20 that the image takes and the final newline at
        // 21.
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><template format_id=\"1.8\"><content><![CDATA[A1\nB1\nA2\nB2\nBir\nIki\n \n]]></content>"
                + "<properties><pageFormat mediaType=\"1\" leftMargin=\"42.5\" rightMargin=\"42.5\" topMargin=\"42.5\" bottomMargin=\"42.5\" orientation=\"1\" /></properties>"
                + "<elements><table columnCount=\"2\" columnSpans=\"100,100\" border=\"borderCell\"><row>" + String.format(cell, 0) + String.format(cell, 3)
                + "</row><row>" + String.format(cell, 6) + String.format(cell, 9) + "</row></table>" + String.format(item, 12) + String.format(item, 16)
                + "<paragraph><image image=\"iVBORw0KGgoAAAANSUhEUgAAAHgAAABQAgMAAACv9VkaAAAADFBMVEX/AAAAAP////8AAABhY2ZyAAAANUlEQVR4XmNgGAWjgD6AEUyGoomCwOsDQIIJXRQVjEpjBaPSWMGoNFYwKo0V0FR6FIwCqgEA6mECUmEgHa0AAAAASUVORK5CYII=\""
                + " width=\"120.0\" height=\"80.0\" startOffset=\"20\" length=\"1\" /><content startOffset=\"21\" length=\"1\" /></paragraph></elements>"
                + "<styles><style name=\"default\" family=\"Dialog\" size=\"12\" /></styles></template>";
        ByteArrayOutputStream udf = new ByteArrayOutputStream();
        // A zip with just one content.xml entry is enough for loadDocument to open it as a UDF.
        try (ZipOutputStream zip = new ZipOutputStream(udf)) {
            zip.putNextEntry(new ZipEntry("content.xml"));
            zip.write(xml.getBytes("UTF-8"));
        }
        // the list as the Giriş tab's numbering button makes it
        OdfDocument odt = exportToOdt(udf.toByteArray(), panel -> {
            // 12 to 19 spans "Bir\n" and "Iki", so both paragraphs become items of one numbered
            // list.
            panel.getEditorPane().select(12, 19);
            panel.getEditorActionMap().get("font-numbered").actionPerformed(new ActionEvent(panel, ActionEvent.ACTION_PERFORMED, null));
        });
        org.w3c.dom.Document content = odt.getContentDom();
        assertEquals(2, content.getElementsByTagName("table:table-column").getLength());
        assertEquals(1, content.getElementsByTagName("text:list").getLength());
        // The picture's href names an entry inside the ODT package, and its bytes must be present
        // there.
        String picture = ((org.w3c.dom.Element) content.getElementsByTagName("draw:image").item(0)).getAttribute("xlink:href");
        assertTrue(odt.getPackage().getBytes(picture).length > 0, picture);
    }

    /** A table that follows a numbered list's last item (Tablo Ekle at its end) is written after the list. */
    @Test
    void aTableAfterAListExportsAfterTheList() throws Exception {
        WPAppManager.getInstance();
        // Each list item is a numbered paragraph of list 1; the text puts "Bir\n" at 0 and "Iki\n"
        // at 4, then cells of 9 chars such as "Hucre A1\n" at 8, 17, 26 and 35.
        String item = "<paragraph resolver=\"default\" numbered=\"true\" numberType=\"NUMBER_TYPE_NUMBER_DOT\" level=\"1\" listId=\"1\">"
                + "<content startOffset=\"%d\" length=\"4\" /></paragraph>";
        String cell = "<cell width=\"100\"><paragraph><content startOffset=\"%d\" length=\"9\" /></paragraph></cell>";
        File udf = AutoSaveRecoveryTest.udf(File.createTempFile("liste", ".udf"), "Bir\nIki\nHucre A1\nHucre B1\nHucre A2\nHucre B2\n",
                String.format(item, 0) + String.format(item, 4) + "<table columnCount=\"2\" columnSpans=\"100,100\" border=\"borderCell\"><row>"
                + String.format(cell, 8) + String.format(cell, 17) + "</row><row>" + String.format(cell, 26) + String.format(cell, 35) + "</row></table>");
        org.w3c.dom.Document content = exportToOdt(Files.readAllBytes(udf.toPath()), panel -> {}).getContentDom();
        // A table whose parent is office:text sits at the body's level, after the list and not
        // inside its last item.
        assertEquals("office:text", content.getElementsByTagName("table:table").item(0).getParentNode().getNodeName());
        // The first cell in document order must still be A1, so the rows and cells keep their
        // order.
        assertEquals("Hucre A1", content.getElementsByTagName("table:table-cell").item(0).getTextContent());
    }

    /**
     * After Ctrl+S on a named document (a save in place, no dialog), the round menu's ODT Olarak Kaydet
     * offers the ODT filter and writes an ODT, not a UDF.
     */
    @Test
    void odtAfterASaveInPlaceWritesAnOdt() throws Exception {
        // The frame comes from AutoSaveRecoveryTest.openAtStart with a file name and its text.
        EditorContext frame = AutoSaveRecoveryTest.openAtStart("yerinde.udf", "Yerinde kayit.");
        File target = new File(Files.createTempDirectory("disa").toFile(), "o1");
        String[] offered = new String[1];
        // Started before the actions, so the helper is already polling when the save dialog shows.
        Thread user = namesTheFileInTheSaveDialog(frame, target, offered);
        try {
            SwingUtilities.invokeAndWait(() -> frame.getEditorPane().requestFocusInWindow());
            Thread.sleep(1000);
            // Preemptive timeout: if the dialog is never answered, the test fails after 60 s
            // instead of hanging on the event thread.
            assertTimeoutPreemptively(Duration.ofSeconds(60), () -> SwingUtilities.invokeAndWait(() -> {
                ActionEvent key = new ActionEvent(frame.getEditorPane(), ActionEvent.ACTION_PERFORMED, null);
                frame.getActions().get("ctrl-save").actionPerformed(key);
                frame.getActions().get("save-odt").actionPerformed(key);
            }));
            // The chooser is given the name "o1"; the file is looked for with ".odt" added to it.
            File odt = new File(target.getPath() + ".odt");
            // Waits up to 30 s for the file to get bytes, then 500 ms more before it is read.
            for (int i = 0; i < 300 && odt.length() == 0; i++)
                Thread.sleep(100);
            Thread.sleep(500);
            // The description of the chooser's filter must end in "[.odt]", so the ODT filter was
            // on offer and not the UDF one.
            assertTrue(String.valueOf(offered[0]).endsWith("[.odt]"), offered[0]);
            assertTrue(OdfDocument.loadDocument(odt).getContentDom().getDocumentElement().getTextContent().contains("Yerinde kayit."));
        } finally {
            // Interrupting ends the helper if it is still polling: its sleep or invokeAndWait
            // throws and the thread returns.
            user.interrupt();
            SwingUtilities.invokeAndWait(() -> ((Window) frame).dispose());
        }
    }

    /**
     * Text typed into the opened document and then exported with ODT Olarak Kaydet: the ODT is
     * written, the document's own file is not, so the window still holds unsaved changes.
     */
    @Test
    void anOdtExportLeavesTheEditedDocumentUnsaved() throws Exception {
        EditorContext frame = AutoSaveRecoveryTest.openAtStart("degisen.udf", "Ilk metin.");
        File target = new File(Files.createTempDirectory("disa").toFile(), "o2");
        Thread user = namesTheFileInTheSaveDialog(frame, target, new String[1]);
        boolean[] dirty = new boolean[1];
        try {
            SwingUtilities.invokeAndWait(() -> {
                frame.getEditorPane().requestFocusInWindow();
                // Typing makes an edit, so the undo manager has a change the document's own file
                // does not hold.
                frame.getEditorPane().replaceSelection("Eklenen ");
            });
            Thread.sleep(1000);
            assertTimeoutPreemptively(Duration.ofSeconds(60), () -> SwingUtilities.invokeAndWait(() -> frame.getActions().get("save-odt")
                    .actionPerformed(new ActionEvent(frame.getEditorPane(), ActionEvent.ACTION_PERFORMED, null))));
            File odt = new File(target.getPath() + ".odt");
            for (int i = 0; i < 300 && odt.length() == 0; i++)
                Thread.sleep(100);
            Thread.sleep(500);
            // isDirty is read on the event thread, after the export has finished writing.
            SwingUtilities.invokeAndWait(() -> dirty[0] = frame.getEditorWindow().getUndoManager().isDirty());
            assertTrue(odt.length() > 0, "the ODT is written");
            assertTrue(dirty[0], "the edit is not in the document's own file, closing must still ask");
        } finally {
            user.interrupt();
            SwingUtilities.invokeAndWait(() -> ((Window) frame).dispose());
        }
    }

    /** The user names the file in the save dialog and presses Kaydet; offered gets the dialog's filter. */
    private static Thread namesTheFileInTheSaveDialog(EditorContext frame, File target, String[] offered) {
        // Every 100 ms the helper scans all windows on the event thread until a filter description
        // has been taken; any showing window other than the frame that holds a JFileChooser gets
        // its filter recorded and the target set.
        Thread user = new Thread(() -> {
            while (offered[0] == null) {
                try {
                    Thread.sleep(100);
                    SwingUtilities.invokeAndWait(() -> {
                        for (Window w : Window.getWindows()) {
                            List<Component> all = new ArrayList<>();
                            HeaderFooterJobsTest.collect(w, all);
                            for (Component c : all)
                                if (w.isShowing() && w != frame && c instanceof JFileChooser) {
                                    offered[0] = String.valueOf(((JFileChooser) c).getFileFilter().getDescription());
                                    ((JFileChooser) c).setSelectedFile(target);
                                    // Approval is queued after this scan instead of run inside it,
                                    // so the chooser closes on a later turn of the event thread.
                                    SwingUtilities.invokeLater(((JFileChooser) c)::approveSelection);
                                }
                        }
                    });
                } catch (Exception e) {
                    // An exception, such as the interrupt from the test's finally block, ends the
                    // helper.
                    return;
                }
            }
        });
        user.start();
        return user;
    }

    /** Opens the .udf in the document panel and exports it as the Dosya tab's ODT button does. */
    private static OdfDocument exportToOdt(byte[] udf, Consumer<WPDocumentPanel> edit) throws Exception {
        File odt = File.createTempFile("belge", ".odt");
        // The temp file is deleted when the JVM exits.
        odt.deleteOnExit();
        boolean[] written = new boolean[1];
        // an export error would show a modal message
        assertTimeoutPreemptively(Duration.ofSeconds(60), () -> SwingUtilities.invokeAndWait(() -> {
            try {
                WPDocumentPanel panel = new WPDocumentPanel();
                panel.loadDocument(new ByteArrayInputStream(udf));
                edit.accept(panel);
                // as the save action does before its ODT export
                EditorActions kit = (EditorActions) panel.getEditorPane().getEditorKit();
                kit.setEditorPane(panel.getEditorPane());
                // exportDocumentTo reports whether the ODT was written; the assertion below needs
                // true before the file is parsed.
                written[0] = kit.exportDocumentTo(odt);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }));
        assertTrue(written[0]);
        return OdfDocument.loadDocument(odt);
    }
}
