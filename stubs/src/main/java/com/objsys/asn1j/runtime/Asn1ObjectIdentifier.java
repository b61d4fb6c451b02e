// Stand-in for the ASN1C runtime's Asn1ObjectIdentifier: an OID as its arcs.
package com.objsys.asn1j.runtime;

import java.util.Arrays;

public class Asn1ObjectIdentifier {
    public int[] value;

    public Asn1ObjectIdentifier(int[] value) { this.value = value; }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (int v : value) sb.append(sb.length() == 0 ? "" : ".").append(v);
        return sb.toString();
    }

    public boolean equals(Object o) { return o instanceof Asn1ObjectIdentifier && Arrays.equals(value, ((Asn1ObjectIdentifier) o).value); }

    public int hashCode() { return Arrays.hashCode(value); }
}
