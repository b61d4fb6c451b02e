/*
 * Turns a smart card exception into one error dialog. A missing PKCS#11 module named in the cause
 * asks the user to insert the card. Known PKCS#11 return codes in the message get their own text.
 * Anything else, including a null exception, gets a generic keystore error.
 */
package tr.gov.zenrozo.system.app.core.common.smartcard;

import java.awt.Window;

import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialog;

/**
 * The Class SmartCardErrors.
 */
public class SmartCardErrors 
{
    /**
     * Show smart card error.
     * 
     * @param exception
     *            the exception
     * @param parent
     *            the parent
     */
	public static void showSmartCardError(Exception exception, Window parent)
	{
		Throwable mainException = exception;
		
		// Kart okuyucuda hic kart takili degilse once sucuk hatayi alginyoruz
		if (mainException != null && mainException.getCause() != null && "PKCS11 not found".equals(mainException.getCause().getMessage())){
			// Only the direct cause is checked, and its message must equal the text exactly; this
			// dialog passes 5 where the others pass 2.
			MessageDialog.showDialog(parent, 2, 5, "Please Insert Your SmartCard", (String) null, false);
			return;
		}
		
		if (mainException != null)
		{
			String message = mainException.getMessage() != null ? mainException.getMessage() : "";
			// The codes are matched as substrings in this order, so a message holding several
			// codes gets the text of the first one listed here.
			if (message.indexOf("CKR_PIN_LOCKED") >= 0) 
			{
				MessageDialog.showDialog(parent, 2, 2, "Your smartcard PIN is blocked!" , (String) null, false);
			} 
			else if (message.indexOf("CKR_PIN_INCORRECT") >= 0)
			{
				MessageDialog.showDialog(parent, 2, 2, "Your PIN is incorrect" , (String) null, false);
			}
			else if (message.indexOf("CKR_PIN_INVALID") >= 0)
			{
				MessageDialog.showDialog(parent, 2, 2, "Your PIN is invalid" , (String) null, false);
			} 
			else if (message.indexOf("CKR_TOKEN_NOT_PRESENT") >= 0)
			{
				MessageDialog.showDialog(parent, 2, 2, "Card not detected" , (String) null, false);
			}
			else 
			{	
				MessageDialog.showDialog(parent, 2, 2, "Keystore error while accessing PKCS11 Token " , (String) null, false);
			}
		}
		else
		{	
			MessageDialog.showDialog(parent, 2, 2, "Keystore error while accessing PKCS11 Token " , (String) null, false);
		}
	}
}
