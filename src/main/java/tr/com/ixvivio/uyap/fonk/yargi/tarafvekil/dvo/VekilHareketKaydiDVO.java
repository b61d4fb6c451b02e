/*
 * Extends SafahatliKayitDVO with four upper-case fields and a dosyaId field, each behind one
 * getter and setter that store the value as given. The accessors keep the upper-case names, such
 * as getHAREKET_TURU, so bean property names come from those names rather than the usual camel
 * case.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo.SafahatliKayitDVO;

public class VekilHareketKaydiDVO extends SafahatliKayitDVO {

    /**
     * The upper-case names differ from the setter parameters, so the setters assign without this.
     * and still write these fields.
     */
    private BigDecimal VEKIL_ID;
    private Integer HAREKET_TURU;
    /**
     * getTARIH returns this Timestamp itself, so changes a caller makes through it show up here.
     */
    private Timestamp TARIH;
    private BigDecimal KAYIT_ID;
    private BigDecimal dosyaId;

    /**
     * Returns 0 without reading any field or changing the given list.
     */
    public int checkFields(ArrayList arrayList) {
        return 0;
    }

    public Integer getHAREKET_TURU() {
        return HAREKET_TURU;
    }

    public BigDecimal getKAYIT_ID() {
        return KAYIT_ID;
    }

    public Timestamp getTARIH() {
        return TARIH;
    }

    public BigDecimal getVEKIL_ID() {
        return VEKIL_ID;
    }

    public void setHAREKET_TURU(Integer hareketTuru) {
        HAREKET_TURU = hareketTuru;
    }

    public void setKAYIT_ID(BigDecimal kayitId) {
        KAYIT_ID = kayitId;
    }

    public void setTARIH(Timestamp tarih) {
        TARIH = tarih;
    }

    public void setVEKIL_ID(BigDecimal vekilId) {
        VEKIL_ID = vekilId;
    }

    public BigDecimal getDosyaId() {
        return dosyaId;
    }

    public void setDosyaId(BigDecimal dosyaId) {
        this.dosyaId = dosyaId;
    }
}
