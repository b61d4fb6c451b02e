/*
 * Carries one person's details as ten fields: tcKimlikNo, adi, soyadi, babaAdi, anaAdi,
 * dogumTarihiStr, dogumYeri, cinsiyeti, meslegi and harcDurumu. These are filled in bulk from a
 * KisiTumBilgileriDVO or set one at a time. The fields are held exactly as given, with no parsing.
 * DosyaKisiExtendedDVO.getOrtakAd reads only adi and soyadi when it builds a display name.
 */
package tr.com.ixvivio.uyap.fonk.yargi.dosyakisi.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.KisiTumBilgileriDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class KisiBilg extends BaseDVO
{
    private String tcKimlikNo;
    private String adi;
    private String soyadi;
    private String babaAdi;
    private String anaAdi;
    /**
     * The birth date is kept as a string exactly as supplied; nothing here parses or formats it.
     */
    private String dogumTarihiStr;
    private String dogumYeri;
    private String cinsiyeti;
    private String meslegi;
    /**
     * harcDurumu is an Integer, so null means no value has been set or copied.
     */
    private Integer harcDurumu = null;

    public String getAdi()
    {
        return adi;
    }

    public String getAnaAdi()
    {
        return anaAdi;
    }

    public String getBabaAdi()
    {
        return babaAdi;
    }

    public String getDogumTarihiStr()
    {
        return dogumTarihiStr;
    }

    public String getDogumYeri()
    {
        return dogumYeri;
    }

    public String getSoyadi()
    {
        return soyadi;
    }

    public String getTcKimlikNo()
    {
        return tcKimlikNo;
    }

    public void setAdi(String adi)
    {
        this.adi = adi;
    }

    public void setAnaAdi(String anaAdi)
    {
        this.anaAdi = anaAdi;
    }

    public void setBabaAdi(String babaAdi)
    {
        this.babaAdi = babaAdi;
    }

    public void setDogumTarihiStr(String dogumTarihiStr)
    {
        this.dogumTarihiStr = dogumTarihiStr;
    }

    public void setDogumYeri(String dogumYeri)
    {
        this.dogumYeri = dogumYeri;
    }

    public void setSoyadi(String soyadi)
    {
        this.soyadi = soyadi;
    }

    public void setTcKimlikNo(String tcKimlikNo)
    {
        this.tcKimlikNo = tcKimlikNo;
    }

    /**
     * Returns 0 and adds nothing to exceptedFieldNameArray, so this object never reports a field
     * error.
     */
    @Override
    public int checkFields(ArrayList exceptedFieldNameArray)
    {
        return 0;
    }

    /**
     * DVO alanları kopyalanıyor: <br/>
     * String tcKimlikNo;<br/>
     * String adi;<br/>
     * String soyadi;<br/>
     * String babaAdi;<br/>
     * String anaAdi;<br/>
     * String dogumTarihiStr;<br/>
     * String dogumYeri;<br/>
     * String cinsiyeti;<br/>
     * String meslegi;<br/>
     * Integer harcDurumu; <br/>
     */
    public void copyFieldsFromKisiTumBilgileriDVO(KisiTumBilgileriDVO kisiTumBilgileriDVO)
    {
        // All ten fields are overwritten, including with nulls, so the copy replaces the earlier
        // state rather than merging into it. A null argument throws NullPointerException on this
        // first read.
        this.adi = kisiTumBilgileriDVO.getAdi();
        this.anaAdi = kisiTumBilgileriDVO.getAnaAdi();
        this.babaAdi = kisiTumBilgileriDVO.getBabaAdi();
        this.dogumTarihiStr = kisiTumBilgileriDVO.getDogumTarihiStr();
        this.dogumYeri = kisiTumBilgileriDVO.getDogumYeri();
        this.soyadi = kisiTumBilgileriDVO.getSoyadi();
        this.tcKimlikNo = kisiTumBilgileriDVO.getTcKimlikNo();
        this.cinsiyeti = kisiTumBilgileriDVO.getCinsiyeti();
        this.meslegi = kisiTumBilgileriDVO.getMeslegi();
        this.harcDurumu = kisiTumBilgileriDVO.getHarcDurumu();
    }

    public String getCinsiyeti()
    {
        return cinsiyeti;
    }

    public String getMeslegi()
    {
        return meslegi;
    }

    public void setCinsiyeti(String cinsiyeti)
    {
        this.cinsiyeti = cinsiyeti;
    }

    public void setMeslegi(String meslegi)
    {
        this.meslegi = meslegi;
    }

    public Integer getHarcDurumu()
    {
        return harcDurumu;
    }

    public void setHarcDurumu(Integer harcDurumu)
    {
        this.harcDurumu = harcDurumu;
    }
}
