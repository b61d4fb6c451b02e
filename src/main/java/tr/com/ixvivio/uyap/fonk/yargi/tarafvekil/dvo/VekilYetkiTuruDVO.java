/*
 * Holds vekilYetkiTuruId, dosyaTarafVekilId, yetkiTuruKod and yetkiTuruAciklamasi in a mutable
 * bean extending BaseDVO, each behind plain accessors with no checks. toString returns the
 * description alone. Any display built from toString therefore shows that text and nothing of the
 * code or ids.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class VekilYetkiTuruDVO extends BaseDVO {
    private BigDecimal vekilYetkiTuruId;
    private BigDecimal dosyaTarafVekilId;
    private String yetkiTuruKod;
    private String yetkiTuruAciklamasi;

    /**
     * Returns 0 without reading any field or changing the given list.
     */
    public int checkFields(ArrayList arrayList) {
        return 0;
    }

    public String getYetkiTuruAciklamasi() {
        return yetkiTuruAciklamasi;
    }

    public String getYetkiTuruKod() {
        return yetkiTuruKod;
    }

    public void setYetkiTuruAciklamasi(String yetkiTuruAciklamasi) {
        this.yetkiTuruAciklamasi = yetkiTuruAciklamasi;
    }

    public void setYetkiTuruKod(String yetkiTuruKod) {
        this.yetkiTuruKod = yetkiTuruKod;
    }

    /**
     * Returns the field directly, so it yields null while yetkiTuruAciklamasi is unset. In that
     * case String.valueOf on this object also returns null rather than the text "null".
     */
    public String toString() {
        return yetkiTuruAciklamasi;
    }

    public BigDecimal getDosyaTarafVekilId() {
        return dosyaTarafVekilId;
    }

    public void setDosyaTarafVekilId(BigDecimal dosyaTarafVekilId) {
        this.dosyaTarafVekilId = dosyaTarafVekilId;
    }

    public BigDecimal getVekilYetkiTuruId() {
        return vekilYetkiTuruId;
    }

    public void setVekilYetkiTuruId(BigDecimal vekilYetkiTuruId) {
        this.vekilYetkiTuruId = vekilYetkiTuruId;
    }
}
