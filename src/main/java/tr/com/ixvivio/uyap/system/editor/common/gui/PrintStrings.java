/*
 * Holds fixed English caption texts as public static constants that other code reads by name. They
 * cover printer choice, page range, copies, paper, orientation, margins and status information.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

public class PrintStrings {

  public static final String PRINT_SERVICE = "Print Service";
  public static final String PRINT_RANGE = "Print Range";
  public static final String COPY = "Copy";
  public static final String PAPER = "Paper";
  public static final String PRINT_TYPE = "Print Type";
  public static final String PRINT_BORDER = "Print Border";
  public static final String REVERSE_PORTRAIT = "Reverse Portrait";
  public static final String REVERSE_LANDSCAPE = "Reverse Landscape";
  public static final String MARGINS = "Margins";
  public static final String PRINT = "Print";
  public static final String PROPERTIES = "Properties...";
  public static final String AUTOMATIC_SELECT = "Automaticaly Select";
  /**
   * These three label constants and COPIES_LABEL end in a colon and spaces, so a value can be
   * appended straight after them.
   */
  public static final String STATUS_LABEL = "Status : ";
  public static final String TYPE_LABEL = "Type : ";
  public static final String INFORMATION_LABEL = "Information : ";
  public static final String ALL = "All";
  public static final String PAGES = "Pages";
  public static final String PRINT_TO_FILE = "Print to File";
  public static final String COPIES_LABEL = "Number of Copy  : ";
  public static final String COLLATE = "Collatte";

}
