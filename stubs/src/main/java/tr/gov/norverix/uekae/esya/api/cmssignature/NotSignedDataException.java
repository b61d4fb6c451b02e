// Stand-in for the ESYA API's NotSignedDataException: the bytes given are not CMS signed data.
package tr.gov.norverix.uekae.esya.api.cmssignature;

public class NotSignedDataException extends CMSSignatureException {
    public NotSignedDataException(String message, Throwable cause) { super(message, cause); }
}
