// Stand-in for the ESYA API's CMSSignatureException: thrown when CMS signed data cannot be built, read or checked (unchecked, and not an ESYAException: callers catch it after ESYAException).
package tr.gov.norverix.uekae.esya.api.cmssignature;

public class CMSSignatureException extends RuntimeException {
    public CMSSignatureException(String message) { super(message); }
    public CMSSignatureException(String message, Throwable cause) { super(message, cause); }
    public CMSSignatureException(Throwable cause) { super(cause); }
}
