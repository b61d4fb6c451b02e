// Stand-in for the mobile-signature (MSSP) client that reaches the GSM operator's signing service: that service is not part of this project, so every request answers here that the service cannot be reached.
package tr.gov.zenrozo.mimza.client.main;

import java.rmi.RemoteException;
import java.util.Calendar;

import tr.gov.zenrozo.system.mimza.dvo.HashResult;
import tr.gov.zenrozo.system.mimza.dvo.SignatureResult;

public class MobilImzaSigner {
    static final int SERVICE_UNREACHABLE = -1;
    static final String UNREACHABLE = "Mobil imza servisine ulaşılamadı.";

    /** Asks the operator to show the hash's fingerprint on the phone; the service is unreachable here. */
    public HashResult getHash(byte[] data, String gsmNumber, int operator) throws RemoteException {
        return new HashResult(SERVICE_UNREACHABLE, UNREACHABLE, "", "");
    }

    /** Fetches the signature of the transaction getHash started; the service is unreachable here. */
    public SignatureResult getSignature(String text, String apTransId) throws RemoteException {
        return new SignatureResult(SERVICE_UNREACHABLE, UNREACHABLE, null, null);
    }

    /** The signing server's clock; the server is unreachable here, so callers fall back to the local clock. */
    public Calendar getServerTime() throws RemoteException {
        throw new RemoteException(UNREACHABLE);
    }
}
