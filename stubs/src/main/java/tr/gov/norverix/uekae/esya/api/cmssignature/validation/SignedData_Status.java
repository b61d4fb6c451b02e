// Stand-in for the ESYA API's SignedData_Status: whether every signature in signed data is valid.
package tr.gov.norverix.uekae.esya.api.cmssignature.validation;

public enum SignedData_Status {
    ALL_VALID, NOT_ALL_VALID
}
