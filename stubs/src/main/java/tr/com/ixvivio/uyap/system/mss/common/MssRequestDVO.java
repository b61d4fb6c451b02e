// Stand-in for the MSS server's answer to a signature request: the transaction to poll, and the text the phone shows.
package tr.com.ixvivio.uyap.system.mss.common;

public class MssRequestDVO {
    private final String transactionId;
    private final String message;

    public MssRequestDVO(String transactionId, String message) {
        this.transactionId = transactionId;
        this.message = message;
    }

    public String getTransactionId() { return transactionId; }
    public String getMessage() { return message; }
}
