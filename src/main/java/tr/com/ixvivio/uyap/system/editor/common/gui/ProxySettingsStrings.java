/*
 * Turkish captions for the proxy settings panel: using a proxy for signing, HTTP, SSL and SOCKS
 * host and port labels, and proxy authentication with user name and password.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

/**
 * Ekran uyarý, hata, bilgi mesajlarý ve ekran üzerindeki labellarýn Türkçe karakter'ler ile yazýldýðý class'.
 * */
public class ProxySettingsStrings {
	
	/**
	 * The leading and trailing spaces are part of this value.
	 */
	public static final String useProxyForSigning = " \u0130mzalama i\u015flemleri i\u00e7in proxy kullan ";
	public static final String httpProxyLabel = "HTTP Proxy : ";
	public static final String sslProxyLabel = "SSL Proxy : ";
	public static final String socksProxyLabel = "SOCKS Proxy : ";
	public static final String portLabel = "Port : ";
	public static final String sameProxyForSsl = "SSL i\u00e7in ayn\u0131 proxy sunucuyu kullan";
	public static final String proxyAuthentication = "Proxy do\u011frulama kullan";
	public static final String usernameLabel = "Kullan\u0131c\u0131 ad\u0131 : ";
	public static final String passwordLabel = "\u015eifre : ";

}
