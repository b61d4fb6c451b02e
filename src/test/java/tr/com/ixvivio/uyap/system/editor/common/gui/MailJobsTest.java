/*
 * Runs the editor's two mail jobs against an SMTP server on the loopback address and checks the
 * messages it receives. The setup starts that server and writes a mail section into the startup
 * settings, and the teardown stops the server and puts back the old settings. Each test acts as
 * the user from a second thread that answers the editor's dialogs through answer, while the test
 * thread drives the editor on the Swing thread. The test thread then takes the next message from
 * the arrived queue and checks its addresses, subject and parts.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lowagie.text.pdf.PdfReader;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import javax.mail.Multipart;
import javax.mail.Part;
import javax.mail.Session;
import javax.mail.internet.MimeMessage;
import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.subethamail.smtp.server.SMTPServer;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * The editor's mail jobs with the SMTP host of its settings pointed at a plain SMTP server on this machine: the
 * error dialog's "Hata Bildir" button mails the user's description with the log file to the report address, and
 * the ribbon's "PDF Olarak Gönder" mails the document's PDF copy to the receiver the user names.
 */
class MailJobsTest {

    /**
     * The server's handler thread fills this queue and the tests take from it, so poll's timeout
     * is the only wait for a message to arrive.
     */
    private static final LinkedBlockingQueue<MimeMessage> arrived = new LinkedBlockingQueue<MimeMessage>();
    private static SMTPServer server;
    private static File settings;
    private static byte[] keptSettings;

    @BeforeAll
    static void smtpServerAndSettings() throws Exception {
        // Every message the server accepts is parsed from its raw bytes into a MimeMessage, using
        // a plain Session that has no properties.
        server = SMTPServer.port(25).bindAddress(InetAddress.getLoopbackAddress()).messageHandler((context, from, to, data) -> {
            try {
                arrived.add(new MimeMessage(Session.getInstance(new Properties()), new ByteArrayInputStream(data)));
            } catch (Exception e) {
                // The handler cannot throw the checked exception from parsing, so it is wrapped.
                throw new RuntimeException(e);
            }
        }).build();
        server.start();
        // the "mail" section of the editor's settings names this machine, as the README says
        settings = new File(Utils.getStartupSettingsFile());
        // The old bytes are kept so that stop can restore them, and null means there was no
        // settings file, so stop deletes the file instead.
        keptSettings = settings.exists() ? Files.readAllBytes(settings.toPath()) : null;
        String xml = keptSettings != null ? new String(keptSettings, StandardCharsets.UTF_8) : "<settings>\n</settings>";
        // String.replace changes every "</settings>", so the mail section goes before the closing
        // tag; with no file, the minimal document gets just this section.
        xml = xml.replace("</settings>", "<section name=\"mail\"><setting name=\"smtpHost\" value=\"localhost\"/>"
                + "<setting name=\"reportAddress\" value=\"hata@localhost\"/></section>\n</settings>");
        // This makes the settings folder when it does not exist yet, because Files.write would
        // fail without it.
        settings.getParentFile().mkdirs();
        Files.write(settings.toPath(), xml.getBytes(StandardCharsets.UTF_8));
    }

    @AfterAll
    static void stop() throws Exception {
        // The settings are restored after the server stops so that later runs read the user's own
        // mail section again.
        server.stop();
        if (keptSettings != null)
            Files.write(settings.toPath(), keptSettings);
        else
            settings.delete();
    }

    @Test
    void anErrorIsReportedByMail() throws Exception {
        // the editor is up, as in the program (its Swing dialogs speak Turkish)
        WPAppManager.getInstance();
        // the user reads the error, presses "Hata Bildir", gives an address and a description, and closes the dialogs
        Thread user = new Thread(() -> {
            // Passing a bare null makes texts itself null, so answer only presses the button and
            // types nothing.
            answer("Hata Bildir", null);
            // The texts fill the dialog's editable fields in component order, so the address goes
            // in the first field and the description in the second.
            answer("Tamam", "kullanici@localhost", "İmzala düğmesine basınca hata çıktı.");
            answer("Tamam", null);
            answer("Tamam", null);
        });
        user.start();
        // An exception is logged first so that the log file the report attaches holds something.
        ErrorLogger.log(new Exception("Lisans dosyası okunamadı!"));
        // The dialog is shown on the Swing thread, and the user thread finds and presses its
        // buttons from outside it.
        SwingUtilities.invokeAndWait(() -> MessageDialog.showDialog(new JFrame(), 2, 5, "İmzalama başarısız!",
                "Lisans dosyası okunamadı!", false));
        // The join is capped at 30 seconds, and the queue poll below decides whether the report
        // was sent.
        user.join(30000);

        // poll returns null after 30 seconds with no message, and assertNotNull then fails with
        // that text.
        MimeMessage mail = arrived.poll(30, TimeUnit.SECONDS);
        assertNotNull(mail, "a report arrived");
        assertEquals("hata@localhost", mail.getAllRecipients()[0].toString());
        assertEquals("kullanici@localhost", mail.getFrom()[0].toString());
        assertEquals("Editor Hata Bildirimi", mail.getSubject().trim());
        Multipart parts = (Multipart) mail.getContent();
        // Part 0 is the typed description, and part 1 below is the attachment, which must carry
        // the log file's name.
        assertEquals("İmzala düğmesine basınca hata çıktı.", parts.getBodyPart(0).getContent());
        assertEquals(new File(ErrorLogger.getLogFilePath()).getName(), parts.getBodyPart(1).getFileName());
    }

    @Test
    void theDocumentIsSentAsPdf() throws Exception {
        WPAppManager.getInstance();
        // The one-element array lets the lambda on the Swing thread hand the frame back to this
        // thread.
        DocumentEditorFrame[] frame = new DocumentEditorFrame[1];
        SwingUtilities.invokeAndWait(() -> {
            frame[0] = new DocumentEditorFrame();
            frame[0].setVisible(true);
        });
        try {
            // This gives the new window a second to lay itself out before text goes into its
            // document.
            Thread.sleep(1000);
            SwingUtilities.invokeAndWait(() -> {
                try {
                    frame[0].getEditorPane().getDocument().insertString(0, "Gönderilecek belge.", null);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
            // the user names the receiver in the editor's question
            Thread user = new Thread(() -> answer("Tamam", "alici@localhost"));
            user.start();
            // The action is looked up by its command name and fired with the pane as source, as
            // the ribbon button would fire it.
            SwingUtilities.invokeAndWait(() -> frame[0].getEditorActions().get("attachto-mail-pdf")
                    .actionPerformed(new ActionEvent(frame[0].getEditorPane(), ActionEvent.ACTION_PERFORMED, "attachto-mail-pdf")));
            MimeMessage mail = arrived.poll(60, TimeUnit.SECONDS);
            // The mail is already here or the poll has timed out, so a short join is enough.
            user.join(1000);
            assertNotNull(mail, "the mail arrived");
            assertEquals("alici@localhost", mail.getAllRecipients()[0].toString());
            // The sender is built from the system user name at localhost, not from anything the
            // user typed.
            assertEquals(System.getProperty("user.name") + "@localhost", mail.getFrom()[0].toString());
            Part pdf = ((Multipart) mail.getContent()).getBodyPart(0);
            // The regex strips only the last dot suffix, so a name like "a.b.udf" would give
            // "a.b.pdf"; a name with no dot just gains ".pdf".
            assertEquals(EditorWindow.UNTITLED.replaceFirst("\\.[^.]*$", "") + ".pdf", pdf.getFileName());
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            pdf.getDataHandler().writeTo(bytes);
            // The attachment's bytes are read back as a PDF, and a single page is expected for the
            // one short line.
            assertEquals(1, new PdfReader(bytes.toByteArray()).getNumberOfPages());
        } finally {
            SwingUtilities.invokeAndWait(() -> frame[0].dispose());
        }
    }

    /** Waits for a dialog with the button, types the texts into its text fields in order and presses the button. */
    private static void answer(String button, String... texts) {
        // Each call keeps trying for up to 30 seconds, and if no dialog fits in that time it
        // returns without pressing anything.
        for (long end = System.currentTimeMillis() + 30000; System.currentTimeMillis() < end;) {
            try {
                // The pause comes before each try, so the dialog the previous click opened has
                // time to show.
                Thread.sleep(300);
                // The lambda cannot assign a local variable, so done carries out whether a dialog
                // was answered.
                boolean[] done = new boolean[1];
                SwingUtilities.invokeAndWait(() -> {
                    Window[] windows = Window.getWindows();
                    // the newest dialog first
                    for (int k = windows.length - 1; k >= 0; k--) {
                        Window w = windows[k];
                        // Once one dialog has been answered, the rest of the windows are skipped
                        // in this pass.
                        if (done[0] || !(w instanceof JDialog) || !w.isShowing())
                            continue;
                        List<Component> all = new ArrayList<Component>();
                        collect(w, all);
                        AbstractButton press = null;
                        List<JTextComponent> fields = new ArrayList<JTextComponent>();
                        for (Component c : all) {
                            if (c instanceof AbstractButton && button.equals(((AbstractButton) c).getText()))
                                press = (AbstractButton) c;
                            // Only editable text components count, and text views held inside a
                            // JLabel are left out, so the indexes line up with the fields the user
                            // types in.
                            if (c instanceof JTextComponent && ((JTextComponent) c).isEditable() && !(c.getParent() instanceof JLabel))
                                fields.add((JTextComponent) c);
                        }
                        // A dialog is passed over if it lacks the button or has fewer fields than
                        // texts, so a message dialog is not mistaken for the input dialog.
                        if (press == null || (texts != null && fields.size() < texts.length))
                            continue;
                        for (int i = 0; texts != null && i < texts.length; i++)
                            fields.get(i).setText(texts[i]);
                        done[0] = true;
                        AbstractButton p = press;
                        // The click runs later so that this invokeAndWait returns first; a modal
                        // dialog opened by the click would otherwise block the answering thread.
                        SwingUtilities.invokeLater(p::doClick);
                    }
                });
                if (done[0])
                    return;
            } catch (Exception e) {
                // Any failure, such as an interrupt, ends the wait without pressing anything.
                return;
            }
        }
    }

    /**
     * Collects every descendant depth first, without the container itself.
     */
    private static void collect(Container c, List<Component> all) {
        for (Component child : c.getComponents()) {
            all.add(child);
            if (child instanceof Container)
                collect((Container) child, all);
        }
    }
}
