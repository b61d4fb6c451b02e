/*
 * Edits the column widths and row names of a table row, given either as plain arrays or as a
 * document Element whose attributes are read and written back. Each constructor copies the data
 * with initData, then buildLayout creates one text field per width and per row name, plus OK and
 * cancel buttons. On OK, TableAttributesOkListener calls readFields, which copies field text into
 * the arrays, then commit, which rejects empty fields and, for the Element form, writes the row
 * attributes to the document. resultCode records the outcome, and hiding or disposing clears any
 * table selection on an EditorContext owner.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags64;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Window;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.IconLabel;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.TextFieldEx;
import tr.com.ixvivio.uyap.system.editor.common.gui.TextButton;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeUtils2;
import tr.com.ixvivio.uyap.system.swing.wp.model.CellAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags32;

public class TableAttributesDialog extends ProxyDialog{
	protected static String baseTitle = "Sat\u0131r \u00d6zellikleri";

	/**
	 * Outcome: -1 until a button is used, 0 after a successful commit, 1 when commit refused, 2
	 * after cancel.
	 */
	protected int resultCode = -1;

	public static final int DEFAULT_WIDTH = 100;
	/**
	 * A null row name becomes this prefix plus its 1-based index, e.g. index 0 gives row1.
	 */
	public static final String ROW_NAME_PREFIX = "row";
	protected String tableName = null;
	protected int[] columnWidths = null;
	protected String[] rowNames = null;

	protected JTextField[] widthFields = null;
	protected JTextField[] rowNameFields = null;

	protected DocumentEx document = null;
	protected Element element = null;
	
	/**
	 * Reset and refilled on each hasInvalidFields call; describeErrors reads it.
	 */
	protected Flags64 validationErrors = new Flags64();
	
	public static final long WIDTH_ERROR =		Flags64.bit(1);
	public static final long ROW_NAME_ERROR =	Flags64.bit(2);

	protected Flags32 selection;

	public TableAttributesDialog(Dialog owner, String tableName, int[] colWidths, String[] rowNames){
		super(owner, baseTitle + " <" + tableName + "> ", true);
		initData(tableName, colWidths, rowNames);
		
		buildLayout();
	}
	public TableAttributesDialog(Frame owner, String tableName, int[] colWidths, String[] rowNames){
		super(owner, baseTitle + " <" + tableName + "> ", true);
		initData(tableName, colWidths, rowNames);
		buildLayout();
	}
	/**
	 * Takes the table name from the parent element's attributes and the row name from this
	 * element, so element must have a parent.
	 */
	public TableAttributesDialog(Frame owner, DocumentEx document, Element element){
		super(owner, baseTitle, true);
		this.document = document;
		this.element = element;

		AttributeSet attrs = element.getAttributes();
		String tn = AttributeUtils2.getTableName(element.getParentElement().getAttributes());
		String rn = CellAttributes.getCellName(attrs);
		// With no table name the title stays baseTitle; otherwise a missing row name shows as
		// isimsiz.UDF.
		if (tn != null){
			setTitle(baseTitle + " <" + tn + " -" + (rn == null? "isimsiz.UDF" : rn) + "- > ");

		}

		int[] colWidths = DocumentEx.getWidthAttributes(element);
		// Only one row name, so this form shows a single row-name field.
		String[] rowNames = {CellAttributes.getCellName(element.getAttributes())};

		initData(tn, colWidths, rowNames);
		
		buildLayout();
		
		// Selects the element in the owner's table editor; releaseOwner clears that selection
		// again on hide or dispose.
		if (owner instanceof EditorContext){
			((EditorContext)owner).getTableEditor().selectElement(element);
		}
	}
	
	/**
	 * Writes into attrs and returns the same object. The row type follows the first row name:
	 * headerRow if CellAttributes.isHeaderRow accepts it, else dataRow.
	 */
	public SimpleAttributeSet fillAttributes(SimpleAttributeSet attrs){
		CellAttributes.setRowName(attrs, getFirstRowName());
		CellAttributes.setColumnWidths(attrs, Utils.formatIntArray(getColumnWidths()));

		if (CellAttributes.isHeaderRow(getFirstRowName())){
			CellAttributes.setRowType(attrs, "headerRow");			
		}else{
			CellAttributes.setRowType(attrs, "dataRow");
		}
		
		return attrs;
	}
	
	/**
	 * Returns false when a field is empty, and the dialog stays open. Otherwise it writes to the
	 * document only for the Element form and returns true; for the array forms the caller reads
	 * getColumnWidths and getRowNames.
	 */
	protected boolean commit(){
		
		if (hasInvalidFields()){
			String errorText = describeErrors();
			if (errorText != null){
				JOptionPane.showMessageDialog(this, "A\u015fa\u011f\u0131daki alanlar hatal\u0131 girildi:\n" + errorText, "Hatal\u0131 Veri Giri\u015fi", JOptionPane.ERROR_MESSAGE);
				return false;
			}
		}

		if ((document != null) && (element != null)){
			AttributeSet as = element.getAttributes();
			// Starts from a copy of the current attributes, so keys that fillAttributes does not
			// set are kept.
			SimpleAttributeSet attrs = new SimpleAttributeSet(as);
			fillAttributes(attrs);
			document.setElementAttributes(element, attrs, true);
		}
		
		
		return true;
	}
	/**
	 * Initiates fields.
	 */
	protected void initData(String tableName, int[] colWidths, String[] rowNames){		
		// Both arrays are copied, so edits here never reach the caller's arrays, and a zero width
		// becomes DEFAULT_WIDTH, e.g. {0, 150} gives {100, 150}. Null arrays throw
		// NullPointerException.
		this.tableName = new String(tableName == null? "isimsiz.UDF" : tableName);

		this.columnWidths = new int[colWidths.length];
		for (int i = 0; i < colWidths.length; i++){
			this.columnWidths[i] = (colWidths[i] == 0? DEFAULT_WIDTH : colWidths[i]);
		}

		this.rowNames = new String[rowNames.length];
		for (int i = 0; i < rowNames.length; i++){
			this.rowNames[i] = new String(rowNames[i] == null? ROW_NAME_PREFIX + (i + 1) : rowNames[i]);
		}
	}
	
	protected void buildLayout(){
		getContentPane().setLayout(new BoxLayout(getContentPane(), BoxLayout.Y_AXIS));
		Window w = getOwner();
		if (w == null) selection = null;
		
		
		// add columns
		JPanel who = null; {
			// columnWidths.length / 5 is integer division, so 3 widths give 0 rows and GridLayout
			// uses 5 columns. 12 widths give 2 rows, and since a non-zero row count makes
			// GridLayout derive the columns, that is 2 rows of 6.
			who = new BasePanel(new GridLayout((int)Math.ceil(columnWidths.length / 5), 5, 10, 2));	
			
			widthFields = new JTextField[columnWidths.length];	
			for (int i = 0; i < widthFields.length; i++){
				widthFields[i] = new TextFieldEx("" + columnWidths[i], 50);
				who.add(widthFields[i]);
			}
		}
		
		getContentPane().add(new IconLabel("Kolon Geni\u015flikleri:"));

		getContentPane().add(who);
		
		{
			// Row names are shown read-only when the owner is a DocumentEditorFrame.
			boolean isParentAssignable = ((w != null) && (w instanceof DocumentEditorFrame)) || (selection != null);
			who = new BasePanel(new GridLayout((int)Math.ceil(rowNames.length / 5), 5, 10, 2));
			rowNameFields = new JTextField[rowNames.length];
			for (int i = 0; i < rowNameFields.length; i++){
				rowNameFields[i] = new TextFieldEx("" + rowNames[i], 50);			
				who.add(rowNameFields[i]);
			}
			
			if (isParentAssignable){
				for (int i = 0; i < rowNameFields.length; i++)
					rowNameFields[i].setEnabled(false);
			}
		}

		getContentPane().add(new JLabel("Sat\u0131r \u0130simleri:"));
		getContentPane().add(who);
		
		JPanel panel = new BasePanel(new GridLayout(1, 2, 10, 2));
		JButton button = new TextButton(" Ekle");
		button.setMnemonic('E');
		button.addActionListener(new TableAttributesOkListener(this));
		panel.add(button);
		
		JButton cancelButton = new TextButton("Vazge\u00e7");
		cancelButton.setMnemonic('V');
		cancelButton.addActionListener(new TableAttributesCancelListener(this));
		panel.add(cancelButton);
		
		getContentPane().add(panel);
		
		// Pressing Enter in the dialog activates the OK button.
		getRootPane().setDefaultButton(button);

		pack();
		// Keeps the packed height but fixes the width at 500 pixels.
		setSize(500, getHeight());

	}
	public int getResultCode(){
		return resultCode;
	}
	/**
	 * Must run before commit, since commit writes the arrays, not the fields. Text that does not
	 * parse as an integer, e.g. 12a, leaves that width at its previous value.
	 */
	public void readFields(){
		for (int i = 0; i < widthFields.length; i++){
			try{
				columnWidths[i] = (new Integer(widthFields[i].getText())).intValue();
			}catch(NumberFormatException nfe){
				// nop
			}
		}
		for (int i = 0; i < rowNameFields.length; i++){
			rowNames[i] = new String(rowNameFields[i].getText());
		}
	}

	/**
	 * Returns the internal array, not a copy.
	 */
	public int[] getColumnWidths(){
		return columnWidths;
	}
	public String[] getRowNames(){
		return rowNames;
	}
	/**
	 * Throws if rowNames is empty.
	 */
	public String getFirstRowName(){
		return rowNames[0];
	}
	
	/**
	 * Only empty or missing fields count as invalid; each category is flagged once, at its first
	 * offending field.
	 */
	protected boolean hasInvalidFields(){
		validationErrors.reset();

		if (widthFields != null){
			for (int i = 0; i < widthFields.length; i++){
				if ((widthFields[i] == null) || (widthFields[i].getText() == null) || (widthFields[i].getText().length() < 1)){
					validationErrors.set(WIDTH_ERROR);
					break;
				}
			}
		}
		
		if ((rowNameFields != null) && (rowNameFields.length > 0)){
			for (int i = 0; i < rowNameFields.length; i++){
				if ((rowNameFields[i] == null) || (rowNameFields[i].getText() == null) || (rowNameFields[i].getText().length() < 1)){
					validationErrors.set(ROW_NAME_ERROR);
					break;
				}
			}
		}
		
		return validationErrors.hasBits();
	}
	protected String describeErrors(){
		String description = "";
		
		if (validationErrors.isSet(WIDTH_ERROR)){
			description += ", " + "Kolon Geni\u015fli\u011fi (Tamsay\u0131 Olmal\u0131d\u0131r)!";
		}
		if (validationErrors.isSet(ROW_NAME_ERROR)){
			description += ", " + "Sat\u0131r ismi";
		}
		// Each message is prefixed with ", " and the first prefix is cut off, so both errors give
		// the width message, a comma, then the row-name message. Returns null when no flag is set.
		return (description.length() > 1? description.substring(2) : null);
	}
	
	/**
	 * Undoes the selection made by the Element constructor; it runs on every hide and dispose,
	 * whichever constructor was used.
	 */
	protected void releaseOwner(){
		Window w = getOwner();
		if (w instanceof EditorContext){
			((EditorContext)w).getTableEditor().clearSelection(); 
		}		
	}
	@Override
	public void dispose(){
		releaseOwner();		
		super.dispose();
	}
	@Override
	public void hide(){
		releaseOwner();
		super.hide();
	}
	

	

}
