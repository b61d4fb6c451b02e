// Stand-in for the ESYA API's ParameterList: named parameters given to a certificate finder.
package tr.gov.norverix.uekae.esya.api.certificate.validation;

import java.util.HashMap;

public class ParameterList extends HashMap<String, Object> {
}
