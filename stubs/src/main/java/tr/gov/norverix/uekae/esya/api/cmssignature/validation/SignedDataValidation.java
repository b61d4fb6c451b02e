// Stand-in for the ESYA API's SignedDataValidation: checks each signer of CMS signed data (content digest, signature with the JDK, certificate offline).
package tr.gov.norverix.uekae.esya.api.cmssignature.validation;

import java.security.Signature;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.cms.SignerInfo;
import tr.gov.norverix.uekae.esya.api.asn.cms.EAttribute;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.certificate.validation.CertificateStatus;
import tr.gov.norverix.uekae.esya.api.certificate.validation.CertificateValidation;
import tr.gov.norverix.uekae.esya.api.certificate.validation.ValidationSystem;
import tr.gov.norverix.uekae.esya.api.certificate.validation.check.certificate.CertificateStatusInfo;
import tr.gov.norverix.uekae.esya.api.certificate.validation.policy.ValidationPolicy;
import tr.gov.norverix.uekae.esya.api.cmssignature.CMSSignatureException;
import tr.gov.norverix.uekae.esya.api.cmssignature.ISignable;
import tr.gov.norverix.uekae.esya.api.cmssignature.attribute.EParameters;
import tr.gov.norverix.uekae.esya.api.cmssignature.attribute.MessageDigestAttr;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.BaseSignedData;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.Signer;
import tr.gov.norverix.uekae.esya.api.crypto.alg.DigestAlg;
import tr.gov.norverix.uekae.esya.api.crypto.alg.SignatureAlg;
import tr.gov.norverix.uekae.esya.api.crypto.util.DigestUtil;

public class SignedDataValidation {
    public SignedDataValidationResult verify(byte[] data, Map<String, Object> params) throws CMSSignatureException {
        BaseSignedData bsd = new BaseSignedData(data);
        ValidationSystem vs = CertificateValidation.createValidationSystem((ValidationPolicy) params.get(EParameters.P_CERT_VALIDATION_POLICY));
        vs.getCertificates().addAll(bsd.getSignedData().getCertificates());
        ISignable external = (ISignable) params.get(EParameters.P_EXTERNAL_CONTENT);
        SignedDataValidationResult result = new SignedDataValidationResult();
        boolean allValid = !bsd.getSignerList().isEmpty();
        for (Signer s : bsd.getSignerList()) {
            SignatureValidationResult r = check(s, vs, external, bsd.getContent());
            result.getSDValidationResults().add(r);
            allValid &= allValid(r);
        }
        result.setSDStatus(allValid ? SignedData_Status.ALL_VALID : SignedData_Status.NOT_ALL_VALID);
        return result;
    }

    private static boolean allValid(SignatureValidationResult r) {
        if (r.getSignatureStatus() != Types.Signature_Status.VALID) return false;
        for (SignatureValidationResult c : r.getCounterSigValidationResults()) if (!allValid(c)) return false;
        return true;
    }

    /** A counter-signer signs its parent's signature value; a signer signs the content (embedded or external). */
    private static SignatureValidationResult check(Signer s, ValidationSystem vs, ISignable external, byte[] content) {
        ECertificate cert = s.getSignerCertificate();
        SignatureValidationResult r;
        if (cert == null) {
            r = new SignatureValidationResult(Types.Signature_Status.INVALID, null, null, "İmzacı sertifikası bulunamadı.");
        } else {
            CertificateStatusInfo certStatus = CertificateValidation.validateCertificate(vs, cert);
            String problem = checkSignature(s, cert, external, content);
            if (problem != null)
                r = new SignatureValidationResult(Types.Signature_Status.INVALID, cert, certStatus, problem);
            else if (certStatus.getCertificateStatus() != CertificateStatus.VALID)
                r = new SignatureValidationResult(Types.Signature_Status.INCOMPLETE, cert, certStatus, "İmza doğru, sertifika doğrulanamadı: " + certStatus.getDetailedMessage());
            else
                r = new SignatureValidationResult(Types.Signature_Status.VALID, cert, certStatus, "İmza geçerli.");
        }
        for (Signer c : s.getCounterSigners())
            r.getCounterSigValidationResults().add(check(c, vs, null, s.getSignerInfo().getSignerInfo().getEncryptedDigest().getOctets()));
        return r;
    }

    private static String checkSignature(Signer s, ECertificate cert, ISignable external, byte[] content) {
        try {
            SignerInfo si = s.getSignerInfo().getSignerInfo();
            DigestAlg digestAlg = DigestAlg.fromOID(s.getSignerInfo().getDigestAlgorithm().getAlgorithm().value);
            List<EAttribute> md = s.getSignedAttribute(MessageDigestAttr.OID);
            if (digestAlg == null || md.isEmpty()) return "Desteklenmeyen imza yapısı.";
            byte[] digest = content != null ? DigestUtil.digest(digestAlg, content)
                    : external != null ? external.getMessageDigest(digestAlg) : null;
            if (digest == null) return "İmzalı içerik bulunamadı.";
            if (!Arrays.equals(digest, ASN1OctetString.getInstance(ASN1Object.fromByteArray(md.get(0).getValue(0))).getOctets()))
                return "İçerik özeti imzadaki özetle uyuşmuyor.";
            String encAlg = si.getDigestEncryptionAlgorithm().getObjectId().getId();
            String jca = "1.2.840.113549.1.1.1".equals(encAlg) ? digestAlg.getName().replace("-", "") + "withRSA" : null;
            for (SignatureAlg a : new SignatureAlg[]{SignatureAlg.RSA_SHA1, SignatureAlg.RSA_SHA256, SignatureAlg.RSA_SHA384, SignatureAlg.RSA_SHA512,
                    SignatureAlg.ECDSA_SHA256, SignatureAlg.ECDSA_SHA384, SignatureAlg.ECDSA_SHA512})
                if (a.getOIDString().equals(encAlg)) jca = a.getName();
            if (jca == null) return "Desteklenmeyen imza algoritması: " + encAlg;
            Signature sig = Signature.getInstance(jca);
            sig.initVerify(cert.asX509Certificate().getPublicKey());
            sig.update(si.getAuthenticatedAttributes().getEncoded("DER"));
            return sig.verify(si.getEncryptedDigest().getOctets()) ? null : "İmza değeri doğrulanamadı.";
        } catch (Exception e) {
            return "İmza kontrol edilemedi: " + e;
        }
    }
}
