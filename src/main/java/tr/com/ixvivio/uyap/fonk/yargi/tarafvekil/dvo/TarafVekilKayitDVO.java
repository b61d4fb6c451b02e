/*
 * Extends DosyaTarafVekilDVO with dosyaKisiId, masterKayitId and masterKayitTuru, each behind a
 * plain getter and setter. The two masterKayit fields are set separately and neither setter checks
 * the other, so one can be filled while the other stays null.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

public class TarafVekilKayitDVO extends DosyaTarafVekilDVO {
    private BigDecimal dosyaKisiId;
    private BigDecimal masterKayitId;
    private Integer masterKayitTuru;

    /**
     * Returns 0 without reading any field or changing the given list.
     */
    public int checkFields(ArrayList arrayList) {
        return 0;
    }

    public BigDecimal getDosyaKisiId() {
        return dosyaKisiId;
    }

    public BigDecimal getMasterKayitId() {
        return masterKayitId;
    }

    public void setDosyaKisiId(BigDecimal dosyaKisiId) {
        this.dosyaKisiId = dosyaKisiId;
    }

    public void setMasterKayitId(BigDecimal masterKayitId) {
        this.masterKayitId = masterKayitId;
    }

    public Integer getMasterKayitTuru() {
        return masterKayitTuru;
    }

    public void setMasterKayitTuru(Integer masterKayitTuru) {
        this.masterKayitTuru = masterKayitTuru;
    }
}
