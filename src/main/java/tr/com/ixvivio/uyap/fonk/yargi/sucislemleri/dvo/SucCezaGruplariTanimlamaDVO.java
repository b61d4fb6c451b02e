/*
 * Carries one accused person's offence record for grouping: ids for the case file, the first
 * person or institution and the offence entry, the offence type's id and display names, a nested
 * penalty record and a group number. Values pass only through getters and setters with no checks,
 * so any field left unset reads as null.
 */
package tr.com.ixvivio.uyap.fonk.yargi.sucislemleri.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class SucCezaGruplariTanimlamaDVO extends BaseDVO
{

    private BigDecimal dosyaId;
    private BigDecimal ilkKisiKurumId;

    private BigDecimal sanikSucBilgisiId;
    /**
     * The field name starts with a capital letter, so setAdi can assign it without this: its
     * lowercase parameter does not shadow it.
     */
    private String Adi;
    private BigDecimal sucTuruId;

    private String sucTuruAdi;
    private String kanunMaddesiAdi;
    private String kararTuruAdi;
    /**
     * Held by reference: the setter stores the caller's object and the getter returns that same
     * instance, so a change made through either is seen by both.
     */
    private SanikCezaBilgisiDVO sanikCezaBilgisiDVO;
    /**
     * A boxed Integer, so an unset group number reads as null rather than 0, and unboxing it
     * without a check would throw.
     */
    private Integer grupNO;

    private String ilgiliKanunMaddesi;

    public SucCezaGruplariTanimlamaDVO()
    {

    }

    /**
     * Returns 0 without reading the list or any field.
     */
    public int checkFields(ArrayList arrayList)
    {
        return 0;
    }




    public String getAdi()
    {
        return Adi;
    }

    public SanikCezaBilgisiDVO getSanikCezaBilgisiDVO()
    {
        return sanikCezaBilgisiDVO;
    }

    public void setAdi(String adi)
    {
        Adi = adi;
    }
    public void setSanikCezaBilgisiDVO(SanikCezaBilgisiDVO id)
    {
        this.sanikCezaBilgisiDVO = id;
    }

    public String getKanunMaddesiAdi()
    {
        return kanunMaddesiAdi;
    }

    public String getKararTuruAdi()
    {
        return kararTuruAdi;
    }

    public BigDecimal getSucTuruId()
    {
        return sucTuruId;
    }

    public void setKanunMaddesiAdi(String kanunMaddesiAdi)
    {
        this.kanunMaddesiAdi = kanunMaddesiAdi;
    }

    public void setKararTuruAdi(String kararTuruAdi)
    {
        this.kararTuruAdi = kararTuruAdi;
    }

    public void setSucTuruId(BigDecimal sucTuruId)
    {
        this.sucTuruId = sucTuruId;
    }

    public String getSucTuruAdi()
    {
        return sucTuruAdi;
    }

    public void setSucTuruAdi(String sucTuruAdi)
    {
        this.sucTuruAdi = sucTuruAdi;
    }

    public Integer getGrupNO()
    {
        return grupNO;
    }

    public void setGrupNO(Integer grupNO)
    {
        this.grupNO = grupNO;
    }


    public void setIlgiliKanunMaddesi(String ilgiliKanunMaddesi)
    {
        this.ilgiliKanunMaddesi = ilgiliKanunMaddesi;
    }

    public String getIlgiliKanunMaddesi()
    {
        return ilgiliKanunMaddesi;
    }

    public BigDecimal getDosyaId()
    {
        return dosyaId;
    }

    public BigDecimal getIlkKisiKurumId()
    {
        return ilkKisiKurumId;
    }

    public BigDecimal getSanikSucBilgisiId()
    {
        return sanikSucBilgisiId;
    }

    public void setDosyaId(BigDecimal dosyaId)
    {
        this.dosyaId = dosyaId;
    }

    public void setIlkKisiKurumId(BigDecimal ilkKisiKurumId)
    {
        this.ilkKisiKurumId = ilkKisiKurumId;
    }

    public void setSanikSucBilgisiId(BigDecimal sanikSucBilgisiId)
    {
        this.sanikSucBilgisiId = sanikSucBilgisiId;
    }
}
