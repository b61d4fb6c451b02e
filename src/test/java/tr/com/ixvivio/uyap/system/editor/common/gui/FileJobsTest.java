package tr.com.ixvivio.uyap.system.editor.common.gui;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lowagie.text.pdf.PdfReader;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.print.PageFormat;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.time.Duration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;
import javax.print.attribute.standard.MediaSizeName;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.Document;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.odftoolkit.odfdom.doc.OdfTextDocument;
import tr.com.ixvivio.uyap.system.editor.authorization.AuthorizationEntry;
import tr.com.ixvivio.uyap.system.editor.common.DocumentExporter;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.document.SignedDocument;
import tr.com.ixvivio.uyap.system.editor.common.document.UdfDocument;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorActions;
import tr.com.ixvivio.uyap.system.editor.common.text.SignedPayload;
import tr.com.ixvivio.uyap.system.swing.wp.model.PageSetup;

/**
 * The editor's file jobs on a document typed in the document panel and saved as UDF: a folder of
 * UDF files converted as the batch conversion dialog does it (ODT by the kit's writer, PDF by the
 * page converter), a template's background image turned into a reference by 001's TemplateConverter
 * run the way its main reads its arguments, a file that is not a UDF opened in the panel, and the
 * page setup chosen in its dialog saved with the document; the print preview's page navigation; a
 * backup restored from the backups panel; a UDF unwrapped from its signed payload, and the
 * authorization list (authorize.xml) of a UDF read.
 */
class FileJobsTest {

    private static byte[] saved;

    @TempDir
    static File dir;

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

    private static String contentXml(byte[] udf) throws Exception {
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(udf))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null;)
                if ("content.xml".equals(e.getName()))
                    return new String(zip.readAllBytes(), StandardCharsets.UTF_8);
        }
        throw new AssertionError("no content.xml");
    }

    @Test
    void aFolderOfUdfFilesConvertsToOdtAndPdf() throws Exception {
        File a = new File(dir, "a.udf"), b = new File(dir, "b.udf");
        Files.write(a.toPath(), saved);
        Files.write(b.toPath(), saved);
        File odt = new File(dir, "a.odt"), pdf = new File(dir, "b.pdf");
        String[] results = new String[2];
        SwingUtilities.invokeAndWait(() -> {
            WPDocumentPanel panel = new WPDocumentPanel();
            EditorActions kit = (EditorActions) panel.getEditorPane().getEditorKit();
            kit.setEditorPane(panel.getEditorPane());
            // what the conversion panel calls for its ODT and PDF choices
            DocumentExporter exporter = new DocumentExporter();
            results[0] = exporter.exportOdt(a.getPath(), odt.getPath(), kit);
            results[1] = String.valueOf(kit.convertFileTo(b, pdf));
        });
        assertEquals("SUCCESS", results[0]);
        assertEquals("true", results[1]);
        String text = OdfTextDocument.loadDocument(odt).getContentDom().getDocumentElement().getTextContent();
        assertTrue(text.contains("Merhaba dünya"), text);
        assertEquals(1, new PdfReader(pdf.getPath()).getNumberOfPages());
    }

    @Test
    void tumunuFarkliKaydetFromAPaneWhoseEditorIsTheFrameOpensTheDialog() throws Exception {
        tr.com.ixvivio.uyap.system.editor.common.WPAppManager.getInstance();
        DocumentEditorFrame[] frame = new DocumentEditorFrame[1];
        SwingUtilities.invokeAndWait(() -> {
            frame[0] = new DocumentEditorFrame();
            frame[0].setVisible(true);
        });
        Throwable[] failed = new Throwable[1];
        Window[] dialog = new Window[1];
        try {
            // the dialog is modal: the command returns when it is closed
            SwingUtilities.invokeLater(() -> {
                try {
                    // a pane of the document panel whose editor is the frame itself
                    tr.com.ixvivio.uyap.system.editor.common.text.EditorPane pane =
                            new tr.com.ixvivio.uyap.system.editor.common.text.DualViewEditorPane((StyledDocument) frame[0].getEditorPane().getDocument(), frame[0]);
                    frame[0].getEditorWindow().add(pane);
                    new tr.com.ixvivio.uyap.system.editor.common.text.FileConversionAction().actionPerformed(new ActionEvent(
                            tr.com.ixvivio.uyap.system.editor.common.text.AutoSaveRecoveryTest.hostOf(pane, frame[0]), ActionEvent.ACTION_PERFORMED, "fileConversion"));
                } catch (Throwable t) {
                    failed[0] = t;
                }
            });
            for (int i = 0; i < 100 && dialog[0] == null && failed[0] == null; i++, Thread.sleep(100))
                SwingUtilities.invokeAndWait(() -> {
                    for (Window w : Window.getWindows())
                        if (w.isShowing() && w instanceof Dialog && "Tümünü Farklı Kaydet".equals(((Dialog) w).getTitle()))
                            dialog[0] = w;
                });
        } finally {
            SwingUtilities.invokeAndWait(() -> {
                if (dialog[0] != null)
                    dialog[0].dispose();
            });
            SwingUtilities.invokeAndWait(() -> frame[0].dispose());
        }
        assertNull(failed[0], "the command runs");
        assertTrue(dialog[0] != null, "Tümünü Farklı Kaydet is shown");
    }

    @Test
    void theTemplateConverterRefersToTheBackgroundImage() throws Exception {
        // a template whose background image is kept in the file, as the background image dialog writes it
        String template = contentXml(saved).replace("<properties>",
                "<properties><bgImage bgImageSource=\"\" bgImageData=\"iVBORw0KGgo=\" bgImageLeftMargin=\"28\" />");
        File templates = new File(dir, "sablonlar");
        templates.mkdirs();
        Files.writeString(new File(templates, "DYS_BOS_SABLON_12.xml").toPath(), template);

        Class.forName("TemplateConverter").getMethod("main", String[].class)
                .invoke(null, (Object) new String[] {templates.getPath()});

        String converted = Files.readString(new File(templates, "CONVERT/DYS_BOS_SABLON_V12.xml").toPath());
        assertTrue(converted.contains("bgImageSource=\"/resources/modules/adalet/yuzuncuyil/1.jpg\""), converted);
        assertFalse(converted.contains("bgImageData"), converted);
        assertTrue(converted.contains("Merhaba dünya"), converted);
    }

    @Test
    void aFileThatIsNotAUdfGetsTheEditorsMessage() throws Exception {
        File picture = new File(dir, "resim.udf");
        Files.write(picture.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G', 0, 1, 2, 3});
        boolean[] opened = new boolean[1], message = new boolean[1];
        String[] text = new String[1];
        // the editor's message is modal: it is read and closed as a user would
        Thread user = new Thread(() -> {
            while (!message[0]) {
                for (Window w : Window.getWindows())
                    if (w.isShowing() && w instanceof SimpleDialog && "Hata".equals(((SimpleDialog) w).getTitle())) {
                        message[0] = true;
                        SwingUtilities.invokeLater(w::dispose);
                    }
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        user.start();
        assertTimeoutPreemptively(Duration.ofSeconds(60), () -> SwingUtilities.invokeAndWait(() -> {
            try {
                WPDocumentPanel panel = new WPDocumentPanel();
                new JFrame().add(panel);
                panel.loadDocument(new ByteArrayInputStream(saved));
                opened[0] = panel.openFile(picture);
                Document doc = panel.getEditorPane().getDocument();
                text[0] = doc.getText(0, doc.getLength());
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }));
        user.interrupt();
        assertTrue(message[0], "the editor's error message is shown");
        assertFalse(opened[0]);
        assertEquals("Merhaba dünya", text[0], "the open document is kept");
    }

    @Test
    void thePageSetupIsKeptInTheUdf() throws Exception {
        WPDocumentPanel panel = new WPDocumentPanel();
        SwingUtilities.invokeAndWait(() -> {
            try {
                new JFrame().add(panel);
                panel.loadDocument(new ByteArrayInputStream(saved));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        // the user picks A5, landscape and a 3 cm left margin in the page setup dialog
        Thread user = new Thread(() -> {
            for (boolean done = false; !done;) {
                for (Window w : Window.getWindows())
                    if (w.isShowing() && w instanceof PageSettings) {
                        done = true;
                        SwingUtilities.invokeLater(() -> {
                            java.util.List<Component> all = new java.util.ArrayList<>();
                            collect(w, all);
                            boolean left = true;
                            for (Component c : all) {
                                if (c instanceof JComboBox) {
                                    JComboBox<?> sizes = (JComboBox<?>) c;
                                    for (int i = 0; i < sizes.getItemCount(); i++)
                                        if ("iso-a5".equals(String.valueOf(sizes.getItemAt(i))))
                                            sizes.setSelectedIndex(i);
                                } else if (c instanceof JRadioButton && "Yatay".equals(((JRadioButton) c).getText())) {
                                    ((JRadioButton) c).doClick();
                                } else if (c instanceof JTextField && left) {
                                    ((JTextField) c).setText("3");
                                    left = false;
                                }
                            }
                            for (Component c : all)
                                if (c instanceof JButton && "Tamam".equals(((JButton) c).getText()))
                                    ((JButton) c).doClick();
                        });
                    }
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        user.start();
        assertTimeoutPreemptively(Duration.ofSeconds(60), () -> SwingUtilities.invokeAndWait(() -> {
            panel.getEditorPane().getActionMap().get("page-setup")
                    .actionPerformed(new ActionEvent(panel.getEditorPane(), ActionEvent.ACTION_PERFORMED, "page-setup"));
        }));
        user.interrupt();

        PageSetup[] set = new PageSetup[2];
        SwingUtilities.invokeAndWait(() -> {
            try {
                set[0] = (PageSetup) ((DocumentEx) panel.getEditorPane().getDocument()).getProperty(DocumentEx.PAGE_FORMAT);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                panel.saveTo(out);
                WPDocumentPanel other = new WPDocumentPanel();
                other.loadDocument(new ByteArrayInputStream(out.toByteArray()));
                set[1] = (PageSetup) ((DocumentEx) other.getEditorPane().getDocument()).getProperty(DocumentEx.PAGE_FORMAT);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        assertEquals(MediaSizeName.ISO_A5, set[0].getMediaSizeName());
        assertEquals(PageFormat.LANDSCAPE, set[0].getOrientation());
        assertEquals(MediaSizeName.ISO_A5, set[1].getMediaSizeName());
        assertEquals(PageFormat.LANDSCAPE, set[1].getOrientation());
        assertEquals(set[0].getImageableX(), set[1].getImageableX(), 0.01);
        assertEquals(set[0].getImageableY(), set[1].getImageableY(), 0.01);
        assertEquals(3 / 2.54 * 72, set[1].getImageableX(), 0.1, "3 cm on the left of the page");
    }

    @Test
    void thePrintPreviewPagesThroughTheDocument() throws Exception {
        WPDocumentPanel panel = new WPDocumentPanel();
        SwingUtilities.invokeAndWait(() -> {
            try {
                new JFrame().add(panel);
                panel.loadDocument(null);
                StringBuilder lines = new StringBuilder();
                for (int i = 1; i <= 70; i++)
                    lines.append("Satır ").append(i).append('\n');
                panel.getEditorPane().getDocument().insertString(0, lines.toString(), null);
                panel.refreshLayout();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        // the user reads the page label, goes to the next page and closes the preview
        java.util.List<String> seen = new java.util.ArrayList<>();
        Thread user = new Thread(() -> {
            try {
                for (String step : new String[] {"Next ", "Close"}) {
                    Thread.sleep(500);
                    Window preview = null;
                    while (preview == null) {
                        for (Window w : Window.getWindows())
                            if (w.isShowing() && w instanceof Dialog && "Print Preview".equals(((Dialog) w).getTitle()))
                                preview = w;
                        Thread.sleep(100);
                    }
                    Window p = preview;
                    SwingUtilities.invokeAndWait(() -> {
                        java.util.List<Component> all = new java.util.ArrayList<>();
                        collect(p, all);
                        for (Component c : all)
                            if (c instanceof JLabel && String.valueOf(((JLabel) c).getText()).startsWith("Page"))
                                seen.add(((JLabel) c).getText());
                        for (Component c : all)
                            if (c instanceof JButton && step.equals(((JButton) c).getText()))
                                SwingUtilities.invokeLater(((JButton) c)::doClick);
                    });
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        user.start();
        assertTimeoutPreemptively(Duration.ofSeconds(60), () -> SwingUtilities.invokeAndWait(() ->
                panel.getEditorPane().getActionMap().get("print-preview")
                        .actionPerformed(new ActionEvent(panel.getEditorPane(), ActionEvent.ACTION_PERFORMED, "print-preview"))));
        user.join(10000);
        assertEquals(java.util.List.of("Page1 / 2", "Page2 / 2"), seen);
    }

    @Test
    void aBackupInTheBackupFolderIsRestored() throws Exception {
        File backup = new File(Utils.getBackupDir(), RecoveryPanel.RECOVERED_PREFIX + "belge" + System.nanoTime() + ".udf");
        Files.write(backup.toPath(), saved);
        String[] text = new String[1];
        boolean[] listed = new boolean[1];
        try {
            SwingUtilities.invokeAndWait(() -> {
                try {
                    WPDocumentPanel panel = new WPDocumentPanel();
                    new JFrame().add(panel);
                    panel.loadDocument(null);
                    // the panel "Yedekleri Aç" (Ctrl+Shift+Y) puts beside the page lists the backup
                    RecoveryPanel recovery = new RecoveryPanel(panel);
                    java.util.List<Component> all = new java.util.ArrayList<>();
                    collect(recovery, all);
                    for (Component c : all)
                        if (c instanceof JButton && backup.getName().substring(1).equals(((JButton) c).getText()))
                            listed[0] = true;
                    // what its "Aç" item does once the user agrees
                    recovery.restoreFile(backup.getPath(), backup);
                    Document doc = panel.getEditorPane().getDocument();
                    text[0] = doc.getText(0, doc.getLength());
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
        } finally {
            backup.delete();
        }
        assertTrue(listed[0], "the backup is offered");
        assertEquals("Merhaba dünya", text[0]);
    }

    private static void collect(Component c, java.util.List<Component> all) {
        all.add(c);
        if (c instanceof Container)
            for (Component k : ((Container) c).getComponents())
                collect(k, all);
    }

    @Test
    void aControlCharacterLeavesTheFormattingInPlace() throws Exception {
        String[] text = new String[1];
        boolean[] bold = new boolean[1];
        SwingUtilities.invokeAndWait(() -> {
            try {
                WPDocumentPanel panel = new WPDocumentPanel();
                panel.loadDocument(null);
                StyledDocument typed = (StyledDocument) panel.getEditorPane().getDocument();
                typed.insertString(0, "Merhaba\u000B dünya", null);
                SimpleAttributeSet b = new SimpleAttributeSet();
                StyleConstants.setBold(b, true);
                typed.setCharacterAttributes(9, 5, b, false);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                panel.saveTo(out);
                WPDocumentPanel other = new WPDocumentPanel();
                other.loadDocument(new ByteArrayInputStream(out.toByteArray()));
                StyledDocument doc = (StyledDocument) other.getEditorPane().getDocument();
                text[0] = doc.getText(0, doc.getLength());
                bold[0] = StyleConstants.isBold(doc.getCharacterElement(text[0].indexOf('d')).getAttributes());
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        assertEquals("Merhaba  dünya", text[0]);
        assertTrue(bold[0], "the bold word stays bold");
    }

    private static byte[] serialized(Object o) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ObjectOutputStream oos = new ObjectOutputStream(out)) {
            oos.writeObject(o);
        }
        return out.toByteArray();
    }

    @Test
    void aUdfWrappedInASignedPayloadOpensAndNoOtherClassIsRead() throws Exception {
        KeyStore cacerts = KeyStore.getInstance(KeyStore.getDefaultType());
        try (FileInputStream in = new FileInputStream(System.getProperty("java.home") + "/lib/security/cacerts")) {
            cacerts.load(in, null);
        }
        X509Certificate cert = (X509Certificate) cacerts.getCertificate(cacerts.aliases().nextElement());
        byte[] wrapped = serialized(new SignedPayload(new X509Certificate[] {cert}, new byte[] {1, 2}, saved));
        byte[][] read = new byte[2][];
        SwingUtilities.invokeAndWait(() -> {
            try {
                // the unwrapping needs no window: its panes are not built
                UdfFormat window = new UdfFormat() {
                    public void initialize() {
                    }
                };
                read[0] = window.unwrapNestedStream(new ByteArrayInputStream(wrapped));
                read[1] = window.unwrapNestedStream(new ByteArrayInputStream(serialized(new java.util.ArrayList<>(java.util.List.of(saved)))));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        assertArrayEquals(saved, read[0]);
        assertNull(read[1], "a layer of another class is not read");
    }

    @Test
    void theAuthorizationListOfAUdfIsRead() throws Exception {
        String entry = "<tr.com.ixvivio.uyap.system.editor.authorization.AuthorizationEntry>"
                + "<type>BIRIM</type><value>1001</value></tr.com.ixvivio.uyap.system.editor.authorization.AuthorizationEntry>";
        byte[] udf = withAuthorizeXml("<list>" + entry + "</list>");
        java.util.ArrayList<?> list = new UdfDocument(new ByteArrayInputStream(udf)).getAuthorizeList();
        assertEquals(1, list.size());
        assertEquals("1001", ((AuthorizationEntry) list.get(0)).getValue());
        assertEquals(1, new SignedDocument(new ByteArrayInputStream(udf)).getAuthorizations().size());
        // a list that holds another type is refused
        byte[] other = withAuthorizeXml("<list>" + entry + "<java.util.Date>2020-01-01 00:00:00.0 UTC</java.util.Date></list>");
        assertTrue(new UdfDocument(new ByteArrayInputStream(other)).getAuthorizeList().isEmpty());
    }

    private static byte[] withAuthorizeXml(String xml) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(saved)); ZipOutputStream zip = new ZipOutputStream(out)) {
            for (ZipEntry e; (e = in.getNextEntry()) != null;) {
                zip.putNextEntry(new ZipEntry(e.getName()));
                zip.write(in.readAllBytes());
            }
            zip.putNextEntry(new ZipEntry("authorize.xml"));
            zip.write(xml.getBytes(StandardCharsets.UTF_8));
        }
        return out.toByteArray();
    }
}
