// Stand-in for the ESYA ASN.1 library's GeneralNames: a list of general names (BouncyCastle GeneralName).
package tr.gov.norverix.uekae.esya.asn.x509;

import org.bouncycastle.asn1.x509.GeneralName;

public class GeneralNames {
    public GeneralName[] elements;

    public GeneralNames(GeneralName[] elements) { this.elements = elements; }
}
