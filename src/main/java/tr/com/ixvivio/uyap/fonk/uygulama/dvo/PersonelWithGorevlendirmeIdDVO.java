/*
 * Extends PersonelDVO with an assignment id, a status flag, role and unvan strings, and a parent
 * role's id and name. The assignment id is the identity: equals compares only that value. toString
 * prints the inherited personelId, ad and soyad.
 */
package tr.com.ixvivio.uyap.fonk.uygulama.dvo;

import java.math.BigDecimal;

public class PersonelWithGorevlendirmeIdDVO extends PersonelDVO
{
    private BigDecimal personelGorevlendirmeId;
    private String durumuAktif;
    private String rolu;
    private String unvan;
    private String ustRolId;
    private String ustRolAdi;

    public String toString()
    {
        // Joins the three inherited values with single spaces. For example, id 12, ad "A" and
        // soyad "B" give "12 A B", and a null part shows as "null".
        StringBuffer strBuf = new StringBuffer();
        strBuf.append(super.getPersonelId() + " ");
        strBuf.append(super.getAd() + " ");
        strBuf.append(super.getSoyad());
        return strBuf.toString();
    }

    public BigDecimal getPersonelGorevlendirmeId()
    {
        return personelGorevlendirmeId;
    }

    public void setPersonelGorevlendirmeId(BigDecimal personelGorevlendirmeId)
    {
        this.personelGorevlendirmeId = personelGorevlendirmeId;
    }

    public String getDurumuAktif()
    {
        return durumuAktif;
    }

    public void setDurumuAktif(String durumuAktif)
    {
        this.durumuAktif = durumuAktif;
    }

    public String getRolu()
    {
        return rolu;
    }

    public void setRolu(String rolu)
    {
        this.rolu = rolu;
    }

    public boolean equals(Object dvoObj)
    {
        if (!(dvoObj instanceof PersonelWithGorevlendirmeIdDVO))
            return false;
        else
        {
            PersonelWithGorevlendirmeIdDVO personelWithGorevlendirmeIdDVO = (PersonelWithGorevlendirmeIdDVO) dvoObj;
            // Objects without an assignment id never match, even when both lack one. Otherwise
            // BigDecimal.equals decides, and it also compares scale, so 7 and 7.00 are unequal.
            if (personelGorevlendirmeId == null
                || personelWithGorevlendirmeIdDVO.getPersonelGorevlendirmeId() == null) return false;
            return personelGorevlendirmeId.equals(personelWithGorevlendirmeIdDVO.getPersonelGorevlendirmeId());
        }
    }

    public String getUstRolAdi()
    {
        return ustRolAdi;
    }

    public String getUnvan()
    {
        return unvan;
    }

    public String getUstRolId()
    {
        return ustRolId;
    }

    public void setUstRolAdi(String ustRolAdi)
    {
        this.ustRolAdi = ustRolAdi;
    }

    public void setUnvan(String unvan)
    {
        this.unvan = unvan;
    }

    public void setUstRolId(String ustRolId)
    {
        this.ustRolId = ustRolId;
    }
}
