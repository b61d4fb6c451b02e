// Stand-in for the ESYA API's Signer: one signer of CMS signed data (a SignerInfo), with its certificate, attributes and counter-signers.
package tr.gov.norverix.uekae.esya.api.cmssignature.signature;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.List;
import java.math.BigInteger;
import javax.security.auth.x500.X500Principal;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.cms.Attribute;
import org.bouncycastle.asn1.cms.IssuerAndSerialNumber;
import org.bouncycastle.asn1.cms.SignerInfo;
import com.objsys.asn1j.runtime.Asn1ObjectIdentifier;
import tr.gov.norverix.uekae.esya.api.asn.cms.EAttribute;
import tr.gov.norverix.uekae.esya.api.asn.cms.ESignerInfo;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.cmssignature.CMSSignatureException;
import tr.gov.norverix.uekae.esya.api.cmssignature.attribute.AttributeOIDs;

public class Signer {
    final BaseSignedData signedData;
    final ESignerInfo signerInfo;
    final Signer parent;

    Signer(BaseSignedData signedData, ESignerInfo signerInfo, Signer parent) {
        this.signedData = signedData;
        this.signerInfo = signerInfo;
        this.parent = parent;
    }

    static Signer of(BaseSignedData signedData, ESignerInfo info, Signer parent) {
        boolean stamped = !info.getUnsignedAttribute(AttributeOIDs.id_aa_signatureTimeStampToken).isEmpty();
        return stamped ? new EST(signedData, info, parent) : new Signer(signedData, info, parent);
    }

    public ESignerInfo getSignerInfo() { return signerInfo; }

    /** The certificate named by the SignerInfo's issuer and serial number, from the signed data's certificates. */
    public ECertificate getSignerCertificate() {
        IssuerAndSerialNumber ias = IssuerAndSerialNumber.getInstance(signerInfo.getSignerInfo().getSID().getId());
        BigInteger serial = ias.getSerialNumber().getValue();
        for (ECertificate c : signedData.getSignedData().getCertificates())
            if (c.getSerialNumber().equals(serial) && c.asX509Certificate().getIssuerX500Principal().equals(new X500Principal(encode(ias))))
                return c;
        return null;
    }

    private static byte[] encode(IssuerAndSerialNumber ias) {
        try {
            return ias.getName().getEncoded("DER");
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public List<EAttribute> getSignedAttribute(Asn1ObjectIdentifier oid) { return signerInfo.getSignedAttribute(oid); }

    /** The declared signing time, or null. */
    public Calendar getTime() { return signerInfo.getSigningTime(); }

    public List<Signer> getCounterSigners() {
        List<Signer> result = new ArrayList<Signer>();
        ASN1Set unsigned = signerInfo.getSignerInfo().getUnauthenticatedAttributes();
        if (unsigned == null) return result;
        for (Enumeration<?> e = unsigned.getObjects(); e.hasMoreElements(); ) {
            Attribute a = Attribute.getInstance(e.nextElement());
            if (a.getAttrType().getId().equals(AttributeOIDs.id_counterSignature.toString()))
                for (Enumeration<?> v = a.getAttrValues().getObjects(); v.hasMoreElements(); )
                    result.add(of(signedData, new ESignerInfo(SignerInfo.getInstance(v.nextElement())), this));
        }
        return result;
    }

    public void remove() throws CMSSignatureException {
        if (parent != null) throw new CMSSignatureException("Karşı imza tek başına silinemez.");
        signedData.getSignedData().getSignerInfos().remove(signerInfo);
    }

    public String toString() {
        ECertificate c = getSignerCertificate();
        return c == null ? "?" : c.getSubject().getCommonNameAttribute();
    }
}
