/*
 * Copies proxy entries from Utils.proxySettings into the JVM-wide proxy system properties and,
 * when configured, installs a default Authenticator for proxy credentials.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki;

import java.net.Authenticator;

import tr.com.ixvivio.uyap.system.editor.common.Utils;

public final class ProxyConfigurer {

	public static void applyProxySettings() {
		String HTTPProxyAddress = Utils.proxySettings.getProperty("HTTPProxy");
		String HTTPPort = Utils.proxySettings.getProperty("HTTPPort");
		String SSLAddress = Utils.proxySettings.getProperty("SSLProxy");
		String SSLPort = Utils.proxySettings.getProperty("SSLPort");
		String SOCKSAdress = Utils.proxySettings.getProperty("SOCKSProxy");
		String SOCKSPort = Utils.proxySettings.getProperty("SOCKSPort");
		String username = Utils.proxySettings.getProperty("username");
		String password = Utils.proxySettings.getProperty("password");
		String isSSLActive = Utils.proxySettings.getProperty("isSSLActive");
		String isProxyActive = Utils.proxySettings.getProperty("isProxyActive");
		String isAuthActive = Utils.proxySettings.getProperty("isAuthActive");

		// All six proxy properties are cleared first, so a proxy that has been switched off or
		// removed since the last call stops applying.
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		System.clearProperty("https.proxyHost");
		System.clearProperty("https.proxyPort");
		System.clearProperty("socksProxyHost");
		System.clearProperty("socksProxyPort");
		// Flags count as on only when exactly "true"; nothing is set when the proxy is off.
		// HTTPProxy and HTTPPort must then be present, since System.setProperty throws
		// NullPointerException for a null value.
		if ((isProxyActive != null) && (isProxyActive.equals("true"))) {
			System.setProperty("http.proxyHost", HTTPProxyAddress);
			System.setProperty("http.proxyPort", HTTPPort);
			if ((Utils.proxySettings.getProperty("isSSLActive") != null) && (isSSLActive.equals("true"))) {
				System.setProperty("https.proxyHost", SSLAddress);
				System.setProperty("https.proxyPort", SSLPort);
			}
			if ((Utils.proxySettings.getProperty("isAuthActive") != null) && (isAuthActive.equals("true"))) {
				if ((username != null) && (!username.equals("")) && (password != null) && (!password.equals(""))) {
					Authenticator.setDefault(new ProxyAuthenticator(username, password));
				}
			}
			// SOCKS is set up whenever both SOCKS entries exist, independent of isAuthActive, and
			// it installs the authenticator with the configured credentials.
			if ((Utils.proxySettings.getProperty("SOCKSProxy") != null) && (Utils.proxySettings.getProperty("SOCKSPort") != null)) {
				System.setProperty("socksProxyHost", SOCKSAdress);
				System.setProperty("socksProxyPort", SOCKSPort);
				Authenticator.setDefault(new ProxyAuthenticator(username, password));
			}
		}
	}
}
