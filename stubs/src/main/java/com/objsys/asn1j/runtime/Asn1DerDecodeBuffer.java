// Stand-in for the ASN1C runtime's Asn1DerDecodeBuffer: the DER bytes a value is decoded from.
package com.objsys.asn1j.runtime;

public class Asn1DerDecodeBuffer {
    final byte[] data;

    public Asn1DerDecodeBuffer(byte[] data) { this.data = data; }
}
