/*
 * Holds one record as eleven plain fields: talimatDosyaID with its year and sequence, malID with
 * its description and malTipi, birimAdi, tarih, talimatNedeni and two record IDs. Each value goes
 * in and out only through its own getter and setter, with no derived values, no checks between
 * fields and no required call order.
 */
package tr.com.ixvivio.uyap.fonk.icra.talimat.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class TalimatMalDVO extends BaseDVO
{

    /**
     * The dossier is carried two ways, as a numeric ID and as a year plus sequence pair; the three
     * stay independent, so a caller changing one must set the others to keep them in agreement.
     */
    private BigDecimal talimatDosyaID;
    private Integer talimatDosyaYil;
    private Integer talimatDosyaSira;
    private BigDecimal malID;
    private String malAciklama;
    private String birimAdi;
    private Timestamp tarih;
    private String talimatNedeni;
    /**
     * Two separate record IDs; nothing here links them or requires either one to be set.
     */
    private BigDecimal gidenGelenTalimatStrKayitID;
    private BigDecimal gidenGelenTalimatKayitID;
    private Integer malTipi;
    /**
     * No field has an initializer, so a new instance starts with every value null until its setter
     * runs.
     */
    public TalimatMalDVO()
    {
        super();
    }

    /**
     * Always returns 0 and never touches the list, so no field here is ever reported as missing.
     */
    public int checkFields(ArrayList arg0)
    {
        return 0;
    }

    public String getBirimAdi()
    {
        return birimAdi;
    }

    public BigDecimal getGidenGelenTalimatKayitID()
    {
        return gidenGelenTalimatKayitID;
    }

    public BigDecimal getGidenGelenTalimatStrKayitID()
    {
        return gidenGelenTalimatStrKayitID;
    }

    public String getMalAciklama()
    {
        return malAciklama;
    }

    /**
     * @return Returns the malID.
     */
    public BigDecimal getMalID()
    {
        return malID;
    }

    public BigDecimal getTalimatDosyaID()
    {
        return talimatDosyaID;
    }

    public Integer getTalimatDosyaSira()
    {
        return talimatDosyaSira;
    }

    public Integer getTalimatDosyaYil()
    {
        return talimatDosyaYil;
    }

    public String getTalimatNedeni()
    {
        return talimatNedeni;
    }

    /**
     * Returns the stored Timestamp object itself, and Timestamp is mutable, so a caller who
     * changes it also changes this record.
     */
    public Timestamp getTarih()
    {
        return tarih;
    }

    public void setBirimAdi(String birimAdi)
    {
        this.birimAdi = birimAdi;
    }

    public void setGidenGelenTalimatKayitID(BigDecimal gidenGelenTalimatKayitID)
    {
        this.gidenGelenTalimatKayitID = gidenGelenTalimatKayitID;
    }

    public void setGidenGelenTalimatStrKayitID(BigDecimal gidenGelenTalimatStrKayitID)
    {
        this.gidenGelenTalimatStrKayitID = gidenGelenTalimatStrKayitID;
    }

    public void setMalAciklama(String malAciklama)
    {
        this.malAciklama = malAciklama;
    }

    /**
     * @param malID
     *            The malID to set.
     */
    public void setMalID(BigDecimal malID)
    {
        this.malID = malID;
    }

    public void setTalimatDosyaID(BigDecimal talimatDosyaID)
    {
        this.talimatDosyaID = talimatDosyaID;
    }

    public void setTalimatDosyaSira(Integer talimatDosyaSira)
    {
        this.talimatDosyaSira = talimatDosyaSira;
    }

    public void setTalimatDosyaYil(Integer talimatDosyaYil)
    {
        this.talimatDosyaYil = talimatDosyaYil;
    }

    public void setTalimatNedeni(String talimatNedeni)
    {
        this.talimatNedeni = talimatNedeni;
    }

    public void setTarih(Timestamp tarih)
    {
        this.tarih = tarih;
    }

    /**
     * @return Returns the malTipi.
     */
    public Integer getMalTipi()
    {
        return malTipi;
    }

    /**
     * @param malTipi The malTipi to set.
     */
    public void setMalTipi(Integer malTipi)
    {
        this.malTipi = malTipi;
    }

}
