// Stand-in for the ESYA API's SigningTimeAttr: the signing-time signed attribute a signer declares.
package tr.gov.norverix.uekae.esya.api.cmssignature.attribute;

import com.objsys.asn1j.runtime.Asn1ObjectIdentifier;
import java.util.Calendar;
import org.bouncycastle.asn1.DERObjectIdentifier;
import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.asn1.cms.Attribute;
import org.bouncycastle.asn1.cms.Time;

public class SigningTimeAttr {
    public static final Asn1ObjectIdentifier OID = AttributeOIDs.id_signingTime;
    private final Calendar time;

    public SigningTimeAttr(Calendar time) { this.time = time; }

    public Attribute toAttribute() {
        return new Attribute(new DERObjectIdentifier(OID.toString()), new DERSet(new Time(time.getTime())));
    }
}
