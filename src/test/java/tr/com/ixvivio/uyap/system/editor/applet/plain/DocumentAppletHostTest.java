/*
 * Builds a UDF file with WPDocumentPanel, then starts EditorApplet through an AppletStub whose
 * only parameter, under OPEN_FILE_KEY, is that file's path, and shows the applet in a JFrame. It
 * then sends typed keys to the DocumentAppletPanel's text pane and reads the document back in two
 * forms: buildUpdaterCommand's text and writeDocument's zip package, whose content.xml entry must
 * hold the edited text. All Swing work runs on the event thread through invokeAndWait.
 */
package tr.com.ixvivio.uyap.system.editor.applet.plain;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.KeyEvent;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;
import tr.com.ixvivio.uyap.system.editor.common.gui.WPDocumentPanel;

/**
 * A host program starts the document applet as the README says: an AppletStub names the .udf in "open-file",
 * init() and start() run, the applet goes into a JFrame; the user types, and the host takes the document back
 * from the applet's panel (its plain text and the UDF package).
 */
class DocumentAppletHostTest {

    @Test
    void aHostOpensTypesAndTakesBackADocument() throws Exception {
        File udf = File.createTempFile("evrak", ".udf");
        // The temporary file is removed when the JVM exits, including when an assertion fails.
        udf.deleteOnExit();
        SwingUtilities.invokeAndWait(() -> {
            try (FileOutputStream out = new FileOutputStream(udf)) {
                WPDocumentPanel panel = new WPDocumentPanel();
                // Loading null starts an empty document, into which "Merhaba" is put before it is
                // saved to the file.
                panel.loadDocument(null);
                panel.getEditorPane().getDocument().insertString(0, "Merhaba", null);
                panel.saveTo(out);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });

        EditorApplet applet = new EditorApplet();
        JFrame frame = new JFrame("Evrak");
        SwingUtilities.invokeAndWait(() -> {
            applet.setStub(new AppletStub() {
                public boolean isActive() { return true; }
                public URL getDocumentBase() { return null; }
                public URL getCodeBase() { return null; }
                public String getParameter(String name) {
                    // Every parameter other than OPEN_FILE_KEY is null, so this test shows that
                    // the file path is the only parameter the applet needs to open a document.
                    return EditorApplet.OPEN_FILE_KEY.equals(name) ? udf.getPath() : null;
                }
                public AppletContext getAppletContext() { return null; }
                public void appletResize(int width, int height) { }
            });
            // init and start run in that order, as an applet container would call them, before the
            // applet is added to the frame.
            applet.init();
            applet.start();
            frame.add(applet);
            frame.setSize(800, 600);
            frame.setVisible(true);
        });
        // The applet's panel is the first child of its content pane.
        DocumentAppletPanel panel = (DocumentAppletPanel) applet.getContentPane().getComponent(0);
        // trim lets the check ignore surrounding whitespace and compare only the document's text.
        assertEquals("Merhaba", panel.buildUpdaterCommand().trim());

        // the user types at the start of the document
        SwingUtilities.invokeAndWait(() -> {
            // The caret is put at 0 so that the typed characters go before "Merhaba", which the
            // expected "Yeni Merhaba" depends on.
            panel.getTextPane().setCaretPosition(0);
            for (char c : "Yeni ".toCharArray())
                panel.getTextPane().dispatchEvent(new KeyEvent(panel.getTextPane(), KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, c));
        });

        String[] text = new String[1];
        ByteArrayOutputStream back = new ByteArrayOutputStream();
        // Both forms are read in one event-thread call, before the frame is disposed.
        SwingUtilities.invokeAndWait(() -> {
            text[0] = panel.buildUpdaterCommand();
            try {
                panel.writeDocument(back);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            frame.dispose();
        });
        assertEquals("Yeni Merhaba", text[0].trim());
        String content = null;
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(back.toByteArray()))) {
            // content stays null if the package has no content.xml entry, and the assertion
            // message then shows null.
            for (ZipEntry e; (e = zip.getNextEntry()) != null;)
                if (e.getName().equals("content.xml"))
                    content = new String(zip.readAllBytes(), StandardCharsets.UTF_8);
        }
        assertTrue(content != null && content.contains("Yeni Merhaba"), "the typed document came back: " + content);
    }
}
