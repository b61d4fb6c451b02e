package tr.com.ixvivio.uyap.system.editor.common.pki;

import java.net.Authenticator;
import java.net.PasswordAuthentication;

/*
 * ProxyAuthentication içinde gerekli username ve pass bilgilerini tutar ve 
 * yapılan web isteğine basit şekilde proxy yetkilendirmesini yapar... 
 */
 
public class ProxyAuthenticator extends Authenticator{
	private String username,password;
	
	/**
	 * Called when a connection asks for credentials. The stored username and password answer only
	 * a proxy (an HTTP proxy, or a SOCKS5 proxy, which asks as a server); any other server gets null.
	 */
	protected PasswordAuthentication getPasswordAuthentication() {
		if (getRequestorType() != RequestorType.PROXY && !"SOCKS5".equals(getRequestingProtocol()))
			return null;
		return new PasswordAuthentication(this.username, this.password.toCharArray());
	}

	public ProxyAuthenticator(String username, String password){
		this.username = username;
		this.password = password;
	}
}
