package tr.com.ixvivio.uyap.system.editor.common.pki;

import java.net.Authenticator;
import java.net.PasswordAuthentication;

public class ProxyAuthenticator extends Authenticator {
	private String username, password;
  final ProxySettings owner;

  @Override
  protected PasswordAuthentication getPasswordAuthentication() {
		// The credentials answer only a proxy (an HTTP proxy, or a SOCKS5 proxy, which asks as a
		// server); a null password throws NullPointerException here.
		if (getRequestorType() != RequestorType.PROXY && !"SOCKS5".equals(getRequestingProtocol()))
			return null;
		return new PasswordAuthentication(username, password.toCharArray());
	}

	public ProxyAuthenticator(ProxySettings proxySettings,String user, String pass) {
    this.owner = proxySettings;
    username = user;
		password = pass;
	}
}// end of class ProxyAuthenticator
