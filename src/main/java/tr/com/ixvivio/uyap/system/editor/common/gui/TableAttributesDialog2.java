/*
 * Modal dialog that edits a table's name, column widths and row names. The constructors normalize
 * their inputs in initialize, then buildUi lays out one text field per column and per row with
 * confirm and cancel buttons. Confirm calls readFields and then commit, which validates and, for a
 * dialog built from a document element, writes the name and formatted widths back into that
 * element. Callers read the outcome from getResult: 0 committed, 1 failed validation with the
 * dialog still open, 2 cancelled, and -1 if neither button ended it.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags64;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Window;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.TextFieldEx;
import tr.com.ixvivio.uyap.system.editor.common.gui.TextButton;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeUtils2;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags32;

public class TableAttributesDialog2
    extends ProxyDialog
{
    protected static String defaultTitle = "Tablo Özellikleri";
    protected int result = -1;

    public static final int DEFAULT_COLUMN_WIDTH = 100;

    /**
     * Default row name prefix.
     */
    public static final String ROW_PREFIX = "row";

    protected String dialogName = null;

    /**
     * Kolon genişlikleri
     */
    protected int[] columnWidths = null;

    /**
     * Satır isimleri
     */
    protected String[] rowNames = null;

    protected JTextField[] columnWidthFields = null;

    protected JTextField[] rowNameFields = null;

    protected DocumentEx document = null;

    protected Element element = null;

    /**
     * Holds the rules that failed between validateFields and collectErrors; INTEGER_RULE marks an
     * empty column-width field.
     */
    protected Flags64 validator = new Flags64();
    public static final long INTEGER_RULE = Flags64.bit(1);
    protected Flags32 editorContext;

    public TableAttributesDialog2(final Dialog parent, final String dialogName, final int[] columnWidths,
        final String[] rowNames) {
        super(parent, defaultTitle + " <" + dialogName + "> ", true);
        initialize(dialogName, columnWidths, rowNames);
        buildUi();
    }

    public TableAttributesDialog2(final Frame parent, final String dialogName, final int[] columnWidths,
        final String[] rowNames) {
        super(parent, defaultTitle + " <" + dialogName + "> ", true);
        initialize(dialogName, columnWidths, rowNames);
        buildUi();
    }

    /**
     * Element-backed form: the title gains the table name only when one is found, widths come from
     * the element, and each child element gets an unnamed row slot that initialize names row1,
     * row2 and so on.
     */
    public TableAttributesDialog2(final Frame parent, final DocumentEx document, final Element tableEl) {
        super(parent, defaultTitle, true);
        this.document = document;
        this.element = tableEl;
        final String dialogName = AttributeUtils2.getTableName(tableEl.getAttributes());
        if (dialogName != null) {
            setTitle(defaultTitle + " <" + dialogName + "> ");
        }
        initialize(dialogName, DocumentEx.getTableWidths(tableEl), new String[tableEl.getElementCount()]);
        buildUi();
    }

    /**
     * Writes this dialog's name and current column widths into as and returns the same set, so the
     * call can be chained.
     */
    public SimpleAttributeSet applyAttributes(final SimpleAttributeSet as) {
        AttributeUtils2.setTableName(as, this.dialogName);
        AttributeUtils2.setColumnWidths(as, Utils.formatIntArray(getColumnWidths()));
        return as;
    }

    /**
     * On failed validation the collected messages are shown and false is returned without touching
     * the document; otherwise, for an element-backed dialog, the element's attributes are updated.
     */
    protected boolean commit() {
        if (validateFields()) {
            final String msg = collectErrors();
            if (msg != null) {
                JOptionPane.showMessageDialog(this, "Aşağıdaki alanlar hatalı girildi:\n" + msg,
                    "Hatalı Veri Girişi", JOptionPane.ERROR_MESSAGE);
                return false;
            }
        }
        if (this.document != null && this.element != null) {
            final AttributeSet as = this.element.getAttributes();
            // Starting from a copy of the existing attributes and applying it with replace true
            // keeps the element's other attributes.
            final SimpleAttributeSet nas = new SimpleAttributeSet(as);
            applyAttributes(nas);
            this.document.setElementAttributes(this.element, nas, true);
        }
        return true;
    }

    /**
     * @param dialogName
     * @param columnWidths
     * @param rowNames
     */
    protected void initialize(final String dialogName, final int[] columnWidths, final String[] rowNames) {
        // A null name becomes a fixed placeholder, zero widths become DEFAULT_COLUMN_WIDTH and
        // null row names become row plus a 1-based index; e.g. widths {0, 80} become {100, 80}.
        // New arrays are built, so the caller's arrays stay unchanged, and both must be non-null.
        this.dialogName = new String(dialogName == null ? "isimsiz" : dialogName);
        final int[] ncw = new int[columnWidths.length];
        for (int i = 0; i < columnWidths.length; i++) {
            ncw[i] = columnWidths[i] == 0 ? DEFAULT_COLUMN_WIDTH : columnWidths[i];
        }
        this.columnWidths = ncw;

        final String[] nrn = new String[rowNames.length];
        for (int i = 0; i < rowNames.length; i++) {
            nrn[i] = new String(rowNames[i] == null ? "row" + (i + 1) : rowNames[i]);
        }
        this.rowNames = nrn;
    }

    protected void buildUi() {
        getContentPane().setLayout(new BoxLayout(getContentPane(), BoxLayout.Y_AXIS));
        final Window owner = getOwner();
        if (owner == null) {
            this.editorContext = null;
        }
        // The integer division truncates before Math.ceil sees it, so rows is length / 5 rounded
        // down (7 fields give 1, 3 give 0); with 0 rows GridLayout adds rows as needed across 5
        // columns.
        JPanel widthPanel =
            new BasePanel(new GridLayout((int) Math.ceil(columnWidths.length / 5), 5, 10, 2));
        widthPanel.setBorder(new TitledBorder(null,
            "Kolon Genişlikleri",
            TitledBorder.LEADING,
            TitledBorder.TOP,
            null,
            Color.RED));

        columnWidthFields = new JTextField[columnWidths.length];
        for (int i = 0; i < columnWidthFields.length; i++) {
            columnWidthFields[i] = new TextFieldEx("" + columnWidths[i], 50);
            widthPanel.add(columnWidthFields[i]);
        }
        getContentPane().add(widthPanel);

        // editorContext is set to null whenever there is no owner, so frameCall is true exactly
        // when the dialog has no owner; it decides below whether row names can be edited.
        boolean frameCall = (owner == null && this.editorContext == null ? true : false);
        JPanel rowPanel = new BasePanel(new GridLayout((int) Math.ceil(rowNames.length / 5), 5, 10, 2));

        rowPanel.setBorder(new TitledBorder(UIManager.getBorder("TitledBorder.border"),
            "Satır İsimleri",
            TitledBorder.LEADING,
            TitledBorder.TOP,
            null,
            new Color(255, 0, 0)));

        rowNameFields = new JTextField[rowNames.length];
        for (int i = 0; i < rowNameFields.length; i++) {
            rowNameFields[i] = new TextFieldEx("" + rowNames[i], 50);
            rowPanel.add(rowNameFields[i]);
        }

        getContentPane().add(rowPanel);

        JPanel buttonPanel = new BasePanel(new GridLayout(1, 2, 10, 2));

        // Confirm button
        JButton confirmButton = new TextButton(" Ekle");
        confirmButton.setMnemonic('E');
        confirmButton.addActionListener(new ConfirmActionListener(this));
        buttonPanel.add(confirmButton);

        // Cancel button
        JButton cancelButton = new TextButton("Vazgeç");
        cancelButton.setMnemonic('V');
        cancelButton.addActionListener(new CancelActionListener2(this));
        buttonPanel.add(cancelButton);

        getContentPane().add(buttonPanel);
        getRootPane().setDefaultButton(confirmButton);
        pack();

        // Row names stay editable only for a dialog with no owner and no element; owned or
        // element-backed dialogs disable them.
        if ((rowNameFields != null)) {
            Object obj = null;
            if (this.element == null) {
                if (frameCall == true) {
                    for (int i = 0; i < rowNameFields.length; i++) {
                        rowNameFields[i].setEnabled(true);
                    }
                }
                else {
                    for (int i = 0; i < rowNameFields.length; i++) {
                        rowNameFields[i].setEnabled(false);
                    }
                }
            }
            else {
                for (int i = 0; i < rowNameFields.length; i++) {
                    rowNameFields[i].setEnabled(false);
                }
            }
        }

        // Width is fixed at 300 for fewer than four columns and at 500 otherwise, keeping the
        // packed height.
        if (columnWidthFields.length < 4) {
            this.setSize(300, getHeight());
        }
        else {
            this.setSize(500, getHeight());
        }
        getRootPane().setDefaultButton(confirmButton);
        setResizable(false);
    }

    public int getResult() {
        return result;
    }

    /**
     * Text that is not an integer, including empty text, leaves that column's previous width in
     * place; row names are copied as typed.
     */
    public void readFields() {
        for (int i = 0; i < columnWidthFields.length; i++) {
            try {
                columnWidths[i] = new Integer(columnWidthFields[i].getText()).intValue();
            }
            catch (final NumberFormatException e) {
            }
        }
        for (int i = 0; i < rowNameFields.length; i++) {
            rowNames[i] = new String(rowNameFields[i].getText());
        }
    }

    public int[] getColumnWidths() {
        return columnWidths;
    }

    public String[] getRowNames() {
        return rowNames;
    }

    /**
     * Returns true when errors were found, which is how commit reads it; the first missing or
     * empty width field sets INTEGER_RULE and stops the scan.
     */
    protected boolean validateFields() {
        validator.reset();
        if (columnWidthFields != null) {
            for (int i = 0; i < columnWidthFields.length; i++) {
                if (columnWidthFields[i] == null
                    || columnWidthFields[i].getText() == null
                    || columnWidthFields[i].getText().length() < 1) {
                    validator.set(INTEGER_RULE);
                    return true;
                }
            }
        }
        return validator.hasBits();
    }

    /**
     * Each message starts with a comma and a space, and the first two characters are cut off, so a
     * single message comes out bare; null means nothing was collected.
     */
    protected String collectErrors() {
        String msg = "";
        if (validator.isSet(INTEGER_RULE)) {
            msg += ", Kolon Geni\ufffdligi (Tamsay\ufffd Olmal\ufffdd\ufffdr)";
        }
        return msg.length() > 1 ? msg.substring(2) : null;
    }

    @Override
    public void setVisible(boolean visible) {
        super.setVisible(visible);
    }

    @Override
    public void show() {
        super.show();
    }
}
