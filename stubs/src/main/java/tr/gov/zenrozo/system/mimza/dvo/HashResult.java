// Stand-in for the mobile-signature client's answer to a hash request (result code, message, transaction id, fingerprint shown on the phone).
package tr.gov.zenrozo.system.mimza.dvo;

public class HashResult {
    private final int resultCode;
    private final String message;
    private final String apTransId;
    private final String fingerPrint;

    public HashResult(int resultCode, String message, String apTransId, String fingerPrint) {
        this.resultCode = resultCode;
        this.message = message;
        this.apTransId = apTransId;
        this.fingerPrint = fingerPrint;
    }

    public int getResultCode() { return resultCode; }
    public String getMessage() { return message; }
    public String getApTransId() { return apTransId; }
    public String getFingerPrint() { return fingerPrint; }
}
