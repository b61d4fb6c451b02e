/*
 * Holds one row of a personnel listing as plain mutable state. The row has identity and name
 * strings, a duty window bounded by two timestamps, role and unit identifiers with their display
 * names, and a numeric assignment id. Callers fill it through the setters and read it back through
 * the getters. No setter checks or converts its argument, so nulls and strings of any length are
 * stored as given. checkFields never rejects anything, so the object can be passed on before every
 * field is set.
 */
package tr.com.ixvivio.uyap.fonk.uygulama.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class PersonelListesiDVO extends BaseDVO
{
    private String personelId;
    private String ad;
    private String soyad;
    private String gorev;
    private String unvan;

    /**
     * Start and end of the duty period. Either may stay null, and no code here checks that the end
     * comes after the start.
     */
    private Timestamp baslamaTarihi;
    private Timestamp bitisTarihi;
    private String gorevlendirmeTipi;

    /**
     * This flag is kept as a String, not a boolean, so the values it accepts are set by whoever
     * fills it, not by this class.
     */
    private String dosyaBazliMi;

    private String rolId;
    private String rolAdi;
    private String birimId;
    private String birimAdi;
    /**
     * Unlike rolId and birimId, this identifier is numeric. BigDecimal.equals also compares scale,
     * so 5 and 5.0 are unequal by equals but equal by compareTo.
     */
    private BigDecimal personelGorevlendirmeId;

    /**
     * Adds nothing to errorList and returns 0, which means zero problems found, whatever the
     * fields hold.
     */
    @Override
    public int checkFields(ArrayList errorList)
    {
        return 0;
    }

    public String getAd()
    {
        return this.ad;
    }

    public Timestamp getBaslamaTarihi()
    {
        return this.baslamaTarihi;
    }

    public String getBirimAdi()
    {
        return this.birimAdi;
    }

    public String getBirimId()
    {
        return this.birimId;
    }

    public Timestamp getBitisTarihi()
    {
        return this.bitisTarihi;
    }

    public String getDosyaBazliMi()
    {
        return this.dosyaBazliMi;
    }

    public String getGorev()
    {
        return this.gorev;
    }

    public String getGorevlendirmeTipi()
    {
        return this.gorevlendirmeTipi;
    }

    public String getRolAdi()
    {
        return this.rolAdi;
    }

    public String getRolId()
    {
        return this.rolId;
    }

    public String getSoyad()
    {
        return this.soyad;
    }

    public String getUnvan()
    {
        return this.unvan;
    }

    public void setAd(String ad)
    {
        this.ad = ad;
    }

    public void setBaslamaTarihi(Timestamp baslamaTarihi)
    {
        this.baslamaTarihi = baslamaTarihi;
    }

    public void setBirimAdi(String birimAdi)
    {
        this.birimAdi = birimAdi;
    }

    public void setBirimId(String birimId)
    {
        this.birimId = birimId;
    }

    public void setBitisTarihi(Timestamp bitisTarihi)
    {
        this.bitisTarihi = bitisTarihi;
    }

    public void setDosyaBazliMi(String dosyaBazliMi)
    {
        this.dosyaBazliMi = dosyaBazliMi;
    }

    public void setGorev(String gorev)
    {
        this.gorev = gorev;
    }

    public void setGorevlendirmeTipi(String gorevlendirmeTipi)
    {
        this.gorevlendirmeTipi = gorevlendirmeTipi;
    }

    public void setRolAdi(String rolAdi)
    {
        this.rolAdi = rolAdi;
    }

    public void setRolId(String rolId)
    {
        this.rolId = rolId;
    }

    public void setSoyad(String soyad)
    {
        this.soyad = soyad;
    }

    public void setUnvan(String unvan)
    {
        this.unvan = unvan;
    }

    public String getPersonelId()
    {
        return this.personelId;
    }

    public void setPersonelId(String personelId)
    {
        this.personelId = personelId;
    }

    /**
     * @return Field personelGorevlendirmeId
     */
    public BigDecimal getPersonelGorevlendirmeId()
    {
        return this.personelGorevlendirmeId;
    }

    /**
     * @param personelGorevlendirmeId set field personelGorevlendirmeId.
     */
    public void setPersonelGorevlendirmeId(BigDecimal personelGorevlendirmeId)
    {
        this.personelGorevlendirmeId = personelGorevlendirmeId;
    }

}
