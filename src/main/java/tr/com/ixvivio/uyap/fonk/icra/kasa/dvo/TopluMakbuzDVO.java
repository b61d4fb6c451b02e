/*
 * Holds one bulk receipt record: its identifier and date, the receipt's series, sequence and
 * special numbers, and operation, collection and rejection type codes. It also holds unit and
 * party strings, the amount and an unclassified amount, two linked document identifiers, a
 * validity string and a status code. Each field has a plain getter and setter, and no field is
 * derived from another or checked.
 */
package tr.com.ixvivio.uyap.fonk.icra.kasa.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Fields carry no access modifier, so any class in this package can assign them directly without
 * going through the setters; all of them start null.
 */
public class TopluMakbuzDVO extends BaseDVO {

    /**
     * Kayıt ID'si
     */
    BigDecimal kayitID = null;

    /**
     * Kaydın tarihi
     */
    Timestamp tarih = null;

    /**
     * Makbuz Seri Numarası
     */
    String makbuzSeriNo = null;

    /**
     * Makbuz sıra numarası
     */
    Integer makbuzSiraNo = null;

    /**
     * Makbuz özel no
     */
    Integer makbuzOzelNo = null;

    /**
     * İşlem tipi
     */
    Integer islemTip = null;

    /**
     * Kaydın girildiği birim
     */
    String birimID = null;

    /**
     * Makbuzdaki taraf
     */
    String makbuzdakiTaraf = null;

    /**
     * Makbuz için girilen tutar
     */
    BigDecimal tutar = null;

    /**
     * Reddiyat tipi
     */
    Integer reddiyatTipi = null;

    /**
     * Makbuzun bağlı olduğu evrakın ID'si
     */
    BigDecimal evrakID = null;

    /**
     * Toplu makbuzun bağlı olduğu liste evrakın ID'si
     */
    BigDecimal listeEvrakID = null;

    /**
     * Kaydın geçerli olup olmadığı
     */
    String gecerlimi = null;

    /**
     * Tahsilat tipi
     */
    Integer tahsilatTip = null;

    /**
     * Kaydın durumu
     */
    Integer durum = null;
    
    /**
     * Tasnif edilememiş tutar
     */
    BigDecimal tasnifEdilememisTutar = null;
    
    /**
     * Returns 0 for any otherFields; no field, including the amounts, is inspected here.
     */
    @Override
    public int checkFields(ArrayList otherFields) {
        return 0;
    }

    public String getBirimID() {
        return birimID;
    }

    public Integer getIslemTip() {
        return islemTip;
    }

    public BigDecimal getKayitID() {
        return kayitID;
    }

    public String getMakbuzdakiTaraf() {
        return makbuzdakiTaraf;
    }

    public Integer getMakbuzOzelNo() {
        return makbuzOzelNo;
    }

    public String getMakbuzSeriNo() {
        return makbuzSeriNo;
    }

    /**
     * Returns an Integer that stays null until set, so unboxing it to int without a null check
     * throws a NullPointerException; the same holds for the other Integer getters.
     */
    public Integer getMakbuzSiraNo() {
        return makbuzSiraNo;
    }

    /**
     * Returns the stored Timestamp object itself. Timestamp is mutable, so a caller that calls
     * setTime on the result also changes this record's date.
     */
    public Timestamp getTarih() {
        return tarih;
    }

    public void setBirimID(String birimID) {
        this.birimID = birimID;
    }

    public void setIslemTip(Integer islemTip) {
        this.islemTip = islemTip;
    }

    public void setKayitID(BigDecimal kayitID) {
        this.kayitID = kayitID;
    }

    public void setMakbuzdakiTaraf(String makbuzdakiTaraf) {
        this.makbuzdakiTaraf = makbuzdakiTaraf;
    }

    public void setMakbuzOzelNo(Integer makbuzOzelNo) {
        this.makbuzOzelNo = makbuzOzelNo;
    }

    public void setMakbuzSeriNo(String makbuzSeriNo) {
        this.makbuzSeriNo = makbuzSeriNo;
    }

    public void setMakbuzSiraNo(Integer makbuzSiraNo) {
        this.makbuzSiraNo = makbuzSiraNo;
    }

    public void setTarih(Timestamp tarih) {
        this.tarih = tarih;
    }

    /**
     * tutar and tasnifEdilememisTutar are separate fields; no code here relates one to the other
     * or keeps either within the other.
     */
    public BigDecimal getTutar() {
        return tutar;
    }

    public void setTutar(BigDecimal tutar) {
        this.tutar = tutar;
    }

    public Integer getReddiyatTipi() {
        return reddiyatTipi;
    }

    public void setReddiyatTipi(Integer reddiyatTipi) {
        this.reddiyatTipi = reddiyatTipi;
    }

    public BigDecimal getEvrakID() {
        return evrakID;
    }

    public void setEvrakID(BigDecimal evrakID) {
        this.evrakID = evrakID;
    }

    public BigDecimal getListeEvrakID() {
        return listeEvrakID;
    }

    public void setListeEvrakID(BigDecimal listeEvrakID) {
        this.listeEvrakID = listeEvrakID;
    }

    /**
     * The validity flag is a String rather than a boolean, so callers compare it as text; this
     * class defines no allowed values for it.
     */
    public String getGecerlimi() {
        return gecerlimi;
    }

    public void setGecerlimi(String gecerlimi) {
        this.gecerlimi = gecerlimi;
    }

    public Integer getDurum() {
        return durum;
    }

    public Integer getTahsilatTip() {
        return tahsilatTip;
    }

    public void setDurum(Integer durum) {
        this.durum = durum;
    }

    public void setTahsilatTip(Integer tahsilatTip) {
        this.tahsilatTip = tahsilatTip;
    }

	public BigDecimal getTasnifEdilememisTutar() {
		return tasnifEdilememisTutar;
	}

	public void setTasnifEdilememisTutar(BigDecimal tasnifEdilememisTutar) {
		this.tasnifEdilememisTutar = tasnifEdilememisTutar;
	}

}
