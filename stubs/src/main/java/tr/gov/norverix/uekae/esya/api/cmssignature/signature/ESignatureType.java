// Stand-in for the ESYA API's ESignatureType: the CAdES level asked for when adding a signer.
package tr.gov.norverix.uekae.esya.api.cmssignature.signature;

public enum ESignatureType {
    TYPE_BES, TYPE_EST
}
