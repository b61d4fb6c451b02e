// Stand-in for the ASN1C runtime's Asn1OctetString: an OCTET STRING, decoded from DER with BouncyCastle.
package com.objsys.asn1j.runtime;

import java.io.IOException;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1OctetString;

public class Asn1OctetString {
    public byte[] value;

    public Asn1OctetString() { }

    public Asn1OctetString(byte[] value) { this.value = value; }

    public void decode(Asn1DerDecodeBuffer buffer) throws IOException {
        value = ASN1OctetString.getInstance(ASN1Object.fromByteArray(buffer.data)).getOctets();
    }
}
