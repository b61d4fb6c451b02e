/*
 * Creating one shows a modal message box with no parent and returns after it is dismissed.
 */
package tr.com.ixvivio.uyap.system.editor.test;

import javax.swing.JOptionPane;

public class MessageDialog {
	
	public MessageDialog(String message) {
		JOptionPane.showMessageDialog(null, message);
	}

	public static void main(String[] args) {
	}

}
