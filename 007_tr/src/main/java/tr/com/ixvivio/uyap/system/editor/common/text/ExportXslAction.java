/*
 * Writes the active document as XSL-FO to a file. The editor kit first exports the document into
 * an in-memory byte buffer. That buffer is re-read as a stream and passed through FoTransformer,
 * whose output goes to a fixed local file. Any failure along the way is logged and the action
 * simply ends.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

import tr.com.ixvivio.uyap.system.editor.export.FoTransformer;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * Export active document as an XSL-FO file.
 *
 */
public class ExportXslAction extends WPTextAction {
    /**
     * Default for the action <em>export-xsl</em>.
     */
    public ExportXslAction() {
        super("export-xsl");
        putValue(SHORT_DESCRIPTION, "export-xsl");
    }

    /**
     * Executes the action.
     *
     * @param ev the action event
     */
    @Override
    public void doAction(ActionEvent ev) {
        EditorPane2 editor = getTextPane(ev);

        if (editor != null) {
            ev.getActionCommand();

            EditorActions kit = (EditorActions) editor.getEditorKit();
            DocumentEx doc = (DocumentEx) editor.getDocument();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            InputStream is = null;
            try {
                // The document's own export format fills the byte buffer; FoTransformer consumes
                // these bytes, not the document itself.
                kit.exportDocument(doc, bos);
                ByteArrayInputStream bais = new ByteArrayInputStream(bos.toByteArray());
                FileOutputStream fos = new FileOutputStream("c:\\uyap\\test\\test1.fo");
                FoTransformer converter = new FoTransformer(null);
                // A fresh ByteArrayInputStream is already at its start, so reset leaves the read
                // position at byte 0.
                bais.reset();
                converter.transform(bais, fos);
                fos.close();

            } catch (Exception e1) {
            	ErrorLogger.logException(e1);
            }
        }
    }
}
