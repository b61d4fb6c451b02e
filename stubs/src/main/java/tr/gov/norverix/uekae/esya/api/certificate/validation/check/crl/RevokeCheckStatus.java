// Stand-in for the ESYA API's RevokeCheckStatus: the answer of a revocation check.
package tr.gov.norverix.uekae.esya.api.certificate.validation.check.crl;

public enum RevokeCheckStatus {
    NOT_REVOKED, REVOKED, CANT_CHECK
}
