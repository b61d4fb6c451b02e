// Stand-in for the ESYA API's MessageDigestAttr: the OID of the message-digest signed attribute.
package tr.gov.norverix.uekae.esya.api.cmssignature.attribute;

import com.objsys.asn1j.runtime.Asn1ObjectIdentifier;

public class MessageDigestAttr {
    public static final Asn1ObjectIdentifier OID = AttributeOIDs.id_messageDigest;
}
