/*
 * Holds twenty-one independent fields for one row: BigDecimal ids and amounts, Integer codes and
 * String texts. Every field starts null, each getter returns its field and each setter stores its
 * argument unchanged, with no logic across fields. Related pairs such as kod and kodAciklama, or
 * kisim and kisimAciklama, agree only if callers set both. checkFields always returns 0.
 */
package tr.com.ixvivio.uyap.fonk.yargi.harcmasraf.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * <p>
 * Başlık: Avukat Ücreti Bilgilerinin Tutulduğu DVO
 * </p>
 */

public class AvukatUcretDVO extends BaseDVO
{
    public AvukatUcretDVO()
    {
    }

    /**
     * Returns 0 for every state, even with all fields null, and never touches errorList, so a
     * caller adding its result to an error total gets nothing from this object.
     */
    public int checkFields(ArrayList errorList)
    {
        int count = 0;

        return count;
    }

    private BigDecimal avukatBolgeID = null;
    private BigDecimal avukatUcretID = null;
    /**
     * Typed BigDecimal, although the code fields from uygulamaOrani on are Integer; reading it as
     * a number needs BigDecimal methods, and null means it was never set.
     */
    private BigDecimal ustSinirUygulamaTuru = null;
    /**
     * tutar, durusmaliTutari, durusmasizMiktar and durusmaliMiktar are four separate amounts; no
     * method here derives one from another or checks that they agree.
     */
    private BigDecimal tutar = null;
    private BigDecimal durusmaliTutari = null;
    private BigDecimal durusmasizMiktar = null;
    private BigDecimal durusmaliMiktar = null;
    /**
     * uygulamaOrani through kisimTuru are boxed Integers, so unboxing one that is still null, as
     * it is after construction, throws NullPointerException.
     */
    private Integer uygulamaOrani = null;
    private Integer davaBicimi = null;
    private Integer kabulKismi = null;
    private Integer redKismi = null;
    private Integer kismenKabulRedKismi = null;
    private Integer kisimTuru = null;
    /**
     * The String fields are stored as passed; an empty string and null are different values here,
     * and nothing turns one into the other.
     */
    private String aciklama = null;
    private String kod = null;
    private String tablo = null;
    /**
     * kisim and bolum are Integers that sit beside the Strings kisaAdi and kisimAciklama; their
     * accessors come at the end of the class but behave like all the others.
     */
    private Integer kisim = null;
    private Integer bolum = null;
    private String kisaAdi = null;
    private String kisimAciklama = null;
    private String kodAciklama = null;

    public String getAciklama()
    {
        return aciklama;
    }

    public BigDecimal getAvukatBolgeID()
    {
        return avukatBolgeID;
    }

    public BigDecimal getAvukatUcretID()
    {
        return avukatUcretID;
    }

    public Integer getDavaBicimi()
    {
        return davaBicimi;
    }

    public BigDecimal getDurusmaliMiktar()
    {
        return durusmaliMiktar;
    }

    public BigDecimal getDurusmasizMiktar()
    {
        return durusmasizMiktar;
    }

    public Integer getKabulKismi()
    {
        return kabulKismi;
    }

    public Integer getKisimTuru()
    {
        return kisimTuru;
    }

    public Integer getKismenKabulRedKismi()
    {
        return kismenKabulRedKismi;
    }

    public String getKod()
    {
        return kod;
    }

    public Integer getRedKismi()
    {
        return redKismi;
    }

    public String getTablo()
    {
        return tablo;
    }

    public BigDecimal getTutar()
    {
        return tutar;
    }

    public BigDecimal getUstSinirUygulamaTuru()
    {
        return ustSinirUygulamaTuru;
    }

    public Integer getUygulamaOrani()
    {
        return uygulamaOrani;
    }

    public void setAciklama(String aciklama)
    {
        this.aciklama = aciklama;
    }

    public void setAvukatBolgeID(BigDecimal avukatBolgeID)
    {
        this.avukatBolgeID = avukatBolgeID;
    }

    public void setAvukatUcretID(BigDecimal avukatUcretID)
    {
        this.avukatUcretID = avukatUcretID;
    }

    public void setDavaBicimi(Integer davaBicimi)
    {
        this.davaBicimi = davaBicimi;
    }

    public void setDurusmaliMiktar(BigDecimal durusmaliMiktar)
    {
        this.durusmaliMiktar = durusmaliMiktar;
    }

    public void setDurusmasizMiktar(BigDecimal durusmasizMiktar)
    {
        this.durusmasizMiktar = durusmasizMiktar;
    }

    public void setKabulKismi(Integer kabulKismi)
    {
        this.kabulKismi = kabulKismi;
    }

    public void setKisimTuru(Integer kisimTuru)
    {
        this.kisimTuru = kisimTuru;
    }

    public void setKismenKabulRedKismi(Integer kismenKabulRedKismi)
    {
        this.kismenKabulRedKismi = kismenKabulRedKismi;
    }

    public void setKod(String kod)
    {
        this.kod = kod;
    }

    public void setRedKismi(Integer redKismi)
    {
        this.redKismi = redKismi;
    }

    public void setTablo(String tablo)
    {
        this.tablo = tablo;
    }

    public void setTutar(BigDecimal tutar)
    {
        this.tutar = tutar;
    }

    public void setUstSinirUygulamaTuru(BigDecimal ustSinirUygulamaTuru)
    {
        this.ustSinirUygulamaTuru = ustSinirUygulamaTuru;
    }

    public void setUygulamaOrani(Integer uygulamaOrani)
    {
        this.uygulamaOrani = uygulamaOrani;
    }

    /**
     * These durusmaliTutari accessors sit apart from the rest but follow the same plain
     * store-and-return pattern.
     */
    public BigDecimal getDurusmaliTutari()
    {
        return durusmaliTutari;
    }

    public void setDurusmaliTutari(BigDecimal durusmaliTutari)
    {
        this.durusmaliTutari = durusmaliTutari;
    }

    public Integer getBolum()
    {
        return bolum;
    }

    public String getKisaAdi()
    {
        return kisaAdi;
    }

    public Integer getKisim()
    {
        return kisim;
    }

    public String getKisimAciklama()
    {
        return kisimAciklama;
    }

    public void setBolum(Integer bolum)
    {
        this.bolum = bolum;
    }

    public void setKisaAdi(String kisaAdi)
    {
        this.kisaAdi = kisaAdi;
    }

    public void setKisim(Integer kisim)
    {
        this.kisim = kisim;
    }

    public void setKisimAciklama(String kisimAciklama)
    {
        this.kisimAciklama = kisimAciklama;
    }

    public String getKodAciklama()
    {
        return kodAciklama;
    }

    public void setKodAciklama(String kodAciklama)
    {
        this.kodAciklama = kodAciklama;
    }
}
