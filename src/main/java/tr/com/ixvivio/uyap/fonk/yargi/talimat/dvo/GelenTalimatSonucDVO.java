/*
 * Extends the GelenTalimat base with result fields: two Timestamps, three BigDecimal ids, a reason
 * string and a unit name. checkFields returns 0 and never touches errNames. Neither these fields
 * nor the inherited ones are length-checked for this type.
 */
package tr.com.ixvivio.uyap.fonk.yargi.talimat.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

/**
 * DVO class
 *
 */
public class GelenTalimatSonucDVO extends GelenTalimatDVOBase {

    /**
     * talimatTarihi is a Timestamp here, whereas GelenTalimatIstekDVO holds a String under the
     * same name.
     */
    private Timestamp talimatTarihi;
    private BigDecimal talimatDosyaId;
    private Timestamp talimatGelisTarihi;
    private BigDecimal kayitId;
    /**
     * The explicit null matches the default for an object field, so a new instance starts with no
     * reason set.
     */
    private String gerceklesmemeNedeni = null;
    private String gelenBirimAdi;
    private BigDecimal talimatGGEvrakId;

    /**
     * Because errNames is never used, this call succeeds even with a null list.
     */
    public int checkFields(ArrayList errNames) {
        return 0;
    }

    public Timestamp getTalimatGelisTarihi() {
        return talimatGelisTarihi;
    }

    public void setTalimatGelisTarihi(Timestamp talimatGelisTarihi) {
        this.talimatGelisTarihi = talimatGelisTarihi;
    }

    public BigDecimal getKayitId() {
        return kayitId;
    }

    public void setKayitId(BigDecimal kayitId) {
        this.kayitId = kayitId;
    }

    public BigDecimal getTalimatDosyaId() {
        return talimatDosyaId;
    }

    public void setTalimatDosyaId(BigDecimal talimatDosyaId) {
        this.talimatDosyaId = talimatDosyaId;
    }

    public Timestamp getTalimatTarihi() {
        return talimatTarihi;
    }

    public void setTalimatTarihi(Timestamp talimatTarihi) {
        this.talimatTarihi = talimatTarihi;
    }

    public String getGerceklesmemeNedeni() {
        return gerceklesmemeNedeni;
    }

    public void setGerceklesmemeNedeni(String gerceklesmemeNedeni) {
        this.gerceklesmemeNedeni = gerceklesmemeNedeni;
    }

    public String getGelenBirimAdi() {
        return gelenBirimAdi;
    }

    public void setGelenBirimAdi(String gelenBirimAdi) {
        this.gelenBirimAdi = gelenBirimAdi;
    }

    public BigDecimal getTalimatGGEvrakId() {
        return talimatGGEvrakId;
    }

    public void setTalimatGGEvrakId(BigDecimal talimatGGEvrakId) {
        this.talimatGGEvrakId = talimatGGEvrakId;
    }
}
