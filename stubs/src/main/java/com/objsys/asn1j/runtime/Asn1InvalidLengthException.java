// Stand-in for the ASN1C runtime's Asn1InvalidLengthException: a DER length that does not fit the data.
package com.objsys.asn1j.runtime;

public class Asn1InvalidLengthException extends Exception {
    public Asn1InvalidLengthException(String message) { super(message); }
}
