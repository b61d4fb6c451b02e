// Stand-in for the MSS server's poll answer: status 0 while waiting, 1 when signed, -1 when refused; the signature and the signer's certificate in Base64.
package tr.com.ixvivio.uyap.system.mss.common;

public class MssDVO {
    private final int status;
    private final String signature;
    private final String certificate;

    public MssDVO(int status, String signature, String certificate) {
        this.status = status;
        this.signature = signature;
        this.certificate = certificate;
    }

    public int getStatus() { return status; }
    public String getSignature() { return signature; }
    public String getCertificate() { return certificate; }
    /** The signature as the server sends it, after its element tag. */
    public String getSignatureValue() { return "<signature>" + (signature == null ? "" : signature); }
}
