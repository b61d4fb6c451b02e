package tr.com.ixvivio.uyap.fonk.icra.talimat.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * DOSYA TUTAR BİLGİLERİ GİRİŞİ iş kuralı I/O objesidir.
 * 
 */
public class ICRDTM0020DVO extends BaseDVO
{
    /**
     * DOSYA TUTAR BİLGİLERİ GİRİŞİ iş kuralında listelenen talimatın ilişkili
     * olduğu referans bilgileri.
     */
    GidenGelenTalimatDVO gidenGelenTalimat = null;

    /**
     * DOSYA TUTAR BİLGİLERİ GİRİŞİ iş kuralında listelenen talimatın ilişkili
     * olduğu esas defter kaydının  ID'si.
     */
    BigDecimal EsasDosyaID = null;

    /**
     * DOSYA TUTAR BİLGİLERİ GİRİŞİ iş kuralında çalışacak olan tutar bilgileri
     * listesi.
     */
    DVOList tutarTur = null;

    /**
     * Yaratıcı
     */
    public ICRDTM0020DVO()
    {
        super();
    }

    /**
     * Reports no missing fields. It always returns 0 and leaves the list untouched, so none of the
     * three fields is required here.
     */
    public int checkFields(ArrayList arg0)
    {
        return 0;
    }

    /**
     * @return Returns the gidenGelenTalimat.
     */
    public GidenGelenTalimatDVO getGidenGelenTalimat()
    {
        return gidenGelenTalimat;
    }

    /**
     * 
     * @return tutarTur.
     */
    public DVOList getTutarTur()
    {
        return tutarTur;
    }

    /**
     * @param dogrudanGonderilenTalimat
     *            The gidenGelenTalimat to set.
     */
    public void setGidenGelenTalimat(GidenGelenTalimatDVO dogrudanGonderilenTalimat)
    {
        // The parameter name differs from the field, but the value is stored in gidenGelenTalimat
        // and returned by getGidenGelenTalimat.
        this.gidenGelenTalimat = dogrudanGonderilenTalimat;
    }

    /**
     * 
     * @param tutarTur
     *            The tutarTur to set.
     */
    public void setTutarTur(DVOList tutarTur)
    {
        this.tutarTur = tutarTur;
    }

    /**
     * @return Returns the esasDosyaID.
     */
    public BigDecimal getEsasDosyaID()
    {
        return EsasDosyaID;
    }

    /**
     * @param esasDosyaID
     *            The esasDosyaID to set.
     */
    public void setEsasDosyaID(BigDecimal esasDosyaID)
    {
        // The field is EsasDosyaID with a capital E and differs from the parameter only by case.
        // Renaming the parameter to match would turn this into a self-assignment.
        EsasDosyaID = esasDosyaID;
    }
}
