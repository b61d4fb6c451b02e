/*
 * OkCancelDialog that asks for a phone number. createContent builds a fixed-size text field with
 * an instruction label below it. showDialog clears the field, requests focus for it and then hands
 * over to the inherited showDialog. phoneField is assigned only in createContent, so
 * getPhoneNumber and showDialog need that content to have been created first.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.HeadlessException;

import javax.swing.JComponent;
import javax.swing.JPanel;

import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyLabel;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.TextFieldEx;

public class PhoneNumberDialog extends OkCancelDialog {
	protected TextFieldEx phoneField;
	public static boolean defaultEnabled = true;
	
	public PhoneNumberDialog(Frame frame, String title, boolean modal){
		super(frame, title,modal);
	}
	
	public PhoneNumberDialog(Dialog dialog, String title, boolean modal) throws HeadlessException {
		super(dialog, title,modal);		
	}
	
	/**
	 * Returns the entered phone number.
	 * @return phone number.
	 *
	 */
	public String getPhoneNumber() {
		// Returns a new String holding the field's current text.
		return new String(phoneField.getText());		
	}
	
	/**
	 * Clears the phone field and shows the dialog.
	 * @return the result of the dialog.
	 *
	 */	
	public int showDialog() {
    	// Cleared so an entry from a previous showing does not carry over.
    	phoneField.setText("");
    	phoneField.requestFocusInWindow();
    	return super.showDialog();
	}
	
	/**
	 * Creates content for dialog
	 *  @return JComponent
	 */
	public JComponent createContent() {

		JPanel returnValue = new JPanel(new BorderLayout());

		phoneField = new TextFieldEx(12);
		// Preferred, minimum and maximum sizes are all set to 150 x 35, so layouts cannot stretch
		// or shrink the field.
		Dimension d = new Dimension(150, 35);
		phoneField.setPreferredSize(d);
		phoneField.setMinimumSize(d);
		phoneField.setMaximumSize(d);
		ProxyLabel pl2 = new ProxyLabel("L\u00fctfen telefon numaras\u0131n\u0131 giriniz");
		returnValue.add(phoneField, BorderLayout.CENTER);
		returnValue.add(pl2, BorderLayout.SOUTH);		
		
		return returnValue;
	}
	
}
