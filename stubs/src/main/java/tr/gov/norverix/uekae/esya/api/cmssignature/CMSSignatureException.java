// Stand-in for the ESYA API's CMSSignatureException: thrown when CMS signed data cannot be built, read or checked.
package tr.gov.norverix.uekae.esya.api.cmssignature;

import tr.gov.norverix.uekae.esya.api.common.ESYAException;

public class CMSSignatureException extends ESYAException {
    public CMSSignatureException(String message) { super(message); }
    public CMSSignatureException(String message, Throwable cause) { super(message, cause); }
    public CMSSignatureException(Throwable cause) { super(cause); }
}
