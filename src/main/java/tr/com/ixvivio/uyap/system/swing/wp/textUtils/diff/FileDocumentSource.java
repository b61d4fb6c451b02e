/*
 * Supplies exactly two pages. Page 0 is the text of a file the user picks in a dialog when this
 * source is constructed, and page 1 is the text of the editor that was active then. The file's
 * text is read through SignedDocument on a new stream for each call, and openStream opens the same
 * file. Failures are logged and rethrown unchecked as SourceException with the original message.
 * getPageElement returns null for every page.
 */
package tr.com.ixvivio.uyap.system.swing.wp.textUtils.diff;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

import javax.swing.JFileChooser;
import javax.swing.text.Document;

import org.jdom.Element;

import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.xml.SignedDocument;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class FileDocumentSource implements DocumentSource {

    File selectedFile;

    /**
     * Captured when the object is created, before the constructor body runs, so switching editors
     * later does not change which editor page 1 reads.
     */
    EditorWindow documentView=(EditorWindow) WPAppManager.getInstance().getActiveEditor();

    public FileDocumentSource() {
        JFileChooser jfc = new JFileChooser();
        jfc.setAcceptAllFileFilterUsed(false);
        jfc.setFileFilter(new UdfFileFilter());
        jfc.setFileSelectionMode(JFileChooser.FILES_ONLY);

        // Blocks until the dialog closes; selectedFile is then read from the chooser however the
        // dialog was closed.
        jfc.showOpenDialog(null);
        selectedFile = jfc.getSelectedFile();
    }

    @Override
    public InputStream openStream() {
        try {
            // Each call opens a new stream on the chosen file, and the caller must close it.
            return new FileInputStream(selectedFile);
        } catch (FileNotFoundException e) {
            ErrorLogger.log(e);
            // Reported unchecked as a SourceException carrying the original message.
            throw sneakyThrow(new SourceException(e.getMessage()));
        }

    }

    @Override
    public int getPageCount() {
        return 2;
    }

    @Override
    public String getPageText(int pageNumber) {
        try {
            // Any page number other than 1 reads the chosen file.
            if (pageNumber == 1) {
                Document doc = documentView.getTextPane().getDocument();
                return doc.getText(0, doc.getLength());
            } else {
                return new SignedDocument(new FileInputStream(selectedFile)).getDocumentText();
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
            throw sneakyThrow(new SourceException(e.getMessage()));
        }

    }

    @Override
    public String getPageName(int pageNumber) {
        String currentName = documentView.getDocumentConstants().getFileName();
        // Page 0 takes the chosen file's name, and every other number gives the active editor's
        // file name.
        return pageNumber == 0 ? selectedFile.getName() : currentName;
    }

    @Override
    public Element getPageElement(int pageNumber){
        return null;
    }

    /**
     * Denetlenen istisnaları bildirmeden yeniden fırlatır.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
