// Stand-in for the factory of XML-RPC clients of the mobile-signature (MSS) server: the service runs on this machine.
package tr.com.ixvivio.uyap.system.mss.client;

import java.net.URL;

public class MssServiceFactory {
    public MssService createMssService(URL serverUrl) {
        return new MssService(serverUrl);
    }
}
