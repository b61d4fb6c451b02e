package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Component;

import javax.swing.JOptionPane;

/**
 * Asks for the text of an annotation.
 */
class AnnotationDialog {

	private AnnotationDialog() {
	}

	/**
	 * Shows the label for editing over the owner and returns the edited text; a cancel returns
	 * the label unchanged.
	 */
	static String editLabel(Component owner, String label) {
		String edited = JOptionPane.showInputDialog(owner, "A\u00e7\u0131klama :", label);
		return edited == null ? label : edited;
	}
}
