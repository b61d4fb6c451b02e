/*
 * Logs in through the "logindiskurum" request. runTask builds the credential from userInfo[4] and
 * from that value without its first two characters. processResult shows an ErrorDVO or a String
 * reply and stops. A UserCredentialDVO stores the credentials and starts DinamicMenuLoaderVH with
 * the first role type.
 */
package tr.com.ixvivio.uyap.fonk.library.menu.loginhandlers;

import tr.com.ixvivio.uyap.fonk.library.LibraryBase;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.uygulama.gui.AppContext;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;
import tr.com.ixvivio.uyap.system.commons.UserCredentialDVO;
import tr.com.ixvivio.uyap.system.commons.client.ClientSession;

public class LoginHandlerAVuser extends LibraryBase{
	/**
	 * LoginRequest tipi
	 */
	private static String diskurumRequest="logindiskurum";

public LoginHandlerAVuser( ) {
	super();
}
/**
 * Login islemi icin ilk run metodu
 * Sunucudan User Credentital bilgileri gelir
 *
 */
public void runTask()
{
  if (AppContext.isReady()) {

		// userInfo needs at least five entries, and entry 4 must be at least two characters long,
		// or this line or substring(2) throws.
		String user_code =userInfo[4];
		UserCredentialDVO userCred = new UserCredentialDVO (user_code, user_code.substring(2), null, null);
		sendToServer ( diskurumRequest, new Object[]{userCred} );
	}
}
private String[] userInfo;
public void processResult(String requestString,Object[] data)
{
	if (data.length==0){
		getMylogger().debug("Login sunucu tarafindan cevap alamadi");
		return;
	}
	if (data[0] instanceof ErrorDVO){
		UyapMessageDialog.showError ((ErrorDVO) data[0]);
		return;
	}
	// A plain String reply is shown as a message and ends the login.
	if (data[0] instanceof String)
  {
		UyapMessageDialog.showMessage ((String) data[0]);
		return;
	}

	else if (data[0] instanceof UserCredentialDVO)
  {
    new UserCredentialSetterVH().setCredentials ( (UserCredentialDVO) data[0]);
		String key=null;
		// The first role type is the menu key; an empty array would throw.
		key=ClientSession.getInstance().getRoleTypes()[0];
		getMainframe().runHandler(DinamicMenuLoaderVH.class.getName(),new Object[]{key});

  }

}
}
