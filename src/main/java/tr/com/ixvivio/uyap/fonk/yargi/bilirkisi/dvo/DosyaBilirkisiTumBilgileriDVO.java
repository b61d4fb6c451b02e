/*
 * Gathers adi, soyadi, babaAdi, meslegi, uzmanlikAlani, kurumAdi, a free bilirkisi text and a
 * birth date. It holds them together with the dosyaBilirkisiID, bilirkisiKisiKurumID and
 * bilirkisiID identifiers. Every field starts null explicitly, and each setter only stores its
 * argument, so nothing is derived from one field to another.
 */
package tr.com.ixvivio.uyap.fonk.yargi.bilirkisi.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class DosyaBilirkisiTumBilgileriDVO  extends BaseDVO {
    private String adi = null;
    private String soyadi = null;
    private String kurumAdi = null;
    /**
     * A free String kept apart from adi and soyadi; it is not built from them and can differ from
     * them.
     */
    private String bilirkisi = null;
    private String babaAdi = null;
    private String meslegi = null;
    private String uzmanlikAlani = null;
    /**
     * The birth date as a Timestamp. Setting it does not update dogumTarihiStr, so callers who
     * need both must set both.
     */
    private Timestamp dogumTarihi = null;
    /**
     * A separate String form of the birth date with no format enforced here. It can disagree with
     * dogumTarihi when only one of them is set.
     */
    private String dogumTarihiStr = null;
    private BigDecimal dosyaBilirkisiID = null;
    /**
     * Stored apart from bilirkisiID and dosyaBilirkisiID; no method relates the three, so each
     * must be set on its own.
     */
    private BigDecimal bilirkisiKisiKurumID = null;
    private BigDecimal bilirkisiID = null;



    /**
     * Returns 0 for any field values and leaves errorList as it was.
     */
    public int checkFields(ArrayList errorList) {
        return 0;
    }

    public String getBabaAdi() {
        return babaAdi;
    }

    public String getBilirkisi() {
        return bilirkisi;
    }

    public Timestamp getDogumTarihi() {
        return dogumTarihi;
    }

    public String getMeslegi() {
        return meslegi;
    }

    public void setBabaAdi(String babaAdi) {
        this.babaAdi = babaAdi;
    }

    public void setBilirkisi(String bilirkisi) {
        this.bilirkisi = bilirkisi;
    }

    public void setDogumTarihi(Timestamp dogumTarihi) {
        this.dogumTarihi = dogumTarihi;
    }

    public void setMeslegi(String meslegi) {
        this.meslegi = meslegi;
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

    public String getKurumAdi() {
        return kurumAdi;
    }

    public void setKurumAdi(String kurumAdi) {
        this.kurumAdi = kurumAdi;
    }

    public BigDecimal getBilirkisiKisiKurumID() {
        return bilirkisiKisiKurumID;
    }

    public void setBilirkisiKisiKurumID(BigDecimal bilirkisiKisiKurumID) {
        this.bilirkisiKisiKurumID = bilirkisiKisiKurumID;
    }

    public BigDecimal getDosyaBilirkisiID() {
        return dosyaBilirkisiID;
    }

    public void setDosyaBilirkisiID(BigDecimal dosyaBilirkisiID) {
        this.dosyaBilirkisiID = dosyaBilirkisiID;
    }

    public String getUzmanlikAlani() {
        return uzmanlikAlani;
    }

    public void setUzmanlikAlani(String uzmanlikAlani) {
        this.uzmanlikAlani = uzmanlikAlani;
    }

    public BigDecimal getBilirkisiID() {
        return bilirkisiID;
    }

    public void setBilirkisiID(BigDecimal bilirkisiID) {
        this.bilirkisiID = bilirkisiID;
    }

    public String getDogumTarihiStr() {
        return dogumTarihiStr;
    }

    public void setDogumTarihiStr(String dogumTarihiStr) {
        this.dogumTarihiStr = dogumTarihiStr;
    }
}
