/*
 * Extends the GidenTalimat base with result fields, and checkFields returns 0, so no inherited
 * limit is applied. gonderenDosyaId and talimatDosyaId are redeclared here. Their accessors
 * override the base ones, so values set through either type's methods are stored in these fields,
 * and the base's fields of the same name stay unset.
 */
package tr.com.ixvivio.uyap.fonk.yargi.talimat.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

/**
 * DVO class
 *
 */
public class GidenTalimatSonucDVO extends GidenTalimatDVOBase {

    private Timestamp talimatTarihi;

    /**
     * talimatDosyaNoYil and talimatDosyaSira are separate from the inherited dosyaNoYil and
     * dosyaSira. The setters below take parameters named dosyaNoYil and dosyaSira but write only
     * these two fields.
     */
    private String talimatDosyaNoYil;

    private String talimatDosyaSira;

    private BigDecimal gonderenDosyaId;

    private BigDecimal talimatDosyaId;

    private Integer gonderenDosyaDosyaTurKodu;

    public int checkFields(ArrayList errNames) {
        return 0;
    }

    public Timestamp getTalimatTarihi() {
        return talimatTarihi;
    }

    public void setTalimatTarihi(Timestamp talimatTarihi) {
        this.talimatTarihi = talimatTarihi;
    }

    public String getTalimatDosyaNoYil() {
        return talimatDosyaNoYil;
    }

    public String getTalimatDosyaSira() {
        return talimatDosyaSira;
    }

    public void setTalimatDosyaNoYil(String dosyaNoYil) {
        this.talimatDosyaNoYil = dosyaNoYil;
    }

    public void setTalimatDosyaSira(String dosyaSira) {
        this.talimatDosyaSira = dosyaSira;
    }

    public BigDecimal getGonderenDosyaId() {
        return gonderenDosyaId;
    }

    public void setGonderenDosyaId(BigDecimal gonderenDosyaId) {
        this.gonderenDosyaId = gonderenDosyaId;
    }

    public BigDecimal getTalimatDosyaId() {
        return talimatDosyaId;
    }

    public void setTalimatDosyaId(BigDecimal talimatDosyaId) {
        this.talimatDosyaId = talimatDosyaId;
    }

    public Integer getGonderenDosyaDosyaTurKodu() {
        return gonderenDosyaDosyaTurKodu;
    }

    public void setGonderenDosyaDosyaTurKodu(Integer gonderenDosyaDosyaTurKodu) {
        this.gonderenDosyaDosyaTurKodu = gonderenDosyaDosyaTurKodu;
    }

}
