// Stand-in for the ESYA API's SignatureValidationResult: the check of one signer (and its counter-signers).
package tr.gov.norverix.uekae.esya.api.cmssignature.validation;

import java.util.ArrayList;
import java.util.List;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.certificate.validation.check.certificate.CertificateStatusInfo;

public class SignatureValidationResult {
    private final Types.Signature_Status status;
    private final ECertificate signerCertificate;
    private final CertificateStatusInfo certStatusInfo;
    private final String description;
    private final List<SignatureValidationResult> counterResults = new ArrayList<SignatureValidationResult>();

    SignatureValidationResult(Types.Signature_Status status, ECertificate signerCertificate, CertificateStatusInfo certStatusInfo, String description) {
        this.status = status;
        this.signerCertificate = signerCertificate;
        this.certStatusInfo = certStatusInfo;
        this.description = description;
    }

    public Types.Signature_Status getSignatureStatus() { return status; }

    public ECertificate getSignerCertificate() { return signerCertificate; }

    public CertificateStatusInfo getCertStatusInfo() { return certStatusInfo; }

    public String getDescription() { return description; }

    public List<SignatureValidationResult> getCounterSigValidationResults() { return counterResults; }

    public String toString() { return status + " " + signerCertificate + ": " + description; }
}
