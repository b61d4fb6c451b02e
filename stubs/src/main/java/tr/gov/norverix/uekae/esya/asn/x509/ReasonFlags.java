// Stand-in for the ESYA ASN.1 library's ReasonFlags: the revocation reasons bit string of a distribution point.
package tr.gov.norverix.uekae.esya.asn.x509;

import com.objsys.asn1j.runtime.Asn1InvalidLengthException;

public class ReasonFlags {
    private final byte[] bits;
    private final int length;

    public ReasonFlags(byte[] bits, int padBits) {
        this.bits = bits;
        this.length = bits.length * 8 - padBits;
    }

    public int getLength() { return length; }

    public boolean isSet(int bit) throws Asn1InvalidLengthException {
        if (bit < 0 || bit >= length) return false;
        return (bits[bit / 8] & (0x80 >> (bit % 8))) != 0;
    }
}
