package tr.com.ixvivio.uyap.system.pki.EI;

import javax.swing.text.SimpleAttributeSet;

import tr.com.ixvivio.uyap.editor.api.AttributeQuery;
import tr.com.ixvivio.uyap.editor.api.EditorView;
import tr.com.ixvivio.uyap.editor.api.FieldValueEdit;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.exceptions.EditException;
import tr.com.ixvivio.uyap.system.editor.common.exceptions.ResourceException;
import tr.com.ixvivio.uyap.system.swing.wp.model.DocumentChangeEvent;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.editor.applet.plain.DocumentAppletPanel;
import tr.com.ixvivio.uyap.system.editor.util.DataException;
import tr.com.ixvivio.uyap.system.editor.util.XmlDataBuilder;
import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;

/**
 * Extends document applet panel to build the editor
 */
class EIFieldEditor extends DocumentAppletPanel
{
	/**
	 * Collects the item data
	 */
	XmlDataBuilder builder = new XmlDataBuilder();

	/** {@inheritDoc} */
	
	@Override
    public void setupView()
	{
		super.setupView();
		addEventHandler( new PaneCloseVeto( this ), DocumentChangeEvent.class );
		
		applyBackgroundImage();
	}

	/**
	 * Place holder method for subclasses to apply a background image to the edited document if necessary.
	 */
	protected void applyBackgroundImage()
	{
	}
	
	/**
	 * Adds a value in the given item to the builder
	 * @param item  the item name
	 * @param value the item value
	 */
	
	void addItem(String item, String value)
    {
    	builder.startGroup( "itemPGrp" );
    	builder.addTextChild( "item", item );
    	builder.addTextChild( "value", value );
    	builder.ascend();
    }
	
	/**
	 * Adds field data to the builder
	 * @param name  the field name
	 * @param value the field value
	 */
	void putValue(String name, String value)
    {
    	builder.addTextChild( name, value );
    }
    
	/**
	 * Loads the items from resources/cert_sbl_cnv.xml
	 * @throws DataException
	 */
    void loadCertSblItems() throws DataException
    {
        loadFromGenerator( Utils.openResourceStream( "resources/cert_sbl_cnv.xml" ), builder );
        applyBackgroundImage();
        setContentLoaded( true );
    }

    public void reset()
    {
        builder = new XmlDataBuilder();
        setContentLoaded( false );
        EditorPane x = getEditorPane();
        x.setDocument( x.getEditorKit().createDefaultDocument() );
    }
    
    /**
     * Writes the value into the interval of the named field
     * @param name  the field name
     * @param value the value to write
     */
    void addFieldInterval( String name, String value )
    {
        SimpleAttributeSet attrs = new SimpleAttributeSet();
        ParagraphAttributes.setFieldName( attrs, name );
        AttributeQuery interval = new AttributeQuery( attrs, 4 );
        try
        {
            EditorView view = getDocumentModel().find( interval, 0 );
            if ( view != null )
            {
                FieldValueEdit x = new FieldValueEdit( view, value );
                try
                {
                    getDocumentModel().apply( x );
                } catch ( EditException caex )
                {
                    caex.printStackTrace();
                }
            } else
            {
                System.err.println( "Null interval for field: " + name );
            }
        } catch( ResourceException rex )
        {
        	rex.printStackTrace();
        }
    }
    
    
}
