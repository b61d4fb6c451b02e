// Stand-in for the ESYA API's ETime: a DER-encoded UTCTime/GeneralizedTime (e.g. a signing-time value) as a Calendar.
package tr.gov.norverix.uekae.esya.api.asn.x509;

import java.io.IOException;
import java.util.Calendar;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.cms.Time;

public class ETime {
    private final Calendar time = Calendar.getInstance();

    public ETime(byte[] der) throws IOException {
        time.setTime(Time.getInstance(ASN1Object.fromByteArray(der)).getDate());
    }

    public Calendar getTime() { return time; }
}
