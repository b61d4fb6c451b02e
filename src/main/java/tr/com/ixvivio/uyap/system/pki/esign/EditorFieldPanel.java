/*
 * A package-private editor panel that loads the template resources/cert_sbl_cnv.xml, fills its
 * named fields, and gathers item and value pairs in an XmlDataWriter. initialize adds a close veto
 * for the document-close action, then calls the listener hook. reset replaces both the writer and
 * the document so the panel can be loaded again.
 */
package tr.com.ixvivio.uyap.system.pki.esign;

import javax.swing.text.SimpleAttributeSet;

import tr.com.ixvivio.uyap.system.editor.view.panel.EditorPanel;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.errors.ModelUpdateException;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane2;
import tr.com.ixvivio.uyap.system.editor.utils.DataGeneratorException;
import tr.com.ixvivio.uyap.system.editor.utils.XmlDataWriter;
import tr.com.ixvivio.uyap.system.swing.wp.model.StyleAttributes;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

class EditorFieldPanel
    extends EditorPanel
{

    @Override
    public void initialize()
    {
        super.initialize();
        registerListener(new PaneCloseVeto(this), tr.com.ixvivio.uyap.system.editor.common.text.CloseDocumentAction.class);
        registerListeners();
    }
    /**
     * An empty hook that initialize and loadConfiguration both call, so an override runs at
     * initialization and again after each load.
     */
    protected void registerListeners()
    {
    }
    /**
     * Opens an itemPGrp group, adds item and value text, and returns to the parent, so consecutive
     * calls produce sibling groups.
     */
    void writeItem(String codeField, String semanticValue)
    {
        xmlWriter.openGroup("itemPGrp");
        xmlWriter.addText("item", codeField);
        xmlWriter.addText("value", semanticValue);
        xmlWriter.gotoParent();
    }
    /**
     * Adds a text element at the writer's current position, not an XML attribute.
     */
    void addAttribute(String name, String value)
    {
        xmlWriter.addText(name, value);
    }
    /**
     * Passes the current writer to loadDocument. If loading throws, listeners are not
     * re-registered and the panel is not marked loaded.
     */
    void loadConfiguration()
        throws DataGeneratorException
    {
        loadDocument(Utils.openFileOrResource2("resources/cert_sbl_cnv.xml"), xmlWriter);
        registerListeners();
        setLoaded(true);
    }
    /**
     * Discards all data gathered so far by creating a new writer and shows a blank document from
     * the editor kit.
     */
    public void reset()
    {
        xmlWriter = new XmlDataWriter();
        setLoaded(false);
        EditorPane2 ep = getEditorPane();
        ep.setDocument(ep.getEditorKit().createDefaultDocument());
    }
    // finds the interval of the named field and replaces its text
    void insertField(String name, String val)
    {
        SimpleAttributeSet attrs = new SimpleAttributeSet();
        StyleAttributes.setFieldValue(attrs, name);
        tr.com.ixvivio.uyap.text.editor.document.FieldQuery interval = new tr.com.ixvivio.uyap.text.editor.document.FieldQuery(attrs, 4);
        try
        {
            tr.com.ixvivio.uyap.system.editor.common.document.PositionInterval markerMatch = getDocumentModel().findItem(interval, 0);
            // Only the single interval returned by findItem is updated; a missing field is logged
            // as an error and nothing changes.
            if(markerMatch != null)
            {
                tr.com.ixvivio.uyap.text.editor.document.FieldUpdate im = new tr.com.ixvivio.uyap.text.editor.document.FieldUpdate(markerMatch, val);
                try
                {
                    getDocumentModel().applyUpdate(im);
                }
                catch(ModelUpdateException e)
                {
                    ErrorLogger.logException(e);
                }
            }
            else
            {
                EditorLogger.getLogger().error("Null interval for field: " + name);
            }
        }
        catch(tr.com.ixvivio.uyap.system.editor.common.errors.ModelQueryException fe)
        {
            ErrorLogger.logException(fe);
        }
    }
    /**
     * Created with the panel and replaced by reset; writeItem and addAttribute append to it.
     */
    XmlDataWriter xmlWriter = new XmlDataWriter();
}
