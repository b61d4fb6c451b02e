/*
 * An editor panel that builds XML item data, loads it into a template document and fills named
 * fields in that document. init registers PaneCloseGuard against CloseAction and then calls
 * initItems, an empty hook that subclasses can fill with addItem and writeElement calls.
 * loadTemplate loads the bundled template resource together with the writer's data, calls
 * initItems again and marks the panel loaded. reset discards the writer and the document so the
 * cycle can start over.
 */
package tr.com.ixvivio.uyap.system.pki.EI;

import javax.swing.text.SimpleAttributeSet;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.errors.ModelQueryException;
import tr.com.ixvivio.uyap.system.editor.common.errors.ModelUpdateException;
import tr.com.ixvivio.uyap.system.editor.common.text.CloseAction;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.editor.utils.DataGeneratorException;
import tr.com.ixvivio.uyap.system.editor.utils.XmlDataWriter;
import tr.com.ixvivio.uyap.system.editor.view.panel.EditorPanel;
import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;
import tr.com.ixvivio.uyap.text.editor.document.FieldQuery;
import tr.com.ixvivio.uyap.text.editor.document.FieldUpdate;
import tr.com.ixvivio.uyap.system.editor.common.document.PositionInterval;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

class SignatureTemplateEditor extends EditorPanel {
    XmlDataWriter xmlWriter = new XmlDataWriter();

    @Override
    public void init()  {
        super.init();
        registerListener(new PaneCloseGuard(this), CloseAction.class);
        initItems();
    }

    protected void initItems() {
    }

    void addItem(String name, String value) {
        // Each item becomes an itemPGrp group holding item and value text. gotoParent ends the
        // group, so the next addition is placed beside it.
        xmlWriter.openGroup("itemPGrp");
        xmlWriter.addText("item", name);
        xmlWriter.addText("value", value);
        xmlWriter.gotoParent();
    }

    void writeElement(String name, String value) {
        xmlWriter.addText(name, value);
    }

    void loadTemplate() throws DataGeneratorException {
        loadDocument(Utils.openFileOrResource2("resources/cert_sbl_cnv.xml"), xmlWriter);
        initItems();
        setLoaded(true);
    }

    public void reset() {
        // A new writer drops every item added so far, and the text pane gets the editor kit's
        // default empty document.
        xmlWriter = new XmlDataWriter();
        setLoaded(false);
        EditorPane pane = getTextPane();
        pane.setDocument(pane.getEditorKit().createDefaultDocument());
    }

    void addField(String key, String value) {
        SimpleAttributeSet attr = new SimpleAttributeSet();
        ParagraphAttributes.setFieldName(attr, key);
        // The lookup searches from offset 0 for the field named key. A missing field is logged
        // rather than thrown, and query or update errors are logged as well.
        FieldQuery query = new FieldQuery(attr, 4);
        try {
            PositionInterval li = getDocumentModel().findItem(query, 0);
            if (li != null) {
                FieldUpdate field = new FieldUpdate(li, value);
                try {
                    getDocumentModel().applyUpdate(field);
                } catch (ModelUpdateException e2) {
                    ErrorLogger.log(e2);
                }
            } else {
                EditorLogger.getLogger().error("Null interval for field: " + key);
            }
        } catch (ModelQueryException e1) {
            ErrorLogger.log(e1);
        }
    }
}
