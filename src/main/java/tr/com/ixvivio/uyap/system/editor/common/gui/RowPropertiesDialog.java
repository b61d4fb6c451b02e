/*
 * Modal dialog with one text field per column width and per row name. On Add it copies the fields
 * back into its arrays and checks that none is empty. When opened for a document element, it then
 * writes the row name, encoded widths and row type onto that element. The element constructor
 * reads the table name, row name and widths from the element. With a DocumentFrame owner it also
 * calls beginEdit on the frame's editor, which notifyClosed ends with endEdit when the dialog is
 * disposed or hidden. Callers read getResult, getColumnWidths and getRowNames after it closes.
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
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;

import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyButton;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyLabel;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.TextFieldEx;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags32;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags64;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextUtils;

public class RowPropertiesDialog extends ProxyDialog {
  protected static String title = "Row Properties";

  /**
   * Stays -1 until a button acts. It becomes 0 after a successful Add, 1 after an Add rejected by
   * validation (the dialog stays open), and JOptionPane.CANCEL_OPTION after Cancel.
   */
  protected int result = -1;
  public static final int DEFAULT_WIDTH = 100;
  public static final String ROW_PREFIX = "row";

  protected String name = null;
  protected int[] columnWidths = null;
  protected String[] rowNames = null;

  protected JTextField[] widthFields = null;
  protected JTextField[] rowNameFields = null;

  protected DocumentEx editor = null;
  protected Element element = null;

  protected Flags64    errors = new Flags64();

  

  public static final long ERR_COLUMN_WIDTH = Flags64.bit(1);
  public static final long ERR_ROW_NAME = Flags64.bit(2);
  protected Flags32 host;

  /**
   * This constructor and the next leave editor and element null, so commit only validates and the
   * caller must read the values itself.
   */
  public RowPropertiesDialog(Dialog owner, String name, int[] columnWidths, String[] rowNames) throws
      HeadlessException {
    super(owner, title + " <" + name + "> ", true);
    initData(name, columnWidths, rowNames);
    buildLayout();
  }

  public RowPropertiesDialog(Frame owner, String name, int[] columnWidths, String[] rowNames) throws
      HeadlessException {
    super(owner, title + " <" + name + "> ", true);
    initData(name, columnWidths, rowNames);
    buildLayout();
  }

  public RowPropertiesDialog(Frame owner, DocumentEx editor, Element el) {
    super(owner, title, true);
    this.editor = editor;
    element = el;
    String tableName = TableAttributes.getTableName(el.getParentElement().
        getAttributes());
    String rowName = RowAttributes.getRowName(el.getAttributes());
    if (tableName != null) {
      this.setTitle(title + " <" + tableName + " -" +
                    (rowName == null ? "Noname.UDF" : rowName) + "- > ");
    }

    int[] columnWidths = DocumentEx.getWidthAttributes(el);
    String[] rowNames = new String[1];
    rowNames[0] = RowAttributes.getRowName(el.getAttributes());

    initData(tableName, columnWidths, rowNames);
    buildLayout();

    if (owner instanceof DocumentFrame) {
      ( (DocumentFrame) owner).getEditor().beginEdit(el);
    }
  }



  /**
   * Stores the first row name, and puts the widths encoded by TextUtils.encodeIntArray under the
   * column-spans key. It also sets a row type taken from that name: "header1" gives "headerRow"
   * and "row1" gives "dataRow".
   */
  public SimpleAttributeSet fillAttributes(SimpleAttributeSet sas) {
    RowAttributes.setRowName(sas, getFirstRowName());
    RowAttributes.setRowKind(sas, TextUtils.encodeIntArray(getColumnWidths()));

    if (RowAttributes.isHeaderName(getFirstRowName())) {
      RowAttributes.setRowType(sas, "headerRow");
    }
    else {
      RowAttributes.setRowType(sas, "dataRow");
    }
    return sas;
  }

  protected boolean commit() {
    // validateFields returns true when it found errors, so this branch is the failure path.
    // buildErrorMessage is non-null whenever a flag is set.
    if (this.validateFields()) {
      String errMessage = buildErrorMessage();
      if (errMessage != null) {
        JOptionPane.showMessageDialog(this,
                                      "The following Fields have been Entered Incorrectly:\n" +
                                      errMessage.toString(),
                                      "Data Insertion Error",
                                      JOptionPane.ERROR_MESSAGE);
        return false;
      }
    }

    if (editor == null || element == null) {
      return true;
    }

    // Starting from a copy of the element's current attributes keeps the attributes this dialog
    // does not edit.
    SimpleAttributeSet sas = new SimpleAttributeSet(element.getAttributes());
    fillAttributes(sas);
    editor.setElementAttributes(element, sas, true);
    return true;
  }

  /**
   * A null name becomes "Noname.UDF", zero widths become DEFAULT_WIDTH, and null row names become
   * ROW_PREFIX plus the 1-based index. So {0, 80} gives {100, 80} and {null} gives {"row1"}. Both
   * arrays are copied, leaving the caller's arrays untouched.
   */
  protected void initData(String name, int[] columnWidths, String[] rowNames) {
    this.name = new String(name == null ? "Noname.UDF" : name);
    this.columnWidths = new int[columnWidths.length];

    for (int i = 0; i < columnWidths.length; i++) {
      this.columnWidths[i] = columnWidths[i] == 0 ? DEFAULT_WIDTH :
          columnWidths[i];
    }

    this.rowNames = new String[rowNames.length];

    for (int i = 0; i < rowNames.length; i++) {
      this.rowNames[i] = new String(rowNames[i] == null ? ROW_PREFIX + (i + 1) :
                                    rowNames[i]);
    }
  }

  protected void buildLayout() {
    getContentPane().setLayout(new BoxLayout(getContentPane(), BoxLayout.Y_AXIS));

    Window owner = this.getOwner();
    if (owner == null) {
      host = null;
    }

    // width panel
    Container widthPanel = new BasePanel(new GridLayout( (int) Math.ceil(this.
        columnWidths.length / 5), 5, 10, 2));
    widthFields = new JTextField[this.columnWidths.length];

    for (int i = 0; i < widthFields.length; i++) {
      widthFields[i] = new TextFieldEx(new StringBuffer().append(this.
          columnWidths[i]).toString(), 50);
      widthPanel.add(widthFields[i]);
    }

    getContentPane().add(new ProxyLabel("Column Width:"));
    getContentPane().add(widthPanel);

    // row name panel
    boolean rowNameLocked = (owner != null && owner instanceof DocumentEditor ||
                             this.host != null);
    Container rowNamePanel = new BasePanel(new GridLayout( (int) Math.ceil(this.
        rowNames.length / 5), 5, 10, 2));
    rowNameFields = new JTextField[this.rowNames.length];

    for (int i = 0; i < rowNameFields.length; i++) {
      rowNameFields[i] = new TextFieldEx(new StringBuffer().append(this.rowNames[i]).
                                        toString(),
                                        50);
      rowNamePanel.add(rowNameFields[i]);
    }

    // Row names are read-only when the owner is a DocumentEditor or host is set. readFields still
    // copies their unchanged text.
    if (rowNameLocked) {
      for (int i = 0; i < rowNameFields.length; i++) {
        rowNameFields[i].setEnabled(false);
      }
    }

    getContentPane().add(new javax.swing.JLabel("Row Names:"));
    getContentPane().add(rowNamePanel);


    // command panel
    Container commandPanel = new BasePanel(new GridLayout(1, 2, 10, 2)); // rows, cols, hgap, vgap
    // proceed
    ProxyButton commitButton = new ProxyButton(
        " Add");
    commitButton.setMnemonic('E');
    commitButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // Fields are copied into the arrays before validation, so a rejected Add still leaves the
        // typed values in getColumnWidths and getRowNames.
        readFields();
        if (!commit()) {
          result = 1;
        }
        else {
          result = 0;
          setVisible(false);
        }

      }
    });
    commandPanel.add(commitButton);

    // cancel button
    AbstractButton cancelButton = new ProxyButton(
        "Cancel");
    cancelButton.setMnemonic('V');
    cancelButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        result = JOptionPane.CANCEL_OPTION;
        setVisible(false);

      }
    });
    commandPanel.add(cancelButton);

    getContentPane().add(commandPanel);

    getRootPane().setDefaultButton(commitButton);

    // pack
    this.pack();
    // pack sets the height, and the width is then fixed at 500 pixels.
    this.setSize(500, this.getHeight());

  }

  public int getResult() {
    return result;
  }

  public void readFields() {
    for (int i = 0; i < widthFields.length; i++) {
      try {
        // Text that is not an integer keeps the previous width, so "abc" typed over 100 leaves
        // 100. validateFields rejects only empty text.
        columnWidths[i] = new Integer(widthFields[i].
                                                  getText()).intValue();
      }
      catch (NumberFormatException e) {}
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

  public String getFirstRowName() {
    // Assumes at least one row name; an empty array throws ArrayIndexOutOfBoundsException.
    return rowNames[0];
  }

  /**
   * Records empty fields in the error flags; returns true if any were found.
   */
  protected boolean validateFields() {

    // Clears the flags from any previous Add before checking again.
    errors.reset();

    if (widthFields != null) {
      for (int i = 0; i < widthFields.length; i++) {
        if (widthFields[i] == null ||
            widthFields[i].getText() == null ||
            widthFields[i].getText().length() < 1) {
          errors.set(ERR_COLUMN_WIDTH);
          // One empty field is enough to set the flag, so the scan stops there.
          break;
        }
      }
    }

    if (rowNameFields != null && rowNameFields.length > 0) {

      for (int i = 0; i < rowNameFields.length; i++) {
        if (rowNameFields[i] == null ||
            rowNameFields[i].getText() == null ||
            rowNameFields[i].getText().length() < 1) {
          errors.set(ERR_ROW_NAME);
          break;
        }
      }

    }

    return errors.hasBits();
  }

  protected String buildErrorMessage() {
    String s = "";
    if (errors.isSet(ERR_COLUMN_WIDTH)) {
      s = s + ", Column width (Must be integer)";
    }

    if (errors.isSet(ERR_ROW_NAME)) {
      s = s + ", Row Name";
    }

    // Each part starts with ", " and substring(2) drops the first separator, so both flags give
    // "Column width (Must be integer), Row Name". With no flag, s stays "" and the method returns
    // null.
    return s.length() > 1 ? s.substring(2) : null;
  }

  protected void notifyClosed() {
    // Ends the edit session begun by the element constructor. Owners that are not a DocumentFrame
    // need nothing.
    Window owner = getOwner();
    if (owner instanceof DocumentFrame) {
      ( (DocumentFrame) owner).getEditor().endEdit();
    }
  }

  /**
   * Both dispose and the deprecated hide end the edit session before closing.
   */
  public void dispose() {
    notifyClosed();
    super.dispose();
  }

  /**
   * @deprecated
   */
  public void hide() {
    notifyClosed();
    super.hide();
  }
}
