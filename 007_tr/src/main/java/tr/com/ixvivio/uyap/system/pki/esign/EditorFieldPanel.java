package tr.com.ixvivio.uyap.system.pki.esign;

import javax.swing.text.SimpleAttributeSet;

import tr.com.ixvivio.uyap.system.editor.applet.EditorPanel;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.exceptions.TextEditException;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane2;
import tr.com.ixvivio.uyap.system.editor.utils.XmlWriteException;
import tr.com.ixvivio.uyap.system.editor.utils.XmlWriter;
import tr.com.ixvivio.uyap.system.swing.wp.model.StyleAttributes;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Editor panel that loads a template from XML and fills its named fields. Items are gathered in
 * xmlWriter.
 */
class EditorFieldPanel
    extends EditorPanel
{

    @Override
    public void initialize()
    {
        super.initialize();
        // The close veto is added after super.initialize, then the listener hook runs.
        addActionVeto(new PaneCloseVeto(this), tr.com.ixvivio.uyap.system.editor.common.text.CloseDocumentAction.class);
        registerListeners();
    }
    /**
     * Hook for subclasses; runs on initialize and again after each load.
     */
    protected void registerListeners()
    {
    }
    /**
     * Writes one itemPGrp element with item and value children.
     */
    void writeItem(String codeField, String semanticValue)
    {
        xmlWriter.startElement("itemPGrp");
        xmlWriter.writeElement("item", codeField);
        xmlWriter.writeElement("value", semanticValue);
        xmlWriter.endElement();
    }
    void addAttribute(String name, String value)
    {
        xmlWriter.writeElement(name, value);
    }
    /**
     * The template is built from what xmlWriter holds, so items must be written before this call.
     * Content is marked loaded only after the listeners are registered.
     */
    void loadConfiguration()
        throws XmlWriteException
    {
        loadFromGenerator(Utils.getResourceUrl("resources/cert_sbl_cnv.xml"), xmlWriter);
        registerListeners();
        setContentLoaded(true);
    }
    /**
     * Starts a new writer and an empty document; items written earlier are dropped.
     */
    public void reset()
    {
        xmlWriter = new XmlWriter();
        setContentLoaded(false);
        EditorPane2 ep = getEditorPane();
        ep.setDocument(ep.getEditorKit().createDefaultDocument());
    }
    // finds the interval of the named field and replaces its text
    void insertField(String name, String val)
    {
        SimpleAttributeSet attrs = new SimpleAttributeSet();
        StyleAttributes.setFieldValue(attrs, name);
        tr.com.ixvivio.uyap.editor.api.AttributeInterval interval = new tr.com.ixvivio.uyap.editor.api.AttributeInterval(attrs, 4);
        try
        {
            // Only the first match from offset 0 is replaced. A missing field is logged, not
            // thrown.
            tr.com.ixvivio.uyap.editor.api.IntervalMatch markerMatch = getIntervalEditor().findInterval(interval, 0);
            if(markerMatch != null)
            {
                tr.com.ixvivio.uyap.editor.api.IntervalMarker im = new tr.com.ixvivio.uyap.editor.api.IntervalMarker(markerMatch, val);
                try
                {
                    getIntervalEditor().insertMarker(im);
                }
                catch(TextEditException e)
                {
                    ErrorLogger.logException(e);
                }
            }
            else
            {
                EditorLogger.getLogger().error("Null interval for field: " + name);
            }
        }
        catch(tr.com.ixvivio.uyap.system.editor.common.exceptions.FieldIntervalException fe)
        {
            ErrorLogger.logException(fe);
        }
    }
    XmlWriter xmlWriter = new XmlWriter();
}
