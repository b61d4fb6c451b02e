/*
 * Carries one record as plain fields: two BigDecimal ids, an amount with its type, a description,
 * a receipt number and timestamp, a number, an issuing institution, two Integer codes and two
 * String flags. Accessors read or write directly, so every field is null until set and no value is
 * checked.
 */
package tr.com.ixvivio.uyap.fonk.icra.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class TeminatIlamKaydiDVO extends BaseDVO
{
    private BigDecimal      kayitID;

    /**
     * ilamKayitID is held apart from kayitID; nothing here links or compares the two, so any
     * relation between them is kept by the code that fills this object.
     */
    private BigDecimal      ilamKayitID;

    private BigDecimal      teminatTutar;
    private String          tutarTur;
    private String          ilamAciklama;

    private String          tahsilatMakbuzNo;
    /**
     * The receipt Timestamp is stored and returned as the same reference; since Timestamp is
     * mutable, changing it after setTahsilatMakbuzTarihi also changes this record.
     */
    private Timestamp       tahsilatMakbuzTarihi;
    private String          teminatNo;
    private String          teminatiVerenKurum;

    /**
     * teminatTipi and teminatNedeni are nullable Integer codes with no range check here, so their
     * allowed values depend on what callers set.
     */
    private Integer		    teminatTipi;
    private Integer		    teminatNedeni;
    
    /**
     * gecerlimi and iadeYazisiHazirlandimi are Strings rather than booleans, so callers must
     * compare the text and handle null themselves.
     */
    private String          gecerlimi;
    private String          iadeYazisiHazirlandimi;

    public String getGecerlimi()
    {
        return gecerlimi;
    }

    public String getIadeYazisiHazirlandimi()
    {
        return iadeYazisiHazirlandimi;
    }

    public String getIlamAciklama()
    {
        return ilamAciklama;
    }

    public BigDecimal getIlamKayitID()
    {
        return ilamKayitID;
    }

    public BigDecimal getKayitID()
    {
        return kayitID;
    }

    public String getTahsilatMakbuzNo()
    {
        return tahsilatMakbuzNo;
    }

    public Timestamp getTahsilatMakbuzTarihi()
    {
        return tahsilatMakbuzTarihi;
    }

    public String getTeminatiVerenKurum()
    {
        return teminatiVerenKurum;
    }

    public String getTeminatNo()
    {
        return teminatNo;
    }

    public Integer getTeminatTipi()
    {
        return teminatTipi;
    }

    public BigDecimal getTeminatTutar()
    {
        return teminatTutar;
    }

    public String getTutarTur()
    {
        return tutarTur;
    }

    public void setGecerlimi(String string)
    {
        gecerlimi = string;
    }

    public void setIadeYazisiHazirlandimi(String string)
    {
        iadeYazisiHazirlandimi = string;
    }

    public void setIlamAciklama(String string)
    {
        ilamAciklama = string;
    }

    public void setIlamKayitID(BigDecimal decimal)
    {
        ilamKayitID = decimal;
    }

    public void setKayitID(BigDecimal decimal)
    {
        kayitID = decimal;
    }

    public void setTahsilatMakbuzNo(String string)
    {
        tahsilatMakbuzNo = string;
    }

    public void setTahsilatMakbuzTarihi(Timestamp timestamp)
    {
        tahsilatMakbuzTarihi = timestamp;
    }

    public void setTeminatiVerenKurum(String string)
    {
        teminatiVerenKurum = string;
    }

    public void setTeminatNo(String string)
    {
        teminatNo = string;
    }

    public void setTeminatTipi(Integer integer)
    {
        teminatTipi = integer;
    }

    public void setTeminatTutar(BigDecimal decimal)
    {
        teminatTutar = decimal;
    }

    public void setTutarTur(String string)
    {
        tutarTur = string;
    }

    /**
     * checkFields leaves addMessages untouched and returns 0 whatever the field values are.
     */
    public int checkFields(ArrayList addMessages)
    {
        return 0;
    }

    public Integer getTeminatNedeni()
    {
        return teminatNedeni;
    }

    public void setTeminatNedeni(Integer teminatNedeni)
    {
        this.teminatNedeni = teminatNedeni;
    }

}
