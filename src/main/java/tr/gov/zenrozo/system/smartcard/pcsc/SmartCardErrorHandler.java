/*
 * Turns a smart-card or keystore exception into a fixed English message and shows it in a dialog.
 * A missing PKCS11 library is detected from the cause's message, and PIN or token problems from
 * text codes in the exception's own message.
 */
package tr.gov.zenrozo.system.smartcard.pcsc;

import java.awt.Window;

import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialogs;

public class SmartCardErrorHandler {

	public static void showError(Exception e,Window parent) {
		
		String key = "Please Insert Your SmartCard";
		
		// This case passes 5 rather than 2 as the dialog's second argument.
		if ( e != null && e.getCause() != null && "PKCS11 not found".equals(e.getCause().getMessage())) {
			MessageDialogs.showMessage(parent, 2, 5, key, null, false);
		} else if ( e != null) {
			
			final String message = e.getMessage();
			if ( message == null) {
				key = "Keystore error while accessing PKCS11 Token ";
			} else if ( message.indexOf("CKR_PIN_LOCKED") >= 0) {
				key = "Your smartcard PIN is blocked!";
			} else if ( message.indexOf("CKR_PIN_INCORRECT") >= 0) {
				key = "Your PIN is incorrect";
			} else if ( message.indexOf("CKR_PIN_INVALID") >= 0) {
				key = "Your PIN is invalid";
			} else if ( message.indexOf("CKR_TOKEN_NOT_PRESENT") >= 0) {
				key = "Card not detected";
			} else {
				key = "Keystore error while accessing PKCS11 Token ";
			}
			
			MessageDialogs.showMessage(parent, 2, 2, key, null, false);
		} else {
			key = "Keystore error while accessing PKCS11 Token ";
			MessageDialogs.showMessage(parent, 2, 2, key, null, false);
		}
	}
	
	
	
}
