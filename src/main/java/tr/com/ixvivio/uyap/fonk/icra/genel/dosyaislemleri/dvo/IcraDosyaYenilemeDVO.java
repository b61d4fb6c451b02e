/*
 * Carries the data of one file renewal as plain mutable fields: BigDecimal identifiers, the old
 * and new file numbers and the reason as Strings, the renewal and closing times as Timestamps, and
 * three Integer codes. Every field starts null, and each getter returns exactly what the matching
 * setter last stored. Callers can therefore fill the object field by field in any order, and no
 * field depends on another.
 */
package tr.com.ixvivio.uyap.fonk.icra.genel.dosyaislemleri.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class IcraDosyaYenilemeDVO extends BaseDVO {
    public IcraDosyaYenilemeDVO() {
        super();
    }

    /**
     * Returns 0 on every call without checking any field or touching messages, so a rule such as a
     * required new number has to be enforced by the caller.
     */
    @SuppressWarnings("rawtypes")
    public int checkFields(ArrayList messages)
    {
        int result = 0;
        return result;
    }
    

    /**
    * ID
    */
    private java.math.BigDecimal kayitID;
    
    /**
     * Dosya ID
     */
     private java.math.BigDecimal dosyaID;

    /**
     * Eski Dosya Numarası
     */
    private java.lang.String eskiDosyaNo;

    /**
    * Yeni Dosya Numarası
    */
    private java.lang.String yeniDosyaNo;
    
    /**
     * Yeni Dosya Numarası Sıra
     */
    private java.lang.String yeniDosyaNoSira;

    /**
     * Yeni Dosya Numarası Yıl
     */
    private java.lang.String yeniDosyaNoYil;

    /**
     * Yenileme Nedeni
     */
    private java.lang.String yenilemeNedeni;
    
    /**
     * Yenileme Tarihi
     */
    private java.sql.Timestamp yenilemeTarihi;

    /**
     * Kapatılma Tarihi
     */
    private java.sql.Timestamp kapatilmaTarihi;
    
    /**
     * Dosya Türü
     */
    private java.lang.Integer dosyaTurKodu;
    
    /**
     * Ana Tur
     */
    private java.lang.Integer takipAnaTur;
    
    /**
     * Dosya Durumu
     */
    private java.lang.Integer dosyaDurumu;
    

    public java.math.BigDecimal getKayitID() {
        return kayitID;
    }

    /**
     * BigDecimal equals compares scale as well as value, so compare IDs held here with compareTo,
     * where 5 and 5.0 count as equal.
     */
    public void setKayitID(java.math.BigDecimal kayitID) {
        this.kayitID = kayitID;
    }

    public java.lang.String getEskiDosyaNo() {
        return eskiDosyaNo;
    }

    public void setEskiDosyaNo(java.lang.String eskiDosyaNo) {
        this.eskiDosyaNo = eskiDosyaNo;
    }

    public java.lang.String getYeniDosyaNo() {
        return yeniDosyaNo;
    }

    /**
     * The full new number is stored separately from yeniDosyaNoSira and yeniDosyaNoYil, and
     * nothing here derives one from the others, so whoever sets one part must also set the
     * matching ones.
     */
    public void setYeniDosyaNo(java.lang.String yeniDosyaNo) {
        this.yeniDosyaNo = yeniDosyaNo;
    }

    public java.lang.String getYenilemeNedeni() {
        return yenilemeNedeni;
    }

    public void setYenilemeNedeni(java.lang.String yenilemeNedeni) {
        this.yenilemeNedeni = yenilemeNedeni;
    }

    public java.sql.Timestamp getYenilemeTarihi() {
        return yenilemeTarihi;
    }

    public java.sql.Timestamp getKapatilmaTarihi() {
        return kapatilmaTarihi;
    }

    /**
     * Keeps the given Timestamp reference itself; Timestamp is mutable, so later changes to that
     * object show through getYenilemeTarihi.
     */
    public void setYenilemeTarihi(java.sql.Timestamp yenilemeTarihi) {
        this.yenilemeTarihi = yenilemeTarihi;
    }

    /**
     * The closing time may stay null, and no order between it and the renewal time is checked.
     */
    public void setKapatilmaTarihi(java.sql.Timestamp kapatilmaTarihi) {
        this.kapatilmaTarihi = kapatilmaTarihi;
    }

    public java.math.BigDecimal getDosyaID() {
        return dosyaID;
    }

    public void setDosyaID(java.math.BigDecimal dosyaID) {
        this.dosyaID = dosyaID;
    }

    public java.lang.Integer getDosyaTurKodu() {
        return dosyaTurKodu;
    }

    public void setDosyaTurKodu(java.lang.Integer dosyaTurKodu) {
        this.dosyaTurKodu = dosyaTurKodu;
    }

    public java.lang.String getYeniDosyaNoSira() {
        return yeniDosyaNoSira;
    }
    
    public java.lang.String getYeniDosyaNoYil() {
        return yeniDosyaNoYil;
    }

    public void setYeniDosyaNoSira(java.lang.String yeniDosyaNoSira) {
        this.yeniDosyaNoSira = yeniDosyaNoSira;
    }

    public void setYeniDosyaNoYil(java.lang.String yeniDosyaNoYil) {
        this.yeniDosyaNoYil = yeniDosyaNoYil;
    }

	public void setDosyaDurumu(java.lang.Integer dosyaDurumu) {
		this.dosyaDurumu = dosyaDurumu;
	}

	public java.lang.Integer getTakipAnaTur() {
		return takipAnaTur;
	}

	public java.lang.Integer getDosyaDurumu() {
		return dosyaDurumu;
	}

	public void setTakipAnaTur(java.lang.Integer takipAnaTur) {
		this.takipAnaTur = takipAnaTur;
	}

    
}
