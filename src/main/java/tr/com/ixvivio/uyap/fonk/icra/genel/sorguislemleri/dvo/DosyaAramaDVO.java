package tr.com.ixvivio.uyap.fonk.icra.genel.sorguislemleri.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.KisiOzetDVO;
import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.KurumDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Plain data holder. Every field has package access, so classes in this package can read or assign
 * them directly without the setters. No setter validates or copies its argument; each stores
 * exactly what it is given, null included.
 */
public class DosyaAramaDVO extends BaseDVO {
    String birimID;
    /**
     * The number fields are boxed Integer, so null can mean the value was never set. Unboxing a
     * null getter result into an int throws NullPointerException.
     */
    Integer esasNumarasiYili;
    Integer esasNumarasiSirasi;
    /**
     * Person and institution details for each side are separate fields with no link between them.
     * Setting one never clears or checks the other.
     */
    KisiOzetDVO borcluKisiBilgisi;
    KisiOzetDVO alacakliKisiBilgisi;
    /**
     * Each Baslangic/Bitis pair is stored as two independent values. Nothing here checks that the
     * start is not after the end, and either end may be null on its own.
     */
    Integer dosyaEsasNumarasiYilBaslangic;
    Integer dosyaEsasNumarasiYilBitis;
    Integer dosyaEsasNumarasiSiraBaslangic;
    Integer dosyaEsasNumarasiSiraBitis;
    /**
     * Timestamp is mutable and the setters keep the caller's reference. Changing that Timestamp
     * after calling the setter also changes what this object returns.
     */
    Timestamp dosyaAcilisTarihiBaslangic;
    Timestamp dosyaAcilisTarihiBitis;
    Timestamp dosyaKapanisTarihiBaslangic;
    Timestamp dosyaKapanisTarihiBitis;
    /**
     * These codes are not checked against any permitted set; any Integer or null is stored.
     */
    Integer dosyaDurumu;
    Integer dosyaTuru;
    Integer takipTipi;
    Integer takipTuru;
    Integer takipYolu;

    /**
     * Held apart from the KisiOzetDVO and KurumDVO fields. Nothing here keeps this value
     * consistent with which of those is set.
     */
    Integer alacakliKisiKurumTur;
    Integer borcluKisiKurumTur;

    KurumDVO  borcluKurumBilgisi;
    KurumDVO  alacakliKurumBilgisi;

    /**
     * The explicit null is the same as the default. BigDecimal.equals compares scale as well as
     * value, so 5 and 5.0 are not equal under equals; use compareTo when matching this ID.
     */
    BigDecimal avukatID = null;

    /**
     * Primitive booleans start as false and cannot be null, so "not set" cannot be told apart from
     * false.
     */
    boolean icraDosyasiBilgileri;
    boolean genelDosyaBilgileri;
    boolean dosyaKisiBilgileri;

    /**
     * No field checks are performed.
     * @return always 0
     */
    public int checkFields(ArrayList list) {
        // The list argument is never read, so null, empty or filled lists all give 0.
        int retVal = 0;

        return retVal;
    }

    /**
     * Create new instance for DosyaAramaDVO
     */
    public DosyaAramaDVO() {
        // Leaves every field at its default: null for objects and Integers, false for the three
        // booleans.
        super();
    }

    /**
     * Getter method for esasNumarasiSirasi
     * @return esasNumarasiSirasi
     */
    public Integer getEsasNumarasiSirasi() {
        return esasNumarasiSirasi;
    }

    /**
     * Getter method for esasNumarasiYili
     * @return esasNumarasiYili
     */
    public Integer getEsasNumarasiYili() {
        return esasNumarasiYili;
    }

    /**
     * Setter method for esasNumarasiSirasi
     * @param esasNumarasiSirasi
     */
    public void setEsasNumarasiSirasi(Integer esasNumarasiSirasi) {
        this.esasNumarasiSirasi = esasNumarasiSirasi;
    }

    /**
     * Setter method for esasNumarasiYili
     * @param esasNumarasiYili
     */
    public void setEsasNumarasiYili(Integer esasNumarasiYili) {
        this.esasNumarasiYili = esasNumarasiYili;
    }

    /**
     * Getter method for alacakliKisiBilgisi
     * @return alacakliKisiBilgisi
     */
    public KisiOzetDVO getAlacakliKisiBilgisi() {
        return alacakliKisiBilgisi;
    }

    /**
     * Getter method for borcluKisiBilgisi
     * @return borcluKisiBilgisi
     */
    public KisiOzetDVO getBorcluKisiBilgisi() {
        return borcluKisiBilgisi;
    }

    /**
     * Setter method for alacakliKisiBilgisi
     * @param alacakliKisiBilgisi
     */
    public void setAlacakliKisiBilgisi(KisiOzetDVO alacakliKisiBilgisi) {
        this.alacakliKisiBilgisi = alacakliKisiBilgisi;
    }

    /**
     * Setter method for borcluKisiBilgisi
     * @param borcluKisiBilgisi
     */
    public void setBorcluKisiBilgisi(KisiOzetDVO borcluKisiBilgisi) {
        this.borcluKisiBilgisi = borcluKisiBilgisi;
    }

    /**
     * Getter method for dosyaAcilisTarihiBaslangic
     * @return dosyaAcilisTarihiBaslangic
     */
    public Timestamp getDosyaAcilisTarihiBaslangic() {
        return dosyaAcilisTarihiBaslangic;
    }

    /**
     * Getter method for dosyaAcilisTarihiBitis
     * @return dosyaAcilisTarihiBitis
     */
    public Timestamp getDosyaAcilisTarihiBitis() {
        return dosyaAcilisTarihiBitis;
    }

    /**
     * Getter method for dosyaDurumu
     * @return dosyaDurumu
     */
    public Integer getDosyaDurumu() {
        return dosyaDurumu;
    }

    /**
     * Getter method for dosyaEsasNumarasiSiraBaslangic
     * @return dosyaEsasNumarasiSiraBaslangic
     */
    public Integer getDosyaEsasNumarasiSiraBaslangic() {
        return dosyaEsasNumarasiSiraBaslangic;
    }

    /**
     * Getter method for dosyaEsasNumarasiSiraBitis
     * @return dosyaEsasNumarasiSiraBitis
     */
    public Integer getDosyaEsasNumarasiSiraBitis() {
        return dosyaEsasNumarasiSiraBitis;
    }

    /**
     * Getter method for dosyaEsasNumarasiYilBaslangic
     * @return dosyaEsasNumarasiYilBaslangic
     */
    public Integer getDosyaEsasNumarasiYilBaslangic() {
        return dosyaEsasNumarasiYilBaslangic;
    }

    /**
     * Getter method for dosyaEsasNumarasiYilBitis
     * @return dosyaEsasNumarasiYilBitis
     */
    public Integer getDosyaEsasNumarasiYilBitis() {
        return dosyaEsasNumarasiYilBitis;
    }

    /**
     * Getter method for dosyaKapanisTarihiBaslangic
     * @return dosyaKapanisTarihiBaslangic
     */
    public Timestamp getDosyaKapanisTarihiBaslangic() {
        return dosyaKapanisTarihiBaslangic;
    }

    /**
     * Getter method for dosyaKapanisTarihiBitis
     * @return dosyaKapanisTarihiBitis
     */
    public Timestamp getDosyaKapanisTarihiBitis() {
        return dosyaKapanisTarihiBitis;
    }

    /**
     * Getter method for dosyaTuru
     * @return dosyaTuru
     */
    public Integer getDosyaTuru() {
        return dosyaTuru;
    }

    /**
     * Getter method for takipTuru
     * @return takipTuru
     */
    public Integer getTakipTuru() {
        return takipTuru;
    }

    /**
     * Getter method for takipYolu
     * @return takipYolu
     */
    public Integer getTakipYolu() {
        return takipYolu;
    }

    /**
     * Setter method for dosyaAcilisTarihiBaslangic
     * @param dosyaAcilisTarihiBaslangic
     */
    public void setDosyaAcilisTarihiBaslangic(Timestamp dosyaAcilisTarihiBaslangic) {
        this.dosyaAcilisTarihiBaslangic = dosyaAcilisTarihiBaslangic;
    }

    /**
     * Setter method for dosyaAcilisTarihiBitis
     * @param dosyaAcilisTarihiBitis
     */
    public void setDosyaAcilisTarihiBitis(Timestamp dosyaAcilisTarihiBitis) {
        this.dosyaAcilisTarihiBitis = dosyaAcilisTarihiBitis;
    }

    /**
     * Setter method for dosyaDurumu
     * @param dosyaDurumu
     */
    public void setDosyaDurumu(Integer dosyaDurumu) {
        this.dosyaDurumu = dosyaDurumu;
    }

    /**
     * Setter method for dosyaEsasNumarasiSiraBaslangic
     * @param dosyaEsasNumarasiSiraBaslangic
     */
    public void setDosyaEsasNumarasiSiraBaslangic(Integer dosyaEsasNumarasiSiraBaslangic) {
        this.dosyaEsasNumarasiSiraBaslangic = dosyaEsasNumarasiSiraBaslangic;
    }

    /**
     * Setter method for dosyaEsasNumarasiSiraBitis
     * @param dosyaEsasNumarasiSiraBitis
     */
    public void setDosyaEsasNumarasiSiraBitis(Integer dosyaEsasNumarasiSiraBitis) {
        this.dosyaEsasNumarasiSiraBitis = dosyaEsasNumarasiSiraBitis;
    }

    /**
     * Setter method for dosyaEsasNumarasiYilBaslangic
     * @param dosyaEsasNumarasiYilBaslangic
     */
    public void setDosyaEsasNumarasiYilBaslangic(Integer dosyaEsasNumarasiYilBaslangic) {
        this.dosyaEsasNumarasiYilBaslangic = dosyaEsasNumarasiYilBaslangic;
    }

    /**
     * Setter method for dosyaEsasNumarasiYilBitis
     * @param dosyaEsasNumarasiYilBitis
     */
    public void setDosyaEsasNumarasiYilBitis(Integer dosyaEsasNumarasiYilBitis) {
        this.dosyaEsasNumarasiYilBitis = dosyaEsasNumarasiYilBitis;
    }

    /**
     * Setter method for dosyaKapanisTarihiBaslangic
     * @param dosyaKapanisTarihiBaslangic
     */
    public void setDosyaKapanisTarihiBaslangic(Timestamp dosyaKapanisTarihiBaslangic) {
        this.dosyaKapanisTarihiBaslangic = dosyaKapanisTarihiBaslangic;
    }

    /**
     * Setter method for dosyaKapanisTarihiBitis
     * @param dosyaKapanisTarihiBitis
     */
    public void setDosyaKapanisTarihiBitis(Timestamp dosyaKapanisTarihiBitis) {
        this.dosyaKapanisTarihiBitis = dosyaKapanisTarihiBitis;
    }

    /**
     * Setter method for dosyaTuru
     * @param dosyaTuru
     */
    public void setDosyaTuru(Integer dosyaTuru) {
        this.dosyaTuru = dosyaTuru;
    }

    /**
     * Setter method for takipTuru
     * @param takipTuru
     */
    public void setTakipTuru(Integer takipTuru) {
        this.takipTuru = takipTuru;
    }

    /**
     * Setter method for takipYolu
     * @param takipYolu
     */
    public void setTakipYolu(Integer takipYolu) {
        this.takipYolu = takipYolu;
    }

    /**
     * Getter method for dosyaKisiBilgileri
     * @return dosyaKisiBilgileri
     */
    public boolean isDosyaKisiBilgileri() {
        return dosyaKisiBilgileri;
    }

    /**
     * Getter method for genelDosyaBilgileri
     * @return genelDosyaBilgileri
     */
    public boolean isGenelDosyaBilgileri() {
        return genelDosyaBilgileri;
    }

    /**
     * Getter method for icraDosyasiBilgileri
     * @return icraDosyasiBilgileri
     */
    public boolean isIcraDosyasiBilgileri() {
        return icraDosyasiBilgileri;
    }

    /**
     * Setter method for dosyaKisiBilgileri
     * @param dosyaKisiBilgileri
     */
    public void setDosyaKisiBilgileri(boolean dosyaKisiBilgileri) {
        this.dosyaKisiBilgileri = dosyaKisiBilgileri;
    }

    /**
     * Setter method for genelDosyaBilgileri
     * @param genelDosyaBilgileri
     */
    public void setGenelDosyaBilgileri(boolean genelDosyaBilgileri) {
        this.genelDosyaBilgileri = genelDosyaBilgileri;
    }

    /**
     * Setter method for icraDosyasiBilgileri
     * @param icraDosyasiBilgileri
     */
    public void setIcraDosyasiBilgileri(boolean icraDosyasiBilgileri) {
        this.icraDosyasiBilgileri = icraDosyasiBilgileri;
    }

    /**
     * Getter method for birimID
     * @return birimID
     */
    public String getBirimID() {
        return birimID;
    }

    /**
     * Setter method for birimID
     * @param birimID
     */
    public void setBirimID(String birimID) {
        this.birimID = birimID;
    }

    /**
     * Getter method for takipTipi
     * @return takipTipi
     */
    public Integer getTakipTipi() {
        return takipTipi;
    }

    /**
     * Setter method for takipTipi
     * @param takipTipi
     */
    public void setTakipTipi(Integer takipTipi) {
        this.takipTipi = takipTipi;
    }

    /**
     * Getter method for alacakliKisiKurumTur
     * @return alacakliKisiKurumTur
     */
    public Integer getAlacakliKisiKurumTur() {
        return alacakliKisiKurumTur;
    }

    /**
     * Getter method for borcluKisiKurumTur
     * @return borcluKisiKurumTur
     */
    public Integer getBorcluKisiKurumTur() {
        return borcluKisiKurumTur;
    }

    /**
     * Setter method for alacakliKisiKurumTur
     * @param alacakliKisiKurumTur
     */
    public void setAlacakliKisiKurumTur(Integer alacakliKisiKurumTur) {
        this.alacakliKisiKurumTur = alacakliKisiKurumTur;
    }

    /**
     * Setter method for borcluKisiKurumTur
     * @param borcluKisiKurumTur
     */
    public void setBorcluKisiKurumTur(Integer borcluKisiKurumTur) {
        this.borcluKisiKurumTur = borcluKisiKurumTur;
    }

    /**
     * Getter method for alacakliKurumBilgisi
     * @return alacakliKurumBilgisi
     */
    public KurumDVO getAlacakliKurumBilgisi() {
        return alacakliKurumBilgisi;
    }

    /**
     * Getter method for borcluKurumBilgisi
     * @return borcluKurumBilgisi
     */
    public KurumDVO getBorcluKurumBilgisi() {
        return borcluKurumBilgisi;
    }

    /**
     * Setter method for alacakliKurumBilgisi
     * @param alacakliKurumBilgisi
     */
    public void setAlacakliKurumBilgisi(KurumDVO alacakliKurumBilgisi) {
        this.alacakliKurumBilgisi = alacakliKurumBilgisi;
    }

    /**
     * Setter method for borcluKurumBilgisi
     * @param borcluKurumBilgisi
     */
    public void setBorcluKurumBilgisi(KurumDVO borcluKurumBilgisi) {
        this.borcluKurumBilgisi = borcluKurumBilgisi;
    }
    
    /**
	 * @return the avukatID
	 */
	public BigDecimal getAvukatID() {
		return avukatID;
	}

	/**
	 * @param avukatID the avukatID to set
	 */
	public void setAvukatID(BigDecimal avukatID) {
		this.avukatID = avukatID;
	}
}
