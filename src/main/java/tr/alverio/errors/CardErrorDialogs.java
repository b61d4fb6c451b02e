/*
 * Turns an exception from smart card access into one modal message shown over the given window. A
 * cause whose message is exactly "PKCS11 not found" becomes a request to insert the card.
 * Otherwise the exception's own message is searched for token error names to pick a friendlier
 * text, with a generic keystore error as the fallback for a null exception, a null message or no
 * match.
 */
package tr.alverio.errors;

import java.awt.Window;

import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialogs;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialog;

public class CardErrorDialogs
{
    public static void showError(Exception ex, Window parent)
    {

        // The cause is checked before the message, so a missing library wins over any PIN text;
        // only this branch passes 5 rather than 2 as the third argument.
        if(ex!=null && ex.getCause()!=null && "PKCS11 not found".equals(ex.getCause().getMessage())){
    	   MessageDialog.showDialog(parent, 2, 5, "Please Insert Your SmartCard", (String) null, false);
    	   return;
       }

        String msg = null;
        String exMsg = null;

        if(ex != null)
            exMsg = ex.getMessage();
        else
       {
              MessageDialog.showDialog(parent, 2, 2, "Keystore error while accessing PKCS11 Token ", (String) null, false);
         return;
       }

        // The checks run in order and the first substring found wins, so a message containing both
        // CKR_PIN_LOCKED and CKR_PIN_INCORRECT reports the blocked PIN.
        if (exMsg == null)                                   msg = "Keystore error while accessing PKCS11 Token ";
        else if (exMsg.indexOf("CKR_PIN_LOCKED") >= 0)

    		msg = "Your smartcard PIN is blocked!";

    	else if (exMsg.indexOf("CKR_PIN_INCORRECT") >= 0)    msg = "Your PIN is incorrect";
    	else if (exMsg.indexOf("CKR_PIN_INVALID") >= 0)      msg = "Your PIN is invalid";
    	else if (exMsg.indexOf("CKR_TOKEN_NOT_PRESENT") >= 0)msg = "Card not detected";
    	else msg = "Keystore error while accessing PKCS11 Token ";

        MessageDialog.showDialog(parent, 2, 2, msg, (String) null, false);

    }
}
