// Stand-in for the ESYA API's ESignedData: the CMS SignedData structure (content, certificates, signer infos), encoded with BouncyCastle.
package tr.gov.norverix.uekae.esya.api.asn.cms;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.DERObjectIdentifier;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.asn1.cms.CMSObjectIdentifiers;
import org.bouncycastle.asn1.cms.ContentInfo;
import org.bouncycastle.asn1.cms.SignedData;
import org.bouncycastle.asn1.cms.SignerInfo;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;

public class ESignedData {
    private EEncapsulatedContentInfo contentInfo;
    private final List<ECertificate> certificates = new ArrayList<ECertificate>();
    private final ASN1Set crls;
    private final List<ESignerInfo> signerInfos = new ArrayList<ESignerInfo>();

    public ESignedData() {
        contentInfo = new EEncapsulatedContentInfo(CMSObjectIdentifiers.data.getId(), null);
        crls = null;
    }

    public ESignedData(SignedData sd) throws IOException {
        ContentInfo ci = sd.getEncapContentInfo();
        contentInfo = new EEncapsulatedContentInfo(ci.getContentType().getId(),
                ci.getContent() == null ? null : ASN1OctetString.getInstance(ci.getContent()).getOctets());
        if (sd.getCertificates() != null)
            for (Enumeration<?> e = sd.getCertificates().getObjects(); e.hasMoreElements(); )
                certificates.add(new ECertificate(((org.bouncycastle.asn1.ASN1Encodable) e.nextElement()).getEncoded("DER")));
        crls = sd.getCRLs();
        for (Enumeration<?> e = sd.getSignerInfos().getObjects(); e.hasMoreElements(); )
            signerInfos.add(new ESignerInfo(SignerInfo.getInstance(e.nextElement())));
    }

    public EEncapsulatedContentInfo getEncapsulatedContentInfo() { return contentInfo; }

    public void setEncapsulatedContentInfo(EEncapsulatedContentInfo contentInfo) { this.contentInfo = contentInfo; }

    public List<ECertificate> getCertificates() { return certificates; }

    public List<ESignerInfo> getSignerInfos() { return signerInfos; }

    public void addSignerInfo(ESignerInfo info) { signerInfos.add(info); }

    /** The DER encoding of ContentInfo { signedData, SignedData }. */
    public byte[] getEncoded() throws IOException {
        ASN1EncodableVector digestAlgs = new ASN1EncodableVector();
        List<String> seen = new ArrayList<String>();
        ASN1EncodableVector infos = new ASN1EncodableVector();
        for (ESignerInfo si : signerInfos) {
            AlgorithmIdentifier alg = si.getSignerInfo().getDigestAlgorithm();
            if (!seen.contains(alg.getObjectId().getId())) {
                seen.add(alg.getObjectId().getId());
                digestAlgs.add(alg);
            }
            infos.add(si.getSignerInfo());
        }
        ASN1EncodableVector certs = new ASN1EncodableVector();
        for (ECertificate c : certificates) certs.add(ASN1Object.fromByteArray(c.getEncoded()));
        byte[] content = contentInfo.getContent();
        ContentInfo eci = new ContentInfo(new DERObjectIdentifier(contentInfo.getContentType()),
                content == null ? null : new DEROctetString(content));
        SignedData sd = new SignedData(new DERSet(digestAlgs), eci, certs.size() == 0 ? null : new DERSet(certs), crls, new DERSet(infos));
        return new ContentInfo(CMSObjectIdentifiers.signedData, sd).getEncoded("DER");
    }
}
