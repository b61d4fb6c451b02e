/*
 * Holds search criteria for offence types: an offence-group id, offence name, law type, related
 * law article and the two strings tablo and kod. Each is set and read through plain accessors with
 * no validation, so any criterion not given stays null.
 */
package tr.com.ixvivio.uyap.fonk.yargi.sucislemleri.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Silences unchecked warnings for the whole class, such as those from the raw ArrayList parameter.
 */
@SuppressWarnings({"unchecked"})
public class SucTurleriAramaDVO extends BaseDVO
{
    private BigDecimal sucGrubuId;
    private String sucTuruAdi;
    private String tktKanunTipi;
    private String ilgiliKanunMaddesi;
    private String tablo;
    private String kod;

    // Returns 0 without reading the list or any criterion.
    public int checkFields(ArrayList arrayList)
    {
        return 0;
    }

    public String getIlgiliKanunMaddesi()
    {
        return ilgiliKanunMaddesi;
    }

    public BigDecimal getSucGrubuId()
    {
        return sucGrubuId;
    }

    public String getSucTuruAdi()
    {
        return sucTuruAdi;
    }

    public String getTktKanunTipi()
    {
        return tktKanunTipi;
    }

    public void setIlgiliKanunMaddesi(String ilgiliKanunMaddesi)
    {
        this.ilgiliKanunMaddesi = ilgiliKanunMaddesi;
    }

    public void setSucGrubuId(BigDecimal sucGrubuId)
    {
        this.sucGrubuId = sucGrubuId;
    }

    public void setSucTuruAdi(String sucTuruAdi)
    {
        this.sucTuruAdi = sucTuruAdi;
    }

    public void setTktKanunTipi(String tktKanunTipi)
    {
        this.tktKanunTipi = tktKanunTipi;
    }

    public String getKod()
    {
        return kod;
    }

    public String getTablo()
    {
        return tablo;
    }

    public void setKod(String kod)
    {
        this.kod = kod;
    }

    public void setTablo(String tablo)
    {
        this.tablo = tablo;
    }
}
