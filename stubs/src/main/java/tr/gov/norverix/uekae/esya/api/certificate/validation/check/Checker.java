// Stand-in for the ESYA API's Checker: the base of the certificate checks, each naming itself in a check text.
package tr.gov.norverix.uekae.esya.api.certificate.validation.check;

public abstract class Checker {
    public static boolean toggleFlag;

    public abstract String getCheckText();
}
