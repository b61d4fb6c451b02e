/*
 * Puts the credential object received at login into the shared client session singleton, then
 * passes its VB URL to the static setter of VBSorgula.
 */
package tr.com.ixvivio.uyap.fonk.library.menu.loginhandlers;

import tr.com.ixvivio.uyap.system.commons.UserCredentialDVO;
import tr.com.ixvivio.uyap.system.commons.VBSorgula;
import tr.com.ixvivio.uyap.system.commons.client.ClientSession;

/**
 * Girişte sunucudan gelen kullanıcı bilgilerini istemci oturumuna yerleştirir.
 */
public class UserCredentialSetterVH {

	public void setCredentials(UserCredentialDVO credential) {
		ClientSession.getInstance().setUserCredential(credential);
		VBSorgula.setVBUrl(credential.getVBUrl());
	}
}
