/*
 * Carries the values for one update call as a mutable bean that extends BaseDVO. It holds four
 * String fields, five BigDecimal identifiers and two Integer role values, each reached through a
 * getter and setter that store and return the reference unchanged. No setter validates, copies or
 * converts its argument, so null passes straight through and every field reads null until it is
 * set. Calls can come in any order, since each accessor touches exactly one field.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class TarafUpdateDVO extends BaseDVO {
    private String birimId;
    private String aciklama;
    private String evrakStatu;
    private String personelId;
    private BigDecimal dosyaKisiId;
    private BigDecimal dosyaId;
    /**
     * yeniGuncelKisiKurumId and ilkKisiKurumId are separate fields, so both identifiers can be
     * carried at once; setting one leaves the other as it was.
     */
    private BigDecimal yeniGuncelKisiKurumId;
    private BigDecimal ilkKisiKurumId;
    private BigDecimal ggEvrakId;
    /**
     * Both role fields are boxed Integer, so an unset role reads as null rather than 0, and
     * auto-unboxing it into an int would throw NullPointerException.
     */
    private Integer yeniTarafRolu;
    private Integer eskiTarafRolu;


    /**
     * Returns 0 without reading any field or changing the given list.
     */
    public int checkFields(ArrayList arrayList) {
        return 0;
    }

    public String getAciklama() {
        return aciklama;
    }

    public String getBirimId() {
        return birimId;
    }

    public BigDecimal getDosyaKisiId() {
        return dosyaKisiId;
    }

    public String getEvrakStatu() {
        return evrakStatu;
    }

    public BigDecimal getGgEvrakId() {
        return ggEvrakId;
    }

    public BigDecimal getYeniGuncelKisiKurumId() {
        return yeniGuncelKisiKurumId;
    }

    public String getPersonelId() {
        return personelId;
    }

    public void setAciklama(String aciklama) {
        this.aciklama = aciklama;
    }

    public void setBirimId(String birimId) {
        this.birimId = birimId;
    }

    public void setDosyaKisiId(BigDecimal dosyaKisiId) {
        this.dosyaKisiId = dosyaKisiId;
    }

    public void setEvrakStatu(String evrakStatu) {
        this.evrakStatu = evrakStatu;
    }

    public void setGgEvrakId(BigDecimal ggEvrakId) {
        this.ggEvrakId = ggEvrakId;
    }

    public void setYeniGuncelKisiKurumId(BigDecimal yeniGuncelKisiKurumId) {
        this.yeniGuncelKisiKurumId = yeniGuncelKisiKurumId;
    }

    public void setPersonelId(String personelId) {
        this.personelId = personelId;
    }

    public BigDecimal getDosyaId() {
        return dosyaId;
    }

    public void setDosyaId(BigDecimal dosyaId) {
        this.dosyaId = dosyaId;
    }

    public BigDecimal getIlkKisiKurumId() {
        return ilkKisiKurumId;
    }

    public void setIlkKisiKurumId(BigDecimal ilkKisiKurumId) {
        this.ilkKisiKurumId = ilkKisiKurumId;
    }

    public Integer getYeniTarafRolu() {
        return yeniTarafRolu;
    }

    public void setYeniTarafRolu(Integer yeniTarafRolu) {
        this.yeniTarafRolu = yeniTarafRolu;
    }

    public Integer getEskiTarafRolu() {
        return eskiTarafRolu;
    }

    public void setEskiTarafRolu(Integer eskiTarafRolu) {
        this.eskiTarafRolu = eskiTarafRolu;
    }
}
