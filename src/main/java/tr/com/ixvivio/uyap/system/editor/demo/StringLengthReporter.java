/*
 * FileProcessor that parses each given file as a SignedDocument, decodes its content as UTF-8, and
 * prints the string length next to the file's absolute path.
 */
package tr.com.ixvivio.uyap.system.editor.demo;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import tr.com.ixvivio.uyap.system.editor.common.document.SignedDocument;

class StringLengthReporter implements FileProcessor {


    @Override
    public void process(File f) {
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(f);
            SignedDocument doc = new SignedDocument(fis);
            String docString = doc.getContentInEncoding("UTF-8");
            System.out.println("Str length for " + f.getAbsolutePath() + " is " + docString.length());
        } catch (Throwable t) {
            // Every Throwable, errors included, is caught and printed here, so process never
            // throws to its caller.
            System.out.println("Exception caught for " + f.getAbsolutePath());
            t.printStackTrace();
        } finally {
            try {
                // fis is null when opening the file failed.
                if (fis != null) {
                    fis.close();
                }
            } catch (IOException ioEx) {
                ioEx.printStackTrace();
            }
        }
    }
}
