/*
 * Drives the editor's printing from a shown editor window and reads back the PostScript written to
 * a temporary folder. The first test sets the page to Letter when a printer exists, then answers
 * the print dialog and the file chooser from a second thread and parses the pages' clip and text
 * runs. Its checks prove each numbered line is printed once and in order; with no printer it
 * checks the editor's message instead. The second test prints without a dialog to a PostScript
 * stream and looks for the footer code. The third test presses the batch dialog's print button
 * while a batch is marked running and records every dialog shown.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.print.PrinterJob;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.print.DocFlavor;
import javax.print.StreamPrintServiceFactory;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.text.AutoSaveRecoveryTest;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeUtils;

/**
 * Printing from the editor's window: the print action (Ctrl+P, the ribbon's "Yazdır") opens the
 * print dialog, where the user ticks "Print to File", presses Print and names the file; the pages
 * of the typed document are written there. With no printer installed the user gets the editor's
 * own message instead.
 */
class PrintJobsTest {

    /**
     * JUnit creates one static temporary folder for the class, and the tests write their .ps files
     * into it.
     */
    @TempDir
    static File dir;

    @Test
    void theWindowPrintsItsPagesToAFile() throws Exception {
        // This starts the editor's shared manager before any window is built.
        WPAppManager.getInstance();
        DocumentEditorFrame[] frame = new DocumentEditorFrame[1];
        SwingUtilities.invokeAndWait(() -> {
            frame[0] = new DocumentEditorFrame();
            frame[0].setVisible(true);
        });
        // the page is laid out
        Thread.sleep(3000);
        // The comment column and text are set on the Swing thread, because the document and view
        // belong to it.
        SwingUtilities.invokeAndWait(() -> {
            // the comment column on, as the setting showComments has it when not set
            ((EditorWindow) frame[0].getEditorPane().getEditorComponent()).setCommentMode(1);
            StringBuilder lines = new StringBuilder("Merhaba dünya");
            // Seventy short lines run past one page, so the page break is covered by the checks
            // below.
            for (int i = 1; i <= 70; i++)
                // plain letters: the printer writes them as text that the checks below read back
                lines.append("\nSatir ").append(i);
            try {
                frame[0].getEditorPane().getDocument().insertString(0, lines.toString(), null);
            } catch (Exception e) {
                // the save buttons' state follows the first edit; the text is in
            }
        });
        // the page is set to Letter, which the printers offer (the file printer DosyaYazici offers
        // no other), so the printed pages are the pages laid out on the screen
        Thread setup = new Thread(() -> {
            // This thread polls every 100 ms until a PageSettings window shows, then sets its
            // combo boxes and presses Tamam once.
            try {
                for (boolean done = false; !done; Thread.sleep(100))
                    for (Window w : Window.getWindows())
                        if (w.isShowing() && w instanceof PageSettings && !done) {
                            done = true;
                            SwingUtilities.invokeLater(() -> {
                                List<Component> all = new ArrayList<>();
                                collect(w, all);
                                for (Component c : all)
                                    if (c instanceof JComboBox)
                                        ((JComboBox<?>) c).setSelectedItem("na-letter");
                                for (Component c : all)
                                    if (c instanceof AbstractButton && "Tamam".equals(((AbstractButton) c).getText()))
                                        ((AbstractButton) c).doClick();
                            });
                        }
            } catch (InterruptedException e) {
                // set
            }
        });
        // Page setup only runs when the system has a default print service, the same test that
        // later picks which checks apply.
        if (PrinterJob.getPrinterJob().getPrintService() != null) {
            setup.start();
            // invokeAndWait returns only when the page setup action finishes, and the preemptive
            // timeout ends the test after 60 seconds if it never does.
            assertTimeoutPreemptively(Duration.ofSeconds(60), () -> SwingUtilities.invokeAndWait(() ->
                    frame[0].getEditorPane().getActionMap().get("page-setup").actionPerformed(
                            new ActionEvent(frame[0].getEditorPane(), ActionEvent.ACTION_PERFORMED, "page-setup"))));
            // If no PageSettings window appeared, the interrupt ends the polling thread's sleep
            // and so its loop.
            setup.interrupt();
            // This gives the page a second to lay out again at the new size before printing.
            Thread.sleep(1000);
        }
        File ps = new File(dir, "belge.ps");
        List<String> seen = new ArrayList<>();
        // the user answers the dialogs the print action opens
        Thread user = new Thread(() -> {
            try {
                // The loop has no exit of its own, and only the interrupt in the finally block
                // ends it.
                while (true) {
                    Thread.sleep(300);
                    SwingUtilities.invokeAndWait(() -> {
                        for (Window w : Window.getWindows()) {
                            // seen holds the hash codes of windows already handled, so each dialog
                            // is answered once; it also collects titles and texts for the checks
                            // below.
                            if (!w.isShowing() || !(w instanceof Dialog) || seen.contains(String.valueOf(w.hashCode())))
                                continue;
                            List<Component> all = new ArrayList<>();
                            collect(w, all);
                            for (Component c : all)
                                if (c instanceof JFileChooser) {
                                    // The file chooser is matched before the title rules, and the
                                    // chosen file is set to belge.ps in the temporary folder.
                                    seen.add(String.valueOf(w.hashCode()));
                                    ((JFileChooser) c).setSelectedFile(ps);
                                    // approveSelection runs later so that this invokeAndWait
                                    // returns before the chooser's dialog closes.
                                    SwingUtilities.invokeLater(((JFileChooser) c)::approveSelection);
                                    return;
                                }
                            String title = ((Dialog) w).getTitle();
                            // Only two titles get an answer: the print dialog is answered with
                            // Print and the editor's "Hata" message with Tamam; any other dialog
                            // is skipped.
                            String press = "Print Setup".equals(title) ? "Print" : "Hata".equals(title) ? "Tamam" : null;
                            if (press == null)
                                continue;
                            seen.add(String.valueOf(w.hashCode()));
                            seen.add(title);
                            // The texts of the dialog's text components are recorded, so the
                            // no-printer message can be found in seen later.
                            for (Component c : all)
                                if (c instanceof JTextComponent)
                                    seen.add(((JTextComponent) c).getText());
                            // The "Print to File" box is ticked before Print is pressed, so the
                            // job goes to the file chooser and not to a printer.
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
            // The print action blocks the Swing thread through its dialogs, and the user thread
            // answers them while this call waits.
            assertTimeoutPreemptively(Duration.ofSeconds(60), () -> SwingUtilities.invokeAndWait(() ->
                    frame[0].getEditorActions().get("document-print").actionPerformed(
                            new ActionEvent(frame[0].getEditorPane(), ActionEvent.ACTION_PERFORMED, "document-print"))));
        } finally {
            // The user thread is stopped and the window disposed even when the timeout fails the
            // test.
            user.interrupt();
            SwingUtilities.invokeAndWait(() -> frame[0].dispose());
        }
        if (PrinterJob.getPrinterJob().getPrintService() == null) {
            // With no print service the only check is that the editor's own message was shown,
            // read from the texts collected in seen.
            assertTrue(seen.contains("Sisteminizde tanımlı herhangi bir yazıcı bulunamadı.\nBir yazıcı tanımlayınız!"),
                    "no printer: the editor's message, " + seen);
            return;
        }
        assertTrue(seen.contains("Print Setup"), "the print dialog, " + seen);
        // ISO-8859-1 maps each byte to one char, so the PostScript text and its hex strings read
        // back unchanged.
        String out = new String(Files.readAllBytes(ps.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(out.startsWith("%!PS"), "a PostScript file");
        // The "%%Page: n n" comments mark each page, and at least two pages are needed for the
        // break to be tested.
        assertTrue(out.contains("%%Page: 1 1") && out.contains("%%Page: 2 2"), "both pages printed");
        // every line is printed once, in order, inside a page's printable area (the page's clip):
        // a line at a page's bottom goes to the next page, none is cut off or lost in the gap
        List<String> printed = new ArrayList<>();
        // Splitting on the page marker gives one chunk per page; the header chunk has no clip
        // match and is skipped.
        for (String page : out.split("%%Page: ")) {
            // The clip path is read from a moveto and two linetos: group 1 is the y of the first
            // point, taken as the top, and group 2 is the y of the third point, taken as the
            // bottom.
            Matcher clip = Pattern.compile("\n[-\\d.]+ ([-\\d.]+) M\n[-\\d.]+ [-\\d.]+ L\n[-\\d.]+ ([-\\d.]+) L\n").matcher(page);
            if (!clip.find())
                continue;
            float top = Float.parseFloat(clip.group(1)), bottom = Float.parseFloat(clip.group(2));
            // The hex string in a text run holds its bytes, and group 2, the third number before
            // S, is read as the run's y.
            Matcher text = Pattern.compile("<([0-9a-f]*)> [-\\d.]+ [-\\d.]+ ([-\\d.]+) S").matcher(page);
            String lineY = null;
            while (text.find()) {
                float y = Float.parseFloat(text.group(2));
                // Runs whose y lies outside the page's clip are not counted, so a line drawn
                // partly outside the page area would not be seen.
                if (y < top || y > bottom)
                    continue;
                // Every two hex digits make one byte, so for example "53" becomes the byte 0x53.
                byte[] bytes = new byte[text.group(1).length() / 2];
                for (int i = 0; i < bytes.length; i++)
                    bytes[i] = (byte) Integer.parseInt(text.group(1).substring(2 * i, 2 * i + 2), 16);
                // A new line starts whenever the y text changes, and runs with the same y are
                // joined, so "Satir " and "12" on one baseline give "Satir 12".
                if (!text.group(2).equals(lineY))
                    printed.add("");
                lineY = text.group(2);
                printed.set(printed.size() - 1, printed.get(printed.size() - 1) + new String(bytes, StandardCharsets.ISO_8859_1));
            }
        }
        List<String> numbers = new ArrayList<>(), expected = new ArrayList<>();
        // Only lines ending in a space and digits count, so "Merhaba dünya" is ignored and "Satir
        // 12" gives "12".
        for (String line : printed)
            if (line.matches(".* \\d+"))
                numbers.add(line.substring(line.lastIndexOf(' ') + 1));
        for (int i = 1; i <= 70; i++)
            expected.add(String.valueOf(i));
        // The numbers must be exactly 1 to 70 in order, so a repeated, missing or reordered line
        // fails with the printed lines shown.
        assertEquals(expected, numbers, "each line once, in order: " + printed);
    }

    @Test
    void aDocumentOfAnotherInstitutionPrintsWithItsVerificationCode() throws Exception {
        WPAppManager.getInstance();
        DocumentEditorFrame[] frame = new DocumentEditorFrame[1];
        SwingUtilities.invokeAndWait(() -> {
            frame[0] = new DocumentEditorFrame();
            frame[0].setVisible(true);
        });
        // The window is given three seconds to lay out before the text is inserted.
        Thread.sleep(3000);
        File ps = new File(dir, "kodlu.ps");
        try {
            SwingUtilities.invokeAndWait(() -> {
                EditorPane pane = frame[0].getEditorPane();
                DocumentEx doc = (DocumentEx) pane.getDocument();
                try {
                    doc.insertString(0, "Merhaba", null);
                } catch (Exception e) {
                    // the save buttons' state follows the first edit; the text is in
                }
                // an institution code without a wording of its own, and the code the footer prints
                doc.putProperty(AttributeUtils.DOCUMENT_NAME, "104");
                // This is the code the footer prints, and it is checked below in the hex form the
                // printer writes.
                doc.putProperty(DocumentEx.DOCUMENT_TEXT, "ABCD1234");
                // as the editor prints to the printer it is handed, without the print dialog
                pane.setPrintDialogEnabled(false);
                try (FileOutputStream out = new FileOutputStream(ps)) {
                    // The first stream print service for PostScript writes the job into the open
                    // file stream.
                    pane.printDocument(StreamPrintServiceFactory.lookupStreamPrintServiceFactories(
                            DocFlavor.SERVICE_FORMATTED.PRINTABLE, "application/postscript")[0].getPrintService(out), null);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
        } finally {
            SwingUtilities.invokeAndWait(() -> frame[0].dispose());
        }
        String out = new String(Files.readAllBytes(ps.toPath()), StandardCharsets.ISO_8859_1);
        // "%%EOF" shows that the job ran to its end rather than stopping partway through the page.
        assertTrue(out.startsWith("%!PS") && out.contains("%%Page: 1 1") && out.contains("%%EOF"), "the page printed to the end: " + out.length());
        // the footer's code, ABCD1234 as the printer writes it
        assertTrue(out.contains("<4142434431323334>"), "the verification code printed");
    }

    @Test
    void printPressedWhileABatchRunsPrintsNothingAgain() throws Exception {
        WPAppManager.getInstance();
        // The batch dialog lists this single file, which is written with the text "Toplu evrak".
        File udf = AutoSaveRecoveryTest.udf(new File(dir, "toplu.udf"), "Toplu evrak\n", "");
        BatchPrintDialog[] dialog = new BatchPrintDialog[1];
        AbstractButton[] print = new AbstractButton[1];
        SwingUtilities.invokeAndWait(() -> {
            // the batch print dialog of Toplu Yazdır with one document listed, a batch still running
            dialog[0] = new BatchPrintDialog(new JFrame(), null, null);
            FileEntryPanel entry = new FileEntryPanel(udf);
            dialog[0].addDocumentPanel(entry);
            dialog[0].documents.add(entry);
            dialog[0].updateButtons();
            // Setting printing marks a batch as already running, and pressing the button now
            // should only bring up the busy message.
            dialog[0].printing = true;
            List<Component> all = new ArrayList<>();
            collect(dialog[0], all);
            for (Component c : all)
                if (c instanceof AbstractButton && "YAZDIR".equals(((AbstractButton) c).getText()))
                    print[0] = (AbstractButton) c;
        });
        // the messages the user is shown, each answered
        List<String> shown = new ArrayList<>();
        // answered keeps the windows this thread has handled, so each message is recorded once.
        List<Window> answered = new ArrayList<>();
        Thread user = new Thread(() -> {
            try {
                while (true) {
                    Thread.sleep(300);
                    SwingUtilities.invokeAndWait(() -> {
                        for (Window w : Window.getWindows())
                            if (w.isShowing() && w instanceof Dialog && !answered.contains(w)) {
                                answered.add(w);
                                List<Component> all = new ArrayList<>();
                                collect(w, all);
                                StringBuilder text = new StringBuilder();
                                for (Component c : all)
                                    if (c instanceof JLabel && ((JLabel) c).getText() != null)
                                        text.append(((JLabel) c).getText());
                                    else if (c instanceof JTextComponent)
                                        text.append(((JTextComponent) c).getText());
                                // All label and text component texts in the dialog are joined and
                                // trimmed into one entry, and the dialog is then disposed as if
                                // the user had closed it.
                                shown.add(text.toString().trim());
                                SwingUtilities.invokeLater(w::dispose);
                            }
                    });
                }
            } catch (InterruptedException e) {
                // answered
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        user.start();
        try {
            // The click runs on the Swing thread and returns once the button's action finishes,
            // within 60 seconds.
            assertTimeoutPreemptively(Duration.ofSeconds(60), () -> SwingUtilities.invokeAndWait(print[0]::doClick));
        } finally {
            user.interrupt();
            SwingUtilities.invokeAndWait(() -> dialog[0].dispose());
        }
        // only the busy message: the listed document is not sent to printing a second time
        assertEquals(List.of("Devam eden çevirim işlemi bulunmaktadır"), shown);
    }

    /**
     * Unlike the other walks, this one adds the starting component itself, then each descendant
     * depth first.
     */
    private static void collect(Component c, List<Component> all) {
        all.add(c);
        if (c instanceof Container)
            for (Component k : ((Container) c).getComponents())
                collect(k, all);
    }
}
