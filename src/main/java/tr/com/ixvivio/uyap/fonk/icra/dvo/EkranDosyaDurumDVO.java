/*
 * Links an ekranKodu to one dosyaDurumu code, with ekranDosyaDurumID identifying the pairing. All
 * three fields are reference types and stay null until their setters run.
 */
package tr.com.ixvivio.uyap.fonk.icra.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class EkranDosyaDurumDVO extends BaseDVO{

    private BigDecimal ekranDosyaDurumID;
    private String ekranKodu;
    /**
     * An Integer, not an int, so an unset durum is null. Compare values with equals, because two
     * Integer objects holding the same value need not be ==.
     */
    private Integer dosyaDurumu;

    public int checkFields(ArrayList errors) {
        return 0;
    }

    public Integer getDosyaDurumu() {
        return dosyaDurumu;
    }

    public BigDecimal getEkranDosyaDurumID() {
        return ekranDosyaDurumID;
    }

    public String getEkranKodu() {
        return ekranKodu;
    }

    public void setDosyaDurumu(Integer dosyaDurumu) {
        this.dosyaDurumu = dosyaDurumu;
    }

    public void setEkranDosyaDurumID(BigDecimal ekranDosyaDurumID) {
        this.ekranDosyaDurumID = ekranDosyaDurumID;
    }

    public void setEkranKodu(String ekranKodu) {
        this.ekranKodu = ekranKodu;
    }
    
}
