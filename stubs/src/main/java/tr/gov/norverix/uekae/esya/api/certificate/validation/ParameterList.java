// Stand-in for the ESYA API's ParameterList: named parameters given to a certificate finder.
package tr.gov.norverix.uekae.esya.api.certificate.validation;

import java.util.HashMap;

public class ParameterList extends HashMap<String, Object> {
    /** A boolean parameter; false when not set. */
    public boolean getParameterBoolean(String name) { return Boolean.TRUE.equals(get(name)) || "true".equals(get(name)); }
}
