/*
 * Command-line check that loads four XML files into one WPDocumentPanel, saves that panel into an
 * in-memory buffer, and writes the buffer to a fixed file on drive C. Each step logs its own
 * failure through ErrorLogger and carries on, so one unreadable input only drops that file.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import tr.com.ixvivio.uyap.system.editor.common.EditorException;
import tr.com.ixvivio.uyap.system.editor.common.gui.WPDocumentPanel;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class EditorTestMain {
    public EditorTestMain() {
    }

    public static void main(String[] args) {
        // This one panel receives every load in the loop.
        WPDocumentPanel doc = new WPDocumentPanel();
        // Reads c:\number0.xml through c:\number3.xml; the first goes through loadFrom and the
        // others through loadDocument.
        for (int i = 0; i < 4; i++) {
            try {
                String fileName = "c:\\number" + i + ".xml";
                FileInputStream inputStream = new FileInputStream(new File(fileName));
                if (i == 0) {
                    doc.loadFrom(inputStream);
                } else {
                    doc.loadDocument(inputStream);
                }
            } catch (IOException e) {
                // FileNotFoundException is an IOException, so a missing input file lands here and
                // the loop moves on to the next index.
                ErrorLogger.logError(e);
            } catch (EditorException e) {
                ErrorLogger.logError(e);
            }
        }

        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        try {
            doc.saveTo(outStream);
        } catch (IOException e) {
            ErrorLogger.logError(e);
        }

        // This runs even if saving failed, and then writes whatever bytes reached the buffer,
        // possibly none.
        try {
            // FileOutputStream replaces any existing file at this path.
            FileOutputStream out = new FileOutputStream("c:\\rr.udf");
            out.write(outStream.toByteArray());
            out.close();
        } catch (FileNotFoundException e) {
            ErrorLogger.logError(e);
        } catch (IOException e) {
            ErrorLogger.logError(e);
        }
    }
}
