// Stand-in for the ESYA API's ContainerValidationResultType: whether all signatures in a container are valid.
package tr.gov.norverix.uekae.esya.api.signature;

public enum ContainerValidationResultType {
    ALL_VALID, NOT_ALL_VALID
}
