/*
 * Holds the role list used as a filter for a personnel query. The list starts null and is replaced
 * as a whole by setFilterRoles, with no check on what it contains.
 */
package tr.com.ixvivio.uyap.fonk.uygulama.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class PersonelSorguFilterDVO extends BaseDVO
{

    private ArrayList filterRoles;

    public PersonelSorguFilterDVO()
    {
        filterRoles = null;
    }

    public int checkFields(ArrayList errorList)
    {

        return 0;
    }

    public ArrayList getFilterRoles()
    {
        return filterRoles;
    }

    public void setFilterRoles(ArrayList filterRoles)
    {
        this.filterRoles = filterRoles;
    }

}
