package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Window;
import java.awt.event.KeyEvent;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.TextFieldEx;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyButton;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.swing.wp.model.TableAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.BitSet32;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags64;

/**
 * Dialog for editing a table's name, column widths and row names.
 */
public class TableSettingsDialog extends ProxyDialog
{
    /** Base title name. <name> will appear after this. */
    protected static String baseTitle = "Tablo Özellikleri";

    /** Result code for last operation. */
    protected int result = -1; // invalid result by default

    /** Default values */
    public static final int DEFAULT_COLUMN_WIDTH = 100;
    public static final String ROW_NAME_PREFIX = "row";

    /** Ready variable fields. These should contain valid data after dialog display. */
    protected String tableName = null;
    /**
     * These are the dialog's own copies. readFields overwrites them in place, and the getters
     * return them directly.
     */
    protected int columnWidths[] = null;

    protected String rowNames[] = null;

    /** Input fields. */
    protected JTextField[] columnFields = null;

    protected JTextField[] rowFields = null;

    /** Associated document & table element. */
    protected DocumentEx document = null;
    protected Element tableElement = null;

    /** Input validator. */
    protected Flags64 validator = new Flags64();

    public static final long INTEGER_ERROR_FLAG = Flags64.bit(1);

    protected BitSet32 attachedWindow;

    /**
     * Creates a table settings dialog owned by a dialog, with given name, column widths and row names.
     */
    public TableSettingsDialog(Dialog parent, String name, int[] columnWidths, String[] rowNames)
    {
        super(parent, baseTitle + " <" + name + "> ", true);
        initData(name, columnWidths, rowNames);
        buildUi();
    }

    /**
     * Creates a table settings dialog owned by a frame, with given name, column widths and row names.
     */
    public TableSettingsDialog(Frame parent, String name, int[] columnWidths, String[] rowNames)
    {
        super(parent, baseTitle + " <" + name + "> ", true);
        initData(name, columnWidths, rowNames);
        buildUi();
    }

    /**
     * Creates a document and table element -dependent table settings dialog.
     */
    public TableSettingsDialog(Frame parent, DocumentEx doc, Element tableElement)
    {
        super(parent, baseTitle, true);
        this.document = doc;
        this.tableElement = tableElement;
        // The name may be null. In that case the title stays the base title and initData
        // substitutes its default.
        String name = TableAttributes.getTableName(tableElement.getAttributes());
        if (name != null)
            setTitle(baseTitle + " <" + name + "> ");
        // Row names start as all null, so initData generates one name per row element: "row1",
        // "row2", and so on.
        initData(name, DocumentEx.getTableWidths(tableElement), new String[tableElement.getElementCount()]);
        this.buildUi();
    }

    /**
     * Writes only the table name and column widths. Row names are not written to the attributes.
     */
    public SimpleAttributeSet writeAttributes(SimpleAttributeSet dest)
    {
        TableAttributes.setTableName(dest, tableName);
        TableAttributes.setColumnWidths(dest, Utils.formatIntArray(getColumnWidths()));

        return dest;
    }

    /**
     * Validates inputs, first. Then updates associated document if available. Returns true if update succeeded.
     */
    protected boolean validateAndApply()
    {
        // first validate inputs..
        if (validateInput())
        {
            String s = getErrorMessage();
            if (s != null)
            {
                JOptionPane.showMessageDialog(this, "Aşağıdaki alanlar hatalı girildi:\n" + s,
                    "Hatalı Veri Girişi", JOptionPane.ERROR_MESSAGE);
                return false;
            }
        }

        // now apply to document
        if (document != null && tableElement != null)
        {
            // Starts from a copy of the current table attributes, so the written set carries them
            // all, with only the name and widths changed.
            SimpleAttributeSet dest = new SimpleAttributeSet(tableElement.getAttributes());
            writeAttributes(dest);
            document.setElementAttributes(tableElement, dest, true);
        }
        return true;
    }

    /**
     * Copies field data, using a default name when none is given, the default width for zero widths and generated
     * names for missing row names.
     */
    protected void initData(String tableName, int[] columnWidths, String[] rowNames)
    {
        // create reference copies for initial data
        this.tableName = new String(tableName == null ? "isimsiz" : tableName);

        this.columnWidths = new int[columnWidths.length];
        for (int i = 0; i < columnWidths.length; i++)
            this.columnWidths[i] = columnWidths[i] == 0 ? DEFAULT_COLUMN_WIDTH
                : columnWidths[i];
        this.rowNames = new String[rowNames.length];
        for (int i = 0; i < rowNames.length; i++)
            this.rowNames[i] = new String(rowNames[i] == null ? ROW_NAME_PREFIX + (i + 1) : rowNames[i]);

    }

    /** Create user interface */
    protected void buildUi()
    {
        getContentPane().setLayout(new BoxLayout(getContentPane(), BoxLayout.Y_AXIS));

        Window parentWindow = this.getOwner();
        if (parentWindow == null)
            this.attachedWindow = null;

        JPanel colPanel = new BasePanel(new GridLayout((int) Math.ceil(columnWidths.length / 5), 5, 10, 2));
        colPanel.setBorder(new TitledBorder(null, "Kolon Genişlikleri", TitledBorder.LEADING, TitledBorder.TOP, null,
            Color.RED));

        columnFields = new JTextField[columnWidths.length];
        for (int i = 0; i < columnFields.length; i++)
        {
            columnFields[i] = new TextFieldEx(columnWidths[i] + "", 50);
            colPanel.add(columnFields[i]);
        }
        getContentPane().add(colPanel);

        // True whenever getOwner() returns non-null.
        boolean isMdi = parentWindow != null || this.attachedWindow != null;

        JPanel rowPanel = new BasePanel(new GridLayout((int) Math.ceil(rowNames.length / 5), 5, 10, 2));

        rowPanel.setBorder(new TitledBorder(UIManager.getBorder("TitledBorder.border"), "Satır İsimleri",
            TitledBorder.LEADING, TitledBorder.TOP, null, new Color(255, 0, 0)));
        rowFields = new JTextField[rowNames.length];
        for (int i = 0; i < rowFields.length; i++)
        {
            rowFields[i] = new TextFieldEx(rowNames[i] + "", 50);
            rowPanel.add(rowFields[i]);
        }
        getContentPane().add(rowPanel);

        JPanel butPanel = new BasePanel(new GridLayout(1, 2, 10, 2));

        final JButton okButton = new ProxyButton(" Ekle");
        okButton.setMnemonic(KeyEvent.VK_E);
        okButton.addActionListener(new TableSettingsOkListener(this));
        butPanel.add(okButton);

        final JButton cancelButton = new ProxyButton("Vazgeç");
        cancelButton.setMnemonic(KeyEvent.VK_V);
        cancelButton.addActionListener(new TableSettingsCancelListener(this));
        butPanel.add(cancelButton);

        getContentPane().add(butPanel);

        getRootPane().setDefaultButton(okButton);

        pack();

        if (this.rowFields != null)
        {

            JTextField tmpField = null;

            // row names are editable only for a standalone dialog without a table element
            if (this.tableElement == null && isMdi == false)
            {

                for (int i = 0; i < rowFields.length; i++)
                {
                    rowFields[i].setEnabled(true);
                }

            }
            else
            {

                for (int i = 0; i < rowFields.length; i++)
                {
                    rowFields[i].setEnabled(false);
                }

            }

        }
        // Fewer than 4 columns gives a 300-pixel width, otherwise 500. The height from pack() is
        // kept.
        if (this.columnFields.length < 4)
            this.setSize(300, this.getHeight());
        else
            this.setSize(500, this.getHeight());
        this.getRootPane().setDefaultButton(okButton);
        setResizable(false);
    }

    /**
     * Gets dialog result: 0 when applied, 1 when input was invalid, 2 when cancelled, -1 if not closed yet.
     */
    public int getResult()
    {
        return this.result;
    }

    /** Reads all field data from dialog. Use upon OK for example. */
    public void readFields()
    {
        // read column fields
        for (int i = 0; i < columnFields.length; i++)
        {
            try
            {
                // Text that does not parse leaves the previous width in place instead of failing.
                columnWidths[i] = new Integer(columnFields[i].getText()).intValue();
            }
            catch (NumberFormatException nfe)
            { // ignore and skip
            }
        }

        // Row names are copied even when their fields are disabled.
        for (int i = 0; i < rowFields.length; i++)
        {
            rowNames[i] = new String(rowFields[i].getText());
        }

    }

    /** Gets column width array. */
    public int[] getColumnWidths()
    {
        return this.columnWidths;
    }

    /** Gets row names array. */
    public String[] getRowNames()
    {
        return this.rowNames;
    }

    /**
     * Validates the input. Records errors in the validator, returns true if and only if any error exists.
     */
    protected boolean validateInput()
    {
        validator.reset();
        if (this.columnFields != null)
        {
            for (int i = 0; i < columnFields.length; i++)
            {
                if (columnFields[i] == null)
                {
                    validator.set(INTEGER_ERROR_FLAG);
                    return true;
                }
                if (columnFields[i].getText() == null)
                {
                    validator.set(INTEGER_ERROR_FLAG);
                    return true;
                }
                if (columnFields[i].getText().length() < 1)
                {
                    validator.set(INTEGER_ERROR_FLAG);
                    return true;
                }
            }
        }
        return validator.hasBits();
    }

    /** Prepares error message describing illegal fields. */
    protected String getErrorMessage()
    {
        String errStr = "";
        if (validator.isSet(INTEGER_ERROR_FLAG))
            errStr += ", Kolon Geni\uFFFDligi (Tamsay\uFFFD Olmal\uFFFDd\uFFFDr)";
        // Each message part starts with ", ", which substring(2) drops. No parts gives null.
        return (errStr.length() > 1 ? errStr.substring(2) : null);
    }

    @Override
    public void setVisible(boolean visible)
    {
        super.setVisible(visible);
    }

    /**
     * Shows as modal.
     */
    @Override
    public void show()
    {
        super.show();
    }
}
