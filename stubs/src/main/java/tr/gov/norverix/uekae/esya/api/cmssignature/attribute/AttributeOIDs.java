// Stand-in for the ESYA API's AttributeOIDs: OIDs of CMS signed attributes.
package tr.gov.norverix.uekae.esya.api.cmssignature.attribute;

import com.objsys.asn1j.runtime.Asn1ObjectIdentifier;

public class AttributeOIDs {
    public static final Asn1ObjectIdentifier id_contentType = new Asn1ObjectIdentifier(new int[]{1, 2, 840, 113549, 1, 9, 3});
    public static final Asn1ObjectIdentifier id_messageDigest = new Asn1ObjectIdentifier(new int[]{1, 2, 840, 113549, 1, 9, 4});
    public static final Asn1ObjectIdentifier id_signingTime = new Asn1ObjectIdentifier(new int[]{1, 2, 840, 113549, 1, 9, 5});
    public static final Asn1ObjectIdentifier id_counterSignature = new Asn1ObjectIdentifier(new int[]{1, 2, 840, 113549, 1, 9, 6});
    public static final Asn1ObjectIdentifier id_aa_signatureTimeStampToken = new Asn1ObjectIdentifier(new int[]{1, 2, 840, 113549, 1, 9, 16, 2, 14});
}
