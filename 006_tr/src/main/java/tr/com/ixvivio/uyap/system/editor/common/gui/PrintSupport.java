package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.JCheckBox;

/**
 * State of the print settings dialog that the page printer reads while it prints. The options are
 * null until a dialog has created them; the printer then prints the footers.
 */
public class PrintSupport {

	/** Whether the document's verification footer is printed. */
	public static JCheckBox footerOption;

	/** Whether the dispatch (signature) footer is printed. */
	public static JCheckBox signatureOption;
}
