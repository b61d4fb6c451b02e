/*
 * Runnable that opens a fixed file path and hands the stream to the given DocumentAppletPanel's
 * readDocument, then closes the stream.
 */
package tr.com.ixvivio.uyap.system.editor.demo;

import java.io.FileInputStream;
import java.io.IOException;

import tr.com.ixvivio.uyap.system.editor.applet.plain.DocumentAppletPanel;

class HfTestRunner implements Runnable {
    private final DocumentAppletPanel processor;

    HfTestRunner(DocumentAppletPanel editor) {
        this.processor = editor;
    }

    @Override
    public void run() {
        FileInputStream fis = null;
        try {
            fis = new FileInputStream("C:\\UYAP\\TODO\\fc\\hftest.udf");
            processor.readDocument(fis);
        } catch (Exception e) {

        } finally {
            // fis is still null when opening failed, so closing is skipped; any failure to open or
            // read was already dropped silently by the empty catch.
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
