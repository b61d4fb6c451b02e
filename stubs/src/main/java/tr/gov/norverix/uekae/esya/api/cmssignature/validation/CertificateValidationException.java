// Stand-in for the ESYA API's CertificateValidationException: the signer's certificate did not validate; carries its status.
package tr.gov.norverix.uekae.esya.api.cmssignature.validation;

import tr.gov.norverix.uekae.esya.api.certificate.validation.check.certificate.CertificateStatusInfo;
import tr.gov.norverix.uekae.esya.api.cmssignature.CMSSignatureException;

public class CertificateValidationException extends CMSSignatureException {
    private final CertificateStatusInfo info;

    public CertificateValidationException(CertificateStatusInfo info) {
        super(info.getDetailedMessage());
        this.info = info;
    }

    public CertificateStatusInfo getCertStatusInfo() { return info; }
}
