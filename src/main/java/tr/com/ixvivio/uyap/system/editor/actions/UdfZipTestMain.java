/*
 * Reads 1.xml and 2.xml from a fixed directory, parses each as a SignedDocument and loads its
 * content part into one WPDocumentPanel. The panel's document is then saved into memory and
 * written as tt.udf in the same directory. A logged load error ends the loading loop, and saving
 * still runs with whatever was loaded.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import tr.com.ixvivio.uyap.system.editor.common.EditorException;
import tr.com.ixvivio.uyap.system.editor.common.gui.WPDocumentPanel;
import tr.com.ixvivio.uyap.system.editor.common.udf.ArchiveException;
import tr.com.ixvivio.uyap.system.editor.common.xml.SignedDocument;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class UdfZipTestMain {
    public UdfZipTestMain() {
    }

    public static void main(String[] args) {
        WPDocumentPanel doc = new WPDocumentPanel();
        String path = "C:\\Documents and Settings\\Administrator\\Desktop\\temp";
        try {

            // The loop runs for i = 1 and i = 2, so the file names are 1.xml and 2.xml.
            for (int i = 1; i < 3; i++) {
                String fileName = path + File.separator + i + ".xml";
                FileInputStream inputStream = new FileInputStream(fileName);
                SignedDocument pkg = new SignedDocument(inputStream);
                pkg.getContentPart();
                pkg.getPart("content.xml");
                // The content part is used as a byte array and wrapped in a stream for
                // loadDocument.
                InputStream iss = new ByteArrayInputStream((byte[]) pkg.getContentPart());
                doc.loadDocument(iss);

            }

        } catch (FileNotFoundException e) {
            ErrorLogger.logError(e);
        } catch (IOException e) {
            ErrorLogger.logError(e);
        } catch (ArchiveException e) {
            ErrorLogger.logError(e);
        } catch (EditorException e) {
            ErrorLogger.logError(e);
        }
        // The document is saved to a byte buffer first, so if saveTo throws an IOException the
        // output file is never opened and stays as it was.
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        try {
            doc.saveTo(outStream);
            FileOutputStream out = new FileOutputStream(new File(path + File.separator + "tt.udf"));
            out.write(outStream.toByteArray());
            out.close();
        } catch (IOException e) {
            ErrorLogger.logError(e);
        }
    }
}
