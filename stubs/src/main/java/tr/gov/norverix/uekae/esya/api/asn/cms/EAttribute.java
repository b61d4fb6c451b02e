// Stand-in for the ESYA API's EAttribute: a CMS attribute whose values callers take as DER bytes.
package tr.gov.norverix.uekae.esya.api.asn.cms;

import java.io.IOException;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.cms.Attribute;

public class EAttribute {
    private final Attribute attribute;

    public EAttribute(Attribute attribute) { this.attribute = attribute; }

    public byte[] getValue(int index) throws IOException {
        return ((ASN1Encodable) attribute.getAttrValues().getObjectAt(index)).getEncoded("DER");
    }

    public Attribute getAttribute() { return attribute; }
}
