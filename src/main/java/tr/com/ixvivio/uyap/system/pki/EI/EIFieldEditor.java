package tr.com.ixvivio.uyap.system.pki.EI;

import javax.swing.text.SimpleAttributeSet;

import tr.com.ixvivio.uyap.text.editor.document.FieldQuery;
import tr.com.ixvivio.uyap.system.editor.common.document.PositionInterval;
import tr.com.ixvivio.uyap.text.editor.document.FieldUpdate;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.errors.ModelUpdateException;
import tr.com.ixvivio.uyap.system.editor.common.errors.ModelQueryException;
import tr.com.ixvivio.uyap.system.swing.wp.model.DocumentChangeEvent;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.editor.view.panel.EditorPanel;
import tr.com.ixvivio.uyap.system.editor.utils.DataGeneratorException;
import tr.com.ixvivio.uyap.system.editor.utils.XmlDataWriter;
import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;

/**
 * Extends document applet panel to build the editor
 */
class EIFieldEditor extends EditorPanel
{
	/**
	 * Collects the item data
	 */
	XmlDataWriter builder = new XmlDataWriter();

	/** {@inheritDoc} */
	
	@Override
    public void init()
	{
		super.init();
		registerListener( new PaneCloseVeto( this ), DocumentChangeEvent.class );
		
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
    	builder.openGroup( "itemPGrp" );
    	builder.addText( "item", item );
    	builder.addText( "value", value );
    	builder.gotoParent();
    }
	
	/**
	 * Adds field data to the builder
	 * @param name  the field name
	 * @param value the field value
	 */
	void putValue(String name, String value)
    {
    	builder.addText( name, value );
    }
    
	/**
	 * Loads the items from resources/cert_sbl_cnv.xml
	 * @throws DataException
	 */
    void loadCertSblItems() throws DataGeneratorException
    {
        loadDocument( Utils.openResourceStream( "resources/cert_sbl_cnv.xml" ), builder );
        applyBackgroundImage();
        setLoaded( true );
    }

    public void reset()
    {
        builder = new XmlDataWriter();
        setLoaded( false );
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
        FieldQuery interval = new FieldQuery( attrs, 4 );
        try
        {
            PositionInterval view = getDocumentModel().findItem( interval, 0 );
            if ( view != null )
            {
                FieldUpdate x = new FieldUpdate( view, value );
                try
                {
                    getDocumentModel().applyUpdate( x );
                } catch ( ModelUpdateException caex )
                {
                    caex.printStackTrace();
                }
            } else
            {
                System.err.println( "Null interval for field: " + name );
            }
        } catch( ModelQueryException rex )
        {
        	rex.printStackTrace();
        }
    }
    
    
}
