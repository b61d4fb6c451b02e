/*
 * Pairs two assignment ids, personelGorevlendirmeIdSavci and personelGorevlendirmeIdKatip, each
 * with a name string. They sit under a unit id, an active flag, a start date and a numeric id of
 * the record's own. The object only stores what it is given, and checkFields accepts every state,
 * including all fields null.
 */
package tr.com.ixvivio.uyap.fonk.uygulama.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class SavciKatipEslemeDVO extends BaseDVO
{
    private BigDecimal id;
    private String birimId;
    /**
     * These assignment ids are Integer, while other classes in this package hold assignment ids as
     * BigDecimal. Values therefore have to be converted when moved between them, and an Integer
     * cannot hold a value above 2147483647.
     */
    private Integer personelGorevlendirmeIdSavci;
    private String savciAdi;
    private Integer personelGorevlendirmeIdKatip;
    private String katipAdi;
    private String durumuAktif;
    /**
     * A java.util.Date, unlike the Timestamp that PersonelListesiDVO uses for its start date.
     */
    private Date baslamaTarihi;

    @Override
    public int checkFields(ArrayList errorList)
    {
        return 0;
    }

    public Date getBaslamaTarihi()
    {
        return baslamaTarihi;
    }

    public String getBirimId()
    {
        return birimId;
    }

    public String getDurumuAktif()
    {
        return durumuAktif;
    }

    public BigDecimal getId()
    {
        return id;
    }

    public Integer getPersonelGorevlendirmeIdKatip()
    {
        return personelGorevlendirmeIdKatip;
    }

    public Integer getPersonelGorevlendirmeIdSavci()
    {
        return personelGorevlendirmeIdSavci;
    }

    public void setBaslamaTarihi(Date baslamaTarihi)
    {
        this.baslamaTarihi = baslamaTarihi;
    }

    public void setBirimId(String birimId)
    {
        this.birimId = birimId;
    }

    public void setDurumuAktif(String durumuAktif)
    {
        this.durumuAktif = durumuAktif;
    }

    public void setId(BigDecimal id)
    {
        this.id = id;
    }

    public void setPersonelGorevlendirmeIdKatip(Integer personelGorevlendirmeIdKatip)
    {
        this.personelGorevlendirmeIdKatip = personelGorevlendirmeIdKatip;
    }

    public void setPersonelGorevlendirmeIdSavci(Integer personelGorevlendirmeIdSavci)
    {
        this.personelGorevlendirmeIdSavci = personelGorevlendirmeIdSavci;
    }

    public String getKatipAdi()
    {
        return this.katipAdi;
    }

    public String getSavciAdi()
    {
        return this.savciAdi;
    }

    public void setKatipAdi(String katipAdi)
    {
        this.katipAdi = katipAdi;
    }

    public void setSavciAdi(String savciAdi)
    {
        this.savciAdi = savciAdi;
    }

}
