/*
 * Pairs a role id with its display name: toString yields only the name, and equals matches on the
 * id alone.
 */
package tr.com.ixvivio.uyap.fonk.uygulama.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class PersonelRolShortDVO extends BaseDVO
{
    private String rolID;
    private String rolAdi;

    public PersonelRolShortDVO()
    {
    }

    public int checkFields(ArrayList errorList)
    {

        return 0;
    }

    public String getRolAdi()
    {
        return rolAdi;
    }

    public String getRolID()
    {
        return rolID;
    }

    public void setRolAdi(String rolAdi)
    {
        this.rolAdi = rolAdi;
    }

    public void setRolID(String rolID)
    {
        this.rolID = rolID;
    }

    /**
     * Returns only the name, which is null until setRolAdi is called.
     */
    public String toString()
    {
        return rolAdi;
    }

    public boolean equals(Object dvoObj)
    {
        if (!(dvoObj instanceof PersonelRolShortDVO))
            return false;
        else
        {
            PersonelRolShortDVO personelDVO = (PersonelRolShortDVO) dvoObj;
            // Objects with the same rolID are equal whatever their names, and two objects with
            // null ids are also equal. The comparison is case-sensitive.
            return rolID == null ? personelDVO.getRolID() == null : rolID.equals(personelDVO.getRolID());
        }
    }

}
