// Stand-in for the ESYA API's RevocationChecker: a revocation check, with its parameters and the validation system it runs in.
package tr.gov.norverix.uekae.esya.api.certificate.validation.check.certificate.revocation;

import tr.gov.norverix.uekae.esya.api.certificate.validation.ParameterList;
import tr.gov.norverix.uekae.esya.api.certificate.validation.ValidationSystem;
import tr.gov.norverix.uekae.esya.api.certificate.validation.check.Checker;

public abstract class RevocationChecker extends Checker {
    public static int controlFlag;
    protected ParameterList mCheckParams = new ParameterList();
    protected ValidationSystem mParentSystem;
}
