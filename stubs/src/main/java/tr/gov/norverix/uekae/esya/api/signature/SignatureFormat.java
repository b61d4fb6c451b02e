// Stand-in for the ESYA API's SignatureFormat: the container formats SignatureFactory reads.
package tr.gov.norverix.uekae.esya.api.signature;

public enum SignatureFormat {
    PAdES
}
