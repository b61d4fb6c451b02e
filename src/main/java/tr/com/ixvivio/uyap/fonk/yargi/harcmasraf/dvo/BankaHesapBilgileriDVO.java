/*
 * Holds one row of plain data and builds a one-line text for it in toString. toString joins
 * bankaAdi, subeAdi and bankaHesapNo, then appends either hesapAdi or the type name from
 * HesapTipleri.tipAdlari chosen by hesapTipi, depending on hesapGenelmi. Codes and their
 * description fields, such as hesapTuru and hesapTuruAciklama, or dosyaTuru and dosyaTuruAciklama,
 * are stored independently. checkFields always returns 0.
 */
package tr.com.ixvivio.uyap.fonk.yargi.harcmasraf.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.library.HesapTipleri;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * <p>Başlık: Birime Ait Banka Hesap Bilgilerinin Tutulduğu DVO</p>
 */

public class BankaHesapBilgileriDVO extends BaseDVO
{
    public BankaHesapBilgileriDVO()
    {
    }

    /**
     * Always returns 0 and leaves errorList alone, so no field that toString depends on, such as
     * hesapTipi, is checked here.
     */
    public int checkFields(ArrayList errorList)
    {
        int count = 0;

        return count;
    }

    private BigDecimal kayitID;
    private String birimID;
    private BigDecimal bankaID;
    private String bankaAdi;
    /**
     * bankaSubeKod is stored as a BigDecimal next to the String subeAdi; toString prints subeAdi
     * and never this code.
     */
    private BigDecimal bankaSubeKod;
    private String subeAdi;
    private String bankaHesapNo;
    private String aciklama;
    private String hesapAdi;
    /**
     * hesapTipi serves as the index into HesapTipleri.tipAdlari for toString; hesapTuru below is a
     * separate Integer that toString never reads.
     */
    private Integer hesapTipi;
    /**
     * toString compares this case-sensitively against "E"; a null value is treated as not general.
     */
    private String hesapGenelmi;
    /**
     * dosyaYil and dosyaSira are Strings stored beside the BigDecimal dosyaID; nothing here builds
     * one from the others.
     */
    private String dosyaYil;
    private String dosyaSira;
    private BigDecimal dosyaID;
    /**
     * hesapSahibiKisiID and hesapSahibininAdi are set separately, and toString shows neither.
     */
    private BigDecimal hesapSahibiKisiID;
    private String hesapSahibininAdi;
    /**
     * hesapTuru and dosyaTuru are Integer codes kept apart from their Aciklama strings; setting a
     * code does not update its text, so the two can disagree.
     */
    private Integer hesapTuru;
    private String hesapTuruAciklama;
    /**
     * subeIli and subeIlcesi are plain Strings with no lookup, and toString leaves them out.
     */
    private String subeIli;
    private String subeIlcesi;
    private Integer dosyaTuru;
    private String dosyaTuruAciklama;

    public BigDecimal getKayitID()
    {
        return kayitID;
    }

    public void setKayitID(BigDecimal kayitID)
    {
        this.kayitID = kayitID;
    }

    public String getBirimID()
    {
        return birimID;
    }

    public void setBirimID(String birimID)
    {
        this.birimID = birimID;
    }

    public BigDecimal getBankaID()
    {
        return bankaID;
    }

    public void setBankaID(BigDecimal bankaID)
    {
        this.bankaID = bankaID;
    }

    public String getBankaAdi()
    {
        return bankaAdi;
    }

    public void setBankaAdi(String bankaAdi)
    {
        this.bankaAdi = bankaAdi;
    }

    public BigDecimal getBankaSubeKod()
    {
        return bankaSubeKod;
    }

    public void setBankaSubeKod(BigDecimal bankaSubeKod)
    {
        this.bankaSubeKod = bankaSubeKod;
    }

    public String getSubeAdi()
    {
        return subeAdi;
    }

    public void setSubeAdi(String subeAdi)
    {
        this.subeAdi = subeAdi;
    }

    public String getBankaHesapNo()
    {
        return bankaHesapNo;
    }

    public void setBankaHesapNo(String bankaHesapNo)
    {
        this.bankaHesapNo = bankaHesapNo;
    }

    public String getAciklama()
    {
        return aciklama;
    }

    public void setAciklama(String aciklama)
    {
        this.aciklama = aciklama;
    }

    public String getHesapAdi()
    {
        return hesapAdi;
    }

    public void setHesapAdi(String hesapAdi)
    {
        this.hesapAdi = hesapAdi;
    }

    public Integer getHesapTipi()
    {
        return hesapTipi;
    }

    public void setHesapTipi(Integer hesapTipi)
    {
        this.hesapTipi = hesapTipi;
    }

    public String getHesapGenelmi()
    {
        return hesapGenelmi;
    }

    public void setHesapGenelmi(String hesapGenelmi)
    {
        this.hesapGenelmi = hesapGenelmi;
    }

    public BigDecimal getDosyaID()
    {
        return dosyaID;
    }

    public void setDosyaID(BigDecimal dosyaID)
    {
        this.dosyaID = dosyaID;
    }

    public BigDecimal getHesapSahibiKisiID()
    {
        return hesapSahibiKisiID;
    }

    public void setHesapSahibiKisiID(BigDecimal hesapSahibiKisiID)
    {
        this.hesapSahibiKisiID = hesapSahibiKisiID;
    }

    public String getHesapSahibininAdi()
    {
        return hesapSahibininAdi;
    }

    public void setHesapSahibininAdi(String hesapSahibininAdi)
    {
        this.hesapSahibininAdi = hesapSahibininAdi;
    }

    /**
     * Example: bankaAdi A, subeAdi B, bankaHesapNo 123, hesapGenelmi H and hesapAdi K give "A B
     * 123 K"; with hesapGenelmi E and hesapTipi 2, the last part becomes tipAdlari[2] instead of
     * K.
     */
    public String toString()
    {
        // Java string concatenation turns a null field into the text null instead of throwing, and
        // the trailing space separates the account number from whichever name is appended next.
        String bilgi = this.bankaAdi + " " + this.subeAdi + " " + this.bankaHesapNo + " ";

        // The type name is looked up only for general accounts, which need hesapTipi
        // non-null and within the bounds of tipAdlari.

        // Genel hesaplarda hesap adi yerine hesap tipinin adi gosterilir
        if("E".equals(this.hesapGenelmi))
            return bilgi + HesapTipleri.tipAdlari[hesapTipi.intValue()];
        // Reached for any hesapGenelmi other than exactly "E", "e" and null included.
        return bilgi + this.hesapAdi;
    }

    public String getDosyaSira()
    {
        return dosyaSira;
    }

    public String getDosyaYil()
    {
        return dosyaYil;
    }

    public void setDosyaSira(String dosyaSira)
    {
        this.dosyaSira = dosyaSira;
    }

    public void setDosyaYil(String dosyaYil)
    {
        this.dosyaYil = dosyaYil;
    }

    public Integer getHesapTuru()
    {
        return hesapTuru;
    }

    public void setHesapTuru(Integer hesapTuru)
    {
        this.hesapTuru = hesapTuru;
    }

    public String getSubeIlcesi()
    {
        return subeIlcesi;
    }

    public String getSubeIli()
    {
        return subeIli;
    }

    public void setSubeIlcesi(String subeIlcesi)
    {
        this.subeIlcesi = subeIlcesi;
    }

    public void setSubeIli(String subeIli)
    {
        this.subeIli = subeIli;
    }

    public String getHesapTuruAciklama()
    {
        return hesapTuruAciklama;
    }

    public void setHesapTuruAciklama(String hesapTuruAciklama)
    {
        this.hesapTuruAciklama = hesapTuruAciklama;
    }

    public Integer getDosyaTuru()
    {
        return dosyaTuru;
    }

    public void setDosyaTuru(Integer dosyaTuru)
    {
        this.dosyaTuru = dosyaTuru;
    }

    public String getDosyaTuruAciklama()
    {
        return dosyaTuruAciklama;
    }

    public void setDosyaTuruAciklama(String dosyaTuruAciklama)
    {
        this.dosyaTuruAciklama = dosyaTuruAciklama;
    }
}
