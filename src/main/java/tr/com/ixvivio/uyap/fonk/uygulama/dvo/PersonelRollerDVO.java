/*
 * Carries one role record: its id and name, a parent role id, a String flag named
 * dosyaKumesiDegisir and a numeric guvenlikSeviyesi. toString shows only the name. Equality
 * ignores case and never matches when an id is missing.
 */
package tr.com.ixvivio.uyap.fonk.uygulama.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class PersonelRollerDVO extends BaseDVO
{
    private String rolId;
    private String rolAdi;
    /**
     * Parent role reference, kept as a bare id string rather than a linked object; nothing here
     * resolves it.
     */
    private String ustRolId;
    private String dosyaKumesiDegisir;
    private BigDecimal guvenlikSeviyesi;

    public PersonelRollerDVO()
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

    public String getRolId()
    {
        return rolId;
    }

    public String getUstRolId()
    {
        return ustRolId;
    }

    public void setRolAdi(String rolAdi)
    {
        this.rolAdi = rolAdi;
    }

    public void setRolId(String rolId)
    {
        this.rolId = rolId;
    }

    public void setUstRolId(String ustRolId)
    {
        this.ustRolId = ustRolId;
    }

    /**
     * Returns only the name, so an object with no rolAdi set yields null here.
     */
    public String toString()
    {
        return rolAdi;
    }

    public boolean equals(Object dvoObj)
    {
        if (!(dvoObj instanceof PersonelRollerDVO))
            return false;
        else
        {
            PersonelRollerDVO personelDVO = (PersonelRollerDVO) dvoObj;
            // A null id on either side makes the result false, so two objects that both lack an id
            // compare unequal. Ids "R1" and "r1" give true because the match ignores case.
            if (rolId == null || personelDVO.getRolId() == null)
                return false;
            else
                return rolId.equalsIgnoreCase(personelDVO.getRolId());
        }
    }

    public String getDosyaKumesiDegisir()
    {
        return dosyaKumesiDegisir;
    }

    public BigDecimal getGuvenlikSeviyesi()
    {
        return guvenlikSeviyesi;
    }

    public void setDosyaKumesiDegisir(String dosyaKumesiDegisir)
    {
        this.dosyaKumesiDegisir = dosyaKumesiDegisir;
    }

    public void setGuvenlikSeviyesi(BigDecimal guvenlikSeviyesi)
    {
        this.guvenlikSeviyesi = guvenlikSeviyesi;
    }

}
