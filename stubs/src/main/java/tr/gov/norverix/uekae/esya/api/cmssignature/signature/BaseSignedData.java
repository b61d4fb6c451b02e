// Stand-in for the ESYA API's BaseSignedData: reads, builds and signs CMS SignedData (CAdES-BES/-T) with BouncyCastle structures and the JDK.
package tr.gov.norverix.uekae.esya.api.cmssignature.signature;

import java.io.IOException;
import java.io.InputStream;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.DERObjectIdentifier;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.asn1.cms.Attribute;
import org.bouncycastle.asn1.cms.CMSObjectIdentifiers;
import org.bouncycastle.asn1.cms.ContentInfo;
import org.bouncycastle.asn1.cms.IssuerAndSerialNumber;
import org.bouncycastle.asn1.cms.SignedData;
import org.bouncycastle.asn1.cms.SignerIdentifier;
import org.bouncycastle.asn1.cms.SignerInfo;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.X509CertificateStructure;
import tr.gov.norverix.uekae.esya.api.asn.cms.ESignedData;
import tr.gov.norverix.uekae.esya.api.asn.cms.ESignerInfo;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.certificate.validation.CertificateStatus;
import tr.gov.norverix.uekae.esya.api.certificate.validation.CertificateValidation;
import tr.gov.norverix.uekae.esya.api.certificate.validation.check.certificate.CertificateStatusInfo;
import tr.gov.norverix.uekae.esya.api.certificate.validation.policy.ValidationPolicy;
import tr.gov.norverix.uekae.esya.api.cmssignature.CMSSignatureException;
import tr.gov.norverix.uekae.esya.api.cmssignature.ISignable;
import tr.gov.norverix.uekae.esya.api.cmssignature.NotSignedDataException;
import tr.gov.norverix.uekae.esya.api.cmssignature.attribute.EParameters;
import tr.gov.norverix.uekae.esya.api.cmssignature.attribute.SigningTimeAttr;
import tr.gov.norverix.uekae.esya.api.cmssignature.validation.CertificateValidationException;
import tr.gov.norverix.uekae.esya.api.common.crypto.BaseSigner;
import tr.gov.norverix.uekae.esya.api.crypto.alg.DigestAlg;
import tr.gov.norverix.uekae.esya.api.crypto.alg.SignatureAlg;
import tr.gov.norverix.uekae.esya.api.infra.tsclient.LocalTimeStampServer;

public class BaseSignedData {
    private final ESignedData signedData;
    private ISignable content;

    public BaseSignedData() { signedData = new ESignedData(); }

    public BaseSignedData(byte[] encoded) throws CMSSignatureException {
        try {
            ContentInfo ci = ContentInfo.getInstance(ASN1Object.fromByteArray(encoded));
            if (!CMSObjectIdentifiers.signedData.equals(ci.getContentType())) throw new IllegalArgumentException("not signedData");
            signedData = new ESignedData(SignedData.getInstance(ci.getContent()));
        } catch (Exception e) {
            throw new NotSignedDataException("İmzalı veri çözülemedi.", e);
        }
    }

    /** True when the stream holds CMS signed data. */
    public static boolean isSigned(InputStream in) {
        try {
            ContentInfo ci = ContentInfo.getInstance(new ASN1InputStream(in).readObject());
            return CMSObjectIdentifiers.signedData.equals(ci.getContentType());
        } catch (Exception e) {
            return false;
        }
    }

    public ESignedData getSignedData() { return signedData; }

    public void addContent(ISignable content) throws CMSSignatureException { addContent(content, true); }

    /** encapsulate: the content goes into the signed data; false leaves it outside (a detached signature). */
    public void addContent(ISignable content, boolean encapsulate) throws CMSSignatureException {
        this.content = content;
        if (encapsulate) signedData.setEncapsulatedContentInfo(new tr.gov.norverix.uekae.esya.api.asn.cms.EEncapsulatedContentInfo(
                new com.objsys.asn1j.runtime.Asn1ObjectIdentifier(new int[]{1, 2, 840, 113549, 1, 7, 1}),
                new com.objsys.asn1j.runtime.Asn1OctetString(content.getContentData())));
    }

    public byte[] getContent() { return signedData.getEncapsulatedContentInfo().getContent(); }

    public boolean isExternalContent() { return getContent() == null; }

    public void detachContent() {
        signedData.setEncapsulatedContentInfo(new tr.gov.norverix.uekae.esya.api.asn.cms.EEncapsulatedContentInfo(
                new com.objsys.asn1j.runtime.Asn1ObjectIdentifier(new int[]{1, 2, 840, 113549, 1, 7, 1}), null));
    }

    public byte[] getEncoded() {
        try {
            return signedData.getEncoded();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public List<Signer> getSignerList() {
        List<Signer> list = new ArrayList<Signer>();
        for (ESignerInfo info : signedData.getSignerInfos()) list.add(Signer.of(this, info, null));
        return list;
    }

    /** Every signer, counter-signers included, parents before their counter-signers. */
    public List<Signer> getAllSigners() {
        List<Signer> list = new ArrayList<Signer>();
        for (Signer s : getSignerList()) collect(s, list);
        return list;
    }

    private static void collect(Signer s, List<Signer> list) {
        list.add(s);
        for (Signer c : s.getCounterSigners()) collect(c, list);
    }

    /**
     * Adds a CAdES-BES signer: content-type, message-digest and the given signing-time attributes, signed with the signer's key;
     * TYPE_EST adds a time-stamp of the signature from the local time-stamp server (whatever P_TSS_INFO names).
     * Unless P_VALIDATE_CERTIFICATE_BEFORE_SIGNING is false the certificate is validated first with P_CERT_VALIDATION_POLICY.
     */
    public void addSigner(ESignatureType type, ECertificate cert, BaseSigner signer, List<?> attributes, Map<String, Object> params)
            throws CMSSignatureException {
        if (!tr.gov.norverix.uekae.esya.api.common.util.LicenseUtil.isLicensed())
            throw new CMSSignatureException("Lisans geçersiz: e-imza API lisansı olmadan imza atılamaz.");
        sign(type, cert, signer, attributes, params);
    }

    /**
     * The signing addSigner does once the licence is accepted. Package-private: no caller outside this stand-in's
     * package gets past the licence check (a test in this package starts here).
     */
    void sign(ESignatureType type, ECertificate cert, BaseSigner signer, List<?> attributes, Map<String, Object> params)
            throws CMSSignatureException {
        if (!Boolean.FALSE.equals(params.get(EParameters.P_VALIDATE_CERTIFICATE_BEFORE_SIGNING))) {
            CertificateStatusInfo info = CertificateValidation.validateCertificate(
                    CertificateValidation.createValidationSystem((ValidationPolicy) params.get(EParameters.P_CERT_VALIDATION_POLICY)), cert);
            if (info.getCertificateStatus() != CertificateStatus.VALID) throw new CertificateValidationException(info);
        }
        ISignable signable = content != null ? content : (ISignable) params.get(EParameters.P_EXTERNAL_CONTENT);
        if (signable == null && getContent() != null) signable = new tr.gov.norverix.uekae.esya.api.cmssignature.SignableByteArray(getContent());
        if (signable == null) throw new CMSSignatureException("İmzalanacak içerik yok.");
        try {
            SignatureAlg sigAlg = SignatureAlg.fromName(signer.getSignatureAlgorithmName());
            DigestAlg digestAlg = sigAlg.getDigestAlg();
            ASN1EncodableVector attrs = new ASN1EncodableVector();
            attrs.add(new Attribute(new DERObjectIdentifier("1.2.840.113549.1.9.3"), new DERSet(new DERObjectIdentifier(signedData.getEncapsulatedContentInfo().getContentType()))));
            attrs.add(new Attribute(new DERObjectIdentifier("1.2.840.113549.1.9.4"), new DERSet(new DEROctetString(signable.getMessageDigest(digestAlg)))));
            for (Object a : attributes) if (a instanceof SigningTimeAttr) attrs.add(((SigningTimeAttr) a).toAttribute());
            DERSet signedAttrs = new DERSet(attrs);
            byte[] signature = signer.sign(signedAttrs.getEncoded("DER"));
            X509Certificate x509 = cert.asX509Certificate();
            X509CertificateStructure cs = X509CertificateStructure.getInstance(ASN1Object.fromByteArray(x509.getEncoded()));
            AlgorithmIdentifier sigId = x509.getPublicKey().getAlgorithm().equals("RSA")
                    ? new AlgorithmIdentifier(new DERObjectIdentifier("1.2.840.113549.1.1.1"), DERNull.INSTANCE)
                    : new AlgorithmIdentifier(new DERObjectIdentifier(sigAlg.getOIDString()));
            StringBuilder oid = new StringBuilder();
            for (int arc : digestAlg.getOID()) oid.append(oid.length() == 0 ? "" : ".").append(arc);
            DERSet unsigned = null;
            if (type == ESignatureType.TYPE_EST) {
                DigestAlg tsAlg = params.get(EParameters.P_TS_DIGEST_ALG) != null ? (DigestAlg) params.get(EParameters.P_TS_DIGEST_ALG) : DigestAlg.SHA256;
                unsigned = new DERSet(new Attribute(new DERObjectIdentifier("1.2.840.113549.1.9.16.2.14"),
                        new DERSet(ASN1Object.fromByteArray(LocalTimeStampServer.timeStamp(signature, tsAlg)))));
            }
            SignerInfo si = new SignerInfo(new SignerIdentifier(new IssuerAndSerialNumber(cs.getIssuer(), cs.getSerialNumber().getValue())),
                    new AlgorithmIdentifier(new DERObjectIdentifier(oid.toString())), signedAttrs, sigId, new DEROctetString(signature), unsigned);
            signedData.addSignerInfo(new ESignerInfo(si));
            if (!signedData.getCertificates().contains(cert)) signedData.getCertificates().add(cert);
        } catch (Exception e) {
            throw new CMSSignatureException("İmza atılamadı: " + e.getMessage(), e);
        }
    }
}
