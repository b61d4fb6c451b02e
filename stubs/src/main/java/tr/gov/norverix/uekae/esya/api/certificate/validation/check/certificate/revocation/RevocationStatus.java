// Stand-in for the ESYA API's RevocationStatus: revoked or not.
package tr.gov.norverix.uekae.esya.api.certificate.validation.check.certificate.revocation;

public enum RevocationStatus {
    VALID, REVOKED
}
