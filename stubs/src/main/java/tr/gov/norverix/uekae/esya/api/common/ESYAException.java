// Stand-in for the ESYA API's ESYAException: the checked base exception of the e-signature API.
package tr.gov.norverix.uekae.esya.api.common;

public class ESYAException extends Exception {
    public ESYAException(String message) { super(message); }
    public ESYAException(String message, Throwable cause) { super(message, cause); }
    public ESYAException(Throwable cause) { super(cause); }
}
