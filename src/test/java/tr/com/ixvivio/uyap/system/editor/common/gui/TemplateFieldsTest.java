/*
 * The template editor is opened on the event thread through WPAppManager.createEditor with type 3,
 * a greeting with an empty gap is typed, and the caret is put in the gap. The add-field action
 * runs inside invokeAndWait, so a separate thread polls the window list for a showing FieldDialog,
 * fills in its text fields and clicks Tamam, posting that work back to the event queue. The window
 * is then saved as UDF bytes, and the content.xml entry is taken out of that zip and checked for
 * the field. TemplateUtil then fills it with a data tree, and a fresh WPDocumentPanel loads the
 * result so that its plain text can be read.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import javax.swing.JButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.Document;
import org.junit.jupiter.api.Test;
import tr.com.ixvivio.uyap.system.editor.common.DocumentInfo;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.templates.dialogs.FieldDialog;
import tr.com.ixvivio.uyap.system.editor.util.TemplateUtil;
import tr.com.ixvivio.uyap.system.editor.util.XmlDataBuilder;

/**
 * The template editor the program opens for EDITOR_TYPE_TEMPLATE: its "Şablon" tab adds a field
 * from the field dialog, the template is saved as UDF with the field, and a document is made from
 * it with the field's value filled in, as the code fills templates (the data tree inserted into the
 * template, then read by the document panel).
 */
class TemplateFieldsTest {

    @Test
    void aFieldAddedInTheTemplateEditorIsFilledInTheDocument() throws Exception {
        // One-element arrays carry the frame, the saved bytes and the tab check out of the
        // lambdas, which can only capture effectively final locals.
        EditorContext[] frame = new EditorContext[1];
        byte[][] saved = new byte[1][];
        boolean[] templateTab = new boolean[1];
        SwingUtilities.invokeAndWait(() -> {
            try {
                // what the start does for "getNewWPInstance EDITOR_TYPE_TEMPLATE"
                frame[0] = (EditorContext) WPAppManager.instance.createEditor(3, null, new DocumentInfo("isimsiz.UDF"));
                frame[0].setVisible(true);
                // The loop walks every ribbon task, and |= keeps the flag true once any task's
                // title matches.
                for (int i = 0; i < frame[0].getRibbon().getTaskCount(); i++)
                    templateTab[0] |= "Şablon".equals(frame[0].getRibbon().getTask(i).getTitle());
                // "Sayın" takes offsets 0 to 4 and is followed by two spaces at 5 and 6, so the
                // caret at 6 puts the field between the two spaces.
                frame[0].getEditorPane().getDocument().insertString(0, "Sayın  bey.", null);
                frame[0].getEditorPane().setCaretPosition(6);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        // the user names the field in the field dialog and confirms it
        Thread user = new Thread(() -> {
            // done is set as soon as a showing FieldDialog is seen, so the outer loop stops after
            // the current scan; the inner lambda fills that dialog later, on the event thread.
            for (boolean done = false; !done;) {
                for (Window w : Window.getWindows())
                    if (w.isShowing() && w instanceof FieldDialog) {
                        done = true;
                        SwingUtilities.invokeLater(() -> {
                            // The whole component tree of the dialog is gathered, and every
                            // JTextField in it gets the field name before the button labelled
                            // Tamam is clicked.
                            java.util.List<Component> all = new java.util.ArrayList<>();
                            collect(w, all);
                            for (Component c : all)
                                if (c instanceof JTextField)
                                    ((JTextField) c).setText("davaciAdi");
                            for (Component c : all)
                                if (c instanceof JButton && "Tamam".equals(((JButton) c).getText()))
                                    ((JButton) c).doClick();
                        });
                    }
                // The window list is polled every 100 ms; an interrupt during the sleep ends the
                // thread at once.
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        user.start();
        try {
            // assertTimeoutPreemptively aborts the wait after 60 seconds if the dialog is never
            // answered, so the test fails instead of hanging.
            assertTimeoutPreemptively(Duration.ofSeconds(60), () -> SwingUtilities.invokeAndWait(() ->
                    frame[0].getEditorActions().get("add-field").actionPerformed(
                            new ActionEvent(frame[0].getEditorPane(), ActionEvent.ACTION_PERFORMED, "add-field"))));
            // The poller may still be looping if the action finished without showing a
            // FieldDialog, and the interrupt stops it.
            user.interrupt();
            SwingUtilities.invokeAndWait(() -> {
                try {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    frame[0].getEditorWindow().saveTo(out);
                    saved[0] = out.toByteArray();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
        } finally {
            // The window is disposed even when an assertion or exception above fails.
            SwingUtilities.invokeAndWait(() -> frame[0].dispose());
        }
        assertTrue(templateTab[0], "the template editor shows the Şablon tab");
        String template = contentXml(saved[0]);
        // The saved content.xml must hold a field element with the name typed into the dialog.
        assertTrue(template.contains("<field fieldName=\"davaciAdi\""), template);

        // The data tree has one text child named after the field; only the content.xml string, not
        // the whole UDF zip, is passed to insertDataIntoTemplate as UTF-8 bytes.
        XmlDataBuilder data = new XmlDataBuilder();
        data.addTextChild("davaciAdi", "Ahmet Yılmaz");
        ByteArrayOutputStream filled = new ByteArrayOutputStream();
        TemplateUtil.insertDataIntoTemplate(new ByteArrayInputStream(template.getBytes(StandardCharsets.UTF_8)),
                data.getRootElement(), filled);
        String[] text = new String[1];
        SwingUtilities.invokeAndWait(() -> {
            try {
                WPDocumentPanel panel = new WPDocumentPanel();
                panel.loadDocument(new ByteArrayInputStream(filled.toByteArray()));
                Document doc = panel.getEditorPane().getDocument();
                text[0] = doc.getText(0, doc.getLength());
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        // The filled document must show the value, no longer show the field's name, and still
        // start with the typed "Sayın" at offset 0.
        assertTrue(text[0].contains("Ahmet Yılmaz"), text[0]);
        assertFalse(text[0].contains("davaciAdi"), text[0]);
        assertEquals(0, text[0].indexOf("Sayın"), text[0]);
    }

    /**
     * Reads zip entries in order until content.xml, then returns the rest of that entry as UTF-8
     * text; a UDF without that entry throws AssertionError.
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
     * Adds the component first and then its children depth first, so the list includes the dialog
     * window itself.
     */
    private static void collect(Component c, java.util.List<Component> all) {
        all.add(c);
        if (c instanceof Container)
            for (Component k : ((Container) c).getComponents())
                collect(k, all);
    }
}
