// Stand-in for the ESYA API's validation Types: the status of one signature.
package tr.gov.norverix.uekae.esya.api.cmssignature.validation;

public class Types {
    public enum Signature_Status {
        VALID, INVALID, INCOMPLETE
    }
}
