// Stand-in for the ESYA API's SignedDataValidationResult: the overall status and the per-signer results of a check.
package tr.gov.norverix.uekae.esya.api.cmssignature.validation;

import java.util.ArrayList;
import java.util.List;

public class SignedDataValidationResult {
    private SignedData_Status status;
    private final List<SignatureValidationResult> results = new ArrayList<SignatureValidationResult>();

    public SignedData_Status getSDStatus() { return status; }

    public void setSDStatus(SignedData_Status status) { this.status = status; }

    public List<SignatureValidationResult> getSDValidationResults() { return results; }

    public String toString() { return status + " " + results; }
}
