/*
 * Writes a template file through AutoSaveRecoveryTest.udf with a two-level numbered list, a field
 * and a two-cell table, opens it as the template editor, and reads the results into the read array
 * on the event thread. The same task saves the editor to a byte stream and keeps content.xml from
 * the zip, then copies the whole text, serializes the clipboard's editor data, reads it back and
 * pastes it at the end. The frame is disposed in finally, and all assertions run after the task
 * returns.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.awt.Toolkit;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.file.Files;
import java.util.zip.ZipInputStream;
import javax.swing.SwingUtilities;
import javax.swing.text.Element;
import org.junit.jupiter.api.Test;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeUtils;
import tr.com.ixvivio.uyap.system.swing.wp.model.ListAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.TableAttributes;

/**
 * A template as the editor writes it (a numbered list, a field with Zorunlu on and Düzenlenebilir off, a table with
 * the border kind "borderTable"), opened in the template editor as the program's start opens a file: the list views'
 * keys, the field's flags and the table's border are read back, the id counter stands past the list's id, and the
 * editor's save writes them again (the border colour as the number it was read from); the whole, copied and pasted,
 * brings a table with its border.
 */
class ReopenedListsTablesFieldsTest {

    @Test
    void listsTableBorderAndFieldFlagsComeBack() throws Exception {
        // The offsets follow the text: "Bir\n" 0–4, "Iki\n" 4–8, "Sayın " 8–14, "davaciAdi" 14–23,
        // " bey.\n" 23–29, "A1\n" 29–32, "B1\n" 32–35 and "Son\n" 35–39.
        File file = AutoSaveRecoveryTest.udf(new File(Files.createTempDirectory("belgeler").toFile(), "sablon.udf"), "Bir\nIki\nSayın davaciAdi bey.\nA1\nB1\nSon\n",
                "<paragraph resolver=\"default\" numbered=\"true\" numberType=\"NUMBER_TYPE_NUMBER_DOT\" level=\"1\" listId=\"5\" LeftIndent=\"25.0\"><content startOffset=\"0\" length=\"4\" /></paragraph>"
                + "<paragraph resolver=\"default\" numbered=\"true\" numberType=\"NUMBER_TYPE_NUMBER_DOT\" level=\"2\" listId=\"5\" LeftIndent=\"50.0\"><content startOffset=\"4\" length=\"4\" /></paragraph>"
                + "<paragraph resolver=\"default\"><content startOffset=\"8\" length=\"6\" /><field fieldName=\"davaciAdi\" fieldType=\"1\" required=\"true\" editable=\"false\" startOffset=\"14\" length=\"9\" /><content startOffset=\"23\" length=\"6\" /></paragraph>"
                + "<table columnCount=\"2\" border=\"borderTable\" tableName=\"Sabit\" borderColor=\"-52429\"><row rowName=\"row1\">"
                + "<cell width=\"100\"><paragraph><content startOffset=\"29\" length=\"3\" /></paragraph></cell>"
                + "<cell width=\"100\"><paragraph><content startOffset=\"32\" length=\"3\" /></paragraph></cell></row></table>"
                + "<paragraph resolver=\"default\"><content startOffset=\"35\" length=\"4\" /></paragraph>");
        EditorContext editor = AutoSaveRecoveryTest.shownAtStart("getNewWPInstance", "EDITOR_TYPE_TEMPLATE", file.getPath());
        // read[0]–read[7] collect the values checked after the event-thread task.
        Object[] read = new Object[10];
        SwingUtilities.invokeAndWait(() -> {
            try {
                DocumentEx doc = (DocumentEx) editor.getEditorPane().getDocument();
                // The paragraph at offset 4 is "Iki", the level-2 item of list 5.
                javax.swing.text.AttributeSet first = doc.getParagraphElement(0).getAttributes(), second = doc.getParagraphElement(4).getAttributes();
                read[0] = ListAttributes.isNumbered(first) && "NUMBER_TYPE_NUMBER_DOT".equals(ListAttributes.getNumberType(first));
                read[1] = ListAttributes.getListId(second) + "/" + ListAttributes.getLevel(second);
                // Offset 14 is the first character of the field, whose element is expected to be
                // named "field".
                Element field = doc.getCharacterElement(14);
                read[2] = field.getName() + " " + AttributeUtils.isRequired(field.getAttributes()) + " " + AttributeUtils.isEditable(field.getAttributes());
                // Three parents up from the "A1" paragraph: its cell, the row, then the table.
                Element table = doc.getParagraphElement(29).getParentElement().getParentElement().getParentElement();
                read[3] = table.getName() + " " + TableAttributes.getBorder(table.getAttributes());
                // Expected to equal 5, the list id the file carried.
                read[4] = doc.idCounter.get();
                read[5] = doc.getProperty(AttributeUtils.FORMAT_ID);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // saveTo writes a zip; the loop skips entries until content.xml, whose bytes are
                // kept as UTF-8 text.
                editor.getEditorWindow().saveTo(out);
                try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(out.toByteArray()))) {
                    while (!"content.xml".equals(zip.getNextEntry().getName()))
                        ;
                    read[6] = new String(zip.readAllBytes(), "UTF-8");
                }
                // Ctrl+A, Ctrl+C, handed on as the clipboard hands it to another editor (serialized), pasted at the end
                editor.selectText(0, doc.getLength(), false);
                editor.getEditorPane().copy();
                ByteArrayOutputStream copied = new ByteArrayOutputStream();
                // The copied data goes through Java serialization and back, so the paste gets a
                // copy that travelled as it would to another editor.
                new ObjectOutputStream(copied).writeObject(Toolkit.getDefaultToolkit().getSystemClipboard().getContents(null)
                        .getTransferData(EditorTransferable.EDITOR_FLAVOR));
                editor.getEditorPane().setCaretPosition(doc.getLength());
                editor.getEditorPane().insertFlavor((EditorDataFlavor) new ObjectInputStream(new ByteArrayInputStream(copied.toByteArray())).readObject());
                // If the paste ends as the source does, "A1\nB1\nSon\n", eight characters from the
                // end is the newline closing "A1", inside the first cell; findAncestor looks
                // upward from there for the table element and gives null when there is none.
                Element pasted = DocumentEx.findAncestor(doc.getCharacterElement(doc.getLength() - 8), DocumentEx.TABLE);
                // The table's text with newlines shown as '/', expected "A1/B1/".
                read[7] = pasted == null ? "no table" : TableAttributes.getBorder(pasted.getAttributes()) + " "
                        + doc.getText(pasted.getStartOffset(), pasted.getEndOffset() - pasted.getStartOffset()).replace('\n', '/');
            } catch (Exception e) {
                throw new RuntimeException(e);
            } finally {
                ((Frame) editor).dispose();
            }
        });
        assertEquals(Boolean.TRUE, read[0], "the numbered list comes back numbered");
        assertEquals("5/2", read[1], "list id and level");
        assertEquals("field true false", read[2], "Zorunlu on, Düzenlenebilir off");
        assertEquals("table borderTable", read[3]);
        // The id counter must stand at the highest list id read, 5, after opening.
        assertEquals(5, read[4], "a new list takes an id past the ones read");
        assertEquals("1.8", read[5]);
        assertEquals("borderTable A1/B1/", read[7], "the pasted table keeps its lines");
        String saved = (String) read[6];
        // Each key must appear again in the saved content.xml, the border colour as the same
        // number -52429 it was read from.
        for (String written : new String[] {"border=\"borderTable\"", "numbered=\"true\"", "level=\"2\"", "listId=\"5\"", "required=\"true\"", "editable=\"false\"", "borderColor=\"-52429\""})
            assertTrue(saved.contains(written), written + " in " + saved);
    }
}
