package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.xml.SignedDocument;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * Allows exporting document in signed format.
 *
 */
public class ExportSignedDocumentAction extends EditorAction {
    /**
     * The signer is built under this action's name and, in the constructor, gives this action its
     * description and icons; the document's signed package becomes its signable when the action runs.
     */
    tr.com.ixvivio.uyap.system.pki.provider.ExportSignedDocAction signer = new tr.com.ixvivio.uyap.system.pki.provider.ExportSignedDocAction("document-export-signedddoc", null);

    public ExportSignedDocumentAction() {
        super("document-export-signedddoc");
        signer.configureAction(this);
    }

    @Override
    public void performAction(ActionEvent ev) {
        EditorWindow wp = getDocumentWindow(ev);
        Frame parent =  wp.getFrame();
        FileOutputStream out = null;

        try {
            String expPath = signer.chooseExportPath(parent);

            // A null path ends the action without creating a file.
            if (expPath != null) {
                out = new FileOutputStream(expPath);
                SignedDocument signable = new SignedDocument(wp.getCachedContentStream());
                signer.setSignable(signable);
                signable.writeSignedData(out);
            }

        } catch (Throwable e) {
        	
        	// Throwable is caught, so errors as well as exceptions are logged as a stack trace
        	// text and then passed to reportError.
        	ErrorLogger.log(Arrays.toString(e.getStackTrace()));
            reportError(e, ev);

        } finally {
            // The stream is closed on every path once opened. A failure to close is only logged.
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
            	ErrorLogger.logException(e);
            }
        }
    }

}
