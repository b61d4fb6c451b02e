/*
 * Drives the whole editor frame the way a user would, checking page bands and page numbers through
 * the saved PDF, the saved UDF and the reopened window, and checking the compare view's change
 * list and buttons. Ribbon buttons are found by their visible text and clicked on the event
 * thread. Modal dialogs are answered by a daemon thread (answerDialogs) that polls the open
 * windows. The static files queue carries state between the two: a test must add a file before
 * pressing the button whose file chooser should receive it, and choosers take the files in the
 * order they were added.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.Consumer;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.text.Element;
import javax.swing.text.View;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.pushingpixels.flamingo.api.common.AbstractCommandButton;
import org.pushingpixels.flamingo.api.ribbon.AbstractRibbonBand;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.text.AutoSaveRecoveryTest;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.swing.wp.model.PageAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.view.FooterView;
import tr.com.ixvivio.uyap.system.swing.wp.view.HeaderView;

/**
 * Headers, footers and page numbers from the Ekle tab: "Üst Yazı Ekle" and "Alt Yazı Ekle" give the
 * pages their header and footer bands, the "Sayfa Numarası" dialog numbers the pages in the footer
 * ("Sayfa 1", "Sayfa 2"); the PDF saved from the ribbon has both bands and its number on every page,
 * and the saved UDF opens again with them. Shift+Alt+H goes to the header; the compare view's change
 * buttons work, Tümünü Kabul Et takes a change at the start, and a long word is listed under the open document's name; "Arka Plan Resmi Ekle" writes no file before the user saves.
 */
class HeaderFooterJobsTest {

    /**
     * Static, so every test in the class shares one temporary folder for its PDF and UDF files.
     */
    @TempDir
    static File dir;

    /**
     * Each JFileChooser that answerDialogs meets takes the head of this queue. A file queued twice
     * is used by two choosers in turn. The queue is concurrent because tests add to it from their
     * own thread and from the event thread, while the dialog thread polls it on the event thread.
     */
    private static final ConcurrentLinkedQueue<File> files = new ConcurrentLinkedQueue<>();

    @Test
    void headerFooterAndPageNumbersOnEveryPage() throws Exception {
        // The application manager is obtained before the frame is built.
        WPAppManager.getInstance();
        DocumentEditorFrame[] frame = new DocumentEditorFrame[1];
        SwingUtilities.invokeAndWait(() -> {
            frame[0] = new DocumentEditorFrame();
            frame[0].setVisible(true);
        });
        // Gives the shown frame three seconds before the dialog-answering thread starts and the
        // first edit is made.
        Thread.sleep(3000);
        // The answering thread is a daemon and is interrupted in the finally block, so a thread
        // that stays in its loop cannot keep the JVM alive.
        Thread user = new Thread(HeaderFooterJobsTest::answerDialogs);
        user.setDaemon(true);
        user.start();
        try {
            SwingUtilities.invokeAndWait(() -> {
                // "Govde" plus 70 "Satir n" lines makes 71 lines. The later assertion expects
                // these to fill exactly two pages.
                StringBuilder lines = new StringBuilder("Govde");
                for (int i = 1; i <= 70; i++)
                    lines.append("\nSatir ").append(i);
                try {
                    frame[0].getEditorPane().getDocument().insertString(0, lines.toString(), null);
                } catch (Exception e) {
                    // the save buttons' state follows the first edit; the text is in
                }
            });
            // Each band command is expected to leave the caret in the new band, so the
            // replaceSelection that follows types into that band.
            press(frame[0], "Üst Yazı Ekle");
            SwingUtilities.invokeAndWait(() -> frame[0].getEditorPane().replaceSelection("Ust yazi"));
            press(frame[0], "Alt Yazı Ekle");
            SwingUtilities.invokeAndWait(() -> frame[0].getEditorPane().replaceSelection("Alt yazi"));
            // The page number dialog is answered by answerDialogs, which writes "Sayfa " into its
            // text field and presses Tamam. Each footer should then read "Sayfa 1", "Sayfa 2".
            press(frame[0], "Sayfa Numarası");

            // the page view takes the header band first and the footer band last
            SwingUtilities.invokeAndWait(() -> {
                // The root view's first child is taken as the first page, whose own children are
                // the header band, the body and the footer band.
                View page = frame[0].getEditorPane().getUI().getRootView(frame[0].getEditorPane()).getView(0);
                assertTrue(page.getView(0) instanceof HeaderView, "header band");
                assertTrue(page.getView(page.getViewCount() - 1) instanceof FooterView, "footer band");
            });

            // Queued before the press so that the PDF save's file chooser receives this path.
            File pdf = new File(dir, "belge.pdf");
            files.add(pdf);
            press(frame[0], "PDF Olarak Kaydet");
            // Polls for up to 180 × 500 ms = 90 s until the file is non-empty. The extra second
            // lets the writer finish, because a non-empty file may still be growing.
            for (int i = 0; i < 180 && pdf.length() == 0; i++)
                Thread.sleep(500);
            Thread.sleep(1000);
            PdfReader reader = new PdfReader(pdf.getPath());
            assertEquals(2, reader.getNumberOfPages());
            for (int p = 1; p <= 2; p++) {
                // Runs of spaces are collapsed to one, so "Sayfa " followed by the number matches
                // "Sayfa p" whatever spacing the extractor puts in.
                String text = new PdfTextExtractor(reader).getTextFromPage(p).replaceAll(" +", " ");
                assertTrue(text.contains("Ust yazi") && text.contains("Alt yazi") && text.contains("Sayfa " + p), p + ": " + text);
                // The header text must come before the first body line, and the last body line
                // must come before the last footer text.
                assertTrue(text.indexOf("Ust yazi") < text.indexOf("Satir") && text.lastIndexOf("Satir") < text.lastIndexOf("Alt yazi"),
                        "header above and footer below the text of page " + p + ": " + text);
            }

            File udf = new File(dir, "belge.udf");
            files.add(udf);
            press(frame[0], "Farklı Kaydet");
            // The same polling as for the PDF, but with a limit of 60 × 500 ms = 30 s.
            for (int i = 0; i < 60 && udf.length() == 0; i++)
                Thread.sleep(500);
            Thread.sleep(1000);
            String xml = contentXml(Files.readAllBytes(udf.toPath()));
            // The saved content.xml must hold a header element and the footer's page number prefix
            // stored as an attribute.
            assertTrue(xml.contains("<header") && xml.contains("pageNumber-foreStr=\"Sayfa \""), xml);

            // The same file is queued a second time, this time for the Aç command's chooser.
            files.add(udf);
            press(frame[0], "Aç");
            Thread.sleep(2000);
            SwingUtilities.invokeAndWait(() -> {
                EditorContext opened = null;
                // The reopened document is recognised as the showing editor window whose title
                // ends in " belge.udf".
                for (java.awt.Frame f : java.awt.Frame.getFrames())
                    if (f.isShowing() && f instanceof EditorContext && f.getTitle().endsWith(" belge.udf"))
                        opened = (EditorContext) f;
                assertTrue(opened != null, "the opened file's window");
                Element root = opened.getEditorPane().getDocument().getDefaultRootElement();
                // In the reopened document, the header is the root's first element and the footer
                // its last. The footer's attributes must still carry a page number spec with bits
                // set.
                Element footer = root.getElement(root.getElementCount() - 1);
                assertEquals("header", root.getElement(0).getName());
                assertEquals("footer", footer.getName());
                assertTrue(PageAttributes.getPageNumberSpec(footer.getAttributes()).hasBits(), "page numbers kept");
            });
        } finally {
            user.interrupt();
            SwingUtilities.invokeAndWait(() -> frame[0].dispose());
        }
    }

    @Test
    void shiftAltHGoesFromTheBodyToTheHeader() throws Exception {
        DocumentEditorFrame frame = EditingDialogsTest.shownFrame();
        try {
            SwingUtilities.invokeAndWait(() -> frame.getEditorPane().replaceSelection("Govde"));
            press(frame, "Üst Yazı Ekle");
            SwingUtilities.invokeAndWait(() -> {
                EditorPane pane = frame.getEditorPane();
                pane.replaceSelection("Ust yazi");
                // back in the body, as a double click there puts the caret
                pane.setEditMode(EditorPane.BODY_MODE);
                pane.setCaretPosition(((DocumentEx) pane.getDocument()).getBodyStartOffset() + 2);
                // the key as Swing runs it: an action that is not enabled is not run
                KeyStroke key = KeyStroke.getKeyStroke(KeyEvent.VK_H, InputEvent.SHIFT_DOWN_MASK | InputEvent.ALT_DOWN_MASK);
                // SwingUtilities.notifyAction returns false when the bound action is null or
                // disabled. The assertion therefore also proves that Shift+Alt+H is bound and
                // enabled in body mode.
                assertTrue(SwingUtilities.notifyAction(pane.getActionMap().get(pane.getInputMap().get(key)), key,
                        new KeyEvent(pane, KeyEvent.KEY_PRESSED, 0, key.getModifiers(), key.getKeyCode(), KeyEvent.CHAR_UNDEFINED),
                        pane, key.getModifiers()), "Shift+Alt+H runs");
                assertTrue(pane.getEditMode().isSet(EditorPane.HEADER_MODE), "the caret is in the header");
                assertTrue(pane.getActionMap().get("edit-header").isEnabled() && pane.getActionMap().get("edit-footer").isEnabled());
            });
        } finally {
            SwingUtilities.invokeAndWait(frame::dispose);
        }
    }

    @Test
    void theChangeButtonsWorkInTheCompareView() throws Exception {
        // The edit inserts "Ek " at the caret, which gives the compare view one change to act on.
        inTheCompareView("Birinci paragraf.", frame -> frame.getEditorPane().replaceSelection("Ek "), view -> {
            List<Component> all = new ArrayList<>();
            collect((Component) view, all);
            // Finds the "Değişiklikler" ribbon band in the compare view. If no such band exists,
            // get() throws and the test fails.
            Container band = (Container) all.stream().filter(c -> c instanceof AbstractRibbonBand
                    && "Değişiklikler".equals(((AbstractRibbonBand) c).getTitle())).findFirst().get();
            // The four buttons for moving between and acting on changes must be enabled. The
            // tracking button itself must be disabled in the compare view.
            for (String name : new String[] {"Kabul Et", "Reddet", "Sonraki", "Önceki"})
                assertTrue(button(band, name).isEnabled(), name);
            assertTrue(!button(band, "Değişiklikleri İzle").isEnabled());
        });
    }

    @Test
    void acceptAllTakesAChangeAtTheDocumentsStart() throws Exception {
        inTheCompareView("Bu bir metin.", frame -> {
            DocumentEx doc = (DocumentEx) frame.getEditorPane().getDocument();
            try {
                // Deletes the first three body characters, "Bu ", so that the change sits at the
                // very start of the body.
                doc.remove(doc.getBodyStartOffset(), 3);
            } catch (javax.swing.text.BadLocationException e) {
                throw new AssertionError(e);
            }
        }, view -> {
            EditorPane pane = view.getEditorPane();
            // Tümünü Kabul Et: "Bu " deleted at the start goes
            pane.getActionMap().get("accept-all-changes").actionPerformed(new ActionEvent(pane, ActionEvent.ACTION_PERFORMED, ""));
            try {
                int body = ((DocumentEx) pane.getDocument()).getBodyStartOffset();
                // After every change is accepted, the body's first ten characters are "bir metin."
                // (3 + 1 + 6 = 10 characters).
                assertEquals("bir metin.", pane.getDocument().getText(body, 10));
            } catch (javax.swing.text.BadLocationException e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    void aLongWordWithALeadingHyphenIsListedUnderTheOpenDocumentsName() throws Exception {
        // wider than the change list's 330 pixels, with no break but its leading hyphen
        String word = "-" + "W".repeat(20) + "i".repeat(60);
        // The timeout is preemptive: the steps run on another thread, and the test fails if they
        // take longer than two minutes.
        assertTimeoutPreemptively(Duration.ofMinutes(2), () -> inTheCompareView("Bu bir metin.", frame -> {
            File older = new File(dir, "eski.udf");
            try {
                // The open document's file is copied before the edit and queued. Because the queue
                // is then not empty, the compare command's chooser gets this unedited copy rather
                // than the document's own file.
                Files.copy(frame.getEditorWindow().getFile().toPath(), older.toPath());
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
            files.add(older);
            frame.getEditorPane().replaceSelection(word + " ");
        }, view -> {
            List<Component> all = new ArrayList<>();
            collect((Component) view, all);
            // The first JList in the view is taken as the change list. Rendering its first entry
            // gives a container with a label (the author line) followed by a text area (the
            // changed text).
            JList list = (JList) all.stream().filter(c -> c instanceof JList).findFirst().get();
            Container cell = (Container) list.getCellRenderer().getListCellRendererComponent(list, list.getModel().getElementAt(0), 0, false, false);
            String label = ((JLabel) cell.getComponent(0)).getText();
            // The author line must end with the open document's file name, surum.udf, not the name
            // of the compared copy.
            assertTrue(label.endsWith(File.separator + "surum.udf Tarafından Eklendi"), label);
            assertEquals(word, ((JTextArea) cell.getComponent(1)).getText());
        }));
    }

    /**
     * Opens the text as the start does, edits it, compares it with its file (Görünüm › Değişiklikleri İzle)
     * and checks the compare view (on the event thread).
     */
    private static void inTheCompareView(String text, Consumer<EditorContext> edit, Consumer<EditorContext> check) throws Exception {
        EditorContext frame = AutoSaveRecoveryTest.openAtStart("surum.udf", text);
        Thread user = new Thread(HeaderFooterJobsTest::answerDialogs);
        user.setDaemon(true);
        user.start();
        try {
            SwingUtilities.invokeAndWait(() -> edit.accept(frame));
            // When the edit queued no file, the document's own file is queued for the compare
            // command's chooser.
            if (files.isEmpty())
                files.add(frame.getEditorWindow().getFile());
            // Frames are snapshotted before the press, so the compare view is the one showing
            // editor window that was not there before.
            List<java.awt.Frame> before = Arrays.asList(java.awt.Frame.getFrames());
            press(frame, "Değişiklikleri İzle");
            SwingUtilities.invokeAndWait(() -> {
                for (java.awt.Frame f : java.awt.Frame.getFrames())
                    if (f.isShowing() && f instanceof EditorContext && !before.contains(f)) {
                        // The check runs on the event thread, and then the view is disposed. The
                        // return skips the "no compare view" failure.
                        check.accept((EditorContext) f);
                        f.dispose();
                        return;
                    }
                throw new AssertionError("no compare view");
            });
        } finally {
            user.interrupt();
            SwingUtilities.invokeAndWait(frame::dispose);
        }
    }

    @Test
    void theBackgroundImageCommandWritesNoFileBeforeTheUserSaves() throws Exception {
        // Records whether the untitled file already existed. The test then only compares existence
        // afterwards, and deletes the file only when the test itself could have created it.
        File untitled = new File(EditorWindow.UNTITLED);
        boolean there = untitled.exists();
        DocumentEditorFrame frame = EditingDialogsTest.shownFrame();
        try {
            SwingUtilities.invokeAndWait(() -> frame.getEditorPane().replaceSelection("Govde"));
            // Ekle › Arka Plan Resmi Ekle on the untitled document: its warning (or its dialog) shows
            SwingUtilities.invokeLater(frame.ribbonMenuBuilder.insertBands.backgroundImageButton::doActionClick);
            EditingDialogsTest.showing(JDialog.class);
            assertEquals(there, untitled.exists(), "no isimsiz.UDF written");
        } finally {
            if (!there)
                untitled.delete();
            // Disposes every window, including whatever warning or dialog the command opened.
            SwingUtilities.invokeAndWait(() -> Arrays.stream(Window.getWindows()).forEach(Window::dispose));
        }
    }

    /** Presses the ribbon button with the text, as a user's click does. */
    private static void press(Container frame, String text) throws Exception {
        // If the pressed button opens a modal dialog, this call waits until the dialog closes.
        // That is why a separate thread answers the dialogs.
        SwingUtilities.invokeAndWait(() -> button(frame, text).doActionClick());
    }

    /** The ribbon button with the text (on the event thread). */
    private static AbstractCommandButton button(Container frame, String text) {
        List<Component> all = new ArrayList<>();
        collect(frame, all);
        for (Component c : all)
            if (c instanceof AbstractCommandButton && text.equals(String.valueOf(((AbstractCommandButton) c).getText()).trim()))
                return (AbstractCommandButton) c;
        throw new AssertionError("no button " + text);
    }

    /** The user: numbers the pages "Sayfa n", names the files and goes on past the warnings. */
    private static void answerDialogs() {
        // Windows already answered are kept here, so each dialog is handled once even if it stays
        // open for a while.
        List<Window> seen = new ArrayList<>();
        try {
            while (true) {
                // Scans the windows every 300 ms on the event thread. The scan handles at most one
                // dialog per pass, because each answer ends the pass with a return.
                Thread.sleep(300);
                SwingUtilities.invokeAndWait(() -> {
                    for (Window w : Window.getWindows()) {
                        if (!w.isShowing() || !(w instanceof Dialog) || seen.contains(w))
                            continue;
                        List<Component> all = new ArrayList<>();
                        collect(w, all);
                        // The page number dialog is confirmed with Tamam. Every other dialog is
                        // answered with Evet.
                        String press = "Sayfa Numarası".equals(((Dialog) w).getTitle()) ? "Tamam" : "Evet";
                        for (Component c : all) {
                            // A file chooser gets the next queued file and is approved later. When
                            // the queue is empty, the chooser's window instead falls through to
                            // the search for an Evet button.
                            if (c instanceof JFileChooser && !files.isEmpty()) {
                                seen.add(w);
                                ((JFileChooser) c).setSelectedFile(files.poll());
                                SwingUtilities.invokeLater(((JFileChooser) c)::approveSelection);
                                return;
                            }
                            // Only the page number dialog's first text field gets "Sayfa ". Once
                            // the window is in seen, later fields are skipped. The button search
                            // below still runs for this window, because seen is only checked when
                            // the loop moves on to the next window.
                            if (c instanceof JTextField && press.equals("Tamam") && !seen.contains(w)) {
                                seen.add(w);
                                ((JTextField) c).setText("Sayfa ");
                            }
                        }
                        for (Component c : all)
                            if (c instanceof AbstractButton && press.equals(((AbstractButton) c).getText())) {
                                seen.add(w);
                                // The click is posted rather than run here, because closing one
                                // modal dialog or opening another must not happen inside this
                                // invokeAndWait.
                                SwingUtilities.invokeLater(((AbstractButton) c)::doClick);
                                return;
                            }
                    }
                });
            }
        } catch (InterruptedException e) {
            // done
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the content.xml entry of the UDF archive as UTF-8 and fails if the archive has no such
     * entry.
     */
    private static String contentXml(byte[] udf) throws Exception {
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(udf))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null;)
                if ("content.xml".equals(e.getName()))
                    return new String(zip.readAllBytes(), StandardCharsets.UTF_8);
        }
        throw new AssertionError("no content.xml");
    }

    /**
     * Collects the component and all its descendants, depth first, with each parent listed before
     * its children.
     */
    static void collect(Component c, List<Component> all) {
        all.add(c);
        if (c instanceof Container)
            for (Component k : ((Container) c).getComponents())
                collect(k, all);
    }
}
