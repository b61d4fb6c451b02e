// Stand-in for the ESYA ASN.1 library's IssuerAltName: the issuer alternative names of a certificate.
package tr.gov.norverix.uekae.esya.asn.x509;

import org.bouncycastle.asn1.x509.GeneralName;

public class IssuerAltName extends GeneralNames {
    public IssuerAltName(GeneralName[] elements) { super(elements); }
}
