package tr.com.ixvivio.uyap.system.editor.common.pki;

import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.certificate.validation.check.certificate.CertificateStatusInfo;

/**
 * Pairs a certificate with the status found when it was checked, for the certificate tree.
 * toString gives the common name from the certificate's subject.
 */
public class CertificateHolder {
    ECertificate certificate;
    CertificateStatusInfo statusInfo;

    public CertificateHolder(ECertificate certificate, CertificateStatusInfo statusInfo) {
        this.certificate = certificate;
        this.statusInfo = statusInfo;
    }

    @Override
    public String toString() {
        return certificate.getSubject().getCommonNameAttribute();
    }

    public ECertificate getCertificate() {
        return certificate;
    }

    public CertificateStatusInfo getStatusInfo() {
        return statusInfo;
    }
}
