// Stand-in for the ESYA API's ESignerInfo: one CMS SignerInfo (BouncyCastle structure) with attribute look-ups.
package tr.gov.norverix.uekae.esya.api.asn.cms;

import com.objsys.asn1j.runtime.Asn1ObjectIdentifier;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.List;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.cms.Attribute;
import org.bouncycastle.asn1.cms.SignerInfo;
import org.bouncycastle.asn1.cms.Time;
import tr.gov.norverix.uekae.esya.api.asn.x509.EAlgorithmIdentifier;

public class ESignerInfo {
    private final SignerInfo info;

    public ESignerInfo(SignerInfo info) { this.info = info; }

    public SignerInfo getSignerInfo() { return info; }

    public EAlgorithmIdentifier getDigestAlgorithm() { return new EAlgorithmIdentifier(info.getDigestAlgorithm()); }

    public List<EAttribute> getSignedAttribute(Asn1ObjectIdentifier oid) { return find(info.getAuthenticatedAttributes(), oid.toString()); }

    public List<EAttribute> getUnsignedAttribute(Asn1ObjectIdentifier oid) { return find(info.getUnauthenticatedAttributes(), oid.toString()); }

    /** The signing-time attribute the signer declared, or null. */
    public Calendar getSigningTime() {
        List<EAttribute> l = find(info.getAuthenticatedAttributes(), "1.2.840.113549.1.9.5");
        if (l.isEmpty()) return null;
        Calendar c = Calendar.getInstance();
        c.setTime(Time.getInstance(l.get(0).getAttribute().getAttrValues().getObjectAt(0)).getDate());
        return c;
    }

    static List<EAttribute> find(ASN1Set attributes, String oid) {
        List<EAttribute> result = new ArrayList<EAttribute>();
        if (attributes == null) return result;
        for (Enumeration<?> e = attributes.getObjects(); e.hasMoreElements(); ) {
            Attribute a = Attribute.getInstance(e.nextElement());
            if (a.getAttrType().getId().equals(oid)) result.add(new EAttribute(a));
        }
        return result;
    }
}
