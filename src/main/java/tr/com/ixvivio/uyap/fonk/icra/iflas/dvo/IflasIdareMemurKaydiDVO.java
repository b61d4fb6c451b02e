/*
 * Holds one IflasIdareMemurKaydi record as independent properties. These are record, person, file
 * and document ids; memur, alacaklı and avukat names; baroNo and tbbNO numbers; a status code; a
 * validity value kept as a String; an adayliktanCikarilmaNedeni text; and an itmKararTarihi
 * timestamp. Accessors pass values through unchanged with no validation, and checkFields returns 0
 * for any input.
 */
package tr.com.ixvivio.uyap.fonk.icra.iflas.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class IflasIdareMemurKaydiDVO extends BaseDVO
{
    private BigDecimal kayitID;
    private BigDecimal iflasIdareMemurKisiID;
    private String iflasIdareMemurAdi;
    private String alacakliAdi;
    /**
     * avukatID is an Integer while the other ids here are BigDecimal, so code copying ids between
     * them must convert types.
     */
    private Integer avukatID;
    private String avukatAd;
    private BigDecimal temsilEdldgAlcklTarafID;
    private BigDecimal temsilEdilenAlacakliDosyaKisiID;
    /**
     * Held as a String rather than a boolean, and this class does not restrict which values it can
     * take.
     */
    private java.lang.String memurlukGecerlimi;
    private BigDecimal dosyaID;
    private BigDecimal evrakID;
    private Integer durumu;
    private BigDecimal baroNo;
    private BigDecimal tbbNO;
    private String aciklama;

    /**
     * Reads a field declared just below these accessors; Java resolves field references regardless
     * of declaration order within the class.
     */
    public String getAdayliktanCikarilmaNedeni()
    {
        return adayliktanCikarilmaNedeni;
    }

    /**
     * @param string <i>adayliktanCikarilmaNedeni</i>'ne eşitler.
     */
    public void setAdayliktanCikarilmaNedeni(String string)
    {
        adayliktanCikarilmaNedeni = string;
    }
    private String adayliktanCikarilmaNedeni;

    public String getAciklama()
    {
        return aciklama;
    }

    /**
     * Leaves every field at its default, which is null because all fields here are object types.
     */
    public IflasIdareMemurKaydiDVO()
    {
    }

    /**
     * Ignores its argument and reports 0 every time.
     */
    public int checkFields(ArrayList pIslemBilgi)
    {
        return 0;
    }

    public Integer getAvukatID()
    {
        return avukatID;
    }

    public BigDecimal getDosyaID()
    {
        return dosyaID;
    }

    public Integer getDurumu()
    {
        return durumu;
    }

    public BigDecimal getIflasIdareMemurKisiID()
    {
        return iflasIdareMemurKisiID;
    }

    public BigDecimal getKayitID()
    {
        return kayitID;
    }

    public java.lang.String getMemurlukGecerlimi()
    {
        return memurlukGecerlimi;
    }

    public BigDecimal getTemsilEdldgAlcklTarafID()
    {
        return temsilEdldgAlcklTarafID;
    }

    public void setAvukatID(Integer avukatID)
    {
        this.avukatID = avukatID;
    }

    public void setDosyaID(BigDecimal decimal)
    {
        dosyaID = decimal;
    }

    public void setDurumu(Integer durumu)
    {
        this.durumu = durumu;
    }

    public void setIflasIdareMemurKisiID(BigDecimal decimal)
    {
        iflasIdareMemurKisiID = decimal;
    }

    public void setKayitID(BigDecimal decimal)
    {
        kayitID = decimal;
    }

    public void setMemurlukGecerlimi(java.lang.String string)
    {
        memurlukGecerlimi = string;
    }

    public void setTemsilEdldgAlcklTarafID(BigDecimal decimal)
    {
        temsilEdldgAlcklTarafID = decimal;
    }

    public String getAlacakliAdi()
    {
        return alacakliAdi;
    }

    public String getIflasIdareMemurAdi()
    {
        return iflasIdareMemurAdi;
    }

    public void setAlacakliAdi(String string)
    {
        alacakliAdi = string;
    }

    public void setIflasIdareMemurAdi(String string)
    {
        iflasIdareMemurAdi = string;
    }

    public BigDecimal getTemsilEdilenAlacakliDosyaKisiID()
    {
        return temsilEdilenAlacakliDosyaKisiID;
    }

    public void setTemsilEdilenAlacakliDosyaKisiID(BigDecimal decimal)
    {
        temsilEdilenAlacakliDosyaKisiID = decimal;
    }

    public BigDecimal getEvrakID()
    {
        return evrakID;
    }

    public void setEvrakID(BigDecimal decimal)
    {
        evrakID = decimal;
    }

    public String getAvukatAd()
    {
        return avukatAd;
    }

    public BigDecimal getBaroNo()
    {
        return baroNo;
    }

    public BigDecimal getTbbNO()
    {
        return tbbNO;
    }

    public void setAvukatAd(String string)
    {
        avukatAd = string;
    }

    public void setBaroNo(BigDecimal decimal)
    {
        baroNo = decimal;
    }

    public void setTbbNO(BigDecimal decimal)
    {
        tbbNO = decimal;
    }

    public void setAciklama(String aciklama)
    {
        this.aciklama = aciklama;
    }

    /**
     * Kept by reference; Timestamp is mutable, so later changes by the caller show through
     * getItmKararTarihi.
     */
    private Timestamp itmKararTarihi;

    public java.sql.Timestamp getItmKararTarihi()
    {
        return itmKararTarihi;
    }

    public void setItmKararTarihi(Timestamp itmKararTarihi)
    {
        this.itmKararTarihi = itmKararTarihi;
    }
}
