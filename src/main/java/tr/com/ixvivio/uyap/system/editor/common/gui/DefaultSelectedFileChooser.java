/*
 * Opens a file chooser whose inherited check box is always ticked and locked: createDialog lets
 * the parent build the dialog and then fixes the box, and showFileChooser shows an open dialog
 * with no parent.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Component;

import javax.swing.JDialog;

public class DefaultSelectedFileChooser extends FileChooserDialog {
	
	public DefaultSelectedFileChooser() {
		super(true);
	}
	
	@Override
	protected JDialog createDialog(Component parent) {
		
		JDialog dialog = super.createDialog(parent);
		
		checkBox.setSelected(true);
		checkBox.setEnabled(false);
		
		return dialog;
		
	}
	
	public static void showFileChooser(String[] args) {
		
		FileChooserDialog chooser = new DefaultSelectedFileChooser();

		chooser.showOpenDialog(null);
		
	}

}
