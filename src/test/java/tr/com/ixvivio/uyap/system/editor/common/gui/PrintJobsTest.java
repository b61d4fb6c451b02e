package tr.com.ixvivio.uyap.system.editor.common.gui;

import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.print.PrinterJob;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import javax.swing.AbstractButton;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;

/**
 * Printing from the editor's window: the print action (Ctrl+P, the ribbon's "Yazdır") opens the
 * print dialog, where the user ticks "Print to File", presses Print and names the file; the pages
 * of the typed document are written there. With no printer installed the user gets the editor's
 * own message instead.
 */
class PrintJobsTest {

    @TempDir
    static File dir;

    @Test
    void theWindowPrintsItsPagesToAFile() throws Exception {
        // as the launcher readies the look and feel's Turkish texts
        com.alee.utils.XmlUtils.getXStream().allowTypesByWildcard(new String[] {"com.alee.**"});
        com.alee.managers.language.LanguageManager.addSupportedLanguage("tr");
        com.alee.managers.language.LanguageManager.setLanguage("tr");
        com.alee.managers.language.LanguageManager.initialize();
        WPAppManager.getInstance();
        DocumentEditorFrame[] frame = new DocumentEditorFrame[1];
        SwingUtilities.invokeAndWait(() -> {
            frame[0] = new DocumentEditorFrame();
            frame[0].setVisible(true);
        });
        // the page is laid out
        Thread.sleep(3000);
        SwingUtilities.invokeAndWait(() -> {
            // the comment column on, as the setting showComments has it when not set
            ((EditorWindow) frame[0].getEditorPane().getEditorComponent()).setCommentMode(1);
            StringBuilder lines = new StringBuilder("Merhaba dünya");
            for (int i = 1; i <= 70; i++)
                lines.append("\nSatır ").append(i);
            try {
                frame[0].getEditorPane().getDocument().insertString(0, lines.toString(), null);
            } catch (Exception e) {
                // the save buttons' state follows the first edit; the text is in
            }
        });
        File ps = new File(dir, "belge.ps");
        List<String> seen = new ArrayList<>();
        // the user answers the dialogs the print action opens
        Thread user = new Thread(() -> {
            try {
                while (true) {
                    Thread.sleep(300);
                    SwingUtilities.invokeAndWait(() -> {
                        for (Window w : Window.getWindows()) {
                            if (!w.isShowing() || !(w instanceof Dialog) || seen.contains(String.valueOf(w.hashCode())))
                                continue;
                            List<Component> all = new ArrayList<>();
                            collect(w, all);
                            for (Component c : all)
                                if (c instanceof JFileChooser) {
                                    seen.add(String.valueOf(w.hashCode()));
                                    ((JFileChooser) c).setSelectedFile(ps);
                                    SwingUtilities.invokeLater(((JFileChooser) c)::approveSelection);
                                    return;
                                }
                            String title = ((Dialog) w).getTitle();
                            String press = "Print Setup".equals(title) ? "Print" : "Hata".equals(title) ? "Tamam" : null;
                            if (press == null)
                                continue;
                            seen.add(String.valueOf(w.hashCode()));
                            seen.add(title);
                            for (Component c : all)
                                if (c instanceof JTextComponent)
                                    seen.add(((JTextComponent) c).getText());
                            for (Component c : all)
                                if (c instanceof AbstractButton && "Print to File".equals(((AbstractButton) c).getText()))
                                    ((AbstractButton) c).setSelected(true);
                            for (Component c : all)
                                if (c instanceof AbstractButton && press.equals(((AbstractButton) c).getText()))
                                    SwingUtilities.invokeLater(((AbstractButton) c)::doClick);
                            return;
                        }
                    });
                }
            } catch (InterruptedException e) {
                // printed
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        user.start();
        try {
            assertTimeoutPreemptively(Duration.ofSeconds(60), () -> SwingUtilities.invokeAndWait(() ->
                    frame[0].getEditorActions().get("document-print").actionPerformed(
                            new ActionEvent(frame[0].getEditorPane(), ActionEvent.ACTION_PERFORMED, "document-print"))));
        } finally {
            user.interrupt();
            SwingUtilities.invokeAndWait(() -> frame[0].dispose());
        }
        if (PrinterJob.getPrinterJob().getPrintService() == null) {
            assertTrue(seen.contains("Sisteminizde tanımlı herhangi bir yazıcı bulunamadı.\nBir yazıcı tanımlayınız!"),
                    "no printer: the editor's message, " + seen);
            return;
        }
        assertTrue(seen.contains("Print Setup"), "the print dialog, " + seen);
        String out = new String(Files.readAllBytes(ps.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(out.startsWith("%!PS"), "a PostScript file");
        assertTrue(out.contains("%%Page: 1 1") && out.contains("%%Page: 2 2"), "both pages printed");
    }

    private static void collect(Component c, List<Component> all) {
        all.add(c);
        if (c instanceof Container)
            for (Component k : ((Container) c).getComponents())
                collect(k, all);
    }
}
