/*
 * Holds one row of report data as a mutable bean extending BaseDVO: unit and party names, a file
 * number, descriptions, two dates and two nested unit objects. Values go in through the setters
 * and come out through the getters unchanged, with no field derived from another. Object fields
 * keep whatever reference the caller passed, so a shared Date or nested DVO instance stays linked
 * to its owner.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tevzi.dvo;

import java.util.ArrayList;
import java.util.Date;

import tr.com.ixvivio.uyap.fonk.uygulama.dvo.BirimDVO;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.BirimTurleriDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class TevziRaporDVO extends BaseDVO
{
    /**
     * The explicit nulls are the same defaults the later, uninitialised fields receive, so every
     * field reads back as null until it is set.
     */
    private String birimAdi = null;
    private String esasNo = null;
    private String davaciAdlari = null;
    private String davaliAdlari = null;
    private String aciklamasi = null;
    /**
     * The nested unit objects are stored by reference, so changes made through a returned object
     * are visible to every holder of it.
     */
    private BirimTurleriDVO birimTurDVO = null;
    private BirimDVO birimDVO = null;
    /**
     * The two dates are set independently, and nothing here checks one against the other or
     * against null.
     */
    private Date baslangicDate = null;
    private Date bitisDate = null;
    private String ucBirimID = null;
    private String islemiYapanPersonelID = null;

    private String iliskiliBirimAdi;
    private String iliskiDosyaNo;
    /**
     * A boxed code, null until set, kept beside the related unit name and file number without any
     * link to them.
     */
    private Integer iliskiTuru;
    private String davaAciklamasi;

    public TevziRaporDVO()
    {
        super();
    }

    /**
     * Inspects nothing: the list is ignored and 0 is returned for any field values.
     */
    public int checkFields(ArrayList list)
    {
        return 0;
    }

    public Date getBaslangicDate()
    {
        return baslangicDate;
    }

    public String getBirimAdi()
    {
        return birimAdi;
    }

    public BirimDVO getBirimDVO()
    {
        return birimDVO;
    }

    public BirimTurleriDVO getBirimTurDVO()
    {
        return birimTurDVO;
    }

    public Date getBitisDate()
    {
        return bitisDate;
    }

    public String getDavaciAdlari()
    {
        return davaciAdlari;
    }

    public String getDavaliAdlari()
    {
        return davaliAdlari;
    }

    public String getEsasNo()
    {
        return esasNo;
    }

    /**
     * Stores the caller's Date itself, not a copy, so later calls to setTime on that instance
     * change this object's start date too.
     */
    public void setBaslangicDate(Date baslangicDate)
    {
        this.baslangicDate = baslangicDate;
    }

    public void setBirimAdi(String birimAdi)
    {
        this.birimAdi = birimAdi;
    }

    public void setBirimDVO(BirimDVO birimDVO)
    {
        this.birimDVO = birimDVO;
    }

    public void setBirimTurDVO(BirimTurleriDVO birimTurDVO)
    {
        this.birimTurDVO = birimTurDVO;
    }

    public void setBitisDate(Date bitisDate)
    {
        this.bitisDate = bitisDate;
    }

    public void setDavaciAdlari(String davaciAdlari)
    {
        this.davaciAdlari = davaciAdlari;
    }

    public void setDavaliAdlari(String davaliAdlari)
    {
        this.davaliAdlari = davaliAdlari;
    }

    public void setEsasNo(String esasNo)
    {
        this.esasNo = esasNo;
    }

    public String getUcBirimID()
    {
        return ucBirimID;
    }

    public void setUcBirimID(String ucBirimID)
    {
        this.ucBirimID = ucBirimID;
    }

    public String getAciklamasi()
    {
        return aciklamasi;
    }

    public void setAciklamasi(String aciklamasi)
    {
        this.aciklamasi = aciklamasi;
    }

    public String getIslemiYapanPersonelID()
    {
        return islemiYapanPersonelID;
    }

    public void setIslemiYapanPersonelID(String islemiYapanPersonelID)
    {
        this.islemiYapanPersonelID = islemiYapanPersonelID;
    }

    public String getIliskiDosyaNo()
    {
        return iliskiDosyaNo;
    }

    public String getIliskiliBirimAdi()
    {
        return iliskiliBirimAdi;
    }

    public Integer getIliskiTuru()
    {
        return iliskiTuru;
    }

    public void setIliskiDosyaNo(String iliskiDosyaNo)
    {
        this.iliskiDosyaNo = iliskiDosyaNo;
    }

    public void setIliskiliBirimAdi(String iliskiliBirimAdi)
    {
        this.iliskiliBirimAdi = iliskiliBirimAdi;
    }

    public void setIliskiTuru(Integer iliskiTuru)
    {
        this.iliskiTuru = iliskiTuru;
    }

    public String getDavaAciklamasi() {
        return davaAciklamasi;
    }

    public void setDavaAciklamasi(String davaAciklamasi) {
        this.davaAciklamasi = davaAciklamasi;
    }

}
