// Stand-in for the ESYA API's ESYAException: the base exception of the e-signature API (unchecked: the callers throw it undeclared and catch it where nothing declares it).
package tr.gov.norverix.uekae.esya.api.common;

public class ESYAException extends RuntimeException {
    public ESYAException(String message) { super(message); }
    public ESYAException(String message, Throwable cause) { super(message, cause); }
    public ESYAException(Throwable cause) { super(cause); }
}
