// Stand-in for the mobile-signature client's answer to a signature request (result code, message, signed data, signer's identity number).
package tr.gov.zenrozo.system.mimza.dvo;

public class SignatureResult {
    private final int resultCode;
    private final String message;
    private final byte[] data;
    private final String identityNo;

    public SignatureResult(int resultCode, String message, byte[] data, String identityNo) {
        this.resultCode = resultCode;
        this.message = message;
        this.data = data;
        this.identityNo = identityNo;
    }

    public int getResultCode() { return resultCode; }
    public String getMessage() { return message; }
    public byte[] getData() { return data; }
    public String getIdentityNo() { return identityNo; }
}
