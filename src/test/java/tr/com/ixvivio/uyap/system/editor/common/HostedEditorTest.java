/*
 * Hosts the editor the way a client program does. It saves "Merhaba" with WPDocumentPanel, opens
 * those bytes through DefaultConnector's load under key 2, binds a one-item menu whose handler
 * saves the document into a buffer and calls isSupported, and types text. Clicking the bound item
 * runs the handler; the test then checks the buffer's content.xml, that the editor window is no
 * longer displayable, and that getItems(2) no longer lists it.
 */
package tr.com.ixvivio.uyap.system.editor.common;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;
import tr.com.ixvivio.uyap.fonk.library.appconnector.EditorConnector;
import tr.com.ixvivio.uyap.fonk.library.appconnector.MenuCommandHandler;
import tr.com.ixvivio.uyap.fonk.library.appconnector.TaskContext;
import tr.com.ixvivio.uyap.fonk.library.appconnector.TaskRunner;
import tr.com.ixvivio.uyap.fonk.library.menu.MenuItem2;
import tr.com.ixvivio.uyap.fonk.library.menu.MenuMethodSignature;
import tr.com.ixvivio.uyap.system.editor.common.gui.WPDocumentPanel;

/**
 * A client program hosts the editor through its connector, as the README's example does: it opens a UDF with
 * DefaultConnector.load, binds its own menu, edits, and its menu command takes the document back and closes the editor.
 */
class HostedEditorTest {

    @Test
    void aHostOpensEditsAndTakesBackADocument() throws Exception {
        // One-element arrays let the event-thread lambdas hand values out to the test thread.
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

        // the README's host, run as it is there
        EditorHost host = DefaultConnector.getInstance();
        EditorConnector[] editor = new EditorConnector[1];
        ByteArrayOutputStream takenBack = new ByteArrayOutputStream();
        SwingUtilities.invokeAndWait(() -> {
            try {
                // The key 2 given here is the same key whose items are checked at the end.
                editor[0] = host.load(2, new ByteArrayInputStream(udf[0]), new DocumentInfo("evrak.udf"));
                MenuItem2 menu = new MenuItem2("EVR", "Evrak", "", "E");
                MenuItem2 send = new MenuItem2("EVR_GONDER", "Evrakı Gönder", "", "G");
                // The command named evrakGonder takes no task contexts, and is what the handler's
                // execute receives.
                send.setMethodSignature(new MenuMethodSignature("evrakGonder", new TaskContext[0]));
                menu.setChildren(new MenuItem2[]{send});
                // execute saves and then calls isSupported; getRunner returns null, since the
                // command runs in execute without a TaskRunner.
                editor[0].bindMenu(menu, new MenuCommandHandler() {
                    public Object execute(MenuMethodSignature cmd) {
                        try {
                            editor[0].saveDocument(takenBack);
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                        host.isSupported(editor[0]);
                        return null;
                    }

                    public TaskRunner getRunner(MenuMethodSignature cmd) {
                        return null;
                    }
                });
                editor[0].setVisible(true);
                // The text is inserted at the start of the document, as the expected "Eklenen
                // satır. Merhaba" shows.
                editor[0].insertText("Eklenen satır. ");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });

        // the user picks the host's command from the bound menu
        SwingUtilities.invokeAndWait(() -> {
            JMenuBar bar = ((JFrame) editor[0]).getJMenuBar();
            // The bound menu is expected to be the last one in the editor's menu bar, and its text
            // is checked before its only item is clicked.
            JMenu bound = bar.getMenu(bar.getMenuCount() - 1);
            assertTrue("Evrak".equals(bound.getText()), bound.getText());
            // doClick runs the bound command, which reaches the handler's execute.
            bound.getItem(0).doClick();
        });

        String content = null;
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(takenBack.toByteArray()))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null;)
                if (e.getName().equals("content.xml"))
                    content = new String(zip.readAllBytes(), StandardCharsets.UTF_8);
        }
        assertTrue(content != null && content.contains("Eklenen satır. Merhaba"), "the edited document came back: " + content);
        // The check runs after the click, with the editor cast to Window because the host's
        // EditorConnector is expected to be one.
        assertFalse(((Window) editor[0]).isDisplayable(), "the host closed the editor");
        // The editor must also be gone from the host's list for key 2, not just hidden.
        assertFalse(host.getItems(2).contains(editor[0]));
    }
}
