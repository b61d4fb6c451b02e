// Stand-in for the request message of the mobile-signature (MSS) XML-RPC server: the line to ask, the text the phone shows and the data to sign.
package tr.com.ixvivio.uyap.system.mss.common;

public class MssMessageDVO {
    private final String msisdn;
    private final String message;
    private final String documentName;
    private final byte[] data;

    public MssMessageDVO(String msisdn, String message, String documentName, String title, String language, int timeout) {
        this(msisdn, message, documentName, title, language, timeout, null);
    }

    public MssMessageDVO(String msisdn, String message, String documentName, String title, String language, int timeout, byte[] data) {
        this.msisdn = msisdn;
        this.message = message;
        this.documentName = documentName;
        this.data = data;
    }

    public String getMsisdn() { return msisdn; }
    public String getMessage() { return message; }
    public String getDocumentName() { return documentName; }
    public byte[] getData() { return data; }
}
