/*
 * Developer variant of the "logindiskurum" login. The credential comes from userCode and from
 * userCode without its first two characters. The login frame is locked while the request is
 * pending. processResult unlocks the frame on empty, error or message replies. On a
 * UserCredentialDVO it stores the credentials, closes the frame and starts DinamicMenuLoaderVH
 * with the first role type.
 */
package tr.com.ixvivio.uyap.fonk.library.menu.loginhandlers;

import tr.com.ixvivio.uyap.fonk.library.LibraryBase;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.mainframe.LoginFrame;
import tr.com.ixvivio.uyap.fonk.uygulama.gui.AppContext;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;
import tr.com.ixvivio.uyap.system.commons.UserCredentialDVO;
import tr.com.ixvivio.uyap.system.commons.client.ClientSession;

public class LoginHandlerAVuserDeveloper extends LibraryBase {

	/**
	 * LoginRequest tipi
	 */
	private static String diskurumRequest = "logindiskurum";

	public LoginHandlerAVuserDeveloper() {
		super();
	}

	private String userCode;
	// ilgili frame nesnesi
	private LoginFrame loginFrame;

	public void runTask() {
		if (AppContext.isReady()) {
			// The credential is built before the lock, so a userCode shorter than two characters
			// throws before the frame is locked.
			UserCredentialDVO userCred = new UserCredentialDVO(userCode, userCode.substring(2), null, null);
			loginFrame.lock();
			sendToServer(diskurumRequest, new Object[] { userCred });
		}
	}

	/**
	 * Empty, error and message replies unlock the frame. It is closed when credentials arrive.
	 */
	public void processResult(String requestString, Object[] data) {
		if (data.length == 0) {
			getMylogger().debug("Login sunucu tarafindan cevap alamadi");
			loginFrame.unLock();
			return;
		}
		if (data[0] instanceof ErrorDVO) {
			UyapMessageDialog.showError((ErrorDVO) data[0]);
			loginFrame.unLock();
			return;
		}
		if (data[0] instanceof String) {
		  UyapMessageDialog.showMessage((String) data[0]);
			loginFrame.unLock();
			return;
		}

		if (data[0] instanceof UserCredentialDVO) {
			new UserCredentialSetterVH().setCredentials((UserCredentialDVO) data[0]);
			String key = null;
			// The role type is read only after setCredentials has run; an empty role type array
			// would throw before the frame closes.
			key = ClientSession.getInstance().getRoleTypes()[0];
			loginFrame.closeUyapFrame();
			// No afterLogin call follows on this path, unlike the "login" handlers.
			getMainframe().runHandler(DinamicMenuLoaderVH.class.getName(), new Object[] { key });
		}

	}
}
