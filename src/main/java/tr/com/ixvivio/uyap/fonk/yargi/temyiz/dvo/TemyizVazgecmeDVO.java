/*
 * Holds five identifiers (kayitID, dosyaID, evrakID, dosyaKisiID, ilkKisiKurumID) together with
 * two separate date-and-reason pairs, vazgecme and vzgVazgecme. Accessors only copy values in and
 * out with no conversion, and checkFields reports nothing, so keeping the ids and pairs consistent
 * is left to the callers that fill this object.
 */
package tr.com.ixvivio.uyap.fonk.yargi.temyiz.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class TemyizVazgecmeDVO extends BaseDVO {
    private BigDecimal kayitID;

    private BigDecimal dosyaID;

    private BigDecimal evrakID;

    private BigDecimal dosyaKisiID;

    private BigDecimal ilkKisiKurumID;

    /**
     * Timestamp carries both date and time of day; null is accepted and stored as is.
     */
    private Timestamp vazgecmeTarihi;

    private String vazgecmeNedeni;

    /**
     * A second date/reason pair kept apart from vazgecmeTarihi and vazgecmeNedeni; no setter
     * copies one pair into the other, so each pair must be filled on its own.
     */
    private Timestamp vzgVazgecmeTarihi;

    private String vzgVazgecmeNedeni;

    /**
     * Always returns 0 without adding to hataListesi, so none of these fields, ids included, are
     * checked here.
     */
    public int checkFields(ArrayList hataListesi) {
        return 0;
    }

    public BigDecimal getKayitID() {
        return kayitID;
    }

    public void setKayitID(BigDecimal decimal) {
        kayitID = decimal;
    }

    public Timestamp getVazgecmeTarihi() {
        return vazgecmeTarihi;
    }

    public void setVazgecmeTarihi(Timestamp timestamp) {
        vazgecmeTarihi = timestamp;
    }

    public String getVazgecmeNedeni() {
        return vazgecmeNedeni;
    }

    public void setVazgecmeNedeni(String string) {
        vazgecmeNedeni = string;
    }

    /**
     * @return Returns the dosyaID.
     */
    public BigDecimal getDosyaID() {
        return dosyaID;
    }

    /**
     * @param id The dosyaID to set.
     */
    public void setDosyaID(BigDecimal id) {
        dosyaID = id;
    }

    /**
     * @return Returns the evrakID.
     */
    public BigDecimal getEvrakID() {
        return evrakID;
    }

    /**
     * @param evrakID The evrakID to set.
     */
    public void setEvrakID(BigDecimal evrakID) {
        this.evrakID = evrakID;
    }

    /**
     * @return Returns the dosyaKisiID.
     */
    public BigDecimal getDosyaKisiID() {
        return dosyaKisiID;
    }

    /**
     * @param dosyaKisiID The dosyaKisiID to set.
     */
    public void setDosyaKisiID(BigDecimal dosyaKisiID) {
        this.dosyaKisiID = dosyaKisiID;
    }

    public BigDecimal getIlkKisiKurumID() {
        return ilkKisiKurumID;
    }

    public void setIlkKisiKurumID(BigDecimal decimal) {
        ilkKisiKurumID = decimal;
    }

    public String getVzgVazgecmeNedeni() {
        return vzgVazgecmeNedeni;
    }

    public Timestamp getVzgVazgecmeTarihi() {
        return vzgVazgecmeTarihi;
    }

    public void setVzgVazgecmeNedeni(String string) {
        vzgVazgecmeNedeni = string;
    }

    public void setVzgVazgecmeTarihi(Timestamp timestamp) {
        vzgVazgecmeTarihi = timestamp;
    }
}
