/*
 * Carries one party's data for an appeal record. It holds identity fields (ad, soyad, kurumAdi and
 * several record ids), a vazgecme date and reason, and kabulRed, redNedeni, durusmali and
 * tehiriIcra codes with an explanation. Every accessor only reads or writes its own field, with no
 * checks or conversion, so null or out-of-range values pass through as given. The one piece of
 * logic is toString. It builds a display label whose form depends on which of
 * personelGorevlendirmeID and kurumAdi is set.
 */
package tr.com.ixvivio.uyap.fonk.yargi.temyiz.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.library.TarafRolAdlari;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class TemyizTarafBilgileriDVO extends BaseDVO {

    private BigDecimal safahatID;

    private String ad;

    private String soyad;

    /**
     * A non-null value here, with personelGorevlendirmeID null, makes toString print the role name
     * followed by this text instead of ad and soyad.
     */
    private String kurumAdi;

    private BigDecimal ilkKisiKurumID;

    /**
     * Unlike the other fields, this name starts with an upper-case letter; getDosyaKisiID and
     * setDosyaKisiID read and write it, and the setter can assign it without "this." because its
     * parameter name differs in case.
     */
    private BigDecimal DosyaKisiID;

    /**
     * When non-null this takes priority in toString: the label becomes the fixed prefix plus ad
     * and soyad, and tarafRolu and kurumAdi are not read at all.
     */
    private BigDecimal personelGorevlendirmeID;

    /**
     * Held as Integer, so null can mean unset; toString turns it into an int index and reads it
     * whenever personelGorevlendirmeID is null.
     */
    private Integer tarafRolu;

    private BigDecimal kayitID;

    private Timestamp vazgecmeTarihi;

    private String vazgecmeNedeni;

    /**
     * kabulRed, redNedeni, durusmali and tehiriIcra are Integer codes whose values are not
     * interpreted anywhere in this class; null and 0 are stored as distinct values.
     */
    private Integer kabulRed;

    private Integer redNedeni;

    private String kabulRedAciklama;

    private Integer durusmali;

    private Integer tehiriIcra;

    public TemyizTarafBilgileriDVO() {
        super();
    }

    /**
     * Returns 0 in every case and never touches hataListesi, so no field of this object is checked
     * here.
     */
    public int checkFields(ArrayList hataListesi) {
        return 0;
    }

    public String getAd() {
        return ad;
    }

    public void setAd(String ad) {
        this.ad = ad;
    }

    public String getSoyad() {
        return soyad;
    }

    public void setSoyad(String soyad) {
        this.soyad = soyad;
    }

    public BigDecimal getIlkKisiKurumID() {
        return ilkKisiKurumID;
    }

    public void setIlkKisiKurumID(BigDecimal ilkKisiKurumID) {
        this.ilkKisiKurumID = ilkKisiKurumID;
    }

    public BigDecimal getDosyaKisiID() {
        return DosyaKisiID;
    }

    public void setDosyaKisiID(BigDecimal dosyaKisiID) {
        DosyaKisiID = dosyaKisiID;
    }

    /**
     * @return Returns the kurumAdi.
     */
    public String getKurumAdi() {
        return kurumAdi;
    }

    /**
     * @param kurumAdi The kurumAdi to set.
     */
    public void setKurumAdi(String kurumAdi) {
        this.kurumAdi = kurumAdi;
    }

    public BigDecimal getSafahatID() {
        return safahatID;
    }

    public void setSafahatID(BigDecimal decimal) {
        safahatID = decimal;
    }

    public BigDecimal getPersonelGorevlendirmeID() {
        return personelGorevlendirmeID;
    }

    public void setPersonelGorevlendirmeID(BigDecimal personelGorevlendirmeID) {
        this.personelGorevlendirmeID = personelGorevlendirmeID;
    }

    public Integer getTarafRolu() {
        return tarafRolu;
    }

    public void setTarafRolu(Integer tarafRolu) {
        this.tarafRolu = tarafRolu;
    }

    public BigDecimal getKayitID() {
        return kayitID;
    }

    public void setKayitID(BigDecimal decimal) {
        kayitID = decimal;
    }

    public String getVazgecmeNedeni() {
        return vazgecmeNedeni;
    }

    public Timestamp getVazgecmeTarihi() {
        return vazgecmeTarihi;
    }

    public void setVazgecmeNedeni(String string) {
        vazgecmeNedeni = string;
    }

    public void setVazgecmeTarihi(Timestamp timestamp) {
        vazgecmeTarihi = timestamp;
    }

    public Integer getKabulRed() {
        return kabulRed;
    }

    public String getKabulRedAciklama() {
        return kabulRedAciklama;
    }

    public Integer getRedNedeni() {
        return redNedeni;
    }

    public void setKabulRed(Integer integer) {
        kabulRed = integer;
    }

    public void setKabulRedAciklama(String string) {
        kabulRedAciklama = string;
    }

    public void setRedNedeni(Integer integer) {
        redNedeni = integer;
    }

    public Integer getDurusmali() {
        return durusmali;
    }

    public Integer getTehiriIcra() {
        return tehiriIcra;
    }

    public void setDurusmali(Integer integer) {
        durusmali = integer;
    }

    public void setTehiriIcra(Integer integer) {
        tehiriIcra = integer;
    }
    
    /**
     * Branches are tried in order. With personelGorevlendirmeID and kurumAdi both set, the first
     * branch wins and the result is the prefix, ad, a space and soyad. With only kurumAdi set, it
     * is the role name, a space and kurumAdi. With neither set, it is the role name, ad and soyad
     * separated by single spaces.
     */
    public String toString() {
        if (getPersonelGorevlendirmeID() != null)
            return new StringBuffer("Savc\u0131 ").append(getAd()).append(" ").append(getSoyad()).toString();
        else if (getKurumAdi() != null)
            return new StringBuffer(String.valueOf(TarafRolAdlari.ADLAR[getTarafRolu().intValue()])).append(" ").append(getKurumAdi()).toString();
        // This and the kurumAdi branch index TarafRolAdlari.ADLAR with tarafRolu. It must be
        // non-null and inside the array, otherwise a NullPointerException or
        // ArrayIndexOutOfBoundsException is thrown. A null ad or soyad is printed as the text
        // "null".
        return new StringBuffer(String.valueOf(TarafRolAdlari.ADLAR[getTarafRolu().intValue()])).append(" ").append(getAd()).append(" ").append(getSoyad()).toString();
            
    }
}
