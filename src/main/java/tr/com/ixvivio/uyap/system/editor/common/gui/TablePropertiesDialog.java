/*
 * Modal dialog for editing a table's name, column widths and row names. The values come either
 * from arrays passed in or from a table element of a DocumentEx. Each constructor calls initValues
 * to copy the values and fill in defaults, then buildUi to create one text field per column and
 * per row. The Add button reads the fields back into the arrays, then applyChanges validates them.
 * When a document and element are set, applyChanges writes the name and encoded widths into the
 * element's attributes. result records how the dialog ended.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.HeadlessException;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.BoxLayout;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyButton;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyLabel;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.TextFieldEx;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags32;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags64;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextUtils;

public class TablePropertiesDialog extends ProxyDialog 
{
	/**
	* Initializes object.
	*/
	public TablePropertiesDialog( Dialog owner, String name,
								int[] columnWidths, String[] rowNames
							)
		throws HeadlessException
	{
		// The title shows the table name in angle brackets; for example, the name "t1" gives
		// "Table Properties <t1> ".
		super( owner,
			   new StringBuffer( TITLE )
			   	.append( " <" ).append( name ).append( "> " )
			   	.toString(),
			   true
		);
		initValues( name, columnWidths, rowNames );
		buildUi();
	}
	
	/**
	* Initializes object
	*/
	public TablePropertiesDialog( Frame owner,
								  String name,
	 							  int[] columnWidths, String[] rowNames
	 						 )
		throws HeadlessException
	{
		super( owner,
			   new StringBuffer( TITLE )
			   	.append( " <" )
			   	.append( name )
			   	.append( "> " )
			   	.toString(),			   
			   true
		);
		initValues( name, columnWidths, rowNames );
		buildUi();
	}
	
	/**
	* Initializes object
	*/
	public TablePropertiesDialog( Frame owner, DocumentEx doc, Element elem)
	{
		super( owner, TITLE,
			   true
			 );
		document = doc;
		element = elem;
		// The name comes from the element's tableName attribute. When it is absent, the title
		// stays plain and initValues falls back to "noname".
		String name = TableAttributes.getTableName( element.getAttributes() );
		if( name != null ) {
			setTitle( new StringBuffer( TITLE )
				   	.append( " <" ).append( name ).append( "> " )
				   	.toString()
			);
		}
		// One row-name slot per child element, all null, so every row gets a generated name such
		// as row1, row2.
		initValues( name,
					DocumentEx.getTableWidths( elem ),
					new String[elem.getElementCount()]
				   );
		buildUi();
	}
	
	/**
	* Write's attributes "tableName", "columnSpans" to mutableAttrSet
	*/
	public SimpleAttributeSet writeAttributes( SimpleAttributeSet mutableAttrSet )
	{		
		// Column widths are written as the string produced by TextUtils.encodeIntArray, so
		// anything reading columnSpans must decode it.
		TableAttributes.setTableName( mutableAttrSet, tableName );
		TableAttributes.setColumnSpans( mutableAttrSet,
										TextUtils.encodeIntArray( getColumnWidths() )
									  );
		return mutableAttrSet;
	}
		
	/**
	 * Gets called by <code>ok</code>.
	 * @return no errory occured.
	 */
	protected boolean applyChanges()
	{
		boolean success = true;
		
		// 1) check fields
		if( validateFields() ) {
			// validateFields returns true when an error bit is set, so this branch is the failure
			// path. If it produces no message, success stays true.
			String errors = getErrorMessage();
			if( errors != null ) {
				JOptionPane.showMessageDialog(this,
											  new StringBuffer(
											  			"The following Fields have been Entered Incorrectly:\n"
											  	   	)
											  .append( errors )
											  .toString(),
											  "Data Insertion Error",
											  JOptionPane.ERROR_MESSAGE
				);
				success = false;
			}
		}
				
		// 2) apply changes
		if( success && (document != null) && (element != null) ) {
			// Writes the name and spans onto a copy of the element's current attributes, so keys
			// not set here are carried over in the set handed to the document.
			SimpleAttributeSet mutable = writeAttributes(
											new SimpleAttributeSet( element.getAttributes() )
										 );
			document.setElementAttributes( element, mutable, true );  
		}
		
		return success;
	}
	
	/**
	* Initialize tableName, columnWidths, rowNames.
	* A column width of 0 becomes DEFAULT_WIDTH, a null row name becomes
	* ROW_PREFIX followed by the row number.
	*/
	protected void initValues(String name, int[] columnWidths, String[] rowNames)
	{
		// The inputs are copied, so edits in the fields do not change the caller's arrays.
		// Example: widths {0, 80} become {100, 80}, and row names {null, "x"} become {"row1",
		// "x"}.
		tableName = new String( name == null ? "noname" : name );
		columnWisths = new int[columnWidths.length];
		for( int i=0; i<columnWidths.length; i++ )
			columnWisths[i] = columnWidths[i] == 0 ? DEFAULT_WIDTH : columnWidths[i];
		this.rowNames = new String[rowNames.length];
		for( int i=0; i<rowNames.length; i++ )
			this.rowNames[i] = new String( rowNames[i] == null
					? new StringBuffer( ROW_PREFIX ).append( i+1 ).toString()
					: rowNames[i]
				);
	} 
	
	/**
	* Builds UI.
	*/
	protected void buildUi()
	{
		getContentPane().setLayout( new BoxLayout(getContentPane(), BoxLayout.Y_AXIS ) );
	
		Window first = getOwner();
		if( first == null )
			ownerPanel = null;
		
		// Fields are laid out five per grid row; for example, 7 columns give ceil(7/5.0) = 2 rows.
		Container columns = new BasePanel( 
							new GridLayout(
								(int )Math.ceil(columnWisths.length/5.0), 
								5, 10, 2
							 )
						 );		
		widthFields = new JTextField[columnWisths.length];
		for( int i=0; i<widthFields.length; i++ ) {
			widthFields[i] = new TextFieldEx( new StringBuffer().append( columnWisths[i] ).toString(), 50 ); 
			columns.add( widthFields[i] );
		}
		getContentPane().add( new ProxyLabel( "Column Width:" ) );
		getContentPane().add( columns );
		
		// owned ends up true exactly when the dialog has an owner window, because ownerPanel is
		// set to null whenever there is none.
		boolean owned = true;
		if( (first == null) && (ownerPanel == null) )
			owned = false;
		
		Container rows = new BasePanel(
							new GridLayout(
								(int )Math.ceil(rowNames.length/5.0), 
								5, 10, 2
							 )
					   );
		rowFields = new JTextField[rowNames.length];
		for( int i=0; i<rowFields.length; i++ ) {
			rowFields[i] = new TextFieldEx( new StringBuffer().append( rowNames[i] ).toString(), 50 );
			rows.add( rowFields[i] );
		}
		getContentPane().add( new ProxyLabel( "Row Names:" ) );
		getContentPane().add( rows );

		Container buttons = new BasePanel( new GridLayout( 1, 2, 10, 2 ) );
			
		ProxyButton ok = new ProxyButton( " Add" );
		ok.setMnemonic('E');
		ok.addActionListener(
			new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The fields are read before applyChanges, so validation and the attribute
					// write see the typed values. On failure result becomes 1 and the dialog stays
					// open so the input can be corrected.
					readFields();
					if( applyChanges() == false )
						result = 1;
					else {
						result = 0;
						setVisible(false);
					}
				}
			}
		);	
		buttons.add( ok );
		
		AbstractButton cancel = new ProxyButton( "Cancel");
		cancel.setMnemonic('V');
		cancel.addActionListener(
			new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Cancel does not read the fields, so the arrays keep their earlier values.
					result = 2;
					setVisible( false );
				}
			}
		);	
		buttons.add( cancel );
		
		Container wcPanel = getContentPane();
		wcPanel.add( buttons );
		
		// Pressing Enter triggers Add.
		getRootPane().setDefaultButton( ok );
		
		pack();
		
		// Row names are editable only without a table element and without an owner
		if( rowFields != null ) {
			if( (element == null) && !owned ) {
				for( int i=0; i<rowFields.length; i++ )
					rowFields[i].setEnabled( true );
			} else {
				for( int i=0; i<rowFields.length; i++ )
					rowFields[i].setEnabled( false );
			}
		}
		
		// The width is fixed at 500 pixels after pack, and the packed height is kept.
		setSize(500, this.getHeight());		
	}
	
	/**
	* Returns result.
	*/
	public int getResult() { return result; }
		
	/**
	* Read the fields from textFields to local variables.
	*/
	public void readFields()
	{
		for( int i=0; i<widthFields.length; i++ ) {
			try {
				// Text that does not parse as an integer leaves the previous width in place; for
				// example, "abc" keeps 100.
				columnWisths[i] = new Integer( widthFields[i].getText() ).intValue();
			} catch( NumberFormatException e ) {
				// Invalid column width
			}
		}
		for( int i=0; i<rowFields.length; i++ ) {
			rowNames[i] = new String( rowFields[i].getText() );
		}
	}
	
	/**
	 * Returns column widths.
	 */	
	public int[] getColumnWidths() { return columnWisths; }
	
	/**
	 * Returns rowNames
	 */
	public String[] getRowNames() { return rowNames; }
	
	/**
	* Validate all the JTextFields
	*/
	protected boolean validateFields()
	{	
		// Clears the bits from any earlier validation so old errors are not reported again.
		validator.reset();
			
		if( widthFields != null ) {
			for( int i=0; i<widthFields.length; i++ ) {
				// Only null or empty width text counts as an error. The first one found sets
				// INTEGER_ERROR and returns at once.
				if( (widthFields[i] == null) || (widthFields[i].getText() == null) 
						|| (widthFields[i].getText().length() < 1) )  {
					validator.set( INTEGER_ERROR );
					return true;
				}
			}
		}
		
		// true means at least one error bit is set.
		return validator.hasBits();		
	}
	
	/**
	* Returns string,contains error messages.
	*/
	protected String getErrorMessage()
	{
		String err = "";
		if( validator.isSet( INTEGER_ERROR ) ) {
			err += ", Kolon Geni\ufffdligi (Tamsay\ufffd Olmal\ufffdd\ufffdr)";
		}
		// Each message starts with ", ". substring(2) drops that leading separator, and an empty
		// string yields null, meaning no errors.
		return err.length() > 1 ? err.substring( 2 ) : null;  				
	}
	
	public void setVisible(boolean visible) {
		super.setVisible(visible);
	}
	
	public void show() {
		super.show();
	}
	
	protected String  tableName = null;
	protected int[] columnWisths = null;
	protected String[] rowNames = null;
	protected JTextField[] widthFields = null;
	protected JTextField[] rowFields = null;	
	
	protected DocumentEx document = null;
	protected Element element = null;
	
	/**
	* Dialog result: -1 until a button is pressed, 0 added, 1 invalid input, 2 cancelled.
	*/
	protected int result = -1;
	
	/**
	* Validator(Checking) object.
	*/
	protected Flags64 validator = new Flags64();    
    protected Flags32 ownerPanel;

	public static final int DEFAULT_WIDTH = 100;
	public static final String ROW_PREFIX = "row";
    /**
     * Bit that marks a missing column width; getErrorMessage checks it.
     */
    public static final long INTEGER_ERROR = Flags64.bit( 1 );
	protected static String TITLE = "Table Properties";
}
