// Stand-in for the ESYA API's EST: a signer whose signature carries a time-stamp token; getTime is the time-stamp's time.
package tr.gov.norverix.uekae.esya.api.cmssignature.signature;

import java.util.Calendar;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.cms.ContentInfo;
import org.bouncycastle.asn1.cms.SignedData;
import org.bouncycastle.asn1.tsp.TSTInfo;
import tr.gov.norverix.uekae.esya.api.asn.cms.ESignerInfo;
import tr.gov.norverix.uekae.esya.api.cmssignature.attribute.AttributeOIDs;

public class EST extends Signer {
    EST(BaseSignedData signedData, ESignerInfo info, Signer parent) { super(signedData, info, parent); }

    public Calendar getTime() {
        try {
            byte[] token = signerInfo.getUnsignedAttribute(AttributeOIDs.id_aa_signatureTimeStampToken).get(0).getValue(0);
            SignedData sd = SignedData.getInstance(ContentInfo.getInstance(ASN1Object.fromByteArray(token)).getContent());
            byte[] tst = ASN1OctetString.getInstance(sd.getEncapContentInfo().getContent()).getOctets();
            Calendar c = Calendar.getInstance();
            c.setTime(TSTInfo.getInstance(ASN1Object.fromByteArray(tst)).getGenTime().getDate());
            return c;
        } catch (Exception e) {
            return null;
        }
    }
}
