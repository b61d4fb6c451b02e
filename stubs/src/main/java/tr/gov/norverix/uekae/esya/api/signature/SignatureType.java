// Stand-in for the ESYA API's SignatureType: signature levels a container signature can be upgraded to.
package tr.gov.norverix.uekae.esya.api.signature;

public enum SignatureType {
    ES_BES, ES_T
}
