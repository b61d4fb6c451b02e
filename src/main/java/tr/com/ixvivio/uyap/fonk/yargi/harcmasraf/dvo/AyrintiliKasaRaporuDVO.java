/*
 * Holds one row of plain values: names with BigDecimal ids, strings such as dosyaNoYil and
 * makbuzNo, the amount miktari, the Timestamp islemTarihi, an int tahsilatMiReddiyatMi, the
 * boolean isSecili, a raw list grup, and an optional nested HmListeDVO with its id hmListeID. No
 * value is derived from another, so pairs such as hmListeID and hmListeDVO can differ unless
 * callers keep them aligned. checkFields always returns 0.
 */
package tr.com.ixvivio.uyap.fonk.yargi.harcmasraf.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * <p>
 * Başlık: Ayrıntılı Kasa Raporunun Detaylarının tutulduğu DVO
 * </p>
 */

public class AyrintiliKasaRaporuDVO extends BaseDVO
{
    public AyrintiliKasaRaporuDVO()
    {
    }

    public int checkFields(ArrayList errorList)
    {
        int count = 0;

        return count;
    }

    /**
     * These fields have no initializer, which for object types still means null, the same start
     * value as the fields that are set to null explicitly further down.
     */
    private String birimAdi;
    private BigDecimal birimId;
    private String personelAdi;
    private BigDecimal personelId;
    private String dosyaNoYil;
    private BigDecimal dosyaId;
    /**
     * A primitive int, so it reads 0 until set and can never be null, unlike the object fields
     * around it; nothing in this class gives meaning to its values.
     */
    private int tahsilatMiReddiyatMi;
    private String makbuzNo;
    private Timestamp islemTarihi;

    public String getBirimAdi()
    {
        return birimAdi;
    }

    public BigDecimal getBirimId()
    {
        return birimId;
    }

    public BigDecimal getDosyaId()
    {
        return dosyaId;
    }

    public String getDosyaNoYil()
    {
        return dosyaNoYil;
    }

    public String getMakbuzNo()
    {
        return makbuzNo;
    }

    /**
     * Returns miktari, which is declared further down; Java lets a method read a field declared
     * after it.
     */
    public BigDecimal getMiktari()
    {
        return miktari;
    }

    public String getPersonelAdi()
    {
        return personelAdi;
    }

    public BigDecimal getPersonelId()
    {
        return personelId;
    }

    public int getTahsilatMiReddiyatMi()
    {
        return tahsilatMiReddiyatMi;
    }

    public void setBirimAdi(String birimAdi)
    {
        this.birimAdi = birimAdi;
    }

    public void setBirimId(BigDecimal birimId)
    {
        this.birimId = birimId;
    }

    public void setDosyaId(BigDecimal dosyaId)
    {
        this.dosyaId = dosyaId;
    }

    public void setDosyaNoYil(String dosyaNoYil)
    {
        this.dosyaNoYil = dosyaNoYil;
    }

    public void setMakbuzNo(String makbuzNo)
    {
        this.makbuzNo = makbuzNo;
    }

    public void setMiktari(BigDecimal miktari)
    {
        this.miktari = miktari;
    }

    public void setPersonelAdi(String personelAdi)
    {
        this.personelAdi = personelAdi;
    }

    public void setPersonelId(BigDecimal personelId)
    {
        this.personelId = personelId;
    }

    public void setTahsilatMiReddiyatMi(int tahsilatMiReddiyatMi)
    {
        this.tahsilatMiReddiyatMi = tahsilatMiReddiyatMi;
    }

    private BigDecimal miktari;

    public Timestamp getIslemTarihi()
    {
        return islemTarihi;
    }

    public void setIslemTarihi(Timestamp islemTarihi)
    {
        this.islemTarihi = islemTarihi;
    }

    /**
     * grup is a raw ArrayList whose element type nothing here fixes; the setter keeps the caller's
     * list reference.
     */
    private ArrayList grup = null;

    public ArrayList getGrup()
    {
        return grup;
    }

    public void setGrup(ArrayList grup)
    {
        this.grup = grup;
    }

    private String yatiranKisi;

    public String getYatiranKisi()
    {
        return yatiranKisi;
    }

    /**
     * The parameter is named kisiAdi, but its value is stored in yatiranKisi, the field that
     * getYatiranKisi returns.
     */
    public void setYatiranKisi(String kisiAdi)
    {
        this.yatiranKisi = kisiAdi;
    }

    private BigDecimal kayitID = null;

    public BigDecimal getKayitID()
    {
        return kayitID;
    }

    public void setKayitID(BigDecimal kayitID)
    {
        this.kayitID = kayitID;
    }

    /**
     * A primitive boolean, false until setSecili(true); the accessors follow the JavaBeans boolean
     * pattern isSecili/setSecili, so bean tools see a property named secili.
     */
    private boolean isSecili;

    public boolean isSecili()
    {
        return isSecili;
    }

    public void setSecili(boolean isSecili)
    {
        this.isSecili = isSecili;
    }

    /**
     * Kept apart from birimAdi and dosyaNoYil; nothing copies values between the two sets, so a
     * row can carry different values in each.
     */
    private String makbuzBirimAdi = null;
    private String makbuzDosyaNoYil = null;
    private String makbuzDosyaSira = null;

    public String getMakbuzBirimAdi()
    {
        return makbuzBirimAdi;
    }

    public String getMakbuzDosyaNoYil()
    {
        return makbuzDosyaNoYil;
    }

    public String getMakbuzDosyaSira()
    {
        return makbuzDosyaSira;
    }

    public void setMakbuzBirimAdi(String makbuzBirimAdi)
    {
        this.makbuzBirimAdi = makbuzBirimAdi;
    }

    public void setMakbuzDosyaNoYil(String makbuzDosyaNoYil)
    {
        this.makbuzDosyaNoYil = makbuzDosyaNoYil;
    }

    public void setMakbuzDosyaSira(String makbuzDosyaSira)
    {
        this.makbuzDosyaSira = makbuzDosyaSira;
    }

    private BigDecimal hmListeID = null;

    public BigDecimal getHmListeID()
    {
        return hmListeID;
    }

    public void setHmListeID(BigDecimal hmListeID)
    {
        this.hmListeID = hmListeID;
    }

    /**
     * Nothing links this object to hmListeID: setting one leaves the other as it was, so callers
     * that need both must set both.
     */
    private HmListeDVO hmListeDVO = null;

    public HmListeDVO getHmListeDVO()
    {
        return hmListeDVO;
    }

    public void setHmListeDVO(HmListeDVO hmListeDVO)
    {
        this.hmListeDVO = hmListeDVO;
    }
}
