package tr.com.ixvivio.uyap.system.editor.common.pki;

import java.net.Authenticator;
import java.net.PasswordAuthentication;

public class ProxyAuthenticator extends Authenticator {
	private String username, password;
  final ProxySettings owner;

  @Override
  protected PasswordAuthentication getPasswordAuthentication() {
		// The same credentials answer every authentication request; a null password throws
		// NullPointerException here.
		return new PasswordAuthentication(username, password.toCharArray());
	}

	public ProxyAuthenticator(ProxySettings proxySettings,String user, String pass) {
    this.owner = proxySettings;
    username = user;
		password = pass;
	}
}// end of class ProxyAuthenticator
