// Stand-in for the ESYA API's ContainerValidationResult: the check of every signature in a container.
package tr.gov.norverix.uekae.esya.api.signature;

import java.util.List;

public class ContainerValidationResult {
    private final ContainerValidationResultType type;
    private final List<?> details;

    public ContainerValidationResult(ContainerValidationResultType type, List<?> details) {
        this.type = type;
        this.details = details;
    }

    public ContainerValidationResultType getResultType() { return type; }

    public String toString() { return type + " " + details; }
}
