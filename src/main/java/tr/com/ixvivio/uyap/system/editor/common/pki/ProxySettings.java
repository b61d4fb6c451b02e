/*
 * Copies proxy settings from Utils.proxySettings into the JVM system properties that Java
 * networking reads, and installs a ProxyAuthenticator as the default authenticator. Nothing is
 * applied unless isProxyActive is exactly "true"; the HTTPS, credential and SOCKS settings are
 * applied only inside that case.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki;

import java.net.Authenticator;

import tr.com.ixvivio.uyap.system.editor.common.Utils;

public class ProxySettings {

  public ProxySettings() {
  }
  public void applyProxySettings()
  {
    String host=Utils.proxySettings.getProperty("HTTPProxy");
    String port=Utils.proxySettings.getProperty("HTTPPort");
    String sslhost=Utils.proxySettings.getProperty("SSLProxy");
    String sslport=Utils.proxySettings.getProperty("SSLPort");
    String socksproxy=Utils.proxySettings.getProperty("SOCKSProxy");
    String socksport=Utils.proxySettings.getProperty("SOCKSPort");
    String username=Utils.proxySettings.getProperty("username");
    String password=Utils.proxySettings.getProperty("password");
    String isSSLActive=Utils.proxySettings.getProperty("isSSLActive");
    String isHttpProxyActive=Utils.proxySettings.getProperty("isProxyActive");
    String isAuthActive=Utils.proxySettings.getProperty("isAuthActive");

    if (isHttpProxyActive!=null && isHttpProxyActive.equals("true"))
    {
      // System.setProperty throws NullPointerException when HTTPProxy or HTTPPort is missing while
      // the proxy is active.
      System.setProperty("http.proxyHost",host);
      System.setProperty("http.proxyPort",port);

      if (Utils.proxySettings.getProperty("isSSLActive")!=null && isSSLActive.equals("true"))
      {
        System.setProperty("https.proxyHost",sslhost);
        System.setProperty("https.proxyPort",sslport);
      }

      if (Utils.proxySettings.getProperty("isAuthActive")!=null && isAuthActive.equals("true"))
      {
      if (username!=null && !username.equals("") &&  password!=null && !password.equals(""))
      {
       Authenticator.setDefault(new ProxyAuthenticator(username, password));
      }
    }

      // SOCKS needs only both keys present, not isAuthActive; its authenticator is built from the
      // raw username and password and replaces any set above.
      if (Utils.proxySettings.getProperty("SOCKSProxy")!=null && Utils.proxySettings.getProperty("SOCKSPort")!=null)
      {
        System.setProperty("socksProxyHost",socksproxy);
        System.setProperty("socksProxyPort",socksport);
        Authenticator.setDefault(new ProxyAuthenticator(username, password));
      }
    }
  }
}
