package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.util.ResourceBundle;

import javax.print.PrintService;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JTextField;

/**
 * State of the print settings dialog that the page printer reads while it prints. The options are
 * null until a dialog has created them; the printer then prints the footers.
 */
public class PrintSupport {

	/** Whether the document's verification footer is printed. */
	public static JCheckBox footerOption;

	/** Whether the dispatch (signature) footer is printed. */
	public static JCheckBox signatureOption;

	/** The open print dialog; the cancel button disposes it. */
	public static JDialog printDialog;

	/** The service chosen in the dialog; null after a cancel. */
	public static PrintService selectedService;

	/** Number of copies (1..99) and whether copies are collated. */
	public static JTextField copiesField;
	public static JCheckBox collateCheck;

	/** Page-range inputs, enabled only while a range is chosen. */
	public static JTextField firstPageField, lastPageField, pageRangeField;

	/** Page navigation field. */
	public static JTextField pageField;

	/** Range check box with its start and end fields. */
	public static JCheckBox rangeCheckBox;
	public static JTextField rangeStartField, rangeEndField;

	/** Paper size and tray combos; paperSizeSelected tells which one the user changed last. */
	public static JComboBox paperSizeCombo, trayCombo;
	public static boolean paperSizeSelected;

	/** Messages of the JDK print dialog, read by reflection. */
	public static ResourceBundle serviceBundle;

	/** Enabled only when more than one copy is requested. */
	public static JButton multiPageButton;
}
