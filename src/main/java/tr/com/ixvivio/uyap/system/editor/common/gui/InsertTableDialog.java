/*
 * Form for creating or editing a table: name, column and row counts, a border style chosen from
 * four mutually exclusive check boxes, and whether to add header and data rows. Callers either
 * read the getters after the dialog closes or, for an existing table, call setElement2 first so
 * that loadAttributes seeds the fields from that element. OK runs confirm, which validates through
 * validator bit flags and, in edit mode, writes the attributes back to the document; Cancel skips
 * both. getResult tells which way it closed, and hide asks the owning editor to restore its caret.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags64;
import java.awt.Color;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Window;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;

import net.miginfocom.swing.MigLayout;

import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeUtils2;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags32;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class InsertTableDialog extends ProxyDialog {
    private JTextField nameField;
    private JTextField columnsField;
    private JTextField rowsField;
    /**
     * -1 until a button acts; then 0 after a successful OK, 1 after OK failed validation, 2 after
     * Cancel.
     */
    protected int result = -1;
    private JCheckBox headerRowCheck;
    private JCheckBox dataRowCheck;
    /**
     * Rebuilt by each getColumnWidths call that sees a valid column count; otherwise the previous
     * array, or null, is returned unchanged.
     */
    private int[] columnWidths = null;
    private JPanel columnWidthPanel;
    private JPanel widthsHost = null;
    private JTextField[] columnWidthFields = null;
    /**
     * The four border boxes join one ButtonGroup in the constructor, so at most one is selected;
     * the cell border starts selected.
     */
    protected JCheckBox noBorderCheck = new tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyCheckBox("Yok", false);
    protected JCheckBox tableBorderCheck = new tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyCheckBox("Tablo", false);
    protected JCheckBox rowBorderCheck = new tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyCheckBox("Sat\u0131r", false);
    protected JCheckBox cellBorderCheck = new tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyCheckBox("H\u00fccre", true);
    /**
     * Holds one bit per invalid field; validateFields resets and fills it, and getErrorMessage
     * reads it.
     */
    protected Flags64 validator = new Flags64();
    public static final long TABLE_NAME_ERROR = Flags64.bit(1);
    public static final long COLUMNS_ERROR = Flags64.bit(2);
    public static final long ROWS_ERROR = Flags64.bit(3);
    /**
     * The same limit appears as the literal 25 in getColumnCount, validateFields and the
     * name-length check.
     */
    public static final int MAX_COLUMNS = 25;
    public static final int MAX_ROWS = 100;
    /**
     * document and tableElement are both non-null only after a valid setElement2 call, which puts
     * confirm into edit mode.
     */
    protected DocumentEx document = null;
    protected Element tableElement = null;
    protected Flags32 align;

    public InsertTableDialog(Frame parent) {
        super(parent, "Tablo \u00d6zellikleri", true);
        this.noBorderCheck.setMnemonic('Y');
        this.tableBorderCheck.setMnemonic('T');
        this.rowBorderCheck.setMnemonic('S');
        this.cellBorderCheck.setMnemonic('H');
        // When the parent is an EditorContext, align keeps its initial null, so both branches
        // leave align null here.
        if(parent != null && parent instanceof EditorContext) {
        	
        }
        else {
        	this.align = null;
        }
        // pack() at the end recomputes the size from the MigLayout constraints, so only the
        // location set here remains.
        this.setBounds(100, 100, 300, 280);
        this.getContentPane().setLayout(new MigLayout("", "[68.00,grow][grow]", "[grow][][][][grow][][][][]"));
        JLabel lblTabloIsmi = new JLabel("Tablo \u0130smi");
        this.getContentPane().add(lblTabloIsmi, "cell 0 0,alignx left");
        this.nameField = new tr.com.ixvivio.uyap.system.editor.common.gui.swing.TextFieldEx("Tablo1", 10);
        this.getContentPane().add(this.nameField, "cell 1 0,growy");
        // For a DocumentEditorFrame parent, the name is fixed and locked; the row boxes below are
        // forced the same way.
        if(parent != null && parent instanceof DocumentEditorFrame || this.align != null) {
        	this.nameField.setText("Sabit");
        	this.nameField.setEnabled(false);
        }
        JLabel label = new JLabel("Kolon Say\u0131s\u0131");
        this.getContentPane().add(label, "cell 0 1,alignx left");
        this.columnsField = new JTextField("3");
        this.getContentPane().add(this.columnsField, "cell 1 1");
        this.columnsField.setColumns(5);
        JLabel label_1 = new JLabel("Sat\u0131r Say\u0131s\u0131");
        this.getContentPane().add(label_1, "cell 0 2,alignx left");
        this.rowsField = new JTextField("3");
        this.getContentPane().add(this.rowsField, "cell 1 2");
        this.rowsField.setColumns(5);
        JPanel panel = new JPanel();
        panel.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null),
                "Tablo \u00e7izgileri", TitledBorder.LEFT, TitledBorder.TOP, null, new Color(255, 0, 0)));
        this.getContentPane().add(panel, "cell 0 3 2 1,grow");
        // The ButtonGroup makes selecting one border box clear the others, which getBorderStyle's
        // first-match chain depends on.
        ButtonGroup bg = new ButtonGroup();
        bg.add(this.noBorderCheck);
        bg.add(this.tableBorderCheck);
        bg.add(this.rowBorderCheck);
        bg.add(this.cellBorderCheck);
        panel.setLayout(new MigLayout("", "[43px][51px][47px][53px]",
                "[23px]"));
        panel.add(this.noBorderCheck, "cell 0 0,alignx left,aligny top");
        panel.add(this.tableBorderCheck,
                "cell 1 0,alignx left,aligny top");
        panel.add(this.rowBorderCheck, "cell 2 0,alignx left,aligny top");
        panel.add(this.cellBorderCheck, "cell 3 0,alignx left,aligny top");
        JPanel panel_1 = new JPanel();
        panel_1.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null),
                "Sat\u0131r Ekle", TitledBorder.LEFT, TitledBorder.TOP, null, new Color(255, 0, 0)));
        this.getContentPane().add(panel_1, "cell 0 4 2 1,grow");
        panel_1.setLayout(new MigLayout("", "[][][]", "[]"));
        this.dataRowCheck = new tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyCheckBox("Veri Sat\u0131r\u0131 Ekle", true);
        this.dataRowCheck.setMnemonic('v');
        panel_1.add(this.dataRowCheck, "cell 0 0");
        this.headerRowCheck = new tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyCheckBox("Ba\u015fl\u0131k Sat\u0131r\u0131 Ekle", true);
        this.headerRowCheck.setMnemonic('b');
        panel_1.add(this.headerRowCheck, "cell 1 0");
        if(parent instanceof DocumentEditorFrame) {
        	this.headerRowCheck.setSelected(true);
        	this.dataRowCheck.setSelected(false);
        	this.headerRowCheck.setEnabled(false);
        	this.dataRowCheck.setEnabled(false);
        }
        if (this.align != null){
        	this.headerRowCheck.setSelected(true);
        	this.dataRowCheck.setSelected(false);
        	this.headerRowCheck.setEnabled(false);
        	this.dataRowCheck.setEnabled(false);
        }
        JButton btnOk = new tr.com.ixvivio.uyap.system.editor.common.gui.TextButton("Tamam");
        // Validation and the result code are handled in OkActionListener, which calls confirm.
        OkActionListener okAction = 
        		new OkActionListener(this);
        JButton btnCancel = new tr.com.ixvivio.uyap.system.editor.common.gui.TextButton(
                "Vazge\u00e7");
        btnCancel.addActionListener(new CancelActionListener(this));
        btnCancel.setMnemonic('V');
        this.getContentPane().add(btnCancel, "cell 0 5,growx");
        btnOk.addActionListener(okAction);
        btnOk.setMnemonic('E');
        this.getContentPane().add(btnOk, "cell 1 5,growx,aligny center");
        // Enter anywhere in the dialog triggers OK, and so runs validation.
        this.getRootPane().setDefaultButton(btnOk);
        this.pack();
        this.setResizable(false);
    }

    /**
     * Only attributes that are present overwrite a field: a missing name or border style and a
     * column count of zero or less leave the current text and selection as they were. The row
     * count is never loaded.
     */
    public void loadAttributes(AttributeSet table) {
        if(table == null) {
        	table = new SimpleAttributeSet();
        }
        String tableName = AttributeUtils2.getTableName(table);
        if(tableName != null) {
        	this.nameField.setText(tableName);
        }

        // For example, a stored count of 4 writes "4" into the columns field.
        short colCount = AttributeUtils2.getColumnCount(table);
        if(colCount > 0) {
        	this.columnsField.setText(new StringBuilder().append(colCount).toString());
        }

        String borderStyle = AttributeUtils2.getBorderStyle(table);
        if(borderStyle != null) {
        	this.setBorderStyle(borderStyle);
        }

    }

    /**
     * The same set passed in is filled and returned. An out-of-range column count is written as 0,
     * because getColumnCount maps it to 0, and the border style may be null if no box is selected.
     */
    public AttributeSet buildAttributes(SimpleAttributeSet table) {
        AttributeUtils2.setTableName(table, this.getTableName());
        AttributeUtils2.setColumnCount(table, (short) this.getColumnCount());
        AttributeUtils2.setBorderStyle(table, this.getBorderStyle());
        return table;
    }

    /**
     * Rejects a null document, a null element or an element not named "table". In that case it
     * leaves the dialog in create mode and fills the fields from an empty attribute set, which
     * changes nothing.
     */
    public void setElement2(DocumentEx doc, Element aTableElement) {
        if(doc == null || aTableElement == null || !aTableElement.getName().equals("table")) {
        	EditorLogger.getLogger().error("InsertTableDialog::setElement(DocumentEx, Element) -> Invalid use of function: Null or invalid parameters.\nContact Provider.");
        	this.document = null;
        	this.tableElement = null;
        	this.loadAttributes((AttributeSet) null);
        }
        else {
        	this.document = doc;
        	this.tableElement = aTableElement;
        	this.loadAttributes(aTableElement.getAttributes());
        	// The owner's pane saves its caret and selects the table; the hide override below
        	// undoes this when the dialog closes.
        	Window editor = this.getOwner();
        	if(editor instanceof EditorContext) {
        		EditorContext foo = (EditorContext) editor;
        		foo.getEditorPane().saveCaretAndSelect(aTableElement);
        	}
        }

    }

    /**
     * Returns false and shows every invalid field in one message box; the dialog stays open
     * because OkActionListener hides it only on true.
     */
    protected boolean confirm() {
        this.validateFields();
        String message = this.getErrorMessage();
        if(message != null) {
            JOptionPane.showMessageDialog(this, new StringBuilder().append(
                    "A\u015fa\u011f\u0131daki alanlar hatal\u0131 girildi:\n").append(
                    message).toString(), "Hatal\u0131 Veri Giri\u015fi", JOptionPane.ERROR_MESSAGE);
            return false;
        } else {
	        if(this.document != null && this.tableElement != null) {
	        	// Starts from a copy of the element's current attributes, so attributes the dialog
	        	// does not edit are carried over when the set is applied.
	        	SimpleAttributeSet attr = new SimpleAttributeSet(this.tableElement.getAttributes());
	        	this.buildAttributes(attr);
	        	this.document.setElementAttributes(this.tableElement, attr, true);
	        }
	
	        return true;
        }
    }

    public void setSizeFieldsEnabled(boolean enable) {
        this.columnsField.setEnabled(enable);
        this.rowsField.setEnabled(enable);
    }

    /**
     * Text that is not a number makes the Integer constructor throw NumberFormatException;
     * confirm's validation catches such text first on the OK path. In range the value is returned
     * as is, for example "7" gives 7, while "30" or "0" gives 0.
     */
    public int getColumnCount() {
        String text = this.columnsField.getText();
        if(text == null) {
        	return 0;
        }
        else {
        	int i;
        	return (i = (new Integer(text)).intValue()) > 0 && i <= 25 ? i : 0;
        }
    }

    /**
     * Accepts 1 through 999 (MAX_ROWS * 10 - 1), so a value such as 500 is returned here even
     * though validateFields rejects anything above MAX_ROWS. Non-numeric text throws as in
     * getColumnCount.
     */
    public int getRowCount() {
        String text = this.rowsField.getText();
        if(text == null) {
        	return 0;
        }
        else {
        	int i;
        	return (i = (new Integer(text)).intValue()) > 0 && i < MAX_ROWS * 10 ? i : 0;
        }
    }

    public void setColumnCount(int count) {
        this.columnsField.setText(new StringBuilder().append(count).toString());
    }

    public void setHeaderRowSelected(boolean selected) {
        this.headerRowCheck.setSelected(selected);
    }

    public boolean isHeaderRowSelected() {
        return this.headerRowCheck.isSelected();
    }

    public void setDataRowSelected(boolean selected) {
        this.dataRowCheck.setSelected(selected);
    }

    public boolean isDataRowSelected() {
        return this.dataRowCheck.isSelected();
    }

    @Override
    public void show() {
        super.show();
    }

    public int getResult() {
        return this.result;
    }

    /**
     * Needs columnWidthFields to have at least getColumnCount() entries, as built by
     * buildColumnWidthFields for the same count.
     */
    public int[] getColumnWidths() {
        if(this.getColumnCount() > 0) {
            this.columnWidths = new int[this.getColumnCount()];

            for(int i = 0; i < this.columnWidths.length; ++i) {
                int span = 0;
                String text = this.columnWidthFields[i].getText();
                // Blank-free non-positive entries fall back to 100, for example "0" or "-5" become
                // 100; non-numeric text throws NumberFormatException.
                if(text == null || (span = (new Integer(text)).intValue()) <= 0) {
                	span = 100;
                }

                this.columnWidths[i] = span;
            }
        }

        return this.columnWidths;
    }

    /**
     * Needs columnWidthPanel and widthsHost to be set beforehand. Builds one field per column,
     * each defaulting to "100", and lays them out in a single row with 10-pixel horizontal gaps.
     */
    protected void buildColumnWidthFields() {
        if(this.getColumnCount() <= 0) {
        	return;
        }
        this.columnWidthFields = new JTextField[this.getColumnCount()];

        for(int i = 0; i < this.columnWidthFields.length; ++i) {
        	this.columnWidthFields[i] = new tr.com.ixvivio.uyap.system.editor.common.gui.swing.TextFieldEx("100");
        }

        this.columnWidthPanel.setLayout(new GridLayout(1, this.columnWidthFields.length, 10, 2));

        for(int i = 0; i < this.columnWidthFields.length; ++i) {
        	this.columnWidthPanel.add(this.columnWidthFields[i]);
        }

        // Revalidating the host container makes the new fields appear in the layout.
        this.widthsHost.validate();
    }

    public String getTableName() {
        return this.nameField.getText();
    }

    public void setTableName(String name) {
        this.nameField.setText(name);
    }

    /**
     * Because of the ButtonGroup, the first selected box decides; null means none is selected.
     */
    public String getBorderStyle() {
        return this.noBorderCheck.isSelected() ? "borderNone"
                : (this.tableBorderCheck.isSelected() ? "borderTable"
                        : (this.rowBorderCheck.isSelected() ? "borderRow"
                                : (this.cellBorderCheck.isSelected() ? "borderCell" : null)));
    }

    /**
     * style must not be null, since equals is called on it directly; an unrecognised value leaves
     * the current selection unchanged.
     */
    public void setBorderStyle(String style) {
        if(style.equals("borderNone")) {
        	this.noBorderCheck.setSelected(true);
        } else if(style.equals("borderTable")) {
        	this.tableBorderCheck.setSelected(true);
        } else if(style.equals("borderRow")) {
        	this.rowBorderCheck.setSelected(true);
        } else if(style.equals("borderCell")) {
        	this.cellBorderCheck.setSelected(true);
        }

    }

    /**
     * Each failing field appends ", " plus its label. For example, if the column and row checks
     * both fail, the text is ", A, B" and the leading two characters are cut off to give "A, B".
     */
    protected String getErrorMessage() {
        String message = "";
        if(this.validator.isSet(TABLE_NAME_ERROR)) {
        	message = new StringBuilder().append(message).append(", Tablo \ufffdsmi").toString();
        }

        if(this.validator.isSet(COLUMNS_ERROR)) {
            message = new StringBuilder().append(message).append(", Kolon Say\ufffds\ufffd: [1-25]").toString();
        }

        if(this.validator.isSet(ROWS_ERROR)) {
            message = new StringBuilder().append(message).append(", Sat\ufffdr Say\ufffds\ufffd: [1-100]").toString();
        }

        // An empty message (no errors) has length 0, so null is returned and confirm takes that as
        // valid.
        return message.length() > 1 ? message.substring(2) : null;
    }

    /**
     * The checks are ordered: emptiness first, then parsing only for fields not already flagged,
     * so each field is flagged at most once.
     */
    protected void validateFields() {
        this.validator.reset();
        // The name must have 1 to 25 characters; for example, a 26-character name sets
        // TABLE_NAME_ERROR.
        if(this.nameField.getText() == null || this.nameField.getText().length() < 1
        		|| this.nameField.getText().length() > 25) {
            this.validator.set(TABLE_NAME_ERROR);
        }

        if(this.columnsField.getText() == null || this.columnsField.getText().length() < 1) {
            this.validator.set(COLUMNS_ERROR);
        }

        if(this.rowsField.getText() == null || this.rowsField.getText().length() < 1) {
            this.validator.set(ROWS_ERROR);
        }

        int num = -1;
        int min;
        int max;
        // Non-numeric text such as "3a" is caught here and flagged, and values outside 1 to 25 are
        // flagged as well.
        if(!this.validator.isSet(COLUMNS_ERROR)) {
            try {
                min = Integer.parseInt(this.columnsField.getText());
                if(min < 1 || min > 25) {
                    this.validator.set(COLUMNS_ERROR);
                }
            } catch (NumberFormatException e) {
                this.validator.set(COLUMNS_ERROR);
            }
        }

        if(!this.validator.isSet(ROWS_ERROR)) {
            try {
                max = Integer.parseInt(this.rowsField.getText());
                // Rows are limited to 1 to MAX_ROWS; for example, "150" sets ROWS_ERROR.
                if(max < 1 || max > MAX_ROWS) {
                    this.validator.set(ROWS_ERROR);
                }
            } catch (NumberFormatException e) {
                this.validator.set(ROWS_ERROR);
            }
        }

    }
    
    /**
     * The owner's pane gets back the caret it had before setElement2 selected the table; only
     * when the owner is an EditorContext.
     */
    protected void notifyEditorClosed() {
		Window wnd = this.getOwner();
		if(wnd instanceof EditorContext) {
			EditorContext ec = (EditorContext)wnd;
			ec.getEditorPane().restoreCaret();
		}
	}
    
    /**
     * OK and Cancel close the dialog with setVisible(false), which in AWT reaches hide(), so the
     * editor's caret is restored on either path before the window hides.
     */
    @Override
    public void hide() {
    	this.notifyEditorClosed();
    	
		super.hide();
	}
}
