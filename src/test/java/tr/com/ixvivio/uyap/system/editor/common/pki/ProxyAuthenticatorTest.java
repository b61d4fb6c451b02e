package tr.com.ixvivio.uyap.system.editor.common.pki;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.net.Authenticator;
import java.net.Authenticator.RequestorType;
import java.net.URL;
import org.junit.jupiter.api.Test;

/**
 * The proxy credentials set in the proxy settings answer the proxy's request for them (a SOCKS5
 * proxy asks as a server), and not a web server's.
 */
class ProxyAuthenticatorTest {

    @Test
    void onlyTheProxyGetsTheCredentials() throws Exception {
        Authenticator proxy = new ProxyAuthenticator("kullanici", "sifre");
        assertEquals("kullanici", Authenticator.requestPasswordAuthentication(proxy, "vekil.local", null, 3128,
                "http", "Proxy", "basic", new URL("http://example.org/"), RequestorType.PROXY).getUserName());
        assertNull(Authenticator.requestPasswordAuthentication(proxy, "example.org", null, 80,
                "http", "Site", "basic", new URL("http://example.org/"), RequestorType.SERVER));
        assertEquals("kullanici", Authenticator.requestPasswordAuthentication(proxy, "vekil.local", null, 1080,
                "SOCKS5", "SOCKS authentication", null, null, RequestorType.SERVER).getUserName());
    }
}
