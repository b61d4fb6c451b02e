/*
 * Extends the data editor panel with helpers for building XML data and filling named fields in the
 * edited document. The XmlDataWriter field collects entries from addItem and addEntry and is
 * handed to loadData with the certificate-field resource; resetEditor swaps in a new writer and an
 * empty document.
 */
package tr.com.ixvivio.uyap.system.pki.signature;

import java.io.InputStream;

import javax.swing.text.SimpleAttributeSet;

import tr.com.ixvivio.uyap.system.editor.common.document.PositionInterval;
import tr.com.ixvivio.uyap.text.editor.document.FieldQuery;
import tr.com.ixvivio.uyap.text.editor.document.FieldUpdate;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.errors.ModelQueryException;
import tr.com.ixvivio.uyap.system.editor.common.errors.ModelUpdateException;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.editor.common.text.CloseAction;
import tr.com.ixvivio.uyap.system.editor.io.DataEditorPanel;
import tr.com.ixvivio.uyap.system.editor.utils.XmlDataWriter;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeUtils;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.gov.zenrozo.system.logging.ErrorLogger;

class MergeFieldEditor extends DataEditorPanel {

    /**
     * Replaced rather than cleared by resetEditor, so writes made before a reset do not carry
     * over.
     */
    XmlDataWriter xmlWriter = new XmlDataWriter();

    @Override
    public void init() {
        super.init();
        addHandler(new MergeFieldHandler(this), CloseAction.class);
        updateDocumentInfo();
    }

    protected void updateDocumentInfo() {
        // no document info now
    }

    /**
     * Each call adds one itemPGrp group with item and value children, then returns to the parent
     * so the next call adds a sibling group instead of nesting.
     */
    void addItem(String itemName, String itemVale) {
        xmlWriter.openGroup("itemPGrp");
        xmlWriter.addText("item", itemName);
        xmlWriter.addText("value", itemVale);
        xmlWriter.gotoParent();
    }

    void addEntry(String xmlElemName, String value) {
        xmlWriter.addText(xmlElemName, value);
    }

    void loadCertificateFields() {
        // The resource is read into the panel with the current writer, and the panel is marked
        // loaded only after that.
        InputStream inStream = Utils.openFileOrResource2("resources/cert_sbl_cnv.xml");
        loadData(inStream, xmlWriter);
        updateDocumentInfo();
        setLoaded(true);
    }

    public void resetEditor() {
        xmlWriter = new XmlDataWriter();
        setLoaded(false);
        EditorPane xmlTxtPane = getEditorPane();
        // A new default document from the pane's own editor kit empties the view while keeping the
        // kit.
        xmlTxtPane.setDocument(xmlTxtPane.getEditorKit().createDefaultDocument());
    }

    /**
     * Only the first matching field, searched from position 0, is updated; a missing field or a
     * failed query or update is logged, never thrown.
     */
    void insertField(String fieldName, String txt) {
        SimpleAttributeSet attrs = new SimpleAttributeSet();
        AttributeUtils.setFieldName(attrs, fieldName);

        FieldQuery fs = new FieldQuery(attrs, 4);
        try {
            PositionInterval interval = getDocumentModel().findItem(fs, 0);
            if (interval != null) {
                FieldUpdate ufa = new FieldUpdate(interval, txt);
                try {
                    getDocumentModel().applyUpdate(ufa);
                } catch (ModelUpdateException ex) {
                    ErrorLogger.log(ex);
                }
            } else {
                EditorLogger.getLogger().error("Null interval for field: " + fieldName);
            }
        } catch (ModelQueryException ex) {
            ErrorLogger.log(ex);
        }
    }

}
