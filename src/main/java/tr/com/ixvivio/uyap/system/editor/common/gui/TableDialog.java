/*
 * Builds a modal dialog for table properties: name, column and row counts, one of four mutually
 * exclusive border styles, and header and data row options. Add calls commit, which refills
 * validationErrors in validateFields and formats them in collectErrors. On errors it shows an
 * error box and keeps the dialog open with result 1. Otherwise it writes name, column count and
 * border onto any element bound by setElement and hides with result 0; Cancel hides with result 2.
 * With a DocumentFrame owner, setElement selects the element and hide restores the caret.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.HeadlessException;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;

import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyButton;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyCheckBox;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyLabel;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.TextFieldEx;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;

public class TableDialog extends ProxyDialog {
    private JTextField tableNameField;
    private JTextField columnCountField;
    private JTextField rowCountField;
    // 0 = added, 1 = invalid input, 2 = cancelled
    protected int resultCode = -1;
    private JCheckBox addHeaderRowBox;
    private JCheckBox addDataRowBox;
    /**
     * Rebuilt by getColumnWidths whenever the column count is valid; otherwise that method returns
     * the previous array, or null.
     */
    private int[] columnWidths = null;
    private JPanel columnWidthPanel = new BasePanel(new GridLayout());
    private JPanel mainPanel = null;
    /**
     * Stays null until updateColumnWidthFields runs, and getColumnWidths indexes into it, so that
     * method must run first with the same column count.
     */
    private JTextField[] columnWidthFields = null;
    /**
     * Only one of these four boxes can be on at a time because the constructor puts them in a
     * ButtonGroup; Cell starts selected, so the default style is borderCell.
     */
    protected JCheckBox noneBorderBox = new ProxyCheckBox("None", false);
    protected JCheckBox tableBorderBox = new ProxyCheckBox("Table", false);
    protected JCheckBox rowBorderBox = new ProxyCheckBox("Row", false);
    protected JCheckBox cellBorderBox = new ProxyCheckBox("Cell", true);
    /**
     * Bit flags from the most recent validation run; cleared at the start of each validateFields.
     */
    protected tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags64 validationErrors = new tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags64();
    public static final long ERROR_TABLE_NAME = tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags64.bit(1);
    public static final long ERROR_COLUMNS = tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags64.bit(2);
    public static final long ERROR_ROWS = tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags64.bit(3);
    /**
     * The same bound is written out as 25 in getColumnCount and validateFields.
     */
    public static final int MAX_COLUMNS = 25;
    public static final int MAX_ROWS = 100;
    protected DocumentEx document = null;
    protected Element tableElement = null;
    protected tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags32 editorFrame;

    public TableDialog(Frame parentFrame) throws HeadlessException {
        super(parentFrame, "Table Properties", true);
        this.noneBorderBox.setMnemonic('Y');
        this.tableBorderBox.setMnemonic('T');
        this.rowBorderBox.setMnemonic('S');
        this.cellBorderBox.setMnemonic('H');
        if (parentFrame == null || !(parentFrame instanceof DocumentFrame)) {
            this.editorFrame = null;
        }
        this.getContentPane().setLayout(new BorderLayout());
        this.mainPanel = new BasePanel(new GridLayout(4, 1, 10, 2));
        Container sizePanel = new BasePanel(new GridLayout(3, 2, 10, 2));
        sizePanel.add(new ProxyLabel("Table Name"));
        this.tableNameField = new TextFieldEx("Table1", 10);
        sizePanel.add(this.tableNameField);
        // && binds tighter than ||, so the name is fixed to a constant and locked for a
        // DocumentEditor owner or for a non-null editorFrame.
        if (parentFrame != null && parentFrame instanceof DocumentEditor || this.editorFrame != null) {
            this.tableNameField.setText("Static");
            this.tableNameField.setEnabled(false);
        }

        sizePanel.add(new ProxyLabel("Total Column"));
        this.columnCountField = new TextFieldEx("3", 5);
        sizePanel.add(this.columnCountField);
        sizePanel.add(new ProxyLabel("Total Row"));
        this.rowCountField = new TextFieldEx("3", 5);
        sizePanel.add(this.rowCountField);
        this.mainPanel.add(sizePanel);
        Container borderPanel = new BasePanel(new GridLayout(1, 5, 10, 2));
        ProxyLabel borderLabel = new ProxyLabel("Table Border");
        ButtonGroup borderGroup = new ButtonGroup();
        borderGroup.add(this.noneBorderBox);
        borderGroup.add(this.tableBorderBox);
        borderGroup.add(this.rowBorderBox);
        borderGroup.add(this.cellBorderBox);
        borderPanel.add(borderLabel);
        borderPanel.add(this.noneBorderBox);
        borderPanel.add(this.tableBorderBox);
        borderPanel.add(this.rowBorderBox);
        borderPanel.add(this.cellBorderBox);
        this.mainPanel.add(borderPanel);
        this.addHeaderRowBox = new ProxyCheckBox("Add Header Row", true);
        this.addHeaderRowBox.setMnemonic('b');
        this.mainPanel.add(this.addHeaderRowBox);
        this.addDataRowBox = new ProxyCheckBox("Add Data Row", true);
        this.addDataRowBox.setMnemonic('v');
        this.mainPanel.add(this.addDataRowBox);
        // For a DocumentEditor owner, the header row is forced on and the data row off, and the
        // user cannot change either.
        if (parentFrame instanceof DocumentEditor) {
            this.addHeaderRowBox.setSelected(true);
            this.addDataRowBox.setSelected(false);
            this.addHeaderRowBox.setEnabled(false);
            this.addDataRowBox.setEnabled(false);
        }

        if (this.editorFrame != null) {
            this.addHeaderRowBox.setSelected(true);
            this.addDataRowBox.setSelected(false);
            this.addHeaderRowBox.setEnabled(false);
            this.addDataRowBox.setEnabled(false);
        }

        this.getContentPane().add(this.mainPanel);
        Container buttonPanel = new BasePanel(new GridLayout(1, 2, 10, 2));
        ProxyButton addButton = new ProxyButton(" Add");
        addButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                // On failure, commit has already shown the error box; the dialog stays visible so
                // the user can correct the fields.
                if (dialog.commit()) {
                    TableDialog.this.resultCode = 0;
                    TableDialog.this.setVisible(false);
                } else {
                    TableDialog.this.resultCode = 1;
                }

            }

            final TableDialog dialog;

            {
                dialog = TableDialog.this;
            }
        });
        addButton.setMnemonic('E');
        buttonPanel.add(addButton);
        AbstractButton cancelButton = new ProxyButton("Cancel");
        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                TableDialog.this.resultCode = 2;
                TableDialog.this.setVisible(false);
            }

            final TableDialog dialog;

            {
                dialog = TableDialog.this;
            }
        });
        cancelButton.setMnemonic('V');
        buttonPanel.add(cancelButton);
        this.getContentPane().add(buttonPanel, "South");
        // Pressing Enter in the dialog triggers Add, and with it validation.
        this.getRootPane().setDefaultButton(addButton);
        this.pack();
        this.setResizable(false);
    }

    public void populateFields(AttributeSet attributes) {
        // A null set is replaced by an empty one so TableAttributes is never handed null. Each
        // field is overwritten only when a value comes back (non-null name, positive column count,
        // non-null border), and the row count is never read.
        if (attributes == null) {
            attributes = new SimpleAttributeSet();
        }

        String tableName = TableAttributes.getTableName(attributes);
        if (tableName != null) {
            this.tableNameField.setText(tableName);
        }

        short columnCount = TableAttributes.getColumnCount(attributes);
        if (columnCount > 0) {
            this.columnCountField.setText((new StringBuffer()).append(columnCount).toString());
        }

        String border = TableAttributes.getBorder(attributes);
        if (border != null) {
            this.setBorderStyle(border);
        }

    }

    /**
     * Writes into and returns the same set it was given. The column count is 0 whenever the field
     * is outside 1 to 25 and is narrowed to short; the row count and the header and data options
     * are not stored.
     */
    public AttributeSet buildAttributes(SimpleAttributeSet attributes) {
        TableAttributes.setTableName(attributes, this.getTableName());
        TableAttributes.setColumnCount(attributes, (short) this.getColumnCount());
        TableAttributes.setBorder(attributes, this.getBorderStyle());
        return attributes;
    }

    public void setElement(DocumentEx document, Element element) {
        // Only an element named table is accepted. Anything else, including nulls, is logged and
        // unbinds the dialog, so commit writes nothing, and populateFields then runs with an empty
        // set.
        if (document != null && element != null && element.getName().equals("table")) {
            this.document = document;
            this.tableElement = element;
            this.populateFields(element.getAttributes());
            Window owner = this.getOwner();
            // The caret saved here is restored by notifyOwnerClose when the dialog hides.
            if (owner instanceof DocumentFrame) {
                ((DocumentFrame) owner).getEditorPane().saveCaretAndSelect(element);
            }
        } else {
            ErrorLogger.log("InsertTableDialog::setElement(DocumentEx, Element) -> Invalid use of function: Null or invalid parameters.\nContact Provider.");
            this.document = null;
            this.tableElement = null;
            this.populateFields((AttributeSet) null);
        }

    }

    protected boolean commit() {
        // validateFields must run first, since collectErrors only reads the flags it leaves
        // behind.
        this.validateFields();
        String errors = this.collectErrors();
        if (errors != null) {
            JOptionPane.showMessageDialog(this, (new StringBuffer("The following Fields have been Entered Incorrectly:\n")).append(errors).toString(), "Data Insertion Error", JOptionPane.ERROR_MESSAGE);
            return false;
        } else {
            // Without a bound element the values are only validated; the caller reads them through
            // the getters.
            if (this.document != null && this.tableElement != null) {
                // Starting from a copy of the element's current attributes keeps the attributes
                // this dialog does not edit.
                SimpleAttributeSet attributes = new SimpleAttributeSet(this.tableElement.getAttributes());
                this.buildAttributes(attributes);
                this.document.setElementAttributes(this.tableElement, attributes, true);
            }

            return true;
        }
    }

    public void setSizeFieldsEnabled(boolean enabled) {
        this.columnCountField.setEnabled(enabled);
        this.rowCountField.setEnabled(enabled);
    }

    public int getColumnCount() {
        String text = this.columnCountField.getText();
        if (text == null) {
            return 0;
        } else {
            // new Integer throws NumberFormatException for text that is not a whole number,
            // including an empty field. Only 1 to 25 is returned, so 30 yields 0.
            int value = (new Integer(text)).intValue();
            if (value > 0 && value <= 25) {
                return value;
            } else
                return 0;
        }
    }

    public int getRowCount() {
        String text = this.rowCountField.getText();
        if (text == null) {
            return 0;
        } else {
            int value = (new Integer(text)).intValue();
            // Accepts 1 to 999, wider than the 1 to 100 that validateFields enforces; for example,
            // 500 is returned here although commit would reject it.
            if (value > 0 && value < 1000) {
                return value;
            } else
                return 0;
        }
    }

    public void setColumnCount(int count) {
        this.columnCountField.setText((new StringBuffer()).append(count).toString());
    }

    public void setHeaderRow(boolean selected) {
        this.addHeaderRowBox.setSelected(selected);
    }

    public boolean isHeaderRow() {
        return this.addHeaderRowBox.isSelected();
    }

    public void setDataRow(boolean selected) {
        this.addDataRowBox.setSelected(selected);
    }

    public boolean isDataRow() {
        return this.addDataRowBox.isSelected();
    }

    public void show() {
        super.show();
    }

    public int getResult() {
        return this.resultCode;
    }

    public int[] getColumnWidths() {
        // Each call allocates a new array sized by the current column count; if that count exceeds
        // the number of fields made by updateColumnWidthFields, indexing them fails.
        if (this.getColumnCount() > 0) {
            this.columnWidths = new int[this.getColumnCount()];
            int width = 0;

            for (int i = 0; i < this.columnWidths.length; ++i) {
                String text = this.columnWidthFields[i].getText();
                // A null text or a value of 0 or less falls back to 100, so texts 120 and -5 give
                // {120, 100}. Text that is not a number throws NumberFormatException.
                if (text == null || (width = (new Integer(text)).intValue()) <= 0) {
                    width = 100;
                }

                this.columnWidths[i] = width;
            }
        }

        return this.columnWidths;
    }

    /**
     * Does nothing while the column count field holds no valid count; otherwise it makes one field
     * per column, each preset to 100, laid out in a single row.
     */
    protected void updateColumnWidthFields() {
        if (this.getColumnCount() <= 0) {
            return;
        }

        this.columnWidthFields = new JTextField[this.getColumnCount()];

        for (int i = 0; i < this.columnWidthFields.length; ++i) {
            this.columnWidthFields[i] = new TextFieldEx("100");
        }

        this.columnWidthPanel.setLayout(new GridLayout(1, this.columnWidthFields.length, 10, 2));

        for (int i = 0; i < this.columnWidthFields.length; ++i) {
            this.columnWidthPanel.add(this.columnWidthFields[i]);
        }

        this.mainPanel.validate();
    }

    public String getTableName() {
        return this.tableNameField.getText();
    }

    public void setTableName(String name) {
        this.tableNameField.setText(name);
    }

    /**
     * Maps the selected box to a style string; returns null only when no box is selected.
     */
    public String getBorderStyle() {
        if (this.noneBorderBox.isSelected()) {
            return "borderNone";
        } else if (this.tableBorderBox.isSelected()) {
            return "borderTable";
        } else if (this.rowBorderBox.isSelected()) {
            return "borderRow";
        } else {
            return this.cellBorderBox.isSelected() ? "borderCell" : null;
        }
    }

    /**
     * An unknown string leaves the current selection unchanged, and a null style throws
     * NullPointerException; populateFields checks for null before calling.
     */
    public void setBorderStyle(String style) {
        if (style.equals("borderNone")) {
            this.noneBorderBox.setSelected(true);
        } else if (style.equals("borderTable")) {
            this.tableBorderBox.setSelected(true);
        } else if (style.equals("borderRow")) {
            this.rowBorderBox.setSelected(true);
        } else if (style.equals("borderCell")) {
            this.cellBorderBox.setSelected(true);
        }

    }

    protected String collectErrors() {
        String errors = "";
        if (this.validationErrors.isSet(ERROR_TABLE_NAME)) {
            errors = (new StringBuffer(String.valueOf(errors))).append(", Tablo \ufffdsmi").toString();
        }

        if (this.validationErrors.isSet(ERROR_COLUMNS)) {
            errors = (new StringBuffer(String.valueOf(errors))).append(", Kolon Say\ufffds\ufffd: [1-25]").toString();
        }

        if (this.validationErrors.isSet(ERROR_ROWS)) {
            errors = (new StringBuffer(String.valueOf(errors))).append(", Sat\ufffdr Say\ufffds\ufffd: [1-100]").toString();
        }

        // Each message is added with a leading ", " and substring(2) strips the first separator.
        // With only ERROR_ROWS set, the result is just the row message; with no flags the string
        // stays empty and null is returned.
        return errors.length() > 1 ? errors.substring(2) : null;
    }

    protected void validateFields() {
        // Clearing first means flags from an earlier failed attempt do not survive a corrected
        // one.
        this.validationErrors.reset();
        // The name must be 1 to 25 characters long.
        if (this.tableNameField.getText() == null || this.tableNameField.getText().length() < 1 || this.tableNameField.getText().length() > 25) {
            this.validationErrors.set(ERROR_TABLE_NAME);
        }

        if (this.columnCountField.getText() == null || this.columnCountField.getText().length() < 1) {
            this.validationErrors.set(ERROR_COLUMNS);
        }

        if (this.rowCountField.getText() == null || this.rowCountField.getText().length() < 1) {
            this.validationErrors.set(ERROR_ROWS);
        }

        int value = -1;
        // Parsing is tried only when the field is non-empty, so an empty field sets the flag once
        // and never reaches parseInt. Non-numeric text and values outside 1 to 25 for columns or 1
        // to 100 for rows also set it.
        if (!this.validationErrors.isSet(ERROR_COLUMNS)) {
            try {
                value = Integer.parseInt(this.columnCountField.getText());
                if (value < 1 || value > 25) {
                    this.validationErrors.set(ERROR_COLUMNS);
                }
            } catch (NumberFormatException e) {
                this.validationErrors.set(ERROR_COLUMNS);
            }
        }

        if (!this.validationErrors.isSet(ERROR_ROWS)) {
            try {
                value = Integer.parseInt(this.rowCountField.getText());
                if (value < 1 || value > 100) {
                    this.validationErrors.set(ERROR_ROWS);
                }
            } catch (NumberFormatException e) {
                this.validationErrors.set(ERROR_ROWS);
            }
        }

    }

    /**
     * Undoes the saveCaretAndSelect done in setElement; only a DocumentFrame owner is affected.
     */
    protected void notifyOwnerClose() {
        Window owner = this.getOwner();
        if (owner instanceof DocumentFrame) {
            ((DocumentFrame) owner).getEditorPane().restoreCaret();
        }

    }

    /**
     * Overriding hide runs notifyOwnerClose before each hide of the dialog, whichever button
     * closed it.
     */
    public void hide() {
        this.notifyOwnerClose();
        super.hide();
    }

}
