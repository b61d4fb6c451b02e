package tr.com.ixvivio.uyap.fonk.library.menu.loginhandlers;

import tr.com.ixvivio.uyap.fonk.library.LibraryBase;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.uygulama.gui.AppContext;
import tr.com.ixvivio.uyap.fonk.uygulama.gui.BirimRolSecimiPanel;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;
import tr.com.ixvivio.uyap.system.commons.UserCredentialDVO;
import tr.com.ixvivio.uyap.system.commons.client.ClientSession;
import tr.com.ixvivio.uyap.system.security.birimRolSecimi.dvo.BirimRolGrupDVO;

public class LoginHandlerABuser extends LibraryBase{
	/**
	 * LoginRequest tipi
	 */
	private static String loginRequest="login";

public LoginHandlerABuser( ) {
	super();
}
/**
 * Login islemi icin ilk run metodu
 * Sunucudan User Credentital bilgileri gelir
 *
 */
public void runTask()
{
  // The login request is sent only when AppContext is ready; otherwise nothing happens.
  if (AppContext.isReady()) {
		sendLoginRequest();
	}
}
/**
 * An ErrorDVO is shown. A BirimRolGrupDVO opens view BirimRolSecimiPanel only if it is not empty.
 * A UserCredentialDVO stores the credentials, loads the menu, then calls afterLogin. Other types
 * are ignored.
 */
public void processResult(String requestString,Object[] data)
{

	if (data.length==0){
		getMylogger().debug("Login sunucu tarafindan cevap alamadi");
    return;
  }
	Object dvo=data[0];
	if (dvo instanceof ErrorDVO){
		UyapMessageDialog.showError ((ErrorDVO) dvo);
		return;
	}
	if(dvo instanceof BirimRolGrupDVO){
		BirimRolGrupDVO brgd=(BirimRolGrupDVO)dvo;
    if(brgd.size()>0)
      getMainframe().openView(BirimRolSecimiPanel.class.getName(),new Object[]{brgd});
		return;
  }
	else if (dvo instanceof UserCredentialDVO){
		UserCredentialDVO userCredentialDVO=(UserCredentialDVO)dvo;
    UserCredentialSetterVH userCredentialSetterVH=new UserCredentialSetterVH();
    userCredentialSetterVH.setCredentials(userCredentialDVO);
    String key=null;
    // Only the first role type drives the menu; an empty role array throws here.
    key=ClientSession.getInstance().getRoleTypes()[0];
    getMainframe().runHandler(DinamicMenuLoaderVH.class.getName(),new Object[]{key});
    getMainframe().afterLogin();
		
	}
}
/**
 * sunucuya LoginRequest gönderir
 *
 */
private void sendLoginRequest()
{

  UserCredentialDVO userCred = new UserCredentialDVO ();
  userCred.setWfUser(AppContext.getWfUrl());
  // The request carries only the workflow URL and durum 8, with no user code.
  userCred.setDurum(8);
  getMylogger().debug(" url=" + AppContext.getWfUrl());


   sendToServer ( loginRequest, new Object[]{userCred} );


}
}
