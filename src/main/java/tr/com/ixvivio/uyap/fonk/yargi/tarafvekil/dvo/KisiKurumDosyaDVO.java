package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Carries the identity fields of one person or institution together with its dosyaList. Every
 * field is null until set, and nothing here ties the person fields to the institution fields.
 */
public class KisiKurumDosyaDVO extends BaseDVO {
    private BigDecimal kisiKurumID;
    private String tcKimlikNo;
    private String adi;
    private String soyadi;
    private String babaAdi;
    /**
     * The birth date is kept as a string exactly as supplied and is never parsed here.
     */
    private String dogumTarihiStr;
    private String ortakAd;

    private Integer turu;
    /**
     * The setter and getter hand over the same list reference, so changes made to the list are
     * seen through this object.
     */
    private DVOList dosyaList;

    private String kurumAdi;
    private String ticaretSicilNo;

    /**
     * No field is checked: errorList is left unchanged and 0 is always returned.
     */
    @Override
	public int checkFields(ArrayList errorList){
		return 0;
	}

    /**
     * @return the adi
     */
    public String getAdi() {
        return adi;
    }

    /**
     * @return the babaAdi
     */
    public String getBabaAdi() {
        return babaAdi;
    }

    /**
     * @return the dogumTarihiStr
     */
    public String getDogumTarihiStr() {
        return dogumTarihiStr;
    }

    /**
     * @return the kisiKurumID
     */
    public BigDecimal getKisiKurumID() {
        return kisiKurumID;
    }

    /**
     * @return the kurumAdi
     */
    public String getKurumAdi() {
        return kurumAdi;
    }

    /**
     * @return the soyadi
     */
    public String getSoyadi() {
        return soyadi;
    }

    /**
     * @return the tcKimlikNo
     */
    public String getTcKimlikNo() {
        return tcKimlikNo;
    }

    /**
     * @return the ticaretSicilNo
     */
    public String getTicaretSicilNo() {
        return ticaretSicilNo;
    }

    /**
     * @param adi the adi to set
     */
    public void setAdi(String adi) {
        this.adi = adi;
    }

    /**
     * @param babaAdi the babaAdi to set
     */
    public void setBabaAdi(String babaAdi) {
        this.babaAdi = babaAdi;
    }

    /**
     * @param dogumTarihiStr the dogumTarihiStr to set
     */
    public void setDogumTarihiStr(String dogumTarihiStr) {
        this.dogumTarihiStr = dogumTarihiStr;
    }

    /**
     * @param kisiKurumID the kisiKurumID to set
     */
    public void setKisiKurumID(BigDecimal kisiKurumID) {
        this.kisiKurumID = kisiKurumID;
    }

    /**
     * @param kurumAdi the kurumAdi to set
     */
    public void setKurumAdi(String kurumAdi) {
        this.kurumAdi = kurumAdi;
    }

    /**
     * @param soyadi the soyadi to set
     */
    public void setSoyadi(String soyadi) {
        this.soyadi = soyadi;
    }

    /**
     * @param tcKimlikNo the tcKimlikNo to set
     */
    public void setTcKimlikNo(String tcKimlikNo) {
        this.tcKimlikNo = tcKimlikNo;
    }

    /**
     * @param ticaretSicilNo the ticaretSicilNo to set
     */
    public void setTicaretSicilNo(String ticaretSicilNo) {
        this.ticaretSicilNo = ticaretSicilNo;
    }

    /**
     * @return the ortakAd
     */
    public String getOrtakAd() {
        return ortakAd;
    }

    /**
     * @param ortakAd the ortakAd to set
     */
    public void setOrtakAd(String ortakAd) {
        this.ortakAd = ortakAd;
    }

    /**
     * @return the turu
     */
    public Integer getTuru() {
        return turu;
    }

    /**
     * @param turu the turu to set
     */
    public void setTuru(Integer turu) {
        this.turu = turu;
    }

    /**
     * @return the dosyaList
     */
    public DVOList getDosyaList() {
        return dosyaList;
    }

    /**
     * @param dosyaList the dosyaList to set
     */
    public void setDosyaList(DVOList dosyaList) {
        this.dosyaList = dosyaList;
    }
}
