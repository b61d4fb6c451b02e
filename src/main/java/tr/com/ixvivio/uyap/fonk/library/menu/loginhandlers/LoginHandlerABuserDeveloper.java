/*
 * Handles a developer login. runTask locks the login frame and sends a "login" request. The
 * credential is built from userCode and from userCode without its first two characters, with
 * status 8 and the workflow URL. processResult then unlocks the frame on an empty or error reply.
 * A BirimRolGrupDVO marks the user logged in, closes the frame and may open the unit-role
 * selection view. A UserCredentialDVO stores the credentials, closes the frame, loads the menu for
 * the first role type and calls afterLogin.
 */
package tr.com.ixvivio.uyap.fonk.library.menu.loginhandlers;

import javax.swing.JOptionPane;

import tr.com.ixvivio.uyap.fonk.library.LibraryBase;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.mainframe.LoginFrame;
import tr.com.ixvivio.uyap.fonk.uygulama.gui.AppContext;
import tr.com.ixvivio.uyap.fonk.uygulama.gui.BirimRolSecimiPanel;
import tr.com.ixvivio.uyap.system.comm.ServerErrorInfo;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;
import tr.com.ixvivio.uyap.system.commons.UserCredentialDVO;
import tr.com.ixvivio.uyap.system.commons.client.ClientSession;
import tr.com.ixvivio.uyap.system.security.birimRolSecimi.dvo.BirimRolGrupDVO;

public class LoginHandlerABuserDeveloper extends LibraryBase {

	private String userCode;

	/**
	 * LoginRequest tipi
	 */
	private static String loginRequest = "login";

	// ilgili frame nesnesi
	private LoginFrame loginFrame;

	public LoginHandlerABuserDeveloper() {
		super();
	}

	public void runTask() {
		if (AppContext.isReady()) {
			// The frame is locked before sending. The no-answer and ErrorDVO paths below unlock it.
			loginFrame.lock();
			// userCode must be non-null and at least two characters long, or substring(2) throws;
			// for example, "xy123" gives "123" as the second argument.
			UserCredentialDVO userCred = new UserCredentialDVO(userCode, userCode.substring(2), null, null);
			userCred.setDurum(8);
			userCred.setWfUser(AppContext.getWfUrl());
			sendToServer(loginRequest, new Object[] { userCred });
		}
	}

	public void processResult(String requestString, Object[] data) {
		// A null array, an empty array and a null first element all count as no answer.
		if (data == null || data.length == 0 || data[0] == null) {
			getMylogger().debug("Login sunucu tarafindan cevap alamadi");
			loginFrame.unLock();
			return;
		}

		Object dvo = data[0];

		if (dvo instanceof ErrorDVO) {
			UyapMessageDialog.showError((ErrorDVO) dvo);
			loginFrame.unLock();
			return;
		}
		if (dvo instanceof BirimRolGrupDVO) {
			// The user is marked logged in and the frame closed before the size check, so an empty
			// group list closes the frame with no view opened.
			AppContext.setLoggedIn(true);
			loginFrame.closeUyapFrame();
			BirimRolGrupDVO brgd = (BirimRolGrupDVO) dvo;
			if (brgd.size() > 0)
				getMainframe().openView(BirimRolSecimiPanel.class.getName(), new Object[] { brgd });
		} else if (dvo instanceof UserCredentialDVO) {
			UserCredentialDVO userCredentialDVO = (UserCredentialDVO) dvo;
			UserCredentialSetterVH userCredentialSetterVH = new UserCredentialSetterVH();
			userCredentialSetterVH.setCredentials(userCredentialDVO);
			String key = null;
			// The first role type becomes the DinamicMenuLoaderVH argument; an empty role type
			// array would throw here.
			key = ClientSession.getInstance().getRoleTypes()[0];
			loginFrame.closeUyapFrame();
			getMainframe().runHandler(DinamicMenuLoaderVH.class.getName(), new Object[] { key });
			getMainframe().afterLogin();
		} else if (dvo instanceof ServerErrorInfo) {
			// A ServerErrorInfo is shown with a fixed title and message; any other reply type is
			// ignored.
			UyapMessageDialog.show(null, "Dikkat!", "Login Error!.", JOptionPane.ERROR_MESSAGE, (ServerErrorInfo) dvo);
		}

	}
}
