// Stand-in for the ESYA API's RevocationCheckResult: one step of a revocation check (which check, what it found).
package tr.gov.norverix.uekae.esya.api.certificate.validation.check.crl;

public class RevocationCheckResult {
    private final String checkText;
    private final String resultText;
    private final Object status;
    private final RevokeCheckStatus result;

    public RevocationCheckResult(String checkText, String resultText, Object status, RevokeCheckStatus result) {
        this.checkText = checkText;
        this.resultText = resultText;
        this.status = status;
        this.result = result;
    }

    public String toString() { return checkText + ": " + resultText + " (" + result + ")"; }
}
