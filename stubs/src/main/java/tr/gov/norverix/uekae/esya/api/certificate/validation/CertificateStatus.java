// Stand-in for the ESYA API's CertificateStatus: the outcome of a certificate validation.
package tr.gov.norverix.uekae.esya.api.certificate.validation;

public enum CertificateStatus {
    VALID, REVOCATION_CHECK_FAILURE, CERTIFICATE_SELF_CHECK_FAILURE, NO_TRUSTED_CERT_FOUND, NOT_CHECKED, PATH_VALIDATION_FAILURE
}
