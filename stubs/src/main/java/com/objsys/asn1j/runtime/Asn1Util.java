// Stand-in for the ASN1C runtime's Asn1Util: bytes as hex text.
package com.objsys.asn1j.runtime;

public class Asn1Util {
    public static String toHexString(byte[] data, int offset, int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = offset; i < offset + length; i++) sb.append(String.format("%02x", data[i]));
        return sb.toString();
    }
}
