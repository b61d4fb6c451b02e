/*
 * Combines a personnel object that carries an assignment id with a single role id.
 */
package tr.com.ixvivio.uyap.fonk.uygulama.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class PersonelWithGorevlendirmeIdAndRolIdDVO extends BaseDVO
{
    /**
     * The constructor creates this object, so callers can set its fields straight away. The setter
     * can later replace it with another instance or with null.
     */
    PersonelWithGorevlendirmeIdDVO personelWithGorevlendirmeIdDVO;
    /**
     * Package-private like the field above, so classes in this package can read or write it
     * without the accessors.
     */
    String rolId;

    public PersonelWithGorevlendirmeIdAndRolIdDVO()
    {
        this.personelWithGorevlendirmeIdDVO = new PersonelWithGorevlendirmeIdDVO();
    }

    public int checkFields(ArrayList errorList)
    {
        return 0;
    }

    public PersonelWithGorevlendirmeIdDVO getPersonelWithGorevlendirmeIdDVO()
    {
        return personelWithGorevlendirmeIdDVO;
    }

    public String getRolId()
    {
        return rolId;
    }

    public void setPersonelWithGorevlendirmeIdDVO(
        PersonelWithGorevlendirmeIdDVO personelWithGorevlendirmeIdDVO)
    {
        this.personelWithGorevlendirmeIdDVO = personelWithGorevlendirmeIdDVO;
    }

    public void setRolId(String rolId)
    {
        this.rolId = rolId;
    }

}
