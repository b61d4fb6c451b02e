/*
 * Static accessors for a table row's type, name and column-spans attributes in Swing
 * AttributeSets. Header detection combines the stored type with a name that starts with "header".
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.text.AttributeSet;
import javax.swing.text.MutableAttributeSet;

import tr.com.ixvivio.uyap.system.swing.wp.model.DocumentAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.TableRowConstants;

public class RowAttributes extends DocumentAttributes implements TableRowConstants {

  public static final String TYPE_KEY = "rowType";
  public static final String NAME_KEY = "rowName";
  public static final String HEADER_VALUE = "header";


  // a non-header row whose name marks it as header is reported as header row
  public static String getRowType(AttributeSet as) {
    // A stored type other than "headerRow" is overridden by a header name, so type "dataRow" with
    // name "header2" gives "headerRow". A missing type stays null whatever the name is.
    String rowType = (String) as.getAttribute(TYPE_KEY);

    if (rowType != null && !rowType.equals("headerRow")) {
      String rowName = getRowName(as);
      if (rowName != null && RowAttributes.isHeaderName(rowName)) {
        return "headerRow";
      }
    }

    return rowType;
  }

  public static void setRowType(MutableAttributeSet sas, String rowType) {
    sas.addAttribute(TYPE_KEY, rowType);
  }

  public static String getRowName(AttributeSet as) {
    return (String) as.getAttribute(NAME_KEY);
  }

  public static void setRowName(MutableAttributeSet sas, String rowName) {
    sas.addAttribute(NAME_KEY, rowName);
  }

  public static boolean isHeaderName(String rowName) {
    // Case-sensitive prefix test; the name must not be null.
    return rowName.startsWith(HEADER_VALUE);
  }

  public static boolean isHeaderRow(AttributeSet as) {

    String rowType = RowAttributes.getRowType(as);

    // The type decides first, then the name. A row with neither a type nor a name counts as a
    // header.
    if (rowType != null) {
      return rowType.equals("headerRow");
    }

    String rowName = RowAttributes.getRowName(as);
    if (rowName != null) {
      return RowAttributes.isHeaderName(rowName);
    }

    return true;
  }

  public static String getRowKind(AttributeSet as) {
    if (RowAttributes.isHeaderRow(as)) {
      return "headerRow";
    }

    return "dataRow";
  }

  public static String getRowProperty(AttributeSet as) {
    // setRowKind writes the same key, and RowPropertiesDialog stores its encoded column widths
    // here.
    return (String) as.getAttribute(TableAttributes.COLUMN_SPANS_KEY);
  }

  public static void setRowKind(MutableAttributeSet sas, String kind) {
    sas.addAttribute(TableAttributes.COLUMN_SPANS_KEY, kind);
  }


  protected static boolean isDataRow(AttributeSet as) {

    // getRowKind never returns null, so this is true exactly when isHeaderRow is false.
    String value = getRowKind(as);
    if (value != null) {
      return value.equals("dataRow");
    }

    return false;
  }


}
