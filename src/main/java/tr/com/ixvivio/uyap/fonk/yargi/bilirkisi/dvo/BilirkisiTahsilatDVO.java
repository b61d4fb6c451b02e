/*
 * Carries the adi and soyadi name parts, kurumAdi, a bilirkisi text, ucreti, kayit_id,
 * personel_id, a durum flag and a raw ArrayList of tahsilat entries. The object fields are set to
 * null explicitly, and durum starts false.
 */
package tr.com.ixvivio.uyap.fonk.yargi.bilirkisi.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class BilirkisiTahsilatDVO extends BaseDVO {

    private String adi = null;
    private String soyadi = null;
    /**
     * A primitive, so it cannot be null and reads false until setDurum(true) is called; getDurum
     * and isDurum both return it.
     */
    private boolean durum;
    private BigDecimal ucreti = null;
    private String kurumAdi = null;
    private String bilirkisi = null;
    /**
     * An underscore-named BigDecimal with its own getKayit_id and setKayit_id accessors, so
     * callers use those exact names.
     */
    private BigDecimal kayit_id = null;
    private BigDecimal personel_id = null;
    /**
     * A raw ArrayList whose element type is not fixed here. It stays null until set, so callers
     * must check it before iterating.
     */
    private ArrayList tahsilatList = null;

    public int checkFields(ArrayList errorList) {
        return 0;
    }

    public String getAdi() {
        return adi;
    }

    public String getSoyadi() {
        return soyadi;
    }

    public void setAdi(String adi) {
        this.adi = adi;
    }

    public void setSoyadi(String soyadi) {
        this.soyadi = soyadi;
    }

    public boolean getDurum() {
        return durum;
    }

    public BigDecimal getUcreti() {
        return ucreti;
    }

    public void setDurum(boolean durum) {
        this.durum = durum;
    }

    public void setUcreti(BigDecimal ucreti) {
        this.ucreti = ucreti;
    }

    public String getBilirkisi() {
        return bilirkisi;
    }

    public boolean isDurum() {
        return durum;
    }

    public String getKurumAdi() {
        return kurumAdi;
    }

    public void setBilirkisi(String bilirkisi) {
        this.bilirkisi = bilirkisi;
    }

    public void setKurumAdi(String kurumAdi) {
        this.kurumAdi = kurumAdi;
    }

    public BigDecimal getKayit_id() {
        return kayit_id;
    }

    public void setKayit_id(BigDecimal kayit_id) {
        this.kayit_id = kayit_id;
    }

    /**
     * Only forwards to BaseDVO.isError, so the result is whatever the base class reports.
     */
    public boolean isError() {
        return super.isError();
    }

    public BigDecimal getPersonel_id() {
        return personel_id;
    }

    public void setPersonel_id(BigDecimal personel_id) {
        this.personel_id = personel_id;
    }

    public ArrayList getTahsilatList() {
        return tahsilatList;
    }

    public void setTahsilatList(ArrayList tahsilatList) {
        this.tahsilatList = tahsilatList;
    }
}
