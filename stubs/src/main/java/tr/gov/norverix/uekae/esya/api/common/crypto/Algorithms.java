// Stand-in for the ESYA API's Algorithms: signature algorithm names given to a card's getSigner.
package tr.gov.norverix.uekae.esya.api.common.crypto;

public class Algorithms {
    public static final String SIGNATURE_RSA_SHA256 = "SHA256withRSA";
}
